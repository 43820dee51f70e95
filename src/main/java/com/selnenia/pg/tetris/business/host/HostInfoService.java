/*
 * Caches, per host address, the iDRAC IPv4 address and whether the server counts as 12G, in static
 * maps shared through a lazily created singleton. getInstance builds the singleton, fetches three
 * Spring beans and starts a timer; every later call clears both maps once ten minutes have passed.
 * An address miss tries the given or stored in-band credentials, then a second in-band credential
 * lookup, then the server action manager. The 12G check first resolves the address, then reads the
 * Lifecycle Controller version over out-of-band credentials, retrying once after 30 seconds.
 */
package com.selnenia.pg.tetris.business.host;

import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.business.profile.ConnectionProfileRespository;
import com.selnenia.pg.tetris.business.provision.ProvisionRepository;
import com.selnenia.pg.tetris.business.serveraction.ServerActionMgr;
import com.selnenia.pg.tetris.common.HostObject;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateIPProtocolEndpoint;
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
 * This class caches some of the Host specific information like iDRAC address, is 12G etc to avoid the IO for every request
 *
 */
public class HostInfoService {

	static HostInfoService _instance = null;
	/**
	 * Keyed by host address exactly as callers pass it; init replaces this map and the 12G map
	 * with new ones rather than emptying them.
	 */
	static HashMap<String, String> iDRACAddresses = null;
	static HashMap<String, Boolean> _12GHosts = null;
	static Calendar timer = null;
	private static Logger logger = Logger.getLogger(HostInfoService.class);

	private static ProvisionRepository provisionDAO = null;
	private static ConnectionProfileRespository connProfDAO ;
	private static ServerActionMgr serverActionMgr;
	private static String MIN_12G_LC_VERSION = "2";
	/**
	 * Compared against whole elapsed minutes, so expiry happens on the first getInstance call at
	 * or after the ten minute mark.
	 */
	private static final short CACHE_TIMEOUT = 10; // Minutes

	public static synchronized HostInfoService getInstance() {
		if (_instance == null) {
			_instance = new HostInfoService();
			provisionDAO = (ProvisionRepository) SpringUtil.getApplicationContext().getBean("provisionPostgresDao");
			connProfDAO = (ConnectionProfileRespository) SpringUtil.getApplicationContext().getBean("connectionProfileDAO");
			serverActionMgr = (ServerActionMgr) SpringUtil.getApplicationContext().getBean("serverActionMgr");
			init();
		}
		// Integer division truncates: 599999 ms gives 599 s and 9 minutes, so nothing is cleared;
		// 600000 ms gives 10 and clears. Math.abs also makes a clock that moved back ten minutes
		// count as expired.
		long elapsedTime = Calendar.getInstance().getTimeInMillis()
				- timer.getTimeInMillis();

		// Reload cache if it is more than 10 minutes
		if (Math.abs((elapsedTime / 1000) / 60) >= CACHE_TIMEOUT)
			_instance.clearCache();
		return _instance;
	}

	private static void init() {
		logger.info("<<<<<<<<<<<<<<<<<<<< Initializing iDRAC/12G Cache >>>>>>>>>>>>>>>>>>>");
		iDRACAddresses = new HashMap<String, String>();
		_12GHosts = new HashMap<String, Boolean>();
		timer = Calendar.getInstance();
	}

	public synchronized String getiDRACAddress(String hostAddress) {
		String result = null;
		result = getiDRACAddress(hostAddress, null);
		return result;
	}

	/**
	 * A null credentials argument makes getIDRACIP look up the stored in-band credentials itself.
	 */
	public synchronized String getiDRACAddress(String hostAddress,
			WsmanCredentials credentials) {
		String result = null;

		if (iDRACAddresses.containsKey(hostAddress)) {
			logger.info("<<<<<<<<<<<<<<<<<<<< iDRACAddress Cache hit >>>>>>>>>>>>>>>>>>>>");
			result = iDRACAddresses.get(hostAddress);
		} else {
			result = getIDRACIP(hostAddress, credentials);
			// Null or empty results are not cached, so a failed lookup is attempted again on the
			// next call instead of sticking for ten minutes.
			if (result != null && !result.isEmpty()) {
				iDRACAddresses.put(hostAddress, result);
			}
		}

		return result;
	}

