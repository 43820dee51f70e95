/*
 * Caches, per host address, the iDRAC IP address and whether the host counts as 12G, so that
 * repeated lookups in one flow skip network calls. getInstance builds the singleton and pulls
 * three beans from the Spring context. On every call it also rebuilds both caches once ten or more
 * whole minutes have passed since they were last built. The iDRAC address comes from a WS-Man IP
 * endpoint enumeration, tried twice, then from ServerActionMgr. The 12G check reads the Lifecycle
 * Controller version from the iDRAC and compares it with a minimum. Instance methods rely on
 * getInstance having run first, because it sets the maps and bean references they use.
 */
package com.selnenia.pg.spectre.business.host;

import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.serveraction.ServerActionMgr;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateIPProtocolEndpoint;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileRepository;
import com.selnenia.pg.tetris.common.HostObject;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSystemViewType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.ipprotocolendpoint.CIMIPProtocolEndpointType;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.commons.utilities.VersionsUtility;

import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;

import org.apache.log4j.Logger;

/**
 * this class provides services around hosts - currently this class primarily
 * aimed to fix performance issue. any new service related to hosts should be
 * added here in future. Ex: We have a method
 * serverActionMgr.getIDRACAddress(hostIP); which may be used at multiple places
 * within same flow and consumes quite a bit of time to get iDRAC IP. such
 * services helps to reduce costly network calls, and provides the same
 * information within a time frame. currently it caches the iDRAC IP and the
 * Is12G status for 10 mins so it doesn't take time on subsequent request.
 */

public class HostInfoService {

	static HostInfoService _instance = null;
	/**
	 * Maps host address to iDRAC IP; only non-empty results are stored, so a failed lookup is
	 * tried again on the next call.
	 */
	static HashMap<String, String> iDRACAddresses = null;
	/**
	 * Maps host address to 12G flag; an entry is added whenever the check finishes without an
	 * exception, false results included.
	 */
	static HashMap<String, Boolean> _12GHosts = null;
	/**
	 * Time the caches were last rebuilt by init; getInstance measures cache age from it.
	 */
	static Calendar timer = null;
	private static Logger logger;;
	private static ProvisionRepository provisionDAO = null;
	private static ConnectionProfileRepository connProfDAO;
	private static ServerActionMgr serverActionMgr;
	private static String MIN_12G_LC_VERSION = "2";
	/**
	 * Compared against elapsed whole minutes, so an age of 9 min 59 s still counts as 9 and keeps
	 * the cache.
	 */
	private static final short CACHE_TIMEOUT = 10; // in mins
	
	static{
		logger = Logger.getLogger(HostInfoService.class);
	}

	public synchronized static HostInfoService getInstance() {
		if (_instance == null) {
			_instance = new HostInfoService();
			provisionDAO = (ProvisionRepository) SpringUtil
					.getApplicationContext().getBean(
							"provisionPostgresDao");
			connProfDAO = (ConnectionProfileRepository) SpringUtil
					.getApplicationContext().getBean(
							"tetrisConnectionProfileDAO");
			serverActionMgr = (ServerActionMgr) SpringUtil
					.getApplicationContext().getBean("serverActionMgr");
			// init also stamps timer, so the age check just below sees a fresh cache on first
			// creation.
			init();
		}
		// if cache time has been elapsed.
		long elapsedTime = Calendar.getInstance().getTimeInMillis()
				- timer.getTimeInMillis();
		// Integer division truncates: 600000 ms gives 10 minutes and clears, 599999 ms gives 9 and
		// keeps. Math.abs makes a clock moved back by ten minutes or more clear the cache too.
		if ((Math.abs((((elapsedTime / 1000) / 60)))) >= CACHE_TIMEOUT) {
			_instance.clearCache();
		}
		return _instance;
	}

	/**
	 * Replaces both maps with new empty ones rather than emptying them, and restarts the cache
	 * timer.
	 */
	private static void init() {
		logger.info("<<<<<<<<<<<<<<<<<<<< Initializing iDRAC/12G Cache >>>>>>>>>>>>>>>>>>>");
		iDRACAddresses = new HashMap<String, String>();
		_12GHosts = new HashMap<String, Boolean>();
		timer = Calendar.getInstance();
	}

	public synchronized String getiDRACAddress(String hostAddress) {
		String result = null;
		// With no credentials a cache miss yields an empty string, because getIDRACIP only queries
		// when credentials are given; only an address cached by an earlier credentialed call comes
		// back.
		result = getiDRACAddress(hostAddress, null);
		return result;
	}

