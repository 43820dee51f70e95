/*
 * Records backup and restore jobs for groups of servers and reports which backup images each
 * server has available. A job starts as one configuration row, made by
 * createMaintainableConfigInstance, whose returned id is then passed to the methods that add one
 * device-detail row per server in the group, or a single group-wide row. Later,
 * getAllMaintainableDevices and getMaintainableGroup read those rows back to work out which
 * servers a job covers. getserverImageData works separately: it resolves each server's protection
 * vault and, for network-share vaults, lists the image folders under that server's service tag.
 */
package com.selnenia.pg.spectre.business.devicebackup;

import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.spectre.griddataservice.ws.RequestRowData;
import com.selnenia.pg.spectre.integration.devicebackup.entity.MaintainableGroupConfig;
import com.selnenia.pg.spectre.integration.devicebackup.entity.MaintainableGroupDeviceDetail;
import com.selnenia.pg.spectre.integration.devicebackup.entity.MainteinanceMethod;
import com.selnenia.pg.spectre.integration.devicebackup.jpa.MaintenanceGroupConfigRepository;
import com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ServerImageData;
import com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ServerImageDetailCustom;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceTypeEnum;
import com.selnenia.pg.tetris.business.protectionvault.ProtectionVaultCore;
import com.selnenia.pg.tetris.business.samba.smbclient.FileTypeEnum;
import com.selnenia.pg.tetris.business.samba.smbclient.NtlmPasswordAuthentication;
import com.selnenia.pg.tetris.business.samba.smbclient.SmbFile;
import com.selnenia.pg.tetris.business.task.entity.Console;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntityType;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskType;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.common.DeviceManagementConsoleRepository;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceManagement;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.integration.protectionvault.entity.ProtectionVault;
import com.selnenia.pg.tetris.integration.protectionvault.entity.ProtectionVaultTypeEnum;
import com.selnenia.pg.tetris.integration.provision.entity.Host;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Stateful in practice: fetchServerimageData writes the share connection fields below on each
 * call, so concurrent calls on one instance overwrite each other's values.
 */
public class MaintainableGroupMngrImpl implements MaintainableGroupMngr {

	private static Logger logger = Logger.getLogger(MaintainableGroupMngrImpl.class);

	@Autowired
	private ConnectionProfileMgr tetrisConnectionProfileMgr;

	@Autowired
	private ProtectionVaultCore protectionVaultCore;

	@Autowired
	private MaintenanceGroupConfigRepository maintenanceGroupConfigRepository;

	@Autowired
	private UpdateCenterCore updateCenterCore;
	
	@Autowired
	private InfrastructureDeviceRepository infrastructureDeviceRepository;

	@Autowired
	private DeviceManagementConsoleRepository deviceMgmtConsoleRepository;
	
	@Autowired
	protected ServerDeviceRepository serverDeviceRepository;
	
	/**
	 * Package-private and settable through the accessor pair below, so it can be replaced outside
	 * of injection.
	 */
	@Autowired
	JobAndLogCenterHelper jobAndLogCenterHelper;
	
	/**
	 * Vault locations are stored with backslashes; fetchServerimageData turns each one into a
	 * forward slash so the location can be split on "/".
	 */
	private static final char BACK_SLASH_CHAR = '\\';
	
	private static final char FORWD_SLASH_CHAR= '/';
	
	private static final String SLASH = "/";
	
	/**
	 * Appended to a vault location that does not already end with it, so the location always ends
	 * in a separator before slashes are converted.
	 */
	private static final String END_SLASH="\\";
	
	private static final int DIR_LIMIT = 5;
	
	
	public JobAndLogCenterHelper getJobAndLogCenterHelper() {
		return jobAndLogCenterHelper;
	}

	public void setJobAndLogCenterHelper(
			JobAndLogCenterHelper jobAndLogCenterHelper) {
		this.jobAndLogCenterHelper = jobAndLogCenterHelper;
	}


	/**
	 * Share connection details from the most recent network-share vault parsed by
	 * fetchServerimageData; fields the shown code never assigns keep null.
	 */
	String ipAddress=null;
	String shareName=null;
	String shareUsername=null;  
	String sharePasswd=null;
	String shareDomain=null;    
	String passPhrase=null;
	String imageName=null;
	
	
	

