/*
 * Manages firmware and software updates sent to servers through their management controllers, and
 * the catalogs that describe the available update packages. Repositories are read from a network
 * share or a URL by the injected reader, and the default one is cached per default update source.
 * Bundles and files from those catalogs are filtered against a host's platform id and software
 * inventory. pushUpdate sends each file and schedules the resulting controller job, while
 * stageUpdate hands the work to a fixed thread pool; both record an UpdateJob in jobsMap, which
 * checkUpdateStatus and getSoftwareInventory later read. Update settings are stored encrypted in
 * the configuration service, and the collaborators arrive through setters that must run before the
 * service methods.
 */
package com.selnenia.pg.spectre.business.update;

import com.selnenia.pg.skyhawk.common.BundleOption;
import com.selnenia.pg.skyhawk.common.DeviceModel;
import com.selnenia.pg.skyhawk.common.DeviceModelList;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.InventoryOverview;
import com.selnenia.pg.spectre.presentation.webservice.update.DTOAssembler;
import com.selnenia.pg.tetris.business.update.HardwareUpdateRepository;
import com.selnenia.pg.spectre.business.inventory.InventoryService;
import com.selnenia.pg.spectre.business.inventory.entity.IDRACInfo;
import com.selnenia.pg.spectre.business.serveraction.ServerActionMgrImpl;
import com.selnenia.pg.spectre.business.update.entity.ApplicableFile;
import com.selnenia.pg.spectre.business.update.entity.Protocols;
import com.selnenia.pg.spectre.business.update.entity.UpdateBundle;
import com.selnenia.pg.spectre.business.update.entity.UpdateInfo;
import com.selnenia.pg.spectre.business.update.entity.UpdateJob;
import com.selnenia.pg.spectre.business.update.entity.UpdateMethods;
import com.selnenia.pg.spectre.business.update.entity.UpdateOperatingSystem;
import com.selnenia.pg.spectre.business.update.entity.UpdateRepository;
import com.selnenia.pg.spectre.business.update.entity.UpdateSettings;
import com.selnenia.pg.spectre.business.update.entity.UpdateToken;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetJobStatusCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.update.UpdateDevice;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.update.UpdateFileInfo;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.update.UpdatePlatform;
import com.selnenia.pg.spectre.common.protocol.entity.LifeCycleJob;
import com.selnenia.pg.spectre.common.protocol.entity.SoftwareIdentity;
import com.selnenia.pg.spectre.common.protocol.wsman.LCMessage;
import com.selnenia.pg.spectre.common.protocol.wsman.LCMessageUtil;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.tetris.connectionprofile.xsd.WindowsCredentialDetails;
import com.selnenia.pg.spectre.protocol.exceptions.LCJobIsAlreadyRunningException;
import com.selnenia.pg.spectre.protocol.exceptions.PackageNotApplicableException;
import com.selnenia.pg.spectre.protocol.exceptions.PackageNotSupportedException;
import com.selnenia.pg.spectre.business.common.ConfigurationService;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.spectre.business.common.URLConnectionMgr;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.EncryptionHelper;
import com.selnenia.pg.tetris.commons.utilities.EncryptionHelperImpl;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.spectre.commons.utilities.VersionsUtility;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSource;
import com.selnenia.pg.tetris.integration.updatesource.jpa.UpdateSourceRepository;

import java.io.IOException;
import java.io.InputStream;
import java.net.Authenticator;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.soap.SOAPException;

import org.apache.log4j.Logger;

/**
 * Implements the HardwareUpdateService interface
 */
public class HardwareUpdateServiceImpl implements HardwareUpdateService {

	private static final Logger log = Logger
			.getLogger(HardwareUpdateServiceImpl.class);
	/**
	 * In-memory record of update jobs, keyed by the id that pushUpdate or stageUpdate returns. It
	 * is injected, so a null map makes every job method fail with a NullPointerException; this
	 * class only adds or replaces entries.
	 */
	private HashMap<String, UpdateJob> jobsMap;

	private ConnectionProfileMgr connectionProfileMgr;

	private ServerActionMgrImpl serverActionMgr;
	private InventoryService inventoryService;
	/**
	 * Parses a catalog from a share or a URL; loadRepositoryFromShare and loadRepositoryFromURL
	 * delegate to it.
	 */
	private PDKRepository repositoryReader = null;
	/**
	 * Client for controller update commands: send a package, schedule, enumerate or clear jobs,
	 * and read the software inventory. Every call made here passes port 443 and the controller
	 * account.
	 */
	private HardwareUpdateRepository updateRepository = null;
	private ConfigurationService configurationService;
	private static final String CLASS_KEY = "CHANGE_ME_CLASS_KEY";
	/**
	 * Hex system ids, compared numerically by deviceIsSupported, that getBundleOptionsByType
	 * accepts for DeviceType.SERVER; the two lists below serve CHASSIS and IOM the same way.
	 */
	public static final String[] SH_SUPPORTED_SERVER_LIST = { "052A", "04DB", "0529" };
	public static final String[] SH_SUPPORTED_CHASSIS_LIST = { "001" };
	public static final String[] SH_SUPPORTED_IOM_LIST = { "002" };
	private EncryptionHelper encrypt = new EncryptionHelperImpl();

	/**
	 * Set by the first clearOrphanedUpdateTasks call, so its notice is created only once per
	 * service instance.
	 */
	private boolean clearTasks = false;

	/**
	 * Opens repository URLs for checkRepositoryConnection.
	 */
	private URLConnectionMgr proxySettings = null;
	/**
	 * Cache pair used by getDefaultUpdateRepository: the source last loaded and the repository
	 * built from it, both replaced together there.
	 */
	private UpdateSource defaultUpdateSource = null;
	private UpdateRepository defaultUpdateRepository = null;
	private UpdateSourceRepository updateSourceRepository;

	/**
	 * Worker pool for stageUpdate, with 30 threads fed by a queue of 1000 tasks. When all threads
	 * are busy and the queue is full, execute throws RejectedExecutionException under the default
	 * abort policy.
	 */
	ThreadPoolExecutor threadPool = null;
	final ArrayBlockingQueue<Runnable> queue = new ArrayBlockingQueue<Runnable>(
			1000);
	int poolSize = 30;
	int maxPoolSize = 30;
	/**
	 * Idle timeout in seconds. With the core and maximum sizes both 30, and core threads not
	 * timing out by default, threads are kept indefinitely.
	 */
	long keepAliveTime = Long.MAX_VALUE;

	/**
	 * Starts no threads yet; ThreadPoolExecutor creates them as tasks are submitted, up to
	 * poolSize.
	 */
	public HardwareUpdateServiceImpl() {
		threadPool = new ThreadPoolExecutor(poolSize, maxPoolSize,
				keepAliveTime, TimeUnit.SECONDS, queue);
	}

	public UpdateSourceRepository getUpdateSourceRepository() {
		return this.updateSourceRepository;
	}

	public void setUpdateSourceRepository(
			UpdateSourceRepository updateSourceRepository) {
		this.updateSourceRepository = updateSourceRepository;
	}

	public ConfigurationService getConfigurationService() {
		return configurationService;
	}

	public void setConfigurationService(
			ConfigurationService configurationService) {
		this.configurationService = configurationService;
	}

	/**
	 * Get the default repo from db
	 *
	 * <p>
	 * Though this method is synchronized,its internally using loadRepositoryFromShare(String shareDomainName, String
	 * shareNameWithMountPoint, String shareUserName, String sharePassword) method which is not synchronized.This may
	 * effect the concurrency.
	 * </p>
	 * 
	 * @return the repository
	 */
	@Override
	public synchronized UpdateRepository getDefaultUpdateRepository() {
		// Reads the current default source on every call and reloads only when nothing is cached
		// yet or that source no longer equals the cached one, so callers share one parsed
		// repository until the default changes. Because the method is synchronized, concurrent
		// callers wait for a reload instead of parsing the catalog twice.
		UpdateSource currentDefaultUpdateSource = this.updateSourceRepository.findDefaultUpdateSource();
		if ((this.defaultUpdateRepository == null)
				|| (!currentDefaultUpdateSource.equals(this.defaultUpdateSource))) {
			this.defaultUpdateSource = this.updateSourceRepository.findDefaultUpdateSource();
			// The source is read again here, and this second result is the one that gets cached.
			this.defaultUpdateRepository = this.loadDefaultRepository(this.defaultUpdateSource);
		}
		return this.defaultUpdateRepository;
	}

	/**
	 * Load the repository for the given update source
	 *
	 * <p>
	 * Though this method is synchronized,its internally using loadRepositoryFromShare(String shareDomainName, String
	 * shareNameWithMountPoint, String shareUserName, String sharePassword) method which is not synchronized.This may
	 * effect the concurrency.
	 * </p>
	 * 
	 * @return the repository
	 */
	@Override
	public synchronized UpdateRepository getUpdateRepository(UpdateSource updateSource) {
		// Nothing is cached here: every call parses the source's catalog again through
		// loadDefaultRepository and leaves the default cache untouched.
		return this.loadDefaultRepository(updateSource);
	}

	/**
	 * Sets the default repository
	 * 
	 * @param defaultUpdateRepository
	 */
	public void setDefaultUpdateRepository(UpdateRepository defaultUpdateRepository) {
		// Sets only the cached repository and keeps the cached source, so
		// getDefaultUpdateRepository returns this value while the default source still equals the
		// cached one.
		this.defaultUpdateRepository = defaultUpdateRepository;
	}

