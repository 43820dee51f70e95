/*
 * Looks up hardware inventory rows through Hibernate and runs remote management actions against
 * hosts, each built as a command object from the host address and credentials and then run.
 * Methods that take WsmanCredentials or plain iDRAC credentials wrap failures of execute in
 * RuntimeSpectreException, while the SessionDetail-based methods declare Exception and let command
 * errors pass through. installOmsaESX is the one multi-step flow: it picks bundle paths from the
 * hypervisor build, copies the bundle over SSH, then runs either a single esxcli install or an
 * extract, install and restart sequence in that order. The path fields are filled through their
 * setters, and installOmsaESX reads them at call time.
 */
package com.selnenia.pg.spectre.integration.database.jpa;

import com.selnenia.pg.spectre.business.common.HypervisorVersionUtil;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.business.inventory.InventoryRepository;
import com.selnenia.pg.tetris.business.inventory.entity.HardwareInventoryStore;
import com.selnenia.pg.spectre.business.profile.ConnectionProfileRespository;
import com.selnenia.pg.spectre.business.serveraction.CSIOREntity;
import com.selnenia.pg.spectre.business.serveraction.ServerActionRepository;
import com.selnenia.pg.spectre.common.protocol.command.wsman.BlinkLED;
import com.selnenia.pg.spectre.common.protocol.command.wsman.BlinkLEDCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ChangeCSIRStatusCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateNICView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetBlinkStatusCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetChassisOIDCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetOMSAversionCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetRemoteAccessContrInvCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.SetEventsCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.UnBlinkLEDCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.UnblinkLED;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BlinkStatus;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.DCIMNICViewType;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.spectre.common.protocol.entity.KeyValuePair;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.DNSJavaResolver;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.commons.utilities.SSHCommandUtility;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * Runs server actions on managed hosts (LED blink, CSIOR, OMSA install, event setup) and looks up
 * inventory records through Hibernate. The bundle path fields hold the configured defaults;
 * installOmsaESX keeps its chosen paths in local variables.
 */
public class ServerActionDAO extends HibernateDaoSupport implements ServerActionRepository {
	
	private static Logger logger = Logger.getLogger(ServerActionDAO.class);
	
	private String omsaBundleSourceURL;

	/**
	 * Default destination path on the host for the scp copy; every build except the 5.0 ones
	 * copies to this path and extracts under its folder.
	 */
	private String omsaBundleRemoteURL;
	
	/**
	 * scp source path used when the build equals HYPERVISOR_FOUR_ZERO_UPDATE2.
	 */
	private String omsaSixFour;

	/**
	 * scp source path used for both HYPERVISOR_FOUR_ONE_BASE and HYPERVISOR_FOUR_ONE_UPDATE1
	 * builds.
	 */
	private String omsaSixFive;
	
	public String getOmsaSixFour() {
		return omsaSixFour;
	}

	public void setOmsaSixFour(String omsaSixFour) {
		this.omsaSixFour = omsaSixFour;
	}

	public String getOmsaSixFive() {
		return omsaSixFive;
	}

	public void setOmsaSixFive(String omsaSixFive) {
		this.omsaSixFive = omsaSixFive;
	}

	@Autowired
	private InventoryRepository inventoryDAO;

	@Autowired
	private ConnectionProfileRespository connectionProfileDAO;

	/**
	 * Resolves the host name to its address list and tries each address in order, returning the
	 * first inventory row found, or null when no address matches or the list is empty.
	 */
	@SuppressWarnings("unchecked")
	public HardwareInventoryStore findByHostName(String hostName) {
		HardwareInventoryStore store = null;
		
		List<String> addresses = DNSJavaResolver.getAddressList(hostName);

		for (String currentAddress : addresses) {

			// The same address is bound to both placeholders, so a row matches if either its
			// device host name or its device IP equals it.
			List<HardwareInventoryStore> stores = (List<HardwareInventoryStore>) getHibernateTemplate().find(
					"FROM HardwareInventoryStore store WHERE " + "store.device.hostName = ? OR store.device.hostIP = ? ",
					new Object[] { currentAddress, currentAddress });

			// Only the first row is taken, and later addresses are not queried once a match is
			// found.
			if (stores.size() > 0) {
				store = stores.get(0);
				break;

			}
		}
		return store;
	}