	/**
	 * Builds and persists one configuration row and returns the id the repository assigns to it.
	 * Export gives a BACKUP job tied to an existing vault. Import gives a RESTORE job whose
	 * restore type is QUICK or CUSTOM. If Export_Import_Type is neither value, the row is still
	 * saved, but without a method or a vault.
	 */
	@Override
	public long createMaintainableConfigInstance(String jobName,
			String jobDesc,
			MainteinanceMethod maintainanceMethod, long protectionVaultId, String updateTime, String Export_Import_Type, String Import_Type)
			throws RuntimeSpectreException {

		logger.info("Inside createMaintainableConfigInstance");
		MaintainableGroupConfig maintainableGroupConfig;
		maintainableGroupConfig = new MaintainableGroupConfig(); 
		
		
			maintainableGroupConfig.setJobName(jobName);
	        maintainableGroupConfig.setJobDesc(jobDesc);
	        
	        // The match ignores case, so "export" and "EXPORT" both take this branch.
	        if ("Export".equalsIgnoreCase(Export_Import_Type)){
	        
	        	maintainableGroupConfig
					.setMainteinanceMethod(MainteinanceMethod.BACKUP);
	       
	        ProtectionVault protectionVault = protectionVaultCore
					.getProtectionVaultById(protectionVaultId);
	        
			// The vault is checked only for exports. A missing vault aborts the call with error
			// 440001, carrying the id, before anything is saved.
			if (protectionVault == null) {
				logger.error("Protection Vault of ID " + protectionVaultId
						+ " doesn't exist");
				throw ExceptionUtilities.getSpectreRuntimeException(
						440001,
						String.valueOf(protectionVaultId));
			}
			maintainableGroupConfig.setProtectionVault(protectionVaultId);
			maintainableGroupConfig.setRestoreType(null);
	        }
	        
	        else if ("Import".equalsIgnoreCase(Export_Import_Type)){
					        	
	        	maintainableGroupConfig
					.setMainteinanceMethod(MainteinanceMethod.RESTORE);
	        
	        	// Import jobs are not tied to a caller-chosen vault; they are always stored with
	        	// this fixed id.
	        	Long protectionVaultIdRestore = new Long(11111L);
	        	maintainableGroupConfig.setProtectionVault(protectionVaultIdRestore);
	        
	        	// These two checks are independent. An Import_Type matching neither one leaves the
	        	// restore type unset.
	        	if ("quickrestore".equalsIgnoreCase(Import_Type)){
	        		maintainableGroupConfig.setRestoreType("QUICK");
	        						
	        	}
	        
	        	if ("customrestore".equalsIgnoreCase(Import_Type)){
	        		maintainableGroupConfig.setRestoreType("CUSTOM");
	        		
	        	}
	        }      
	    
			
		// The returned id is the configId that the device-detail methods expect.
		long configId = maintenanceGroupConfigRepository
				.createOrUpdateConfig(maintainableGroupConfig);

		logger.info("Exiting createMaintainableConfigInstance");
		return configId;
	}
	

	@Override
	public MaintainableGroupConfig findByJobName(String jobName) {
		return maintenanceGroupConfigRepository.findByJobName(jobName);
	}

	@Override
	public MaintainableGroupConfig findById(long configId) {
		return maintenanceGroupConfigRepository
				.findConfigurationById(configId);
	}

