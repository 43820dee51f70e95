/*
 * Manages infrastructure update groups and update sources, and picks which installed device
 * components to display. Group deletion and group edits check the request, then move affected
 * server devices into predefined default groups chosen from each server's host OS, and move
 * deleted groups' descendants under the root group. Update-source create and edit calls hand
 * persistence to UpdateCenterCore, then start a background job that resolves catalog index paths
 * through DUECClient, caches and unpacks the catalog, and refreshes comparisons. Deletions are
 * refused while the task scheduler reports running tasks tied to the group or source, or while a
 * deployment template or lifecycle-template JSON references the source. The display methods share
 * one base rule: keep components whose status is "Installed", then apply the component and
 * nature-of-update filters.
 */
package com.selnenia.pg.spectre.business.updatecenter;

import com.selnenia.esg.duec.client.DUECClient;
import com.selnenia.pg.spectre.business.deploymenttemplate.DeploymentTemplateRepository;
import com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate;
import com.selnenia.pg.spectre.business.fwupdate.ComparisonService;
import com.selnenia.pg.spectre.business.inventory.InventoryService;
import com.selnenia.pg.spectre.business.lct.ltalcomponent.LTALEnum;
import com.selnenia.pg.spectre.business.update.HardwareUpdateService;
import com.selnenia.pg.spectre.business.updatesetting.UpdateSettingMngr;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.tetris.connectionprofile.xsd.FtpCredentialDetails;
import com.selnenia.pg.tetris.connectionprofile.xsd.ProxyCredentialDetails;
import com.selnenia.pg.spectre.integration.devicebackup.entity.MaintainableGroupConfig;
import com.selnenia.pg.spectre.integration.devicebackup.jpa.MaintenanceGroupConfigRepository;
import com.selnenia.pg.spectre.integration.lctservice.entity.Lct;
import com.selnenia.pg.spectre.integration.lctservice.jpa.LctDaoRepository;
import com.selnenia.pg.spectre.integration.updateconfiguration.entity.UpdatableGroupConfig;
import com.selnenia.pg.spectre.integration.updateconfiguration.jpa.UpdatableGroupConfigRepository;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.ComponentAttribute;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.GroupDetail;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.LctMetadata;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.ScpComponent;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.discovery.DiscoverServerDevice;
import com.selnenia.pg.tetris.business.filter.ComponentTypeFilterEnum;
import com.selnenia.pg.tetris.business.filter.NatureOfUpdateTypeFilterEnum;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceTypeEnum;
import com.selnenia.pg.tetris.business.task.TetrisTaskSchedulerRepository;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionDetailHistory;
import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.GenericCredentialBean;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceSoftware;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceSoftwareVersionInfo;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupTypeEnum;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureGroupRepository;
import com.selnenia.pg.tetris.integration.provision.entity.ChassisDevice;
import com.selnenia.pg.tetris.integration.provision.entity.Host;
import com.selnenia.pg.tetris.integration.provision.entity.IOADevice;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.entity.StorageDevice;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;
import com.selnenia.pg.tetris.integration.updatesource.entity.SourceTypeEnum;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSource;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.ArrayUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

/**
 * Holds no request state of its own: every field is a constant or an injected collaborator.
 * Concurrent calls therefore share only those collaborators and the background jobs started by
 * postCreateEditUpdateSource.
 */
public class UpdateCenterMngrImpl implements UpdateCenterMngr {

    /**
     * Name of the compressed catalog that postEditProcess unpacks. Removing ".gz" gives the
     * extracted file name "catalog", and swapping ".gz" for ".xml" gives the final name
     * "catalog.xml".
     */
    private static final String GZ_CATALOG_FILENAME = "catalog.gz";
    private static final String CATALOG_FOLDER_NAME = "catalog";

    private static Logger logger = Logger.getLogger(UpdateCenterMngrImpl.class);

    /**
     * Supplies group lookups and the predefined default groups (root, unassigned, host and Linux
     * host) that devices and subgroups are moved into when a group is deleted or devices are
     * excluded.
     */
    @Autowired
    private InfrastructureGroupRepository infrastructureGroupRepository;

    @Autowired
    private InfrastructureDeviceRepository infrastructureDeviceRepository;

    /**
     * Does the persistence for update sources and for group deletion; the methods here wrap its
     * calls with checks, user-facing log messages and post-processing.
     */
    @Autowired
    private UpdateCenterCore updateCenterCore;

    @Autowired
    private ServerDeviceRepository serverDeviceRepository;

    @Autowired
    private UpdatableGroupConfigRepository updatableGroupConfigRepository;

    /**
     * Queried for running tasks by entity id or by device id. A non-empty result is what marks a
     * group, device or source as in use throughout this class.
     */
    @Autowired
    private TetrisTaskSchedulerRepository tetrisTaskSchedulerRepository;

    @Autowired
    private HardwareUpdateService updateServiceMgr;

    @Autowired
    private InventoryService inventoryService;

    @Autowired
    private ConnectionProfileMgr connectionProfileMgr;
    /**
     * Client for catalog downloads, gzip extraction and index-path lookups, used by
     * downLoadCatalogFromFTP and postEditProcess.
     */
    @Autowired
    private DUECClient duecClient;

    @Autowired
    private ComparisonService comparisonService;
    
    @Autowired
    private DeploymentTemplateRepository deploymentTemplateRepository;
    
    @Autowired
    private UpdateSettingMngr updateSettingMngr;
    
    /**
     * Maps groups and devices to maintenance configs, whose instance ids are checked for running
     * tasks alongside the update configs.
     */
    @Autowired
    private MaintenanceGroupConfigRepository maintenanceGroupConfigRepository;

	 
        /**
         * Lifecycle templates whose component JSON deleteUpdateSource scans for a reference to the
         * source being deleted.
         */
        @Autowired
    private LctDaoRepository lctRepository;
        @Autowired
        private JobAndLogCenterHelper jobAndLogCenterHelper;

    /**
     * Deletes a group after four checks in order: it exists (error 400003), its type allows
     * deletion (400007), its name is not one of the predefined names (400002), and no running task
     * uses it (420005, carrying the task type label). Contained devices are then reassigned and
     * subgroups re-parented before the core delete, so no device or child mapping still points at
     * the group when its row goes. Every failure, including the check exceptions thrown inside the
     * try, is logged as a user-facing "not deleted" message and rethrown.
     */
    @Override
    @Transactional
    public void deleteInfrastructureGroup(Long groupId) throws Exception {

        logger.info("deleteInfrastructureGroup with id " + groupId);

        // check for non existing group
        InfrastructureGroup existingGroup = infrastructureGroupRepository.findById(groupId);
        try {
            if (existingGroup == null) {
                logger.error("Non existing Group ID provided.");
            RuntimeSpectreException noSuchGroupException =
                    ExceptionUtilities
                            .getSpectreRuntimeException(400003, String.valueOf(groupId));
                throw noSuchGroupException;
            }

            GroupTypeEnum groupTypeEnum = existingGroup.getGroupType().getGroupTypeEnum();
            // The group type decides deletability, so a group of a protected type is refused even
            // when its name is not a predefined one.
            if (!groupTypeEnum.canDelete()) {
                logger.error("Non deletable group is provided.");
                throw ExceptionUtilities
                        .getSpectreRuntimeException(400007, groupTypeEnum.value());
            }
            // check for the pre defined group
            if (ArrayUtils.contains(InfrastructureGroup.PRE_DEFINED_GROUP_NAMES, existingGroup.getGroupName())) {
                logger.error("Pre defined group is provided.");
                throw ExceptionUtilities.getSpectreRuntimeException(400002,
                        existingGroup.getGroupName());
            }
    
            // A non-null result is the label of the first running task found, and it goes into
            // both the user message and the exception arguments.
            String taskType = isUpdateGroupInUse(existingGroup);
            if (taskType != null) {
                logger.error("Update Group " + existingGroup.getGroupName() +
                        " is being used by in-progress/scheduled task.");
                String msg = FriendlyLogMessage.createLogMessage("INFRA_GROUP_NOT_DELETED_IN_USE",
                        new String[]{existingGroup.getGroupName(), taskType});
                logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
                throw ExceptionUtilities.getSpectreRuntimeException(420005,
                        new String[]{existingGroup.getGroupName(), taskType});
            }
    
            // Move contained devices to default unassigned/host group.
            logger.info("Trying to move contained devices to default unassigned/host update group.");
            // Devices are moved first, while the group and its mappings still exist for
            // getAllContainedInfrastructure to read.
            transferContainedDevices(existingGroup);
    
            // Move sub groups to All-Group
            logger.info("Trying to move sub groups to default All update group.");
            transferSubGroups(existingGroup);
    
            // Runs only after both transfers, so the delete sees a group with no contained servers
            // and no child mappings.
            updateCenterCore.deleteInfrastructureGroup(groupId);
    
            String msg = FriendlyLogMessage.createLogMessage("INFRA_GROUP_DELETED",
                    new String[]{existingGroup.getGroupName()});
            logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
            logger.debug("Exiting deleteInfrastructureGroup");
        } catch (Exception e) {
            // The id stands in for the name in the message only when the lookup returned null,
            // which is the one case where existingGroup is null here.
            String groupName = existingGroup != null ? existingGroup.getGroupName() : String.valueOf(groupId);
            String msg = FriendlyLogMessage.createLogMessage("INFRA_GROUP_NOT_DELETED",
                    new String[]{groupName});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            throw e;
        }
    }

    /**
     * Re-homes every descendant of the group under the default root update group, walks the
     * group's parents, then empties the group's own child list. Each of the three steps is saved
     * through updateInfrastructureGroup, so a later failure in deleteInfrastructureGroup leaves
     * the earlier saves to the surrounding transaction.
     */
    private void transferSubGroups(InfrastructureGroup existingGroup) {
        logger.debug("Transfering Sub Groups.");
        InfrastructureGroup rootUpdateGroup = infrastructureGroupRepository.getDefaultRootUpdateGroup();

        // 1. Add all children groups to root..(we can get children from infragroup entity or infrastructure-group
        // table - meaning all and these should be same)
        // we will get all child form infra group table cos child group can be immediate or deeper nested.
        List<InfrastructureGroup> childrenInfrastructureGroup =
                infrastructureGroupRepository.getAllChildrenGroups(existingGroup.getGroupId());
        // Adds each descendant directly to the root's child collection. Nesting below the deleted
        // group is flattened, so a grandchild ends up as a direct child of the root.
        for (InfrastructureGroup aChildGroup : childrenInfrastructureGroup) {
            rootUpdateGroup.getChildrenGroups().add(aChildGroup);
        }
        infrastructureGroupRepository.updateInfrastructureGroup(rootUpdateGroup);
        // The count logged is the root's whole child collection after the additions, not only the
        // groups just moved.
        logger.debug("Moved " + rootUpdateGroup.getChildrenGroups().size() + " children groups to Default.");

        // 2. Delete from parent child mapping
        List<InfrastructureGroup> parentInfrastructureGroups =
                infrastructureGroupRepository.getParentInfrastructureGroups(existingGroup.getGroupId());

        // Each parent's children are reloaded from the repository, the group is removed from that
        // list, and the parent is then saved.
        for (InfrastructureGroup aParentGroup : parentInfrastructureGroups) {
            List<InfrastructureGroup> siblingGroups =
                    infrastructureGroupRepository.getAllChildrenGroups(aParentGroup.getGroupId());
            siblingGroups.remove(existingGroup);
            infrastructureGroupRepository.updateInfrastructureGroup(aParentGroup);
        }
        logger.debug("Deleted from parent group.");

        // 3. Delete from own mapping
        existingGroup.getChildrenGroups().clear();
        // Clearing and saving the group's own child list drops its parent-child rows before
        // updateCenterCore deletes the group.
        infrastructureGroupRepository.updateInfrastructureGroup(existingGroup);
        logger.info("Sub Groups transferred.");

    }

