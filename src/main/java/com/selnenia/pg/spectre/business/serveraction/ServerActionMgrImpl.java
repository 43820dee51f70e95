/*
 * Carries out actions on managed servers and on the appliance itself for the ServerActionMgr
 * interface. Server actions read stored inventory to find remote access card addresses and launch
 * URLs. They send LED, version, CSIOR, install and event commands through the server-action DAOs,
 * using credentials taken from connection profiles. Appliance actions write files under the ROOT
 * folder and run root commands prefixed with SUDO to configure NTP, import or create certificates,
 * zip logs, reboot and replace the license. Files are written before the command that reads them,
 * and resetting or importing a certificate queues an httpd restart afterwards. Failures surface as
 * RuntimeSpectreException with a numeric error ID, either directly or through ExceptionUtilities.
 */
package com.selnenia.pg.spectre.business.serveraction;

import com.selnenia.pg.spectre.business.common.ConfigurationRepository;
import com.selnenia.pg.spectre.business.common.ConfigurationService;
import com.selnenia.pg.spectre.business.common.LicenseConfigMgr;
import com.selnenia.pg.spectre.business.common.LicenseConfigs;
import com.selnenia.pg.spectre.business.common.LinuxServiceAction;
import com.selnenia.pg.spectre.business.common.OnOffSwitch;
import com.selnenia.pg.spectre.business.common.SpectreCommon;
import com.selnenia.pg.spectre.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.spectre.business.common.SpectreRunnable;
import com.selnenia.pg.spectre.business.common.SpectreServiceRunnable;
import com.selnenia.pg.spectre.business.common.SpectreThreadPoolHelper;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.business.common.entity.Configuration;
import com.selnenia.pg.tetris.business.common.entity.ConfigurationType;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.business.inventory.HardwareInventory;
import com.selnenia.pg.spectre.business.inventory.InventoryRepository;
import com.selnenia.pg.spectre.business.inventory.InventoryService;
import com.selnenia.pg.spectre.business.inventory.entity.IDRACInfo;
import com.selnenia.pg.tetris.business.inventory.entity.HardwareInventoryStore;
import com.selnenia.pg.tetris.business.inventory.entity.HostCompliance;
import com.selnenia.pg.tetris.business.inventory.entity.ServerComplianceInfo;
import com.selnenia.pg.spectre.business.serveraction.entity.CertificateInfo;
import com.selnenia.pg.spectre.business.serveraction.entity.NTPServerInfo;
import com.selnenia.pg.spectre.business.task.TaskSchedulerMgr;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BlinkStatus;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.ExecuteSystemCommands;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;
import com.selnenia.pg.tetris.integration.database.jpa.ConnectionProfileDAO;
import com.selnenia.pg.spectre.integration.database.jpa.ServerActionDAO;
import com.selnenia.pg.tetris.integration.database.jpa.SpectreDAOException;
import com.selnenia.pg.spectre.integration.snmptrap.SnmpListener;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.CertificateDetail;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.CertificateOverall;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.KVPair;
import com.selnenia.pg.tetris.utilities.XmlHelper;
import com.jcraft.jsch.JSchException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.LineNumberReader;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import javax.xml.soap.SOAPException;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The injected repositories, the SNMP listener and the ROOT and SUDO prefixes are the shared state
 * every method works from; the only field a method writes is appContext, which is overwritten on
 * each Spring lookup.
 */
public class ServerActionMgrImpl implements ServerActionMgr {
	private static final Logger logger = Logger.getLogger(ServerActionMgrImpl.class);
	/** The appliance's files and root scripts are under the folder the setting spectremanager.root names (unset: /). */
	private static final String ROOT = System.getProperty("spectremanager.root", "");
	/**
	 * With ROOT unset the prefix is plain "sudo ", found on the PATH; with ROOT set to /opt/app it
	 * becomes "/opt/app/usr/bin/sudo ". Commands then add ROOT to their own paths, so
	 * rebootAppliance runs "sudo /sbin/reboot" in the first case and "/opt/app/usr/bin/sudo
	 * /opt/app/sbin/reboot" in the second. The trailing space matters because callers append the
	 * command directly.
	 */
	private static final String SUDO = ROOT.isEmpty() ? "sudo " : ROOT + "/usr/bin/sudo ";
	/**
	 * Repository for stored inventory records and agent commands; the lookup methods that test it
	 * for null either fail with an error ID or return an empty result when it was never injected.
	 */
	ServerActionRepository serverActionDao;
	/**
	 * Error ID reported when writing the imported certificate, the step-tickers file or the
	 * license file fails.
	 */
	final int runtimeWriteErrorMessageCode = 112;
	public static final Pattern STRING_PATTERN = Pattern.compile("[!@#$%*()_0-9A-Za-z]*");
	/**
	 * Source of the in-band and out-of-band WS-Man credentials per host, consulted before the
	 * agent and card commands below.
	 */
	private ConnectionProfileDAO connectionProfileDAO;
	
	/**
	 * Configuration table holding the per-host "omsa_url." keys and the warrantyForwardURL and
	 * purchaseURL values that getPurchaseURL reads.
	 */
	private ConfigurationRepository configurationDAO;
	private SnmpListener listener;
	private ConfigurationService configurationService;
	/**
	 * Reassigned from SpringUtil in uploadLicense, getInbandCredentialsForHost and getIDRACIP
	 * before each use, so it holds only the last context fetched.
	 */
	private ApplicationContext appContext = null;
	
	/**
	 * Device, compliance and service-tag lookups; blinkLED and unBlinkLED use its device record to
	 * pick the 12G route.
	 */
	private InventoryRepository inventoryDAO;
	
	public ConfigurationService getConfigurationService() {
		return configurationService;
	}

	public void setConfigurationService(ConfigurationService configurationService) {
		this.configurationService = configurationService;
	}	

	public void setConfigurationDAO(ConfigurationRepository configurationDAO) {
		this.configurationDAO = configurationDAO;
	}

	public ConnectionProfileDAO getConnectionProfileDAO() {
		return connectionProfileDAO;
	}

	public void setConnectionProfileDAO(ConnectionProfileDAO connectionProfileDAO) {
		this.connectionProfileDAO = connectionProfileDAO;
	}

	public ServerActionRepository getServerActionDao() {
		return serverActionDao;
	}

	public void setServerActionDao(ServerActionRepository serverActionDao) {
		this.serverActionDao = serverActionDao;
	}

	public SnmpListener getListener() {
		return listener;
	}

	public void setListener(SnmpListener listener) {
		this.listener = listener;
	}

	/**
	 * Returns the launch URL stored under "omsa_url." followed by the given host, the same key
	 * setOMSAURL writes; for host vc1 the key is omsa_url.vc1. A missing DAO raises 234004. Both a
	 * missing row and a null or empty value raise 234010, so a caller never receives an empty URL.
	 * The success message is logged only after a value is found.
	 */
	@Override
	public String LaunchOMSA(String vCenterIPorHostName) {
		String OMSAurl = null;

		if (vCenterIPorHostName == null) {
			ExceptionUtilities.handleInvalidArgs(new String[] { "LaunchOMSA" });
		}
		if (configurationDAO == null) {
			logger.error("configurationDAO is null");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(234004);
			exception.addAttribute(vCenterIPorHostName);
			throw exception;
		} else {
			String configurationKey = "omsa_url." + vCenterIPorHostName;
			Configuration configuration = configurationDAO.findConfigurationByKey(configurationKey);
			if (configuration == null) {
				logger.error("No OMSA URL found for " + vCenterIPorHostName);
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(234010);
				throw exception;
			} else {
				OMSAurl = configuration.getValue();
				if (OMSAurl == null || OMSAurl != null && (OMSAurl.length() == 0)) {
					logger.error("No OMSA URL found for " + vCenterIPorHostName);
					RuntimeSpectreException exception = new RuntimeSpectreException();
					exception.setErrorID(234010);
					throw exception;
				}
			}
		}
		String msg = FriendlyLogMessage.createLogMessage("SERVER_ACTION_OMSA_LAUNCHED", new String[] { "" });
		logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
		return OMSAurl;
	}

	@SuppressWarnings("unused")
	@Override
	public String LaunchiDRAC(String HostName) {
		String iDRACurl = null;

		if (HostName == null) {
			ExceptionUtilities.handleInvalidArgs(new String[] { "LaunchiDRAC" });
		}
		if (serverActionDao == null) {
			logger.error("serverActionDao is null");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(234004);
			exception.addAttribute(HostName);
			throw exception;
		} else {
			HardwareInventoryStore store = serverActionDao.findByHostName(HostName);
			if (store == null) {
				logger.error("No Invnetory record found for " + HostName);
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(234004);
				exception.addAttribute(HostName);
				throw exception;
			} else {
				iDRACurl = getURL(store, URLtype.iDRAC);
				if (iDRACurl == null) {
					logger.error("No iDRAC URL found for " + HostName);
					RuntimeSpectreException exception = new RuntimeSpectreException();
					exception.setErrorID(234005);
					exception.addAttribute("iDRAC");
					exception.addAttribute(HostName);
					throw exception;
				}

			}
		}

		String msg = FriendlyLogMessage.createLogMessage("SERVER_ACTION_IDRAC_LAUNCHED", new String[] { "" });
		logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
		return iDRACurl;
	}

