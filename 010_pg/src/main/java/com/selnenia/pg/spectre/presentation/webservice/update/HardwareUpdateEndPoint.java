/*
 * Exposes host hardware-update operations as a SOAP endpoint: checking job status, pushing and
 * staging updates, loading update repositories and reading or changing update settings. Most
 * operations convert the web-service model objects into business entities with DTOAssembler, hand
 * them to HardwareUpdateServiceImpl, and convert the result back. Any exception from an operation
 * becomes a SpectreFaultMsg built by SpectreSoapFaultFactory. Collaborators are injected through
 * setters, and init must run after the update service is set, because it uses that service to fill
 * in a default staged-repository path. Repositories loaded by URL can be cached in an Ehcache
 * keyed by the URL.
 */
package com.selnenia.pg.spectre.presentation.webservice.update;

import com.selnenia.pg.spectre.business.update.HardwareUpdateServiceImpl;
import com.selnenia.pg.spectre.business.update.entity.ApplicableFile;
import com.selnenia.pg.spectre.business.update.entity.UpdateToken;
import com.selnenia.pg.spectre.common.protocol.entity.LifeCycleJob;
import com.selnenia.pg.spectre.presentation.webservice.update.model.ApplicableFiles;
import com.selnenia.pg.spectre.presentation.webservice.update.model.HardwareUpdateToken;
import com.selnenia.pg.spectre.presentation.webservice.update.model.Repository;
import com.selnenia.pg.spectre.presentation.webservice.update.model.SoftwareIdentity;
import com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateBundle;
import com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateMethods;
import com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateRepository;
import com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateSettings;
import com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateStatus;
import com.selnenia.pg.spectre.presentation.webservice.update.service.SpectreFaultMsg;
import com.selnenia.pg.spectre.presentation.webservice.update.service.UpdatePort;
import com.selnenia.pg.spectre.business.common.ConfigurationService;
import com.selnenia.pg.tetris.business.proxy.ProxyInfo;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.util.List;

import javax.jws.WebService;

import net.sf.ehcache.Cache;
import net.sf.ehcache.Element;

import org.apache.log4j.Logger;

/**
 * This class is responsible for providing the service endpoint to manage the
 * various activities related to update host hardware.
 */
@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.update.service.UpdatePort")
public class HardwareUpdateEndPoint implements UpdatePort {

	private static Logger log = Logger
			.getLogger(HardwareUpdateEndPoint.class);

	/**
	 * Optional cache of converted repositories, keyed by the full URL given to
	 * loadRepositoryFromURL; when it is null, caching is skipped and every call goes to the update
	 * service.
	 */
	private Cache catalogCache;
	/**
	 * Backs every update operation; most methods read it through the getter, and init does nothing
	 * useful until it has been set.
	 */
	private HardwareUpdateServiceImpl hardwareUpdateService;
	/**
	 * Used only by setRepository and getRepository to store and read the repository share
	 * properties.
	 */
	private ConfigurationService configurationService;

	/**
	 * @return the CatalogCache
	 */
	public Cache getCatalogCache() {
		return catalogCache;
	}

	/**
	 * @param catalogCache
	 *            the catalogCache to set
	 */
	public void setCatalogCache(Cache catalogCache) {
		this.catalogCache = catalogCache;
	}

	/**
	 * @return the configurationService
	 */
	public ConfigurationService getConfigurationService() {
		return configurationService;
	}

	/**
	 * @param configurationService
	 *            the configurationService to set
	 */
	public void setConfigurationService(ConfigurationService configurationService) {
		this.configurationService = configurationService;
	}

	/**
	 * Startup hook that must run after setHardwareUpdateService, otherwise setDefaultStagingFolder
	 * finds no service and returns without doing anything.
	 */
	public void init() {
		// find the default staging folder, if user has not provided the staging
		// folder
		// then set the default staging folder
		setDefaultStagingFolder();
	}