    /**
     * Chooses a default group for each server device in the group being deleted and saves it
     * immediately. A server with at least one host goes to the Linux host group when the first
     * host's OS name is "ESXi" or "RHEL" (any case), and to the host group for any other or null
     * OS name. A server with no host goes to the unassigned group. Non-server devices are not
     * touched.
     */
    private void transferContainedDevices(InfrastructureGroup existingGroup) {
        logger.debug("Transfering Contained Devices.");

        // get the 3 predfined group to be assigned to devices
        InfrastructureGroup defaultUnassignedUpdateGroup =
                infrastructureGroupRepository.getDefaultUnassignedUpdateGroup();
        InfrastructureGroup defaultHostUpdateGroup = infrastructureGroupRepository.getDefaultHostUpdateGroup();
        InfrastructureGroup defaultHostNonWindowsUpdateGroup = 
        		infrastructureGroupRepository.getDefaultLinuxHostUpdateGroup();

        List<InfrastructureDevice> containedDevices = updateCenterCore.getAllContainedInfrastructure(existingGroup);

        // set the groups of these contained devices.. before deleting....
        for (InfrastructureDevice aDevice : containedDevices) {
        	// Only ServerDevice instances are reassigned; chassis, IOA, storage or other device
        	// types keep their current group.
        	if (aDevice instanceof ServerDevice) {
        		ServerDevice aServer = (ServerDevice) aDevice;
        		
        		// The server is reloaded with findFullObjectById before its hosts are read,
        		// replacing the instance from the contained-device list.
        		aServer = serverDeviceRepository.findFullObjectById(aDevice.getDeviceId());
        		if (aServer.getHost() != null && !aServer.getHost().isEmpty()) {
        			logger.debug("A host: " + aServer.getDeviceId());
        			List<Host> selectedHost = serverDeviceRepository.getHostsByInfraDeviceID(aDevice.getDeviceId());
        			// Only the first host returned decides the OS. For example, a server whose
        			// first host reports "esxi" lands in the Linux host group, and one reporting
        			// any other OS lands in the host group.
        			String osName = selectedHost.get(0).getOsName();
        			logger.debug("Os Name for device " + aServer.getDeviceId() + " is " + osName);
        			if (osName != null) {
        				if (!osName.equalsIgnoreCase("ESXi") && !osName.equalsIgnoreCase("RHEL")) {
        					aDevice.setInfraGroup(defaultHostUpdateGroup);
        				} else {
        					logger.debug("set the group as Non windows host");
        					aDevice.setInfraGroup(defaultHostNonWindowsUpdateGroup);
        				}
        			} else {
        			logger.debug("set the group as default host");
        			aDevice.setInfraGroup(defaultHostUpdateGroup);
        			}
        		} else {
        			// No host means the server is treated as bare hardware and goes to the
        			// unassigned update group.
        			aDevice.setInfraGroup(defaultUnassignedUpdateGroup);
        		}
        		logger.debug("group selected for transfer : " + aDevice.getInfraGroup().getGroupId());
        		infrastructureDeviceRepository.createOrUpdateDevice(aDevice);
        		logger.debug("persisting the infrastructure_Device");
        	}

        }
        // A second query after the moves; the logged count is the number of devices still in the
        // group, which includes non-server devices left in place.
        logger.debug("devices left in group : " + updateCenterCore.getAllContainedInfrastructure(existingGroup).size());
        logger.info(containedDevices.size() + " number of devices are moved.");
    }
    
    /**
     * Like every create and edit method below, the core call stores the source first, so the
     * background post-processing can load it by the returned id.
     */
    @Override
    public Long createFTPUpdateSource(String sourceName, String sourceDesc, String sourceLocation,
            long connectionProfileId, boolean isProxyRequired, long proxyConnectionProfileId, String cacheLocation,
            boolean isDefault) throws RuntimeSpectreException {
        logger.info("Entering to create FTP Update Source.");
        Long sourceId = updateCenterCore.createFTPUpdateSource(sourceName,sourceDesc,
                sourceLocation,connectionProfileId, isProxyRequired,proxyConnectionProfileId,
                cacheLocation, isDefault);
        // Returns before the post-processing finishes. The caller gets the new id while catalog
        // download and comparison refresh continue on another thread.
        postCreateEditUpdateSource(sourceId,isDefault);
        logger.debug("Exiting createFTPUpdateSource");
        return sourceId;
    }
    
    @Override
    public Long createHTTPUpdateSource(String sourceName, String sourceDesc, String sourceLocation,
            long connectionProfileId, boolean isProxyRequired, long proxyConnectionProfileId, String cacheLocation,
            boolean isDefault) throws RuntimeSpectreException {
        logger.info("Entering to create HTTP Update Source.");
        Long sourceId = updateCenterCore.createHTTPUpdateSource(sourceName,sourceDesc,
                sourceLocation,connectionProfileId, isProxyRequired,proxyConnectionProfileId,
                cacheLocation, isDefault);
        postCreateEditUpdateSource(sourceId,isDefault);
        logger.debug("Exiting createHTTPUpdateSource");
        return sourceId;
    }

    @Override
    public Long createHTTPSUpdateSource(String sourceName, String sourceDesc, String sourceLocation,
    		long connectionProfileId, boolean isProxyRequired, long proxyConnectionProfileId, String cacheLocation,
    		boolean isDefault) throws RuntimeSpectreException {
    	logger.info("Entering to create HTTPS Update Source.");
    	Long sourceId = updateCenterCore.createHTTPSUpdateSource(sourceName,sourceDesc,sourceLocation,connectionProfileId,
    			isProxyRequired,proxyConnectionProfileId,cacheLocation, isDefault);
    	postCreateEditUpdateSource(sourceId,isDefault);
    	logger.debug("Exiting create HTTPS Update Source");
    	return sourceId;
    }

    @Override
    public Long createRMUpdateSource(String sourceName, String sourceDesc, String sourceLocation,
            long connectionProfileId, boolean isDefault) throws RuntimeSpectreException {
        logger.info("Entering to create RM Update Source.");
        Long sourceId = updateCenterCore.createRMUpdateSource(sourceName, sourceDesc,
                sourceLocation, connectionProfileId, isDefault);
        postCreateEditUpdateSource(sourceId,isDefault);
        logger.debug("Exiting from create RM Update Source.");
        return sourceId;
    }

    /**
     * Inventory sources have no isDefault flag, so false is passed to the post-processing.
     */
    @Override
    public Long createInventoryUpdateSource(String sourceName, String sourceDesc, String sourceLocation,
            long connectionProfileId) {
        logger.info("Entering to create Inventory Update Source.");
        Long sourceId = updateCenterCore.createInventoryUpdateSource(sourceName, sourceDesc,
                sourceLocation, connectionProfileId);
        postCreateEditUpdateSource(sourceId,false);
        logger.debug("Exiting from create createInventoryUpdateSource Update Source.");
        return sourceId;
    }

	/**
	 * Downloads the gzip catalog over FTP, with optional proxy, into cacheLocation and returns the
	 * DUECClient status. Missing profiles or credential lists leave the defaults in place: empty
	 * user name, password, proxy host, protocol and port string, port 0, and null proxy user name
	 * and password. Profile ids are narrowed from long to int for the lookups, so only ids within
	 * int range resolve as given.
	 */
	@Override
	public boolean downLoadCatalogFromFTP(boolean isProxyRequired,
			String sourceLocation, String cacheLocation,
			long proxyConnectionProfileId,long connectionProfileId) {
		logger.info(" downloadCatalog from FTP starting");

		String userName = "";
		String password = "";
		String proxyURL = "";
		String proxyPort = "";
		String proxyUserName = null;
		String proxyPassword = null;
		String proxyProtocol = "";
	    String downloadProtocol = "FTP";
		int port = 0;
		
		
		// fetch the credentials for FTP
		ConnectionProfile cp =
				  connectionProfileMgr.findConnectionProfileById((int)connectionProfileId);
						// Only the first credential of the profile is read, and its FTP section
						// supplies the user name and password.
						if (cp != null) {
							List<Credential> credList =cp.getCredentialsList();
							if (credList != null) {
							Credential newCred = credList.get(0);
							CredentialParams credentialParams =	connectionProfileMgr.getCredentialParamsObject(newCred
									 .getParametersXml());
									// To get FTP credentials
								    FtpCredentialDetails ftpCredentialDetails =credentialParams
				                                         .getFtp();
								    userName=ftpCredentialDetails.getUserName();
								    password=ftpCredentialDetails.getPassword();
							
							}
						}
	
		
		// The proxy profile is consulted only when isProxyRequired is true; otherwise the empty
		// proxy host and port 0 are passed to the client.
		if (isProxyRequired){
			logger.info(" downloadCatalog from FTP starting. Proxy is required");

			//fetch the info for Proxy
			ConnectionProfile connectionProfile = connectionProfileMgr.findConnectionProfileById((int)proxyConnectionProfileId);
			if (connectionProfile != null) {
				List<Credential> credentialList =connectionProfile.getCredentialsList();
				if (credentialList != null) {
				Credential newCred = credentialList.get(0);
				CredentialParams credentialParams =	connectionProfileMgr.getCredentialParamsObject(newCred
						 .getParametersXml());
				ProxyCredentialDetails proxyCredentialDetails =credentialParams
                        .getProxy();
				if ( proxyCredentialDetails != null) {
				proxyUserName = proxyCredentialDetails.getUserName();
				proxyPassword = proxyCredentialDetails.getPassword();
				
				}
				// The proxy server URL is read from the proxy section of the first proxy
				// credential, and the host and port are taken from this one string.
				String completeURL = proxyCredentialDetails.getProxyServerUrl();
				if (completeURL != null && !completeURL.isEmpty()) {
				
					  // proxy URL has the form protocol://host:port
					  StringTokenizer stringTokenizer = new StringTokenizer(completeURL,":");
				        // Tokenizing on ':' splits a value such as protocol, "//host" and port
				        // into three tokens. For example, "http", "//host" and "3128" give
				        // proxyProtocol "http", proxyURL "//host" and proxyPort "3128". Each pass
				        // consumes three tokens.
				        while(stringTokenizer.hasMoreElements())
				        {
				        	proxyProtocol = stringTokenizer.nextElement().toString();
				        	proxyURL = stringTokenizer.nextElement().toString();
				        	proxyPort = stringTokenizer.nextElement().toString();
				        }
				        if(!proxyURL.isEmpty())
				        {
				        	// Drops the two leading slashes left from "://", turning "//host" into
				        	// "host".
				        	proxyURL = proxyURL.substring(2, proxyURL.length());
				        }

				        logger.info("proxyProtocol::"+proxyProtocol);
				        logger.info("proxybaseURL::"+proxyURL);
				        logger.info("port::"+proxyPort);
				
				port = 0;
				// The port stays 0 when no port token was read; otherwise the token is parsed as a
				// decimal integer.
				if (!proxyPort.isEmpty()) {
			          port = Integer.parseInt(proxyPort);
				}
				}
					logger.debug("Proxy url : "+proxyURL+" port no : "+proxyPort);
				}
			}
		}
     		

		// The cache directory and any missing parents are created before the download, so the
		// client can write into it.
		File file = new File(cacheLocation);

		    if(!file.exists()){
		        file.mkdirs();
		    }
		    
		    logger.info(" downloadCatalog from FTP calling DUEC client");
		// The protocol argument is fixed to "FTP"; the credentials and proxy values gathered above
		// are passed through unchanged.
		boolean status =duecClient.downloadGZipCatalogFile(userName, password, proxyURL, port, proxyProtocol, proxyUserName,
				proxyPassword, sourceLocation, cacheLocation ,downloadProtocol );
		return status;
	}

