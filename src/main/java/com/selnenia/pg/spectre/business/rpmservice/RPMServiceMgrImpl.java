package com.selnenia.pg.spectre.business.rpmservice;

import com.selnenia.pg.spectre.business.configuration.SpectreConfigurationMgr;
import com.selnenia.pg.spectre.business.registration.RegisteredSCVMMRepository;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.business.task.cleanup.FwRepoCleanupMgr;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.spectre.integration.rpmservice.RPMServiceRepository;
import com.selnenia.pg.spectre.integration.rpmservice.RepoConfig;
import com.selnenia.pg.spectre.integration.scom.entity.RegisteredSCOM;
import com.selnenia.pg.spectre.integration.scom.jpa.SCOMIntegrationRepository;
import com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.UpgradePossibleInfo;
import com.selnenia.pg.spectre.utilities.SecureDocumentBuilder;
import com.selnenia.pg.spectre.business.common.KeyValue;
import com.selnenia.pg.spectre.business.common.ProxyDetails;
import com.selnenia.pg.spectre.business.common.SpectreURLConnectionImpl;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.ExecuteSystemCommands;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelper;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;
import com.selnenia.pg.tetris.integration.connectionProfile.jpa.ConnectionProfileDAO;
import com.selnenia.pg.spectre.utilities.SpectreUtils;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class RPMServiceMgrImpl implements RPMServiceMgr {

	@Autowired
	SCOMIntegrationRepository integrationDAO;

	@Autowired
	private SpectreConfigurationMgr spectreConfigurationMgr;

	@Autowired
	RegisteredSCVMMRepository registeredSCVMMRepo;

	@Autowired
	private SCVMMIntegrationAdapter scvmmIntegrationAdapter;

	@Autowired
	private PasswordHelper passwordHelper;

	@Autowired
	private ConnectionProfileDAO connectionProfileDAO;

	private static final Logger log = Logger.getLogger(RPMServiceMgrImpl.class);

	public SCOMIntegrationRepository getIntegrationDAO() {
		return integrationDAO;
	}

	public void setIntegrationDAO(SCOMIntegrationRepository integrationDAO) {
		this.integrationDAO = integrationDAO;
	}

	public SpectreConfigurationMgr getSpectreConfigurationMgr() {
		return spectreConfigurationMgr;
	}

	public void setSpectreConfigurationMgr(SpectreConfigurationMgr spectreConfigurationMgr) {
		this.spectreConfigurationMgr = spectreConfigurationMgr;
	}

	public RegisteredSCVMMRepository getRegisteredSCVMMRepo() {
		return registeredSCVMMRepo;
	}

	public void setRegisteredSCVMMRepo(RegisteredSCVMMRepository registeredSCVMMRepo) {
		this.registeredSCVMMRepo = registeredSCVMMRepo;
	}

	public ConnectionProfileDAO getConnectionProfileDAO() {
		return connectionProfileDAO;
	}

	public void setConnectionProfileDAO(ConnectionProfileDAO connectionProfileDAO) {
		this.connectionProfileDAO = connectionProfileDAO;
	}

	public SCVMMIntegrationAdapter getScvmmIntegrationAdapter() {
		return scvmmIntegrationAdapter;
	}

	public void setScvmmIntegrationAdapter(SCVMMIntegrationAdapter scvmmIntegrationAdapter) {
		this.scvmmIntegrationAdapter = scvmmIntegrationAdapter;
	}

	public PasswordHelper getPasswordHelper() {
		return passwordHelper;
	}

	public void setPasswordHelper(PasswordHelper passwordHelper) {
		this.passwordHelper = passwordHelper;
	}

	private String spectreRepoPath = null;
	private String repoConfigFileName = "InfraVersion.xml";
	private RPMServiceRepository repository = null;
	private SpectreURLConnectionImpl urlConnection = null;

	/** The appliance's files and root scripts are under the folder the setting spectremanager.root names (unset: /). */
	private static final String ROOT = System.getProperty("spectremanager.root", "");
	private static final String VERSION_DIRECTORY = ROOT + "/usr/share/webapps/spectre/configscripts";
	private static final String VERSION_FILE = "version.txt";
	private static final String CALL_IMPORT_MP_SCRIPT = "/usr/share/tomcatTejas/webapps/Spectre/WEB-INF/classes/com/selnenia/tejas/ig/ps/command/CallDellMPImportScript.ps1 ";

	@Override
	public String getCurrentRepoURL() {
		log.debug("Entering method getCurrentRepoURL() ");
		String currentRepoURL = "";
		try {
			// If several lines start with "baseurl", the last one wins. If none does, the result
			// stays "", which getURLWithConfigFile later rejects as an invalid URL.
			List<String> lines = repository.readFiletoLines(spectreRepoPath);
			for (String line : lines) {
				if (StringUtils.startsWithIgnoreCase(line, "baseurl")) {
					currentRepoURL = StringUtils.split(line, "=")[1];
				}
			}
		} catch (RuntimeSpectreException rtse) {
			throw rtse;
		} catch (Exception e) {
			log.error("Exception while accessing the URL", e);
			ExceptionUtilities.handleRuntimeSpectre(210001, e, new String[] { spectreRepoPath });
		}
		log.debug("Exiting method getCurrentRepoURL() ");
		return currentRepoURL;
	}

	private void checkCurrentRepoAccessible(String repoURL) throws RuntimeSpectreException {
		log.debug("Entering method checkCurrentRepoAccessible() ");
		try {
			urlConnection.connectToURL(repoURL);
		} catch (RuntimeSpectreException e) {
			log.error("Error while connecting to the URL " + e);
			ExceptionUtilities.handleRuntimeSpectre(210003, e, new String[] { repoURL });
		}
		log.debug("Exiting method checkCurrentRepoAccessible() ");
	}

	private String getURLWithConfigFile(String repoURLToSet) {
		if (org.apache.commons.lang.StringUtils.isNotEmpty(repoURLToSet)
				&& org.apache.commons.lang.StringUtils.isNotBlank(repoURLToSet)) {
			if (repoURLToSet.endsWith("/")) {
				return repoURLToSet.concat(this.repoConfigFileName);
			} else {
				return repoURLToSet.concat("/").concat(this.repoConfigFileName);
			}
		} else {
			ExceptionUtilities.handleInvalidArgs(new String[] { "URL" });
			return null;
		}
	}

	@Override
	public void setCurrentRepoURL(String repoURLToSet) {
		try {
			log.debug("Entering setCurrentRepoURL() ");
			// The URL is checked before the repo file is rewritten, so an unreachable URL never
			// replaces the stored one.
			checkCurrentRepoAccessible(repoURLToSet);

			String updatedFileContent = repository.getUpdatedRepoFileContent(spectreRepoPath, repoURLToSet);
			repository.writeToFile(spectreRepoPath, updatedFileContent);
			String msg = "Successfully saved the repository URL " + repoURLToSet;

			log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
			log.debug("Exiting setCurrentRepoURL() ");
		} catch (RuntimeSpectreException e) {
			log.error("Error while connecting to the URL " + e);
			ExceptionUtilities.handleRuntimeSpectre(210003, e, new String[] { repoURLToSet });
		}
	}

	/**
	 * Versions here must be plain integers, such as 5 against 4. Only a RuntimeSpectreException
	 * turns into a null result. Any other exception, such as a NumberFormatException, propagates
	 * to the caller.
	 */
	@Override
	public UpgradePossibleInfo getAvailableInfrastructureVersion() {

		RepoConfig repoConfig = null;
		try {
			String repoURL = getURLWithConfigFile(getCurrentRepoURL());
			repoConfig = repository.getAvailableVersion(repoURL);
			String currentVersion = repository.getSpectreVersion();

			int repoVersion = Integer.parseInt(repoConfig.getVersion());

			int installedVersion = Integer.parseInt(currentVersion);

			boolean updateAvailable = false;

			boolean productTypeMatch = true;

			boolean productMatch = getProductDetails();

			// An update needs both a strictly higher repo number and a matching product. Equal
			// numbers give no update.
			if (repoVersion > installedVersion && productMatch)
				updateAvailable = true;

			UpgradePossibleInfo upi = new UpgradePossibleInfo();

			upi.setVersion(repoConfig.getVersion());

			if ((repoVersion <= installedVersion) && productMatch)
				upi.setVersion("Upgrade not available. Repository has same or older version");

			// product match check
			if (!productMatch) {
				upi.setVersion("This service pack update is not applicable to the installed product.");
				updateAvailable = false;
				productTypeMatch = false;
			}

			upi.setUpgradePossible(updateAvailable);

			upi.setProductTypeMatch(productTypeMatch);

			return upi;

		} catch (RuntimeSpectreException e) {
			log.error("Error while connecting to the URL " + e);
			return null;
		}

	}

	/**
	 * The repo's version.txt is fetched and saved to /tmp/version.txt, then read back from that
	 * file. Its lines are joined with no separator, so the file is expected to hold a single
	 * version line.
	 */
	@Override
	public UpgradePossibleInfo getAvailableVersion() {

		log.info("getAvailableVersion is called");

		String fileURL = this.getCurrentRepoURL();

		fileURL = fileURL + "/version.txt";

		try {
			StringBuffer response = new StringBuffer();
			try (BufferedReader in = new BufferedReader(
					new InputStreamReader(urlConnection.connectToURL(fileURL), StandardCharsets.UTF_8))) {
				String inputLine;
				while ((inputLine = in.readLine()) != null) {

					response.append(inputLine);
				}
			}

			try {
				// Other code may rely on this fixed path, and each call overwrites it.
				String filename = "/tmp/version.txt";
				FileWriter fw = new FileWriter(filename);
				fw.write(response.toString());
				fw.close();
			} catch (IOException ioe) {
				log.info("Exception in executing write operation on version.txt for getting the available version details.");
				throw ioe;
			}

		} catch (Exception e) {

			log.error(e);
			log.info("Exception in executing system command for getting the available version details.");
			// The URL is read again only to build the error arguments.
			ExceptionUtilities.handleRuntimeSpectre(210004, e, new String[] { this.getCurrentRepoURL() });

		}

		boolean productTypeMatch = true;

		String currentVersion = this.getCurrentVersion();

		RepoConfig repoVersion = new RepoConfig();

		String version = null;

		try {

			version = new String(Files.readAllBytes(Paths.get("/tmp/version.txt")));

			log.info("Repo version is detected as : " + version);

			version = version.trim();

			log.info("Version after getting trimmed is : " + version);

			// An empty remote file falls back to the installed version. That makes the two
			// versions equal, so the "not available" branch below is taken.
			if (version == null || version.isEmpty())
				version = currentVersion;

		} catch (Exception e) {
			log.info("Error reading the version file");
			log.error(e);
			version = currentVersion;
		}

		List<KeyValue> keys = new ArrayList<KeyValue>();

		KeyValue key = new KeyValue();
		key.setName("Version");
		key.setValue(version);
		keys.add(key);

		KeyValue key1 = new KeyValue();
		key1.setName("MinVersion");
		key1.setValue("1.0.0.0");
		keys.add(key1);

		log.info("RepoVersion object looks like : " + keys.toString());

		repoVersion.setKeys(keys);

		boolean upgradePossible = false;

		boolean productMatch = getProductDetails();

		log.info("Checking upgrade is possible for this appliance or not. Repo Version: " + repoVersion.getVersion()
				+ " Current Version: " + currentVersion);

		// An upgrade needs three things: the repo version differs, the repo version is the more
		// recent of the two, and the installed version is at least MinVersion.
		if (!repoVersion.getVersion().equals(currentVersion)) {
			if (productMatch) {
				log.info("Name comparision result of rpm repo with installed appliance is : " + productMatch);
				log.info("Compare the versions to detect whether UPGRADE is possible");
				String higherVersion = SpectreUtils.getRecentVersion(repoVersion.getVersion(), currentVersion);

				if (higherVersion.equals(repoVersion.getVersion())) {
					String mostRecent = SpectreUtils.getRecentVersion(currentVersion, repoVersion.getMinVersion());

					if (mostRecent.equals(currentVersion)) {
						upgradePossible = true;
					}
				}
			}
		}
		// Equal versions with a matching product replace the version with a message. The caller
		// then sees text, not a number, in getVersion().
		if ((repoVersion.getVersion().equals(currentVersion))) {
			if (productMatch) {
				List<KeyValue> keysX = new ArrayList<KeyValue>();

				KeyValue keyX = new KeyValue();
				keyX.setName("Version");
				keyX.setValue("Upgrade not available. Repository has same or older version");
				keysX.add(keyX);

				KeyValue key12 = new KeyValue();
				key12.setName("MinVersion");
				key12.setValue("1.0.0.0");
				keysX.add(key12);

				log.info("RepoVersion object looks like : " + keysX.toString());

				repoVersion.setKeys(keysX);
			}
		}

		// product match check
		if (!productMatch) {
			List<KeyValue> keysX = new ArrayList<KeyValue>();

			KeyValue keyX = new KeyValue();
			keyX.setName("Version");
			keyX.setValue("This service pack update is not applicable to the installed product.");
			keysX.add(keyX);
			log.info("RepoVersion object looks like : " + keysX.toString());
			repoVersion.setKeys(keysX);

			upgradePossible = false;
			productTypeMatch = false;
		}

		UpgradePossibleInfo upi = new UpgradePossibleInfo();

		upi.setVersion(repoVersion.getVersion());

		upi.setUpgradePossible(upgradePossible);

		upi.setProductTypeMatch(productTypeMatch);

		return upi;

	}

	public String getSpectreRepoPath() {
		return spectreRepoPath;
	}

	public void setSpectreRepoPath(String spectreRepoPath) {
		this.spectreRepoPath = spectreRepoPath;
	}

	public String getRepoConfigFileName() {
		return repoConfigFileName;
	}

	public void setRepoConfigFileName(String repoConfigFileName) {
		this.repoConfigFileName = repoConfigFileName;
	}

	public RPMServiceRepository getRepository() {
		return repository;
	}

	public void setRepository(RPMServiceRepository repository) {
		this.repository = repository;
	}

	public SpectreURLConnectionImpl getUrlConnection() {
		return urlConnection;
	}

	public void setUrlConnection(SpectreURLConnectionImpl urlConnection) {
		this.urlConnection = urlConnection;
	}

	@Override
	public String getInstalledInfrastructureVersion() {
		return repository.getSpectreVersion();
	}

	/**
	 * The result is true only if product.xml in the repo has a Product element and some line of
	 * the local version.txt contains its first OMIMSSC value. Any failure, including an
	 * unreachable repo, gives false.
	 */
	@Override
	public boolean getProductDetails() {

		log.info("Entering into getProductDetails method.");

		boolean productMatch = false;

		String currentProduct = null;

		String fileURL = this.getCurrentRepoURL();

		fileURL = fileURL + "/product.xml";

		try {
			StringBuffer response = new StringBuffer();
			try (BufferedReader in = new BufferedReader(
					new InputStreamReader(urlConnection.connectToURL(fileURL), StandardCharsets.UTF_8))) {
				String inputLine;
				while ((inputLine = in.readLine()) != null) {

					response.append(inputLine);
				}
			}

			DocumentBuilder documentBuilder = SecureDocumentBuilder.getInstance();
			if (documentBuilder == null) {
				log.error("Exception while creating secure DocumentBuilder");
				String msg = FriendlyLogMessage.createLogMessage(
						"Failed to install the selected update package, ensure to select valid update package and retry the Service Pack Update.",
						new String[0]);
				log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			}
			Document doc = documentBuilder.parse(new InputSource(new StringReader(response.toString())));

			NodeList nodeList = doc.getElementsByTagName("Product");

			// Only the first Product element and its first OMIMSSC child are used.
			if (nodeList.getLength() > 0) {

				Element element = (Element) nodeList.item(0);

				currentProduct = element.getElementsByTagName("OMIMSSC").item(0).getTextContent();

				String installedProduct = VERSION_DIRECTORY + File.separatorChar + VERSION_FILE;

				log.info("Product name of rpm repo: " + currentProduct + " and installed product: " + installedProduct);

				BufferedReader br = null;

				try {
					File versionFile = new File(installedProduct);
					br = new BufferedReader(new FileReader(versionFile));

					String st = null;

					while ((st = br.readLine()) != null) {
						// This is a substring test, and once a line matches, later lines cannot
						// set the flag back to false.
						if (st.indexOf(currentProduct) >= 0) {
							productMatch = true;
							log.info("Upgrade is possible for the same product: " + currentProduct);
						} else {
							log.info("Upgrade is not possible due to mismatch of the product. Installed Product: " + st
									+ " RPM for Product: " + currentProduct);
						}
					}
				} catch (FileNotFoundException e) {
					log.error(e);
					log.error("Error while reading version file.");
				} catch (Exception e) {
					log.error(e);
				} finally {
					if (br != null)
						br.close();
				}

			}

		} catch (Exception e) {

			log.error(e);
			log.info("Exception in executing system command for getting the product details.");
			log.error(
					"Failed to install the selected update package, ensure to select valid update package and retry the Service Pack Update.");
			String msg = FriendlyLogMessage.createLogMessage(
					"Failed to install the selected update package, ensure to select valid update package and retry the Service Pack Update.",
					new String[0]);
			log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
		}

		return productMatch;
	}

	/**
	 * The installed version is the first output line of an rpm query. If the package is missing,
	 * the output line differs or readLine returns null, and the result may be null.
	 */
	@Override
	public String getCurrentVersion() {

		String currentVersion = null;

		try {
			// the appliance's package database: under its root folder, its bin/rpm answers for it
			Process process = Runtime.getRuntime().exec((ROOT.isEmpty() ? "" : ROOT + "/bin/")
					+ "rpm -q --qf %{VERSION} appliance-application-version");

			InputStream in = process.getInputStream();
			try (BufferedReader reader = new BufferedReader(new InputStreamReader(in))) {

				log.info("DETECTING CURRENT VERSION");
				currentVersion = reader.readLine().trim();
				log.info("Current version IS : " + currentVersion);
			} finally {
				process.destroy();
			}

			// A repo that cannot be reached is only logged here. The version already read is still
			// returned.
			checkCurrentRepoAccessible(getCurrentRepoURL());

			log.info("Current repo URL IS NOW Accessible");
		} catch (Exception e) {
			log.error(e);
			log.error("Error while detecting the current installed version");
		}

		return currentVersion;
	}

	/**
	 * Runs the update script on its own thread, so upgrade() returns before the update is done.
	 */
	private class RPMUpgrade implements Runnable {
		private ProxyDetails proxyDetails = null;
		String deviceList;
		String console_fqdn;
		String user_id;
		String pawd;
		String ipAddress;
		String mode;
		String nfsPath;

		public RPMUpgrade(ProxyDetails pDetails) {
			this.proxyDetails = pDetails;
		}

		public RPMUpgrade(ProxyDetails pDetails, String deviceList, String console_fqdn, String user_id, String pawd,
				String ipAddress, String mode, String nfsPath) {
			this.proxyDetails = pDetails;
			this.deviceList = deviceList;
			this.console_fqdn = console_fqdn;
			this.user_id = user_id;
			this.pawd = pawd;
			this.ipAddress = ipAddress;
			this.mode = mode;
			this.nfsPath = nfsPath;
		}

		@Override
		public void run() {

			try {
				// Waits 30 seconds before starting the script. An interruption is only logged, and
				// the script still runs.
				Thread.sleep(30000);
			} catch (InterruptedException e1) {
				log.error(e1);
			}

			// The script reads its arguments by position: device list, console FQDN, user,
			// password, mode, IP, NFS path, then optionally proxy host and port, and then proxy
			// user and password. Reordering the adds changes what the script receives. Null fields
			// are passed as the text "null".
			List<String> shellCall = new ArrayList<String>();
			shellCall.add(ROOT.isEmpty() ? "sudo" : ROOT + "/usr/bin/sudo");
			shellCall.add(ROOT + "/usr/sbin/rpmupdateTejas.sh");
			shellCall.add(String.valueOf(deviceList));
			shellCall.add(String.valueOf(console_fqdn));
			shellCall.add(String.valueOf(user_id));
			shellCall.add(String.valueOf(pawd));
			shellCall.add(String.valueOf(mode));
			shellCall.add(String.valueOf(ipAddress));
			shellCall.add(String.valueOf(nfsPath));

			if (this.proxyDetails != null) {
				shellCall.add(String.valueOf(proxyDetails.getProxyHost()));
				shellCall.add(String.valueOf(proxyDetails.getProxyPort()));

				// Proxy credentials are added only when both user and password are non-blank, so
				// the script never gets a user name without a password.
				if (org.apache.commons.lang.StringUtils.isNotBlank(this.proxyDetails.getProxyUserName())
						&& org.apache.commons.lang.StringUtils.isNotEmpty(this.proxyDetails.getProxyUserName())
						&& org.apache.commons.lang.StringUtils.isNotBlank(this.proxyDetails.getProxyPassword())
						&& org.apache.commons.lang.StringUtils.isNotEmpty(this.proxyDetails.getProxyPassword())) {
					shellCall.add(String.valueOf(proxyDetails.getProxyUserName()));
					shellCall.add(String.valueOf(proxyDetails.getProxyPassword()));
				}
			}

			try {
				// The password is masked in the log, but it is still passed to the script as a
				// plain argument.
				log.info("Shell Command: sudo /usr/sbin/rpmupdateTejas.sh " + deviceList + " " + console_fqdn + " "
						+ user_id + " " + "******" + " " + mode + " " + ipAddress + " " + nfsPath);

				ProcessBuilder processBuilder = new ProcessBuilder(shellCall);
				// Merging stderr into stdout lets the one read loop drain both, so the script
				// cannot stall on a full error pipe before waitFor.
				processBuilder.redirectErrorStream(true);
				Process process = processBuilder.start();

				StringBuilder output = new StringBuilder();
				try (BufferedReader reader = new BufferedReader(
						new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
					String outputLine;
					while ((outputLine = reader.readLine()) != null) {
						// Output lines are joined without newlines. The text is only used for
						// logging.
						output.append(outputLine);
					}
				}
				String returnCode = String.valueOf(process.waitFor());

				if (!(returnCode.equals("0"))) {
					log.error("Error while performing RPMUpdate with error:" + returnCode + output.toString());
				} else {
					log.info("Shell Script success Reponse: " + returnCode + output.toString());
				}
			} catch (Exception e) {
				log.error(e);
				ExceptionUtilities.handleRuntimeSpectre(210004, e, new String[0]);
			}

			postUpgrade();

		}

	}

	public FwRepoCleanupMgr getFwRepoCleanupMgr() {
		return fwRepoCleanupMgr;
	}

	public void setFwRepoCleanupMgr(FwRepoCleanupMgr fwRepoCleanupMgr) {
		this.fwRepoCleanupMgr = fwRepoCleanupMgr;
	}

	private FwRepoCleanupMgr fwRepoCleanupMgr;

	private void postUpgrade() {
	}

	/**
	 * Returns true once the background thread starts, false when the repository holds no update for this
	 * appliance. The script's real result appears only in the log.
	 */
	@Override
	public boolean upgrade() {

		log.info("Entering method upgrade() ");

		String deviceList = "";
		String console_fdn = "";
		String user_id = "";
		String pawd = "";
		List<RegisteredSCOM> scomList = null;
		try {
			// To update Dell registry on SCOM

			deviceList = "server";
			boolean isPrimaryMSPresentInDB = false;
			// The first registered SCVMM entry is the default console. An empty list throws here,
			// and the catch below swallows it, leaving the credentials empty.
			List<RegisteredSCVMM> scvmmList = registeredSCVMMRepo.getAllRegisteredSCVMM();
			log.info("scom console:" + scvmmList.get(0).getRegisteredScvmmId());
			RegisteredSCVMM registeredSCOM = scvmmList.get(0);
			String mgfqdn = integrationDAO.getScomByFqdn(registeredSCOM.getScvmmFqdn()).getMgFadn();
			scomList = integrationDAO.getScomListByMgFqdn(mgfqdn);
			RegisteredSCOM regSCOM = null;
			log.info("scomList:" + scomList);
			log.info("scomList size>> " + scomList.size());
			// The scan stops at the first PRIMARY entry whose MS is a registered console. Otherwise
			// regSCOM is set from the entry whose MS FQDN matches the default console.
			for (RegisteredSCOM regSC : scomList) {
				if (regSC.getType().equals("PRIMARY")) {
					Iterator<RegisteredSCVMM> iterator = scvmmList.iterator();
					while (iterator.hasNext()) {
						RegisteredSCVMM registeredSCVMM = iterator.next();
						// Capturing old PRIMARY MS
						if (regSC.getMsFqdn().equalsIgnoreCase(registeredSCVMM.getScvmmFqdn())) {
							isPrimaryMSPresentInDB = true;
							registeredSCOM = registeredSCVMM;
							break;
						}
					}
					if (isPrimaryMSPresentInDB)
						break;
				}
				// Storing the regSCOM for old MS
				if (regSC.getMsFqdn().equalsIgnoreCase(registeredSCOM.getScvmmFqdn())) {
					regSCOM = regSC;
				}
			}

			// If the PRIMARY MS is not among the registered consoles, the entry for the default
			// console becomes PRIMARY. If no such entry was seen, regSCOM is null and the catch
			// below swallows the failure.
			if (!isPrimaryMSPresentInDB) {
				// Updating MS for the enrolled devices to Primary as old
				// primary MS is removed from group
				regSCOM.setType("PRIMARY");
				integrationDAO.updateSCOMManagementServers(regSCOM);
				log.info("During service pack update Primary MS selected is : " + registeredSCOM.getScvmmFqdn());

				String complete_msg = FriendlyLogMessage.createLogMessage(
						"Enrolled MS FQDN has been removed from the SCOM Management group. Post service pack update, ensure to follow the steps in the \"Recover Dell EMC Feature Management Dashboard\" section in the installation guide to update the available version for all the installed features on the Dell EMC Feature Management Dashboard.",
						new String[0]);
				log.log(SpectreLogLevel.USER_FACING_WARNING, complete_msg);
			}

			String consoleCredentialXML = connectionProfileDAO
					.findCredentialsParamXMLByProfileId(registeredSCOM.getConsoleCredentialId());

			CredentialParams cpParams = XmlHelper.xmlToObject(consoleCredentialXML, false,
					CredentialParams.class);

			console_fdn = registeredSCOM.getScvmmFqdn();
			user_id = registeredSCOM.getScvmmAdminUserName();

			log.info("console_fdn passed to the MP update: " + console_fdn);

			// Get the pawd from the stored credential profile

			pawd = passwordHelper.decryptUserPassword(cpParams.getWindows().getPassword());

			String primaryMS_msg = FriendlyLogMessage.createLogMessage(
					"The Dell registry entry on the MS with FQDN " + console_fdn + " has been updated", new String[0]);
			log.log(SpectreLogLevel.USER_FACING_INFO, primaryMS_msg);
		} catch (Exception e) {
			log.error("In upgrade(): Exception Occured in getServerMPImportStatus() ");
		}

		// Unlike the steps around it, this check is not wrapped, so an unreachable repo ends
		// upgrade() with an exception before any thread starts.
		checkCurrentRepoAccessible(getCurrentRepoURL());

		UpgradePossibleInfo appInfo = null;

		try {
			appInfo = this.getAvailableVersion();
		} catch (Exception e) {
			log.error("In upgrade(): Exception Occured in getAvailableVersion() ");
		}

		UpgradePossibleInfo infraInfo = null;

		try {
			infraInfo = this.getAvailableInfrastructureVersion();
		} catch (Exception e) {
			log.error("In upgrade(): Exception Occured in getAvailableInfrastructureVersion() ");
		}

		String installedInfra = this.getInstalledInfrastructureVersion();

		String installedApp = this.getCurrentVersion();

		String msg = "";
		String infraMsg = null;

		// appInfo can be null here. The resulting exception is caught, and msg stays "".
		try {
			if (appInfo.isUpgradePossible()) {
				msg = "Service pack update started from Appliance Version : " + installedApp + " to : "
						+ appInfo.getVersion() + " ";
			}
		} catch (Exception e) {
			log.error("In upgrade(): Exception Occured in isUpgradePossible() ");
		}

		if (infraInfo != null && infraInfo.isUpgradePossible()) {
			infraMsg = new String("Upgrade started from Infrastructure Version : " + installedInfra + " to : "
					+ infraInfo.getVersion());
		}

		if (msg.isEmpty() && infraMsg == null) {
			log.error("In upgrade(): the repository holds no update for this appliance");
			return false;
		}

		log.info("The activity log entry is : " + msg);

		// This line is logged even when msg is empty.
		log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

		if (infraMsg != null) {
			log.info("The activity log entry is : " + infraMsg);

			log.log(SpectreLogLevel.USER_FACING_SUCCESS, infraMsg);
		}

		String ipAddress = "";

		try {
			ipAddress = Utilities.getApplianceIPAddressOnly();
		} catch (Exception e) {
			log.error("In upgrade(): Exception Occured while getting Appliance IP address");
		}
		String mode = "update";

		String NFS_PATH_MP = "\\\\" + ipAddress + "\\usr\\share\\tomcatTejas\\lclogs\\scom\\mg\\DellManagementPacks";

		// RPM update runs in a background thread
		Runnable rpmupgrade = new RPMUpgrade(urlConnection.getProxyDetails(), deviceList, console_fdn, user_id, pawd,
				ipAddress, mode, NFS_PATH_MP);
		Thread t = new Thread(rpmupgrade);
		t.start();

		log.info("Exiting method upgrade() ");

		return true;
	}

}