	/**
	 * @return the inventoryService
	 */
	public InventoryService getInventoryService() {
		return inventoryService;
	}

	/**
	 * @param inventoryService
	 *            the inventoryService to set
	 */
	public void setInventoryService(InventoryService inventoryService) {
		this.inventoryService = inventoryService;
	}

	/**
	 * @return the serverActionMgr
	 */
	public ServerActionMgrImpl getServerActionMgr() {
		return serverActionMgr;
	}

	/**
	 * @param serverActionMgr
	 *            the serverActionMgr to set
	 */
	public void setServerActionMgr(ServerActionMgrImpl serverActionMgr) {
		this.serverActionMgr = serverActionMgr;
	}

	/**
	 * @return the connectionProfileMgr
	 */
	public ConnectionProfileMgr getConnectionProfileMgr() {
		return connectionProfileMgr;
	}

	/**
	 * @param connectionProfileMgr
	 *            the connectionProfileMgr to set
	 */
	public void setConnectionProfileMgr(ConnectionProfileMgr connectionProfileMgr) {
		this.connectionProfileMgr = connectionProfileMgr;
	}

	/**
	 * @return the jobsMap
	 */
	public HashMap<String, UpdateJob> getJobsMap() {
		return jobsMap;
	}

	/**
	 * @param jobsMap
	 *            the jobsMap to set
	 */
	public void setJobsMap(HashMap<String, UpdateJob> jobsMap) {
		this.jobsMap = jobsMap;
	}

	@Override
	public UpdateJob getUpdateJob(String jobId) {
		// Returns null for an unknown id instead of throwing, unlike checkUpdateStatus.
		return jobsMap.get(jobId);
	}

	/**
	 * Builds a repository from an update source whose location is a Windows share path, using the
	 * first credential of the source's connection profile. The location is parsed only to log its
	 * parts; the full location, with a catalog name appended when needed, is what goes to
	 * loadRepositoryFromShare. A missing profile, credential, parameter XML or Windows section
	 * throws the cannot-find-connection-profile error, carrying the profile id where there is one.
	 */
	private UpdateRepository loadDefaultRepository(UpdateSource defaultUpdateSource) {
		String shareDomainName = "";
		String shareUserName = "";
		String sharePassword = "";
		int indexofCatalogFileName = 0;
		// The location must be non-null; trimming drops surrounding spaces before parsing.
		String catalogFileLocation = defaultUpdateSource.getSourceLocation().trim();
		
		String catalogFileName = "catalog.xml";
		log.info("Absolute location of catalog file is :" + catalogFileLocation);
		try {
			// Takes the trailing run of word characters ending in .xml as the catalog name. For
			// \\host\dir\repo\cat.xml that is cat.xml, and for my-cat.xml only cat.xml is taken.
			String regexForCatalogFile = "([\\w]+\\.xml)$";
			Pattern patternForCatalogFile = Pattern.compile(regexForCatalogFile);
			Matcher matcherForCatalogFile = patternForCatalogFile.matcher(catalogFileLocation);				
			if (matcherForCatalogFile.find()) {
				catalogFileName = matcherForCatalogFile.group(1);
				log.info("catalog file name is: " + catalogFileName);
				indexofCatalogFileName = catalogFileLocation.lastIndexOf(catalogFileName);
				// Searching from position 2 skips the two leading backslashes, so for
				// \\host\dir\repo\cat.xml the host is host and the text up to the catalog name is
				// dir\repo. A location with no further backslash gives -1 here, substring throws,
				// and the catch below logs and rethrows the exception.
				int startIndexOfShareNameWithMountPoint = catalogFileLocation.indexOf("\\", 2);
				String shareIPAddr = catalogFileLocation.substring(2, startIndexOfShareNameWithMountPoint);
				log.info("share ip address is :" + shareIPAddr);
				String shareNameWithMountPoint = catalogFileLocation.substring(startIndexOfShareNameWithMountPoint + 1,
						indexofCatalogFileName - 1);
				// Splits at the last backslash: dir\repo gives mount point dir and share name
				// repo, and a single component is the whole share name. These values are only
				// logged.
				if (shareNameWithMountPoint.contains("\\")) {
					String mountPoint = shareNameWithMountPoint.substring(0, shareNameWithMountPoint.lastIndexOf("\\"));
					String shareName = shareNameWithMountPoint.substring(shareNameWithMountPoint.lastIndexOf("\\") + 1);
					log.info("mount point is :" + mountPoint + ", shareName is :" + shareName);
				} else {
					String shareName = catalogFileLocation.substring(startIndexOfShareNameWithMountPoint + 1,
							indexofCatalogFileName - 1);
					log.info("share name is :" + shareName);
				}
			} else {
				log.debug("didn't find the match for catalog file location");
			}

		} catch (Exception e) {
			log.debug("Exception While setting the Repo Information", e);
			throw e;
		}

		log.info("Setting Credential for windows share");
		ConnectionProfile cp = defaultUpdateSource.getConnectionProfile();

		if (cp == null) {
			log.debug("CP is Null, throwing exception");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_CANNOT_FIND_CONNECTION_PROFILE.getErrorCode());
			exception.addAttribute("");
			log.warn(exception.getMessage());
			throw exception;
		}

		// A null credentials list, an empty list and a null first entry all give the same error
		// with the profile id.
		List<Credential> credentialList = cp.getCredentialsList();

