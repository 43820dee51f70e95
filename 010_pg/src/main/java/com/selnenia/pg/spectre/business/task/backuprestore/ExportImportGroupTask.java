/*
 * Runs an export/import maintenance job as a group task, creating one sub-task per server in the
 * job's maintainable group. setupDataForTask fetches every manager and repository from appContext
 * by bean name. getDevices and getNewChildTask depend on those fields, so setup comes first.
 * getDevices resolves the group from the first console entity and reloads each member's full
 * record. From that record it builds a Device with the job id, the infrastructure id, the service
 * tag as name, the first management IP, and a login taken from the first credential's parameter
 * XML. getNewChildTask passes the backup, restore, group, vault, provisioning, license and
 * inventory collaborators to each ExportImportGroupSubTask.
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
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;

import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

public class ExportImportGroupTask extends TetrisBaseTask {
	/**
	 * Per-instance logger; getDevices also uses it to write the user-facing messages at custom
	 * SpectreLogLevel levels.
	 */
	private Logger logger = Logger.getLogger(ExportImportGroupTask.class);
    private ServerImageBackupMgr serverImageBackupMgr;
    private ServerImageRestoreMgr serverImageRestoreMgr;
    private MaintainableGroupMngr maintainableGroupMngr;
    private ProtectionVaultCore protectionVaultCore;
	private InfrastructureDeviceRepository infrastructureDAO;
	private ProvisionRepository provisionRepository;
	private TetrisLicenseManager tejasLicenseManagerImpl;
	private ConnectionProfileMgr  tetrisConnectionProfileMgr;
	protected RefreshInventoryMgr refreshInventoryMgr;
	
	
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
	 * Credentials are not set here; getDevices already copies the login name and password onto
	 * each Device.
	 */
	@Override
	protected void setCredentials(Device device, String IPOrName) {
	}

	/**
	 * Builds a bare Device holding only the IP and credential type; no repository lookup is made.
	 */
	@Override
	protected Device findDeviceByIP(String IP,Device.CredentialType credFetchType) {
		Device device = new Device();
	     device.setIP(IP);
	     device.setCredentialType(credFetchType);
	     return device;	
	}

	/**
	 * Same as findDeviceByIP, but keyed by name.
	 */
	@Override
	protected Device findDeviceByName(String name,Device.CredentialType credentialType) {
        Device device = new Device();
		device.setName(name);
		device.setCredentialType(credentialType);
	    return device;
	}

	@Override
    protected void setupDataForTask() {
		serverImageBackupMgr = (ServerImageBackupMgr) appContext.getBean("serverImageBackupMgr");
		serverImageRestoreMgr = (ServerImageRestoreMgr) appContext.getBean("serverImageRestoreMgr");
		maintainableGroupMngr = (MaintainableGroupMngr) appContext.getBean("MaintainableGroupMngr");
		protectionVaultCore = (ProtectionVaultCore) appContext.getBean("ProtectionVaultCore");
		infrastructureDAO = (InfrastructureDeviceRepository) appContext.getBean("infrastructureDAO");
		refreshInventoryMgr = (RefreshInventoryMgr) appContext.getBean("refreshInventoryMgr");
		provisionRepository = (ProvisionRepository) appContext.getBean("provisionPostgresDao");
		tejasLicenseManagerImpl = (TejasLicenseManagerImpl)appContext.getBean("tejasLicenseManagerImpl");
		tetrisConnectionProfileMgr = (ConnectionProfileMgr)appContext.getBean("tetrisConnectionProfileMgr");//com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr
	}

	@Override
    protected List<Device> getDevices() {
		logger.debug("Calling getDevices for export import update task");
        LinkedList<Device> devices = new LinkedList<Device>();
        List<ConsoleEntity> entities = task.getConsoleEntities();
        try {
			// The first console entity's id is the maintainable group's id; the same id is stored
			// on each Device as its entity id.
			Set<InfrastructureDevice> servers = maintainableGroupMngr.getAllMaintainableDevices(entities.get(0).getEntityId());	
			logger.info("Export Import Group Task :: Devices are "+servers);
			for (InfrastructureDevice server : servers) {
	            Device dev = new Device();
		           if (logger.isDebugEnabled()) {
		                logger.debug("Device identity/svctag is: " + server.getDeviceId() + "/"
		                        + server.getServiceTag());
		            }
		           // The loop variable is replaced by the record that findFullObjectByID returns,
		           // and every field below is read from that reloaded object.
		           server= infrastructureDAO.findFullObjectByID(server.getDeviceId());

		           dev.setEntityId(entities.get(0).getEntityId());
		           dev.setInfradeviceId(server.getDeviceId());
		           dev.setName(server.getServiceTag());
		           // Only the first management entry is used, and its address becomes both the IP
		           // and the iDRAC IP; the first credential entry is treated the same way.
		           dev.setIP(server.getDeviceManagement().get(0).getIpAddress());
		           dev.setIdracIP(server.getDeviceManagement().get(0).getIpAddress());
                   Credential credential = server.getCredential().get(0)
						.getCredential();
				   logger.info("credential :: "+credential.getCredentialsId());						
			       // The credential's parameter XML is parsed into CredentialParams, and the
			       // username and password come from its device section.
			       CredentialParams credentialParams = tetrisConnectionProfileMgr.getCredentialParamsObject(credential
									.getParametersXml());						

				    dev.setLoginName(credentialParams.getDevice().getUserName());
				    dev.setLoginPassword(credentialParams.getDevice().getPassword());
				    
		           logger.debug("Device with Creds obtained: "+dev.getIdracIP()+dev.getLoginName());
		           devices.add(dev);
		           if (logger.isDebugEnabled()) {
		                logger.debug("Device identity/svctag is: " + dev.getName());
		            }
	        }
			logger.debug("Obtained all devices from DB: "+devices.size());
	    } catch (Exception ex) {
	            logger.debug("Exception in retrieving scheduled devices: ");
	            String msg1 = FriendlyLogMessage.createLogMessage("EXPORTIMPORT_GROUP_NOT_EXIST", new String[] {getTask().getName().toString()});
	            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg1);
	                
	            String msg = FriendlyLogMessage.createLogMessage("GROUP_TASK_COMPLETE", new String[] { getTaskGroupName().toString(),
	                                                                                                    getTask().getName().toString() });
	            logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
	            throw new RuntimeSpectreException("Group corresponding to job doesn't exist");
        }

        // A new list is built on each call, so changes made by a caller do not carry over to the
        // next call.
        return devices;
    }
    
    @Override
    protected String getTaskGroupName() {
        return TaskTypeEnum.EXPORTIMPORT.getLabel();
    }

    /**
     * The sub-task receives the current field values, so setupDataForTask must have run first. The
     * infrastructure repository and the connection profile manager are not passed on.
     */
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
}
