/*
 * Runs a firmware update against one management endpoint: main builds a RestClient from fixed
 * connection values, reads back its host, user and password, and passes them with a firmware file
 * path to performFirmwareUpdate, then logs the returned status and the elapsed time.
 * performFirmwareUpdate checks the authorization header, queries Redfish info, looks up one device
 * id by domain, and creates a job named "FirmwareUpdate" for that single device with the file.
 * Failures come back as status codes rather than exceptions: 401, the Redfish query's own code, or
 * 500.
 */
package com.selnenia.pg.spectre.firmwareUpdate;

import com.selnenia.pg.spectre.ngm.CreateJobModel.CreateJobStatus;
import com.selnenia.pg.spectre.ngm.RedFishModel.RedfishStatus;
import com.selnenia.pg.spectre.ngm.ngmInventoryImplementation;
import com.selnenia.pg.spectre.ngmCommon.ngmCommonFunction;
import com.selnenia.pg.spectre.ngmCommon.ngmDeviceConfig;
import com.selnenia.pg.spectre.rest.client.RestClient;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.log4j.Logger;

public class FirmwareUpdate {

	private static final Logger logger = Logger.getLogger(FirmwareUpdate.class);

	public static void main(String[] args) {

		try {
			logger.info("**** Firmware Update Started ****");

			long startTime = System.nanoTime();
			RestClient restClient = new RestClient("203.0.113.10", "root", "<password>");
			String ipHostName = restClient.getIpHostName();
			String username = restClient.getUsername();
			String password = restClient.getPassword();
			String filePath = "Chassis-System-Management_Firmware_68G91_WN64_1.00_X44.EXE";
			
			Integer responseStatus = performFirmwareUpdate(ipHostName, username, password, filePath);
			logger.info("Final ResponseStatus: " + responseStatus);

			long endTime = System.nanoTime();
			long estimatedTime = endTime - startTime;
			// TimeUnit.convert truncates, so 2,900,000,000 ns is logged as 2 seconds.
			logger.info("Elapsed Time (Seconds):" + TimeUnit.SECONDS.convert(estimatedTime, TimeUnit.NANOSECONDS));
			logger.info("**** End of Firmware Update ****\n\n");

		} catch (Exception ex) {
			logger.error("Exception");
			// The stack trace is rendered into a string so that log4j records it as one error
			// entry.
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			ex.printStackTrace(pw);
			String sStackTrace = sw.toString();
			logger.error(sStackTrace);
		}
	}

	/**
	 * Because every exception is caught and mapped to 500, this method returns a status and does
	 * not throw.
	 */
	private static Integer performFirmwareUpdate(String ipHostName, String username, String password, String filePath) {
			
		FirmwareUpdateImplementation objFirmwareUpdate = new FirmwareUpdateImplementation();
		ngmInventoryImplementation objNgmInventory = new ngmInventoryImplementation();

		Integer responseStatus = 0;
		try {
			ngmDeviceConfig objNgmDeviceConfig = new ngmDeviceConfig(ipHostName, username, password);

			RestClient objRestClient = new RestClient(objNgmDeviceConfig.getIpHostName(),
					objNgmDeviceConfig.getUsername(), objNgmDeviceConfig.getPassword());

			// An empty authorization header ends the update with 401 before any HTTP client is
			// built.
			if (objRestClient.getAuthorizationHeader().isEmpty()) {
				return responseStatus = 401;
			} 

			CredentialsProvider credsProvider = new BasicCredentialsProvider();
			credsProvider.setCredentials(AuthScope.ANY,
					new UsernamePasswordCredentials(objRestClient.getUsername(), objRestClient.getPassword()));
			HttpClient httpClient = RestClient.createHttpClient_AcceptsUntrustedCerts();

			RedfishStatus redfishStatus = objNgmInventory.getRedFishInfo(httpClient, objRestClient);

			// Any status that checkGetSuccess rejects is passed back unchanged, so the caller sees
			// the Redfish query's own code.
			if (!ngmCommonFunction.checkGetSuccess(redfishStatus.getResponseStatus())) {
				responseStatus = redfishStatus.getResponseStatus();
				return responseStatus;
			}

			String jobName = "FirmwareUpdate";
			// A relative path such as this one resolves against the process working directory.
			File file = new File(filePath);

			List<Integer> deviceList = new ArrayList<Integer>();
			Integer deviceId = objNgmInventory.getDeviceByDomain(httpClient, objRestClient);
			// A device id of 0 means no device was found; the code then returns 500 without
			// creating a job.
			if (deviceId != 0) {
				deviceList.add(deviceId);

				CreateJobStatus createJobStatus = objFirmwareUpdate.doJobCreation(httpClient, objRestClient, file,
						deviceList, jobName);

				// The job creation status becomes the final result, whether it succeeded or not.
				responseStatus = createJobStatus.getResponseStatus();
				return responseStatus;

			} else {
				logger.error("Invalid Device ID");
				return responseStatus = 500;
			}

		} catch (Exception ex) {
			// Only the message is logged here, which may be null, unlike main, which logs the full
			// stack trace.
			logger.error(ex.getMessage());
			responseStatus = 500;
			return responseStatus;
		}
	}
}
