/*
 * Carries out server and appliance actions for ServerActionMgr. It reads remote access card
 * addresses and launch URLs from stored hardware inventory, blinks server LEDs over wsman, and
 * stores per-vCenter OMSA URLs in configuration. It also runs sudo shell commands for reboot,
 * certificates, NTP, log bundles and licenses. Data arrives through injected repositories
 * (serverActionDao, inventoryDAO, configurationDAO, connectionProfileDAO, configurationService),
 * whose setters must run before the methods that use them. Some methods share state on disk or in
 * configuration: modifyStepTickers writes the step-tickers file that getNTPServers reads back, and
 * setOMSAURL writes the omsa_url key that LaunchOMSA reads. Failures are mostly reported as
 * RuntimeSpectreException with a numeric error ID, often with the host or command as attribute; a
 * few paths only log.
 */
package com.selnenia.pg.tetris.business.serveraction;

import com.selnenia.pg.spectre.business.common.ConfigurationRepository;
import com.selnenia.pg.spectre.business.common.ConfigurationService;
import com.selnenia.pg.tetris.business.common.LicenseConfigMgr;
import com.selnenia.pg.spectre.business.common.LicenseConfigs;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.business.common.entity.Configuration;
import com.selnenia.pg.tetris.business.common.entity.ConfigurationType;
import com.selnenia.pg.tetris.business.deployment.IssueCommands;
import com.selnenia.pg.tetris.business.host.HostInfoService;
import com.selnenia.pg.tetris.business.inventory.HardwareInventory;
import com.selnenia.pg.spectre.business.inventory.InventoryRepository;
import com.selnenia.pg.tetris.business.inventory.entity.HardwareInventoryStore;
import com.selnenia.pg.tetris.business.inventory.entity.HostCompliance;
import com.selnenia.pg.tetris.business.inventory.entity.ServerComplianceInfo;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;
import com.selnenia.pg.spectre.business.serveraction.entity.CertificateInfo;
import com.selnenia.pg.tetris.business.serveraction.entity.NTPServerInfo;
import com.selnenia.pg.tetris.business.task.TetrisTaskScheduler;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.spectre.business.common.LinuxServiceAction;
import com.selnenia.pg.spectre.business.common.OnOffSwitch;
import com.selnenia.pg.tetris.common.SpectreCommon;
import com.selnenia.pg.spectre.business.common.SpectreRunnable;
import com.selnenia.pg.tetris.common.SpectreServiceRunnable;
import com.selnenia.pg.tetris.common.SpectreThreadPoolHelper;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BlinkStatus;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;
import com.selnenia.pg.tetris.integration.database.jpa.ConnectionProfileDAO;
import com.selnenia.pg.tetris.integration.database.jpa.ServerActionDAO;
import com.selnenia.pg.tetris.integration.database.jpa.SpectreDAOException;
import com.selnenia.pg.tetris.presentation.webservice.locale.LocaleHelper;
import com.selnenia.pg.tetris.presentation.webservice.serveractionservice.model.CertificateDetail;
import com.selnenia.pg.tetris.presentation.webservice.serveractionservice.model.CertificateOverall;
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

import javax.security.cert.X509Certificate;
import javax.xml.soap.SOAPException;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Keeps no per-request state apart from appContext. Each LED request builds its own
 * ServerActionDAO, while inventory, configuration and credential access go through the injected
 * fields.
 */
public class ServerActionMgrImpl implements ServerActionMgr
{
	private static final Logger logger = Logger.getLogger(ServerActionMgrImpl.class);
	
	/**
	 * Repository used for inventory stores and device-side queries such as CSIOR, OMSA version and
	 * remote access card checks. It is package-private, so code in the same package can assign it
	 * without the setter.
	 */
	ServerActionRepository serverActionDao;
	
	/**
	 * Error ID set on RuntimeSpectreException when writing the customer certificate, the installed
	 * license or the step-tickers file fails.
	 */
	final int runtimeWriteErrorMessageCode = 112;
	/**
	 * Matches whole strings made only of the listed symbols, digits and ASCII letters; because of
	 * the trailing star, the empty string matches too.
	 */
	public static final Pattern STRING_PATTERN = Pattern.compile("[!@#$%*()_0-9A-Za-z]*");

	private ConnectionProfileDAO connectionProfileDAO;
	private ConfigurationRepository configurationDAO;
	private ConfigurationService configurationService;
	/**
	 * Filled from SpringUtil inside uploadLicense, which then takes the task scheduler bean from
	 * it; it stays null until a license is uploaded.
	 */
	private ApplicationContext appContext = null;
	private InventoryRepository inventoryDAO;
	
	
	/**
	 * Message key handed to LocalizedMessage by getNTPServers whenever a server entry comes out
	 * blank.
	 */
	public static final String  NOT_DETETRMINED= "NOT_CONFIGURED";

	public ConfigurationService getConfigurationService() {
		return configurationService;
	}


	public void setConfigurationService(ConfigurationService configurationService) {
		this.configurationService = configurationService;
	}

	/**
	 * Spring setter for DAO injection
	 * 
	 * @param configurationDAO
	 */
	public void setConfigurationDAO(ConfigurationRepository configurationDAO)
	{
		this.configurationDAO = configurationDAO;
	}
	
	
	

	/**
	 * @return the connectionProfileDAO
	 */
	public ConnectionProfileDAO getConnectionProfileDAO()
	{
		return connectionProfileDAO;
	}

	/**
	 * @param connectionProfileDAO
	 *            the connectionProfileDAO to set
	 */
	public void setConnectionProfileDAO(ConnectionProfileDAO connectionProfileDAO)
	{
		this.connectionProfileDAO = connectionProfileDAO;
	}

	/**
	 * @return the serveractionDAO
	 */
	public ServerActionRepository getServerActionDao()
	{
		return serverActionDao;
	}

	/**
	 * @param serveractionDAO
	 *            the serveractionDAO to set
	 */
	public void setServerActionDao(ServerActionRepository serverActionDao)
	{
		this.serverActionDao = serverActionDao;
	}

	
	/**
	 * To launchOMSA
	 * 
	 * @param String
	 * 
	 */
	@Override
	public String LaunchOMSA(String vCenterIPorHostName)
	{
		String OMSAurl = null;
		if(vCenterIPorHostName==null)
		{
			ExceptionUtilities.handleInvalidArgs(new String[] { "LAUNCH_OMSA"});
		}
		// A missing configurationDAO raises 234004 with the host as attribute, the same ID
		// LaunchiDRAC uses for a missing DAO or inventory record.
		if(configurationDAO==null)
		{
			logger.error("configurationDAO is null");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(234004); 
			exception.addAttribute(vCenterIPorHostName);
			throw exception;
		}
		String configurationKey = "omsa_url." + vCenterIPorHostName;
		Configuration configuration = configurationDAO.findConfigurationByKey(configurationKey);
		if(configuration==null)
		{
			logger.error("No OMSA URL found for " + vCenterIPorHostName);
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(234010); 
			throw exception;
		}
		
		OMSAurl = configuration.getValue();
		
		// A row that exists but holds an empty value is treated like a missing row and raises the
		// same 234010 error.
		if (OMSAurl == null || (OMSAurl != null && OMSAurl.length() == 0))
		{	// omsa url is not found
			logger.error("No OMSA URL found for " + vCenterIPorHostName);
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(234010); 
			throw exception;
		}
		
		// The success message is logged at the user-facing level only after a non-empty URL was
		// found.
		String msg = FriendlyLogMessage.createLogMessage("SERVER_ACTION_OMSA_LAUNCHED"); 
		logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
		return OMSAurl;
	}


	
	/**
	 * To launchiDRAC
	 * 
	 * @param String
	 * @return 
	 * 
	 */
	@Override
	public String LaunchiDRAC(String HostName) 
	{
		String iDRACurl = null;
		if(HostName==null)
			{
			 ExceptionUtilities.handleInvalidArgs(new String[] { "LAUNCH_IDRAC"});
			}
		if(serverActionDao==null)
		{
			logger.error("serverActionDao is null");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(234004); 
			exception.addAttribute(HostName);
			throw exception;
		}
		// Lookup is by host name. A null store raises the same error ID as a null DAO, 234004,
		// with the host as attribute.
		HardwareInventoryStore store = serverActionDao.findByHostName(HostName);
		if (store == null)
		{
			//no record for this host
			logger.error("No Invnetory record found for " + HostName);
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(234004); 
			exception.addAttribute(HostName);
			throw exception;
		}
		else
		{
			// A null URL here means no OMA entry had a chassis summary, or the 12G inventory could
			// not be parsed or had no URL. The error carries "iDRAC" and the host as attributes.
			iDRACurl = getURL(store, URLtype.iDRAC);
			if(iDRACurl == null)
			{
				logger.error("No iDRAC URL found for " + HostName);
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(234205); 
				exception.addAttribute("iDRAC");
				exception.addAttribute(HostName);
				throw exception;
			}
		}
		String msg = FriendlyLogMessage.createLogMessage("SERVER_ACTION_IDRAC_LAUNCHED"); 
		logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
		return iDRACurl; 
	}

