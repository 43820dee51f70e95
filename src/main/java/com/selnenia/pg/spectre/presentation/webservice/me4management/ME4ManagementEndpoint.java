/*
 * Serves two SOAP operations over stored ME4 device records through the injected repository field.
 * The read operation loads every record and copies selected fields into response data objects. The
 * delete operation looks up each requested id, removes the records it finds and reports back the
 * ids it could not match. The job-and-log helper is injected and exposed through a getter and
 * setter, but neither operation calls it.
 */
package com.selnenia.pg.spectre.presentation.webservice.me4management;

import com.selnenia.pg.spectre.integration.scom.entity.ME4Device;
import com.selnenia.pg.spectre.integration.scom.jpa.ME4DeviceRepository;
import com.selnenia.pg.spectre.presentation.webservice.me4management.model.DeleteME4Request;
import com.selnenia.pg.spectre.presentation.webservice.me4management.model.DeleteME4Response;
import com.selnenia.pg.spectre.presentation.webservice.me4management.model.GetME4DataRequest;
import com.selnenia.pg.spectre.presentation.webservice.me4management.model.GetME4DataResponse;
import com.selnenia.pg.spectre.presentation.webservice.me4management.model.ME4DeviceData;
import com.selnenia.pg.spectre.presentation.webservice.me4management.service.ME4ManagementPort;
import com.selnenia.pg.spectre.presentation.webservice.me4management.service.SpectreFaultMsg;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;

import java.util.ArrayList;
import java.util.List;

import javax.jws.WebService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The operations and their XML mapping come from the named port interface, so a change to the
 * contract belongs there rather than in annotations on this class.
 */
@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.me4management.service.ME4ManagementPort")
public class ME4ManagementEndpoint implements ME4ManagementPort {

	@Autowired
	private JobAndLogCenterHelper jobAndLogCenterHelper;
	
	public JobAndLogCenterHelper getJobAndLogCenterHelper()
	{
		return jobAndLogCenterHelper;
	}

	public void setJobAndLogCenterHelper(JobAndLogCenterHelper jobAndLogCenterHelper) 
	{
		this.jobAndLogCenterHelper = jobAndLogCenterHelper;
	}	
	
	/**
	 * Both operations dereference this field, so an instance built outside Spring without setting
	 * it fails with a NullPointerException on the first call.
	 */
	@Autowired
	ME4DeviceRepository me4devicerepository;

	private static final Logger logger = Logger.getLogger(ME4ManagementEndpoint.class);

	@Override
	public GetME4DataResponse getME4DeviceData(
			GetME4DataRequest parameters) throws SpectreFaultMsg {

		logger.info("Entering method getME4DeviceData." );
		List<ME4DeviceData> me4DataList = new ArrayList<ME4DeviceData>();
		// The request parameters are never read, so every stored device is returned whatever the
		// caller sends.
		List<ME4Device> me4EntityDataList = me4devicerepository.getAllME4Devices();

		GetME4DataResponse response = new GetME4DataResponse();
		ME4DeviceData data ;
		for(ME4Device device : me4EntityDataList){			
			data = new ME4DeviceData();
			data.setFirmwareVersion(device.getFirmwareVersion());
			data.setHealthStatus(device.getHealthStatus());
			// The entity's host name is published as the device name; the other five fields keep
			// matching names.
			data.setDeviceName(device.getHostName());
			data.setIpAddress(device.getIpAddress());
			data.setModel(device.getModel());
			data.setServiceTag(device.getServiceTag());
			me4DataList.add(data);

		}
		// Items are appended to the list that the response getter hands out, so the response
		// carries exactly the converted entries in repository order.
		response.getME4DeviceData().addAll(me4DataList);

		return response;
	}

	@Override
	public DeleteME4Response deleteME4Device(
			DeleteME4Request parameters) throws SpectreFaultMsg {
		// Each array is deleted by its device id; ids that name no array come back as invalid.
		DeleteME4Response response = new DeleteME4Response();
		if (parameters != null && parameters.getDeleteME4Devices() != null) {
			for (String id : parameters.getDeleteME4Devices().getId()) {
				ME4Device device = null;
				try {
					// Trimming lets padded ids through, so " 42 " looks up device 42. A value like
					// "abc" throws NumberFormatException, which is logged, and device stays null.
					device = me4devicerepository.getME4DeviceByDeviceId(Long.parseLong(id.trim()));
				} catch (NumberFormatException e) {
					logger.error("Invalid ME4 device id " + id);
				}
				if (device == null) {
					// The id is reported exactly as the caller sent it, untrimmed, whether it
					// failed to parse or matched no record.
					response.getInvalidDeviceIds().add(id);
				} else {
					me4devicerepository.deleteME4Device(device);
				}
			}
		}
		return response;
	}
}