	/**
	 * This method sets the default staging folder to the user configuration if
	 * user has not provided any staging folder so far. If user has provided the
	 * staging folder while updating then as update api sets the update settings
	 * if he provides new value so here it will be overwritten.
	 */
	private void setDefaultStagingFolder() {
		log.info("Started setting default staging location at startup.");
		try {
			// The service may not be injected yet; in that case the method returns silently and no
			// settings are touched.
			if (this.hardwareUpdateService != null) {
				log.info("Found the hardware update service handle");
				log.info("Getting update settings from DB.");
				// getting the current update settings from user configuration
				UpdateSettings settings = DTOAssembler
						.fromUpdateSettingsToUpdateSettingsDTO(getHardwareUpdateService()
								.getUpdateSettings());

				// Settings may come back null, so every part of the log line is guarded before it
				// is dereferenced.
				log.info("Current Settings: Method = "
						+ (settings == null || settings.getUpdateMethod() == null ? null
								: settings.getUpdateMethod().name()) + " Path = "
						+ (settings == null ? null : settings.getSharePath()));

				// if user has not provided the staging folder onlt then set this
				if (settings != null
						&& settings.getUpdateMethod() == UpdateMethods.STAGED_REPOSITORY) {
					// Only the staged-repository method gets a default path; every other method,
					// and null settings, falls to the else branch and is left unchanged.
					try {						
						// find the current path of staging folder and if its null
						// or empty or
						// does not match with the default staging folder
						String currentPath = settings.getSharePath();
						// An empty path, or one already ending in /nfsstage/repository, is
						// rebuilt, so a stored default that names an older IP is refreshed with
						// the current one; a custom path such as host:/custom/repo is kept.
						if (currentPath == null || currentPath.isEmpty() || (!currentPath.isEmpty() && currentPath.endsWith("/nfsstage/repository"))) {
							// find the appliance ip address for folder path like
							// 192.168.1.222:/nfsstage/repository
							log.info("Finding Appliance IP");
							String ip = Utilities.getApplianceIPAddressOnly();
							log.info("IP = " + ip);
							// there must be appliance ip from where the repository
							// is going to be applied
							if (ip != null && !ip.equals("")) {
								// construct the default staging folder path
								String nfsPath = String.format("%s:%s", ip,
										"/nfsstage/repository");
								settings.setSharePath(nfsPath);
								// Saves through this endpoint's own setUpdateSettings, so the
								// built path passes the same share-path checks and trailing-slash
								// trimming as a client request; a rejection is thrown and caught
								// just below.
								setUpdateSettings(settings);
								log.info("successfully set the default staging folder location to: "
										+ nfsPath);
							} else {
								log.error("Not able to set the default staging location, appliance ip address not found");
							}
						} else {
							log.info("Not applying the default/internal staging folder because user has a custom value: "+ settings.getSharePath());
						}
					} catch (Exception e) {
						// Failures are logged and swallowed so that startup goes on with the
						// settings unchanged.
						log.error("Not able to set the default staging location, error ocurred while getting the update settings");
						log.error(e, e);
					}
				} else {
					log.info("Not applying the default/internal staging folder because user has a custom value for shared repository: "+ (settings == null ? null : settings.getSharePath()));
				}
			}
		} catch (Exception e) {
			// The outer catch makes sure init never throws, whatever the settings lookup does.
			log.error("Unable to set the fefault staging folder");
			log.error(e, e);
		}

	}

	public HardwareUpdateServiceImpl getHardwareUpdateService() {
		return hardwareUpdateService;
	}

	public void setHardwareUpdateService(
			HardwareUpdateServiceImpl hardwareUpdateService) {
		this.hardwareUpdateService = hardwareUpdateService;
	}

	@Override
	public UpdateStatus checkUpdateStatus(String jobId)
			throws SpectreFaultMsg {

		try {

			// The service returns a list of lifecycle jobs for the job id, which DTOAssembler
			// folds into a single UpdateStatus for the caller.
			List<LifeCycleJob> statuses = getHardwareUpdateService()
					.checkUpdateStatus(jobId);
			UpdateStatus updateStatus = DTOAssembler
					.ConvertToUpdateStatus(statuses);
			return updateStatus;
		} catch (Exception e) {

			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}

	}