	/**
	 * Takes the card IP from the first OMA entry that has a chassis summary. It returns "" when
	 * the store is null, the XML is empty, no entry has a summary, or the XML lacks the exact
	 * UTF-8 declaration text searched for. Unlike getURL, it never falls back to the 12G
	 * inventory.
	 */
	private String getiDracFromStore(HardwareInventoryStore store)
	{
		logger.info("entering getiDracFromStore");
		String address = "";

		if(store != null)
		{
			String inventoryXml = store.getInventoryXml();
			if(inventoryXml != null && !inventoryXml.isEmpty())
			{
				logger.info("Inventory XML found");
				HardwareInventory xmlHI = new HardwareInventory();
				// Anything before the declaration is cut off so the parser starts at it. For
				// example, "abc<?xml version=..." becomes "<?xml version=...". A string without
				// this declaration yields "" instead of being parsed.
				final int idx = inventoryXml.indexOf("<?xml version=\"1.0\" encoding=\"UTF-8\"");
				if(idx >= 0)
				{
					logger.info("this is indeed xml");
					inventoryXml = inventoryXml.substring(idx, inventoryXml.length());
					xmlHI = (HardwareInventory) XmlHelper.GetInstance().GetObjectFromXml(xmlHI, inventoryXml);
					Iterator<HardwareInventory.OMA> it = xmlHI.getOMA().iterator();
					while(it.hasNext())
					{
						HardwareInventory.OMA oma = it.next();
						if(oma.getChassisSummary() != null)
						{
							// Only the first entry with a summary counts; later OMA entries are
							// not read.
							address = oma.getChassisSummary().getChassisList().getChassis().getHardware().getRemoteAccessCard().getIPAddress();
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
	 * Returns pairs whose key is the card address and whose value is the host as given. A list
	 * whose first element is "*" switches to every stored device. Otherwise each host is looked up
	 * on its own, and hosts that fail or give "" are skipped rather than failing the whole call. A
	 * null DAO gives an empty list.
	 */
	@Override
	public List<KVPair> getIDRACAddresses(List<String> hosts)
	{
		logger.info("entering SeverActionMgrImpl.getIDRACAddresses");
		List<KVPair> results = new ArrayList<KVPair>();
		if(serverActionDao != null)
		{
			// The isEmpty test guards get(0). An empty list falls through to the per-host loop and
			// so returns an empty result.
			if((hosts.isEmpty() == false) && hosts.get(0).equals("*"))
			{	// for all hosts
				results = getiDracAddresses();
			}
			else
			{	//for each of the hosts
				for(String host : hosts) 
				{
					try
					{
						logger.info("checking the XML on " + host);
						// Lower-casing and trimming apply only to the lookup; the pair stores the
						// original host string as its value.
						final String iDracAddie = getIDRACAddress(host.toLowerCase().trim());
						if(iDracAddie != null && (iDracAddie.equals("") == false))
						{
							KVPair kv = new KVPair();
							kv.setKey(iDracAddie);
							kv.setValue(host);
							
							results.add(kv);
						}
					}
					catch(Exception e)
					{	// move onto the next host
						logger.error("Problem looking up host " + host, e);
						continue; 
					}
				}
			}
		}
		else 
		{
			logger.error("serverActionDao is null");
		}
		
		return results; 
	}
	
	//this returns ALL idrac addresses
	private List<KVPair> getiDracAddresses() throws RuntimeSpectreException
	{
		// Builds the "*" answer from the Device attached to each store rather than from inventory
		// XML, so it reflects the device record's card IP and host IP.
		List<KVPair> results = new ArrayList<KVPair>();
		
		if(serverActionDao == null)
		{
			logger.error("serveractionDAO is null");
			return results; 
		}
		
		List<HardwareInventoryStore> stores = null;
		try
		{
			// DAO failures become 234008 with "*" as attribute. This is the same ID raised below
			// when there are no stores at all.
			stores = serverActionDao.getAllStores();
		}
		catch(Exception ex)
		{
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(234008); 
			exception.addAttribute("*"); 
			logger.error("store DAO problem",ex);
			throw exception;
		}
		if(stores != null && stores.isEmpty() == false)
		{
			logger.debug("Check the stores");
			
			for(HardwareInventoryStore store : stores)
			{	//the iDrac address is taken from the device of each store
				Device dev = store.getDevice();
				if(dev != null)
				{
					String address = dev.getIdracIP();
					if(address != null && !address.equals("127.0.0.1"))
					{
						logger.debug("Adding iDrac address " + address + " with host " +dev.getIP());
						KVPair kv = new KVPair();
						kv.setKey(address);
						kv.setValue(dev.getIP());
						
						results.add(kv);
					}
				}
			}
		}
		else
		{
			//no record for this host
			RuntimeSpectreException exception = new RuntimeSpectreException();
			// An empty or null store list is an error, not an empty result, so a "*" request
			// throws until an inventory has been stored.
			exception.setErrorID(234008); 
			exception.addAttribute("*");
			logger.info("We have no stores; run an inventory first");
			throw exception;
		}
		
		return results; 
	}
	
	@Override
	public String getIDRACAddress(String hostNameOrAddress) throws RuntimeSpectreException 
	{
		// Only a null DAO returns "". A lookup failure or a missing store throws 234008 with the
		// host, and getIDRACAddresses catches that per host and skips it. The address comes from
		// the inventory XML, so a found store can still yield "".
		String address = "";
		if(serverActionDao == null)
		{
			logger.error("serveractionDAO is null");
			return address; 
		}
		HardwareInventoryStore store = null;
		try
		{
			store = serverActionDao.findByHostName(hostNameOrAddress);
		}
		catch(Exception ex)
		{
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(234008); 
			exception.addAttribute(hostNameOrAddress);
			throw exception;
		}
		if(store == null)
		{
			//no record for this host
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(234008); 
			exception.addAttribute(hostNameOrAddress);
			throw exception;
		}
		
		address = getiDracFromStore(store);
		
		return address; 
	}
	
	
	
	
	private String getURL(HardwareInventoryStore store, URLtype type)
	{ 
		String inventoryXml = store.getInventoryXml();
		String URL = null;
		if(inventoryXml!=null){
			HardwareInventory xmlHI = new HardwareInventory();
			// Unlike getiDracFromStore, a missing declaration keeps the whole string, because
			// Math.max turns an index of -1 into 0. XML without the declaration is therefore still
			// parsed.
			final int idx = inventoryXml.indexOf("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
			inventoryXml = inventoryXml.substring(Math.max(idx, 0), inventoryXml.length());
			xmlHI = (HardwareInventory) XmlHelper.GetInstance().GetObjectFromXml(xmlHI, inventoryXml);
			Iterator<HardwareInventory.OMA> it = xmlHI.getOMA().iterator();
			while(it.hasNext())
			{
				HardwareInventory.OMA oma = it.next();
				if(oma.getChassisSummary() != null)
				{
					if(type.equals(URLtype.OMSA))
					{
						URL = oma.getChassisSummary().getChassisList().getChassis().getSoftware().getSysMgmtSW().getAddressList().getProductLaunchPoint().getValue();
						
						// The second OMSA source is consulted only when the address list produced
						// a null value.
						if(URL == null)
						{
							URL = oma.getChassisSummary().getChassisList().getChassis().getSoftware().getSysMgmtSW().getProductLaunchPointList().getProductLaunchPoint().getValue();
						}
						break;
					}
					
					else if(type.equals(URLtype.iDRAC))
					{
						URL = "https://" + oma.getChassisSummary().getChassisList().getChassis().getHardware().getRemoteAccessCard().getIPAddress();
						break;
					}
				}
			}
		}
		else{ //inventoryXml is null, lets see if we have 12G, PBE, data.
			
			inventoryXml = store.getInventoryFor12G().getHardwareinventoryxml();  
			com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HardwareInventory xmlHI =
					new com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HardwareInventory();
			
			try
			{
			// Parse failures are logged and turned into a null URL, which LaunchiDRAC then reports
			// as a missing URL.
			xmlHI = XmlHelper.complexTypeXMLStrToObject(com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HardwareInventory.class, inventoryXml);
			}
			catch(Exception e) {
				logger.error("Error parsing 12G inventory XML: " + e.toString(), e);
				return null;
			}
			
			URL = xmlHI.getRemoteAccessCards().getUrl();
			
		}  
		return URL;
	}
	
	


	/**
	 * To Blink LED lights
	 * 
	 * @param String
	 * @param int
	 * 
	 */
	@Override
	public void blinkLED(String HostName, int timeout)  
	{
		
		// Picks the transport by device generation. Devices with no record or a non-12G device are
		// addressed by host name with in-band credentials. A 12G device is addressed at its stored
		// card IP with out-of-band credentials. Any failure of the wsman call becomes 234003 and
		// keeps the original stack trace.
		if(HostName==null)
		{
			ExceptionUtilities.handleInvalidArgs(new String[] { "BLINK_LED"});
		}
		
		// A fresh ServerActionDAO is built for each call instead of using the injected
		// serverActionDao field.
		ServerActionDAO sad = new ServerActionDAO();
		
		Device device = null;
		try {
			// DAO errors while finding the device become 234004 with the host, before any
			// credentials are read.
			device = inventoryDAO.findDevice(HostName);
		} catch (SpectreDAOException e1) {
			
			logger.error("Error looking up device " + HostName, e1);
			RuntimeSpectreException exception = new RuntimeSpectreException(e1);
			exception.setErrorID(234004);
			exception.addAttribute(HostName);
			throw exception;
		}
		
		
		// A null device takes the in-band path, so blinking works for hosts that have no inventory
		// record yet.
		if (null == device || !device.getIs12g() ){ //we have no device or its not 12G
			WsmanCredentials credentials = getConnectionProfileDAO().getInbandCredentialsForHost(HostName);	try
		{
			sad.blinkLED(HostName,credentials,timeout);
		}	
		catch(Exception e)
		{
			logger.error("Error executing wsman command: " +e.toString(), e);
			RuntimeSpectreException exception = new RuntimeSpectreException(e);
			exception.setErrorID(234003);
			exception.setStackTrace(e.getStackTrace());
			throw exception;
		}
		}
		else{ //we have a device that's 12G
			
			WsmanCredentials credential = connectionProfileDAO.getOutOfBandCredentialsForHost(HostName);
			
			// The host's own out-of-band profile wins; the default out-of-band set is used only
			// when the host has none.
			if (null == credential)
					credential = connectionProfileDAO.getDefaultOutOfBandWSMan();
			
			
			try
			{
			 // The timeout is passed through unchanged to the 12G call, as it is on the in-band
			 // path.
			 sad.blinkLEDon12G(device.getIdracIP(), credential.getUserid(), credential.getPassword(), timeout);
			}catch(Exception e){
				logger.error("Error executing wsman command: " +e.toString(), e);
				RuntimeSpectreException exception = new RuntimeSpectreException(e);
				exception.setErrorID(234003);
				exception.setStackTrace(e.getStackTrace());
				throw exception;
			}
			
		}
			
		String msg = FriendlyLogMessage.createLogMessage("SERVER_ACTION_LED_BLINKED"); 
		logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
		
	}


	/**
	 * To Un Blink lights
	 * 
	 * @param String
	 *   
	 */
	@Override
	public void unBlinkLED(String HostName)   
	{
		// Mirrors blinkLED: same device lookup, same generation split and credential choice, and
		// the same error IDs, but without a timeout.
		if(HostName==null)
		{
			ExceptionUtilities.handleInvalidArgs(new String[] { "UN_BLINK_LED"});
		}
		ServerActionDAO sad = new ServerActionDAO();

		Device device = null;
		try {
			device = inventoryDAO.findDevice(HostName);
		} catch (SpectreDAOException e1) {
			
			logger.error("Error looking up device " + HostName, e1);
			RuntimeSpectreException exception = new RuntimeSpectreException(e1);
			exception.setErrorID(234004);
			exception.addAttribute(HostName);
			throw exception;
		}

		if (null == device || !device.getIs12g()){ //we have no device or its not 12g
			WsmanCredentials credentials = getConnectionProfileDAO().getInbandCredentialsForHost(HostName);

			try
			{
				sad.unBlinkLED(HostName,credentials);
			}	
			catch(Exception e)
			{
				logger.error("Error executing wsman command: " +e.toString(), e);
				RuntimeSpectreException exception = new RuntimeSpectreException(e);
				exception.setErrorID(234003);
				exception.setStackTrace(e.getStackTrace());
				throw exception;
			}
		}
		else{ //we have device and its 12G
			
			WsmanCredentials credential = connectionProfileDAO.getOutOfBandCredentialsForHost(HostName);
			
			if (null == credential)
					credential = connectionProfileDAO.getDefaultOutOfBandWSMan();
			
			try
			{
			 sad.unBlinkLEDon12G(device.getIdracIP(), credential.getUserid(), credential.getPassword());
			}catch(Exception e){
				logger.error("Error executing wsman command: " +e.toString(), e);
				RuntimeSpectreException exception = new RuntimeSpectreException(e);
				exception.setErrorID(234003);
				exception.setStackTrace(e.getStackTrace());
				throw exception;
			}
			
		}

		String msg = FriendlyLogMessage.createLogMessage("SERVER_ACTION_LED_UNBLINKED");
		logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
	}

	/**
	 * To get blink status of a server
	 * 
	 * @param String
	 *   
	 */
	@Override
	public BlinkStatus getBlinkStatus(String HostName)   
	{
		// There is a single path here. Status is always read by host name with in-band credentials
		// through a new ServerActionDAO, and every failure becomes 234003.
		if(HostName==null)
		{
			ExceptionUtilities.handleInvalidArgs(new String[] { "BLINK_STATUS"});
		}
		WsmanCredentials credentials = getConnectionProfileDAO().getInbandCredentialsForHost(HostName);
		ServerActionDAO sad = new ServerActionDAO();
		try
		{
			return sad.getBlinkStatus(HostName,credentials);	
		}
		catch(Exception e)
		{
			logger.error("Error executing wsman command: " +e.toString(), e);
			RuntimeSpectreException exception = new RuntimeSpectreException(e);
			exception.setErrorID(234003);
			exception.setStackTrace(e.getStackTrace());
			throw exception;
		}
	}
	

	/**
	 * To set the OMSA URL for a vCenter
	 * 
	 * @param String
	 *            
	 */
	@Override
	public boolean setOMSAURL(String url, String vCenterIPorHostName)   
	{	
		
		// An empty host is rejected along with a null one. An empty url passes this check and is
		// stored, but LaunchOMSA later treats that empty value as missing.
		if(vCenterIPorHostName==null || StringUtils.isEmpty(vCenterIPorHostName) || url == null)
		{
			ExceptionUtilities.handleInvalidArgs(new String[] { "OMSA_URL"});
		}
		
		if(configurationDAO==null)
		{
			logger.error("configurationDAO is null");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(234004); 
			exception.addAttribute(vCenterIPorHostName);
			throw exception;
		}
		
		String configurationKey = "omsa_url." + vCenterIPorHostName;
		
		Configuration configuration = configurationDAO
				.findConfigurationByKey(configurationKey);
		
		// A new row gets key, value, description, STRING type and timestamp. An existing row only
		// gets a new value and timestamp, so its description and type stay as they were.
		if (configuration == null) {
			
			//The server is not in database, simply add it
			configuration = new Configuration();
			configuration.setValue(url);
			configuration.setKey(configurationKey);
			configuration.setDescription("OMSA url for" + vCenterIPorHostName);
			configuration.setConfigurationType(ConfigurationType.STRING);
			configuration.setLastUpdated(new Date());
		}
		else{
				// the server is exisitng in config database, update it
				configuration.setValue(url);
				configuration.setLastUpdated(new Date());
		}
		
		// One call persists both the insert and the update case. Any failure surfaces as an
		// exception, so the true below only means this call completed.
		configurationDAO.createorUpdateConfiguration(configuration);
		
		// if we don't throw excepiton, return true to indicate success.
		return true;
	}
	
	
	
	/**
	 * To rebootAppliance
	 *   
	 */
	@Override
	public void rebootAppliance()
	{
		
		// Runtime.exec returns once the reboot process has started and does not wait for it, so
		// the log line after it may or may not be written.
		Runtime runtime = Runtime.getRuntime();
		try {
			logger.warn("Rebooting the appliance. Rebooting NOW!");
			runtime.exec("sudo /sbin/reboot -t now");
			logger.info("Finishing Reboot");
		} catch (IOException e) {
			
			// Only a failure to start the process reaches this handler; it is passed on with code
			// 200222 and the IOException.
			ExceptionUtilities.handleRuntimeSpectre(200222, e);
			
		}
	}
	
	public void puchOMSAoESC(String IP)
	{
		logger.info(" we are inside the pushOMSAonESXServer starte");
		for(int i=0; i<10; i++);
		logger.info(" pushONOMSAESXy ends here");
	}
	
	/**
	 * To reset Certificate
	 * 
	 *   
	 */
	@Override
	public void resetCertificate()
	{
		// Runs the certificate import script under sudo and then queues an httpd restart. Both the
		// script and the restart must succeed to be started without an exception.
		String cmd = "sudo /usr/share/webapps/spectre/configscripts/cert_import_script.sh";
		logger.info("resetCertificate cmd =" + cmd);
		
		// run the command as sudoer
		try {
			
			CommandResponse response = IssueCommands.issueSystemCommand(cmd);
			
			// Return codes are compared as strings and only "512" counts as failure. Any other
			// code, for example "1", lets the restart go ahead.
			if (response.getReturnCode().equals("512"))
			{
				logger.error("Cmd=" + cmd + ", JNI call failed");
			
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_FAILED_EXECUTE_COMMAND.getErrorCode());
				exception.addAttribute(cmd);
				throw exception;
			}
			
			//restart httpd is for customer - otherwise, spectre takes care of securing app server
			SpectreRunnable task = new SpectreServiceRunnable(3, "httpd", LinuxServiceAction.RESTART);
			// The restart goes to the shared thread pool, so this method returns without waiting
			// for httpd to come back.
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
	 * run vmware tools commands
	 * @return
	 */
	private boolean vmWareGuestdCmd(String options)
	{
		boolean result = false;
		// The options are wrapped in double quotes, so a call such as "vmx.set_option synctime 1
		// 0" reaches the tool as a single --cmd argument. Failures come back only as exceptions
		// from runCommand.
		String cmd = "sudo /usr/sbin/vmware-guestd --cmd \"" + options + "\"";
		
		logger.info("vmware-guestd cmd =" + cmd);
		runCommand(cmd);
		
		logger.info("Finishing run vmware-guestd");
		
		return result;
	}
	
	/**
	 * Run an action on a linux service
	 * @return
	 */
	private boolean serviceAction(String serviceName, LinuxServiceAction action)
	{
		boolean result = false;
		// The command is "sudo /sbin/service", the service name, then action.value(). runCommand
		// throws on failure, so callers never see a false result for a failed command.
		String serviceCmd = "sudo /sbin/service " + serviceName + " " + action.value();
		
		logger.info("restart the service: " + serviceName + ", cmd =" + serviceCmd);
		runCommand(serviceCmd);
		
		logger.info("Finishing restart service: " + serviceName);
		
		return result;
	}
	
	/**
	 * Turn a linux service on or off at boot
	 * @return
	 */
	private boolean serviceActionOnBoot(String serviceName, OnOffSwitch onOffSwitch)
	{
		boolean result = false;
		// Same pattern as serviceAction, but through chkconfig with the switch's value(), so the
		// change takes effect at boot rather than immediately.
		String serviceBootCmd = "sudo /sbin/chkconfig " + serviceName + " " + onOffSwitch.value();
		
		logger.info("action for the service, cmd =" + serviceBootCmd);
		runCommand(serviceBootCmd);
		
		logger.info("Finishing action for" + serviceName);
		
		return result;
	}
	
	/**
	 * To enable ntp servers
	 * 
	 *   
	 */
	@Override
	public void turnOnNTPServers(String preferNTPServer, String secondaryNTPServer)
	{
		//modify the ntp.conf file
		modifyNTPConf(preferNTPServer, secondaryNTPServer);
		
		//modify the stepticks file
		modifyStepTickers(preferNTPServer, secondaryNTPServer);
		
		
		//take action and restart ntpd service 
		serviceAction("ntpd", LinuxServiceAction.RESTART);
		
		//take action and turn on the ntpd service on reboot
		serviceActionOnBoot("ntpd", OnOffSwitch.ON);
		
		// Both config files were rewritten before ntpd was restarted, so the daemon starts with
		// the new servers. Any earlier failure throws, which skips this message and the time-sync
		// command that follows.
		String msg = FriendlyLogMessage.createLogMessage("NTPD_SERVICE_ON",  new String[] { preferNTPServer, secondaryNTPServer } ); 
		logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
				
		//run the VMware tools command to sync time
		vmWareGuestdCmd("vmx.set_option synctime 1 0");
	}
	
	
	/**
	 * To disable ntp servers
	 * 
	 *   
	 */
	@Override
	public void turnOffNTPServers()
	{
		//modify the ntp.conf file
		modifyNTPConf(null, null);
		
		
		//modify the stepticks file
		modifyStepTickers(null, null);
		
		//take action and stop the ntpd service
		serviceAction("ntpd", LinuxServiceAction.STOP);
		
		//turn off the ntpd service for reboot
		serviceActionOnBoot("ntpd", OnOffSwitch.OFF);
		
		// The null servers passed earlier empty both ntp.conf and step-tickers before ntpd is
		// stopped and disabled at boot. The final guest tools option used here differs from the
		// one used by turnOnNTPServers.
		String msg = FriendlyLogMessage.createLogMessage("NTPD_SERVICE_OFF"); 
		logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
		
		
		//run the VMware tools command to sync time
		vmWareGuestdCmd("vmx.set_option synctime 0 1");
	}
	
	/**
	 * To importCertificate
	 * 	 
	 *   
	 */
	@Override
	public void importCertificate(String certificateContent)
	{
		//write the certificate file, then import it on the server
		
		
		BufferedWriter writer = null;
		// This fixed path is overwritten before the import script runs. A write failure raises
		// error 112 through runtimeWriteErrorMessageCode, and the script is not started.
		String newCertPath = "/usr/share/webapps/spectre/configscripts/customer/localhost.crt";
		File newCert = new File(newCertPath);
		try {
			
			writer = new BufferedWriter(new FileWriter(newCert));
			writer.write(certificateContent);
			
		} catch (IOException e) {
			logger.error(e.toString());
			RuntimeSpectreException ex = new RuntimeSpectreException();
			ex.setErrorID(runtimeWriteErrorMessageCode);
			throw ex;
		}
		finally
		{
			Utilities.closeStreamQuietly(writer);
		}
		
		String cmd = "sudo /usr/bin/importCustomerCert.sh"; //$NON-NLS-1$
		// The count stays 0 when the check file is absent, so a missing file is treated as
		// success.
		int count=0;
		try {
			
			// The script's return code is not inspected; only an exception fails this step. The
			// outcome is judged from the check file below.
			IssueCommands.issueSystemCommand(cmd);
			
		} catch (Exception e) {
			logger.error("Cmd=" + cmd + ", Exception: " + e.toString());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_FAILED_EXECUTE_COMMAND.getErrorCode());
			exception.addAttribute(cmd);
			throw exception;
		}
		File keyCertCheck = new File("/tmp/certCheck.txt");
				// Counts the lines of /tmp/certCheck.txt. A read error fails the import with
				// SPECTRE_SA_CERT_IMPORT_FAILED.
				if (keyCertCheck.exists()) {
				
				LineNumberReader lnr=null;
				FileReader fr=null;
				 try {
					 fr = new FileReader(keyCertCheck);
				    lnr = new LineNumberReader(fr);

				    while (lnr.readLine() != null){
				        count++;
				    }
				    
				 } catch(Exception e) {
					 RuntimeSpectreException exception = new RuntimeSpectreException(); 
					 exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_CERT_IMPORT_FAILED.getErrorCode());
					 throw exception;
				 }finally
					{
						Utilities.closeStreamQuietly(fr);
						Utilities.closeStreamQuietly(lnr);
					}
				}
		// Exactly two lines mean failure. For example, 0, 1 or 3 lines all continue to the httpd
		// restart.
		if (count == 2) {
			RuntimeSpectreException exception = new RuntimeSpectreException(); 
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_CERT_IMPORT_FAILED.getErrorCode());
			throw exception;
		}

		//restart httpd is for customer - otherwise, spectre takes care of securing app server
		SpectreRunnable task = new SpectreServiceRunnable(3, "httpd", LinuxServiceAction.RESTART);
		// The restart runs on the thread pool, as in resetCertificate, so success is logged before
		// httpd has actually restarted.
		SpectreThreadPoolHelper.getInstance().runTask(task);
			
		logger.info("Succesfully Imported customer certificate");
		
	}
	
	/**
	 * To getSpectreLogsURL
	 * 
	 *   
	 */
	@Override
	public String getSpectreLogsURL()
	{
		String zipFileName = "DVCPLog.zip";
		
		// The zip options -j store each file without its directories and -D adds no directory
		// entries, so every log lands flat in the archive under the web root, which the returned
		// URL points at.
		String cmd = "/usr/bin/zip -jD /var/www/html/SpectreLog/" + zipFileName  + " " 
						+ "/tmp/spectre_VCenter_app.log* "
						+ "/tmp/Exec_Service.log* "
						+ "/tmp/spectre_app.log* "	
						+ "/tmp/spectre_WSManCommand.log* "
						+ "/tmp/spectre_WSManSoapMessages.log* "
						+ "/tmp/spectre_VCenterWSSoapMessages.log* "
						+ "/usr/share/tomcatTejas/logs/catalina.out"; 
		
		logger.info("getSpectreLogsURL cmd =" + cmd);
		
		// runCommand throws on a "512" code or an exception, so no URL is returned when zipping
		// failed.
		runCommand(cmd);
		
		String logsURL = null;

		try {
			logsURL = "https://" + Utilities.getApplianceIPAddress() + "/SpectreLog/" + zipFileName;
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
	 * To get NTP servers
	 * 
	 *   
	 */
	@Override
	public NTPServerInfo getNTPServers()
	{	
		// Both entries start as "". A missing or unreadable file therefore ends with both replaced
		// by the localized not-configured text below.
		NTPServerInfo ntpInfo = new NTPServerInfo();
		ntpInfo.setPreferredNTPServer("");
		ntpInfo.setSecondaryNTPServer("");
		
		String ntpConfPath = "/etc/ntp/step-tickers";
		BufferedReader bufferReader = null;
		FileReader ntpConfFileReader = null;
			
		try {
			ntpConfFileReader = new FileReader(ntpConfPath);
			bufferReader = new BufferedReader(ntpConfFileReader);
			
			// the first line is the preferred server, any later line the secondary one
			String currentLine = null;
			 int i = 0;
			 // The first line becomes the preferred server and every later line overwrites the
			 // secondary, so the last line wins. For example, lines a, b, c give preferred a and
			 // secondary c.
			 while ( (currentLine = bufferReader.readLine()) != null)
			 {	
				 if (i == 0)
					 ntpInfo.setPreferredNTPServer(currentLine);
				 else
					 ntpInfo.setSecondaryNTPServer(currentLine);
				 
				 i++;
			 }
				
		}catch (IOException ex) 
		{
			// Read errors are only logged; whatever was read before the error is kept.
			logger.error("Error when reading file: " + ntpConfPath);
			 
		}
		finally
		{
			Utilities.closeStreamQuietly(bufferReader);
			Utilities.closeStreamQuietly(ntpConfFileReader);
		}
		
		
		// The running flag comes from the service status output and does not depend on what the
		// file lists.
		ntpInfo.setNTPOn(isServiceRunning("ntpd"));
				
		
		// Blank entries, such as "   ", are reported as the localized NOT_DETETRMINED text rather
		// than as whitespace.
		if(StringUtils.isEmpty(ntpInfo.getPreferredNTPServer()) || StringUtils.isBlank(ntpInfo.getPreferredNTPServer())){
			ntpInfo.setPreferredNTPServer(new LocalizedMessage(NOT_DETETRMINED).toString());
		}
		if(StringUtils.isEmpty(ntpInfo.getSecondaryNTPServer()) || StringUtils.isBlank(ntpInfo.getSecondaryNTPServer())){
			ntpInfo.setSecondaryNTPServer(new LocalizedMessage(NOT_DETETRMINED).toString());
		}
		return ntpInfo;
		
		
	}
	
		/**
		 * Runs a system command and turns failure into SPECTRE_SA_FAILED_EXECUTE_COMMAND with the
		 * command text as attribute. Only a return code of exactly "512" counts as failure. The
		 * exception thrown for it is caught by the general catch and rethrown with the same ID, so
		 * callers see one error shape for every failure.
		 */
		private void runCommand (String cmd)  
	{
		
		try {
			
			CommandResponse response = IssueCommands.issueSystemCommand(cmd);
			
			if (response.getReturnCode().equals("512"))
			{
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
	 * Writes a small bash script that sends the service status output to a per-service file, runs
	 * the script, then reads that file. For example, ntpd uses /tmp/svcntpdstatus.txt. The result
	 * is true only if the output contains "running"; any IOException gives false.
	 */
	private boolean isServiceRunning(String serviceName){
		boolean result = false;
	
		String eol = System.getProperty("line.separator");
		StringBuilder serviceCheckShellContents = new StringBuilder();
				serviceCheckShellContents.append("#!/bin/bash").append(eol);
		
		String statusFile = "/tmp/svc" + serviceName +"status.txt";
		String cmd = "sudo /sbin/service " + serviceName + " status > " + statusFile + eol;
		serviceCheckShellContents.append(cmd);
		// The script always ends with exit 0, whatever the status command returned, so a stopped
		// service still leaves a readable status file.
		serviceCheckShellContents.append("exit 0").append(eol);
		
		try {
			String serviceCheckFile = "/tmp/serviceCheck.sh";
			
			FileUtils.writeStringToFile(new File(serviceCheckFile), serviceCheckShellContents.toString());			
			SpectreCommon.runBashScript(serviceCheckFile);
						
			String statusFileContents = FileUtils.readFileToString(new File(statusFile));
			logger.debug("statusFileContents=" + statusFileContents);
			if(statusFileContents.contains("running")){
				result = true;
			}
		
		} catch (IOException e) {			
			logger.error("isServiceRunning: " + e.toString());
		}		
		
		return result;		
	}
	
	
	
	
	/**
	 * Rewrites step-tickers with the preferred server on the first line and the optional secondary
	 * on the second, which is the layout getNTPServers reads back. For example, ("a", "b") writes
	 * a, a line separator, then b. A blank preferred server leaves the file empty even when a
	 * secondary is given.
	 */
	private boolean modifyStepTickers(String preferNTPServer, String secondaryNTPServer)
	{
		boolean result = false;
	
		StringBuilder ntpConfNewContents = new StringBuilder();
		
		if (StringUtils.isNotBlank(preferNTPServer))
		{	
			// force the synchronization of time when ntp daemon starts
			ntpConfNewContents.append(preferNTPServer);
			ntpConfNewContents.append(System.getProperty("line.separator"));
			
			//if the customer has provided secondary ntp servers, add it in
			if(StringUtils.isNotBlank(secondaryNTPServer))
				ntpConfNewContents.append(secondaryNTPServer);
		}
		// if we have no prefer ntp server provided, it indicates that we are turning off the ntp service
		//so we will leave ntp conf empty
		
		String ntpConfPath = "/etc/ntp/step-tickers";
		File passwordsFile = new File(ntpConfPath);
		
		BufferedWriter writer = null;
	
		try {
			// FileWriter truncates the existing file, so entries from an earlier call never
			// survive a rewrite.
			writer = new BufferedWriter(new FileWriter(passwordsFile));
			writer.write(ntpConfNewContents.toString());
			result = true;
		} catch (IOException e) {
			logger.error(e.toString());
			
			RuntimeSpectreException ex = new RuntimeSpectreException();
			ex.setErrorID(runtimeWriteErrorMessageCode);
			throw ex;
		}
		finally
		{
			Utilities.closeStreamQuietly(writer);
		}
		
		return result;
	}
	
	/**
	 * Same rules as modifyStepTickers, but writes server lines to /etc/ntp.conf and marks the
	 * first with prefer. For example, ("a", "b") gives "server a prefer" then "server b". The
	 * whole file is replaced, so any other directives in it are dropped. Write failures use the
	 * NTP-conf error code instead of 112.
	 */
	private boolean modifyNTPConf(String preferNTPServer, String secondaryNTPServer)
	{
		boolean result = false;
	
		StringBuilder ntpConfNewContents = new StringBuilder();
		
		if (StringUtils.isNotBlank(preferNTPServer))
		{	//force this server to be attemped first			
			ntpConfNewContents.append("server " + preferNTPServer + " prefer");			
			ntpConfNewContents.append(System.getProperty("line.separator"));
			
			//if the customer has provided secondary ntp servers, add it in
			if(StringUtils.isNotBlank(secondaryNTPServer))
				ntpConfNewContents.append("server " + secondaryNTPServer );
		}
		// if we have no prefer ntp server provided, it indicates that we are turning off the ntp service
		//so we will leave ntp conf empty
		
		String ntpConfPath = "/etc/ntp.conf";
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
		}
		finally
		{
			Utilities.closeStreamQuietly(writer);
		}
		
		return result;
	}
	
	/**
	 * To create a certificate signing request
	 * 
	 *   
	 */
	
	@Override
	public String createCSR(CertificateInfo certificateInfo)
	{
		String cmd = null;
		// The emailAddress component is added only when an email is present. The other six subject
		// fields are always included, each passed through subjectValue.
		if ((certificateInfo.getEmailAddress()!= null) && (!certificateInfo.getEmailAddress().isEmpty())) {
			// openssl creates a new 2048-bit RSA key with no passphrase (-nodes) at the customer
			// key path, and writes the request to the web-served misc folder that the returned URL
			// points at.
			cmd = "/usr/bin/openssl req -new -newkey rsa:2048 -nodes " + "-subj '/CN=" + subjectValue(certificateInfo.getCommonName()) +
					"/O=" + subjectValue(certificateInfo.getOrganization()) + "/C=" + subjectValue(certificateInfo.getCountry()) +
					"/ST=" + subjectValue(certificateInfo.getState()) + "/L=" + subjectValue(certificateInfo.getLocality()) + 
					"/OU=" + subjectValue(certificateInfo.getOrganizationUnit()) + "/emailAddress=" + subjectValue(certificateInfo.getEmailAddress()) +
					"' -keyout /usr/share/webapps/spectre/configscripts/customer/localhost.key " +
					"-out /var/www/html/misc/customerCSR.txt"; 
		}
		else {
			cmd = "/usr/bin/openssl req -new -newkey rsa:2048 -nodes " + "-subj '/CN=" + subjectValue(certificateInfo.getCommonName()) +
					"/O=" + subjectValue(certificateInfo.getOrganization()) + "/C=" + subjectValue(certificateInfo.getCountry()) +
					"/ST=" + subjectValue(certificateInfo.getState()) + "/L=" + subjectValue(certificateInfo.getLocality()) + 
					"/OU=" + subjectValue(certificateInfo.getOrganizationUnit()) +
					"' -keyout /usr/share/webapps/spectre/configscripts/customer/localhost.key " +
					"-out /var/www/html/misc/customerCSR.txt"; 
		}
		
		logger.info("createCSR cmd =" + cmd);
		CommandResponse response = null;
		
		// run the command as sudoer
		try {
			
			response = IssueCommands.issueSystemCommand(cmd);
	
		} catch (Exception e) {
			logger.error("Cmd=" + cmd + ", Exception: " + e.toString());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_FAILED_EXECUTE_COMMAND.getErrorCode());
			throw exception ;
		}
		
		
		// Unlike runCommand, any code other than "0" is a failure here, and so is a null response.
		if (response == null || (!response.getReturnCode().equals("0")))
		{
			logger.error("Cmd=" + cmd + ", JNI call failed");
			RuntimeSpectreException exception = new RuntimeSpectreException() ;
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_FAILED_EXECUTE_COMMAND.getErrorCode());
			throw exception ;
		}
		
		String CSRurl = null;

		try {
			// The URL is formed from the appliance IP followed by /misc/customerCSR.txt, the same
			// file the openssl command wrote.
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
	
	/**
	 * Escapes a value for the single-quoted -subj argument. Slashes become \/ so they do not start
	 * a new subject field, and each single quote becomes '\'' to close, escape and reopen the
	 * shell quote. For example, O'Neil/R&D becomes O'\''Neil\/R&D. A null value becomes the text
	 * "null" through String.valueOf.
	 */
	private static String subjectValue(String value)
	{
		// Backslashes are doubled before slashes are escaped; the other order would also double
		// the backslash just added in front of each slash.
		String escaped = String.valueOf(value).replace("\\", "\\\\").replace("/", "\\/");
		return escaped.replace("'", "'\\''");
	}
	
	/**
	 * Parses a distinguished name such as "CN=host, O=Org, C=US" into a CertificateDetail by
	 * splitting on commas and then on "=". Keys match case-insensitively. Unknown keys are
	 * skipped, and so are parts that do not split into exactly two pieces, such as a value holding
	 * "=" or one cut apart by a comma inside it.
	 */
	private CertificateDetail FillCertificateInfo(String s)
	{
		CertificateDetail oCertificateDetail = new CertificateDetail();
		
		StringTokenizer st = new StringTokenizer(s, ",");
 
		while (st.hasMoreTokens()) {
			String token = st.nextToken();
			token = token.trim();
			
			String[] tokens = token.split("=");
			if (tokens.length == 2)
			{
				if (tokens[0].compareToIgnoreCase("CN")==0)
				{
					oCertificateDetail.setCommonName(tokens[1]);
				}
				else if (tokens[0].compareToIgnoreCase("C")==0)
				{
					oCertificateDetail.setCountry(tokens[1]);
				}
				else if (tokens[0].compareToIgnoreCase("ST")==0)
				{
					oCertificateDetail.setState(tokens[1]);
				}
				else if (tokens[0].compareToIgnoreCase("L")==0)
				{
					oCertificateDetail.setLocality(tokens[1]);
				}
				else if (tokens[0].compareToIgnoreCase("OU")==0)
				{
					oCertificateDetail.setOrganizationUnit(tokens[1]);
				}
				else if (tokens[0].compareToIgnoreCase("O")==0)
				{
					oCertificateDetail.setOrganization(tokens[1]);
				}
				else if (tokens[0].compareToIgnoreCase("EMAILADDRESS")==0)
				{
					// One fixed placeholder address is not copied, so the detail's email stays
					// unset for certificates carrying it.
					if (tokens[1].compareToIgnoreCase("noreply@appliance.example")==0)
					{ // ignore it
						continue;
					}
					else
					{
						oCertificateDetail.setEmailAddress(tokens[1]);
					}
				}
			}
		}

		
		return oCertificateDetail;
		
	}
	
	@Override
	public CertificateOverall getCertificateInfo()
	{
		// Loads the installed certificate through javax.security.cert.X509Certificate. It returns
		// the validity dates as GMT text plus the issuer and subject parsed by
		// FillCertificateInfo.
		X509Certificate myCert = null;
		
		// Read from a file
		InputStream input = null;
		try {
			
			// A missing file raises SPECTRE_SA_CERT_NOT_FOUND; a certificate that cannot be parsed
			// raises SPECTRE_SA_CERT_NOT_LOADED below.
			input = new FileInputStream("/etc/pki/tls/certs/localhost.crt");
			
		} catch (FileNotFoundException e) {
			
			logger.error("No certificate found: " + e.toString());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_CERT_NOT_FOUND.getErrorCode());
			throw exception;
		}
		
		try {
			myCert = X509Certificate.getInstance(input);
			if(input != null)
				input.close();
		} catch (Exception e) {
			// The stream is closed on both paths. Close errors during failure handling are
			// ignored, so the load error is the one reported.
			try{if(input != null) input.close();}
			catch(Exception e1) {}
			logger.error("Exception while reading cert: " + e.toString());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_CERT_NOT_LOADED.getErrorCode());
			throw exception;
		}
		
		//This is GMT time
		CertificateOverall response = new CertificateOverall();
		
		
		response.setValidFrom(myCert.getNotBefore().toGMTString());
		response.setValidTo(myCert.getNotAfter().toGMTString());
		
		CertificateDetail issuer = FillCertificateInfo(myCert.getIssuerDN().getName());
		CertificateDetail subject = FillCertificateInfo(myCert.getSubjectDN().getName());
		
		response.setIssuer(issuer);
		response.setSubject(subject);
		
		return response;
	}
	

	@Override
	public void uploadLicense(String licenseContents) throws RuntimeSpectreException
	{	
		//get the number of new hosts from the file
		int newHostLicense = checkPrerequisites(licenseContents);
		
		// checkPrerequisites has already run against a temp copy, so the signature, XML and
		// downgrade checks happen before this live file is overwritten.
		BufferedWriter writerNewLicense = null;
		File targetLicenseFile = new File("/usr/share/webapps/spectre/Spectre/WEB-INF/classes/fileResource/LicenseConfig.xml.asc");
		try {
			
			//copy new license file to LicenseConfig file location
			writerNewLicense = new BufferedWriter(new FileWriter(targetLicenseFile));
			writerNewLicense.write(licenseContents.toString());
			// Called only after the write inside the same try, so it is skipped when writing the
			// new license fails.
			LicenseConfigMgr.deleteIntanse();
			
		} catch (IOException e) {
			logger.error(e);
			logger.error(e.toString());
			RuntimeSpectreException ex = new RuntimeSpectreException();
			ex.setErrorID(runtimeWriteErrorMessageCode);
			throw ex;
		}
		finally
		{
			Utilities.closeStreamQuietly(writerNewLicense);
		}
		
		String msg = FriendlyLogMessage.createLogMessage("UPLOAD_LICENSE_SUCCESS",  new String[] { String.valueOf(newHostLicense) } ); 
		logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
		logger.info("License upload successful. Starting inventory on all hosts");
		
		//run every existing inventory task now
		try
		{
			
			appContext = SpringUtil.getApplicationContext();
			final TetrisTaskScheduler taskSchedulerMgr = (TetrisTaskScheduler) appContext.getBean("taskSchedulerMgr");
			// Every existing inventory task is run immediately. Failures here are only logged, so
			// the upload still counts as successful.
			List<Task> existingTasksList = taskSchedulerMgr.getAllTasksByType(TaskTypeEnum.INVENTORY);
			
			if(existingTasksList != null && existingTasksList.size() > 0)
			{
				for(Task task : existingTasksList)
				{
					taskSchedulerMgr.runTaskNow(task.getId());
				}
				
			}
			else{
				logger.info("License upload successful. No inventory jobs found.");
			}
			
		}
		catch(Exception e)
		{
			logger.error("Error in uploadLicense while executing inventory job", e);
		}
		
	}
	
	/**
	 * Validates a license before installation and returns its host count. The contents go to a
	 * temp file, gpg --decrypt must return "0", and then the XML between the declaration and the
	 * closing Licenseconfig tag is searched for a Key named MaxNoOfHosts. The count is 0 when no
	 * such Key exists, and a count below the current license is rejected as a downgrade.
	 */
	private int checkPrerequisites(String licenseContents)
	{
		//we want to see if these pre-reqs pass first
		//otherwise, we don't continue on and catch the expcetion before copyign the file over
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
		}
		finally
		{
			Utilities.closeStreamQuietly(writer);
		}
		
		CommandResponse response = null;
		
		try
		{
			// Concatenating the File gives its path, so the command decrypts the temp copy. Only
			// the return code is checked, case-insensitively against "0", and the decrypted output
			// is not read.
			String cmd = "gpg --decrypt " + newLicenseFile;
			response =  IssueCommands.issueSystemCommand(cmd);
			if(!StringUtils.equalsIgnoreCase(response.getReturnCode(), "0"))
			{	// check for return code only
				ExceptionUtilities.handleSpectreRuntimeException(2000);
			}
			
			// extract the XML part of the license
			String concatenatedlicenseContents = licenseContents.substring(licenseContents.indexOf("<?xml version"), licenseContents.lastIndexOf("</Licenseconfig>")+ 16);
			// The substring above ends 16 characters after the last closing tag, which is exactly
			// the length of "</Licenseconfig>", so the tag itself is kept. Text around the XML,
			// such as signature lines, is dropped.
			Document licenseConfigxml = XmlHelper.convertStringToXMLDocument(concatenatedlicenseContents);
			
			// read the maximum number of hosts
			NodeList nodeLst = licenseConfigxml.getElementsByTagName("Key");  
			for (int s = 0; s < nodeLst.getLength(); s++) 
			{
                Element tag = (Element) nodeLst.item(s);
            	String attribute           = tag.getAttribute("name");
                // If several Keys carry this name, the last one wins. A non-numeric value throws
                // and reaches the catch below.
                if(!attribute.isEmpty() && attribute.equalsIgnoreCase("MaxNoOfHosts")){
                	hostLicense  = Integer.parseInt(tag.getAttribute("value"));
                }
			}
			//XML Parsing Finished

		}
		catch (Exception e) {
			logger.error(e);
			ExceptionUtilities.handleSpectreRuntimeException(2000);
		}
		
		// Check if we are upgrading or downgrading
		if(isDowngrade(hostLicense))
		{ //SPECTRE_SA_LICENSE_DOWNGRADE_ATTEMPTED
			logger.error("License downgrade attempted");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_LICENSE_DOWNGRADE_ATTEMPTED.getErrorCode());
			throw exception;
		}
		
		return hostLicense;
	}
	/**
	 * True only when the current license allows more 11G servers than the new count. For example,
	 * current 20 and new 10 is a downgrade, while equal counts are not.
	 */
	private boolean isDowngrade( int newHostLicense)
	{
		boolean result = false;		
		LicenseConfigs currentLicense = getConfigurationService().getLicenseConfigs();
		int maxNumOf11GServersInLicense = SpectreCommon.getMaxNumOf11GServersInLicense(currentLicense);
		
		if (maxNumOf11GServersInLicense > newHostLicense )
		{
			result = true;
		}
		return result;		
	}
	
	/**
	 * Get purchase URL
	 * 
	 *   
	 */
	
	@Override
	public String getPurchaseURL(String serviceTag) throws RuntimeSpectreException {
			
			//we are creating a URL in the following format:
			
			//forwardurl?CID=...&LID=...&DGC=AF&DGSeg=SLG&DURL=purchaseurl/c/l/cs/Index?c=country&l=lang&s=dhs&cs=cs&t=warranty&servicetag=stag

			//country & lang - "country code" and "client lang" obtained by the given service tag
			//stag - service tag that user enters


			String S = "dhs";
			String CID = "CID=72397";
			String and = "&";
			String LID = "LID=1833138";
			String DGC = "DGC=AF";
			String DGSeg = "DGSeg=SLG";
			String warrantyForwardUrl = "";
			String DURL = "DURL=";
			String asciiAssigment = "%3d";
			String asciiAmpersand ="%26";	
			String t = "warranty";
			String cs = "04";
			String l = "en";
			String slash = "/";
			String index = "Index?";
			String C = "";				
			String warrantyPurchaseURL = "";
								

			HardwareInventoryStore invStore = null;			
			// An unknown service tag, or a store with no device, skips URL building, so the method
			// returns "" rather than throwing.
			invStore = inventoryDAO.findByServiceTag(serviceTag);
			
			//Service tag is found
			if (invStore != null && invStore.getDevice() != null){					
					
					//get the country code for the given service tag
					C = invStore.getDevice().getCountryCode();	
					
					// A null or empty country code goes to error 237005 with the service tag,
					// because the country is needed both in the path and in the nested query.
					if (C == null || C.equalsIgnoreCase("")){
						
						logger.info("Country code is not defined= " + C );	
						ExceptionUtilities.handleSpectreRuntimeException(237005, serviceTag );
						
					}
	
					
					l = getClientLocaleForServiceTag(C);
					 
					logger.info("CountryCode is: "  + C  + "  ClientLanguage is: "  + l );
										
					//build the warranty url
										
					warrantyForwardUrl = configurationDAO.findConfigurationByKey("warrantyForwardURL").getValue();
					// The forward URL from configuration is followed by fixed CID, LID, DGC and
					// DGSeg parameters, each ending with an ampersand, so DURL can be appended
					// next.
					warrantyForwardUrl = warrantyForwardUrl + CID + and + LID + and + DGC + and + DGSeg + and;
					
					warrantyPurchaseURL = configurationDAO.findConfigurationByKey("purchaseURL").getValue();
					// Inside DURL, the = and & of the nested query are written as %3d and %26 so
					// they stay part of the DURL value instead of splitting the outer query. For
					// example, country us, language en and tag ABC give
					// purchaseURL/us/en/04/Index?c%3dus%26l%3den%26s%3ddhs%26cs%3d04%26t%3dwarranty%26servicetag%3dABC.
					warrantyPurchaseURL = warrantyForwardUrl + DURL + warrantyPurchaseURL +  slash + C 
																					+ slash + l  + slash  + cs + slash  
																					+ index +  "c" + asciiAssigment +C
																					+ asciiAmpersand + "l" +  asciiAssigment  + l 
																					+ asciiAmpersand + "s" + asciiAssigment  + S 
																					+ asciiAmpersand + "cs" + asciiAssigment +  cs 
																					+ asciiAmpersand + "t" + asciiAssigment + t 
																					+ asciiAmpersand + "servicetag"  + asciiAssigment +  serviceTag;																								

			}
			
			logger.info("URL retuned is: " +  warrantyPurchaseURL );
			return warrantyPurchaseURL; 
	}	

	
	//Returns the client language for the country code when the current locale is supported, else the default language
	private String getClientLocaleForServiceTag(String countryCode) {		
		final Locale locale = LocaleHelper.getLocale();
	
		
		HashMap<String,String> map = new HashMap<String,String>(){
		{
			put("us","en");
			put("cn","zh");
			put("fr","fr");
			put("de","de");
			put("kr","ko");
			put("jp","ja");
			put("common","en");
			
		}
	
	};
		
	
		
		List<String> localList = new ArrayList<String>(){{
		 
			add("en");
			add("zh");	 
			add("fr");
			add("de");
			add("ko");
			add("ja");
		 
	 }}; 
					
		        
		String language = "";
		
		//get the language of the Spectre locale 
		if (locale != null && (!locale.getLanguage().isEmpty()) && localList.contains(locale.getLanguage())){
			
			// Keys are lower-case and lookup is exact. "jp" gives "ja", while "FR" or an unlisted
			// "gb" gives null, which then appears as "null" in the purchase URL.
			language = map.get(countryCode);	
		}
		else{
			
			// Used when the appliance locale is missing, has no language, or its language is not
			// one of the six listed.
			language = map.get("common");
		}
	
		return language; 
			
	}
	

	/**
	 * Updates CSIOR on the iDRAC of the given host.
	 * @param CSIOREntity
	 *  
	 */
	@Override
	public boolean updateCSIOR(CSIOREntity csiorDTO) throws Exception
	{
		logger.info("Inside the Business for updateCSIOR");
		
		// Both credential sets are looked up by the host IP and must exist. In-band ones are used
		// first to find the card IP, and then the session is switched to that IP with out-of-band
		// credentials before the DAO call.
		WsmanCredentials outBandCredentails = connectionProfileDAO.getOutOfBandCredentialsForHost(csiorDTO.getSessionDetails().getIpAddress());
		WsmanCredentials inBandCredentails = connectionProfileDAO.getInbandCredentialsForHost(csiorDTO.getSessionDetails().getIpAddress()); 
		
		if (outBandCredentails == null || inBandCredentails == null){
			ExceptionUtilities.handleSpectreRuntimeException(210008,csiorDTO.getSessionDetails().getIpAddress());
		}
		String iDRACIP = "";
		try
		{
		logger.info("extracting iDRAC IP for " + csiorDTO.getSessionDetails().getIpAddress());
		
		csiorDTO.getSessionDetails().setIpAddress(csiorDTO.getSessionDetails().getIpAddress());
		csiorDTO.getSessionDetails().setUserName(inBandCredentails.getUserid());
		csiorDTO.getSessionDetails().setPassword(inBandCredentails.getPassword()); 
		// The passed-in session details are modified in place here and below, so the caller's
		// object ends up pointing at the card.
		iDRACIP = getIDRACIP(csiorDTO);
		
		
		logger.info("extracted iDRAC IP is" + iDRACIP);
		} catch(Exception exp){
			ExceptionUtilities.handleSpectreRuntimeException(210009,csiorDTO.getSessionDetails().getIpAddress());
		}
		// A null or empty card IP raises 210009 with the session IP, which at this point still
		// holds the host IP.
		if(iDRACIP!= null && !iDRACIP.isEmpty()){
		csiorDTO.getSessionDetails().setIpAddress(iDRACIP);
		csiorDTO.getSessionDetails().setUserName(outBandCredentails.getUserid());
		csiorDTO.getSessionDetails().setPassword(outBandCredentails.getPassword());
		}else{
		ExceptionUtilities.handleSpectreRuntimeException(210009,csiorDTO.getSessionDetails().getIpAddress());
		}

		return serverActionDao.updateCSIOR(csiorDTO);
	}

	/**
	 * @return the inventoryDAO
	 */
	public InventoryRepository getInventoryDAO()
	{
		return inventoryDAO;
	}

	/**
	 * @param inventoryDAO the inventoryDAO to set
	 */
	public void setInventoryDAO(InventoryRepository inventoryDAO)
	{
		this.inventoryDAO = inventoryDAO;
	}

/**
	 * Gets the OMSA version on the target server.
	 * 
	 * @param Host Name or IP Address of target server.
	 * 
	 */
	@Override
	public String getOMSAversion(String hostIP) throws Exception
	{
		logger.info("Inside Business - getOMSAversion for Host:" + hostIP);
		String version ="";
		//extract the hostIP from webservice call and provide to DAO call
		SessionDetail sessionDetail = new SessionDetail();
		// In-band credentials are looked up by the host IP and copied into a new session. Without
		// them, 210008 is raised with the host.
		WsmanCredentials inBandCredentails = connectionProfileDAO.getInbandCredentialsForHost(hostIP);
		
		if (inBandCredentails != null)
		{
			sessionDetail.setIpAddress(hostIP);	
			sessionDetail.setUserName(inBandCredentails.getUserid());
			sessionDetail.setPassword(inBandCredentails.getPassword());
		}
		else 
		{
			logger.error("Host is not associated to any ConnectionProfile :" + hostIP);
			ExceptionUtilities.handleSpectreRuntimeException(210008,hostIP);
		}
		
		try 
		{
			// SocketException is caught before IOException because it is a subclass. Each
			// exception type maps to its own error ID with the host as attribute.
			version = serverActionDao.getOMSAversion(sessionDetail);
		}
		catch (SocketException e)
		{
			logger.error(e);
			RuntimeSpectreException e1 =  new RuntimeSpectreException();
			e1.setErrorID(200249);
			e1.addAttribute(hostIP);
			throw e1;
		}
		catch (IOException e)
		{
			logger.error(e);
			// An IOException whose message reports HTTP 400 is rethrown unwrapped, so callers can
			// tell a rejected request from other I/O failures.
			if (e.getMessage() != null && e.getMessage().contains("Server returned HTTP response code: 400"))
				throw e;
			RuntimeSpectreException e1 =  new RuntimeSpectreException();
			e1.setErrorID(200115);
			e1.addAttribute(hostIP);
			throw e1;
			
		}
		catch (SOAPException e)
		{
			logger.error(e);
			RuntimeSpectreException e1 =  new RuntimeSpectreException();
			e1.setErrorID(200250);
			e1.addAttribute(hostIP);
			throw e1;
		}
		catch (Exception exp) 
		{
			logger.error(exp);
			// The same HTTP 400 rule applies to any other exception; the rest go to error 600
			// through ExceptionUtilities.
			if (exp.getMessage() != null && exp.getMessage().contains("Server returned HTTP response code: 400"))
				 throw exp;
			ExceptionUtilities.handleSpectreRuntimeException(600);
			
		}
		
	
		return version;
	} 
	
	/**
	 * Gets true or false depends on whether remote access card available or not.
	 * 
	 * @param Host Name or IP Address of target server.
	 * 
	 */
	@Override
	public boolean hasRemoteAccessCard(String hostIP) throws Exception {
		if (logger.isInfoEnabled()) {
			logger.info("--> Entering ServerActionMgrImpl.hasRemoteAccessCard() for Host:" + hostIP);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("ServerActionMgrImpl - connectionProfileDAO is null: " + (connectionProfileDAO == null));
		}
		
		SessionDetail sessionDetail = new SessionDetail();
		WsmanCredentials inBandCredentails = null;
		
		try {
			// A failing credential lookup is logged and treated like a host without a profile,
			// which leads to the 210008 error below.
			inBandCredentails = connectionProfileDAO.getInbandCredentialsForHost(hostIP);
		} catch (Exception e) {
			logger.error("ServerActionMgrImpl - connectionProfileDAO.getInbandCredentialsForHost() exception: ", e); 
		}

		Boolean result = null;
		
		if (inBandCredentails != null) {
			sessionDetail.setIpAddress(hostIP);	
			sessionDetail.setUserName(inBandCredentails.getUserid());
			sessionDetail.setPassword(inBandCredentails.getPassword());
		} else {
			logger.error("Host is not associated to any ConnectionProfile: " + hostIP);
			ExceptionUtilities.handleSpectreRuntimeException(210008,hostIP);
		}
		
		try {
			// Same HTTP 400 rethrow rule as getOMSAversion; other DAO failures go to error 600.
			result = serverActionDao.hasRemoteAccessCard(sessionDetail);
		} catch (Exception exp) {
			logger.error("ServerActionMgrImpl - hasRemoteAccessCard DAO failure: ", exp);
			if ((exp.getMessage() != null) && (exp.getMessage().contains("Server returned HTTP response code: 400"))) throw exp;
			ExceptionUtilities.handleSpectreRuntimeException(600);		
		}
		
		if (logger.isInfoEnabled()) {
			logger.info("--> Exiting ServerActionMgrImpl.hasRemoteAccessCard() for Host:" + hostIP);
		}
		
		return result;
	}
	
	/**
	 * Installs or updates OMSA on the target ESX server.
	 * 
	 * @param Host Name or IP Address of target server.
	 * 
	 */
	@Override
	public void installOmsaESX(String hostIP) throws Exception
	{
		logger.info("Business-installOmsaESX starts "+ "Install/Update OMSA on IP:" + hostIP);
		String osVersion = "";
		//extract the hostIP from webservice call and provide to DAO call
		SessionDetail sessionDetail = new SessionDetail();
		WsmanCredentials inBandCredentails = connectionProfileDAO.getInbandCredentialsForHost(hostIP); 
		// The hypervisor version from stored compliance data is passed to the DAO, and "" is sent
		// when there is no compliance record.
		HostCompliance hostCompliance = inventoryDAO.getHostComplianceDataByHost(hostIP);
		if (hostCompliance!= null)
		{
			osVersion = hostCompliance.getHypervisorVersion();
		}
		
		if (inBandCredentails != null)
		{
			sessionDetail.setIpAddress(hostIP);	
			sessionDetail.setUserName(inBandCredentails.getUserid());
			sessionDetail.setPassword(inBandCredentails.getPassword());
		}
		else
		{
			logger.error("Host is not associated to any ConnectionProfile :" + hostIP);
			ExceptionUtilities.handleSpectreRuntimeException(210008,hostIP);
		}
		
		try
		{
			serverActionDao.installOmsaESX(sessionDetail, osVersion);
		}
		catch (JSchException exp)
		{
			// JSch failures are sorted by message. "auth fail" in any case maps to 234015; text
			// containing the host IP, ConnectException or NoRouteToHostException maps to 234016;
			// anything else becomes 234018 with the cause attached.
			String msg = exp.getMessage();
			
			logger.error(exp);
			 
			if (msg != null && msg.toLowerCase().contains("auth fail"))
			{
				logger.error("Not Valid Credentials provided OR SSH is Disabled");
				ExceptionUtilities.handleSpectreRuntimeException(234015,hostIP);	
			}
			else if (msg != null && ((msg.contains(sessionDetail.getIpAddress()) ||  msg.contains("ConnectException") || msg.contains("NoRouteToHostException"))))
			{
				logger.error("Not able to reach the Host, "+" Not a Valid HostIP/Name provided");
				ExceptionUtilities.handleSpectreRuntimeException(234016,hostIP);
			}
			else
			{
				logger.error("Not able install/update OMSA on server specified" +hostIP);
				RuntimeSpectreException exception = new RuntimeSpectreException(exp);
				exception.setErrorID(234018);
				throw exception;
			}
		}
		catch (IOException exp) 
		{
			// IOException from the stream setup maps to 234017. Any remaining exception becomes
			// 234018 with its cause.
			logger.error("Not able to open the input/output stream to the target server" +exp);
			ExceptionUtilities.handleSpectreRuntimeException(234017,hostIP);
		}
		catch (Exception exp) 
		{
			logger.error("Not able install/update OMSA on server specified" +hostIP);
			RuntimeSpectreException exception = new RuntimeSpectreException(exp);
			exception.setErrorID(234018);
			throw exception;
		}
		logger.info(" Mgr - installOmsaESX Ends"); 
	}
	

	/**
	 * Gets the hasbeenCSIORUNonce detail for given host
	 * @param hostIP
	 *            
	 */
	@Override
	public ServerComplianceInfo.CSIORRunStatus hasBeenCSIORedAtLeastOnce(String hostIP) {	
		logger.info("Inside Business - hasBeenCSIORedAtLeastOnce for Host:" + hostIP);
		SessionDetail sessionDetail = new SessionDetail();

		// Out-of-band credentials decide the path. Without them the result is UNKNOWN and a
		// user-facing error is logged instead of throwing.
		WsmanCredentials OOBCredentials = connectionProfileDAO.getOutOfBandCredentialsForHost(hostIP); 
		
		// default return status 
		ServerComplianceInfo.CSIORRunStatus result = ServerComplianceInfo.CSIORRunStatus.UNKNOWN;
		
		if(OOBCredentials!= null)
		{	
			// Called outside the try below, so a missing inventory record or a lookup failure
			// propagates as 234008 instead of becoming UNKNOWN.
			String iDRACIP = getIDRACAddress(hostIP);
			sessionDetail.setIpAddress(iDRACIP);
			sessionDetail.setUserName(OOBCredentials.getUserid());
			sessionDetail.setPassword(OOBCredentials.getPassword());
		}
		else 
		{
			logger.error("Host is not associated to any ConnectionProfile :" + hostIP);
			String msg = FriendlyLogMessage.createLogMessage("GET_CSIOR_RUN_STATUS_FAILED", new String[] {hostIP});
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);	
			result = ServerComplianceInfo.CSIORRunStatus.UNKNOWN;
			return result;
		}
		
		try 
		{	
			// TRUE and FALSE mirror the DAO answer; any DAO exception becomes UNKNOWN with a
			// user-facing error log.
			boolean CSIORResult = serverActionDao.hasbeenCSIORedOnce(sessionDetail);
			if(CSIORResult)
				result = ServerComplianceInfo.CSIORRunStatus.TRUE;
			else
				result = ServerComplianceInfo.CSIORRunStatus.FALSE;
		}
		catch (Exception exp) 
		{
			logger.error(exp.getMessage()); 
			result = ServerComplianceInfo.CSIORRunStatus.UNKNOWN;
			
			String msg = FriendlyLogMessage.createLogMessage("GET_CSIOR_RUN_STATUS_FAILED", new String[] {hostIP});
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);					
		}
		
		return result;
	}

	/**
	 * 
	 * C S I O REverRan.
	 * 
	 * @param sessionDetail
	 *            sessionDetail
	 * @return true if CSIOR has run at least once, false otherwise
	 * @throws Exception
	 *             throws exception if soap request fail while sending the
	 *             request 
	 *             
	 */
	@Override
	public boolean hasCSIOREverRun(SessionDetail sessionDetail) throws Exception
	{
		// The caller supplies the whole session, including address and credentials, and exceptions
		// pass straight through to it.
		return serverActionDao.hasbeenCSIORedOnce(sessionDetail);
	}

	@Override
	public String getHypervisorVersion(String ip, String user, String password) throws Exception
	{
		// Delegates directly to inventoryDAO with the given address and credentials; nothing is
		// looked up from connection profiles.
		return inventoryDAO.getHypervisorVersion(ip, user, password);
	}
	
	/**
	 * Resolves the card IP for the session's current IP through the HostInfoService singleton.
	 * updateCSIOR calls it while the session still holds the host IP.
	 */
	public String getIDRACIP(CSIOREntity csiorEntity) throws Exception{
			String iDRACIP = ""; 
			iDRACIP = HostInfoService.getInstance().getiDRACAddress(csiorEntity.getSessionDetails().getIpAddress());
		return iDRACIP; 
	
	 }

}