	public synchronized String getiDRACAddress(String hostAddress,
			WsmanCredentials credentials) {
		String result = null;
		if (iDRACAddresses.containsKey(hostAddress)) {
			logger.info("<<<<<<<<<<<<<<<<<<<< iDRACAddress Cache hit >>>>>>>>>>>>>>>>>>>>");
			result = iDRACAddresses.get(hostAddress);
		} else {
			result = getIDRACIP(hostAddress, credentials);
			// store only if we have value
			if (result != null && !result.isEmpty()) {
				iDRACAddresses.put(hostAddress, result);
			}
		}
		return result;
	}

	public synchronized boolean is12G(String hostAddress) {
		Boolean result = false;
		// With no out-of-band credentials is12GServer returns false without contacting the iDRAC,
		// and that false is cached for the host until the next clear.
		result = this.is12G(hostAddress, null, null);
		return result;
	}

	public synchronized boolean is12G(String hostAddress,
			WsmanCredentials inbCred, WsmanCredentials oobCred) {
		Boolean result = false;
		if (_12GHosts.containsKey(hostAddress)) {
			logger.info("<<<<<<<<<<<<<<<<<<<< is 12G Cache hit >>>>>>>>>>>>>>>>>>>>");
			result = _12GHosts.get(hostAddress);
		} else {
			try {
				// Goes through the address cache, so a cached iDRAC IP is reused and a newly found
				// one is stored.
				String iDRACIP = getiDRACAddress(hostAddress, inbCred);
				result = is12GServer(hostAddress, iDRACIP, oobCred);
				_12GHosts.put(hostAddress, result);
			} catch (Exception e) {
				// Reached when the IOException from the last retry is rethrown; nothing is cached,
				// so the next call checks again.
				result = false;
			}
		}
		return result;
	}

	public synchronized void clearCache() {
		init();
	}