	@SuppressWarnings("unchecked")
	public List<HardwareInventoryStore> getAllStores() {
		List<HardwareInventoryStore> stores = (List<HardwareInventoryStore>) getHibernateTemplate().find("FROM HardwareInventoryStore");
		return stores;

	}

	/**
	 * Any exception, checked or not, is rethrown wrapped in RuntimeSpectreException, so callers
	 * need no throws clause; the unblink and 12G variants follow the same pattern.
	 */
	public void blinkLED(String hostName, WsmanCredentials credentials, int timeout) {

		try {
						
			BlinkLEDCmd cmd = new BlinkLEDCmd(hostName, credentials, timeout);

			cmd.execute();
		}
		catch (Exception e) {

			RuntimeSpectreException ex = new RuntimeSpectreException(e);

			throw ex;
		}
	}
	
	/**
	 * Unlike blinkLED, this takes the controller address and plain username and password rather
	 * than a WsmanCredentials object.
	 */
	public void blinkLEDon12G(String iDRACIp, String username, String password, int timeout) {

		try {
						
			BlinkLED cmd = new BlinkLED(iDRACIp, username,password, timeout);
			cmd.execute();
		}
		catch (Exception e) {

			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			throw ex;
		}
	}
	
	public void unBlinkLEDon12G(String iDRACIp, String username, String password) {

		try {
			
			UnblinkLED cmd = new UnblinkLED(iDRACIp, username,password);
			cmd.execute();
		}
		catch (Exception e) {

			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			throw ex;
		}
	}

	
	public void unBlinkLED(String hostName, WsmanCredentials credentials) {

		try {

			UnBlinkLEDCmd cmd = new UnBlinkLEDCmd(hostName, credentials);
			cmd.execute();
		}
		catch (Exception e) {

			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			throw ex;
		}
	}

	
	public BlinkStatus getBlinkStatus(String hostName, WsmanCredentials credentials) {
		
		// The command is built outside the try, so only failures from execute are wrapped; an
		// exception from the constructor propagates unchanged. getChassisOID follows the same
		// pattern.
		GetBlinkStatusCmd cmd = new GetBlinkStatusCmd(hostName, credentials);

		try {

			return cmd.execute();
		}
		catch (Exception e) {

			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			throw ex;
		}
	}

	public String getChassisOID(String hostName, WsmanCredentials credentials) {
		
		GetChassisOIDCmd cmd = new GetChassisOIDCmd(hostName, credentials);

		try {
			return cmd.execute();
		}
		catch (Exception e) {

			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			throw ex;
		}		
	}

	/**
	 * Returns true whenever it completes; the status code is never turned into a false result.
	 */
	public boolean updateCSIOR(CSIOREntity csiorDTO) throws Exception {
		
		ChangeCSIRStatusCmd changeStatusCmd	= null;
		// Defaults to Disabled and switches to Enabled only when the entity asks for it.
		ChangeCSIRStatusCmd.CSIREnum updateValue = ChangeCSIRStatusCmd.CSIREnum.Disabled;
		int statusCode = -1;
		boolean jobSuccessfull = true;
		SessionDetail sessionDetail = csiorDTO.getSessionDetails();
		
		logger.info("DAO start to update CSIOR status");
		if(csiorDTO.isEnable())
			updateValue = ChangeCSIRStatusCmd.CSIREnum.Enabled;
		changeStatusCmd = new ChangeCSIRStatusCmd(sessionDetail.getIpAddress(),sessionDetail.getUserName(),sessionDetail.getPassword(),updateValue);
		statusCode = changeStatusCmd.execute();
		logger.info("CSIOR returns value:"+statusCode);
		// A status of -1 counts as failure: a user-facing message is logged and error 210005 is
		// raised through ExceptionUtilities with "address:Enabled" or "address:Disabled" as
		// detail. Any other value is only logged.
		if(statusCode == -1){
			String msg = FriendlyLogMessage.createLogMessage("FAILED_CSIOR_STATUS", new String[]{sessionDetail.getIpAddress()});
	        logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			ExceptionUtilities.handleSpectreRuntimeException(210005, new String[]{sessionDetail.getIpAddress() + ":"+updateValue});
		}		
		logger.info("DAO Ends to update CSIOR status");
		return jobSuccessfull;
		
	}
	