	public synchronized boolean is12G(String hostAddress) {
		Boolean result = false;
		result = is12G(hostAddress, null, null);
		return result;
	}

	public synchronized boolean is12G(String hostAddress,
			WsmanCredentials inbCred, WsmanCredentials oobCred) {
		Boolean result = false;

		// A cached false is served like a cached true; only exceptions escape caching.
		if (_12GHosts.containsKey(hostAddress)) {
			logger.info("<<<<<<<<<<<<<<<<<<<< is 12G Cache hit >>>>>>>>>>>>>>>>>>>>");
			result = _12GHosts.get(hostAddress);
		} else {
			try {
				// The address may come back empty; it is passed on as is and the version query
				// decides the outcome.
				String iDRACIP = getiDRACAddress(hostAddress, inbCred);
				result = is12GServer(hostAddress, iDRACIP, oobCred);
				_12GHosts.put(hostAddress, result);
			} catch (Exception e) {
				// Failures are reported as false but not stored, so the next call retries the
				// whole lookup.
				result = false;
			}
		}

		return result;
	}

	public synchronized void clearCache() {
		// Resetting the timer here means a clear, whether manual or from expiry, starts a fresh
		// ten minute window.
		init();
	}

	
	
	/**
	 * Get iDRAC IP for the host
	 *
	 * @param hostName
	 * @return result
	 */
	private static String getiDRACIP(String hostName,String hostUserName,String hostPassword) throws Exception {

		logger.info("<<<<<<<<<<<<<<<<<<<<<<<<<< Entering method getiDRACIP() >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
		EnumerateIPProtocolEndpoint endpointCmd = new EnumerateIPProtocolEndpoint(hostName,hostUserName, hostPassword);
		Object result;
		// Stays empty when the command fails or returns anything other than an endpoint object,
		// and callers treat empty as not found.
		String ipAddress = "";
		try {

			result = endpointCmd.execute();

			if (result != null && result instanceof CIMIPProtocolEndpointType) {
				CIMIPProtocolEndpointType ip = (CIMIPProtocolEndpointType) result;
				// A missing IPv4 field throws here, inside the try, so it also ends as an empty
				// result.
				ipAddress = ip.getIPv4Address().getValue();
			}
		} catch (Exception e) {
			logger.error("<<<<<<<<<<<<<<<<<<<<<< Unable to get iDRAC IP Address >>>>>>>>>>>>>>>>>>>>>>>>");
			logger.error(e);
		}
		logger.info("<<<<<<<<<<<<<<<<<<<<<<<<<<< Exiting method getiDRACIP() >>>>>>>>>>>>>>>>>>>>>>>>>>>>");

		return ipAddress;
	}

	private static String getIDRACIP(String hostAddress,
			WsmanCredentials credentials) {
		logger.info("<<<<<<<<<<<<<<<<< Inside getIDRAC IP >>>>>>>>>>>>>>>>>>>>>>");

		HostObject host = new HostObject();
		host.setIDRACAddress("");
		host.setIs12g(false);
		WsmanCredentials inBandCredentails = null;
		String iDRACIP = "";

		// Without credentials the stored ones are read "without test", unlike the second lookup
		// below.
		if (credentials == null) {
			inBandCredentails = connProfDAO.getInbandCredentialsForHostWithoutTest(hostAddress);
		} else
			inBandCredentails = credentials;

		// If no in-band credentials exist at all, none of the three attempts run and the empty
		// string is returned.
		if (inBandCredentails != null) {
			// Try with host credentials before getting iDRAC IP
			try {
				iDRACIP = getiDRACIP(hostAddress, inBandCredentails.getUserid(), inBandCredentails.getPassword());
			} catch (Exception e) {
				logger.error("Failed to get iDRAC IP with root credentials");
				logger.error(e);
			}

			if (iDRACIP == null || iDRACIP.isEmpty()) {
				try {
					// If this lookup returns null, the getUserid call throws and the catch below
					// logs it, leaving the address empty for the last fallback.
					inBandCredentails = connProfDAO.getInbandCredentialsForHost(hostAddress);
					iDRACIP = getiDRACIP(hostAddress, inBandCredentails.getUserid(), inBandCredentails.getPassword());
				} catch (Exception e) {
					logger.error("Failed to get iDRAC IP with temp credentials");
					logger.error(e);
				}
			} 

			try {
				// The server action manager is the last resort and needs no credentials from this
				// method.
				if (iDRACIP == null || iDRACIP.isEmpty())
					iDRACIP = serverActionMgr.getIDRACAddress(hostAddress);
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
	 * Identifies 12G servers by comparing the LC version against MIN_12G_LC_VERSION
	 *
	 * @param iDRACIP
	 * @return
	 */
	private boolean is12GServer(String hostAddress, String iDRACIP,
			WsmanCredentials oobCredentials) throws Exception {
		WsmanCredentials credentials = null;

		// Missing out-of-band credentials mean no query is made and false is returned, which is12G
		// then caches.
		if (oobCredentials == null) {
			credentials = connProfDAO.getOutOfBandCredentialsForHost(hostAddress);
		} else
			credentials = oobCredentials;

		boolean is12GServer = false;

		if (credentials != null) {
			logger.info("<<<<<<<<<<<<<<<<< Finding is 12G >>>>>>>>>>>>>>>>>>>>>>");

			// Retry 2 times to know about the generation
			int tries = 2, i = 0;

			// Trace with tries = 2: a failure at i = 0 sleeps 30 seconds and moves to i = 1; a
			// failure at i = 1 rethrows. Because is12G is synchronized, other calls on the
			// instance wait through the sleep.
			while (i < tries) {
				try {
					logger.info("Connecting with iDRAC to findout the generation - try = " + (i + 1));
					// This overload reports any error as an IOException, which leads to the retry
					// branch below.
					is12GServer = is12GServer(iDRACIP, credentials.getUserid(), credentials.getPassword());
					// Leaving on the first success keeps a good answer from being overwritten by a
					// second query.
					break;
				} catch (IOException e) {
					logger.error(e);
					// A failure of the last try is passed on, so is12G does not cache it.
					if (i + 1 >= tries) {
						throw e;
					}
					try {
						if (i + 1 < tries) {
							logger.info("Sleeping for 30 seconds");
							Thread.sleep(30 * 1000);
						}
					} catch (Exception e1) {
						// Do nothing..
					}
				}
				i++;
			}

			logger.info("<<<<<<<<<<<<<<<<< is 12G = " + is12GServer + " >>>>>>>>>>>>>>>>>>>>>>");
		}

		return is12GServer;

	}

	/**
	 * Returns false on a missing system view or a missing or empty LC version; any error is
	 * thrown as an IOException.
	 * Otherwise it is true when VersionsUtility accepts the current LC version against "2".
	 */
	public boolean is12GServer(String iDRACIP, String username, String password) throws Exception {

		logger.info("<<<<<<<<<<<<<<<<<<<<<<<<<< Entering method is12GServer() >>>>>>>>>>>>>>>>>>>>>>>>> ");

		SessionDetail sessionDetail = new SessionDetail();
		// The session targets the iDRAC address, not the host address, with the out-of-band user
		// and password.
		sessionDetail.setIpAddress(iDRACIP);
		sessionDetail.setUserName(username);
		sessionDetail.setPassword(password);

		boolean is12G = false;
		try {
			DCIMSystemViewType dcimViewType = provisionDAO.enumerateSystemViewType(sessionDetail);
			// A present version object whose value is null makes isEmpty throw here, which the
			// catch turns into an IOException and so into a retry.
			if (dcimViewType == null
					|| 
					dcimViewType.getLifecycleControllerVersion() == null || 
					dcimViewType.getLifecycleControllerVersion().getValue().isEmpty())
				return is12G;
			
			String currentLC = dcimViewType.getLifecycleControllerVersion().getValue();
			is12G = VersionsUtility.validateVersions(MIN_12G_LC_VERSION,currentLC);

		} catch (Exception e) {
			logger.error(e);
			logger.info("<<<<<<<<<<<<<<<<<<< Exiting method is12GServer() false >>>>>>>>>>>>>>>>>>>>>>>>>>>>");
			// Wrapping every failure, including runtime exceptions, lets the private overload's
			// IOException catch see all of them.
			throw new IOException(e);
		}
		logger.info("<<<<<<<<<<<<<<<<<<<< Exiting method is12GServer() " + is12G + " >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");

		return is12G;
	}
}