	/**
	 * Adds one device-detail row to an existing configuration. A null deviceId makes the row stand
	 * for the whole group, which getAllMaintainableDevices later expands. Missing configuration or
	 * group throws. A deviceId that is not a server returns quietly without saving anything.
	 */
	@Override
	public void createMainteinanceGroupDeviceDetails(long configId,
			Long groupId, Long deviceId, String Export_Import, String Import_Type, List<RequestRowData> importRequestRowdata, List<ServerImageDetailCustom> serverImageDetailCustom)
			throws RuntimeSpectreException {

		logger.info("Inside createUpdateGroupDeviceDetails");

		MaintainableGroupDeviceDetail deviceDetail = new MaintainableGroupDeviceDetail();

		// Error 440002 is raised here, before any lookup of the group or the device.
		MaintainableGroupConfig mainteinanceGroupConfig = findById(configId);
		if (mainteinanceGroupConfig == null) {
			logger.error("Mainteinance Group Configuration of ID " + configId
					+ " doesn't exist");
			throw ExceptionUtilities.getSpectreRuntimeException(
					440002,
					String.valueOf(configId));
		}

		deviceDetail.setMaintainableGroupConfig(mainteinanceGroupConfig);
		
		// Find the infrastructure group and set it to the deviceDetail object.
		InfrastructureGroup infrastructureGroup = updateCenterCore
				.findInfrastructureGroupById(groupId);
		
		// Error 400012 takes no argument, so the group id does not appear in the exception.
		if (infrastructureGroup == null) {
			logger.error("Infrastructure Device is not part of any Infrastructure Group.");
			throw ExceptionUtilities.getSpectreRuntimeException(400012);
		}
		deviceDetail.setInfrastructureGroup(infrastructureGroup);
		
		// Find the device Id and validate it. Note that device Id is null at this stage if selected from the group.
		if (deviceId != null) {
			// A device is accepted only if it exists and its type enum is SERVER.
			InfrastructureDevice infraDevice = infrastructureDeviceRepository
					.findById(deviceId);
			if (infraDevice == null
					|| infraDevice.getDeviceType().getEnum() != DeviceTypeEnum.SERVER) {
				logger.error("Infrastructure Device is not a server."
						+ (infraDevice == null ? "" : infraDevice.getDeviceType().getDeviceType()));
				// This path returns normally, so a caller cannot tell it apart from a successful
				// save.
				return;
			}
		}

		// This is set even when deviceId is null; that null is what marks the row as group-wide.
		deviceDetail.setInfrastructureDevice(deviceId);
		

		if ("Import".equalsIgnoreCase(Export_Import)){
			logger.debug("Persist for an import operation: "+ Export_Import);
		
				// For quick restore, importRequestRowdata must not be null. Each row whose
				// contentId equals the device id as text sets the preserve flag; when several rows
				// match, the last one wins.
				if("quickrestore".equalsIgnoreCase(Import_Type)){
					
					Iterator importReqiterator = importRequestRowdata.iterator();
					while (importReqiterator.hasNext()){
						RequestRowData requestRowData = (RequestRowData) importReqiterator.next();
						// With a null deviceId no row can match, so a group-wide row keeps the
						// entity's default preserve flag.
						if (deviceId != null && deviceId.toString().equalsIgnoreCase(requestRowData.getContentId())){
							List<String> rowData = requestRowData.getData();
							if (rowData.size() >= 1) {
								logger.info(rowData.get(0));
								// Boolean.parseBoolean returns true only for "true" in any case;
								// any other text, such as "yes", gives false.
								deviceDetail.setPreserveData(Boolean.parseBoolean(rowData.get(0)));
								deviceDetail.setDevice_image(null);	
							} // end if Data Size	
							
						}						
					}
							
				}
				
				else if("customrestore".equalsIgnoreCase(Import_Type)){
						logger.info("custom restore operation");
						// For custom restore, serverImageDetailCustom must not be null. The row
						// whose id matches the device supplies both the image and the preserve
						// flag, and a later match overwrites an earlier one.
						Iterator serverDetailsCustomiter = serverImageDetailCustom.iterator();
						while (serverDetailsCustomiter.hasNext()){
							ServerImageDetailCustom serverImageDetailCustomRow = (ServerImageDetailCustom)serverDetailsCustomiter.next();
							if(deviceId != null && deviceId.toString().equalsIgnoreCase(Long.toString(serverImageDetailCustomRow.getId()))){
								deviceDetail.setDevice_image(serverImageDetailCustomRow.getBackUpImage());
								deviceDetail.setPreserveData(serverImageDetailCustomRow.isPreserveData());
							}
						}
				}
				
			
		}
		
		// Export jobs also reach this save, with no preserve flag or image set by this method.
		maintenanceGroupConfigRepository
		.createOrUpdateDeviceDetails(deviceDetail);

		logger.info("Exiting createUpdateGroupDeviceDetails");
	}

	@Override
	public MaintainableGroupDeviceDetail getDetailsByInstanceAndDevice(
			long instanceId, long deviceId) {
		logger.debug("Find maintainable device detail by id and device: ");
		return maintenanceGroupConfigRepository.findGroupDeviceDetailByIdAndDevice(
			instanceId, deviceId);
	}

	/**
	 * Builds, but does not save, a Task that targets one server group through a single console
	 * entity. Callers must persist or submit the returned task themselves. Any exception is logged
	 * and thrown again unchanged.
	 */
	@Override
	public Task scheduleDeviceMainteinanceTask(String name, String description,
			String user, boolean bRunNow,
			String schedule,
			boolean isRecur, int interval, long groupId, String groupName,
			TaskTypeEnum taskTypeEnum, String consoleFqdn)
			throws Exception {
		logger.info("Inside scheduleFirmwareUpgradeTask");

		Task task;
		try {
			/**
			 * Create Task
			 */
			task = new Task();

			task.setName(name);
			task.setDescription(description);
			// Audit Data set start
			logger.debug("Created By" + user);
			task.setCreatedBy(user);
			// Audit Data set end
			task.setCollectionSize(0);
			// Collection size and client id start at zero for every task built here.
			task.setClientId(0L);

			// Setting console entity for update
			List<ConsoleEntity> consoleEntities = new ArrayList<ConsoleEntity>();

			ConsoleEntity consoleEntity = null;
			Console console = new Console();

			// The console is identified only by its network address, using the FQDN passed in.
			console.setNetworkAddress(consoleFqdn);
			consoleEntity = new ConsoleEntity();
			consoleEntity.setName(groupName);
			// The whole group is targeted as one SERVER_GROUP entity keyed by groupId, not as
			// individual servers.
			consoleEntity.setType(ConsoleEntityType.SERVER_GROUP);
			consoleEntity.setConsole(console);
			consoleEntity.setEntityId(groupId);

			consoleEntities.add(consoleEntity);
			logger.debug("Console Entity has been created successfully.");

			// The list always holds exactly the one entity built above.
			task.setConsoleEntities(consoleEntities);
			task.setSchedule(schedule);
			task.setRecurring(isRecur);
			task.setInterval(interval);
			// The task type's id comes from the enum, so the name and the id always agree.
			TaskType taskType = new TaskType();
			taskType.setName(taskTypeEnum);
			taskType.setId(taskTypeEnum.getId());
			task.setTaskType(taskType);
		} catch (Exception e) {
			logger.error(e.getMessage());
			throw e;
		}
		
		logger.info("Exiting scheduleFirmwareUpgradeTask");
		return task;
	}
	
