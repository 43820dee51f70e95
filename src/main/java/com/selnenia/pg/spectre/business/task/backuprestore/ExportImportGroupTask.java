/*
 * Builds the device list for an export/import group job and creates the sub-task that processes
 * each device. setupDataForTask looks up every collaborator by bean name, so those fields stay
 * null until it has run. getNewChildTask copies several of those fields into each new
 * ExportImportGroupSubTask. getDevices uses only the first console entity: its entity id selects
 * the group and its network address decides which hosts belong to this console. It then fills each
 * device's address, task name and login from stored records. Any failure while reading the group
 * ends in user-facing log messages and a RuntimeSpectreException.
 */
package com.selnenia.pg.spectre.business.task.backuprestore;

import com.selnenia.pg.spectre.business.devicebackup.MaintainableGroupMngr;
import com.selnenia.pg.spectre.business.devicebackup.ServerImageBackupMgr;
import com.selnenia.pg.spectre.business.devicebackup.ServerImageRestoreMgr;
import com.selnenia.pg.spectre.business.license.TejasLicenseManagerImpl;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.refreshinventory.RefreshInventoryMgr;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceTypeEnum;
import com.selnenia.pg.tetris.business.license.TetrisLicenseManager;
import com.selnenia.pg.tetris.business.protectionvault.ProtectionVaultCore;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.TetrisBaseTask;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceCredentialMap;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceManagement;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.integration.provision.entity.ChassisDevice;
import com.selnenia.pg.tetris.integration.provision.entity.Host;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;

import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

public class ExportImportGroupTask extends TetrisBaseTask {

    private Logger logger = Logger.getLogger(ExportImportGroupTask.class);
    private ServerImageBackupMgr serverImageBackupMgr;
    private ServerImageRestoreMgr serverImageRestoreMgr;
    private MaintainableGroupMngr maintainableGroupMngr;
    private ProtectionVaultCore protectionVaultCore;
    private InfrastructureDeviceRepository infrastructureDAO;    
    private ProvisionRepository provisionRepository;
    private TetrisLicenseManager tejasLicenseManagerImpl;
    private ConnectionProfileMgr tetrisConnectionProfileMgr;
    private JobAndLogCenterHelper jobAndLogCenterHelper;
    private ServerDeviceRepository serverDeviceRepository;
    protected RefreshInventoryMgr refreshInventoryMgr;
    
    


    /**
     * Any value set here is replaced when setupDataForTask looks the bean up again.
     */
    public ConnectionProfileMgr getTetrisConnectionProfileMgr() {
		return tetrisConnectionProfileMgr;
	}

	public void setTetrisConnectionProfileMgr(
			ConnectionProfileMgr tetrisConnectionProfileMgr) {
		this.tetrisConnectionProfileMgr = tetrisConnectionProfileMgr;
	}

	public RefreshInventoryMgr getRefreshInventoryMgr() {
		return refreshInventoryMgr;
	}

	public void setRefreshInventoryMgr(RefreshInventoryMgr refreshInventoryMgr) {
		this.refreshInventoryMgr = refreshInventoryMgr;
	}

	/**
	 * Left empty: getDevices already fills login name and password from the device's stored
	 * credential XML.
	 */
	@Override
    protected void setCredentials(Device device, String IPOrName)
    {
    }

    /**
     * Builds a bare Device carrying only the IP and credential type, with no repository lookup.
     */
    @Override
    protected Device findDeviceByIP(String IP, Device.CredentialType cred)
    {
        Device device = new Device();
        device.setIP(IP);
        device.setCredentialType(cred);

        return device;
    }