		if (credentialList == null || credentialList.isEmpty()) {
			log.debug("credentialList is null or empty, throwing exception");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_CANNOT_FIND_CONNECTION_PROFILE.getErrorCode());
			exception.addAttribute(String.valueOf(cp.getConnectionProfileId()));
			log.warn(exception.getMessage());
			throw exception;
		}

		// Only the first credential of the profile is used.
		Credential credentials = credentialList.get(0);
		if (credentials == null) {
			log.debug("credential is null, throwing exception");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_CANNOT_FIND_CONNECTION_PROFILE.getErrorCode());
			exception.addAttribute(String.valueOf(cp.getConnectionProfileId()));
			log.warn(exception.getMessage());
			throw exception;
		}

		String credParamXML = credentials.getParametersXml();
		if (credParamXML == null || credParamXML.isEmpty()) {
			log.debug("credentialParamXML is null or empty, throwing exception");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_CANNOT_FIND_CONNECTION_PROFILE.getErrorCode());
			exception.addAttribute(String.valueOf(cp.getConnectionProfileId()));
			log.warn(exception.getMessage());
			throw exception;
		}

		// Parses the credential parameter XML. Only its Windows section is used, and a missing
		// section throws the same profile error.
		CredentialParams credParams = connectionProfileMgr.getCredentialParamsObject(credParamXML);
		if (credParams != null && credParams.getWindows() != null) {
			WindowsCredentialDetails wsCred = credParams.getWindows();

			// With a domain, the domain and the bare user name are passed to
			// loadRepositoryFromShare separately; without one, the domain stays empty.
			if (wsCred != null && wsCred.getDomain() != null && !wsCred.getDomain().isEmpty()) {
				log.debug("setting WindowsCredential username as: " + wsCred.getDomain() + "\\" + wsCred.getUserName());
				String shareUserNameWithDomainPrefix = wsCred.getDomain() + "\\" + wsCred.getUserName();
				shareDomainName = wsCred.getDomain();
				shareUserName = wsCred.getUserName();
			} else {
				log.debug("setting WindowsCredential username as: " + wsCred.getUserName());
				shareUserName = wsCred.getUserName();
			}
			sharePassword = wsCred.getPassword();
			log.info("successfully set the credential for windows share ");

		} else {
			log.debug("could not get WindowsCredential object from credParams");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_CANNOT_FIND_CONNECTION_PROFILE.getErrorCode());
			exception.addAttribute(String.valueOf(cp.getConnectionProfileId()));
			log.warn(exception.getMessage());
			throw exception;

		}

		// append the catalog file name when the location does not already point to a catalog XML file
		if (!catalogFileLocation.toLowerCase().endsWith(".xml")) {
			// Example: \\host\dir\repo becomes \\host\dir\repo\Catalog.xml. The test ignores case,
			// so a location ending in CAT.XML is kept as it is.
			catalogFileLocation = catalogFileLocation + "\\Catalog.xml";
		}
		log.debug("Exiting the method loadDefaultRepository");
		// loadRepositoryFromShare rejects passwords containing @ or %, so a profile with such a
		// password fails here.
		return loadRepositoryFromShare(shareDomainName, catalogFileLocation, shareUserName, sharePassword);

	}

	// the out-of-band credentials of the host's management controller, as the inventory holds them
	private WsmanCredentials getCredentials(String hostNameOrAddress) throws RuntimeSpectreException {
		// Any lookup failure is logged and then treated like a missing record, as is a record
		// without a user name. Both end in a warning and error 234000 naming the host.
		try {
			IDRACInfo idrac = inventoryService.getIDracInfoForHostIP(hostNameOrAddress);
			if (idrac != null && idrac.getUserName() != null) {
				WsmanCredentials credentials = new WsmanCredentials();
				credentials.setUserid(idrac.getUserName());
				credentials.setPassword(idrac.getPassword());
				credentials.setCertificateCheck(idrac.isCertificateCheck());
				return credentials;
			}
		} catch (Exception e) {
			log.error(e, e);
		}
		String msg = FriendlyLogMessage.createLogMessage("NO_OOB_PROFILE", new String[] { hostNameOrAddress });
		log.log(SpectreLogLevel.WARN, msg);
		RuntimeSpectreException exception = new RuntimeSpectreException();
		exception.setErrorID(234000);
		exception.addAttribute(hostNameOrAddress);
		throw exception;
	}

	@Override
	public List<LifeCycleJob> checkUpdateStatus(String jobId) throws RuntimeSpectreException {
		// Delegates with no controller record, so the record the inventory holds for the job's
		// host is used.
		return checkUpdateStatus(jobId, null);
	}

	/**
	 * The iDRAC given (or, when null, the one the inventory holds for the job's host) is asked for the status.
	 */
	@Override
	public List<LifeCycleJob> checkUpdateStatus(String jobId, IDRACInfo idracInfoParam) throws RuntimeSpectreException {
		// For a known job, builds one status per recorded file and polls the controller only for
		// files with no stored message yet. Terminal states and some failures store their message
		// on the UpdateInfo, so later calls return those files without contacting the controller.
		// Connection and credential failures store nothing, so those files are polled again. An
		// unknown job id throws error 200007.
		List<LifeCycleJob> jobStatues = new ArrayList<LifeCycleJob>();

		if (jobsMap.containsKey(jobId)) {
			UpdateJob job = this.jobsMap.get(jobId);
			IDRACInfo idracInfo = idracInfoParam;
			// When a record is supplied, the inventory is not consulted.
			if (idracInfo == null) try {
				idracInfo = this.inventoryService.getIDracInfoForHostIP(job.getHostNameOrAddress());
			} catch (Exception e1) {
				log.error(e1);
				throw new RuntimeSpectreException(e1);
			}

			// A null record from the inventory makes this line throw NullPointerException.
			String iDRACAddress = idracInfo.getiDRACIP();

			String msg = FriendlyLogMessage.createLogMessage("START_CHECKING_STATUS", new String[] { iDRACAddress,
					job.getHostNameOrAddress() });
			log.debug(msg);
			// Entries follow the order in which pushUpdate recorded the files; a job from
			// stageUpdate starts with an empty list and yields an empty result while that list is
			// empty.
			for (UpdateInfo info : job.getUpdateInfo()) {
				LifeCycleJob jobStatus = new LifeCycleJob();

				jobStatus.setFileName(info.getSourceFile());
				jobStatus.setHostName(job.getHostNameOrAddress());
				jobStatus.setInstanceID(info.getJobId());
				jobStatus.setMessage(info.getErrorMessage());
				// Default status until the controller answers; it stays Failed when the command
				// returns nothing or throws.
				jobStatus.setJobStatus("Failed");
				msg = FriendlyLogMessage.createLogMessage("GET_STATUS_FOR_DUP", new String[] { iDRACAddress,
						job.getHostNameOrAddress(), info.getSourceFile() });
				log.debug(msg);
				// A stored message means the outcome is already known, so the cached status is
				// reported as it is.
				if ((info.getErrorMessage() != null) && (!info.getErrorMessage().isEmpty())) {
					jobStatus.setJobStatus(info.getStatus());
					jobStatues.add(jobStatus);
					log.debug("[Firmware Update] " + info.getErrorMessage());
				} else {
					try {
						// Port 443 is fixed; the job id stored on the UpdateInfo is the controller
						// job id that pushUpdate recorded.
						WSManBaseCommand cmd = new GetJobStatusCmd(iDRACAddress, 443, idracInfo.getUserName(),
								idracInfo.getPassword(), info.getJobId(), idracInfo.isCertificateCheck());
						
						// use execute because we want a return val, not just a true for issuing command
						// successful
						Object result = cmd.execute();
						// A non-null result is cast to LifeCycleJob and replaces the default
						// object built above.
						if (result != null) {
							jobStatus = (LifeCycleJob) result;
						} else {
							// result was null, so the command failed to be processed successfully
							LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR,
									"FAILED_TO_GET_JOB_STATUS");
							jobStatus.setMessage(localizedMsg.toString());
						}
						if (jobStatus != null) {
							jobStatus.setFileName(info.getSourceFile());
							jobStatus.setHostName(job.getHostNameOrAddress());
							jobStatus.setInstanceID(info.getJobId());
							// File, host and job id are copied again because a result from execute
							// replaces the object that held them.
							jobStatus.setMessage("iDRAC - " + jobStatus.getMessage());
							// When LCMessageUtil knows the message id, its description replaces
							// the controller text, and its recommended actions are kept for the
							// failure log below.
							LCMessage message = LCMessageUtil.getLCMessage(jobStatus.getMessageID());
							String strActions = "";

							if (message != null) {
								jobStatus.setMessage("iDRAC - " + message.getDescription());
								if (message.hasRecommendedActions()) {
									strActions = message.getRecommendedActions();
									log.debug("[Firmware Update] iDRAC - " + strActions);

								}
							}

							log.debug("[Firmware Update] " + jobStatus.getMessage());

							// Only failed and completed, in any case, are final. Their message is
							// stored, which moves the file to the cached branch on later calls.
							// Other states, such as Scheduled, only update the status;
							// getSoftwareInventory matches on that status when it adds next
							// versions.
							if (jobStatus.getJobStatus().equalsIgnoreCase("failed")
									|| jobStatus.getJobStatus().equalsIgnoreCase("completed")) {
								info.setErrorMessage(jobStatus.getMessage());
								if (!strActions.equals("") && jobStatus.getJobStatus().equalsIgnoreCase("failed")) {
									msg = FriendlyLogMessage.createLogMessage("RECOMMENDED_ACTIONS", new String[] {
											info.getSourceFile(), iDRACAddress, job.getHostNameOrAddress(), strActions });
									log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
								}
							}
							info.setStatus(jobStatus.getJobStatus());
						}
						
						jobStatues.add(jobStatus);

					} catch (SocketException e) {
						// connection not found
						LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR,
								"JOB_STATUS_COMMUNICATION_FAILURE");
						// SocketException and ProtocolException are subclasses of IOException, so
						// their catches must come before the IOException one. Nothing is stored on
						// the UpdateInfo here, so the next call polls this file again.
						jobStatus.setMessage(localizedMsg.toString());
						jobStatues.add(jobStatus);
						log.debug(e, e);
						log.log(SpectreLogLevel.USER_FACING_ERROR,
								FriendlyLogMessage.createLogMessage("JOB_STATUS_COMMUNICATION_FAILURE_FR", new String[] {}));
						log.debug(jobStatus.getMessage());
					} catch (ProtocolException e) {
						LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR,
								"JOB_STATUS_WRONG_CREDENTIALS");
						jobStatus.setMessage(localizedMsg.toString());
						jobStatues.add(jobStatus);
						log.debug(e, e);
						log.log(SpectreLogLevel.USER_FACING_ERROR,
								FriendlyLogMessage.createLogMessage("JOB_STATUS_WRONG_CREDENTIALS_FR", new String[] {}));
						log.debug(jobStatus.getMessage());
					} catch (IOException e) {
						LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR,
								"JOB_STATUS_WRONG_CREDENTIALS");
						jobStatus.setMessage(localizedMsg.toString());
						jobStatues.add(jobStatus);
						log.debug(e, e);
						log.log(SpectreLogLevel.USER_FACING_ERROR,
								FriendlyLogMessage.createLogMessage("JOB_STATUS_WRONG_CREDENTIALS_FR", new String[] {}));
						log.debug(jobStatus.getMessage());
					} catch (SOAPException e) {
						// cannot decipher the return message
						LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR,
								"JOB_DELETED_OR_NO_SUPPORT", new String[] { job.getHostNameOrAddress() });
						// A SOAP failure stores the message and the status, so later calls stop
						// polling this file; the generic catch below does the same.
						jobStatus.setMessage(localizedMsg.toString());
						jobStatues.add(jobStatus);
						info.setErrorMessage(jobStatus.getMessage());
						info.setStatus(jobStatus.getJobStatus());
						log.debug(e, e);
						log.log(SpectreLogLevel.USER_FACING_ERROR,
								FriendlyLogMessage.createLogMessage("JOB_DELETED_OR_NO_SUPPORT_FR", new String[] { job
										.getHostNameOrAddress() }));
						log.debug(jobStatus.getMessage());
					} catch (Exception e) {
						// may have been deleted
						LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR,
								"JOB_DELETED");
						jobStatus.setMessage(localizedMsg.toString());
						jobStatues.add(jobStatus);
						info.setErrorMessage(jobStatus.getMessage());
						info.setStatus(jobStatus.getJobStatus());
						log.log(SpectreLogLevel.USER_FACING_ERROR,
								FriendlyLogMessage.createLogMessage("JOB_DELETED_FR", new String[] {}));
					}
				}
			}
		} else {
			RuntimeSpectreException e = new RuntimeSpectreException();
			e.setErrorID(200007);
			e.addAttribute(jobId);
			throw e;
		}
		return jobStatues;
	}

	@Override
	public String pushUpdate(UpdateToken token, String jobUuid, boolean checkForSuccess) throws RuntimeSpectreException {
		// Delegates with no controller record and no event raising.
		return pushUpdate(token, jobUuid, checkForSuccess, null, false);
	}

	/**
	 * The update goes to the iDRAC given (or, when null, the one the inventory holds for the host); this
	 * service raises no custom events, so raiseEvent changes nothing.
	 */
	@Override
	public String pushUpdate(UpdateToken token, String jobUuid, boolean checkForSuccess, IDRACInfo idracInfoParam,
			boolean raiseEvent) throws RuntimeSpectreException {
		// Sends every distinct file of the token to the host's controller and schedules each
		// resulting job. Per-file outcomes go into a new UpdateJob stored under the returned id,
		// replacing any entry already under that id. Package-level errors are recorded and the
		// loop goes on to the next file. Connection, access and SOAP failures are reported through
		// ExceptionUtilities as errors 200249, 200115 and 200250.
		log.info("Entering the method pushUpdate() :: "+jobUuid);
		List<String> jobIds = new ArrayList<String>();

		// A caller that passes its own id can query with it later; a null, blank or
		// whitespace-only id is replaced by a random UUID.
		String uuid = jobUuid;
		if ((uuid == null) || (uuid.trim().equals(""))) {
			uuid = UUID.randomUUID().toString();
		}

		String updateJobId = uuid;
		IDRACInfo idracInfo = idracInfoParam;
		if (idracInfo == null) try {
			idracInfo = this.inventoryService.getIDracInfoForHostIP(token.getHostNameOrAddress());
		} catch (Exception e1) {
			log.error(e1);
			throw new RuntimeSpectreException(e1);
		}
		String iDRACAddress = idracInfo.getiDRACIP();

		List<UpdateFileInfo> fileInfos = new ArrayList<UpdateFileInfo>();
		// Files that are duplicates by UpdateFileInfo.equals are dropped, and the first
		// occurrences keep their order.
		for (UpdateFileInfo info : token.getFile()) {
			if (!fileInfos.contains(info)) {
				fileInfos.add(info);
			}
		}
		// An empty file list is reported as error 200266 through ExceptionUtilities.
		if (fileInfos.size() == 0) {
			ExceptionUtilities.handleRuntimeSpectre(200266, new String[] {});
		}

		List<UpdateInfo> updateInfos = new ArrayList<UpdateInfo>();
		UpdateJob job = new UpdateJob();
		job.setHostNameOrAddress(token.getHostNameOrAddress());
		job.setUpdateInfo(updateInfos);

		String msg = FriendlyLogMessage.createLogMessage("STARTING_HARDWARE_UPDATE", new String[] { token
				.getHostNameOrAddress() });
		log.log(SpectreLogLevel.USER_FACING_INFO, msg);
		log.debug(msg);

		msg = FriendlyLogMessage.createLogMessage("UPDATE_FILES_AVAILABLE", new String[] { fileInfos.size() + "" });
		log.log(SpectreLogLevel.USER_FACING_INFO, msg);
		log.debug(msg);

		new LocalizedMessage(SpectreLogLevel.USER_FACING_INFO, "STARTING_UPDATE",
				new String[] { Integer.valueOf(fileInfos.size()).toString() });

		// Counts jobs that were sent and scheduled, for the summary message.
		int totalSent = 0;
		
		/*
		 * This flag was introduced to avoid repeating the log message everytime the Queue is full when
		 * updating a collection.
		 */
		boolean doRaiseEvent = true;
		// clearJobs lets the queue-full recovery below run once per call; a second queue-full
		// answer is handled as an ordinary failure.
		boolean clearJobs = true;
		List<LifeCycleJob> currentJobs = null;
		try {
			// Failures of this enumeration are only logged, so an unreachable controller first
			// shows up in the update call below.
			updateRepository.enumerateUpdateJobs(iDRACAddress, 443, idracInfo.getUserName(),
					idracInfo.getPassword(), idracInfo.isCertificateCheck());
		} catch (RuntimeException e) {
			log.debug(e, e);
		} catch (Exception e) {
			log.debug(e, e);
		}
		for (int i = 0; i < fileInfos.size(); i++) {
			UpdateFileInfo fileInfo = fileInfos.get(i);
			UpdateInfo info = new UpdateInfo();
			// A random id is kept until the controller returns its job id; files that fail keep
			// this random id.
			info.setJobId(UUID.randomUUID().toString());
			try {
				
				// Messages show only the file name. A MalformedURLException lands in the
				// invalid-path catch, which replaces the name with the full path.
				info.setSourceFile(Utilities.getFileName(fileInfo.getSourceFilePath()));

				msg = FriendlyLogMessage.createLogMessage("STARTING_UPDATE_DUP_FR", new String[] { info.getSourceFile(),
						iDRACAddress, token.getHostNameOrAddress() });
				log.debug(msg);
				
				// Skipped only on the retry after a queue clear, so the start of that file is
				// announced once.
				if (doRaiseEvent) {
					log.log(SpectreLogLevel.USER_FACING_INFO, msg);
					new LocalizedMessage(SpectreLogLevel.USER_FACING_INFO, "STARTING_UPDATE_DUP",
							new String[] { info.getSourceFile() });
				}
				
				// reset the flag so the next file is announced again
				doRaiseEvent = true;

				// A result starting with JID_ is a controller job id and is scheduled at once.
				// Anything else is failure text in message@code form, which getLCMessage splits.
				String result = updateRepository.update(iDRACAddress, 443, idracInfo.getUserName(),
						idracInfo.getPassword(), fileInfo, idracInfo.isCertificateCheck(), currentJobs);
				if ((result != null) && (result.startsWith("JID_"))) {
					List<String> jobIdsToSchedule = new ArrayList<String>();
					jobIdsToSchedule.add(result);
					String message = updateRepository.setupUpdateJobQueue(iDRACAddress, "443",
							idracInfo.getUserName(), idracInfo.getPassword(), jobIdsToSchedule, idracInfo.isCertificateCheck());
					log.debug(message);
					// A result of 0 means scheduling succeeded. Otherwise code SUP021 is only
					// logged and the job is still recorded, and any other non-blank code marks the
					// file failed.
					if (!message.trim().equals("0")) {
						LCMessage lcMessage = getLCMessage(message);
						if (lcMessage.getErrorCode().equalsIgnoreCase("SUP021")) {
							log.debug(lcMessage.getDescription());
						} else {

							if (!lcMessage.getErrorCode().trim().isEmpty()) {
								// When the description is empty, the recommended actions become
								// the description if there are any, and a localized
								// schedule-failure text does otherwise.
								if (lcMessage.getDescription().equals("")) {
									if (lcMessage.hasRecommendedActions()) {
										lcMessage.setDescription(lcMessage.getRecommendedActions());
									} else {
										LocalizedMessage lMessage = new LocalizedMessage(
												SpectreLogLevel.USER_FACING_ERROR, "FAILED_SCHEDULE_UPDATE_JOB");
										lcMessage.setDescription(lMessage.toString());
									}
								}
								log.debug(lcMessage.getDescription());
								info.setErrorMessage("iDRAC - " + lcMessage.getDescription());
								info.setStatus("Failed");

								msg = FriendlyLogMessage.createLogMessage("UPDATE_FAILED_FR", new String[] {
										info.getSourceFile(), iDRACAddress, info.getErrorMessage() });
								log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
								log.debug(msg);

								// The continue below skips updateInfos.add, so a file whose job
								// could not be scheduled is absent from the job's status list and
								// from jobIds.
								LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR,
										"UPDATE_FAILED", new String[] { info.getSourceFile() });
								localizedMsg.appendLocalizedMessage(SpectreLogLevel.USER_FACING_ERROR,
										"RECOMMENDED_IDRAC_ACTION", new String[] { info.getErrorMessage() });

								// skip this update
								continue;
							} else {
								// A blank code gives no reason to drop the job, so it is kept and
								// tracked like a scheduled one.
								log.debug("No return code found while Setting Up Job Queue. This Update may fail");
								// keep trying ... no indication that the job queue is overloaded
							}

						}
					}

					// On success, the controller job id replaces the random one, the status
					// becomes New, and a missing version becomes NA.
					jobIds.add(result);
					info.setJobId(result);
					info.setStatus("New");

					// The version taken from the file info is the one getSoftwareInventory later
					// shows as the next version.
					if ((fileInfo.getVersion() != null) && (!fileInfo.getVersion().isEmpty())) {
						info.setVersion(fileInfo.getVersion());
					} else {
						info.setVersion("NA");
					}

					log.info("+++++++++++++++++++++++++ Version = " + info.getVersion() + "+++++++++++++++++++++++++++++++");

					msg = FriendlyLogMessage.createLogMessage("UPDATE_SUCCESS", new String[] { info.getSourceFile(),
							iDRACAddress, result });
					log.log(SpectreLogLevel.USER_FACING_INFO, msg);
					log.debug(msg);
					// totalSent rises only on this path, together with jobIds, so it equals
					// jobIds.size() when the summary is logged.
					totalSent++;

				} else {
					// could be the queue is clogged up!
					LCMessage message = getLCMessage(result);
					// SUP022 triggers one clear of the controller's deleted jobs and a retry of
					// the same file. The index is decremented before continue, so the loop
					// revisits it, and this attempt is not recorded. Example: a full queue at file
					// 3 of 5 clears once, retries file 3, then moves on to file 4.
					if (message.getErrorCode().equalsIgnoreCase("SUP022")) {
						// need to clear the lifecycle job queue

						log.debug("[Firmware Update] Before Clearing the Jobs from iDRAC");
						if (clearJobs) {
							log.debug("[Firmware Update] Started Clearing the Jobs from iDRAC");
							clearJobs = false;

							//Avoid repeating the message again in the next try
							doRaiseEvent = false;
							
							//As the current update did not succeed, we must recount
							//this update after the queue is clear.
							i--;
							
							//Sent the message about queue being full
							msg = FriendlyLogMessage.createLogMessage("IDRAC_QUEUE_FULL", new String[] {});
							log.log(SpectreLogLevel.USER_FACING_INFO, msg);
							log.debug(msg);

							// This no-argument getUpdateRepository returns the injected
							// HardwareUpdateRepository field, not the share-based repository from
							// the overload.
							getUpdateRepository().clearDeletedJobs(iDRACAddress, 443,
									idracInfo.getUserName(), idracInfo.getPassword(), idracInfo.isCertificateCheck());
							log.debug("[Firmware Update] After Clearing the Jobs from iDRAC");
							continue;
						}
					}

					// message (DUP) failed
					LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR,
							"UPDATE_FAILED", new String[] { info.getSourceFile() });

					// For the user notice, the description is used first, then the raw message;
					// recommended actions override both. The stored error keeps the description.
					String actions = message.getDescription();
					if (message.getDescription() == null || message.getDescription().isEmpty()) {
						actions = message.getMessage();
					}
					if (message.hasRecommendedActions()) {
						actions = message.getRecommendedActions();
						log.log(SpectreLogLevel.USER_FACING_ERROR,
								FriendlyLogMessage.createLogMessage("RECOMMENDED_IDRAC_ACTION",
										new String[] { message.getRecommendedActions() }));
					}

					localizedMsg.appendLocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "RECOMMENDED_IDRAC_ACTION",
							new String[] { actions });

					info.setErrorMessage("iDRAC - " + message.getDescription());
					info.setStatus("Failed");

					msg = FriendlyLogMessage.createLogMessage("UPDATE_FAILED_FR", new String[] { info.getSourceFile(),
							iDRACAddress, info.getErrorMessage() });
					log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
					log.debug(msg);
				}

			} catch (PackageNotSupportedException e) {
				// set msg for package not supported
				LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR,
						"PACKAGE_NOT_SUPPORTED", new String[] { info.getSourceFile() });
				// Package rejections are recorded as Failed and the loop moves on to the next
				// file.
				info.setErrorMessage(localizedMsg.toString());

				info.setStatus("Failed");
				msg = FriendlyLogMessage.createLogMessage("PACKAGE_NOT_SUPPORTED_FR", new String[] { info
						.getSourceFile() });
				log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				log.debug(msg);
				log.debug(e, e);
				localizedMsg.prependLocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "UPDATE_FAILED", new String[] {
						info.getSourceFile(), "" });
				// continue with remaining files...
			} catch (PackageNotApplicableException e) {
				// notify
				LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR,
						"PACKAGE_NOT_APPLICABLE", new String[] { info.getSourceFile(), token.getHostNameOrAddress() });
				info.setErrorMessage(localizedMsg.toString());

				info.setStatus("Failed");
				msg = FriendlyLogMessage.createLogMessage("PACKAGE_NOT_APPLICABLE_FR", new String[] {
						info.getSourceFile(), token.getHostNameOrAddress() });
				log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				log.debug(msg);
				log.debug(e, e);
				localizedMsg.prependLocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "UPDATE_FAILED", new String[] {
						info.getSourceFile(), "" });
				// continue with remaining files...
			} catch (MalformedURLException e) {
				// error
				LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR,
						"INVALID_FILE_PATH");
				// The full path replaces the file name so the user sees which location could not
				// be read.
				info.setSourceFile(fileInfo.getSourceFilePath()); // show the full file path
				info.setErrorMessage(localizedMsg.toString());

				info.setStatus("Failed");
				msg = FriendlyLogMessage.createLogMessage("INVALID_FILE_PATH_FR", new String[] { fileInfo
						.getSourceFilePath() });
				log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				log.debug(msg);
				log.debug(e, e);
				localizedMsg.prependLocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "UPDATE_FAILED", new String[] {
						info.getSourceFile(), "" });

			} catch (SocketException e) {
				// connection
				log.error(e, e);

				// SocketException comes before IOException because it is a subclass of it. These
				// three connection-level catches set no status on the UpdateInfo and report
				// through ExceptionUtilities with the host name.
				msg = FriendlyLogMessage.createLogMessage("CONNECTION_WITH_IDRAC_FAILED_FR", new String[] {
						iDRACAddress, token.getHostNameOrAddress() });
				log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				log.debug(msg);

				LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR,
						"UPDATE_PROCESS_FAILED", new String[] { "" });
				localizedMsg.appendLocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "CONNECTION_WITH_IDRAC_FAILED",
						new String[] { iDRACAddress });
				ExceptionUtilities.handleRuntimeSpectre(200249, new String[] { token.getHostNameOrAddress() });
			} catch (IOException e) {
				// connection
				log.error(e, e);

				msg = FriendlyLogMessage.createLogMessage("CONNECTION_FAILED_ACCESS_DENIED_FR", new String[] {
						iDRACAddress, token.getHostNameOrAddress() });
				log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				log.debug(msg);

				LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR,
						"UPDATE_PROCESS_FAILED", new String[] { "" });
				localizedMsg.appendLocalizedMessage(SpectreLogLevel.USER_FACING_ERROR,
						"CONNECTION_FAILED_ACCESS_DENIED", new String[] { iDRACAddress });
				ExceptionUtilities.handleRuntimeSpectre(200115, new String[] { token.getHostNameOrAddress() });
			} catch (SOAPException e) {
				log.error(e, e);

				msg = FriendlyLogMessage.createLogMessage("UPDATES_NOT_SUPPORTED_FR", new String[] { token
						.getHostNameOrAddress() });
				log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				log.debug(msg);

				LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR,
						"UPDATE_PROCESS_FAILED", new String[] { "" });
				localizedMsg.appendLocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "UPDATES_NOT_SUPPORTED",
						new String[] {});
				ExceptionUtilities.handleRuntimeSpectre(200250, new String[] { token.getHostNameOrAddress() });
			} catch (LCJobIsAlreadyRunningException e) {
				log.error(e, e);

				msg = FriendlyLogMessage.createLogMessage("JOB_ALREADY_RUNNING_FR", new String[] { token
						.getHostNameOrAddress() });
				log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				log.debug(msg);

				LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR,
						"JOB_ALREADY_RUNNING");
				// A job already running is handled per file: the file is recorded as Failed and
				// the loop continues.
				info.setErrorMessage(localizedMsg.toString());

				info.setStatus("Failed");

				localizedMsg.prependLocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "UPDATE_FAILED", new String[] {
						info.getSourceFile(), "" });

				// continue with remaining files...
			} catch (Exception e) {
				// Example: Fault: bad checksum is stored as bad checksum. A colon at position 0
				// keeps the whole text, and a null or empty message gets the unknown-error text
				// naming the host.
				info.setStatus("Failed");
				LocalizedMessage localizedMsg = null;

				if ((e.getMessage() != null) && (!e.getMessage().isEmpty())) {
					int index = e.getMessage().indexOf(":", 0);
					if (index > 0) {
						info.setErrorMessage(e.getMessage().substring(index + 1).trim());
					} else {
						info.setErrorMessage(e.getMessage());
					}
					localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "UPDATE_FAILED", new String[] {
							info.getSourceFile(), info.getErrorMessage() });

				} else {
					localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "UNKNOWN_UPDATE_ERROR",
							new String[] { token.getHostNameOrAddress() });

					info.setErrorMessage(localizedMsg.toString());

					localizedMsg.prependLocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "UPDATE_FAILED",
							new String[] { info.getSourceFile(), "" });
				}

				log
						.log(SpectreLogLevel.USER_FACING_ERROR, FriendlyLogMessage.createLogMessage("FIRMWARE_UPDATE_ERROR",
								new String[] { info.getErrorMessage() }));
				log.debug("[Firmware Update] " + info.getErrorMessage());
				log.debug(e, e);
				// continue trying the remaining files
			}
			// Reached for scheduled files and for recorded failures; the paths that continue skip
			// it.
			updateInfos.add(info);
		}
		if (jobIds.size() > 0) {

			msg = FriendlyLogMessage.createLogMessage("UPDATES_SENT_TO_IDRAC_FR", new String[] { totalSent + "",
					iDRACAddress, token.getHostNameOrAddress() });
			log.log(SpectreLogLevel.USER_FACING_INFO, msg);
			log.debug(msg);

			new LocalizedMessage(SpectreLogLevel.USER_FACING_INFO, "UPDATES_SENT_TO_IDRAC",
					new String[] { totalSent + "" });
		} else {
			msg = FriendlyLogMessage.createLogMessage("NO_UPDATES_SENT_FR", new String[] { iDRACAddress,
					token.getHostNameOrAddress() });
			log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			log.debug(msg);
			// When no job was sent, error 200265 is raised through ExceptionUtilities only if
			// checkForSuccess is set; otherwise the job is stored with its failed entries.
			if (checkForSuccess) {
				ExceptionUtilities.handleRuntimeSpectre(200265, new String[] {});
			}
		}
		if (jobsMap.containsKey(updateJobId)) {
			jobsMap.remove(updateJobId);
		}
		// Stored even when nothing was sent, so checkUpdateStatus can report the per-file failures
		// under this id.
		jobsMap.put(updateJobId, job);
		log.info("Exiting the method pushUpdate() ");
		return updateJobId;
	}

	@Override
	public String stageUpdate(UpdateToken token, boolean doReboot, boolean forceReboot,
			boolean removeFromMaintenanceMode) throws RuntimeSpectreException {
		// Always a fresh random id, unlike pushUpdate, which can take one from the caller.
		String updateJobId = UUID.randomUUID().toString();

		UpdateSettings settings = null;
		try {
			// Settings are read first, so a configuration or decryption failure stops the call
			// before any credential check. RuntimeSpectreException passes through unchanged;
			// anything else is wrapped.
			settings = getUpdateSettings();
		} catch (RuntimeSpectreException rse) {
			throw rse;
		} catch (Exception e) {
			log.error(e, e);
			throw new RuntimeSpectreException(e);
		}

		// an out-of-band profile is required
		@SuppressWarnings("unused")
		WsmanCredentials oobCp = getCredentials(token.getHostNameOrAddress());
		IDRACInfo idracInfo = null;
		try {
			// An inventory failure is reported as error 234007 naming the host; the record itself
			// is not passed to the task.
			idracInfo = this.inventoryService.getIDracInfoForHostIP(token.getHostNameOrAddress());
		} catch (Exception e) {
			String msg = FriendlyLogMessage.createLogMessage("NO_LCC_ADDRESS", new String[] { token
					.getHostNameOrAddress() });
			log.log(SpectreLogLevel.ERROR, msg);
			ExceptionUtilities.handleRuntimeSpectre(234007, new String[] { token.getHostNameOrAddress() });
		}

		String msg = FriendlyLogMessage.createLogMessage("STARTING_STAGING_UPDATE",
				new String[] { token.getHostNameOrAddress() });
		log.log(SpectreLogLevel.INFO, msg);
		// The task gets this service, the update client, the settings, the token and the job id,
		// and it runs on the pool; execute returns at once.
		StageUpdateTask task = new StageUpdateTask(this, updateRepository, settings, token, updateJobId,
				token.getHostNameOrAddress(), doReboot, removeFromMaintenanceMode, forceReboot);
		this.threadPool.execute(task);

		UpdateJob job = new UpdateJob();
		job.setHostNameOrAddress(token.getHostNameOrAddress());
		job.setUpdateInfo(new ArrayList<UpdateInfo>());
		// The job is registered with an empty file list after the task is queued; the returned id
		// is what callers poll.
		jobsMap.put(updateJobId, job);

		return updateJobId;
	}

	@Override
	public UpdateRepository loadRepositoryFromShare(String domain, String fullFilePath, String shareUser,
			String sharePassword) throws RuntimeSpectreException {
		// Passwords containing @ or % are rejected with error 200009 before the share is
		// contacted. sharePassword must be non-null, or this line throws NullPointerException.
		if (sharePassword.contains("@") || sharePassword.contains("%")) {
			RuntimeSpectreException e = new RuntimeSpectreException();
			e.setErrorID(200009);
			throw e;
		}
		UpdateRepository repository = null;

		repository = repositoryReader.loadRepositoryFromShare(domain, fullFilePath, shareUser, sharePassword);
		return repository;

	}

	@Override
	public List<SoftwareIdentity> getSoftwareInventory(String hostNameOrAddress) throws RuntimeSpectreException {
		// getCredentials throws when the inventory has no usable account, before the address
		// lookup runs.
		WsmanCredentials credentials = getCredentials(hostNameOrAddress);
		IDRACInfo idracInfo = null;
		try {
			idracInfo = this.inventoryService.getIDracInfoForHostIP(hostNameOrAddress);
		} catch (Exception e1) {
			log.error(e1);
			throw new RuntimeSpectreException(e1);
		}
		String iDRACAddress = idracInfo.getiDRACIP();
		try {
			List<SoftwareIdentity> result = updateRepository.enumerateSoftwareInventory(iDRACAddress, 443, credentials
					.getUserid(), credentials.getPassword(), credentials.isCertificateCheck());
			// Adds the pending version to each scheduled inventory entry whose trimmed job id
			// matches a tracked file in any job of jobsMap. A file reaches Scheduled only after
			// checkUpdateStatus has polled it, since pushUpdate records New. Example: a file with
			// job JID_1 and version 2.0, polled as Scheduled, sets nextVersion 2.0 on the entry
			// scheduled under JID_1.
			for (String jobId : jobsMap.keySet()) {
				UpdateJob job = this.jobsMap.get(jobId);
				for (UpdateInfo info : job.getUpdateInfo()) {
					if (info.getStatus().equalsIgnoreCase("scheduled")) {
						for (SoftwareIdentity identity : result) {
							if (identity.getStatus().equalsIgnoreCase("scheduled")) {
								if (identity.getJobIdIfScheduled().trim().equals(info.getJobId().trim())) {
									identity.setNextVersion(info.getVersion());
								}
							}

						}
					}
				}
			}
			return result;
		} catch (SocketException e) {
			// SocketException comes first because it is a subclass of IOException. Both map to
			// error 200249 with the controller address and the host, SOAP failures map to 200250,
			// and all others map to 200019.
			log.error(e);
			RuntimeSpectreException e1 = new RuntimeSpectreException();
			e1.setErrorID(200249);
			e1.addAttribute(iDRACAddress);
			e1.addAttribute(hostNameOrAddress);
			throw e1;
		} catch (IOException e) {
			log.error(e);
			RuntimeSpectreException e1 = new RuntimeSpectreException();
			e1.setErrorID(200249);
			e1.addAttribute(iDRACAddress);
			e1.addAttribute(hostNameOrAddress);
			throw e1;

		} catch (SOAPException e) {
			log.error(e);
			RuntimeSpectreException e1 = new RuntimeSpectreException();
			e1.setErrorID(200250);
			e1.addAttribute(hostNameOrAddress);
			throw e1;

		}
		catch (Exception e) {
			log.error(e);
			RuntimeSpectreException ex = new RuntimeSpectreException();
			ex.setErrorID(200019);
			ex.addAttribute(hostNameOrAddress);
			throw ex;
		}
	}
	
	/**
	 * Clears the JVM-wide HTTP proxy properties and the default Authenticator, which affects every
	 * HTTP connection in the process, not only this service.
	 */
	public void clearProxySettings() {
		// clear the proxy
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		// used by sun http/s, we have to invoke this api
		Authenticator.setDefault(null);

		String msg = FriendlyLogMessage.createLogMessage("PROXY_CLEAR", new String[] { "" });
		log.log(SpectreLogLevel.INFO, msg);
	}

	@Override
	public UpdateRepository loadRepositoryFromURL(String fullURL) throws RuntimeSpectreException {
		// The proxy is cleared in finally, so it happens whether or not the read throws.
		UpdateRepository repository = null;
		try {
			String msg = FriendlyLogMessage.createLogMessage("PROXY_INFO", new String[] { "" });
			log.log(SpectreLogLevel.INFO, msg);

			repository = repositoryReader.loadRepositoryFromURL(fullURL);
		} finally {
			// clear the proxy
			clearProxySettings();
		}
		return repository;
	}
	
	//We need to check all the supported OSs for bundle, as now bundle might not support windows.
	private boolean isWindowsBundle (UpdateBundle bundle) {
		// True only when the OS list is non-null and every vendor equals the one string checked.
		// An empty list counts as true, a null list as false, and a single other vendor makes the
		// result false.
		boolean bWindowsBundle = true;
		if (bundle.getUpdateOses() != null ) {
			for (UpdateOperatingSystem os : bundle.getUpdateOses()) {
			if (!os.getOsVendor().equals("Microsoft")) {
					bWindowsBundle = false;
					break;
				}
			}
		}
		else {
			bWindowsBundle = false;
		}
		return bWindowsBundle;
	}

	/**
	 * Filters bundles for one platform. hostName carries a decimal system id, which is formatted
	 * as four uppercase hex digits and compared, ignoring case, with each bundle's platform ids.
	 * Bundles that fail isWindowsBundle are skipped with a warning, and bundles with no platforms
	 * apply to every system.
	 */
	@Override
	public List<UpdateBundle> getApplicableBundles(List<UpdateBundle> bundles, String hostName) {

		List<UpdateBundle> applicableBundles = new ArrayList<UpdateBundle>();

		String systemIdFromInvenotry = hostName;
		// the system id arrives as a decimal number and is matched as four hex digits
		int tempsystemIdFromInvenotry = Integer.parseInt(hostName);
		// Example: 255 becomes 0x100FF, and its text 100ff loses the leading 1 to give 00FF; this
		// padding holds for ids up to 65535. A non-numeric hostName makes parseInt throw
		// NumberFormatException.
		systemIdFromInvenotry = Integer.toHexString(0x10000 | tempsystemIdFromInvenotry).substring(1).toUpperCase();

		log.info("Getting bundles that match " + systemIdFromInvenotry);

		for (UpdateBundle bundle : bundles) {
			List<UpdatePlatform> updatePlatforms = bundle.getUpdatePlatforms();

			if (systemIdFromInvenotry != null) {
				if (!isWindowsBundle(bundle)) {
					String msg = FriendlyLogMessage.createLogMessage("INVALID_BUNDLE", new String[] { bundle.getName() });
					log.log(SpectreLogLevel.USER_FACING_WARNING, msg);
					continue;
				}
				if (updatePlatforms.isEmpty()) {
					// no platform restriction, so the bundle applies
					applicableBundles.add(bundle);
					continue;
				} else {
					for (UpdatePlatform updatedPlatform : updatePlatforms) {
						String systemIdFromBundle = updatedPlatform.getSystemID();
						// Each platform entry that matches adds the bundle to the result.
						if (systemIdFromBundle.equalsIgnoreCase(systemIdFromInvenotry)) {
							log.info("systemIdFromBundle " + systemIdFromBundle);
							log.info("matching systemidfrominventory " + systemIdFromInvenotry);
							applicableBundles.add(bundle);
							log.info("Number of files the bundle has : " + bundle.getFiles().size());
						}
					}
				}

			}
		}

		String msg = FriendlyLogMessage.createLogMessage("BUNDLES_FROM_REPOSITORY", new String[] { "" });
		log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
		return applicableBundles;
	}
	
	/**
	 * Driver packages are those whose component type equals DRVR exactly; a null type throws
	 * NullPointerException.
	 */
	private boolean isDriverFile(UpdateFileInfo file)
	{
		String strDriverFileType = "DRVR";
		if(file.getComponentType().equals(strDriverFileType))
			return true;
		else
			return false;
			
	}
	
	/**
	 * Collects first and removes afterwards, because removing from the list during a for-each over
	 * it would throw ConcurrentModificationException. Each remove drops the first element equal to
	 * the collected one.
	 */
	private void removeDriverFiles(List<ApplicableFile> fileList)
	{
		List<ApplicableFile> lstToRemove = new ArrayList<ApplicableFile>();
		for(ApplicableFile file: fileList)
		{
			if(isDriverFile(file.getFile()))
			{
				lstToRemove.add(file);
			}
		}
		
		for(ApplicableFile file: lstToRemove)
		{
			fileList.remove(file);
		}
	}
	
	/**
	 * Reads the host's inventory, which throws when the host has no controller account. It then
	 * matches the files against that inventory and drops driver packages from the result.
	 */
	@Override
	public List<ApplicableFile> getApplicableFiles(List<UpdateFileInfo> filesInfo, String hostNameorAddress) throws MalformedURLException, PackageNotApplicableException {
	
		log.info("Fetching software inventory");
		List<SoftwareIdentity> softwareInventory = getSoftwareInventory(hostNameorAddress);

		List<ApplicableFile> applicalbleFiles = getUpdateComparision(softwareInventory, filesInfo);
		removeDriverFiles(applicalbleFiles);
		String msg = FriendlyLogMessage.createLogMessage("FILES_FROM_BUNDLES", new String[] { "" });
		log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
		return applicalbleFiles;
		
	}
	
	/**
	 * Compare the version of file from bundle against the inventory on hardware and find which update is applicable and
	 * whether its an downgrade or an upgrade.
	 * 
	 * @param inventory
	 * @param filesInfo
	 * @return the applicable files
	 * @throws PackageNotApplicableException 
	 * @throws MalformedURLException if a file has no source path
	 */
	public List<ApplicableFile> getUpdateComparision(List<SoftwareIdentity> inventory, List<UpdateFileInfo> filesInfo) throws PackageNotApplicableException, MalformedURLException {
		// Pairs each file with every inventory entry it targets and marks each pair as an upgrade
		// or a downgrade. PCI devices match on vendor and device ids, and sub-device and
		// sub-vendor ids narrow the match only when both sides have them. Other devices match
		// their device id against the entry's component id. A null inventory or a file without
		// devices adds nothing. A file without a source path throws MalformedURLException, which
		// ends the whole comparison.
		List<ApplicableFile> applicableFiles = new ArrayList<ApplicableFile>();
		for (UpdateFileInfo fileInfo : filesInfo) {
			// Get components from file info and get the equivalent softwareIdentity from inventory and compare.
			String file = "";
			
			// A null or empty source path counts as malformed.
			if(!(fileInfo.getSourceFilePath()==null || fileInfo.getSourceFilePath().equals("") )){
				file = Utilities.getFileName(fileInfo.getSourceFilePath());
			} else{
				throw new MalformedURLException();
			}
			

			file = file.toLowerCase();

			if (inventory != null) {
				if (fileInfo.getDevices() != null && fileInfo.getDevices().size() > 0) {
					for (UpdateDevice device : (List<UpdateDevice>) (List) fileInfo.getDevices()) {
						if (device != null) {
							boolean isPCI = false;
							// A device counts as PCI only when its vendor and device ids are both
							// non-empty; a null id here throws NullPointerException.
							if (device.getPciDeviceInfo() != null) {
								if ((device.getPciDeviceInfo().getVendorID().isEmpty() == false)
										&& (device.getPciDeviceInfo().getDeviceID().isEmpty() == false)) {
									isPCI = true;
								}
							}
							boolean deviceMatches = false;
							for (SoftwareIdentity identity : inventory) {
								// Reset for each inventory entry, so a match against one entry
								// does not carry over to the next.
								deviceMatches = false;
								if (isPCI) {
									if (device.getPciDeviceInfo().getDeviceID().equalsIgnoreCase(identity.getDeviceID())
											&& device.getPciDeviceInfo().getVendorID().equalsIgnoreCase(
													identity.getVendorID())) {
										deviceMatches = true;
										if ((device.getPciDeviceInfo().getSubDeviceID() != null)
												&& (device.getPciDeviceInfo().getSubDeviceID().isEmpty() == false)
												&& (identity.getSubDeviceID() != null)
												&& (identity.getSubDeviceID().isEmpty() == false)) {
											if (device.getPciDeviceInfo().getSubDeviceID().equalsIgnoreCase(
													identity.getSubDeviceID()) == false) {
												deviceMatches = false;
											}
										}

										if ((device.getPciDeviceInfo().getSubVendorID() != null)
												&& (device.getPciDeviceInfo().getSubVendorID().isEmpty() == false)
												&& (identity.getSubVendorID() != null)
												&& (identity.getSubVendorID().isEmpty() == false)) {
											if (device.getPciDeviceInfo().getSubVendorID().equalsIgnoreCase(
													identity.getSubVendorID()) == false) {
												deviceMatches = false;
											}
										}
									}
								} else if ((device.getDeviceID() != null)
										&& (device.getDeviceID().equalsIgnoreCase(identity.getComponentID()))) {
									deviceMatches = true;
								}

								if (deviceMatches) {
									ApplicableFile applicableFile = new ApplicableFile();
									applicableFile.setFile(fileInfo);
									applicableFile.setIdentity(identity);

									// A positive result marks an upgrade and a negative one a
									// downgrade. Zero leaves both flags false, so a file at the
									// installed version is still listed.
									int iCompare = VersionsUtility.compareVersions(fileInfo.getVersion(), identity
											.getVersionString());

									if (iCompare > 0) {
										applicableFile.setUpgrade(true);
									} else if (iCompare < 0) {
										applicableFile.setDowngrade(true);
									}

									// Duplicates are dropped according to ApplicableFile.equals.
									if (!applicableFiles.contains(applicableFile)) {
										applicableFiles.add(applicableFile);
									}
								}
							}
						}
					}

				}

			}

		}

		return applicableFiles;
	}

	// checks whether the repository URL can be opened
	@Override
	public boolean checkRepositoryConnection(String fullURL) {
		// Returns true when the stream opens and false when it comes back null. An exception is
		// reported as error 200242 through ExceptionUtilities. The finally block closes the
		// stream, ignoring close failures, and clears the proxy even on the success return.
		InputStream inStream = null;
		try {
			inStream = proxySettings.connectToURL(fullURL);
			return null != inStream ? true : false;
		} catch (Exception e) {

			ExceptionUtilities.handleRuntimeSpectre(200242, new String[] {});
		} finally {
			try {
				if (inStream != null) {
					inStream.close();
				}
			} catch (IOException ioex) {
			}
			// clear the proxy
			this.clearProxySettings();
		}
		return false;
	}

	// get Update Settings from db
	@Override
	public UpdateSettings getUpdateSettings() throws Exception {
		// When nothing is stored, the defaults are the staged repository method, HTTP, and the
		// compressed catalog under the online catalog site. A stored value is decrypted and parsed
		// and replaces the defaults entirely; a decrypt or parse failure is reported as error
		// 200251.
		UpdateSettings settings = new UpdateSettings();
		settings.setUpdateMethod(UpdateMethods.STAGED_REPOSITORY);
		settings.setUrl(getOnlineCatalogSite("ftp.selnenia.com") + "/catalog/catalog.gz");
		settings.setProtocol(Protocols.HTTP);

		try {
			log.debug("Start getting update settings from configuration service...");
			String value = this.getConfigurationService().getProperty("UpdateSettings");
			try {
				// A null or empty property means nothing has been stored yet, so the defaults are
				// returned.
				if ((value != null) && (!value.equals(""))) {
					log.debug("Update settings found form configuration service...");
					value = decryptString(value);
					settings = UpdateSettings.fromString(value);
				} else {
					log.debug("Update settings were not found form configuration service... return default settings");
				}

			} catch (Exception ex) {
				log.error("Unable to decrypt the UpdateSettings value", ex);
				ExceptionUtilities.handleRuntimeSpectre(200251, ex, new String[] {});
			}
		} catch (Exception ex) {
			throw ex;
		}
		return settings;
	}

	// save Update Settings info into db
	@Override
	public void setUpdateSettings(UpdateSettings settings) throws Exception {
		// The settings text is encrypted before it is stored, and an encryption failure is
		// reported as error 200252. An empty result is not written, which leaves the previously
		// stored value in place.
		String value = settings.toString();

		try {
			try {
				value = encryptString(value);
			} catch (Exception ex) {
				log.error("Unable to encrypt the UpdateSettings value", ex);
				ExceptionUtilities.handleRuntimeSpectre(200252, ex, new String[] {});
			}

			if ((value != null) && (!value.equals(""))) {
				this.getConfigurationService().setProperty("UpdateSettings", value);
			}
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Null or empty input returns an empty string without calling the helper, and helper failures
	 * are wrapped in RuntimeException. The method is synchronized on the service, so calls through
	 * the shared helper do not overlap.
	 */
	private synchronized String encryptString(String somestring) {
		String encryptedResult = "";
		if ((somestring != null) && (!somestring.equals(""))) {
			try {
				encryptedResult = encrypt.encrypt(somestring, new String[] { HardwareUpdateServiceImpl.CLASS_KEY });
			} catch (Exception e) {
				throw new RuntimeException("Failed to encrypt the UpdateSettings value ", e);
			}
		} else {
			encryptedResult = "";
		}
		return encryptedResult;
	}

	// Decrypt string based on the key
	private synchronized String decryptString(String somestring) {
		// Mirrors encryptString with the same key; getUpdateSettings calls it only with a
		// non-empty stored value.
		String decryptedResult = "";
		if ((somestring != null) && (!somestring.equals(""))) {
			try {
				decryptedResult = encrypt.decrypt(somestring, new String[] { HardwareUpdateServiceImpl.CLASS_KEY });
			} catch (Exception e) {
				throw new RuntimeException("Failed to decrypt the UpdateSettings value ", e);
			}
		} else {
			decryptedResult = "";
		}
		return decryptedResult;
	}

	/**
	 * @return the proxySettings
	 */
	public URLConnectionMgr getProxySettings() {
		return proxySettings;
	}

	/**
	 * @param proxySettings
	 *            the proxySettings to set
	 */
	public void setProxySettings(URLConnectionMgr proxySettings) {
		this.proxySettings = proxySettings;
	}

	/**
	 * @return the repositoryReader
	 */
	public PDKRepository getRepositoryReader() {
		return repositoryReader;
	}

	/**
	 * @param repositoryReader
	 *            the repositoryReader to set
	 */
	public void setRepositoryReader(PDKRepository repositoryReader) {
		this.repositoryReader = repositoryReader;
	}

	/**
	 * @return the updateRepository
	 */
	public HardwareUpdateRepository getUpdateRepository() {
		return updateRepository;
	}

	/**
	 * @param updateRepository
	 *            the updateRepository to set
	 */
	public void setUpdateRepository(HardwareUpdateRepository updateRepository) {
		this.updateRepository = updateRepository;
	}

	public static String getClassKey() {
		return CLASS_KEY;
	}

	/**
	 * The site of the online catalog (update method DELL_ONLINE): the setting spectre.online.catalog.site (host[:port],
	 * or a URL prefix with scheme and sign-in), the given site when it is absent.
	 */
	public static String getOnlineCatalogSite(String defaultSite) {
		return System.getProperty("spectre.online.catalog.site", defaultSite);
	}

	@Override
	public void clearOrphanedUpdateTasks() {
		// The flag is never reset here, so only the first call per instance creates the notice.
		if (!this.clearTasks) {
			this.clearTasks = true;
			new LocalizedMessage(SpectreLogLevel.USER_FACING_INFO, "CANCEL_ORPHANED_UPDATE_TASKS");
		}
	}
	
	/**
	 * Splits failure text of the form message@code and looks up the code, using an empty code when
	 * the text has no single @. When the lookup gives null, a new LCMessage is built whose message
	 * and description are the text before the first @. Example: Queue full@SUP022 gives code
	 * SUP022; a@b@c and abc@ both give an empty code. Null or empty input gives an LCMessage with
	 * empty code and text.
	 */
	public static LCMessage getLCMessage(String result) {

		LCMessage message = null;
		String errMsg = "";
		String errCode = "";

		if ((result != null) && (!result.isEmpty())) {
			String[] values = result.split("@");
			if (values.length == 2) {
				errMsg = values[0];
				errCode = values[1];
			} else if (values.length > 0) {
				errMsg = values[0];
			}

			message = LCMessageUtil.getLCMessage(errCode);
		}

		log.debug("[Firmware Update] Failure Code: " + errCode);
		log.debug("[Firmware Update] Failure Message: " + errMsg);

		if (message == null) {
			message = new LCMessage();
			message.setErrorCode(errCode);
			message.setMessage(errMsg);
			message.setHasRecommendedActions(false);
			message.setDescription(errMsg);

		}
		return message;
	}

    /**
     * Copies every bundle of the list, in order; the type appears only in the log, so no bundle is
     * filtered out.
     */
    public List<UpdateBundle> getBundlesByType(
            List<UpdateBundle> list, DeviceType type) {

        List<UpdateBundle> applicableBundles = new ArrayList<UpdateBundle>();

        InventoryOverview overview = new InventoryOverview();
        log.info("Getting bundles that match "+type);
        for (UpdateBundle bundle : list) {
                applicableBundles.add(bundle);
            }


        String msg = FriendlyLogMessage.createLogMessage("BUNDLES_FROM_REPOSITORY", new String[] { "" });
        log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

        return applicableBundles;
    }



    /**
     * Groups the catalog's bundles by supported platform for one device type. The catalog comes
     * from the online site unless the settings select a shared repository. When DTOAssembler has
     * no cached repository for that location, the result carries only a message telling whether
     * the location was reachable.
     */
    public DeviceModelList getBundleOptionsByType(DeviceType type)
            throws Exception {
        log.debug("Entering getBundleOptionsByType " + type);

        DeviceModelList retVal = new DeviceModelList();

        String fullUrl = getOnlineCatalogSite("ftp.vendor.example") + "/catalog/catalog.xml.gz";

        UpdateSettings settings = this.getUpdateSettings();
        // A shared repository replaces the online location with the configured share path.
        if (settings.getUpdateMethod().equals(UpdateMethods.SHARED_REPOSITORY))
            fullUrl = settings.getSharePath();

        log.debug("Getting cached firmware update bundle info from  " + fullUrl);
        com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateRepository fullRepository = DTOAssembler.getFullRepository(fullUrl);
        if (fullRepository == null) {
            FriendlyLogMessage msg = new FriendlyLogMessage();
            boolean connectionIsGood = false;
            try {
                // Any exception here, including one raised from checkRepositoryConnection's error
                // report, is swallowed, which leaves the unreachable message.
                connectionIsGood = this.checkRepositoryConnection(fullUrl);
            } catch (Exception e) {
            }
            if (connectionIsGood) {
                msg.setLogCode("FBC_NO_CACHE");
                retVal.setMessage(msg.getMessage());
            } else {
                msg.setLogCode("FBC_NO_CACHE_NO_CONNECT");
                retVal.setMessage(msg.getMessage());
            }
        }
        // A message that is set means there is no repository, so grouping is skipped and no device
        // models are returned.
        if (retVal.getMessage() == null) {
            HashMap<String, DeviceModel> organizer = new HashMap<String, DeviceModel>();
            for (com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateBundle currBundle : fullRepository.getUpdateBundles()) {
                for (com.selnenia.pg.spectre.presentation.webservice.update.model.UpdatePlatform currPlatform : currBundle.getPlatforms()) {
                    String platformId = currPlatform.getSystemID();
                    String model = currPlatform.getBrand() + " " + currPlatform.getDisplay();
                    if ((DeviceType.SERVER.equals(type) && deviceIsSupported(platformId, SH_SUPPORTED_SERVER_LIST)) ||
                            (DeviceType.CHASSIS.equals(type) && deviceIsSupported(platformId, SH_SUPPORTED_CHASSIS_LIST)) ||
                            (DeviceType.IOM.equals(type) && deviceIsSupported(platformId, SH_SUPPORTED_IOM_LIST))) {
                                // Each bundle is filed only under the first of its platforms that
                                // is supported for the requested type. One DeviceModel per
                                // platform id collects the options of every bundle filed there.
                                // Example: two bundles that both list one supported platform give
                                // one model with two bundle options.
                                DeviceModel bdataList = organizer.get(platformId);
                    if (bdataList == null) {
                        bdataList = new DeviceModel();
                        bdataList.setName(model);
                        bdataList.setSystemId(platformId);
                        organizer.put(platformId, bdataList);
                        // A model is added to the result when its platform is first seen, so
                        // models appear in the order in which their platform ids first occur.
                        retVal.getDeviceModel().add(bdataList);
                    }
                    BundleOption bdata = new BundleOption();
                    bdata.setBundleName(currBundle.getName());
                    bdata.setBundleVersion(currBundle.getVersion());
                    bdata.setBundleDate(currBundle.getDateTime());
                    bdataList.getBundleDataOption().add(bdata);
                    // classify by the first supported platform only.
                    break;
                }
                }
            }
        }
        return retVal;
    }

    /**
     * Determine if device is suported by Skyhawk within this list.
     * @param model - string hex system id.
     * @param supportedDeviceList - hex system ids of the supported devices.
     * @return true if the model matches one of the supported ids.
     */

    public static boolean deviceIsSupported(String model, String[] supportedDeviceList) {
        // Compares the ids as hex numbers, so 0a1 and 00A1 both give 161 and match. An empty list
        // returns false without parsing, and a model that is not hex throws NumberFormatException.
        for (String currSupportedModel : supportedDeviceList) {
            int iModel = Integer.parseInt(model, 16);
            int iCurrentModel = Integer.parseInt(currSupportedModel, 16);
            if (iModel == iCurrentModel)
                return true;
        }
        return false;
    }
}
