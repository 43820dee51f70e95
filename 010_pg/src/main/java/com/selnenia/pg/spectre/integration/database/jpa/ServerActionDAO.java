/*
 * Serves server actions for hosts: inventory lookups by host name through Hibernate, and hardware
 * operations such as LED blink, chassis id, CSIOR status, OMSA version, remote access card and NIC
 * view. Each operation builds a command object for one host and runs it. The LED, blink-status and
 * chassis methods wrap exceptions in RuntimeSpectreException, while the SessionDetail methods
 * declare throws Exception. installOmsaESX picks an OMSA bundle path from the hypervisor build and
 * stores it in this DAO's own fields. It then copies the bundle to the host over SSH and runs
 * install steps there, so concurrent installs on one instance share those fields.
 */
package com.selnenia.pg.spectre.integration.database.jpa;

import com.selnenia.pg.spectre.business.inventory.InventoryRepository;
import com.selnenia.pg.tetris.business.inventory.entity.HardwareInventoryStore;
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
import com.selnenia.pg.spectre.common.protocol.command.wsman.UnBlinkLEDCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.UnblinkLED;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BlinkStatus;
import com.selnenia.pg.spectre.business.common.HypervisorVersionUtil;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileRepository;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.DCIMNICViewType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.DNSJavaResolver;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.commons.utilities.SSHCommandUtility;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class ServerActionDAO extends HibernateDaoSupport implements ServerActionRepository {

	private static Logger logger = Logger.getLogger(ServerActionDAO.class);
	/**
	 * Local path of the bundle copied to the host; overwritten by each installOmsaESX call that
	 * reaches the copy step.
	 */
	private String omsaBundleSourceURL;
	/**
	 * Destination path on the host; installOmsaESX sets it only for ESXi 5 hosts, so other builds
	 * use whatever value it already holds.
	 */
	private String omsaBundleRemoteURL;
	/**
	 * Bundle path installOmsaESX uses for the HYPERVISOR_FOUR_ZERO_UPDATE2 build.
	 */
	private String omsaSixFour;
	/**
	 * Bundle path installOmsaESX uses for the HYPERVISOR_FOUR_ONE_BASE and
	 * HYPERVISOR_FOUR_ONE_UPDATE1 builds.
	 */
	private String omsaSixFive;

	public String getOmsaSixFour() {
		return this.omsaSixFour;
	}

	public void setOmsaSixFour(String omsaSixFour) {
		this.omsaSixFour = omsaSixFour;
	}

	public String getOmsaSixFive() {
		return this.omsaSixFive;
	}

	public void setOmsaSixFive(String omsaSixFive) {
		this.omsaSixFive = omsaSixFive;
	}

	@Autowired
	private InventoryRepository inventoryDAO;

	@Autowired
	private ConnectionProfileRepository tetrisConnectionProfileDAO;

	@Override
	@SuppressWarnings("unchecked")
	public HardwareInventoryStore findByHostName(String hostName) {
		HardwareInventoryStore store = null;

		// Each resolved address is tried in order against both hostName and hostIP; the first
		// address with a match wins, and null is returned if none match. The raw double cast
		// treats the resolver's list as strings.
		for (String currentAddress : (List<String>) (List) DNSJavaResolver.getAddressList(hostName)) {
			List<HardwareInventoryStore> stores = getHibernateTemplate().find(
					"FROM HardwareInventoryStore store WHERE store.device.hostName = ? OR store.device.hostIP = ? ",
					new Object[] { currentAddress, currentAddress });
			// Only the first store for an address is used, even when several match.
			if (stores.size() > 0) {
				store = stores.get(0);
				break;
			}
		}
		return store;
	}

	@Override
	public List<HardwareInventoryStore> getAllStores() {
		List<HardwareInventoryStore> stores = getHibernateTemplate().find("FROM HardwareInventoryStore");
		return stores;
	}

	@Override
	public void blinkLED(String hostName, WsmanCredentials credentials, int timeout) {
		try {
			BlinkLEDCmd cmd = new BlinkLEDCmd(hostName, credentials, timeout);
			cmd.execute();
		} catch (Exception e) {
			// Converts any failure, checked or not, into an unchecked RuntimeSpectreException
			// built from the caught exception, so the interface method needs no throws clause.
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			throw ex;
		}
	}

	@Override
	public void blinkLEDon12G(String iDRACIp, String username, String password, int timeout) {
		try {
			// Takes an address and a plain username and password rather than WsmanCredentials,
			// unlike blinkLED.
			BlinkLED cmd = new BlinkLED(iDRACIp, username, password, timeout);
			cmd.execute();
		} catch (Exception e) {
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			throw ex;
		}
	}

	@Override
	public void unBlinkLEDon12G(String iDRACIp, String username, String password) {
		try {
			UnblinkLED cmd = new UnblinkLED(iDRACIp, username, password);
			cmd.execute();
		} catch (Exception e) {
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			throw ex;
		}
	}

	@Override
	public void unBlinkLED(String hostName, WsmanCredentials credentials) {
		try {
			UnBlinkLEDCmd cmd = new UnBlinkLEDCmd(hostName, credentials);
			cmd.execute();
		} catch (Exception e) {
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			throw ex;
		}
	}

	@Override
	public BlinkStatus getBlinkStatus(String hostName, WsmanCredentials credentials) {
		// The command is built outside the try, so an exception from its constructor propagates
		// unwrapped.
		GetBlinkStatusCmd cmd = new GetBlinkStatusCmd(hostName, credentials);

		try {
			return cmd.execute();
		} catch (Exception e) {
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			throw ex;
		}
	}

	@Override
	public String getChassisOID(String hostName, WsmanCredentials credentials) {
		GetChassisOIDCmd cmd = new GetChassisOIDCmd(hostName, credentials);

		try {
			return cmd.execute();
		} catch (Exception e) {
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			throw ex;
		}
	}

	@Override
	public boolean updateCSIOR(CSIOREntity csiorDTO) throws Exception {

		ChangeCSIRStatusCmd changeStatusCmd = null;
		// Starts as Disabled and switches to Enabled only when csiorDTO.isEnable() is true.
		ChangeCSIRStatusCmd.CSIREnum updateValue = ChangeCSIRStatusCmd.CSIREnum.Disabled;
		int statusCode = -1;
		boolean jobSuccessfull = true;
		SessionDetail sessionDetail = csiorDTO.getSessionDetails();
		logger.info("DAO start to update CSIOR status");
		if (csiorDTO.isEnable()) {
			updateValue = ChangeCSIRStatusCmd.CSIREnum.Enabled;
		}

		changeStatusCmd = new ChangeCSIRStatusCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(), sessionDetail.getPassword(), updateValue);

		// The CSIOR command returns only a status code, -1 meaning failure
		statusCode = changeStatusCmd.execute();

		logger.info("CSIOR returns value:" + statusCode);

		// On failure the message is logged at the user-facing level, and error code 210005 is
		// passed to ExceptionUtilities with an argument such as "ip:Enabled" or "ip:Disabled".
		if (statusCode == -1) {
			String msg = FriendlyLogMessage.createLogMessage("FAILED_CSIOR_STATUS", new String[] { sessionDetail.getIpAddress() });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);

			ExceptionUtilities.handleSpectreRuntimeException(210005, new String[] { sessionDetail.getIpAddress() + ":" + updateValue });
		}

		logger.info("DAO Ends to update CSIOR status");
		// jobSuccessfull is never changed, so a normal return is always true.
		return jobSuccessfull;
	}

	@Override
	public String getOMSAversion(SessionDetail sessionDetail) throws Exception {
		logger.info("DAO - starts to get OMSA version");
		String version = "";

		GetOMSAversionCmd cmd = new GetOMSAversionCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(), sessionDetail.getPassword(), false);
		version = cmd.getVersion();

		return version;
	}

	@Override
	public boolean hasRemoteAccessCard(SessionDetail sessionDetail) throws Exception {
		GetRemoteAccessContrInvCmd racCmd = new GetRemoteAccessContrInvCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(),
				sessionDetail.getPassword(), false);
		// The result of execute is ignored: true comes back whenever the call completes, and a
		// failure surfaces only as a thrown exception.
		racCmd.execute();
		return true;
	}

	@Override
	public boolean hasbeenCSIORedOnce(SessionDetail sessionDetail) throws Exception {
		logger.info("DAO- hasbeenCSIOREDatleastOnce");
		EnumerateNICView nicView = new EnumerateNICView(sessionDetail.getIpAddress(), sessionDetail.getUserName(), sessionDetail.getPassword());
		List<DCIMNICViewType> nicList = nicView.execute();
		logger.info("DAO- Got NIC Info");
		// A non-empty NIC view is taken as evidence that CSIOR has run; a null or empty list gives
		// false.
		if (nicList != null && !nicList.isEmpty()) {
			logger.info("CSIOR has been run at least once- returning true");
			return true;
		} else {
			logger.info("CSIOR has never been run- returning false");
			return false;
		}
	}

	@Override
	public void installOmsaESX(SessionDetail sessionDetail, String osVersion) throws Exception {
		logger.info("DAO - installOmsaOnESX starts for Install/update OMSA");
		SSHCommandUtility script = new SSHCommandUtility(sessionDetail.getIpAddress(), sessionDetail.getUserName(), sessionDetail.getPassword());

		String command = "";
		// The build number selects the bundle; for example, a build equal to
		// HYPERVISOR_FOUR_ONE_UPDATE2 picks the omsa_esx41_u2 tarball. Any build that matches no
		// branch and is not ESXi 5 throws before anything is copied.
		long buildNumber = HypervisorVersionUtil.getHypervisorBuildNumber(osVersion);
		if (buildNumber == HypervisorVersionUtil.HYPERVISOR_FOUR_ZERO_UPDATE2) {
			setOmsaBundleSourceURL(getOmsaSixFour());
		} else if (buildNumber == HypervisorVersionUtil.HYPERVISOR_FOUR_ZERO_UPDATE3) {
			setOmsaBundleSourceURL("/var/www/html/omsa/omsa_esx40_u3.tar.gz");

		} else if (buildNumber == HypervisorVersionUtil.HYPERVISOR_FOUR_ONE_BASE) {
			setOmsaBundleSourceURL(getOmsaSixFive());

		} else if (buildNumber == HypervisorVersionUtil.HYPERVISOR_FOUR_ONE_UPDATE1) {
			setOmsaBundleSourceURL(getOmsaSixFive());

		} else if (buildNumber == HypervisorVersionUtil.HYPERVISOR_FOUR_ONE_UPDATE2) {
			setOmsaBundleSourceURL("/var/www/html/omsa/omsa_esx41_u2.tar.gz");

		} else if(HypervisorVersionUtil.isESX5(osVersion)) {
				setOmsaBundleRemoteURL("/tmp/omsa_esxi50_vib.zip");
				setOmsaBundleSourceURL(HypervisorVersionUtil.getESXi5BundlePath(buildNumber));
		} else {
			throw new Exception("Spectre Doesn't support OMSA installation on this hypervisor ");
		}

		logger.info("1 -Copying OMSA zip/tar file to host :" + sessionDetail.getIpAddress());
		// The copy must come before the install steps, because every later command refers to the
		// remote path.
		script.scpFile(getOmsaBundleSourceURL(), getOmsaBundleRemoteURL());

		// ESXi 5 installs the vib with esxcli from the copied depot. Older hosts get three
		// separate SSH commands: extract the tarball, run the install script with -c, then restart
		// services.
		if (HypervisorVersionUtil.isESX5(osVersion)) {
			logger.info("2 -installing vib to esx 5.0 host :" + sessionDetail.getIpAddress());
			command = "esxcli software vib install --depot=" + getOmsaBundleRemoteURL() + " --no-sig-check";
			logger.info(command);
			script.execute(command);

		} else {
			logger.info("2 -Extracting OMSA zip/tar file to host :" + sessionDetail.getIpAddress());
			// extractRelativePath strips the file name, so the tar is extracted inside the
			// directory that holds it; for example, /tmp/a.tar.gz is extracted in /tmp.
			command = "cd " + extractRelativePath(getOmsaBundleRemoteURL()) + ";" + " tar -xvf " + getOmsaBundleRemoteURL();
			logger.info(command);
			script.execute(command);

			logger.info("3- Installing OMSA on host" + sessionDetail.getIpAddress());
			command = "sh " + extractRelativePath(getOmsaBundleRemoteURL()) + "/linux/supportscripts/srvadmin-install.sh -c";
			logger.info(command);
			script.execute(command);

			logger.info("4- Starting OMSA Services on host" + sessionDetail.getIpAddress());
			command = "sh " + extractRelativePath(getOmsaBundleRemoteURL()) + "/linux/supportscripts/srvadmin-services.sh restart";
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
	 * Returns everything before the last '/', or the whole string when there is no slash or the
	 * only slash is at index 0. For example, "/tmp/omsa_esxi50_vib.zip" gives "/tmp", while
	 * "/file" and "file" come back unchanged; a null srcfile throws NullPointerException.
	 */
	public String extractRelativePath(String srcfile) {
		String folder = "";
		if (srcfile.lastIndexOf('/') > 0) {
			folder = srcfile.substring(0, srcfile.lastIndexOf('/'));
		} else {
			folder = srcfile;
		}
		return folder;
	}

	public void setInventoryDAO(InventoryRepository inventoryDAO) {
		this.inventoryDAO = inventoryDAO;
	}

	public InventoryRepository getInventoryDAO() {
		return inventoryDAO;
	}

}