	/**
	 * Returns the remote access card IP of the first OMA entry that has a chassis summary. It
	 * returns "" when the store is null, has no inventory XML, or the XML lacks the UTF-8
	 * declaration searched for here. Text before the declaration is cut off so the XML helper sees
	 * the document from its prologue; unlike getURL, a missing declaration ends the lookup instead
	 * of parsing the whole string.
	 */
	private String getiDracFromStore(HardwareInventoryStore store) {
		logger.info("entering getiDracFromStore");
		String address = "";
		if (store != null) {
			String inventoryXml = store.getInventoryXml();
			if (inventoryXml != null && !inventoryXml.isEmpty()) {
				logger.info("Inventory XML found");
				HardwareInventory xmlHI = new HardwareInventory();
				int idx = inventoryXml.indexOf("<?xml version=\"1.0\" encoding=\"UTF-8\"");
				if (idx >= 0) {
					logger.info("this is indeed xml");
					inventoryXml = inventoryXml.substring(idx, inventoryXml.length());
					xmlHI = (HardwareInventory) XmlHelper.GetInstance().GetObjectFromXml(xmlHI, inventoryXml);
					Iterator<HardwareInventory.OMA> it = xmlHI.getOMA().iterator();

					while (it.hasNext()) {
						HardwareInventory.OMA oma = null;
						oma = it.next();
						if (oma.getChassisSummary() != null) {

							address = oma.getChassisSummary().getChassisList().getChassis().getHardware()
									.getRemoteAccessCard().getIPAddress();
							// Only the first chassis summary counts; later OMA entries are not
							// examined.
							break;
						}
					}
				}
			}
		}

		logger.info("returning iDrac address of:" + address);
		return address;
	}

	/**
	 * Get the iDRAC addresses from a list of passed in host names/IP addresses
	 * 
	 * @param hosts
	 *            list of hosts to be looked up
	 * @returns list of KVPair entities with the iDRAC address as the key and the
	 *          host name as the value
	 * @throws RuntimeSpectreException
	 * 
	 */
	@Override
	public List<KVPair> getIDRACAddresses(List<String> hosts) {
		logger.info("entering SeverActionMgrImpl.getIDRACAddresses");
		List<KVPair> results = new ArrayList<KVPair>();

		if (serverActionDao != null) {
			// A first element of "*" switches to the all-stores listing, which ignores the rest of
			// the list and, unlike the per-host loop, lets its errors reach the caller. Otherwise
			// each host is lower-cased and trimmed for the lookup, while the pair keeps the
			// caller's spelling as its value: " Host1 " is looked up as "host1" but returned as "
			// Host1 ". A host whose lookup throws or yields an empty address is left out, so the
			// result can be shorter than the input, or empty.
			if (!hosts.isEmpty() && hosts.get(0).equals("*")) {
				// if we are to get them all, then get them all
				results = getiDracAddresses();
			} else {
				for (String host : hosts) {
					try {
						logger.info("checking the XML on " + host);
						String iDracAddie = getIDRACAddress(host.toLowerCase().trim());
						if (iDracAddie != null && !iDracAddie.equals("")) {
							KVPair kv = new KVPair();
							kv.setKey(iDracAddie);
							kv.setValue(host);
							results.add(kv);
						}
					} catch (Exception e) {
						logger.error("Problem looking up host " + host, e);
						// keep going with the remaining hosts
					}
				}
			}
		} else {
			logger.error("serverActionDao is null");
		}
		return results;
	}

	/**
	 * See if we can retrieve all the iDRAC addresses based on the store entries in
	 * the db
	 * 
	 * @return List<KVPair> of iDRAC addresses and host IP addresses
	 * @throws RuntimeSpectreException
	 */
	private List<KVPair> getiDracAddresses() throws RuntimeSpectreException {
		List<KVPair> results = new ArrayList<KVPair>();
		List<HardwareInventoryStore> stores = null;

		if (serverActionDao == null) {
			logger.error("serveractionDAO is null");
			return results;
		}

		try {
			stores = serverActionDao.getAllStores();
		} catch (Exception ex) {
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(234008);
			exception.addAttribute("*");
			logger.error("store DAO problem", ex);
			throw exception;
		}

		if (stores == null || stores.isEmpty()) {
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(234008);
			exception.addAttribute("*");
			logger.info("We have no stores; run an inventory first");
			throw exception;
		}
		logger.debug("Check the stores");
		for (HardwareInventoryStore store : stores) {
			Device dev = store.getDevice();
			if (dev != null) {
				String address = dev.getIdracIP();
				if (address != null && !address.equals("127.0.0.1")) {
					logger.debug("Adding iDrac address " + address + " with host " + dev.getIP());
					KVPair kv = new KVPair();
					kv.setKey(address);
					kv.setValue(dev.getIP());
					results.add(kv);
				}
			}
		}
		return results;
	}

	/**
	 * Get the iDRAC address for the host based on a stored inventory in the DB
	 * 
	 * @param hostNameOrAddress the host name or IP address of a host
	 * @return the iDRAC address
	 * @throws RuntimeSpectreException
	 */
	@Override
	public String getIDRACAddress(String hostNameOrAddress) throws RuntimeSpectreException {
		// Looks up the stored record by host name or address and extracts the card IP from its
		// inventory XML. A DAO failure and a missing record both raise 234008 with the host. A
		// missing DAO only logs and returns "". A record whose XML has no usable chassis data also
		// yields "", which getIDRACAddresses treats as no result.
		String address = "";
		HardwareInventoryStore store = null;
		if (serverActionDao == null) {
			logger.error("serveractionDAO is null");
		} else {
			try {
				store = serverActionDao.findByHostName(hostNameOrAddress);
			} catch (Exception ex) {
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(234008);
				exception.addAttribute(hostNameOrAddress);
				throw exception;
			}
			if (store == null) {
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(234008);
				exception.addAttribute(hostNameOrAddress);
				throw exception;
			}
			address = getiDracFromStore(store);
		}
		return address;
	}