	/**
	 * Turns a configuration's device-detail rows into the set of server devices the job covers. A
	 * null query result gives an empty set. Any failure is replaced by a RuntimeSpectreException
	 * with error id 440014, so the original cause survives only in the log.
	 */
	@Override
	public Set<InfrastructureDevice> getAllMaintainableDevices(Long updateConfigId) {
		logger.info("Inside getAllFwScheduledDevices");
		try {
			List<MaintainableGroupDeviceDetail> deviceList = maintenanceGroupConfigRepository
					.findMaintenanceGroupDeviceDetailByConfigId(updateConfigId);
			Set<InfrastructureDevice> infraDeviceList = new HashSet<>();
			// A single row with a null device is the group-wide marker written by
			// createMainteinanceGroupDeviceDetails with a null deviceId. For example, a group
			// holding three servers and a switch yields those three servers.
			if (deviceList != null && deviceList.size() == 1 && deviceList.get(0).getInfrastructureDevice() == null) {
				logger.debug("Server List is null, add all server of group");
				// All devices from a group are scheduled
				InfrastructureGroup group = (deviceList.get(0)).getInfrastructureGroup();
				// Expands the marker from the group's displayable infrastructure, keeping only
				// servers.
				Set<InfrastructureDevice> infraDevices = updateCenterCore.getDisplayableInfrastructure(group);
				for (InfrastructureDevice device : infraDevices) {
					if (device.getDeviceType().getEnum() == DeviceTypeEnum.SERVER) {
						infraDeviceList.add(device);
					}
				}
			} else if (deviceList != null){
				logger.debug("Server list size is "+deviceList.size());
				// If all devices from a group are not scheduled
				for (MaintainableGroupDeviceDetail device : deviceList) {
					// Rows for devices that no longer exist, or that are no longer servers, are
					// skipped without error.
					Long deviceId = device.getInfrastructureDevice();
					InfrastructureDevice infraDevice = infrastructureDeviceRepository
							.findById(deviceId);
					if (infraDevice != null
							&& infraDevice.getDeviceType().getEnum() == DeviceTypeEnum.SERVER) {
						logger.debug("Server list size is "+deviceList.size());
						infraDeviceList.add(infraDevice);
					}
				}
			}
			
			if (infraDeviceList!= null){
				logger.debug("Exiting the method findInfraDevicesByConfigId, size of returned infra device list is :"+infraDeviceList.size());
			}
			logger.info("Exiting getAllFwScheduledDevices");
			return infraDeviceList;
		} catch (Exception ex) {
			logger.error("Exception in obtaining Maintainable Device Details from DB: "
					+ ex);
			// Only the error id is set on the new exception; the caught exception is not attached
			// to it.
			RuntimeSpectreException noDeviceExc = new RuntimeSpectreException();
			noDeviceExc
					.setErrorID(440014);
			throw noDeviceExc;
		}
	}



	/**
	 * Takes the group from the first detail row and assumes that every row of a configuration
	 * shares it. Returns null when no rows exist.
	 */
	@Override
	public InfrastructureGroup getMaintainableGroup(Long updateConfigId) {
		logger.info("Inside getFwScheduledGroup");
		List<MaintainableGroupDeviceDetail> deviceList = maintenanceGroupConfigRepository
				.findMaintenanceGroupDeviceDetailByConfigId(updateConfigId);
		// A non-null but empty list also gives null.
		if (deviceList != null && deviceList.size() > 0) {
			return deviceList.get(0).getInfrastructureGroup();
		}
		return null;
	}

	public ProtectionVaultCore getProtectionVaultCore() {
		return protectionVaultCore;
	}

	public void setProtectionVaultCore(ProtectionVaultCore protectionVaultCore) {
		this.protectionVaultCore = protectionVaultCore;
	}

	public MaintenanceGroupConfigRepository getMaintenanceGroupConfigRepository() {
		return maintenanceGroupConfigRepository;
	}

	public void setMaintenanceGroupConfigRepository(
			MaintenanceGroupConfigRepository maintenanceGroupConfigRepository) {
		this.maintenanceGroupConfigRepository = maintenanceGroupConfigRepository;
	}