	@Override
	public String pushUpdate(HardwareUpdateToken updateToken)
			throws SpectreFaultMsg {
		try {
			// The token is converted to the business UpdateToken and passed with the fixed extra
			// arguments "" and false; what those mean is decided by the service.
			return this
					.getHardwareUpdateService()
					.pushUpdate(
							DTOAssembler.ConvertHardwareUpdateToken(updateToken),
							"", false);
		} catch (Exception e) {
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}

	}

	@Override
	public UpdateRepository loadRepositoryFromWindowsShare(
			String repositoryPath, String sourceUser, String sourcePassword,
			String domain) throws SpectreFaultMsg {

		try {
			// Credentials are checked before any share access; an exception raised for a failed
			// check lands in the catch below and is returned as a SOAP fault.
			if (!SpectreUtils.validateCifsUserinfo(domain, sourceUser,
					sourcePassword)) {
				ExceptionUtilities.handleRuntimeSpectre(200264);
			}

			// The endpoint takes (path, user, password, domain) but the service takes (domain,
			// path, user, password), so the order is changed here.
			com.selnenia.pg.spectre.business.update.entity.UpdateRepository repository = this
					.getHardwareUpdateService().loadRepositoryFromShare(domain, repositoryPath,
							sourceUser, sourcePassword);
			// A null repository is returned to the client as null, not as a fault.
			if (repository == null)
				return null;
			return DTOAssembler.ConvertUpdateRepsitoryEntity(repository);
		} catch (Exception e) {
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}

	}