	private String getURL(HardwareInventoryStore store, URLtype type) {
		String inventoryXml = store.getInventoryXml();
		String URL = null;
		if (inventoryXml != null) { // 11g device
			HardwareInventory xmlHI = new HardwareInventory();

			int idx = inventoryXml.indexOf("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
			inventoryXml = inventoryXml.substring(Math.max(idx, 0), inventoryXml.length());

			xmlHI = (HardwareInventory) XmlHelper.GetInstance().GetObjectFromXml(xmlHI, inventoryXml);
			Iterator<HardwareInventory.OMA> it = xmlHI.getOMA().iterator();

			while (it.hasNext()) {
				HardwareInventory.OMA oma = null;
				oma = it.next();
				if (oma.getChassisSummary() != null) {
					if (type.equals(URLtype.OMSA)) {
						URL = oma.getChassisSummary().getChassisList().getChassis().getSoftware().getSysMgmtSW()
								.getAddressList().getProductLaunchPoint().getValue();
						if (URL == null) {
							URL = oma.getChassisSummary().getChassisList().getChassis().getSoftware()
									.getSysMgmtSW().getProductLaunchPointList().getProductLaunchPoint().getValue();

						}
						return URL;
					} else if (type.equals(URLtype.iDRAC)) {
						URL = "https://" + oma.getChassisSummary().getChassisList().getChassis().getHardware()
								.getRemoteAccessCard().getIPAddress();
						return URL;
					}

				}
			}
		} else { // 12g device
			// A parse failure is logged and mapped to null, which LaunchiDRAC reports as 234005.
			// This branch ignores the requested type and returns the remote access card URL for
			// either mode.
			inventoryXml = store.getInventoryFor12G().getHardwareinventoryxml();

			com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HardwareInventory xmlHI = new com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HardwareInventory();

			try {
				xmlHI = XmlHelper
						.complexTypeXMLStrToObject(
								com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HardwareInventory.class,
								inventoryXml);
			} catch (Exception e) {
				logger.error("Error parsing 12G inventory XML: " + e.toString(), e);
				return null;
			}

			URL = xmlHI.getRemoteAccessCards().getUrl();
		}
		return URL;
	}

	/**
	 * For the given host, blink the led with the specified timeout.
	 * 
	 * @param HostName
	 * @param timeout
	 */
	@Override
	public void blinkLED(String HostName, int timeout) {

		if (HostName == null) {
			ExceptionUtilities.handleInvalidArgs(new String[] { "blinkLED" });
		}

		ServerActionDAO sad = new ServerActionDAO();

		Device device = null;
		try {
			// A failed device lookup becomes 234004 with the host name, before any credential
			// lookup or command runs.
			device = this.inventoryDAO.findDevice(HostName);
		} catch (SpectreDAOException e1) {
			logger.error("Error looking up device " + HostName, e1);
			RuntimeSpectreException exception = new RuntimeSpectreException(e1);
			exception.setErrorID(234004);
			exception.addAttribute(HostName);
			throw exception;
		}
		// A device flagged 12G gets the command on its stored card IP with the host's out-of-band
		// credentials, or with the default out-of-band WS-Man credentials when the host has none.
		// Any other device, including one not found, is addressed by host name with in-band
		// credentials from getInbandCredentialsForHost.
		if( null != device && device.getIs12g())
		{
			WsmanCredentials credential = this.connectionProfileDAO.getOutOfBandCredentialsForHost(HostName);
			if (null == credential) {
				credential = this.connectionProfileDAO.getDefaultOutOfBandWSMan();
			}
			// Command failures are rethrown as 234003, wrapping the cause and copying its stack
			// trace, so the exception points at the failing WS-Man call rather than at this
			// rethrow.
			try {
				sad.blinkLEDon12G(device.getIdracIP(), credential.getUserid(), credential.getPassword(),
						timeout);
			} catch (Exception e) {
				logger.error("Error executing wsman command: " + e.toString(), e);
				RuntimeSpectreException exception = new RuntimeSpectreException(e);
				exception.setErrorID(234003);
				exception.setStackTrace(e.getStackTrace());
				throw exception;
			}
		} else
		{
			WsmanCredentials credentials = getInbandCredentialsForHost(HostName);
			try {
				sad.blinkLED(HostName, credentials, timeout);
			} catch (Exception e) {
				logger.error("Error executing wsman command: " + e.toString(), e);
				RuntimeSpectreException exception = new RuntimeSpectreException(e);
				exception.setErrorID(234003);
				exception.setStackTrace(e.getStackTrace());
				throw exception;
			}

			String msg = FriendlyLogMessage.createLogMessage("SERVER_ACTION_LED_BLINKED", new String[] { "" });
			logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
		}
	}

	/**
	 * Mirrors blinkLED without a timeout. 12G devices get the stop command on their card IP with
	 * out-of-band credentials (host-specific, else default). All others, including devices not
	 * found, get it by host name with in-band credentials. Lookup failures raise 234004 and
	 * command failures 234003, as in blinkLED.
	 */
	@Override
	public void unBlinkLED(String HostName) {

		if (HostName == null) {
			ExceptionUtilities.handleInvalidArgs(new String[] { "unBlinkLED" });
		}

		ServerActionDAO sad = new ServerActionDAO();
		Device device = null;
		try {
			device = this.inventoryDAO.findDevice(HostName);
		} catch (SpectreDAOException e1) {
			logger.error("Error looking up device " + HostName, e1);
			RuntimeSpectreException exception = new RuntimeSpectreException(e1);
			exception.setErrorID(234004);
			exception.addAttribute(HostName);
			throw exception;
		}
		if( null != device && device.getIs12g())
		{
			WsmanCredentials credential = this.connectionProfileDAO.getOutOfBandCredentialsForHost(HostName);
			if (null == credential) {
				credential = this.connectionProfileDAO.getDefaultOutOfBandWSMan();
			}
			try {
				sad.unBlinkLEDon12G(device.getIdracIP(), credential.getUserid(), credential.getPassword());
			} catch (Exception e) {
				logger.error("Error executing wsman command: " + e.toString(), e);
				RuntimeSpectreException exception = new RuntimeSpectreException(e);
				exception.setErrorID(234003);
				exception.setStackTrace(e.getStackTrace());
				throw exception;
			}
		} else {
		
		WsmanCredentials credentials = getInbandCredentialsForHost(HostName);
		try {
			sad.unBlinkLED(HostName, credentials);
		} catch (Exception e) {
			logger.error("Error executing wsman command: " + e.toString(), e);
			RuntimeSpectreException exception = new RuntimeSpectreException(e);
			exception.setErrorID(234003);
			exception.setStackTrace(e.getStackTrace());
			throw exception;
		}
		String msg = FriendlyLogMessage.createLogMessage("SERVER_ACTION_LED_UNBLINKED", new String[] { "" });
		logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
		}
	}

	/**
	 * Queries the state by host name only, with no device lookup and so no 12G route; credentials
	 * come from getInbandCredentialsForHost, and a command failure is rethrown as 234003.
	 */
	@Override
	public BlinkStatus getBlinkStatus(String HostName) {

		if (HostName == null) {
			ExceptionUtilities.handleInvalidArgs(new String[] { "getBlinkStatus" });
		}

		WsmanCredentials credentials = getInbandCredentialsForHost(HostName);
		ServerActionDAO sad = new ServerActionDAO();
		try {
			return sad.getBlinkStatus(HostName, credentials);
		} catch (Exception e) {
			logger.error("Error executing wsman command: " + e.toString(), e);
			RuntimeSpectreException exception = new RuntimeSpectreException(e);
			exception.setErrorID(234003);
			exception.setStackTrace(e.getStackTrace());
			throw exception;
		}
	}

	/**
	 * Stores url under "omsa_url." plus the host, the key LaunchOMSA reads. When no row exists, a
	 * new STRING row with a description is built; otherwise only the value and timestamp change.
	 * Either way createorUpdateConfiguration persists it. An empty url is accepted here, but
	 * LaunchOMSA treats an empty stored value as missing. The method returns true whenever it
	 * completes, and failures surface as exceptions.
	 */
	@Override
	public boolean setOMSAURL(String url, String vCenterIPorHostName) {

		if (StringUtils.isEmpty(vCenterIPorHostName) || url == null) {
			ExceptionUtilities.handleInvalidArgs(new String[] { "setOMSAURL" });
		}

		if (configurationDAO == null) {
			logger.error("configurationDAO is null");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(234004);
			exception.addAttribute(vCenterIPorHostName);
			throw exception;
		} else {
			String configurationKey = "omsa_url." + vCenterIPorHostName;
			Configuration configuration = configurationDAO.findConfigurationByKey(configurationKey);
			if (configuration == null) {
				configuration = new Configuration();
				configuration.setValue(url);
				configuration.setKey(configurationKey);
				configuration.setDescription("OMSA url for" + vCenterIPorHostName);
				configuration.setConfigurationType(ConfigurationType.STRING);
				configuration.setLastUpdated(new Date());
			} else {
				configuration.setValue(url);
				configuration.setLastUpdated(new Date());
			}
			// update the configuration in DB.
			configurationDAO.createorUpdateConfiguration(configuration);
		}
		return true;
	}

	/**
	 * Runtime.exec starts the reboot and returns without waiting for it. Only an IOException from
	 * starting the process is reported, as 200222.
	 */
	@Override
	public void rebootAppliance() {
		Runtime runtime = Runtime.getRuntime();

		try {
			logger.warn("Rebooting the appliance. Rebooting NOW!");
			runtime.exec(SUDO + ROOT + "/sbin/reboot");
			logger.info("Finishing Reboot");
		} catch (IOException e) {
			ExceptionUtilities.handleRuntimeSpectre(200222, e, new String[] {});
		}

	}

	public void puchOMSAoESC(String IP) {
		logger.info(" we are inside the pushOMSAonESXServer starte");
		for (int i = 0; i < 10; i++) {

		}
		logger.info(" pushONOMSAESXy ends here");
	}

	/**
	 * Runs the certificate import script as root, then queues an httpd restart on the shared
	 * thread pool, so the call returns before the web server restarts. The exception thrown for a
	 * "512" return code is caught by the catch below and replaced with one carrying the same error
	 * code and the command. Any other failure, including one from queuing the restart, is reported
	 * the same way.
	 */
	@Override
	public void resetCertificate() {
		String cmd = SUDO + ROOT + "/usr/share/webapps/spectre/configscripts/cert_import_script.sh";
		logger.info("resetCertificate cmd =" + cmd);
		ExecuteSystemCommands cmdRunner = ExecuteSystemCommands.getInstance();
		try {
			CommandResponse response = cmdRunner.callCommand(cmd);
			if (response.getReturnCode().equals("512")) {
				// JNI call failed!
				logger.error("Cmd=" + cmd + ", JNI call failed");
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_FAILED_EXECUTE_COMMAND.getErrorCode());
				exception.addAttribute(cmd);
				throw exception;
			}

			// Use Spectre service thread to restart the httpd service
			SpectreRunnable task = new SpectreServiceRunnable(3, "httpd", LinuxServiceAction.RESTART);
			SpectreThreadPoolHelper.getInstance().runTask(task);

		} catch (Exception e) {
			logger.error("Cmd=" + cmd + ", Exception: " + e.toString());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_FAILED_EXECUTE_COMMAND.getErrorCode());
			exception.addAttribute(cmd);
			throw exception;
		}
		logger.info("Finishing resetCertificate");
	}

	/**
	 * Passes the options in double quotes after --cmd, for example --cmd "vmx.set_option synctime
	 * 1 0"; a failed command surfaces as runCommand's exception.
	 */
	private boolean vmWareGuestdCmd(String options) {
		boolean result = false;

		String cmd = SUDO + ROOT + "/usr/sbin/vmware-guestd --cmd \"" + options + "\"";
		logger.info("vmware-guestd cmd =" + cmd);
		runCommand(cmd);
		logger.info("Finishing run vmware-guestd");
		return result;
	}

	/**
	 * Builds the root service command from the service name and LinuxServiceAction.value() as its
	 * last word; the NTP methods use it to restart or stop ntpd, and a failed command raises
	 * SPECTRE_SA_FAILED_EXECUTE_COMMAND through runCommand.
	 */
	private boolean serviceAction(String serviceName, LinuxServiceAction action) {
		boolean result = false;

		String serviceCmd = SUDO + ROOT + "/sbin/service " + serviceName + " "
				+ action.value();
		logger.info("restart the service: " + serviceName + ", cmd =" + serviceCmd);
		runCommand(serviceCmd);

		logger.info("Finishing restart service: " + serviceName);

		return result;
	}

	/**
	 * Sets whether the service starts at boot through chkconfig, with OnOffSwitch.value() as the
	 * last word; isServiceConfiguredOn reads the same setting back with chkconfig --list.
	 */
	private boolean serviceActionOnBoot(String serviceName, OnOffSwitch onOffSwitch) {
		boolean result = false;

		String serviceBootCmd = SUDO + ROOT + "/sbin/chkconfig " + serviceName + " "
				+ onOffSwitch.value();
		logger.info("action for the service, cmd =" + serviceBootCmd);
		runCommand(serviceBootCmd);
		logger.info("Finishing action for" + serviceName);
		return result;
	}

	/**
	 * Both configuration files are written before ntpd is enabled and restarted, so the restart
	 * picks up the new servers. getNTPServers later reads the servers back from step-tickers and
	 * the on/off state from chkconfig. A blank secondary server leaves only the preferred one in
	 * both files. Any failed write or command throws before the later steps; a failed ntp.conf
	 * write, for example, leaves step-tickers, the boot setting and the guest time sync untouched.
	 */
	@Override
	public void turnOnNTPServers(String preferNTPServer, String secondaryNTPServer) {
		// step 1: modify the configuration files
		modifyNTPConf(preferNTPServer, secondaryNTPServer);
		modifyStepTickers(preferNTPServer, secondaryNTPServer);

		// step 2: chkconfig on
		serviceActionOnBoot("ntpd", OnOffSwitch.ON);
		serviceAction("ntpd", LinuxServiceAction.RESTART);

		String msg = FriendlyLogMessage.createLogMessage(
				"ntpd service is on with preferred NTP server: " + preferNTPServer + " and secondary NTP server: "
						+ secondaryNTPServer + ", VMware Tools time synchronization is off",
				new String[] {});
		logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

		// step 3: turn off VMWare sync
		vmWareGuestdCmd("vmx.set_option synctime 1 0");
	}

	/**
	 * Stops ntpd first and then disables it at boot, leaving both configuration files as they are,
	 * so getNTPServers still returns the last servers while reporting NTPOn from chkconfig.
	 */
	@Override
	public void turnOffNTPServers() {
		// step 1: stop the service
		serviceAction("ntpd", LinuxServiceAction.STOP);
		// step 2: chkconfig ntpd off
		serviceActionOnBoot("ntpd", OnOffSwitch.OFF);

		String msg = FriendlyLogMessage.createLogMessage(
				"ntpd service is off " + "and VMware Tools time synchronization is on", new String[] {});
		logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

		// step 3: turn on VMWareTools sync
		vmWareGuestdCmd("vmx.set_option synctime 0 1");
	}

	/**
	 * Writes the submitted certificate text over customer/localhost.crt under ROOT, runs the
	 * import script as root, and then inspects /tmp/certCheck.txt. The httpd restart is queued
	 * only after that check passes, so a rejected certificate does not restart the web server. A
	 * write failure raises error 112 before the script runs, and a failed script call raises
	 * SPECTRE_SA_FAILED_EXECUTE_COMMAND.
	 */
	@Override
	public void importCertificate(String certificateContent) {
		BufferedWriter writer = null;
		String newCertPath = ROOT + "/usr/share/webapps/spectre/configscripts/customer/localhost.crt";
		File newCert = new File(newCertPath);

		try {
			writer = new BufferedWriter(new FileWriter(newCert));
			writer.write(certificateContent);
		} catch (IOException e) {
			logger.error(e.toString());
			RuntimeSpectreException ex = new RuntimeSpectreException();
			ex.setErrorID(runtimeWriteErrorMessageCode);
			throw ex;
		} finally {
			Utilities.closeStreamQuietly(writer);
		}

		// run the customer certificate import script
		String cmd = SUDO + ROOT + "/usr/bin/importCustomerCert.sh";
		ExecuteSystemCommands cmdRunner = ExecuteSystemCommands.getInstance();

		int count = 0;
		try {
			cmdRunner.callCommand(cmd);
		} catch (Exception e) {
			logger.error("Cmd=" + cmd + ", Exception: " + e.toString());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_FAILED_EXECUTE_COMMAND.getErrorCode());
			exception.addAttribute(cmd);
			throw exception;
		}

		File keyCertCheck = new File(ROOT + "/tmp/certCheck.txt");
		// The check file is read only if the script left one; a read failure raises
		// SPECTRE_SA_CERT_IMPORT_FAILED, the same error as a rejected certificate.
		if (keyCertCheck.exists()) {
			LineNumberReader lnr = null;
			try {
				FileReader fr = new FileReader(keyCertCheck);
				lnr = new LineNumberReader(fr);

				while (lnr.readLine() != null) {
					count++;
				}

			} catch (Exception e) {
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_CERT_IMPORT_FAILED.getErrorCode());
				throw exception;
			} finally {
				IOUtils.closeQuietly(lnr);
			}
		}
		// Exactly two lines is taken as a failed import; a missing file leaves count at 0, and any
		// count other than 2 goes on to the restart.
		if (count == 2) {
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_CERT_IMPORT_FAILED.getErrorCode());
			throw exception;
		}

		// Use Spectre service thread to restart the httpd service
		SpectreRunnable task = new SpectreServiceRunnable(3, "httpd", LinuxServiceAction.RESTART);
		SpectreThreadPoolHelper.getInstance().runTask(task);
		logger.info("Succesfully Imported customer certificate");
	}

	@Override
	public String getSpectreLogsURL() {
		String zipFileName = "SkyhawkLogs.zip";

		String cmd = "/usr/bin/zip" + " -jD " + ROOT + "/var/www/html/SkyhawkLog" + "/" + zipFileName + " "
				+ "/tmp/spectre_VCenter_app*.log*" + " " + "/tmp/Exec_Service.log*" + " "
				+ "/tmp/spectre_app.log*" + " " + "/tmp/spectre_WSManCommand.log*" + " "
				+ "/tmp/spectre_WSManSoapMessages.log*" + " " + "/tmp/spectre_VCenterWSSoapMessages.log*"
				+ " " + ROOT + "/usr/share/tomcat7/logs/catalina.out" + " " + "/tmp/skyhawkui.log"
				+ " " + "/tmp/postgresql-*.log" + " " + "/opt/dell/cim/logs/indigo.log";
		logger.info("getSpectreLogsURL cmd =" + cmd);
		runCommand(cmd);

		String logsURL = null;

		try {
			logsURL = "https://" + Utilities.getApplianceIPAddress() + "/SkyhawkLog" + "/"
					+ zipFileName;
		} catch (SocketException e) {
			logger.error(e.toString());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_FAILED_TO_GET_APPLIANCE_IP.getErrorCode());
			exception.addAttribute(cmd);
			throw exception;
		}

		logger.info("logsURL=" + logsURL);
		return logsURL;
	}

	/**
	 * Reads step-tickers in the layout modifyStepTickers writes. The first line becomes the
	 * preferred server, and each later line overwrites the secondary, so the last line read wins.
	 * Reading stops at the first line containing "#" anywhere. For a file of "a" then "b" the
	 * result is a and b. For a missing or unreadable file both stay "" and only an error is
	 * logged. NTPOn comes from the boot setting, not from whether ntpd is running.
	 */
	@Override
	public NTPServerInfo getNTPServers() {
		NTPServerInfo ntpInfo = new NTPServerInfo();
		ntpInfo.setPreferredNTPServer("");
		ntpInfo.setSecondaryNTPServer("");

		String ntpConfPath = ROOT + "/etc/ntp/step-tickers";
		BufferedReader br = null;
		try {
			br = new BufferedReader(new FileReader(ntpConfPath));
			String currentLine = null;
			int i = 0;

			while ((currentLine = br.readLine()) != null) {
				if (currentLine.contains("#")) {
					break;
				}

				if (i == 0) {
					ntpInfo.setPreferredNTPServer(currentLine);
				} else {
					ntpInfo.setSecondaryNTPServer(currentLine);
				}
				i++;
			}
		} catch (IOException ex) {
			logger.error("Error when reading file: " + ntpConfPath);
		} finally {
			IOUtils.closeQuietly(br);
		}
		
		ntpInfo.setNTPOn(isServiceConfiguredOn("ntpd"));
		
		return ntpInfo;
	}

	/**
	 * Shared runner for the service, chkconfig, guest-daemon and zip commands. The exception
	 * thrown for a "512" return code is caught by the catch below and replaced by one with the
	 * same error code and command. Callers therefore see SPECTRE_SA_FAILED_EXECUTE_COMMAND both
	 * when the call itself fails and for that return code.
	 */
	private void runCommand(String cmd) {
		ExecuteSystemCommands cmdRunner = ExecuteSystemCommands.getInstance();
		try {
			CommandResponse response = cmdRunner.callCommand(cmd);
			if (response.getReturnCode().equals("512")) {
				logger.error("Cmd=" + cmd + ", JNI call failed");
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_FAILED_EXECUTE_COMMAND.getErrorCode());
				exception.addAttribute(cmd);
				throw exception;
			}
		} catch (Exception e) {
			logger.error("Cmd=" + cmd + ", Exception: " + e.toString());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_FAILED_EXECUTE_COMMAND.getErrorCode());
			exception.addAttribute(cmd);
			throw exception;
		}
	}

	/**
	 * Writes a one-command bash script that redirects the service status output to
	 * /tmp/svc<name>status.txt, runs it, and reports true if that output contains "running"
	 * anywhere; for ntpd the file is /tmp/svcntpdstatus.txt. The script ends with exit 0, so the
	 * status command's own exit code does not decide the result. An IOException while writing,
	 * running or reading yields false.
	 */
	private boolean isServiceRunning(String serviceName) {
		boolean result = false;

		// step 1: check the service
		String eol = System.getProperty("line.separator");
		StringBuilder serviceCheckShellContents = new StringBuilder();
		serviceCheckShellContents.append("#!/bin/bash").append(eol);
		String statusFile = "/tmp/svc" + serviceName + "status.txt";
		String cmd = SUDO + ROOT + "/sbin/service " + serviceName + " status > " + statusFile
				+ eol;
		serviceCheckShellContents.append(cmd);
		serviceCheckShellContents.append("exit 0").append(eol);
		try {
			String serviceCheckFile = "/tmp/serviceCheck.sh";
			FileUtils.writeStringToFile(new File(serviceCheckFile), serviceCheckShellContents.toString());
			SpectreCommon.runBashScript(serviceCheckFile);

			String statusFileContents = FileUtils.readFileToString(new File(statusFile));
			logger.debug("statusFileContents=" + statusFileContents);
			if (statusFileContents.contains("running")) {
				result = true;
			}
		} catch (IOException e) {
			logger.error("isServiceRunning: " + e.toString());
		}

		return result;
	}

	/**
	 * Uses the same script mechanism as isServiceRunning, with the same script path and, for a
	 * given service, the same status file, so each call overwrites what the other wrote. The
	 * service counts as enabled when the chkconfig --list output contains "3:on", that is, on in
	 * runlevel 3; other runlevels are not consulted. Any IOException yields false, which
	 * getNTPServers reports as NTP off.
	 */
	private boolean isServiceConfiguredOn(String serviceName) {
		boolean result = false;

		// step 1: check the service
		String eol = System.getProperty("line.separator");
		StringBuilder serviceCheckShellContents = new StringBuilder();
		serviceCheckShellContents.append("#!/bin/bash").append(eol);
		String statusFile = "/tmp/svc" + serviceName + "status.txt";
		String cmd = SUDO + ROOT + "/sbin/chkconfig --list " + serviceName + " > "
				+ statusFile + eol;
		serviceCheckShellContents.append(cmd);
		serviceCheckShellContents.append("exit 0").append(eol);
		try {
			String serviceCheckFile = "/tmp/serviceCheck.sh";
			FileUtils.writeStringToFile(new File(serviceCheckFile), serviceCheckShellContents.toString());
			SpectreCommon.runBashScript(serviceCheckFile);

			String statusFileContents = FileUtils.readFileToString(new File(statusFile));
			logger.debug("statusFileContents=" + statusFileContents);
			if (statusFileContents.contains("3:on")) {
				result = true;
			}
		} catch (IOException e) {
			logger.error("isServiceConfiguredOn: " + e.toString());
		}

		return result;
	}	

	/**
	 * Overwrites step-tickers with the preferred server, a line separator, and then the secondary
	 * server only if it is not blank, with no trailing separator. For "a" and "b" the file is "a",
	 * newline, "b", the layout getNTPServers parses back. A write failure raises error 112;
	 * otherwise the result is true.
	 */
	private boolean modifyStepTickers(String preferNTPServer, String secondaryNTPServer) {
		boolean result = false;

		StringBuilder ntpConfNewContents = new StringBuilder();

		// step 1, the preferred server on the first line
		ntpConfNewContents.append(preferNTPServer);
		ntpConfNewContents.append(System.getProperty("line.separator"));

		// step2 , the secondary server, if any
		if (StringUtils.isNotBlank(secondaryNTPServer)) {
			ntpConfNewContents.append(secondaryNTPServer);
		}

		// write the new file
		String ntpConfPath = ROOT + "/etc/ntp/step-tickers";
		File passwordsFile = new File(ntpConfPath);
		BufferedWriter writer = null;
		try {
			writer = new BufferedWriter(new FileWriter(passwordsFile));
			writer.write(ntpConfNewContents.toString());
			result = true;
		} catch (IOException e) {
			logger.error(e.toString());
			RuntimeSpectreException ex = new RuntimeSpectreException();
			ex.setErrorID(runtimeWriteErrorMessageCode);
			throw ex;
		} finally {
			Utilities.closeStreamQuietly(writer);
		}

		return result;
	}

	/**
	 * Replaces the whole ntp.conf with one or two server lines and nothing else: for "a" and "b"
	 * it writes "server a prefer", a newline, then "server b". A blank secondary leaves only the
	 * preferred line. A write failure raises SPECTRE_SA_NTPCONF_FILE_UPLOAD_FAILED rather than the
	 * generic write code.
	 */
	private boolean modifyNTPConf(String preferNTPServer, String secondaryNTPServer) {
		boolean result = false;

		// Create new ntp.conf content
		StringBuilder ntpConfNewContents = new StringBuilder();

		// step 1, the preferred server
		ntpConfNewContents.append("server " + preferNTPServer + " prefer");
		ntpConfNewContents.append(System.getProperty("line.separator"));

		// step2 , the secondary server, if any
		if (StringUtils.isNotBlank(secondaryNTPServer)) {
			ntpConfNewContents.append("server " + secondaryNTPServer);
		}

		// write the new file
		String ntpConfPath = ROOT + "/etc/ntp.conf";
		File passwordsFile = new File(ntpConfPath);
		BufferedWriter writer = null;
		try {
			writer = new BufferedWriter(new FileWriter(passwordsFile));
			writer.write(ntpConfNewContents.toString());
			result = true;
		} catch (IOException e) {
			logger.error(e.toString());
			RuntimeSpectreException ex = new RuntimeSpectreException();
			ex.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_NTPCONF_FILE_UPLOAD_FAILED.getErrorCode());
			throw ex;
		} finally {
			Utilities.closeStreamQuietly(writer);
		}

		return result;
	}

	/**
	 * Delegates to the injected listener; its exceptions pass through unchanged.
	 */
	@Override
	public void restartSnmpListener() throws Exception {
		listener.restartListener();
	}

	@Override
	public String createCSR(CertificateInfo certificateInfo) {
		String cmd = null;
		if (certificateInfo.getEmailAddress() != null && !certificateInfo.getEmailAddress().isEmpty()) {
			cmd = "/usr/bin/openssl req -new -newkey rsa:2048 -nodes -subj" + " '/CN=" + quoteInSingleQuotes(certificateInfo.getCommonName()) + "/O="
					+ quoteInSingleQuotes(certificateInfo.getOrganization()) + "/C=" + quoteInSingleQuotes(certificateInfo.getCountry()) + "/ST="
					+ quoteInSingleQuotes(certificateInfo.getState()) + "/L=" + quoteInSingleQuotes(certificateInfo.getLocality()) + "/OU="
					+ quoteInSingleQuotes(certificateInfo.getOrganizationUnit()) + "/emailAddress=" + quoteInSingleQuotes(certificateInfo.getEmailAddress())
					+ "' -keyout " + ROOT + "/usr/share/webapps/spectre/configscripts/customer/localhost.key" + " -out "
					+ ROOT + "/var/www/html/misc/customerCSR.txt";
		} else {
			cmd = "/usr/bin/openssl req -new -newkey rsa:2048 -nodes -subj" + " '/CN=" + quoteInSingleQuotes(certificateInfo.getCommonName()) + "/O="
					+ quoteInSingleQuotes(certificateInfo.getOrganization()) + "/C=" + quoteInSingleQuotes(certificateInfo.getCountry()) + "/ST="
					+ quoteInSingleQuotes(certificateInfo.getState()) + "/L=" + quoteInSingleQuotes(certificateInfo.getLocality()) + "/OU="
					+ quoteInSingleQuotes(certificateInfo.getOrganizationUnit()) + "' -keyout "
					+ ROOT + "/usr/share/webapps/spectre/configscripts/customer/localhost.key" + " -out "
					+ ROOT + "/var/www/html/misc/customerCSR.txt";

		}
		logger.info("createCSR cmd =" + cmd);
		ExecuteSystemCommands cmdRunner = ExecuteSystemCommands.getInstance();
		CommandResponse response = null;
		try {
			response = cmdRunner.callCommand(cmd);
		} catch (Exception e) {
			logger.error("Cmd=" + cmd + ", Exception: " + e.toString());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_FAILED_EXECUTE_COMMAND.getErrorCode());
			exception.addAttribute(cmd);
			throw exception;
		}

		if (response == null || !response.getReturnCode().equals("0")) {
			// JNI call failed! A non-zero exit value is thrown as an exception.
			logger.error("Cmd=" + cmd + ", JNI call failed");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_COUNTRY_CODE_INCORRECT.getErrorCode());
			throw exception;
		} else {
			String CSRurl = null;

			try {
				CSRurl = "https://" + Utilities.getApplianceIPAddress() + "/misc/customerCSR.txt";
			} catch (SocketException e) {
				logger.error(e.toString());
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_FAILED_TO_GET_APPLIANCE_IP.getErrorCode());
				exception.addAttribute(cmd);
				throw exception;
			}

			logger.info("CSRurl=" + CSRurl);
			return CSRurl;
		}
	}

	/**
	 * Lets a value containing single quotes sit inside the single-quoted subject by closing the
	 * quote, adding an escaped quote and reopening it: O'Brien becomes O'\''Brien, so
	 * '/O=O'\''Brien' is read by the shell as /O=O'Brien. A null value becomes the text "null",
	 * which then appears literally in the subject.
	 */
	private static String quoteInSingleQuotes(String value) {
		if (value == null) {
			return "null";
		}
		return value.replace("'", "'\\''");
	}

	/**
	 * Parses a distinguished name such as "CN=host, O=Org, C=US" by splitting it on commas,
	 * trimming each part and splitting that on "=". The example sets common name host,
	 * organization Org and country US. A part that does not split into exactly two pieces is
	 * skipped. Attribute names match case-insensitively and in full, so OU never lands in
	 * organization. Attributes not present are not set.
	 */
	private CertificateDetail FillCertificateInfo(String s) {
		CertificateDetail oCertificateDetail = new CertificateDetail();
		final String SPECTRE_EMAIL_ID = "admin@appliance.example";
		StringTokenizer st = new StringTokenizer(s, ",");
		while (st.hasMoreTokens()) {
			String token = st.nextToken();
			token = token.trim();

			String tokens[] = token.split("=");
			if (tokens.length != 2) {
				continue;
			}
			if (tokens[0].compareToIgnoreCase("CN") == 0) {
				oCertificateDetail.setCommonName(tokens[1]);
			} else if (tokens[0].compareToIgnoreCase("C") == 0) {
				oCertificateDetail.setCountry(tokens[1]);
			} else if (tokens[0].compareToIgnoreCase("ST") == 0) {
				oCertificateDetail.setState(tokens[1]);
			} else if (tokens[0].compareToIgnoreCase("L") == 0) {
				oCertificateDetail.setLocality(tokens[1]);
			} else if (tokens[0].compareToIgnoreCase("OU") == 0) {
				oCertificateDetail.setOrganizationUnit(tokens[1]);
			} else if (tokens[0].compareToIgnoreCase("O") == 0) {
				oCertificateDetail.setOrganization(tokens[1]);
			} else if (tokens[0].compareToIgnoreCase("EMAILADDRESS") == 0) {
				if (tokens[1].compareToIgnoreCase(SPECTRE_EMAIL_ID) != 0) // don't populate the appliance's default address
					oCertificateDetail.setEmailAddress(tokens[1]);
			}
		}

		return oCertificateDetail;
	}

	/**
	 * Loads the appliance certificate from /etc/pki/tls/certs/localhost.crt under ROOT. A missing
	 * file raises SPECTRE_SA_CERT_NOT_FOUND, and a parse failure closes the stream and raises
	 * SPECTRE_SA_CERT_NOT_LOADED. Validity dates are rendered with Date.toGMTString. Issuer and
	 * subject are split into fields by FillCertificateInfo, so an email equal to the appliance's
	 * default address is left out of either.
	 */
	@Override
	public CertificateOverall getCertificateInfo() {
		X509Certificate myCert = null;
		InputStream input = null;
		try {
			input = new FileInputStream(ROOT + "/etc/pki/tls/certs/localhost.crt");
		} catch (FileNotFoundException e) {
			logger.error("No certificate found: " + e.toString());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_CERT_NOT_FOUND.getErrorCode());
			throw exception;
		}

		try {
			// java.security.cert: the javax.security.cert reader has no implementation in the JDK the program runs on
			myCert = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(input);
			if (input != null) {
				input.close();
			}

		} catch (Exception e) {
			try {
				if (input != null) {
					input.close();
				}
			} catch (Exception e1) {
			}
			logger.error("Exception while reading cert: " + e.toString());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_CERT_NOT_LOADED.getErrorCode());
			throw exception;
		}

		CertificateOverall response = new CertificateOverall();
		response.setValidFrom(myCert.getNotBefore().toGMTString());
		response.setValidTo(myCert.getNotAfter().toGMTString());

		CertificateDetail issuer = FillCertificateInfo(myCert.getIssuerDN().getName());
		CertificateDetail subject = FillCertificateInfo(myCert.getSubjectDN().getName());
		response.setIssuer(issuer);
		response.setSubject(subject);
		return response;
	}

	/**
	 * The license text first passes checkPrerequisites, which writes a temporary copy, requires
	 * gpg to decrypt it, reads MaxNoOfHosts and rejects a downgrade. Only then is the text written
	 * over the target license file and LicenseConfigMgr's instance discarded. After the success
	 * message every existing inventory task is run at once. Failures in that last step are only
	 * logged, so the upload still completes normally.
	 */
	@Override
	public void uploadLicense(String licenseContents) throws RuntimeSpectreException {
		// Write the license file to a temporary location for a small duration of time
		// during which are perfomed prerequisite checks
		int newHostLicense = checkPrerequisites(licenseContents);

		BufferedWriter writerNewLicense = null;
		// Target license file
		File targetLicenseFile = new File("/usr/share/webapps/spectre/Spectre/WEB-INF/classes/fileResource/LicenseConfig.xml.asc");
		try {

			writerNewLicense = new BufferedWriter(new FileWriter(targetLicenseFile));
			writerNewLicense.write(licenseContents.toString());
			// drop the cached license configuration
			LicenseConfigMgr.deleteIntanse();
		} catch (IOException e) {
			logger.error(e);
			logger.error(e.toString());
			RuntimeSpectreException ex = new RuntimeSpectreException();
			ex.setErrorID(runtimeWriteErrorMessageCode);
			throw ex;
		} finally {
			// Close connection to the file
			Utilities.closeStreamQuietly(writerNewLicense);
		}

		String msg = FriendlyLogMessage.createLogMessage(
				"New license uploaded successfully. Number of host connection licenses upgraded to   " + newHostLicense,
				new String[] {});
		logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

		logger.info("License upload successful. Starting inventory on all hosts");

		// after license upload start inventory on all hosts
		try {
			// The scheduler is fetched from the Spring context by bean name on each upload; with
			// no inventory task only an info line is logged.
			appContext = SpringUtil.getApplicationContext();
			TaskSchedulerMgr taskSchedulerMgr = (TaskSchedulerMgr) appContext.getBean("spectreTaskSchedulerMgr");
			List<Task> existingTasksList = taskSchedulerMgr.getAllTasksByType(TaskTypeEnum.INVENTORY);
			if (existingTasksList != null && existingTasksList.size() > 0) {
				// if there are tasks existing, fire them now
				for (Task task : existingTasksList) {
					taskSchedulerMgr.runTaskNow(task.getId());
				}
			} else {
				logger.info("License upload successful. No inventory jobs found.");
			}
		} catch (Exception e) {
			logger.error("Error in uploadLicense while executing inventory job", e);
		}

	}

	/**
	 * Returns the host count from the license after checks that must all pass. The text is written
	 * to /tmp/LicenseConfig.xml.asc, and gpg must decrypt that file with return code 0. The XML is
	 * then cut from the first "<?xml version" through the end of the last "</Licenseconfig>",
	 * whose 16 characters the +16 covers. The value of the last Key element named MaxNoOfHosts is
	 * parsed as an int. A license with no such key yields 0, which isDowngrade rejects whenever
	 * the current license allows any 11G servers.
	 */
	private int checkPrerequisites(String licenseContents) {
		String tmpPath = "/tmp/LicenseConfig.xml.asc";
		File newLicenseFile = new File(tmpPath);
		int hostLicense = 0;
		BufferedWriter writer = null;
		try {
			writer = new BufferedWriter(new FileWriter(newLicenseFile));
			writer.write(licenseContents.toString());
		} catch (IOException e) {
			logger.error(e.toString());
			RuntimeSpectreException ex = new RuntimeSpectreException();
			ex.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_LICENSE_FILE_UPLOAD_FAILED.getErrorCode());
			throw ex;
		} finally {
			Utilities.closeStreamQuietly(writer);
		}

		ExecuteSystemCommands tmpCmd = ExecuteSystemCommands.getInstance();
		CommandResponse response = null;
		try {
			// 1.validate if license file is valid by trying to decrypt it
			response = tmpCmd.callCommand("gpg --decrypt " + newLicenseFile);

			// A non-zero gpg exit goes to the error helper with code 2000; if that helper throws
			// inside this try, the catch below reports 2000 again, as it does for parse failures
			// and a non-numeric host count.
			if (!StringUtils.equalsIgnoreCase(response.getReturnCode(), "0")) {
				// License decryption failed. Aborting for upload
				ExceptionUtilities.handleSpectreRuntimeException(2000);
			}

			// 2. Parse the new license and extract the maximum number of host connection
			// licences from the file
			String concatenatedlicenseContents = licenseContents.substring(licenseContents.indexOf("<?xml version"),
					licenseContents.lastIndexOf("</Licenseconfig>") + 16);
			Document licenseConfigxml = XmlHelper.convertStringToXMLDocument(concatenatedlicenseContents);
			NodeList nodeLst = licenseConfigxml.getElementsByTagName("Key");

			// Each matching key overwrites hostLicense, so with two MaxNoOfHosts keys the later
			// one in document order decides.
			for (int s = 0; s < nodeLst.getLength(); s++) {
				// Iterate through the nodes and collect the max number of host connections.
				Element tag = (Element) nodeLst.item(s);
				String attribute = tag.getAttribute("name");
				if (!attribute.isEmpty() && attribute.equalsIgnoreCase("MaxNoOfHosts")) {
					hostLicense = Integer.parseInt(tag.getAttribute("value"));
				}
			}
		} catch (Exception e) {
			logger.error(e);
			ExceptionUtilities.handleSpectreRuntimeException(2000);
		}

		if (isDowngrade(hostLicense)) {
			logger.error("License downgrade attempted");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_LICENSE_DOWNGRADE_ATTEMPTED.getErrorCode());
			throw exception;
		}
		return hostLicense;
	}

	/**
	 * Compares against the 11G server limit SpectreCommon derives from the license currently
	 * loaded through the configuration service: with a current limit of 10, a new count of 5 is a
	 * downgrade and 10 or more is not.
	 */
	private boolean isDowngrade(int newHostLicense) {
		LicenseConfigs currentLicense = getConfigurationService().getLicenseConfigs();
		int maxNumOf11GServersInLicense = SpectreCommon.getMaxNumOf11GServersInLicense(currentLicense);
		if (maxNumOf11GServersInLicense > newHostLicense) {
			return true;
		}
		return false;
	}

	/**
	 * Builds a purchase URL from two configuration values and the device record for the service
	 * tag. The forward URL gets the fixed CID, LID, DGC and DGSeg parameters, each followed by
	 * "&", then "DURL=" and the purchase URL with c, s and servicetag parameters. Their "=" and
	 * "&" are written as %3d and %26 so they stay inside DURL's value. For purchase URL P, country
	 * US and tag ABC, the result ends "DURL=P" then "c%3dUS%26s%3ddhs%26servicetag%3dABC". With no
	 * stored record or device it returns "".
	 */
	@Override
	public String getPurchaseURL(String serviceTag) throws RuntimeSpectreException{		
		String S = "dhs";
		String CID = "CID=72397";	
		String and = "&";
		String LID = "LID=1833138";
		String DGC = "DGC=AF";
		String DGSeg = "DGSeg=SLG";
		String warrantyForwardUrl = "";
		String DURL = "DURL=";
		
		String asciiAssigment = "%3d";
		String asciiAmpersand = "%26";
		String C = "";
		
		String warrantyPurchaseURL = "";
	
		HardwareInventoryStore invStore = null;
		invStore = inventoryDAO.findByServiceTag(serviceTag);
		
		if (invStore != null && invStore.getDevice() != null) {
			C = invStore.getDevice().getCountryCode();
			// A device without a country code is reported as error 237005 with the service tag
			// before any configuration is read.
			if (C == null||C.equalsIgnoreCase("")) {
				logger.info("Country code is not defined= " + C);				
				ExceptionUtilities.handleSpectreRuntimeException(237005,new String[] {serviceTag });				
			}			
			logger.info("Country code is: " + C);	
			// Get the warranty forward URL and append its fixed query parameters
			warrantyForwardUrl = configurationDAO.findConfigurationByKey("warrantyForwardURL").getValue();		
			warrantyForwardUrl = warrantyForwardUrl + CID + and + LID + and + DGC + and + DGSeg + and;		
			// Append the purchase URL as the DURL parameter, with its own '=' and '&' percent-encoded
			warrantyPurchaseURL = configurationDAO.findConfigurationByKey("purchaseURL").getValue();
			warrantyPurchaseURL = warrantyForwardUrl + DURL + warrantyPurchaseURL + "c" + asciiAssigment + C + asciiAmpersand
								+  "s" + asciiAssigment + S + asciiAmpersand + "servicetag" + asciiAssigment +serviceTag;					
		}
			
		logger.info("URL retuned is: " + warrantyPurchaseURL);	
		return warrantyPurchaseURL;
	}
	
	/*
	 * Updates CSIOR on the host's iDRAC using the out-of-band credentials
	 */
	@Override
	public boolean updateCSIOR(CSIOREntity csiorDTO) throws Exception {
		logger.info("Inside the Business for updateCSIOR");
				
		WsmanCredentials outBandCredentails = connectionProfileDAO.getOutOfBandCredentialsForHost(csiorDTO.getSessionDetails().getIpAddress());
		WsmanCredentials inBandCredentails = connectionProfileDAO.getInbandCredentialsForHost(csiorDTO.getSessionDetails().getIpAddress());
		if(outBandCredentails == null || inBandCredentails == null) {
			ExceptionUtilities.handleSpectreRuntimeException(210008, new String[] {csiorDTO.getSessionDetails().getIpAddress()});
		}				
		String iDRACIP = "";
		try {
			logger.info("extracting iDRAC IP for "+ csiorDTO.getSessionDetails().getIpAddress());
			csiorDTO.getSessionDetails().setIpAddress(csiorDTO.getSessionDetails().getIpAddress());
			csiorDTO.getSessionDetails().setUserName(inBandCredentails.getUserid());
			csiorDTO.getSessionDetails().setPassword(inBandCredentails.getPassword());
			iDRACIP = getIDRACIP(csiorDTO);
			logger.info("extracted iDRAC IP is" + iDRACIP);
		}catch(Exception exp) {
			ExceptionUtilities.handleSpectreRuntimeException(210009, new String[] {csiorDTO.getSessionDetails().getIpAddress()});
		}
		if(iDRACIP != null && !iDRACIP.isEmpty() ) {
			csiorDTO.getSessionDetails().setIpAddress(iDRACIP);
			csiorDTO.getSessionDetails().setUserName(outBandCredentails.getUserid());
			csiorDTO.getSessionDetails().setPassword(outBandCredentails.getPassword());
		}else{
			ExceptionUtilities.handleSpectreRuntimeException(210009, new String[] {csiorDTO.getSessionDetails().getIpAddress()});
		}		
		return serverActionDao.updateCSIOR(csiorDTO);
	}
	
	public InventoryRepository getInventoryDAO() {
		return inventoryDAO;
	}

	public void setInventoryDAO(InventoryRepository inventoryDAO) {
		this.inventoryDAO = inventoryDAO;
	}
	
	/**
	 * Runs the version query with the host's in-band credentials; a host with no connection
	 * profile goes to the error helper with 210008. The catch order matters because
	 * SocketException is a subclass of IOException. Socket errors give 200249. Other I/O errors
	 * give 200115 unless the message reports HTTP response code 400, in which case the original is
	 * rethrown. SOAP errors give 200250. Anything else is rethrown on the same 400 message or
	 * passed to the helper with 600.
	 */
	@Override
	public String getOMSAversion(String hostIP) throws Exception {
		logger.info("Inside Business - getOMSAversion for Host:"+ hostIP);
		String version = "";		
		SessionDetail sessionDetail = new SessionDetail();
		WsmanCredentials inBandCredentails = connectionProfileDAO.getInbandCredentialsForHost(hostIP);
		if(inBandCredentails != null) {
			sessionDetail.setIpAddress(hostIP);
			sessionDetail.setUserName(inBandCredentails.getUserid());
			sessionDetail.setPassword(inBandCredentails.getPassword());
		}else{
			logger.error("Host is not associated to any ConnectionProfile :"+ hostIP);
			ExceptionUtilities.handleSpectreRuntimeException(210008, new String[] {hostIP});
		}
		try {			
			version = serverActionDao.getOMSAversion(sessionDetail);								
		} catch (SocketException e) {	
			logger.error(e);
				RuntimeSpectreException e1 = new RuntimeSpectreException();
				e1.setErrorID(200249);
				e1.addAttribute(hostIP);
				throw e1;				
		} catch (IOException e) {	
			logger.error(e);
			if (e.getMessage() != null && e.getMessage().contains("Server returned HTTP response code: 400")) {
				throw e;
			}else{
				RuntimeSpectreException e1 = new RuntimeSpectreException();
				e1.setErrorID(200115);
				e1.addAttribute(hostIP);
				throw e1;
			}				
		} catch (SOAPException e) {	
			logger.error(e);
			RuntimeSpectreException e1 = new RuntimeSpectreException();
			e1.setErrorID(200250);
			e1.addAttribute(hostIP);
			throw e1;				
		} catch (Exception exp) {
			logger.error(exp);
			if (exp.getMessage() != null && exp.getMessage().contains("Server returned HTTP response code: 400")) {
				throw exp;
			}else{					
				ExceptionUtilities.handleSpectreRuntimeException(600);
			}				
		}
		return version;
	}

	/**
	 * Same credential lookup and 210008 handling as getOMSAversion; a failure whose message
	 * contains the HTTP 400 text is rethrown as is, and every other one goes to the error helper
	 * with 600.
	 */
	@Override
	public boolean hasRemoteAccessCard(String hostIP) throws Exception {
		logger.info("Inside Business - hasRemoteAccessCard for Host:"+ hostIP);
		SessionDetail sessionDetail = new SessionDetail();
		WsmanCredentials inBandCredentails = connectionProfileDAO.getInbandCredentialsForHost(hostIP);
		Boolean result = null;
		if(inBandCredentails != null) {
			sessionDetail.setIpAddress(hostIP);
			sessionDetail.setUserName(inBandCredentails.getUserid());
			sessionDetail.setPassword(inBandCredentails.getPassword());
		}else{
			logger.error("Host is not associated to any ConnectionProfile :"+ hostIP);
			ExceptionUtilities.handleSpectreRuntimeException(210008, new String[] {hostIP});
		}
		try {
			result = serverActionDao.hasRemoteAccessCard(sessionDetail);								
		} catch (Exception exp) {
			logger.error(exp);
			if (exp.getMessage() != null && exp.getMessage().contains("Server returned HTTP response code: 400")) {
				throw exp;
			}else{					
				ExceptionUtilities.handleSpectreRuntimeException(600);
			}				
		}
		return result;
	}

	/**
	 * Installs or updates through the DAO using in-band credentials and the hypervisor version
	 * from the host's compliance record, or "" when there is none. SSH failures are told apart by
	 * message: one containing "auth fail" in any case gives 234015, and one naming the host
	 * address or a connect or no-route exception gives 234016. Other SSH failures give 234018
	 * wrapping the cause. Other I/O failures give 234017, and any remaining exception gives
	 * 234018.
	 */
	@Override
	public void installOmsaESX(String hostIP) throws Exception {
		logger.info("Business-installOmsaESX starts Install/Update OMSA on IP:"+ hostIP);
		String osVersion = ""; 
		SessionDetail sessionDetail = new SessionDetail();
		WsmanCredentials inBandCredentails = connectionProfileDAO.getInbandCredentialsForHost(hostIP);		
		HostCompliance hostCompliance =  inventoryDAO.getHostComplianceDataByHost(hostIP);
		if(hostCompliance != null){
		  osVersion =hostCompliance.getHypervisorVersion(); 
		}
		if(inBandCredentails != null) {
			sessionDetail.setIpAddress(hostIP);
			sessionDetail.setUserName(inBandCredentails.getUserid());
			sessionDetail.setPassword(inBandCredentails.getPassword());
		}else{
			logger.error("Host is not associated to any ConnectionProfile :"+ hostIP);
			ExceptionUtilities.handleSpectreRuntimeException(210008, new String[] {hostIP});
		}
		try {
			serverActionDao.installOmsaESX(sessionDetail,osVersion);								
		} catch (JSchException exp) {	
			String msg = exp.getMessage();
			logger.error(exp);
			if(msg != null && msg.toLowerCase().contains("auth fail")) {
				logger.error("Not Valid Credentials provided OR SSH is Disabled");
				ExceptionUtilities.handleSpectreRuntimeException(234015,new String[] {hostIP});
			}else if(msg != null && (msg.contains(sessionDetail.getIpAddress()) || msg.contains("ConnectException") || msg.contains("NoRouteToHostException"))) {			
				logger.error("Not able to reach the Host,  Not a Valid HostIP/Name provided");
				ExceptionUtilities.handleSpectreRuntimeException(234016,new String[] {hostIP});
			}else{
				logger.error("Not able install/update OMSA on server specified"+ hostIP);	
				RuntimeSpectreException exception = new RuntimeSpectreException(exp);
				exception.setErrorID(234018);
				throw exception;				
			}
		} catch (IOException exp) {				
			logger.error("Not able to open the input/output stream to the target server"+ exp);
			ExceptionUtilities.handleSpectreRuntimeException(234017,new String[] {hostIP});
		} catch (Exception exp) {					
			logger.error("Not able install/update OMSA on server specified"+ hostIP);
			RuntimeSpectreException exception = new RuntimeSpectreException(exp);
			exception.setErrorID(234018);
			throw exception;
		}
		logger.info(" Mgr - installOmsaESX Ends");
	}

	/**
	 * Returns a three-state status instead of throwing for most failures. With no out-of-band
	 * credentials, or when the DAO query throws, it logs a user-facing error and returns UNKNOWN;
	 * otherwise TRUE or FALSE follows the DAO's answer. The query goes to the card address from
	 * getIDRACAddress. Errors from that lookup, such as 234008 for a host with no stored record,
	 * are not caught here and reach the caller.
	 */
	@Override
	public ServerComplianceInfo.CSIORRunStatus hasBeenCSIORedAtLeastOnce(String hostIP) {
		logger.info("Inside Business - hasBeenCSIORedAtLeastOnce for Host:"+ hostIP);
		SessionDetail sessionDetail = new SessionDetail();
		WsmanCredentials OOBCredentials = connectionProfileDAO.getOutOfBandCredentialsForHost(hostIP);
		ServerComplianceInfo.CSIORRunStatus result = ServerComplianceInfo.CSIORRunStatus.UNKNOWN;
		if(OOBCredentials != null) {
			String iDRACIP = getIDRACAddress(hostIP);
			sessionDetail.setIpAddress(iDRACIP);
			sessionDetail.setUserName(OOBCredentials.getUserid());
			sessionDetail.setPassword(OOBCredentials.getPassword());
		}else{
			logger.error("Host is not associated to any ConnectionProfile :"+ hostIP);
			String msg = FriendlyLogMessage.createLogMessage("GET_CSIOR_RUN_STATUS_FAILED",
					new String[] { hostIP,  "Host is not associated to any ConnectionProfile"});
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			result = ServerComplianceInfo.CSIORRunStatus.UNKNOWN;
			return result;
		}
		try {
			boolean CSIORResult = serverActionDao.hasbeenCSIORedOnce(sessionDetail);
			if(CSIORResult){
				result = ServerComplianceInfo.CSIORRunStatus.TRUE;
			}else{				
				result = ServerComplianceInfo.CSIORRunStatus.FALSE;
			}
		} catch (Exception exp) {
			logger.error(exp.getMessage());
			result = ServerComplianceInfo.CSIORRunStatus.UNKNOWN;
			String msg = FriendlyLogMessage.createLogMessage("GET_CSIOR_RUN_STATUS_FAILED",
					new String[] { hostIP,  exp.getMessage()});
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
		}
		return result;
	}

	/**
	 * Unlike hasBeenCSIORedAtLeastOnce, this builds no session and maps no errors: the caller's
	 * session goes to the DAO as given and exceptions pass through.
	 */
	@Override
	public boolean hasCSIOREverRun(SessionDetail sessionDetail) throws Exception {
		return serverActionDao.hasbeenCSIORedOnce(sessionDetail);
	}

	/**
	 * Delegates to the inventory repository with the given credentials; exceptions pass through.
	 */
	@Override
	public String getHypervisorVersion(String ip, String user, String password) throws Exception {
		return inventoryDAO.getHypervisorVersion(ip, user, password);
	}

	/**
	 * Passes the card session and this appliance's address to the DAO. The appliance address is
	 * resolved first, and a failed or empty lookup raises 238020. RuntimeSpectreException from the
	 * DAO is sorted by message: an unknown host gives 238025, a protocol or connect exception
	 * gives 238026, and any other is rethrown unchanged. An exception raised inside that catch is
	 * not caught again by the following catch, which maps every other failure to 238021.
	 */
	@Override
	public void enableEvents(String iDracIP,String userName, String password) throws Exception {
		SessionDetail sessionDetail = new SessionDetail();		
			sessionDetail.setIpAddress(iDracIP);
			sessionDetail.setUserName(userName);
			sessionDetail.setPassword(password);
				
		String applianceIP = "";
		try {
			applianceIP = Utilities.getApplianceIPAddressOnly();
			if(applianceIP.isEmpty()){
				// An empty address is turned into an exception so it takes the same 238020 path as
				// a failed lookup.
				throw new Exception();				
			}
		}catch (Exception exp) {
			logger.error(exp);
			RuntimeSpectreException exception = new RuntimeSpectreException(exp);
			exception.setErrorID(238020);				
			throw exception;
		}
		try {
			serverActionDao.enableEvents(sessionDetail,applianceIP);
		}catch (RuntimeSpectreException exp) {
			String msg = exp.getMessage();
			if(msg != null && msg.contains("UnknownHostException")) {
				logger.error("Error reaching Server with invalid Address "+exp);
				RuntimeSpectreException exception = new RuntimeSpectreException(exp);
				exception.setErrorID(238025);				
				throw exception;
			
			}else if(msg != null && (msg.contains("ProtocolException") || msg.contains("ConnectException"))) {
				logger.error("Error Connecting Server with invalid credentails "+exp);
				RuntimeSpectreException exception = new RuntimeSpectreException(exp);
				exception.setErrorID(238026);				
				throw exception;
			}else{
				throw exp;
			}
		}catch (Exception exp) {
			logger.error(exp);
			RuntimeSpectreException exception = new RuntimeSpectreException(exp);
			exception.setErrorID(238021);				
			throw exception;
		}		
	}
	
	/**
	 * The credentials of a host's agent: those of its console's host model, else, for a server the appliance
	 * discovered, those of its controller (the inventory service's), through which the agent commands go.
	 */
	private WsmanCredentials getInbandCredentialsForHost(String hostName) {
		// Tries the connection profile first. Only when it has none are credentials built from the
		// inventory service's card information for the host, copying user, password and
		// certificate-check flag. Any failure in that fallback, such as a missing bean or no card
		// information, goes to the error helper with 234003 and the host name.
		WsmanCredentials credentials = getConnectionProfileDAO().getInbandCredentialsForHost(hostName);
		if (credentials == null) {
			try {
				appContext = SpringUtil.getApplicationContext();
				IDRACInfo idrac = ((InventoryService) appContext.getBean("inventoryService")).getIDracInfoForHostIP(hostName);
				credentials = new WsmanCredentials();
				credentials.setUserid(idrac.getUserName());
				credentials.setPassword(idrac.getPassword());
				credentials.setCertificateCheck(idrac.isCertificateCheck());
			} catch (Exception e) {
				logger.error("No credentials for host " + hostName + ": " + e.toString());
				ExceptionUtilities.handleRuntimeSpectre(234003, e, new String[] { hostName });
			}
		}
		return credentials;
	}

	/**
	 * Asks the inventory service for the card address using the address, user and password already
	 * in the entity's session, which updateCSIOR fills with the host address and in-band
	 * credentials before calling; exceptions pass through.
	 */
	public String getIDRACIP(CSIOREntity csiorEntity) throws Exception {
		String iDRACIP = "";
		appContext = SpringUtil.getApplicationContext();
		InventoryService inventoryMgr = (InventoryService) appContext.getBean("inventoryService");
		iDRACIP = inventoryMgr.getiDRACIP(csiorEntity.getSessionDetails().getIpAddress(),csiorEntity.getSessionDetails().getUserName(),csiorEntity.getSessionDetails().getPassword());
		return  iDRACIP;
	}	
}