	public UpdateCenterCore getUpdateCenterCore() {
		return updateCenterCore;
	}

	public void setUpdateCenterCore(UpdateCenterCore updateCenterCore) {
		this.updateCenterCore = updateCenterCore;
	}

	public InfrastructureDeviceRepository getInfrastructureDeviceRepository() {
		return infrastructureDeviceRepository;
	}

	public void setInfrastructureDeviceRepository(
			InfrastructureDeviceRepository infrastructureDeviceRepository) {
		this.infrastructureDeviceRepository = infrastructureDeviceRepository;
	}
	
	public DeviceManagementConsoleRepository getDeviceMgmtConsoleRepository() {
		return deviceMgmtConsoleRepository;
	}

	public void setDeviceMgmtConsoleRepository(
			DeviceManagementConsoleRepository deviceMgmtConsoleRepository) {
		this.deviceMgmtConsoleRepository = deviceMgmtConsoleRepository;
	}
	
	
	/**
	 * Returns one ServerImageData per id, in the order given. Each entry comes from
	 * fetchServerimageData, so a single id's failure to find a vault yields a "Not Available"
	 * entry rather than an exception.
	 */
	@Override
	public List<ServerImageData>getserverImageData(LinkedList<Long> listOfServers)
	{
		
		List<ServerImageData> serverImageDataList = new LinkedList<ServerImageData>();
		
		// A null id in the list still adds an entry, holding only default values.
		Iterator listOfServerIterator = listOfServers.iterator();
		while(listOfServerIterator.hasNext()){
			
			Long deviceId = (Long) listOfServerIterator.next();
			
			ServerImageData serverImageData = fetchServerimageData(deviceId);
			
			serverImageDataList.add(serverImageData);
		}
		
		return serverImageDataList;
	}
	