    /**
     * Like findDeviceByIP, but only the name is set.
     */
    @Override
    protected Device findDeviceByName(String name, Device.CredentialType cred)
    {
        Device device = new Device();
        device.setName(name);
        device.setCredentialType(cred);

        return device;
    }

    
	/**
	 * Each getBean result is cast to the field's type, so a bean registered under one of these
	 * names with another type fails here with a ClassCastException. The repository,
	 * connection-profile and log-helper beans are used in getDevices; the rest are passed to
	 * sub-tasks.
	 */
	@Override
    protected void setupDataForTask()
    {
        serverImageBackupMgr = (ServerImageBackupMgr)appContext.getBean("serverImageBackupMgr");
        serverImageRestoreMgr = (ServerImageRestoreMgr)appContext.getBean("serverImageRestoreMgr");
        maintainableGroupMngr = (MaintainableGroupMngr)appContext.getBean("MaintainableGroupMngr");
        protectionVaultCore = (ProtectionVaultCore)appContext.getBean("ProtectionVaultCore");
        infrastructureDAO = (InfrastructureDeviceRepository)appContext.getBean("infrastructureDAO");
        refreshInventoryMgr = (RefreshInventoryMgr) appContext.getBean("refreshInventoryMgr");      
        provisionRepository = (ProvisionRepository)appContext.getBean("provisionPostgresDao");
        tejasLicenseManagerImpl = (TejasLicenseManagerImpl)appContext.getBean("tejasLicenseManagerImpl");
        tetrisConnectionProfileMgr =(ConnectionProfileMgr) appContext.getBean("tetrisConnectionProfileMgr");
        jobAndLogCenterHelper =(JobAndLogCenterHelper)appContext.getBean("jobAndLogCenterHelper");
        serverDeviceRepository =(ServerDeviceRepository)appContext.getBean("serverDeviceRepository");
    }

