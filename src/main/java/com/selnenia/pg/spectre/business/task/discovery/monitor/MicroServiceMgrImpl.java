/*
 * Sends HTTP GET requests to a service at localhost port 5000 and returns the response body as
 * text. Each request carries the device address, credentials, community string, ports and device
 * type as URL-encoded query parameters. Each call opens its own connection and waits up to 480000
 * ms to connect and to read. Any status other than 200 counts as failure: setTrapDestination then
 * gives null, and the three monitoring and metrics methods give "". The inventory and
 * component-tree methods have empty bodies and send nothing.
 */
package com.selnenia.pg.spectre.business.task.discovery.monitor;

import com.selnenia.pg.spectre.business.scomintegration.SCOMEnrollManagerImpl;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.apache.log4j.Logger;

/** The Class MicroServiceMgrImpl. */
public class MicroServiceMgrImpl implements MicroServiceMgr {

	/** The localhost. */
	String localhost = "http://localhost:5000";

	/** The Constant logger. */
	private static final Logger logger = Logger.getLogger(SCOMEnrollManagerImpl.class);

	/**
	 * Encodes a value for use as a query parameter.
	 *
	 * @param value
	 *            the value
	 * @return the encoded value
	 * @throws UnsupportedEncodingException
	 *             if UTF-8 is not supported
	 */
	private static String encode(Object value) throws UnsupportedEncodingException {
		// String.valueOf turns a null argument into the text "null" rather than throwing, so a
		// missing value is sent as that word. URLEncoder encodes a space as '+' and '&' as %26, so
		// "a b&c" becomes "a+b%26c".
		return URLEncoder.encode(String.valueOf(value), "UTF-8");
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.selnenia.pg.spectre.business.task.discovery.monitor.MicroServiceMgr#
	 * setTrapDestination(java.lang.String, java.lang.String, java.lang.String,
	 * java.lang.String, java.lang.String, java.lang.String, java.lang.String,
	 * java.lang.String, java.lang.String)
	 */
	@Override
	public String setTrapDestination(String hostIP, String hostUser, String hostPwd, String communitystring,
			String wsmnport, String snmpport, String ms_ip, String mgfqdn, String deviceType) {
		// Both are declared before the try so the finally block can release them whether the
		// request succeeded, returned early or threw.
		HttpURLConnection connection = null;
		BufferedReader rd = null;

		try {
			// Every value passes through encode, so a '&' or '=' inside a password or community
			// string stays inside its own parameter instead of starting a new one.
			URL url = new URL(localhost + "/setTrapDest?ipaddress=" + encode(hostIP) + "&user=" + encode(hostUser)
					+ "&password=" + encode(hostPwd) + "&communitystring=" + encode(communitystring) + "&wsmnport="
					+ encode(wsmnport) + "&snmpport=" + encode(snmpport) + "&ms_ip=" + encode(ms_ip) + "&mgfqdn="
					+ encode(mgfqdn) + "&devicetype=" + encode(deviceType));
			connection = (HttpURLConnection) url.openConnection();
			// 480000 ms is eight minutes. The connect timeout covers opening the connection, and
			// the read timeout applies to each wait for data, so a slow reply can hold the calling
			// thread for a long time.
			connection.setConnectTimeout(480000);
			connection.setReadTimeout(480000);

			// getResponseCode sends the request and reads the status. Only exactly 200 is
			// accepted, so other 2xx codes also log and return null. The finally block still runs
			// and disconnects.
			if (connection.getResponseCode() != 200) {
				logger.error("error in setTrapDestination " + hostIP);
				return null;
			}

			InputStream is = connection.getInputStream();
			rd = new BufferedReader(new InputStreamReader(is));
			StringBuffer response = new StringBuffer();
			String line;
			// Each line is trimmed and prefixed with a newline, so the result starts with "\n" and
			// loses indentation. For example, the lines "{" and "  \"a\": 1" become "\n{\n\"a\":
			// 1".
			while ((line = rd.readLine()) != null) {
				response.append("\n");
				response.append(line.trim());
			}

			return response.toString();

		} catch (Exception e) {
			logger.error("error in setTrapDestination " + hostIP, e);
		} finally {
			// The connection is disconnected first and the reader closed after it. Any exception
			// from this cleanup is discarded, so it never replaces the value the method returns.
			try {
				if (connection != null)
					connection.disconnect();

				if (rd != null)
					rd.close();
			} catch (Exception e) {

			}
		}
		// This point is reached only after a logged exception, so an error looks the same to
		// the caller as a non-200 response.
		return null;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.selnenia.pg.spectre.business.task.discovery.monitor.MicroServiceMgr#
	 * getScalableInventory
	 * (com.selnenia.pg.spectre.business.task.discovery.monitor.DeviceCred)
	 */
	@Override
	public void getScalableInventory(DeviceCred deviceCred) {

	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.selnenia.pg.spectre.business.task.discovery.monitor.MicroServiceMgr#
	 * getDetailedInventory
	 * (com.selnenia.pg.spectre.business.task.discovery.monitor.DeviceCred)
	 */
	@Override
	public void getDetailedInventory(DeviceCred deviceCred) {

	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.selnenia.pg.spectre.business.task.discovery.monitor.MicroServiceMgr#
	 * getscaledMonitoringData
	 * (com.selnenia.pg.spectre.business.task.discovery.monitor.DeviceCred)
	 */
	@Override
	public String getscaledMonitoringData(DeviceCred deviceCred) {
		HttpURLConnection connection = null;
		BufferedReader rd = null;

		try {
			// deviceCred.getDevice() must not be null, because the password is read from it. A
			// NullPointerException here is caught below and turns into the "" result.
			String deviceType = deviceCred.getType();
			URL url = new URL(localhost + "/scaled_monitoring?ipaddress=" + encode(deviceCred.getDeviceIP()) + "&user="
					+ encode(deviceCred.getUserName()) + "&password=" + encode(deviceCred.getDevice().getLoginPassword())
					+ "&communitystring=" + encode(deviceCred.getCommunityString()) + "&wsmnport="
					+ encode(deviceCred.getWsmanPort()) + "&snmpport=" + encode(deviceCred.getSnmpPort())
					+ "&devicetype=" + encode(deviceType));
			connection = (HttpURLConnection) url.openConnection();
			connection.setConnectTimeout(480000);
			connection.setReadTimeout(480000);

			// A non-200 status is logged with the service tag and gives "". This is the same
			// result an exception gives, so callers cannot tell the two apart.
			if (connection.getResponseCode() != 200) {
				logger.error("error in getscaledMonitoringData json  from omsdk .." + deviceCred.getServiceTag());
				return "";
			}

			InputStream is = connection.getInputStream();
			rd = new BufferedReader(new InputStreamReader(is));
			StringBuffer response = new StringBuffer();
			String line;
			// The body is read the same way as in setTrapDestination, with each line trimmed and
			// preceded by "\n".
			while ((line = rd.readLine()) != null) {
				response.append("\n");
				response.append(line.trim());
			}

			return response.toString();

		} catch (Exception e) {
			logger.error("error in getscaledMonitoringData json  from omsdk", e);
		} finally {
			try {
				if (connection != null)
					connection.disconnect();

				if (rd != null)
					rd.close();
			} catch (Exception e) {

			}
		}
		// Reached only when an exception was logged; the result is the same "" that a non-200
		// response gives.
		return "";
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.selnenia.pg.spectre.business.task.discovery.monitor.MicroServiceMgr#
	 * getdetailedMonitoringData
	 * (com.selnenia.pg.spectre.business.task.discovery.monitor.DeviceCred)
	 */
	@Override
	public String getdetailedMonitoringData(DeviceCred deviceCred) {
		HttpURLConnection connection = null;
		BufferedReader rd = null;

		try {
			String deviceType = deviceCred.getType();
			// The request has the same parameters as the scaled call, with the device password
			// taken from deviceCred.getDevice(), but it goes to the /detailed_monitoring path.
			URL url = new URL(localhost + "/detailed_monitoring?ipaddress=" + encode(deviceCred.getDeviceIP()) + "&user="
					+ encode(deviceCred.getUserName()) + "&password=" + encode(deviceCred.getDevice().getLoginPassword())
					+ "&communitystring=" + encode(deviceCred.getCommunityString()) + "&wsmnport="
					+ encode(deviceCred.getWsmanPort()) + "&snmpport=" + encode(deviceCred.getSnmpPort())
					+ "&devicetype=" + encode(deviceType));
			connection = (HttpURLConnection) url.openConnection();
			connection.setConnectTimeout(480000);
			connection.setReadTimeout(480000);

			// A non-200 status yields "", and cleanup still happens in finally.
			if (connection.getResponseCode() != 200) {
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
			logger.error("error in getdetailedMonitoringData json  from omsdk", e);
		} finally {
			try {
				if (connection != null)
					connection.disconnect();

				if (rd != null)
					rd.close();
			} catch (Exception e) {

			}
		}
		// Reached only after a logged exception, giving the same "" result as a bad status.
		return "";
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.selnenia.pg.spectre.business.task.discovery.monitor.MicroServiceMgr#
	 * getComponentTree(com.selnenia.pg.spectre.business.task.discovery.monitor.
	 * DeviceCred)
	 */
	@Override
	public void getComponentTree(DeviceCred deviceCred) {

	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.selnenia.pg.spectre.business.task.discovery.monitor.MicroServiceMgr#
	 * getPerformanceMetrics
	 * (com.selnenia.pg.spectre.business.task.discovery.monitor.DeviceCred)
	 */
	@Override
	public String getPerformanceMetrics(DeviceCred deviceCred) {
		logger.info("Inside getPerformanceMetrics....");
		// getServiceTag is called on deviceCred before the try, so a null deviceCred throws
		// straight to the caller instead of producing "".
		logger.info("Device service tag.." + deviceCred.getServiceTag());

		// metricJson keeps "" unless the whole body is read without error, so an exception
		// part-way through reading still returns "".
		String metricJson = "";
		HttpURLConnection connection = null;
		BufferedReader rd = null;

		try {
			String deviceType = deviceCred.getType();
			URL url = new URL(
					localhost + "/metrics?ipaddress=" + encode(deviceCred.getDeviceIP()) + "&user="
							+ encode(deviceCred.getUserName()) + "&password="
							+ encode(deviceCred.getDevice().getLoginPassword()) + "&communitystring="
							+ encode(deviceCred.getCommunityString()) + "&wsmnport="
							+ encode(deviceCred.getWsmanPort()) + "&snmpport=" + encode(deviceCred.getSnmpPort())
							+ "&devicetype=" + encode(deviceType));
			connection = (HttpURLConnection) url.openConnection();
			connection.setConnectTimeout(480000);
			connection.setReadTimeout(480000);

			// This early return leaves the result as "" but still runs the finally cleanup.
			if (connection.getResponseCode() != 200) {
				logger.error("error in getting metrics json  from omsdk .." + deviceCred.getServiceTag());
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
			// Exceptions here are logged with the service tag before the
			// empty result is returned.
			logger.error("error in getting metrics json for server.." + deviceCred.getServiceTag());
		} finally {
			try {
				if (connection != null)
					connection.disconnect();

				if (rd != null)
					rd.close();
			} catch (Exception e) {

			}
		}
		// The result is the body text, or "" after a bad status or a caught exception.
		return metricJson;
	}

}
