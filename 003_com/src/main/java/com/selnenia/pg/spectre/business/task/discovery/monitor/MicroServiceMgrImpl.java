/*
 * Calls a local HTTP service at localhost:5000 with one GET request per operation: setTrapDest,
 * scaled_monitoring, detailed_monitoring and metrics. Each request carries the device address,
 * credentials, community string, ports and device type as query parameters. The three DeviceCred
 * methods read these values from the DeviceCred and its Device, while setTrapDestination takes
 * them as arguments. On an HTTP 200 reply the body is read line by line and returned as text.
 * Failures are logged and returned as null from setTrapDestination and as an empty string from the
 * others, so no exception reaches the caller.
 */
package com.selnenia.pg.spectre.business.task.discovery.monitor;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.apache.log4j.Logger;

public class MicroServiceMgrImpl implements MicroServiceMgr{
	
	/**
	 * Base address that every request in this class is built on; nothing here changes it.
	 */
	String localhost = "http://localhost:5000";
	private static final Logger logger = Logger.getLogger(MicroServiceMgrImpl.class);
	public MicroServiceMgrImpl() {
		
	}

	@Override
	public String setTrapDestination(String hostIP, String hostUser, String hostPwd, String communitystring, String wsmnport, String snmpport, String ms_ip, String mgfqdn, String deviceType) {
		HttpURLConnection connection = null;
		BufferedReader rd = null;
		try {
			// Only user, password, communitystring and mgfqdn are URL-encoded; the other values go into the query
			// as they are, so a space or '&' in them would change the request.
			URL url = new URL(localhost + "/setTrapDest?ipaddress=" + hostIP + "&user=" + URLEncoder.encode(hostUser,"UTF-8") + "&password=" + URLEncoder.encode(hostPwd,"UTF-8") + "&communitystring=" + URLEncoder.encode(String.valueOf(communitystring),"UTF-8") + "&wsmnport=" + wsmnport + "&snmpport=" + snmpport + "&ms_ip=" + ms_ip + "&mgfqdn=" + URLEncoder.encode(mgfqdn,"UTF-8") + "&devicetype=" + deviceType );
			connection = (HttpURLConnection) url.openConnection();
			// Both timeouts are 480000 ms, which is eight minutes, so a slow or silent service can
			// hold the calling thread that long before the catch block runs.
			connection.setConnectTimeout(480000);
	        connection.setReadTimeout(480000);
			// getResponseCode sends the request; any status other than 200 counts as failure and
			// the body is not read.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				logger.error("error in setTrapDestination " +hostIP);
				return null;
			}
			InputStream is = connection.getInputStream();
			rd = new BufferedReader(new InputStreamReader(is));
			StringBuffer response = new StringBuffer();
			String line;
			// Each line is trimmed and preceded by a newline, so indentation is lost and the
			// result starts with a newline; a body with the lines "  ok" and "  done" becomes
			// "\nok\ndone", and an empty body gives "".
			while ((line = rd.readLine()) != null) {
				response.append("\n");
				response.append(line.trim());
			}
			return response.toString();
			
		} catch (Exception e) {
			// Any failure, including bad URL encoding or a timeout, is logged and reported as
			// null.
			logger.error("Exception in setTrapDestination " + hostIP, e);
			return null;
		} finally {
			// The connection is disconnected before the reader is closed, and any exception here
			// is ignored so it cannot replace the value already chosen.
			try {
				if (connection != null) {
					connection.disconnect();
				}
				if (rd != null) {
					rd.close();
				}
			} catch (Exception e) {

			}

		}
	}

	/**
	 * Empty body, like getDetailedInventory and getComponentTree: calling it sends nothing and
	 * changes nothing.
	 */
	@Override
	public void getScalableInventory(DeviceCred deviceCred) {

	}

	@Override
	public void getDetailedInventory(DeviceCred deviceCred) {
		
	}

	/**
	 * Follows the same request pattern as setTrapDestination against /scaled_monitoring, without
	 * ms_ip or mgfqdn; only user, password and community string are URL-encoded.
	 */
	@Override
	public String getscaledMonitoringData(DeviceCred deviceCred) {
		HttpURLConnection connection = null;
		BufferedReader rd = null;
		try {
			String deviceType = deviceCred.getType();
			
			// String.valueOf turns a null community string into the text "null", while a null user
			// name or password makes URLEncoder.encode throw, and the method then returns "".
			URL url = new URL(localhost + "/scaled_monitoring?ipaddress=" + deviceCred.getDeviceIP() + "&user=" + URLEncoder.encode(deviceCred.getUserName(),"UTF-8") + "&password=" + URLEncoder.encode(deviceCred.getDevice().getLoginPassword(),"UTF-8") + "&communitystring=" + URLEncoder.encode(String.valueOf(deviceCred.getCommunityString()),"UTF-8") + "&wsmnport=" + deviceCred.getWsmanPort() + "&snmpport=" + deviceCred.getSnmpPort() + "&devicetype=" + deviceType);
			
			connection = (HttpURLConnection) url.openConnection();
			connection.setConnectTimeout(480000);
	        connection.setReadTimeout(480000);
	        // This call performs the request; the second getResponseCode call below returns the
	        // stored code without sending again.
	        logger.info("connection.getResponseCode():"+connection.getResponseCode());
	        
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				logger.error("error in getscaledMonitoringData json  from omsdk .." + deviceCred.getServiceTag() );
				return "";
			}
			InputStream is = connection.getInputStream();
			rd = new BufferedReader(new InputStreamReader(is));
			StringBuffer response = new StringBuffer();
			String line;
			while ((line = rd.readLine()) != null) {
				response.append("\n");
				response.append(line.trim());
			}

			return response.toString();
			
		} catch (Exception e) {
			// The exception is logged at info level without a stack trace, and the "" returned
			// here is the same value as for a non-200 reply, so a caller cannot tell the two cases
			// apart.
			logger.info("Exception in getscaledMonitoringData:"+e);
			return "";
		} finally {
			try {
				if (connection != null) {
					connection.disconnect();
				}
				if (rd != null) {
					rd.close();
				}
			} catch (Exception e) {

			}

		}
		
				
	}

	/**
	 * Same as getscaledMonitoringData except for the /detailed_monitoring endpoint and the log
	 * text.
	 */
	@Override
	public String getdetailedMonitoringData(DeviceCred deviceCred) {
		logger.info("in getdetailedMonitoringData");
		HttpURLConnection connection = null;
		BufferedReader rd = null;
		try {
			String deviceType = deviceCred.getType();
			
			URL url = new URL(localhost + "/detailed_monitoring?ipaddress=" + deviceCred.getDeviceIP() + "&user=" + URLEncoder.encode(deviceCred.getUserName(),"UTF-8") + "&password=" + URLEncoder.encode(deviceCred.getDevice().getLoginPassword(),"UTF-8") + "&communitystring=" + URLEncoder.encode(String.valueOf(deviceCred.getCommunityString()),"UTF-8") + "&wsmnport=" + deviceCred.getWsmanPort() + "&snmpport=" + deviceCred.getSnmpPort() + "&devicetype=" + deviceType);
			connection = (HttpURLConnection) url.openConnection();
			connection.setConnectTimeout(480000);
	        connection.setReadTimeout(480000);
	        logger.info("connection.getResponseCode()138:"+connection.getResponseCode());
	        
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				logger.error("error in getdetailedMonitoringData json  from omsdk .." + deviceCred.getServiceTag());
				return "";
			}
			InputStream is = connection.getInputStream();
			rd = new BufferedReader(new InputStreamReader(is));
			StringBuffer response = new StringBuffer();
			String line;
			while ((line = rd.readLine()) != null) {
				response.append("\n");
				response.append(line.trim());
			}

			return response.toString();
		} catch (Exception e) {
			logger.info("Eaxception in getdetailedMonitoringData:"+e);
			return "";
		} finally {
			try {
				if (connection != null) {
					connection.disconnect();
				}
				if (rd != null) {
					rd.close();
				}
			} catch (Exception e) {

			}

		}
		
				
	}

	@Override
	public void getComponentTree(DeviceCred deviceCred) {
		
	}

	@Override
	public String getPerformanceMetrics(DeviceCred deviceCred) {
		logger.info("Inside getPerformanceMetrics....");
		logger.info("Device service tag.."+deviceCred.getServiceTag());
		// Starts empty, so both the non-200 path and the catch path return ""; only a complete
		// read overwrites it.
		String metricJson = "";
		HttpURLConnection connection = null;
		BufferedReader rd = null;
		try {
			String deviceType = deviceCred.getType();
			
			URL url = new URL(localhost + "/metrics?ipaddress=" + deviceCred.getDeviceIP() + "&user=" + URLEncoder.encode(deviceCred.getUserName(),"UTF-8") + "&password=" + URLEncoder.encode(deviceCred.getDevice().getLoginPassword(),"UTF-8") + "&communitystring=" + URLEncoder.encode(String.valueOf(deviceCred.getCommunityString()),"UTF-8") + "&wsmnport=" + deviceCred.getWsmanPort() + "&snmpport=" + deviceCred.getSnmpPort() + "&devicetype=" + deviceType);
			connection = (HttpURLConnection) url.openConnection();
			connection.setConnectTimeout(480000);
	        connection.setReadTimeout(480000);
	        
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				logger.error("error in getting metrics json  from omsdk .." + deviceCred.getServiceTag() );
				return "";
			}
			InputStream is = connection.getInputStream();
			rd = new BufferedReader(new InputStreamReader(is));
			StringBuffer response = new StringBuffer();
			String line;
			while ((line = rd.readLine()) != null) {
				response.append("\n");
				response.append(line.trim());
			}

			metricJson = response.toString();
		} catch (Exception e) {
			logger.error("error in getting metrics json for server.." + deviceCred.getServiceTag() );
		} finally {
			try {
				if (connection != null) {
					connection.disconnect();
				}
				if (rd != null) {
					rd.close();
				}
			} catch (Exception e) {

			}

		}
		return metricJson;
		
	}

}