	@Override
	public UpdateRepository loadRepositoryFromURL(String fullURL)
			throws SpectreFaultMsg {
		try {
			log.info("Entered load Repository");
			// A cache hit returns the stored DTO at once, without contacting the repository URL.
			if (null != catalogCache) {
				Element e = catalogCache.get(fullURL);
				if (null != e) {
					log.info("Returning Cached Repository");
					return (UpdateRepository) e.getObjectValue();
				}
			}

			com.selnenia.pg.spectre.business.update.entity.UpdateRepository repository = this
					.getHardwareUpdateService().loadRepositoryFromURL(fullURL);
			// Null results are never cached, so a URL that yielded nothing is asked for again on
			// the next call.
			if (repository == null)
				return null;
			log.info("Returning non null repository");
			UpdateRepository convertedRepository = DTOAssembler.ConvertUpdateRepsitoryEntity(repository);
			// The converted DTO is cached, not the business entity, so a cache hit needs no
			// further conversion.
			if (null != catalogCache) {
				Element e = new Element(fullURL, convertedRepository);
				catalogCache.put(e);
			}

			return convertedRepository;
		} catch (Exception e) {
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
	}

	@Override
	public List<SoftwareIdentity> getSoftwareInventory(String hostNameOrAddress)
			throws SpectreFaultMsg {

		try {

			// Reads the field directly rather than through the getter; the inventory for the host
			// is converted to the web-service SoftwareIdentity list.
			return DTOAssembler.convertSoftwareIdentity(hardwareUpdateService
					.getSoftwareInventory(hostNameOrAddress));
		} catch (Exception e) {
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}

	}

	@Override
	public void setRepository(Repository repository) throws SpectreFaultMsg {
		try {

			// ProxyInfo is used here only for its password encryption.
			ProxyInfo pInfo = new ProxyInfo();
			String pwd = "";

			// The share and user name are stored in plain form under fixed property keys that
			// getRepository reads back.
			getConfigurationService().setProperty("RepositoryShare",
					repository.getRepositoryShare(), "Repository share path");
			getConfigurationService().setProperty("RepositoryUserName",
					repository.getRepositoryUserName(), "Repository - username");

			// Only the encrypted password is stored under RepositoryPassword.
			pwd = pInfo.encryptPassword(repository.getRepositoryPassword());

			getConfigurationService().setProperty("RepositoryPassword", pwd,
					"Repository share password");
		} catch (Exception e) {
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}

	}

	@Override
	public Repository getRepository() throws SpectreFaultMsg {
		Repository repository = new Repository();
		try {
			// Missing properties are returned as empty strings, so the client never receives null
			// fields; each present property is read twice.
			if (getConfigurationService().getProperty("RepositoryShare") == null)
				repository.setRepositoryShare("");
			else
				repository.setRepositoryShare(getConfigurationService()
						.getProperty("RepositoryShare"));

			if (getConfigurationService().getProperty("RepositoryUserName") == null)
				repository.setRepositoryUserName("");
			else
				repository.setRepositoryUserName(getConfigurationService()
						.getProperty("RepositoryUserName"));

			// The password is always blanked, so the stored encrypted value never leaves the
			// server.
			repository.setRepositoryPassword("");
			return repository;
		} catch (Exception e) {
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}

	}

	@Override
	public List<UpdateBundle> getApplicableBundles(UpdateRepository repository,
			String hostIP) throws SpectreFaultMsg {

		try {
			// The incoming repository is expanded by DTOAssembler before its bundles are read, and
			// that result replaces the parameter.
			repository = DTOAssembler.getFullRepository(repository);
			log.info("Entered lgetApplicableBundles");
			List<com.selnenia.pg.spectre.business.update.entity.UpdateBundle> bundles = this
					.getHardwareUpdateService()
					.getApplicableBundles(
							DTOAssembler.ConvertUpdateBundles(repository
									.getUpdateBundles()), hostIP);
			log.info("successfully got bundles");
			return DTOAssembler.convertUpdateBundlesEntity(bundles);
		} catch (Exception e) {
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
	}

	@Override
	public List<ApplicableFiles> getApplicableFiles(
			UpdateBundle updateBundles, String hostIP) throws SpectreFaultMsg {

		try {
			// The single bundle is converted into business update files, filtered by the service
			// for the host, and converted back.
			List<ApplicableFile> files = this.getHardwareUpdateService()
					.getApplicableFiles(
							DTOAssembler.convertUpdateFiles(updateBundles),
							hostIP);
			return DTOAssembler.convertAppliacableFilesEntity(files);
		} catch (Exception e) {
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}

	}

	@Override
	public boolean checkRepositoryURLConnection(String fullURL)
			throws SpectreFaultMsg {

		try {
			// The service's boolean is passed straight through; an exception becomes a fault
			// rather than false.
			return this.getHardwareUpdateService()
					.checkRepositoryConnection(fullURL);
		} catch (Exception e) {
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
	}

	@Override
	public UpdateRepository loadRepositoryUsingSharedInfo()
			throws SpectreFaultMsg {
		try {
			// Uses the stored update settings instead of request arguments; null settings make the
			// next line throw, which is also wrapped as a fault.
			com.selnenia.pg.spectre.business.update.entity.UpdateSettings settings = getHardwareUpdateService()
					.getUpdateSettings();

			// Only the shared-repository method is accepted here; settings that use the staged
			// method are rejected as well.
			if (settings.getUpdateMethod() != com.selnenia.pg.spectre.business.update.entity.UpdateMethods.SHARED_REPOSITORY) {
				ExceptionUtilities.handleRuntimeSpectre(200267);
			}

			// The share path is required; a null or empty path is reported as an invalid
			// REPOSITORY_SHARE argument.
			if (settings.getSharePath() == null
					|| settings.getSharePath().isEmpty()) {
				ExceptionUtilities.handleInvalidArgs("REPOSITORY_SHARE");
			}

			// The stored domain, user and password are used as they are, with no CIFS credential
			// check such as loadRepositoryFromWindowsShare performs.
			com.selnenia.pg.spectre.business.update.entity.UpdateRepository repository = this
					.getHardwareUpdateService().loadRepositoryFromShare(settings.getShareDomain(),
							settings.getSharePath(), settings.getShareUsername(),
							settings.getSharePassword());

			if (repository == null)
				return null;

			return DTOAssembler.ConvertUpdateRepsitoryEntity(repository);
		} catch (Exception e) {
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
	}

	@Override
	public UpdateSettings getUpdateSettings() throws SpectreFaultMsg {
		UpdateSettings result = null;
		log.debug("Inside getUpdateSettings");
		try {
			// Reads the settings from the service and converts them to the web-service model; the
			// same call is used by setDefaultStagingFolder.
			result = DTOAssembler
					.fromUpdateSettingsToUpdateSettingsDTO(getHardwareUpdateService()
							.getUpdateSettings());

			log.debug("Leaving getUpdateSettings Successfully.");

			return result;
		} catch (Exception ex) {
			// Unlike most operations, this method logs the exception before wrapping it.
			log.error(ex, ex);
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
			throw msg;
		}
	}

	@Override
	public void setUpdateSettings(UpdateSettings settings)
			throws SpectreFaultMsg {
		try {
			log.debug("Inside setUpdateSettings");

			// Path and credential checks apply only to the shared and staged methods; settings for
			// any other method are passed on unchecked, and null settings throw here and become a
			// fault.
			if (settings.getUpdateMethod() == UpdateMethods.SHARED_REPOSITORY
					|| settings.getUpdateMethod() == UpdateMethods.STAGED_REPOSITORY) {
				if (settings.getSharePath() == null
						|| settings.getSharePath().trim().isEmpty()) {
					ExceptionUtilities.handleInvalidArgs("SHARE_PATH");
				}

				// A CIFS path needs a non-blank user and password and must pass the domain and
				// user check; blank values are tested after trimming, but the values are stored
				// untrimmed.
				if (SpectreUtils.isCIFSPath(settings.getSharePath())) {
					if (settings.getShareUser() == null
							|| settings.getShareUser().trim().isEmpty()) {
						ExceptionUtilities.handleInvalidArgs("SHARE_USER");
					}

					if (settings.getSharePassword() == null
							|| settings.getSharePassword().trim().isEmpty()) {
						ExceptionUtilities.handleInvalidArgs("SHARE_PASSWORD");
					}

					if (!SpectreUtils.validateCifsUserinfo(settings.getShareDomain(),
							settings.getShareUser(), settings.getSharePassword())) {
						ExceptionUtilities.handleRuntimeSpectre(200264);
					}

				} else if (!SpectreUtils.isNFSPath(settings.getSharePath())) {
					// A path that is neither CIFS nor NFS is logged and rejected as an invalid
					// SHARE_PATH.
					log.debug("path is " + settings.getSharePath());
					ExceptionUtilities.handleInvalidArgs("SHARE_PATH");
				}

				// Exactly one trailing separator is removed: host:/repo/ becomes host:/repo, while
				// host:/repo// becomes host:/repo/.
				if (settings.getSharePath().endsWith("\\")
						|| settings.getSharePath().endsWith("/")) {
					settings.setSharePath(settings.getSharePath().substring(0,
							settings.getSharePath().length() - 1));
				}

			}
			// Conversion and saving happen only after every check above has passed, so rejected
			// settings are never stored.
			com.selnenia.pg.spectre.business.update.entity.UpdateSettings result = DTOAssembler
					.fromUpdateSettingsDTOToUpdateSettings(settings);

			log.debug("start setting update settings.");
			getHardwareUpdateService().setUpdateSettings(result);

			log.debug("successfully set the update settings.");
			log.debug("Leaving setUpdateSettings successfully.");
		} catch (Exception ex) {
			log.error(ex, ex);
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
			throw msg;
		}
	}

	@Override
	public String stageUpdate(HardwareUpdateToken updateToken,
			boolean doReboot, boolean forceReboot,
			boolean removeFromMaintenanceModeAfterUpdate) throws SpectreFaultMsg {

		try {
			// The token is converted first, then the reboot and maintenance-mode flags are passed
			// to the service unchanged; the returned string comes straight from the service.
			UpdateToken token = DTOAssembler
					.ConvertHardwareUpdateToken(updateToken);
			return this.getHardwareUpdateService().stageUpdate(token, doReboot,
					forceReboot, removeFromMaintenanceModeAfterUpdate);
		} catch (Exception e) {
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
	}
}