    /**
     * Saves the edit through the core first and then restarts the background post-processing, so
     * the cached catalog and comparisons are rebuilt for the new location or credentials.
     */
    @Override
    public void editFTPUpdateSource(Long sourceId, String sourceName, String sourceDesc, String sourceLocation,
            long connectionProfileId, boolean isProxyRequired, long proxyConnectionProfileId, String cacheLocation,
            boolean isDefault) {
        logger.info("Entering to edit FTP Update Source of ID " + sourceId);
        updateCenterCore.editFTPUpdateSource(sourceId, sourceName,sourceDesc,
                sourceLocation,connectionProfileId, isProxyRequired,proxyConnectionProfileId,
                cacheLocation, isDefault);
        postCreateEditUpdateSource(sourceId,isDefault);
        logger.debug("Exiting createFTPUpdateSource");
    }

    @Override
    public void editHTTPUpdateSource(Long sourceId, String sourceName, String sourceDesc, String sourceLocation,
            long connectionProfileId, boolean isProxyRequired, long proxyConnectionProfileId, String cacheLocation,
            boolean isDefault) {
        logger.info("Entering to edit HTTP Update Source of ID " + sourceId);
        updateCenterCore.editHTTPUpdateSource(sourceId, sourceName,sourceDesc,
                sourceLocation,connectionProfileId,isProxyRequired,proxyConnectionProfileId,
                cacheLocation, isDefault);
        postCreateEditUpdateSource(sourceId,isDefault);
        logger.debug("Exiting createHTTPUpdateSource");
    }

    @Override
    public void editRMUpdateSource(Long sourceId, String sourceName, String sourceDesc, String sourceLocation,
            long connectionProfileId, boolean isDefault) {
        logger.info("Entering to edit RM Update Source with ID " + sourceId);
        updateCenterCore.editRMUpdateSource(sourceId, sourceName,sourceDesc,
                sourceLocation,connectionProfileId, isDefault);
        postCreateEditUpdateSource(sourceId,isDefault);
        logger.debug("Exiting from edit RM Update Source.");
    }

    /**
     * Inventory-file sources are post-processed with needCompare false, as in
     * createInventoryUpdateSource.
     */
    @Override
    public void editInvFileUpdateSource(Long sourceId, String sourceName, String sourceDesc, String sourceLocation,
            long connectionProfileId) {
        logger.info("Entering to edit INV FILE Update Source with ID " + sourceId);
        // Here post-processing is started before the core edit call, so the background job and the
        // edit run at the same time rather than one after the other.
        postCreateEditUpdateSource(sourceId,false);
        updateCenterCore.editInvFileUpdateSource(sourceId, sourceName,sourceDesc,
                sourceLocation,connectionProfileId);
        logger.debug("Exiting from edit INV FILE Update Source.");
    }