	/**
	 * Collects the group name, address, identifier, vault name, preserve flag and image names for
	 * one server. Vault problems are absorbed into a fallback entry. The device lookups themselves
	 * are not guarded, so a missing infrastructure device throws out of this method.
	 */
	private ServerImageData fetchServerimageData(Long deviceId)
	{
		ProtectionVault protectionVault = null;
		List<ProtectionVault> protectionVaultList =  new ArrayList<ProtectionVault>();
		
		ServerImageData serverImageDataConfig = new ServerImageData();
		
		DeviceManagement devicemanagement = null;
		
		// A null id skips every lookup and returns an empty ServerImageData.
		if (deviceId != null) {
			InfrastructureDevice infraDevice = infrastructureDeviceRepository
					.findFullObjectByID(deviceId);
			
			// The server record may be null; below, that is treated the same as a server with no
			// hosts.
			ServerDevice serverDevice = this.serverDeviceRepository.findFullObjectById(deviceId);
			logger.info("group"+infraDevice.getInfraGroup().getGroupName());
			serverImageDataConfig.setGroupName(infraDevice.getInfraGroup().getGroupName());
			
			serverImageDataConfig.setId(deviceId);
			// The address is chosen once for each management entry. With no hosts, each pass
			// overwrites the address, so the last entry's IP wins. With hosts, every pass sets the
			// first host's name instead.
			List<DeviceManagement> devicedata = infraDevice.getDeviceManagement();
			
			Iterator deviceIterator = devicedata.iterator();
			while (deviceIterator.hasNext()){
			
			devicemanagement = (DeviceManagement) deviceIterator.next();
				
			if(serverDevice == null || serverDevice.getHost() == null || serverDevice.getHost().isEmpty()){
				logger.info(devicemanagement.getIpAddress());
				serverImageDataConfig.setIPAddress(devicemanagement.getIpAddress());					
			}
			else{
				
				// A host name, when one exists, takes priority over every management IP.
				serverImageDataConfig.setIPAddress(serverDevice.getHost().get(0).getHostName());	
				continue;
			}
			
			}
			// Set after the loop, so a device with no management entries still gets its
			// identifier, but no address.
			serverImageDataConfig.setServerID(infraDevice.getIdentifier());
			logger.info("deviceid"+infraDevice.getIdentifier());
		
			try{
			
				// Any exception from here on, including dereferencing a null vault, is caught
				// below and turned into the "Not Available" entry.
				protectionVault  = this.protectionVaultCore.getProtectionVaultByDeviceId(deviceId);
			
				// Only network-share and vFlash vault types fill in image data. A vault of any
				// other type returns the entry with just the device fields set.
				if (protectionVault.getProtectionVaultType().getId().equals(
						ProtectionVaultTypeEnum.NETWORKSHARE.getId())) {
					// Set preserveData to true and the vault name.
					serverImageDataConfig.setPreserveData(true);
					serverImageDataConfig.setVaultName(protectionVault.getProtectionVaultname());
					logger.debug("Protection vault"+protectionVault.getProtectionVaultname()+"is of type Network Share: ");
					
									
					// Parsing protection vault location and extracting Network share
					// details
					String location = protectionVault
							.getProtectionVaultLocation();
					
					// Example: "\\host\share\sub" becomes "\\host\share\sub\", then
					// "//host/share/sub/" after the replace below.
					if (!location.endsWith(END_SLASH)) {
						location = location.concat(END_SLASH);
					}
									
					logger.debug("Ending Strring is: \\"+"Location is: "+location);
					location = location.replace(BACK_SLASH_CHAR, FORWD_SLASH_CHAR);
					logger.debug("Location after replacement: "+ location);
					
					// Taking the text after "//" gives "host/share/sub/". A location without "//"
					// has no index 1, and the resulting exception falls to the outer catch.
					String splitLocation = location.split("//")[1];
					// The limit of 2 splits only at the first slash: ["host", "share/sub/"].
					String[] params = splitLocation.split(SLASH,2); // Removing // at the start of the location, and then splitting on the location
					logger.debug("Parts are: "+splitLocation);
					
					// Setting IP address and share name, and extracting the subdirectory path, if any.
					ipAddress = params[0];
					
					// "share/sub/" gives ["share", "sub/"]. A location with no subfolder, such as
					// "share/", gives ["share", ""], so subDir becomes empty rather than null.
					String[] dirStructure = params[1].split(SLASH,2);
					String subDir=null;
								
					if(dirStructure.length <= 1){
						shareName = dirStructure[0];
					}
					else{
						shareName= dirStructure[0];
						subDir=dirStructure[1];
					}
					
					logger.debug("IP Address: "+ params[0]+" and shareName "+shareName+"subDir"+subDir);
					
					// Setting other details like credentials etc.
					CredentialParams vaultCredentials = getVaultCredentials(protectionVault);
					// All three values come from the Windows section of the credential parameters;
					// that section is dereferenced directly, with no null check.
					shareUsername = vaultCredentials.getWindows().getUserName();
					sharePasswd = vaultCredentials.getWindows().getPassword();
					shareDomain = vaultCredentials.getWindows().getDomain();
					logger.debug("Vault credentials are: "+shareUsername+" and "+shareDomain);
					
					// Stored on the instance only; the shown code does not use it afterwards.
					passPhrase = protectionVault.getPassPhrase();
									
					// Creating NTLM password authentication object and SMBfile object for accessing samba share
					NtlmPasswordAuthentication auth = new NtlmPasswordAuthentication(shareDomain, shareUsername, sharePasswd);
					logger.debug("NTLM authentication created: "+ shareDomain+shareUsername);
					
					// Listing the images stored under the server's service tag directory
					String sharePath = new String("smb:"+location+"/"+infraDevice.getServiceTag()+"/");
					// The path is the converted location, then "/", the server's service tag and a
					// trailing "/", so each server's images are expected in a folder named after
					// its tag.
					logger.debug("Share Path is: "+sharePath);
					
					try{
						// Connection or listing failures are caught just below, leaving the image
						// list empty while the vault name and preserve flag stay set.
						SmbFile smbFile = new SmbFile(sharePath, FileTypeEnum.DIRECTORY,auth);
						smbFile.connect();
						logger.info("smb file connected");
						
						// Each entry found under the service-tag folder is recorded by file name
						// as one available image.
						for (SmbFile f : smbFile.listFiles()) {
							serverImageDataConfig.getServerImages().add(f.getFileName());
							logger.info("directory present" + f.getFileName());
						}
					}
					catch(Exception e){
						logger.info("message"+e.getLocalizedMessage());
					}
					
					logger.info("Updatable Group Device Details is added.");
					
				} else if (protectionVault.getProtectionVaultType().getId()
						.equals(ProtectionVaultTypeEnum.VFLASH.getId())) {
					// Set preserveData to true and the vault name.
					serverImageDataConfig.setVaultName(protectionVault.getProtectionVaultname());
					// A vFlash vault is not browsed; the fixed name "vFlash" is recorded as its
					// only image.
					logger.info(protectionVault.getProtectionVaultname()+"protectionvault");
					logger.debug("Protection vault"+protectionVault.getProtectionVaultname()+"is of type VFlash: ");
					serverImageDataConfig.setPreserveData(true);
					serverImageDataConfig.getServerImages().add("vFlash");
				}
			
				return serverImageDataConfig;

			}
			catch(Exception e){
				// This fallback still sets preserve data to true, like the vault branches, and
				// records a single placeholder image.
				logger.error("Server does not have valid back up data ");
				serverImageDataConfig.setVaultName(" ");
				logger.debug("Protection vault not associated");
				serverImageDataConfig.setPreserveData(true);
				serverImageDataConfig.getServerImages().add("Not Available");
				
				return serverImageDataConfig;
				
			}
		}
		
		// Reached only when deviceId is null.
		return serverImageDataConfig;


		}
		