	/**
	 * Turns the job's group into Device objects ready for sub-tasks, with address, task name and
	 * credentials set.
	 */
	@Override
	protected List<Device> getDevices()
	{
		logger.debug("Calling getDevices for export import update task");

		List<Device> devices = new LinkedList<Device>();
		
		// At least one console entity is required: the next line runs outside the try, so an empty
		// list fails there before any user-facing message is logged.
		List<ConsoleEntity> entities = task.getConsoleEntities();
		
		// Compared later with each host's console FQDN to keep only hosts managed from this
		// console.
		String consoleHostName = task.getConsoleEntities().get(0).getConsole().getNetworkAddress();
		try {
			
			// The first console entity's id serves as the maintainable group id.
			Set<InfrastructureDevice> servers = maintainableGroupMngr.getAllMaintainableDevices(entities.get(0).getEntityId());			
			logger.info("Export Import Group Task :: Devices are " + servers);
		
		
		// A null or empty group logs a user-facing error, then throws a plain Exception so the
		// catch block below adds its own messages and rethrows.
		if(servers == null || servers.isEmpty())
		{
			logger.info("entering here as there is an exception with chasis>>\n");
			String msg = FriendlyLogMessage.createLogMessage("EXPORT_SERVERPROFILE_NOTSERVER");
			logger.info("msgmsg in esport froup>>\n" + msg);
			String consoleAddr = entities.get(0).getConsole().getNetworkAddress();
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERICMULTICONSOLE, consoleAddr);
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			throw new Exception();
		}		
		
		// Each device must have the SERVER type id; the first device of any other type throws, and
		// getDevices fails through the catch block.
		for (InfrastructureDevice server : servers)
		{
			if (server.getDeviceType().getDeviceType().equals(DeviceTypeEnum.SERVER.getId().longValue()))
			{
				logger.error("Infrastructure Device is not a server."
						+ server.getDeviceType().getDeviceType());
				
				Device dev = new Device();
				if(logger.isDebugEnabled())
                {
					logger.debug("Device identity/svctag is: " + server.getDeviceId() +"/"+server.getServiceTag());
                }

				// Reloads the full record so the device management and credential lists read below
				// are filled.
				server =infrastructureDAO.findFullObjectByID(server.getDeviceId());
				
				// Task name choice, in order: a server host with a matching console FQDN gives its
				// host name; a host tied to another console is skipped; a chassis with a host name
				// gives that name; otherwise the first management IP is used.
				try {
					logger.debug("device id:" + server.getDeviceId());

					ServerDevice infraDevice = serverDeviceRepository.findFullObjectById(server.getDeviceId());
					ChassisDevice chassisDevice = serverDeviceRepository.findFullChassisObjectById(server.getDeviceId());
					logger.debug("infradevice:" + infraDevice);
					logger.debug("chasisDevice:" + chassisDevice);
					if(infraDevice!= null && infraDevice.getHost() != null && !infraDevice.getHost().isEmpty()) {
						
						
						if(infraDevice.getHost().get(0).getConsoleFqdn() .equalsIgnoreCase(consoleHostName)){
							dev.setIsHost(true);
							dev.setTaskName(infraDevice.getHost().get(0).getHostName());
						}else 
						{
							// The device belongs to a different console, so it is not added to the
							// list.
							continue;
						}
					}else if(chassisDevice!= null && chassisDevice.getHost_name() != null){
						dev.setIsHost(true);
						dev.setTaskName(chassisDevice.getHost_name());
					}else{
						
						dev.setTaskName(server.getDeviceManagement().get(0).getIpAddress());
					}
					
					
					
					
					logger.debug("device name:" + dev.getName());
				}catch(Exception e){
					logger.error("Exception occurred in fetching the host name for device: " + server.getDeviceId(), e);
				}
				
				dev.setEntityId(entities.get(0).getEntityId());
				dev.setInfradeviceId(server.getDeviceId());
				dev.setName(server.getServiceTag());
				// IP and iDRAC IP both come from the first management entry, so a device with none
				// throws here.
				dev.setIP(server.getDeviceManagement().get(0).getIpAddress());
				dev.setIdracIP(server.getDeviceManagement().get(0).getIpAddress());
				// Only the first credential is used; its parameter XML is parsed to get the user
				// name and password.
				Credential credential = server.getCredential().get(0).getCredential();
                logger.info("credential :: " + credential.getCredentialsId() );
				CredentialParams credentialParams = tetrisConnectionProfileMgr.getCredentialParamsObject(credential.getParametersXml());
				dev.setLoginName(credentialParams.getDevice().getUserName());
				dev.setLoginPassword(credentialParams.getDevice().getPassword());
                logger.debug("Device with Creds obtained: "+dev.getIdracIP()+ dev.getLoginName());

				devices.add(dev);
				if(logger.isDebugEnabled())
                {
					logger.debug("Device identity/svctag is: " + dev.getName());
                }
			} 
			
			else
			{
				logger.info("entering here as there is an exception with chasis>>\n");
				String msg = FriendlyLogMessage.createLogMessage("EXPORT_SERVERPROFILE_NOTSERVER");
				logger.info("msgmsg in esport if else froup>>\n" + msg);
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				throw new Exception();
			}
		}
		}catch(Exception ex){
			logger.error("Exception in retrieving scheduled devices: ", ex);
			String msg = FriendlyLogMessage.createLogMessage("EXPORTIMPORT_GROUP_NOT_EXIST", getTask().getName().toString());
			String consoleAddr = entities.get(0).getConsole().getNetworkAddress();
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERICMULTICONSOLE, consoleAddr);
		    logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			msg = FriendlyLogMessage.createLogMessage("GROUP_TASK_COMPLETE",
					getTaskGroupName().toString(), getTask().getName().toString());
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
			jobAndLogCenterHelper.removeLogDBParams();
			throw new RuntimeSpectreException("Group corresponding to job doesn't exist or its devices could not be read: " + ex);
		}
		
		logger.debug("Obtained all devices from DB: " + devices.size());
		return devices;
	}

    @Override
    protected String getTaskGroupName()
    {
    	return TaskTypeEnum.EXPORTIMPORT.getLabel();
    }

    /**
     * Copies the backup, restore, group, vault, provision, license and inventory managers; the
     * connection-profile manager, device repositories and log helper are not passed on.
     */
    @Override
	protected TetrisBaseSubTask getNewChildTask() {
		ExportImportGroupSubTask subTask = new ExportImportGroupSubTask();
    	subTask.setServerImageBackupMgr(serverImageBackupMgr);
    	subTask.setServerImageRestoreMgr(serverImageRestoreMgr);
    	subTask.setMaintainableGroupMngr(maintainableGroupMngr);
    	subTask.setProtectionVaultCore(protectionVaultCore);
    	subTask.setProvisionRepository(provisionRepository);	
    	subTask.setTejasLicenseManagerImpl(tejasLicenseManagerImpl);
        subTask.setRefreshInventoryMgr(refreshInventoryMgr);
        return subTask;
	}

    /**
     * Fixed executor name for export/import jobs.
     */
    @Override
    protected String getTaskExecutorName()
    {
        return "exportImportThreadPool";
    }

}