    /**
     * Runs postEditProcess on a new single-thread executor and returns at once. Anything
     * postEditProcess throws, such as the missing-source error, is captured in the discarded
     * Future and never reaches the caller.
     */
    private void postCreateEditUpdateSource(final Long sourceId, final boolean needCompare) {
        logger.info("In post process of update source " + sourceId);

        // Post edit processing runs asynchronously on a single-thread executor
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                postEditProcess(sourceId,needCompare);
            }
        });

        // shutdown lets the submitted job run to completion and stops the executor's thread
        // afterwards; it does not wait or cancel.
        executorService.shutdown();
        logger.info("After post processing create/edit update source " + sourceId);
    }

    /**
     * Loads the source, resolves two catalog index paths with its credentials, stores them in the
     * path map and caches the catalog. For FTP, HTTP and HTTPS sources it also unpacks
     * "catalog.gz". A failed download or unpack only logs a user-facing error. Comparisons and the
     * default catalog processing run in both cases.
     */
    private void postEditProcess(Long sourceId,boolean needCompare) {
    	 HashMap<String, String> pathDetailsMap = new HashMap<String, String>();
    	
    	
    	 UpdateSource updateSource = updateCenterCore.findUpdateSourceById(sourceId);
    	 if (updateSource == null) {
             logger.error("Non existing update source ID provided.");
             RuntimeSpectreException noSuchUpdateSourceException =
                     ExceptionUtilities.getSpectreRuntimeException(400008, String
                             .valueOf(sourceId));
             throw noSuchUpdateSourceException;
         }
    
    	   // get the relevant credential bean for accessing the data..
        GenericCredentialBean credBean = updateSettingMngr.getCredentialFromUpdateSource(updateSource);
        
        // The source type chooses the HTTPS index-path call or the plain one, and later decides
        // whether the gzip unpack step runs.
        SourceTypeEnum sourceType = updateSource.getSourceType().getEnum();
        
    	String S2dpath = null;
    	String Ngmpath = null;
    	// Both branches request the same two fixed identifiers with the same credential and proxy
    	// values; only the client method differs.
    	if (sourceType == SourceTypeEnum.HTTPS)
    	{
    		S2dpath = duecClient.getHTTPSIndexPath("E76FA78D-FEF2-4E63-94A9-AA9FEBDAAD6D",
					credBean.getUserName(), credBean.getPassword(),
					credBean.getDomainName(), credBean.getProxyHost(),
					credBean.getProxyPort(), credBean.getProxyUsername(),
					credBean.getProxyPassword());
    	    Ngmpath = duecClient.getHTTPSIndexPath("9F6F705E-CAA6-44D2-BBB3-B18138461001",
					credBean.getUserName(), credBean.getPassword(),
					credBean.getDomainName(), credBean.getProxyHost(),
					credBean.getProxyPort(), credBean.getProxyUsername(),
					credBean.getProxyPassword());
    	}
    	else
    	{
    		S2dpath = duecClient.getIndexPath("E76FA78D-FEF2-4E63-94A9-AA9FEBDAAD6D",
					credBean.getUserName(), credBean.getPassword(),
					credBean.getDomainName(), credBean.getProxyHost(),
					credBean.getProxyPort(), credBean.getProxyUsername(),
					credBean.getProxyPassword());
    		Ngmpath = duecClient.getIndexPath("9F6F705E-CAA6-44D2-BBB3-B18138461001",
					credBean.getUserName(), credBean.getPassword(),
					credBean.getDomainName(), credBean.getProxyHost(),
					credBean.getProxyPort(), credBean.getProxyUsername(),
					credBean.getProxyPassword());
    	}

        // The two resolved paths are stored under the keys "NGM" and "S2D" and attached to the
        // source before caching, so cacheFileFromUpdateSource can read them.
        pathDetailsMap.put("NGM", Ngmpath);
        pathDetailsMap.put("S2D", S2dpath);
     
    	updateSource.setPathMap(pathDetailsMap);

    	boolean isDownloaded = updateSettingMngr.cacheFileFromUpdateSource(updateSource);
    	// Inventory and RM-type sources skip extraction, so for them isDownloaded is the caching
    	// result alone.
    	if (isDownloaded && (sourceType == SourceTypeEnum.FTP || 
    			             sourceType == SourceTypeEnum.HTTP || 
    			             sourceType == SourceTypeEnum.HTTPS)) {
    		String cachedCatalogLocation = updateSource.getCachedCatalogLocation();
    		// The download directory is everything before the last separator of the cached catalog
    		// path. For a location ending in "<dir>/catalog.xml", that gives "<dir>", and the
    		// archive read is "<dir>/catalog.gz".
    		String downloadDir = cachedCatalogLocation.substring(0, cachedCatalogLocation.lastIndexOf(File.separator));
    		String filePathToExtract = downloadDir + File.separator + GZ_CATALOG_FILENAME;
    		logger.info("Extracting " + filePathToExtract + "to " + downloadDir);
    		isDownloaded = duecClient.extractGZipCatalog(filePathToExtract, downloadDir);
    		if (isDownloaded) {
    			// After a successful unpack, an extracted file named "catalog" is renamed to
    			// "catalog.xml" in the same directory. If no such file exists, nothing is renamed.
    			File file = new File(downloadDir+File.separator + GZ_CATALOG_FILENAME.replace(".gz", "").trim());
    			if (file.exists()) {
    				file.renameTo(new File(downloadDir+File.separator + GZ_CATALOG_FILENAME.replace(".gz", ".xml")));
    			}
    		}
    	}
    	// A false result covers both a failed cache download and a failed unpack, and both produce
    	// the same user-facing message.
    	if (!isDownloaded) {
    		String msg = FriendlyLogMessage.createLogMessage("UPDATE_SOURCE_DOWNLOAD_FAIL",
    				new String[]{updateSource.getSourceName()});
    		logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
    	}

        // Comparison refresh runs even when the download failed, so comparisons are recomputed
        // against whatever catalog the source now has.
        comparisonService.updateComparisonForSource(sourceId);

        updateSettingMngr.defaultAllTypeCatalogProcessor(updateSource);

    }
    
    

    /**
     * Refuses deletion of a missing source (400008), a predefined source (400020), a source named
     * in any lifecycle template (400021), or one used by a running task or a deployment template
     * (400021). Otherwise it clears the source's comparison mappings, deletes it through the core
     * and removes its cache directory, in that order.
     */
    @Override
    public void deleteUpdateSource(Long updateSourceId) throws RuntimeSpectreException {

        logger.info("deleteUpdateSource with id " + updateSourceId);
        boolean isLCTAssociated           = false;
        boolean isAllProfileDeleted       = true;
        // check for the non existing  update source
        UpdateSource updateSource = updateCenterCore.findUpdateSourceById(updateSourceId);
        if ( updateSource == null ) {
            logger.error("Non existing update source ID provided.");
            RuntimeSpectreException noSuchUpdateSourceException =
                    ExceptionUtilities.getSpectreRuntimeException(400008, String
                            .valueOf(updateSourceId));
            throw noSuchUpdateSourceException;
        }
        updateSource.getIsDefault().booleanValue();
        
        // check for the pre defined update source
        if ( ArrayUtils.contains(UpdateSource.PRE_DEFINED_SOURCE_NAMES, updateSource.getSourceName()) ) {
            logger.error("Pre defined update source is provided.");
            String msg = FriendlyLogMessage.createLogMessage("UPDATE_SOURCE_NOT_DELETED_PRE_DEFINED",
                                                             new String[]{updateSource.getSourceName()});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            throw ExceptionUtilities.getSpectreRuntimeException(400020,
                                                                updateSource.getSourceName());
        }
              
        // Every template is scanned, and a match does not stop the loop; the flag only records
        // that at least one template references the source.
        List<Lct> lctList = lctRepository.getAllLifeCycleTemplate();

      for (int k=0; k<lctList.size(); k++) {

              // Each template's component JSON is parsed and its firmware-update source value
              // compared with this id as a string.
              boolean compare = checkUpdateSourceInLctMetaData(lctList.get(k).getLctComponentConfig().getLctComponentConfigJson(), updateSourceId);

              logger.info("Compare Value : "+  compare);

              if (compare  == true ) {
                 isLCTAssociated = true;
              }
        
      }
         //check if Update source is mapped to LCT.
        if (isLCTAssociated ) {
              logger.debug("updateSource is mapped to LCT so cannot delete : "+ updateSource.getSourceName());
              String msg = FriendlyLogMessage.createLogMessage("UPDATE_SOURCE_NOT_DELETED_IN_USE",
                                                               new String[]{updateSource.getSourceName()});
              logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
              throw ExceptionUtilities.getSpectreRuntimeException(400021,
                                                                  updateSource.getSourceName());
        }
              logger.debug("Update Center can be deleted : "+ updateSource.getSourceName());

        // check if Update Source is used by a running update task or a deployment template
        boolean isInUse = checkUpdateSourceInUse(updateSource);
        // Checked after the template scan, so a source referenced by a template is reported before
        // running tasks or deployment templates are looked up.
        if (isInUse) {
            logger.error("Update Source " + updateSource.getSourceName() +
                    " is being used by in-progress/scheduled firmware upgrade task.");
            String msg = FriendlyLogMessage.createLogMessage("UPDATE_SOURCE_NOT_DELETED_IN_USE",
                    new String[]{updateSource.getSourceName()});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            throw ExceptionUtilities.getSpectreRuntimeException(400021,
                                                                updateSource.getSourceName());
        }
        // clear component line mapping for this updateSource
        comparisonService.clearComparisonForSource(updateSourceId);

        // Now delete update source
        updateCenterCore.deleteUpdateSource(updateSourceId);

        // Runs last, after the database delete. Errors here are only logged, so a leftover cache
        // directory does not undo the delete.
        cleanUpCacheUpdateSourceFiles(updateSourceId);

        logger.debug("Exiting deleteUpdateSource");
    }

    /**
     * check if the update group is being used by any of the Inprogress/scheduled task.
     * 
     * @param group
     *            the update group which has to be deleted.
     * @return the task type label of the first in-progress/scheduled task using the update group, else null.
     */
    private String isUpdateGroupInUse(InfrastructureGroup group) {
        logger.info("Entering the method isUpdateGroupInUse()");

        // check if there is active task associated with update schedule or Maintain schedule for this Update GroupId
        List<UpdatableGroupConfig> updateConfigs = updatableGroupConfigRepository.findByInfrastructureGroup(group.getGroupId());
        logger.debug("Got "+((updateConfigs!=null)?updateConfigs.size():"zero")+" configs of this update group.");
        // For each configuration check in Upate center for all update tasks with active tasks tied to maintanance
         // schedule
        for (UpdatableGroupConfig updateConfig : updateConfigs) {

            // Each update config links the group to an updatable-group id, and the scheduler is
            // asked for running tasks tied to that id.
            List<Task> runningTasks = tetrisTaskSchedulerRepository.findRunningTasksByEntities(updateConfig
                    .getUpdatableGroupId());
            if (runningTasks != null && !runningTasks.isEmpty()) {
                logger.info(runningTasks.get(0).getName() + " is in progress.");
                return runningTasks.get(0).getTaskType().getName().getLabel();
            }
        }

        // Maintenance configs are checked only after no update config had a running task, so an
        // update task's label takes priority in the result.
        List<MaintainableGroupConfig> maintenGroupConfigs = maintenanceGroupConfigRepository.findByInfrastructureGroup(group.getGroupId());
        logger.debug("Got "+((maintenGroupConfigs!=null)?maintenGroupConfigs.size():"zero")+" maintenGroupConfig of this device");
        // For each configuration check in Maintain center for all maintainance tasks with active tasks tied to maintanance
        // schedule
        for (MaintainableGroupConfig maintenGroupConfig : maintenGroupConfigs) {

            List<Task> runningTasks = tetrisTaskSchedulerRepository.findRunningTasksByEntities(maintenGroupConfig
            		                                                 .getMaintainableInstanceId());
            if (runningTasks != null && !runningTasks.isEmpty()) {
                logger.info(runningTasks.get(0).getName() + " is in progress.");
                return runningTasks.get(0).getTaskType().getName().getLabel();
            }
        }
        
        logger.info("Exiting the method isUpdateGroupInUse(), returning false");
        // Null means no running update or maintenance task is tied to the group, which
        // deleteInfrastructureGroup treats as safe to proceed.
        return null;
    }

    /*
     * An API for checking if a device is in an in-progress/scheduled task. Scheduled task here means an active
     * maintenance group or update group task that has a task_execution_detail record that indicates the task is active
     * and its association to a device.
     *
     * @param device the device for this check
     * @return true if running a task, false if not. True indicates that firmware update/get inventory should
     * not be allowed.
     */
    @Override
    public boolean isUpdateScheduleOrRunningOnDevice(InfrastructureDevice device) {
        logger.info("Entering the method isUpdateScheduleOrRunningOnDevice()");

        // check that this device is part of any update schedule
        List<UpdatableGroupConfig> updateConfigs = updatableGroupConfigRepository.findByInfrastructureDevice(device.getDeviceId());
        logger.debug("Got "+((updateConfigs!=null)?updateConfigs.size():"zero")+" configs of this device");

        // check the associated tasks for devices of a schedule, if any one task is active do not allow further, if
        //archived, ignore, and move forward.
        List<TaskExecutionDetailHistory> deviceRunningTasks = tetrisTaskSchedulerRepository.findRunningTasksByDeviceID(device.getDeviceId());
        // The device-level execution records are checked first; any one of them returns true
        // before the group-based configs are consulted.
        if (deviceRunningTasks != null && !deviceRunningTasks.isEmpty()) {
            logger.info(deviceRunningTasks.get(0).getExecutionDetail() + " is in progress for device ID." + device.getDeviceId());
            return true;
        }

        // For each configuration check in Upate center for all update tasks to filter only those tasks that are tied to the
        // given device
        for (UpdatableGroupConfig updateConfig : updateConfigs) {

           
            // A running task on any update group that contains the device counts, even if that
            // task's own execution records do not name the device.
            List<Task> runningTasks = tetrisTaskSchedulerRepository.findRunningTasksByEntities(updateConfig
                    .getUpdatableGroupId());
            if (runningTasks != null && !runningTasks.isEmpty()) {
                logger.info(runningTasks.get(0).getName() + " is in progress.");
                return true;
            }
        }

        // check that this device is part of any maintenance update schedule
        List<MaintainableGroupConfig> maintenGroupConfigs = maintenanceGroupConfigRepository.findByInfrastructureDevice(device.getDeviceId());
        logger.debug("Got "+((maintenGroupConfigs!=null)?maintenGroupConfigs.size():"zero")+" maintenGroupConfig of this device");

        // check the running tasks of each maintenance schedule of this device
        for (MaintainableGroupConfig maintenGroupConfig : maintenGroupConfigs) {

        	   // The same rule applies to maintenance configs, using the maintainable instance id
        	   // as the task entity.
        	   List<Task> runningTasks = tetrisTaskSchedulerRepository.findRunningTasksByEntities(maintenGroupConfig
                                                                                                	 .getMaintainableInstanceId());
            if (runningTasks != null && !runningTasks.isEmpty()) {
                logger.info(runningTasks.get(0).getName() + " is in progress.");
                 return true;
            }
        }

        logger.info("Exiting the method isUpdateScheduleOrRunningOnDevice(), returning false");
        // False is returned only when all three checks found nothing: execution records, update
        // configs and maintenance configs.
        return false;

    }

    /**
     * Deletes the cache directory UpdateSource.CACHE_ROOT/"updateSourceId" of the update source.
     */
    private void cleanUpCacheUpdateSourceFiles(Long updateSourceId) {
        logger.info("In clean up cache dir of update source ID" + updateSourceId);
        // The directory is the catalog cache root followed by the source id, for example
        // "<root>/nfsstage/12" for source 12.
        String dirName = UpdateSource.CACHE_ROOT + File.separator + updateSourceId;

        // The directory is deleted only when the path exists and is a directory; a missing
        // directory is silently skipped.
        try {
            File file = new File(dirName);
            if(file.isDirectory() && file.exists()) {
         	   FileUtils.deleteDirectory(file); 
           }
        } catch (Exception e) {
            // Any exception, including an IOException from deleteDirectory, is logged and
            // swallowed, so cleanup never fails the delete.
            logger.error("Exception in cleaning up directory after update source delete" + e);
        }
        logger.info("After clean up cache dir of update source ID" + updateSourceId);

    }
    

    /**
     * Returns true when a running task belongs to any update config that uses the source, or when
     * at least one deployment template references it. The template check does not depend on task
     * state, so a template link alone keeps the source in use.
     */
    @Override
    public boolean checkUpdateSourceInUse(UpdateSource updateSource) {

        logger.info("Checking if update source is in use.");
     List<UpdatableGroupConfig> updateConfigs = updatableGroupConfigRepository.findByUpdateSource(updateSource.getSourceId());
        logger.debug("Got "+((updateConfigs!=null)?updateConfigs.size():"zero")+" configs of this update source.");
        for(UpdatableGroupConfig updateConfig: updateConfigs) {
            List<Task> runningTasks = tetrisTaskSchedulerRepository.findRunningTasksByEntities(updateConfig.getUpdatableGroupId());
            if(runningTasks != null && !runningTasks.isEmpty()) {
                logger.info(runningTasks.get(0).getName() + " is in progress.");
                return true;
            }
        }

        // A deployment template may also reference this update source, so check that link.
        List<DeploymentTemplate> dTemplateList = deploymentTemplateRepository.findDeploymentTemplateByUpdateSource(updateSource.getSourceId());
        // Only the first template's name is logged; any non-empty list counts as in use.
        if (dTemplateList != null && dTemplateList.size() > 0) {
            logger.info(dTemplateList.get(0).getName() + " is associated with update source.");
            return true;
        }
        logger.debug("Update source is NOT in use.");
        return false;
    }

    @Override
    public void deleteEmptyGroups() {
        updateCenterCore.deleteEmptyGroups();
    }

    /**
     * Looks the id up as a server first, then as a chassis, IOA and storage device, and returns
     * null when all four lookups are empty. It then keeps components with status "Installed" that
     * are firmware-updatable. On an 11G server or a chassis, IOA or storage device, every
     * installed component is kept whether updatable or not.
     */
    @Override
    public Set<DeviceSoftware> getDisplayableComponent(long infraDeviceId) {
        logger.info("in getDisplayableComponent for " + infraDeviceId);
        ChassisDevice chassisDevice = null;
        IOADevice ioaDevice = null;
        StorageDevice storageDevice = null;

        ServerDevice infraDevice = serverDeviceRepository.findById(infraDeviceId);
        // It might be Chassis Device ....
        if (infraDevice == null) {
            logger.info("Invalid infraDevice Id for Server Device" + infraDeviceId);
            // All three non-server lookups run with the same id, so any combination of them may be
            // non-null.
            chassisDevice = serverDeviceRepository.findChassisDeviceById(infraDeviceId);
                         	ioaDevice = serverDeviceRepository.findIOADeviceById(infraDeviceId);
                           	storageDevice = serverDeviceRepository.findStorageDeviceById(infraDeviceId);
                 	 logger.info("Found Chassis Device with ID: " + infraDeviceId);
     if (chassisDevice == null && ioaDevice == null && storageDevice == null){
                 logger.error("No Device found for infraDevice ID: " + infraDeviceId);
                return null;
            }
        }

        Set<DeviceSoftware> responseDeviceSoftwareSet = new HashSet<DeviceSoftware>();
        // 1. check with 11G also
        boolean is11G = false;
        // The generation string is compared, ignoring case, with the Generation11 name; any other
        // generation keeps the firmware-updatable filter.
        if (infraDevice != null &&
                infraDevice.getGeneration().equalsIgnoreCase(DiscoverServerDevice.SystemGeneration.Generation11.toString())) {
            is11G = true;
            logger.debug("11G's display component.");
        
        }
        
        boolean isChassis = false;
        boolean isIOA = false;
        boolean isStorage = false;
        // Only one type flag is set even if several lookups matched, with precedence chassis, then
        // IOA, then storage. The effect on filtering is the same for all three.
        if (chassisDevice != null) {
            isChassis = true;
            logger.info("Set all Chassis Device components displayable: " + chassisDevice.getDeviceId());
            logger.info("Chassis Device Status: " + chassisDevice.getDeviceType().getDeviceType());
            logger.info("Chassis Device Status: " + DeviceTypeEnum.CHASSIS.getId());
        } else if(ioaDevice != null) {
          isIOA = true;
             logger.info("Set all ioaDevice Device components displayable: " + ioaDevice.getDeviceId());
                           logger.info("ioaDevice Device Status: " + ioaDevice.getDeviceType().getDeviceType());
                                        	logger.info("ioaDevice Device Status: " + DeviceTypeEnum.STORAGEIOM.getId());
    } else 
    {if(storageDevice != null) {
               isStorage = true;
                        	logger.info("Set all storageDevice Device components displayable: " + storageDevice.getDeviceId());
                             	logger.info("storageDevice Device Status: " + storageDevice.getDeviceType().getDeviceType());
                                        	logger.info("storageDevice Device Status: " + DeviceTypeEnum.STORAGE.getId());
                 	 }
          }

        // Software is loaded by the raw id for every device kind, so the same query serves servers
        // and the three non-server types.
        Set<DeviceSoftware> deviceSoftwareSet = infrastructureDeviceRepository.getAllDeviceSoftware(
                infraDeviceId);
        logger.info("deviceSoftwareSet size: "+ deviceSoftwareSet.size());

        // 1.1 Filter on firmware updatable : Firmware updatable should be true only for firmware update
        for (DeviceSoftware deviceSoftware : deviceSoftwareSet) {

            // For example, an installed component with firmwareUpdatable false is kept on an 11G
            // server or a chassis but dropped on a newer server.
            if ((deviceSoftware.getFirmwareUpdatable() != null || deviceSoftware.getStatus() != null) && 
            		deviceSoftware.getStatus().equalsIgnoreCase("Installed") &&
                    ( deviceSoftware.getFirmwareUpdatable()|| is11G || isChassis || isIOA || isStorage)) {
                logger.info("add deviceSoftware to deviceSoftwareSet ");
                responseDeviceSoftwareSet.add(deviceSoftware);
            }
        }
        logger.info("Displayable Components are : " + responseDeviceSoftwareSet.size());
     	 return responseDeviceSoftwareSet;
    }

    /**
     * Loads the full device object and returns its version info collection as the repository
     * supplies it.
     */
    @Override
    public Set<DeviceSoftwareVersionInfo> getDisplayableVersions(long deviceId) {
     logger.info("Inside getDisplayableVersions");
     InfrastructureDevice infrastructureDevice = infrastructureDeviceRepository.findFullObjectByID(deviceId);
     return infrastructureDevice.getVersionInfo();
    }

    public InfrastructureGroupRepository getInfrastructureGroupRepository() {
        return this.infrastructureGroupRepository;
    }

    public void setInfrastructureGroupRepository(InfrastructureGroupRepository infrastructureGroupRepository) {
        this.infrastructureGroupRepository = infrastructureGroupRepository;
    }

    public InfrastructureDeviceRepository getInfrastructureDeviceRepository() {
        return this.infrastructureDeviceRepository;
    }

    public void setInfrastructureDeviceRepository(InfrastructureDeviceRepository infrastructureDeviceRepository) {
        this.infrastructureDeviceRepository = infrastructureDeviceRepository;
    }

    public UpdateCenterCore getUpdateCenterCore() {
        return this.updateCenterCore;
    }

    public void setUpdateCenterCore(UpdateCenterCore updateCenterCore) {
        this.updateCenterCore = updateCenterCore;
    }

    public ServerDeviceRepository getServerDeviceRepository() {
        return this.serverDeviceRepository;
    }

    public void setServerDeviceRepository(ServerDeviceRepository serverDeviceRepository) {
        this.serverDeviceRepository = serverDeviceRepository;
    }

    public UpdatableGroupConfigRepository getUpdatableGroupConfigRepository() {
        return this.updatableGroupConfigRepository;
    }

    public void setUpdatableGroupConfigRepository(UpdatableGroupConfigRepository updatableGroupConfigRepository) {
        this.updatableGroupConfigRepository = updatableGroupConfigRepository;
    }

    public TetrisTaskSchedulerRepository getTetrisTaskSchedulerRepository() {
        return this.tetrisTaskSchedulerRepository;
    }

    public void setTetrisTaskSchedulerRepository(TetrisTaskSchedulerRepository tetrisTaskSchedulerRepository) {
        this.tetrisTaskSchedulerRepository = tetrisTaskSchedulerRepository;
    }

    public HardwareUpdateService getUpdateServiceMgr() {
        return this.updateServiceMgr;
    }

    public void setUpdateServiceMgr(HardwareUpdateService updateServiceMgr) {
        this.updateServiceMgr = updateServiceMgr;
    }

    public InventoryService getInventoryService() {
        return this.inventoryService;
    }

    public void setInventoryService(InventoryService inventoryService) {
        this.inventoryService = inventoryService;
    }

    public ConnectionProfileMgr getConnectionProfileMgr() {
        return this.connectionProfileMgr;
    }

    public void setConnectionProfileMgr(ConnectionProfileMgr connectionProfileMgr) {
        this.connectionProfileMgr = connectionProfileMgr;
    }

    public DUECClient getDuecClient() {
        return this.duecClient;
    }

    public void setDuecClient(DUECClient duecClient) {
        this.duecClient = duecClient;
    }
    
    public DeploymentTemplateRepository getDeploymentTemplateRepository (){
    	return deploymentTemplateRepository;
    }
    public void setDeploymentTemplateRepository (DeploymentTemplateRepository templateRepository){
    	this.deploymentTemplateRepository = templateRepository;
    }

    public ComparisonService getComparisonService() {
    	return comparisonService;
    }

    public void setComparisonService(ComparisonService comparisonService) {
    	this.comparisonService = comparisonService;
    }

	public UpdateSettingMngr getUpdateSettingMngr() {
		return updateSettingMngr;
	}

	public void setUpdateSettingMngr(UpdateSettingMngr updateSettingMngr) {
		this.updateSettingMngr = updateSettingMngr;
	}
	public MaintenanceGroupConfigRepository getMaintenanceGroupConfigRepository() {
			
		return maintenanceGroupConfigRepository;
	}
		
	public void setMaintenanceGroupConfigRepository(MaintenanceGroupConfigRepository maintanceGroupConfigRepository) {
		
		this.maintenanceGroupConfigRepository = maintanceGroupConfigRepository;
		
	}

		/**
		 * Applies the name and description change first, then moves devices in and out of the
		 * group. It logs one user-facing success message on completion. Any exception from either
		 * step is logged as "FAILED_TO_EDIT" and rethrown, and the method returns true whenever it
		 * returns normally.
		 */
		@Override
	public boolean updateInfraGroup(Long infraGroupId,
			String infrastructureGroupName,
			String infrastructureGroupDiscription,
			List<Long> deviceIdsToBeIncluded, List<Long> deviceIdsToBeExcluded)
			throws Exception {
		logger.info("Entering the method updateInfraGroup()");
		boolean areAllDeviceGroupUpdated = true;
        try {
	        // The old name is captured before the rename so the success message can show both
	        // names.
	        String oldName = updateGroupDetails(infraGroupId,
					infrastructureGroupName, infrastructureGroupDiscription);
			areAllDeviceGroupUpdated = updateGroupMembers(infraGroupId,
					deviceIdsToBeIncluded, deviceIdsToBeExcluded);
	        
			String msg = "";
	        // The comparison ignores case, so renaming "Lab" to "lab" is reported with the
	        // same-name message, although the stored name does change case.
	        if (oldName.equalsIgnoreCase(infrastructureGroupName)) {
				msg = FriendlyLogMessage.createLogMessage(
						"INFRA_GROUP_EDITED_SAME_NAME",
						new String[] { infrastructureGroupName });
	        }  else {
	        	msg = FriendlyLogMessage.createLogMessage(
						"INFRA_GROUP_EDITED_CHANGE_NAME",
						new String[] { oldName, infrastructureGroupName });
	        }
	      logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
        } catch (Exception e) {
        	String msg = FriendlyLogMessage.createLogMessage(
					"FAILED_TO_EDIT",
					new String[] { infrastructureGroupName });
        	logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
        	throw e;
        }
		
		logger.info("Exiting the method updateInfraGroup()");
		return true;
	}

	/**
	 * Validates the group and renames it, returning the name it had before. A missing group gives
	 * error 400003, a non-editable group type gives a plain RuntimeSpectreException, and a name
	 * already held by another group gives 400006.
	 */
	public String updateGroupDetails(Long infraGroupId,
			String infrastructureGroupName,
			String infrastructureGroupDiscription) throws Exception {

		logger.info("Entering the method updateGroup()");
		// check for non existing group
		InfrastructureGroup existingGroupById = infrastructureGroupRepository.findById(infraGroupId);
		if (existingGroupById == null) {
			logger.error("No group exist with id :" + infraGroupId);
		       logger.error("Non existing Group ID provided.");
	        RuntimeSpectreException noSuchGroupException =
	                ExceptionUtilities
	                        .getSpectreRuntimeException(400003, String.valueOf(infraGroupId));
	        throw noSuchGroupException;
		}
		// Read before setGroupName below, so the caller receives the previous name.
		String oldName = existingGroupById.getGroupName();
        GroupTypeEnum groupTypeEnum = existingGroupById.getGroupType().getGroupTypeEnum();
        if (!groupTypeEnum.canEdit()) {
        	 logger.error("Non editable group is provided.");
			throw new RuntimeSpectreException("Group is of non-editable group type");
		}
		logger.info("group exist with id:" + infraGroupId + ":"
				+ existingGroupById);

		

		// also check if call is for rename...
		InfrastructureGroup existingGroupByName = infrastructureGroupRepository.findByNameIgnoreCase(infrastructureGroupName);			
		logger.info("existingGroupByName:" + existingGroupByName);
		if (existingGroupByName != null) {
			// The lookup ignores case, so a clash is any other group whose name differs only in
			// case. Renaming group 5 to "Rack A" fails when group 7 is "rack a", but succeeds when
			// the match is group 5 itself.
			if(!existingGroupByName.getGroupId().equals(infraGroupId)) {
				logger.error("Group exist with same name :"
						+ infrastructureGroupName);
				throw ExceptionUtilities.getSpectreRuntimeException(
						400006,
						infrastructureGroupName);				
			}
		}
		// The description is always overwritten, including with null, whether or not the name
		// changed.
		existingGroupById.setGroupName(infrastructureGroupName);		
		existingGroupById.setGroupDescription(infrastructureGroupDiscription);
		
		infrastructureGroupRepository.updateInfrastructureGroup(existingGroupById);
		
		
		logger.info("Exiting the method updateGroup()");
		return oldName;
	}

	/**
	 * Runs inclusion before exclusion, and skips either step when its list is null or empty.
	 * Because exclusion runs second, a server id present in both lists ends up in a default group
	 * rather than in this one.
	 */
	private boolean updateGroupMembers(Long infraGroupId,
			List<Long> deviceIdsToBeIncluded, List<Long> deviceIdsToBeExcluded)
			throws Exception {

		logger.info("Entering the method updateGroupMembers()");
		boolean areAllDeviceIncluded = true;
		boolean areAllDeviceExcluded = true;
		if (deviceIdsToBeIncluded != null && !deviceIdsToBeIncluded.isEmpty()) {
			logger.info("size of deviceIdsToBeIncluded:"
					+ deviceIdsToBeIncluded.size());
			areAllDeviceIncluded = includeDevicesIntheGroup( infraGroupId,
					deviceIdsToBeIncluded);
		}

		if (deviceIdsToBeExcluded != null && !deviceIdsToBeExcluded.isEmpty()) {
			logger.info("size of deviceIdsToBeExcluded:"
					+ deviceIdsToBeExcluded.size());
			areAllDeviceExcluded = excludeDevicesFromtheGroup(infraGroupId,
					deviceIdsToBeExcluded);
		}

		logger.info("Exiting the method updateGroupMembers()");
		// The per-step results are kept in locals only; the method reports true to
		// updateInfraGroup once both steps ran without throwing.
		return true;
	}

	/**
	 * Assigns every found device, of any type, to the group, then saves them in one batch call.
	 * Ids with no matching device are simply absent from the list and are skipped without error.
	 */
	private boolean includeDevicesIntheGroup(Long infraGroupId,
			List<Long> deviceIdsToBeIncluded) throws Exception {
		logger.info("Entering the method includeDevicesIntheGroup()");
		// get all the devices with provided id list
		List<InfrastructureDevice> infraDeviceList = infrastructureDeviceRepository
				.findByDeviceIdList(deviceIdsToBeIncluded);
		logger.info("in includeDevicesIntheGroup: size:"
				+ infraDeviceList.size());
		boolean areAllDeviceIncluded = true;

		// set new group for devices.
		InfrastructureGroup infraGroup = infrastructureGroupRepository.findById(infraGroupId);
		// The group is loaded once and the same instance is set on every device.
		for(InfrastructureDevice infraDevice: infraDeviceList) {
			infraDevice.setInfraGroup(infraGroup);
		}
			
		infrastructureDeviceRepository.saveOrUpdateAll(infraDeviceList);
		logger.info("Exiting the method includeDevicesIntheGroup()");

		return areAllDeviceIncluded;
	}

	/**
	 * Sends each excluded server to a default group by the same host and OS rules as
	 * transferContainedDevices. Each server is saved on its own; non-server devices are logged and
	 * left in their current group.
	 */
	private boolean excludeDevicesFromtheGroup(Long infraGroupId,
			List<Long> deviceIdsToBeExcluded) throws Exception {
		logger.info("Entering the method excludeDevicesFromtheGroup()");
		List<InfrastructureDevice> infraDeviceList = infrastructureDeviceRepository.findByDeviceIdList(deviceIdsToBeExcluded);
		logger.info("Size of infrastrucureDeviceList returned is:"
				+ infraDeviceList.size());
		
		
		// get the 3 predefined groups to be assigned to devices
		InfrastructureGroup defaultUnassignedUpdateGroup = infrastructureGroupRepository.getDefaultUnassignedUpdateGroup();
        InfrastructureGroup defaultHostUpdateGroup = infrastructureGroupRepository.getDefaultHostUpdateGroup();
        InfrastructureGroup defaultHostNonWindowsUpdateGroup = infrastructureGroupRepository.getDefaultLinuxHostUpdateGroup();
		
		boolean areAllDeviceExcluded = true;

			for (InfrastructureDevice aDevice : infraDeviceList) {
				if (aDevice instanceof ServerDevice) {
				ServerDevice aServer = (ServerDevice) aDevice;
				
				aServer = serverDeviceRepository.findFullObjectById(aDevice
						.getDeviceId());
				// A non-empty host collection selects a host group. The first host's OS "ESXi" or
				// "RHEL" (any case) selects the Linux host group, and anything else or null
				// selects the host group.
				if (aServer.getHost() != null && !aServer.getHost().isEmpty()) {
					logger.info("server is of host type:"+aServer.getServiceTag());
					List<Host> selectedHost = serverDeviceRepository
							.getHostsByInfraDeviceID(aDevice.getDeviceId());
					String osName = selectedHost.get(0).getOsName();
					if (osName != null) {
						if (!osName.equalsIgnoreCase("ESXi") && !osName.equalsIgnoreCase("RHEL")) {
							aDevice.setInfraGroup(defaultHostUpdateGroup);
						} else {
							aDevice.setInfraGroup(defaultHostNonWindowsUpdateGroup);
						}
					} else {
						aDevice.setInfraGroup(defaultHostUpdateGroup);
					}
				} else {
					logger.info("server is of not of host type:"+aServer.getServiceTag());
					aDevice.setInfraGroup(defaultUnassignedUpdateGroup);
				}
				infrastructureDeviceRepository.createOrUpdateDevice(aDevice);
			} else {
				// Non-server devices are only logged, so excluding a chassis or other device type
				// leaves its membership unchanged.
				logger.info("Not a server device instance:"+aDevice.getServiceTag());
			}
		}
		logger.info("Exiting the method excludeDevicesFromtheGroup()");
		return areAllDeviceExcluded;
	}
	
	 /**
	  * Applies the base display rule, covering servers and chassis only (not IOA or storage), then
	  * keeps components whose instance id contains any filter string. The special filter "Others"
	  * (any case) keeps components whose instance id contains none of the known component strings
	  * from getAllComponents. The method returns null when the id is neither a server nor a
	  * chassis.
	  */
	 @Override
	    public Set<DeviceSoftware> getDisplayableComponentByCompoentFilter(long infraDeviceId,List<String> filterStrings) {
	    	
	    	
	    	logger.info("filterStrings:"+filterStrings);
	    	logger.info("filter string size:"+filterStrings.size());
	    	
	    	ChassisDevice chassisDevice = null;
	        // Unlike getDisplayableComponent, the fallback here is a chassis lookup only; IOA and
	        // storage ids return null.
	        ServerDevice infraDevice = serverDeviceRepository.findById(infraDeviceId);

	        // It might be Chassis Device ....
	        if (infraDevice == null) {
	            logger.debug("Invalid infraDevice Id for Server Device" + infraDeviceId);
	            chassisDevice = serverDeviceRepository.findChassisDeviceById(infraDeviceId);
	            logger.debug("Found Chassis Device with ID: " + infraDeviceId);
	            if (chassisDevice == null) {
	                logger.error("No Device found for infraDevice ID: " + infraDeviceId);
	                return null;
	            }
	        }
	 

	        Set<DeviceSoftware> responseDeviceSoftwareSet = new HashSet<DeviceSoftware>();
	        // 1. check with 11G also
	        // 1.1. check for Chassis as now Chassis has displayable components
	        boolean is11G = false;
	        if (infraDevice != null &&
	                infraDevice.getGeneration().equalsIgnoreCase(DiscoverServerDevice.SystemGeneration.Generation11.toString())) {
	            is11G = true;
	            logger.debug("11G's display component.");
	        }

	        boolean isChassis = false;
	        if (chassisDevice != null) {
	            isChassis = true;
	            logger.debug("Set all Chassis Device components displayable: " + chassisDevice.getDeviceId());
	            logger.debug("Chassis Device Status: " + chassisDevice.getDeviceType().getDeviceType());
	            logger.debug("Chassis Device Status: " + DeviceTypeEnum.CHASSIS.getId());
	        }
	        // 1.1 Filter on firmware updatable : Firmware updatable should be true only for firmware update

	        Set<DeviceSoftware> deviceSoftwareSet = infrastructureDeviceRepository.getAllDeviceSoftware(
	                infraDeviceId);
	        logger.debug("get Device Software for Infra Device: ");
	        
	        for (DeviceSoftware deviceSoftware : deviceSoftwareSet) {
	        	
	        	// On a chassis or an 11G server every installed component passes this gate; on
	        	// other servers only firmware-updatable ones do.
	        	if ((deviceSoftware.getFirmwareUpdatable() != null || deviceSoftware.getStatus() != null) && 
	            		deviceSoftware.getStatus().equalsIgnoreCase("Installed") && 
	                    ( deviceSoftware.getFirmwareUpdatable()|| is11G || isChassis )) {
	            	
	        		 for (String componentString : filterStrings) {
	            		 
	            		 // The "Others" test ignores case, but ordinary filter strings are matched
	            		 // case-sensitively by contains.
	            		 if(componentString.equalsIgnoreCase("Others")) {
	            			 
	            			 // "Others" matches components that belong to none of the known component types
	            			 int componenetCount = 0;
	            			 
	            			 List<String> otherList = getAllComponents();
	            			 
	            			 for(String componentSubString : otherList) {
	            				 
	            				 logger.info("othercomponent"+componentSubString);
	            				 logger.info(deviceSoftware.getInstanceId().toString());
	            				 
	            				 // Counts how many known component strings occur in the instance
	            				 // id; any single occurrence stops the component from counting as
	            				 // "Others".
	            				 if(deviceSoftware.getInstanceId().toString().contains(componentSubString)){
	            					 
	            					 componenetCount = componenetCount+1;
	            				 }

	            			 }
	            			 
	            			 logger.info(componenetCount+"componenetCount");
	            			 
	            			 // A zero count adds the component. The loop then goes on to the
	            			 // remaining filter strings, and the set keeps it only once.
	            			 if (componenetCount == 0) {
	            				 
	            				 responseDeviceSoftwareSet.add(deviceSoftware);
	            			 }
	            		 } else {
	            		 
	            		     // Substring match: filter "abc" matches instance id "x-abc-1". The
	            		     // break stops testing further filters once the component is added.
	            		     if(deviceSoftware.getInstanceId().contains(componentString)) {             		
	            			
	            			      responseDeviceSoftwareSet.add(deviceSoftware);
	            			      break;
	            		 }
	            		 }           			 
	            	 }
	        	}
	            
	    }
	        logger.debug("Displayable Components are : " + responseDeviceSoftwareSet.size());
	        logger.info("Exititng the method getDisplayableComponentByCompoentFilter()");
			return responseDeviceSoftwareSet;
	    }
	 
	 /**
	  * Dispatches on which filter lists are non-empty. With neither, the unfiltered method runs;
	  * with only the component list, the component filter runs; with only the nature list, the
	  * nature filter runs. When both are given, a component must first match a component string
	  * (or "Others") and then a nature string against its version info for the given update
	  * source. Servers and chassis are supported, and other ids return null.
	  */
	 @Override
	    public Set<DeviceSoftware> getDisplayableComponentByComponentAndNatureOfUpdateFilter(long infraDeviceId,List<String> componentFilterStrings,List<String> natureOfUpdateFilterStrings,Long updateSourceId) {
	    	logger.debug("in getDisplayableComponentByComponentAndNatureOfUpdateFilter " + infraDeviceId);
	    	
	    	// Null and empty lists are treated alike throughout this dispatch.
	    	if((componentFilterStrings == null || componentFilterStrings.isEmpty()) && (natureOfUpdateFilterStrings == null || natureOfUpdateFilterStrings.isEmpty())) {
	    		return getDisplayableComponent(infraDeviceId);
	    	} else if((componentFilterStrings != null && !componentFilterStrings.isEmpty()) && (natureOfUpdateFilterStrings == null || natureOfUpdateFilterStrings.isEmpty())){
	    		return getDisplayableComponentByCompoentFilter(infraDeviceId, componentFilterStrings);
	    	} else if((componentFilterStrings == null || componentFilterStrings.isEmpty()) && (natureOfUpdateFilterStrings != null && !natureOfUpdateFilterStrings.isEmpty())){
	    		// Falls through below only when both lists are non-empty, which is the combined
	    		// case.
	    		return getDisplayableComponentByNatureOfUpdateFilter(infraDeviceId, natureOfUpdateFilterStrings,updateSourceId);
	    	}
	    	
	    	logger.info("componentFilterStrings:"+componentFilterStrings);
	    	logger.info("componentFilterStrings size:"+componentFilterStrings.size());
	    	
	    	ChassisDevice chassisDevice = null;
	        ServerDevice infraDevice = serverDeviceRepository.findById(infraDeviceId);

	        // It might be Chassis Device ....
	        if (infraDevice == null) {
	            logger.debug("Invalid infraDevice Id for Server Device" + infraDeviceId);
	            chassisDevice = serverDeviceRepository.findChassisDeviceById(infraDeviceId);
	            logger.debug("Found Chassis Device with ID: " + infraDeviceId);
	            if (chassisDevice == null) {
	                logger.error("No Device found for infraDevice ID: " + infraDeviceId);
	                return null;
	            }
	        }
	 

	        Set<DeviceSoftware> responseDeviceSoftwareSet = new HashSet<DeviceSoftware>();
	        // 1. check with 11G also
	        // 1.1. check for Chassis as now Chassis has displayable components
	        boolean is11G = false;
	        if (infraDevice != null &&
	                infraDevice.getGeneration().equalsIgnoreCase(DiscoverServerDevice.SystemGeneration.Generation11.toString())) {
	            is11G = true;
	            logger.debug("11G's display component.");
	        }

	        boolean isChassis = false;
	        if (chassisDevice != null) {
	            isChassis = true;
	            logger.debug("Set all Chassis Device components displayable: " + chassisDevice.getDeviceId());
	            logger.debug("Chassis Device Status: " + chassisDevice.getDeviceType().getDeviceType());
	            logger.debug("Chassis Device Status: " + DeviceTypeEnum.CHASSIS.getId());
	        }
	        // 1.1 Filter on firmware updatable : Firmware updatable should be true only for firmware update

	        Set<DeviceSoftware> deviceSoftwareSet = infrastructureDeviceRepository.getAllDeviceSoftware(
	                infraDeviceId);
	        logger.debug("get Device Software for Infra Device: ");
	        
	        for (DeviceSoftware deviceSoftware : deviceSoftwareSet) {
	        	
	        	// The trailing list checks repeat what the dispatch already guaranteed, so every
	        	// component reaching the loop has both filter lists available.
	        	if ((deviceSoftware.getFirmwareUpdatable() != null || deviceSoftware.getStatus() != null) && 
	            		deviceSoftware.getStatus().equalsIgnoreCase("Installed") && 
	                    ( deviceSoftware.getFirmwareUpdatable()|| is11G || isChassis )
	                    && componentFilterStrings !=null && !componentFilterStrings.isEmpty() && natureOfUpdateFilterStrings != null && !natureOfUpdateFilterStrings.isEmpty()) {
	            	
	        		 // Component strings are tried in list order, and the first one contained in
	        		 // the instance id decides the outcome; the break further down ends the loop
	        		 // whether or not a nature string matched.
	        		 for (String componentFilterString : componentFilterStrings) {
	        			 
	        			 if(deviceSoftware.getInstanceId().contains(componentFilterString)) {
	        				 
	        				 // Version info is per update source, device and instance id; null
	        				 // means no comparison is recorded, and then no nature string can add
	        				 // the component.
	        				 DeviceSoftwareVersionInfo deviceSwVersionInfo = infrastructureDeviceRepository.
	        						 getDeviceSoftwareVersionInfo(updateSourceId,infraDeviceId,deviceSoftware.getInstanceId());
	        				 
	        				 for(String natureOfupdateString : natureOfUpdateFilterStrings) {
	        					  
		        				 if(deviceSwVersionInfo != null) {
		        					 // Nature strings equal to the DOWNGRADE or SAME comparison
		        					 // strings are matched against the update action, ignoring
		        					 // case. For example, filter "SAME" keeps a component whose
		        					 // action is "same".
		        					 if(natureOfupdateString.equalsIgnoreCase(NatureOfUpdateTypeFilterEnum.DOWNGRADE.getComparisonString()) || natureOfupdateString.equalsIgnoreCase(NatureOfUpdateTypeFilterEnum.SAME.getComparisonString())) {
	        				 
		        						 if(deviceSwVersionInfo.getUpdateAction().equalsIgnoreCase(natureOfupdateString)) {
		        							 responseDeviceSoftwareSet.add(deviceSoftware);
		        							 break;
		        						 }
		        					 } else {
		        						 // Any other nature string is treated as a criticality: it
		        						 // adds the component only when it equals the criticality,
		        						 // ignoring case, and the action is "UPGRADE".
		        						 if(deviceSwVersionInfo.getCriticality() != null && !deviceSwVersionInfo.getCriticality().isEmpty()) {
		        							 if (deviceSwVersionInfo.getCriticality().equalsIgnoreCase(natureOfupdateString) && deviceSwVersionInfo.getUpdateAction().equalsIgnoreCase("UPGRADE")) {
		        								 responseDeviceSoftwareSet.add(deviceSoftware);
		        								 break;
		        							 }
		        						 } else {
		        							 // An empty or null criticality ends the scan of the
		        							 // remaining nature strings for this component,
		        							 // leaving it out unless an earlier string already
		        							 // added it.
		        							 break;
		        						 }
		        					 }
		        				 }
	        				 }
			            		 
	        				 // Stops after the first matching component string, so later component
	        				 // strings in the list are never tried for this component.
	        				 break;	        			 
	        		
	        			 }
	        			 
	        			 else if(componentFilterString.equalsIgnoreCase("Others")) {
	        				 
	        				 // "Others" matches components that belong to none of the known component types
	        				 int componenetCount = 0;	        			 
	        				 List<String> otherList = getAllComponents();	        			 
	        				 for(String componentSubString : otherList) {	        				 
	        					 logger.info("othercomponent"+componentSubString);
	        					 logger.info(deviceSoftware.getInstanceId().toString());	        				 
	        					 if(deviceSoftware.getInstanceId().toString().contains(componentSubString)){	        				 
	        						 componenetCount = componenetCount+1;
	        					 }
	        				 }
	        			 
	        				 logger.info(componenetCount+"componenetCount");
	        			 
	        				 // The "Others" branch is reached only when the instance id does not
	        				 // contain the string "Others" itself. It applies the same nature
	        				 // checks once the component matches no known component string.
	        				 if (componenetCount == 0) {	        				 
	        					 DeviceSoftwareVersionInfo deviceSwVersionInfo = infrastructureDeviceRepository.
	        							 getDeviceSoftwareVersionInfo(updateSourceId,infraDeviceId,deviceSoftware.getInstanceId());	    	        				 
	        					 for(String natureOfupdateString : natureOfUpdateFilterStrings) {	        					  
	        						 if(deviceSwVersionInfo != null) {	    		        			 
	        							 if(natureOfupdateString.equalsIgnoreCase(NatureOfUpdateTypeFilterEnum.DOWNGRADE.getComparisonString()) || natureOfupdateString.equalsIgnoreCase(NatureOfUpdateTypeFilterEnum.SAME.getComparisonString())) {	        				 
	        								 if(deviceSwVersionInfo.getUpdateAction().equalsIgnoreCase(natureOfupdateString)) {	    		        					
	        									 responseDeviceSoftwareSet.add(deviceSoftware);
	        									 break;
	        								 }
	        							 } else {
	        								 if(deviceSwVersionInfo.getCriticality() != null && !deviceSwVersionInfo.getCriticality().isEmpty()) {	    			   	        			 
	        									 if (deviceSwVersionInfo.getCriticality().equalsIgnoreCase(natureOfupdateString) && deviceSwVersionInfo.getUpdateAction().equalsIgnoreCase("UPGRADE")) {	    			   	        			 
	        										 responseDeviceSoftwareSet.add(deviceSoftware);
	        										 break;
	        									 }
	        								 } else {	    		        					 
	        									 break;
	        								 }
	        							 }
	        						 }
	        					 }
	        					 // As in the named-component branch, one "Others" evaluation ends
	        					 // the loop for this component.
	        					 break;
	        				 }
	        			 }
	        		 }
	        	}
	            
	    }
	        logger.debug("Displayable Components are : " + responseDeviceSoftwareSet.size());
	        logger.info("Exititng the method getDisplayableComponentByCompoentFilter()");
			return responseDeviceSoftwareSet;
	    }
	 
	 /**
	  * Applies the base display rule for servers and chassis, then keeps components whose version
	  * info for the given update source matches any nature string. The rules are the same as in
	  * the combined method: DOWNGRADE and SAME against the update action, and other strings
	  * against the criticality with action "UPGRADE". Null is returned when the id is neither a
	  * server nor a chassis.
	  */
	 @Override
	    public Set<DeviceSoftware> getDisplayableComponentByNatureOfUpdateFilter(long infraDeviceId,List<String> filterStrings,Long updateSourceId) {
	    	logger.debug("in getDisplayableComponentByNatureOfUpdateFilter for " + infraDeviceId);
	    	
	    	ChassisDevice chassisDevice = null;
	        ServerDevice infraDevice = serverDeviceRepository.findById(infraDeviceId);

	        // It might be Chassis Device ....
	        if (infraDevice == null) {
	            logger.debug("Invalid infraDevice Id for Server Device" + infraDeviceId);
	            chassisDevice = serverDeviceRepository.findChassisDeviceById(infraDeviceId);
	            logger.debug("Found Chassis Device with ID: " + infraDeviceId);
	            if (chassisDevice == null) {
	                logger.error("No Device found for infraDevice ID: " + infraDeviceId);
	                return null;
	            }
	        }
	 

	        Set<DeviceSoftware> responseDeviceSoftwareSet = new HashSet<DeviceSoftware>();
	        // 1. check with 11G also
	        // 1.1. check for Chassis as now Chassis has displayable components
	        boolean is11G = false;
	        if (infraDevice != null &&
	                infraDevice.getGeneration().equalsIgnoreCase(DiscoverServerDevice.SystemGeneration.Generation11.toString())) {
	            is11G = true;
	            logger.debug("11G's display component.");
	        }

	        boolean isChassis = false;
	        if (chassisDevice != null) {
	            isChassis = true;
	            logger.debug("Set all Chassis Device components displayable: " + chassisDevice.getDeviceId());
	            logger.debug("Chassis Device Status: " + chassisDevice.getDeviceType().getDeviceType());
	            logger.debug("Chassis Device Status: " + DeviceTypeEnum.CHASSIS.getId());
	        }
	        // 1.1 Filter on firmware updatable : Firmware updatable should be true only for firmware update

	        Set<DeviceSoftware> deviceSoftwareSet = infrastructureDeviceRepository.getAllDeviceSoftware(
	                infraDeviceId);
	        logger.debug("get Device Software for Infra Device: ");
	        for (DeviceSoftware deviceSoftware : deviceSoftwareSet) {
	        	
	        	if ((deviceSoftware.getFirmwareUpdatable() != null || deviceSoftware.getStatus() != null) && 
	            		deviceSoftware.getStatus().equalsIgnoreCase("Installed") && 
	                    ( deviceSoftware.getFirmwareUpdatable()|| is11G || isChassis )) {
	            	
	        		// Looked up per component. A missing record leaves the component out however
	        		// many nature strings are given.
	        		DeviceSoftwareVersionInfo deviceSwVersionInfo = infrastructureDeviceRepository.getDeviceSoftwareVersionInfo(updateSourceId, infraDeviceId, deviceSoftware.getInstanceId());
	        			
	        		if(deviceSwVersionInfo != null) {
	        			
	        		
	        			 for (String natureOfupdateString : filterStrings) {		
	        				 
	        				 if(natureOfupdateString.equalsIgnoreCase(NatureOfUpdateTypeFilterEnum.DOWNGRADE.getComparisonString()) || natureOfupdateString.equalsIgnoreCase(NatureOfUpdateTypeFilterEnum.SAME.getComparisonString())) {
	        					 
	        					 logger.info(natureOfupdateString);
	        				 
	        				 // Here an empty action is checked first, so a record with an empty
	        				 // action matches no DOWNGRADE or SAME filter.
	        				 if(!deviceSwVersionInfo.getUpdateAction().isEmpty() && deviceSwVersionInfo.getUpdateAction().equalsIgnoreCase(natureOfupdateString)) {
	        					 responseDeviceSoftwareSet.add(deviceSoftware);
	        					 break;
	        				 }
	        			 } else {
	        				 // The criticality path also requires a non-empty action equal to
	        				 // "UPGRADE", ignoring case.
	        				 if(deviceSwVersionInfo.getCriticality() != null && !deviceSwVersionInfo.getCriticality().isEmpty()) {
	        		 if (deviceSwVersionInfo.getCriticality().equalsIgnoreCase(natureOfupdateString) && !deviceSwVersionInfo.getUpdateAction().isEmpty() && deviceSwVersionInfo.getUpdateAction().equalsIgnoreCase("UPGRADE")) {
			            			 responseDeviceSoftwareSet.add(deviceSoftware);
			            			break;
			            		 }
				        				 } else {
				        					 // As in the combined method, an empty criticality
				        					 // stops testing the remaining nature strings for this
				        					 // component.
				        					 break;
				        				 }
			        			 
			            	 }
	        			}
	            }
	        }
	}
	logger.debug("Displayable Components are : " + responseDeviceSoftwareSet.size());
	logger.info("Exititng the method getDisplayableComponentByCompoentFilter()");
	return responseDeviceSoftwareSet;
	    }
	 
	 /**
	  * Flattens the component strings of ComponentTypeFilterEnum.componentsMap into one list, in
	  * key order. It reads keys 1 through the map's size, so every list is collected only when the
	  * keys are exactly the consecutive integers starting at 1.
	  */
	 public List<String> getAllComponents() {
		 
		 Map<Integer, List<String>> compList = ComponentTypeFilterEnum.componentsMap;
		 
		 List<String> componentFilterList = new ArrayList<String>();
			
			for(int count=1 ; count<=ComponentTypeFilterEnum.componentsMap.size(); count++ ) {
				
				List<String> componenetList = compList.get(count);
				
				// Duplicates across keys are kept; callers only test containment, so a repeated
				// string just raises the "Others" count.
				for(String componenent : componenetList) {					
					componentFilterList.add(componenent);					
				}				
			}
			
			return componentFilterList;
		}
	
	 /**
	  * Parses lifecycle-template JSON with Jackson and returns the "updatesource" attribute value
	  * of the firmware-update component. It returns an empty string when that component is not
	  * selected, the attribute is empty, no such component or attribute exists, or the JSON cannot
	  * be parsed.
	  */
	 public String getUpdateSourceInLctMetaData(String metadata) {
		 	
		 String updateSource = "";

		 try {
	            // A new mapper per call keeps the method free of shared state; the empty
	            // LctMetadata is replaced by the parsed object on the next line.
	            ObjectMapper objectMapper = new ObjectMapper();
	            LctMetadata lctMetadataObj = new LctMetadata();

	            lctMetadataObj = objectMapper.readValue(metadata,
	            		LctMetadata.class);

		   List<ScpComponent> scpComponents = lctMetadataObj.getScpComponents();
                    // retrieve fw update values from json
		   for (ScpComponent scpComponent : scpComponents) {
                        logger.debug("component fqdd val is: " +scpComponent.getComponentFqdd());
                        // The FQDD is compared, ignoring case, with the FWUPDATE name of LTALEnum;
                        // the first matching component ends the search through the break further
                        // down.
                        if (scpComponent.getComponentFqdd().equalsIgnoreCase(LTALEnum.FWUPDATE.toString())) {
                            
                            logger.debug("component selected attr val is: " +scpComponent.getComponentMetaData().isComponentSelected());
                            // Only a selected firmware-update component can name a source. An
                            // unselected one returns the empty string straight away.
                            if (scpComponent.getComponentMetaData().isComponentSelected() == true) {
                                // Only the attributes of the first component group are searched
                                // for the source attribute.
                                List<ComponentAttribute> componentAttributes = scpComponent.getComponentGroups().get(0).getComponentAttributes();
                                
                                for (ComponentAttribute  componentAttribute : componentAttributes) {
                   
                                    // The attribute name is matched case-insensitively, so
                                    // "UpdateSource" is found as well.
                                    if (componentAttribute.getAttributeName().equalsIgnoreCase("updatesource")) {
                        
                                        logger.debug("Update source attribute value is: " +componentAttribute.getSetValue());
                        
                                        if (componentAttribute.getSetValue() != null && !componentAttribute.getSetValue().isEmpty()) {
                                            updateSource = String.valueOf(componentAttribute.getSetValue());
                                            logger.debug("Update source Id is: " +updateSource);
                                        } else {
                                            logger.debug("Update source attribute is not available in LCT json data." +
                                            		     " Cannot update firmware for server ");
                                            // An empty set value returns the empty string, which
                                            // can never equal a source id in
                                            // checkUpdateSourceInLctMetaData.
                                            return updateSource;
                                        }
                                        break;
                                    }
                                }
                            } else {
                                logger.debug("FW update component not selected. Returining...");
                               
                                return updateSource;
                            }
                            break;
                        }
                    }
				
			} catch (IOException e) {
				// unparsable metadata yields no update source
			}
	     
		 // Reached after a found value, after no matching component or attribute, or after a parse
		 // failure; in the last two cases the result is still the empty initial value.
		 return  updateSource; 
	   
	 }
	 
	 /**
	  * Compares the template's source value with the id as decimal text. For example, a value "12"
	  * matches id 12, but "012" or an empty value does not.
	  */
	 public boolean checkUpdateSourceInLctMetaData(String metadata,Long updateSrcID) {
		 logger.info("Entering to checkUpdateSourceInLctMetaData()");
		 
		 String lctupdateSource = getUpdateSourceInLctMetaData(metadata);
		 
		 if (lctupdateSource != null)
		 {
		 logger.info("hypeProfile : "+ lctupdateSource);
		 logger.info("osProfileID : " + updateSrcID);
	
		 // An exact, case-sensitive string comparison against String.valueOf of the id.
		 if(lctupdateSource.equals(String.valueOf(updateSrcID))) {
		 
		  return true;
		}
		}
		 return false;
	}

	/**
	 * Mirrors the other HTTPS and edit paths: the core saves the edit first, then background
	 * post-processing re-resolves the HTTPS index paths and re-caches the catalog.
	 */
	@Override
	public void editHTTPSUpdateSource(Long sourceId, String sourceName,
			String sourceDesc, String sourceLocation,
			long connectionProfileId, boolean isProxyRequired,
			long proxyConnectionProfileId, String cacheLocation,
			boolean isDefault) {
		           logger.info("Entering to edit HTTPS Update Source of ID " + sourceId);
		           updateCenterCore.editHTTPSUpdateSource( sourceId,  sourceName,
		        		   sourceDesc,  sourceLocation,  connectionProfileId,
		        		   isProxyRequired,  proxyConnectionProfileId,
		        		   cacheLocation,  isDefault);  
		        		   // Returns while the post-processing is still running, as in the other
		        		   // edit methods.
		        		   postCreateEditUpdateSource(sourceId,isDefault);
		        		   logger.debug("Exiting edit HTTPS Update Source");
		        		}


}