	/**
	 * Resolves the servers an operation should cover. With serverId, the result is that id alone
	 * if it is a server, or an empty list otherwise. Without serverId, the result is every server
	 * contained in the group. A missing group always throws 400012 first, even when serverId is
	 * given.
	 */
	@Override
	public LinkedList<Long> fetchDeviceIdList(Long groupId,Long serverId)
	{
		List<InfrastructureDevice> containedDevices = null;
		LinkedList<Long> deviceList = new LinkedList<Long>();
		// Find the infrastructure group.
		InfrastructureGroup infrastructureGroup = updateCenterCore
				.findInfrastructureGroupById(groupId);
		
		if (infrastructureGroup == null) {
			logger.error("Infrastructure Device is not part of any Infrastructure Group.");
			throw ExceptionUtilities.getSpectreRuntimeException(400012);
		}
		// The group is still checked here, but it is not used to confirm that serverId belongs to
		// it.
		if (serverId != null) {
			InfrastructureDevice infraDevice = infrastructureDeviceRepository
					.findById(serverId);
			if (infraDevice != null
					&& infraDevice.getDeviceType().getEnum() == DeviceTypeEnum.SERVER) {
				
				// Example: passing the id of an existing server returns a list holding just that
				// id.
				deviceList.add(serverId);
				logger.info("deviceListserver"+deviceList.size());
				return deviceList;
			}
			else{
				logger.error("Infrastructure Device is not a server."
						+ (infraDevice == null ? "" : infraDevice.getDeviceType().getDeviceType()));
				// A non-server or unknown id gives an empty list instead of an exception.
				return deviceList;
			}
						
					}
		
		else if(serverId == null){
			
			// Uses all contained infrastructure, which may differ from the displayable set used by
			// getAllMaintainableDevices.
			containedDevices = updateCenterCore.getAllContainedInfrastructure(infrastructureGroup);
			logger.debug("obtained all devices in group: "+infrastructureGroup.getGroupId());
			 for(InfrastructureDevice device: containedDevices){
				logger.debug("Persist for an import operation on device: "+ device.getDeviceId());
					// Null entries and non-server devices are skipped, and insertion order follows
					// the group's listing.
					if (device != null
						&& device.getDeviceType().getEnum() == DeviceTypeEnum.SERVER) {
					logger.error("Infrastructure Device is a server."
							+ device.getDeviceType().getDeviceType());
					deviceList.add(device.getDeviceId());
				
				}		
				
			}
			
			logger.info("deviceListgroup"+deviceList.size());	
			return deviceList;
	
		}
	
		return deviceList;
	}
	
	
	
	
	
	private CredentialParams getVaultCredentials(ProtectionVault protectionVault){
		// Get Vault associated connection profile
		
		ConnectionProfile vaultProfile = protectionVault.getConnectionProfile();
		logger.debug("CP associated with Vault is: "+vaultProfile.getName());

		// Get the vault connection profile's first credential and parse its parameters.
		Credential vaultCred = vaultProfile.getCredentialsList().
								get(0);
		// Only the first credential of the vault's connection profile is used. Its XML parameters
		// are parsed into CredentialParams, and an empty credential list throws out of this
		// method.
		CredentialParams credParams = tetrisConnectionProfileMgr.getCredentialParamsObject(vaultCred.
									getParametersXml());
		logger.debug("Credentials obtained for Vault: "+vaultCred.getCredentialsId());
		
		return credParams;
	}