	/**
	 * Runs the IP protocol endpoint enumeration against the host and returns its IPv4 address. Any
	 * failure, or a reply of another type, is logged and yields an empty string rather than an
	 * exception.
	 */
	private static String getiDRACIP(String hostName, String hostUserName,
			String hostPassword) throws Exception {

		logger.info("<<<<<<<<<<<<<<<<<<<<<<<<<< Entering method getiDRACIP() >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
		EnumerateIPProtocolEndpoint endpointCmd = new EnumerateIPProtocolEndpoint(
				hostName, hostUserName, hostPassword);
		String ipAddress = "";
		try {
			Object result = endpointCmd.execute();
			if (result != null && result instanceof CIMIPProtocolEndpointType) {
				CIMIPProtocolEndpointType ip = (CIMIPProtocolEndpointType) result;
				ipAddress = ip.getIPv4Address().getValue();
			}
		} catch (Exception e) {
			
			logger.error("<<<<<<<<<<<<<<<<<<<<<< Unable to get iDRAC IP Address >>>>>>>>>>>>>>>>>>>>>>>>");
			logger.error(e);
		}
		logger.info("<<<<<<<<<<<<<<<<<<<<<<<<<<< Exiting method getiDRACIP() >>>>>>>>>>>>>>>>>>>>>>>>>>>>");
		return ipAddress;
	}

	/**
	 * Without credentials this returns an empty string at once. With credentials it makes two
	 * identical enumeration attempts, then falls back to ServerActionMgr for the host; the first
	 * non-empty result ends the chain.
	 */
	private static String getIDRACIP(String hostAddress,
			WsmanCredentials credentials) {
		logger.info("<<<<<<<<<<<<<<<<< Inside getIDRAC IP >>>>>>>>>>>>>>>>>>>>>>");
		HostObject host = new HostObject();
		String iDRACIP = "";
		host.setIDRACAddress(iDRACIP);
		host.setIs12g(false);
		WsmanCredentials inBandCredentails = null;
		if (credentials != null) {
			inBandCredentails = credentials;
		}

		if (inBandCredentails != null) {

			// Try getting IP with the given credentials
			try {
				iDRACIP = getiDRACIP(hostAddress,
						inBandCredentails.getUserid(),
						inBandCredentails.getPassword());
			} catch (Exception e) {
				logger.error("Failed to get iDRAC IP with root credentials");
				logger.error(e);
			}

			// Retry once with the same credentials
			if (iDRACIP == null || iDRACIP.isEmpty()) {
				try {
					iDRACIP = getiDRACIP(hostAddress,
							inBandCredentails.getUserid(),
							inBandCredentails.getPassword());
				} catch (Exception e) {
					logger.error("Failed to get iDRAC IP with temp credentials");
					logger.error(e);
				}
			}

			// Try to get it from host
			try {
				if (iDRACIP == null || iDRACIP.isEmpty()) {
					iDRACIP = serverActionMgr.getIDRACAddress(hostAddress);
				}
			} catch (Exception e) {
				logger.error("Failed to get iDRAC IP");
				logger.error(e);
			}
		}
		logger.info("<<<<<<<<<<<<<<<<< IDRAC IP = " + iDRACIP
				+ " >>>>>>>>>>>>>>>>>>>>>>>");
		return iDRACIP;

	}

	/**
	 * Without out-of-band credentials this returns false. Otherwise it makes up to two attempts:
	 * an IOException on the first sleeps 30 seconds and retries, and one on the second is rethrown
	 * to the caller.
	 */
	private boolean is12GServer(String hostAddress, String iDRACIP,
			WsmanCredentials oobCredentials) throws Exception {
		WsmanCredentials credentials = null;
		if (oobCredentials != null) {
			credentials = oobCredentials;
		}
		boolean is12GServer = false;
		if (credentials != null) {
			logger.info("<<<<<<<<<<<<<<<<< Finding is 12G >>>>>>>>>>>>>>>>>>>>>>");
			// Get the Lifecycle Controller version, retrying on connection errors
			int i = 0;
			int tries = 2;

			while (i < tries) {
				try {
					logger.info("Connecting with iDRAC to findout the generation - try = "
							+ (i + 1));
					// Calls the three-string overload, which passes an IOException on and turns
					// any other exception into false.
					is12GServer = is12GServer(iDRACIP,
							credentials.getUserid(),
							credentials.getPassword());
					break;
				} catch (IOException e) {
					logger.error(e);
					if (i + 1 >= tries) {
						throw e;
					}
					try {
						if (i + 1 < tries) {
							logger.info("Sleeping for 30 seconds");
							// If the sleep is interrupted, the exception is swallowed and the
							// second attempt starts right away.
							Thread.sleep(30 * 1000);
						}
					} catch (Exception e1) {
					}
				}
				i++;
			}
			logger.info("<<<<<<<<<<<<<<<<< is 12G = " + is12GServer
					+ " >>>>>>>>>>>>>>>>>>>>>>");
		}
		return is12GServer;
	}

	/**
	 * Builds a session for the iDRAC and enumerates its system view. The answer is
	 * VersionsUtility.validateVersions with MIN_12G_LC_VERSION first and the reported Lifecycle
	 * Controller version second; a missing or empty version gives false.
	 */
	public boolean is12GServer(String iDRACIP, String username, String password)
			throws Exception {
		logger.info("<<<<<<<<<<<<<<<<<<<<<<<<<< Entering method is12GServer() >>>>>>>>>>>>>>>>>>>>>>>>> ");
		SessionDetail sessionDetail = new SessionDetail();
		sessionDetail.setIpAddress(iDRACIP);
		sessionDetail.setUserName(username);
		sessionDetail.setPassword(password);
		boolean is12G = false;
		try {
			DCIMSystemViewType dcimViewType = provisionDAO
					.enumerateSystemViewType(sessionDetail);
			if (dcimViewType != null
					&& dcimViewType.getLifecycleControllerVersion() != null
					&& !dcimViewType.getLifecycleControllerVersion().getValue()
							.isEmpty()) {
				String currentLC = dcimViewType.getLifecycleControllerVersion()
						.getValue();
				is12G = VersionsUtility.validateVersions(MIN_12G_LC_VERSION,
						currentLC);
			}

		} catch (Exception e) {
			logger.error(e);
			// IOException is passed on so the caller's retry loop can act on connection failures;
			// every other error becomes false.
			if (e instanceof IOException) {
				throw (IOException) e;
			}
			logger.info("<<<<<<<<<<<<<<<<<<< Exiting method is12GServer() false >>>>>>>>>>>>>>>>>>>>>>>>>>>>");
			return false;
		}
		logger.info("<<<<<<<<<<<<<<<<<<<< Exiting method is12GServer() " + is12G
				+ " >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
		return is12G;

	}
}