	public String getOMSAversion(SessionDetail sessionDetail) throws Exception {
		
		logger.info("DAO - starts to get OMSA version");
		String version = "";
		GetOMSAversionCmd cmd = new GetOMSAversionCmd(sessionDetail.getIpAddress(),
							sessionDetail.getUserName(),sessionDetail.getPassword(),false);
		
		// The version comes from getVersion on the command rather than from an execute call, and
		// is returned as the command gives it.
		version = cmd.getVersion();
		
		return version;
	}
	
	public boolean hasRemoteAccessCard(SessionDetail sessionDetail) throws Exception {
		
		GetRemoteAccessContrInvCmd racCmd;

		racCmd = new GetRemoteAccessContrInvCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(),
				sessionDetail.getPassword(), false);

		// The result of execute is discarded; the method returns true whenever execute finishes
		// without throwing, and any failure propagates as an exception.
		racCmd.execute();

		return true;
	}

	public boolean hasbeenCSIORedOnce(SessionDetail sessionDetail) throws Exception {
		logger.info("DAO- hasbeenCSIOREDatleastOnce");
		EnumerateNICView nicView = new EnumerateNICView(sessionDetail.getIpAddress(),sessionDetail.getUserName(),sessionDetail.getPassword());
		List<DCIMNICViewType> nicList = nicView.execute();
		logger.info("DAO- Got NIC Info");
		// Having NIC entries is taken to mean that CSIOR has run at least once
		if (nicList == null || nicList.isEmpty()){
			logger.info("CSIOR has never been run- returning false");
			return false;
		}
		logger.info("CSIOR has been run at least once- returning true");
		return true;
	}
			
	public void installOmsaESX(SessionDetail sessionDetail,String osVersion) throws Exception {
		
		logger.info("DAO - installOmsaOnESX starts for Install/update OMSA");
		SSHCommandUtility script = new SSHCommandUtility(sessionDetail.getIpAddress(), sessionDetail.getUserName(), sessionDetail.getPassword());
		String command = "";
		
		// The build number parsed from osVersion selects both the bundle paths and, further down,
		// which install sequence runs.
		long buildNumber = HypervisorVersionUtil.getHypervisorBuildNumber(osVersion);
		String sourceURL;
		String remoteURL = getOmsaBundleRemoteURL();
		
		// Builds are matched by exact equality, and any build not listed throws before anything is
		// copied to the host.
		if(buildNumber == HypervisorVersionUtil.HYPERVISOR_FOUR_ZERO_UPDATE2) 
			sourceURL = getOmsaSixFour();
		else if(buildNumber == HypervisorVersionUtil.HYPERVISOR_FOUR_ZERO_UPDATE3)
			sourceURL = "/var/www/html/omsa/omsa_esx40_u3.tar.gz";
		else if(buildNumber == HypervisorVersionUtil.HYPERVISOR_FOUR_ONE_BASE)
			sourceURL = getOmsaSixFive();
		else if(buildNumber == HypervisorVersionUtil.HYPERVISOR_FOUR_ONE_UPDATE1)
			sourceURL = getOmsaSixFive();
		else if(buildNumber == HypervisorVersionUtil.HYPERVISOR_FOUR_ONE_UPDATE2)
			sourceURL = "/var/www/html/omsa/omsa_esx41_u2.tar.gz";
		else if(buildNumber == HypervisorVersionUtil.HYPERVISOR_FIVE_ZERO_BUILD1 || buildNumber == HypervisorVersionUtil.HYPERVISOR_FIVE_ZERO_BUILD2 ){
			// Only the 5.0 branch sets the remote path. For the other builds, scp and the later
			// commands use the configured remote path.
			remoteURL = "/tmp/omsa_esxi50_vib.zip";
			sourceURL = "/var/www/html/omsa/omsa_esxi50_vib.zip";
		} else 
			throw new Exception("Spectre Doesn't support OMSA installation on this hypervisor ");
		
		logger.info("1 -Copying OMSA zip/tar file to host :"+sessionDetail.getIpAddress());
		// The copy always runs first, because every later command works on the file at remoteURL.
		script.scpFile(sourceURL, remoteURL);
				
		// The same 5.0 build test is repeated so the 5.0 bundle is installed as a depot without
		// extraction.
		if(buildNumber == HypervisorVersionUtil.HYPERVISOR_FIVE_ZERO_BUILD1 || buildNumber == HypervisorVersionUtil.HYPERVISOR_FIVE_ZERO_BUILD2 ){
			logger.info("2 -installing vib to esx 5.0 host :"+sessionDetail.getIpAddress());
			command = "esxcli software vib install --depot=" + remoteURL + " --no-sig-check";
			logger.info(command);
			script.execute(command);
		} else {
			logger.info("2 -Extracting OMSA zip/tar file to host :"+sessionDetail.getIpAddress());
			// Changes into the folder holding the bundle and extracts there; for a remote path of
			// "/tmp/omsa.tar.gz" this gives "cd /tmp; tar -xvf /tmp/omsa.tar.gz".
			command = "cd " +  extractRelativePath(remoteURL) + "; tar -xvf " + remoteURL;
			logger.info(command);
			script.execute(command);
			
			logger.info("3- Installing OMSA on host" + sessionDetail.getIpAddress());
			// The install script path is built from the same folder, so it expects the archive to
			// unpack a linux/supportscripts tree there, e.g.
			// "/tmp/linux/supportscripts/srvadmin-install.sh".
			command = "sh " +  extractRelativePath(remoteURL) + "/linux/supportscripts/srvadmin-install.sh -c";
			logger.info(command);
			script.execute(command);
	
			logger.info("4- Starting OMSA Services on host" + sessionDetail.getIpAddress());
			command = "sh " +  extractRelativePath(remoteURL) + "/linux/supportscripts/srvadmin-services.sh restart";
			logger.info(command);
			script.execute(command);
		}

}


	public String getOmsaBundleSourceURL() {
		return omsaBundleSourceURL;
	}


	public void setOmsaBundleSourceURL(String omsaBundleSourceURL) {
		this.omsaBundleSourceURL = omsaBundleSourceURL;
	}


	public String getOmsaBundleRemoteURL() {
		return omsaBundleRemoteURL;
	}


	public void setOmsaBundleRemoteURL(String omsaBundleRemoteURL) {
		this.omsaBundleRemoteURL = omsaBundleRemoteURL;
	}
	
	/**
	 * @param srcfile example "va_storage/FirstJobCMC_iSM_5_28_2_DL.xml", a file with its relative path on the remote host
	 * @return File folder without file name, example "va_storage" 
	 */
	public String extractRelativePath(String srcfile) {
		String folder = "";
		
		// Only a slash after index 0 splits the path: "a/b/c.zip" gives "a/b", while "/c.zip" or
		// "c.zip" come back whole. A null argument throws NullPointerException.
		if (srcfile.lastIndexOf('/') > 0 )
			folder = srcfile.substring(0,srcfile.lastIndexOf('/'));	
		else
			folder = srcfile;
		
		return folder;
	}

	public void setInventoryDAO(InventoryRepository inventoryDAO) {
		this.inventoryDAO = inventoryDAO;
	}

	public InventoryRepository getInventoryDAO() {
		return inventoryDAO;
	}
	
	/*(non-Javadoc)   
	 * @see com.selnenia.pg.spectre.business.serveraction.ServerActionRepository#enableEvents(com.selnenia.pg.tetris.common.servcom.SessionDetail, java.lang.String)
	 */
	public void enableEvents(SessionDetail sessionDetail, String applianceIP) throws Exception {
		
		SetEventsCmd cmd = new SetEventsCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(),sessionDetail.getPassword());
		cmd.setTrapDestinationIP(applianceIP);
		// One exception object is created up front and only given an error id when a failing value
		// is found; if none is found it is never thrown.
		RuntimeSpectreException exception = new RuntimeSpectreException();
		List<KeyValuePair> keyValuePairs = (List<KeyValuePair>)cmd.execute();
		for(KeyValuePair keyValuePair : keyValuePairs ){
			// A pair whose value is null throws NullPointerException here; pairs with any other
			// value are ignored.
			if(keyValuePair.getValue().equalsIgnoreCase("2")){
				exception.setErrorID(238020);
				throw exception;
			}
			if(keyValuePair.getValue().equalsIgnoreCase("1")){
				exception.setErrorID(238022);
				throw exception;
			}
			
		}
			
		return;
	}

}