	/**
	 * Writes restore device-detail rows for every server in a group under an existing
	 * configuration. Quick restore gives all servers one shared preserve flag and an empty image.
	 * Custom restore gives each server the image and flag from its own matching row. restoreType
	 * must not be null. A value other than the two restore types saves nothing.
	 */
	@Override
	public void createMaintainanceDeviceImportGroup(Long updateConfigId, Long groupId, Long serverId, String export_Import_Type, String restoreType, List<RequestRowData> importRequestRowdata, List<ServerImageDetailCustom> serverImageDetailCustom)
	{
		logger.info("Inside createUpdateGroupDeviceDetails");

		boolean preserveData=false;
		
		
		List<InfrastructureDevice> containedDevices = null;
		
		// The configuration and group are checked in the same order and with the same error ids as
		// createMainteinanceGroupDeviceDetails.
		MaintainableGroupConfig mainteinanceGroupConfig = findById(updateConfigId);
		if (mainteinanceGroupConfig == null) {
			logger.error("Mainteinance Group Configuration of ID " + updateConfigId
					+ " doesn't exist");
			throw ExceptionUtilities.getSpectreRuntimeException(
					440002,
					String.valueOf(updateConfigId));
		}

		// Find the infrastructure group and set it to the deviceDetail object.
		InfrastructureGroup infrastructureGroup = updateCenterCore
				.findInfrastructureGroupById(groupId);
		
		if (infrastructureGroup == null) {
			logger.error("Infrastructure Device is not part of any Infrastructure Group.");
			throw ExceptionUtilities.getSpectreRuntimeException(400012);
		}
		// The device list that both loops below iterate is fetched only here, when serverId is
		// null.
		if (serverId == null) {
			containedDevices = updateCenterCore.getAllContainedInfrastructure(infrastructureGroup);
			logger.debug("obtained all devices in group: "+infrastructureGroup.getGroupId());
		}
		
		// The comparison is made on restoreType itself, so a null restoreType throws here.
		if(restoreType.equalsIgnoreCase("quickrestore")){
			
			// Each row with data overwrites the flag, so the last such row decides the value for
			// every server. With no rows, the flag stays false.
			Iterator importReqiterator = importRequestRowdata.iterator();
			logger.debug("Row Data Size for Quick Import is: " +importRequestRowdata.size());
			while(importReqiterator.hasNext()){
				RequestRowData requestRowData = (RequestRowData)importReqiterator.next();
				List<String> rowData = requestRowData.getData();
				if (rowData.size() >= 1) {

					 // The row's first cell is parsed with Boolean.parseBoolean, so only "true" in
					 // any case gives true.
					 preserveData = Boolean.parseBoolean(rowData.get(0));

				} // end if Data Size	
			}
			
			logger.info("preserve Data"+preserveData);
								
			// Each server gets a fresh detail object and its own saved row.
			for(InfrastructureDevice device: containedDevices){
				logger.debug("Persist for an import operation on device: "+ device.getDeviceId());
							
				MaintainableGroupDeviceDetail deviceDetail = new MaintainableGroupDeviceDetail();
			
					if (device != null && device.getDeviceType().getEnum() == DeviceTypeEnum.SERVER) {
						logger.error("Infrastructure Device is a server."
								+ device.getDeviceType().getDeviceType());
						deviceDetail.setMaintainableGroupConfig(mainteinanceGroupConfig);
						deviceDetail.setInfrastructureGroup(infrastructureGroup);
						deviceDetail.setInfrastructureDevice(device.getDeviceId());
						logger.info("deviceId"+device.getDeviceId());

						deviceDetail.setPreserveData(preserveData);
				
			
						// Set device image as empty string.
						deviceDetail.setDevice_image("");

						// Each server is saved as soon as it is built, so a failure part way
						// through leaves the earlier servers' rows in place.
						maintenanceGroupConfigRepository
								.createOrUpdateDeviceDetails(deviceDetail);	
				
						logger.info("Persisting for every device in Quick Restore: "+device.getDeviceId());						
					}				
			}
		}
		
		else if(restoreType.equalsIgnoreCase("customrestore")){
			
					
			logger.debug("Row Data Size for Custom Import is: " +serverImageDetailCustom.size());
			// The custom rows are scanned again for every server, which costs devices times rows.
			for(InfrastructureDevice device: containedDevices){
				logger.debug("Persist for an import operation on device: "+ device.getDeviceId());
				// A fresh iterator per device is required because the row list is read once for
				// each server.
				Iterator serverImageDetailCustomIter = serverImageDetailCustom.iterator();
				
				MaintainableGroupDeviceDetail deviceDetail = new MaintainableGroupDeviceDetail();
			
				if (device != null && device.getDeviceType().getEnum() == DeviceTypeEnum.SERVER) {
						logger.error("Infrastructure Device is a server."
								+ device.getDeviceType().getDeviceType());
						deviceDetail.setMaintainableGroupConfig(mainteinanceGroupConfig);
						deviceDetail.setInfrastructureGroup(infrastructureGroup);
						deviceDetail.setInfrastructureDevice(device.getDeviceId()); 
						logger.info("deviceId"+device.getDeviceId());
				
						// A server with no matching row is never saved, so it is left out of the
						// restore.
						while(serverImageDetailCustomIter.hasNext()){
							ServerImageDetailCustom serverRowData =  (ServerImageDetailCustom)serverImageDetailCustomIter.next();
							
							// Ids are compared as decimal text, for example a device id of 42
							// against Long.toString(42).
							if(device.getDeviceId().toString().equalsIgnoreCase(Long.toString(serverRowData.getId()))){
								deviceDetail.setDevice_image(serverRowData.getBackUpImage());
								deviceDetail.setPreserveData(serverRowData.isPreserveData());
								
								// The save happens inside the match, once for each matching row,
								// always with the same detail object.
								maintenanceGroupConfigRepository
								.createOrUpdateDeviceDetails(deviceDetail);
							}
							
						}
						
						logger.info("Persisting for every device in Custom Restore: "+device.getDeviceId());						
				}	
				
				
			}
				
		}
		
		
		
	}

}
