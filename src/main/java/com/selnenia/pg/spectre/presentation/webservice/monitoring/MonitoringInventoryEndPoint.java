/*
 * Exposes two SOAP operations over stored inventory data. captureMonitoringInventory reads the
 * inventory JSON file named after the iDRAC IP in the request, taking it from a fixed directory
 * under the spectremanager.root system property. It saves the file's whole text with the IP and
 * the current time through inventoryDao. fetchInventoryData reads back the stored text for an IP.
 * The capture flag in the response is set only after a successful save; on any failure the
 * response goes back with the flag unset.
 */
package com.selnenia.pg.spectre.presentation.webservice.monitoring;

import com.selnenia.pg.spectre.integration.invmonitoring.entity.Inventorymonitoring;
import com.selnenia.pg.spectre.integration.invmonitoring.jpa.InventoryDaoRepository;
import com.selnenia.pg.spectre.presentation.webservice.monitoringInventory.model.CaptureMonitoringInventoryRequest;
import com.selnenia.pg.spectre.presentation.webservice.monitoringInventory.model.CaptureMonitoringInventoryResponse;
import com.selnenia.pg.spectre.presentation.webservice.monitoringInventory.model.FetchInventoryDataRequest;
import com.selnenia.pg.spectre.presentation.webservice.monitoringInventory.model.FetchInventoryDataResponse;
import com.selnenia.pg.spectre.presentation.webservice.monitoringInventory.service.MonitoringInventoryPort;
import com.selnenia.pg.spectre.presentation.webservice.monitoringInventory.service.SpectreFaultMsg;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Date;

import javax.jws.WebService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * MonitoringInventoryEndPoint is a End point class which provides service point
 * to store and retrieve monitoring inventory data
 *
 */

@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.monitoringInventory.service.MonitoringInventoryPort")
public class MonitoringInventoryEndPoint implements MonitoringInventoryPort {

	private static final Logger logger = Logger
			.getLogger(MonitoringInventoryEndPoint.class);

	@Autowired
	InventoryDaoRepository inventoryDao;

	/**
	 * 
	 * @see com.selnenia.pg.spectre.presentation.webservice.monitoringInventory.service.MonitoringInventoryPort#captureMonitoringInventory(com.selnenia.pg.spectre.presentation.webservice.monitoringInventory
	 *      .model.CaptureMonitoringInventoryRequest)
	 */

	@Override
	public CaptureMonitoringInventoryResponse captureMonitoringInventory(CaptureMonitoringInventoryRequest parameters)
			throws SpectreFaultMsg {
		// the inventory JSON of the iDRAC IP the request names, under the appliance root (setting spectremanager.root)
		final String NFS_LOCATION = System.getProperty("spectremanager.root", "") + "/usr/share/tomcatTejas/lclogs/OMSDK/";
		Credential existingCred = null;
		logger.info("Entering the method captureMonitoringInventory()");
		// Created outside the try so the same response object is returned whether the capture
		// succeeds or fails.
		CaptureMonitoringInventoryResponse mntResp = new CaptureMonitoringInventoryResponse();
		try{
		final String ipAddress = parameters.getProfile().getReferenceServer().getIDRACIP();
		logger.info("iDRAC IP: " + ipAddress);
		final String omsdkjson = ipAddress + "__Full.json";
		//read the OMSDK inventory JSON from the local fs and save it into DB
		String omsdkString = "";
		File inventoryFile = new File(NFS_LOCATION + omsdkjson);
		// Both sides are made canonical, resolving ".." and symbolic links, so a name that leads
		// outside the directory or into a subdirectory of it fails this check and ends in the
		// catch below with nothing saved.
		if (!inventoryFile.getCanonicalFile().getParentFile().equals(new File(NFS_LOCATION).getCanonicalFile())) {
		    throw new IOException("Inventory file is not in the inventory directory: " + omsdkjson);
		}
		// FileReader decodes with the platform default charset; a missing file throws
		// FileNotFoundException, which the catch below logs.
		BufferedReader reader = new BufferedReader(new FileReader(inventoryFile));
		{
		    String line = null;
		    StringBuilder  stringBuilder = new StringBuilder();
		    String         ls = System.getProperty("line.separator");

		    try {
		        // Every line, the last included, is followed by the platform line separator, so
		        // original line endings are normalised and an empty file gives an empty string.
		        while((line = reader.readLine()) != null) {
		            stringBuilder.append(line);
		            stringBuilder.append(ls);
		        }
		        omsdkString = stringBuilder.toString();
		    } finally {
		        // Closes the reader even when readLine fails; the reader is opened outside this
		        // try, so this is its only close.
		        reader.close();
		    }
		}

		int checksum = 111111111;
		boolean isUpdated = true;
		Inventorymonitoring inventorymonitoring = new Inventorymonitoring ();
		inventorymonitoring.setIpaddress(ipAddress);
		inventorymonitoring.setOmsdkmetadata(omsdkString);
		inventorymonitoring.setUpdateDate(new Date());
		inventorymonitoring.setCreationDate(new Date());
		inventoryDao.saveCapturedInv(inventorymonitoring);
		mntResp.setCaptureMonitoringInventoryId(true);
		}
		catch(Exception e){
			// Logged at info level with no stack trace and not rethrown, so callers never get a
			// SpectreFaultMsg and learn of failure only from the unset flag.
			logger.info("Exception : "+e);
		}
		return mntResp;
	}

	@Override
	public FetchInventoryDataResponse fetchInventoryData(
			FetchInventoryDataRequest parameters) throws SpectreFaultMsg {
		logger.info("Inside fetchInventoryData() Endpoint");
		final String ipAddress = parameters.getIpaddress();

		// Unlike capture, this method has no catch, so any exception raised while looking up or
		// reading the record propagates to the web service runtime.
		Inventorymonitoring inventorymonitoring = inventoryDao.getInventorymonitoringByIP(ipAddress);
		FetchInventoryDataResponse response = new FetchInventoryDataResponse();
		response.setMonitoringInventoryMetadataJson(inventorymonitoring.getOmsdkmetadata());
		return response;
	}

}
