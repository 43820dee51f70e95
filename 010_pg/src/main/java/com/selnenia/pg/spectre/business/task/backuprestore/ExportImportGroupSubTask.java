/*
 * Handles one device in an export/import maintenance job, either backing up a server image to a
 * protection vault or restoring an image onto the server. processTask loads the job's
 * MaintainableGroupConfig through the device's entity id. It then gathers what the chosen method
 * needs: the vault for a backup, or the image name, the preserve-data flag and the restore type
 * for a restore. After that it finds the server record by service tag to set the 11th-generation
 * flag, requests one license, and dispatches to the backup or restore manager. After a successful
 * restore it refreshes that device's software inventory. Its collaborators are set through setters
 * by the parent group task before it runs.
 */
package com.selnenia.pg.spectre.business.task.backuprestore;

import com.selnenia.pg.spectre.business.devicebackup.MaintainableGroupMngr;
import com.selnenia.pg.spectre.business.devicebackup.ServerImageBackupMgr;
import com.selnenia.pg.spectre.business.devicebackup.ServerImageRestoreMgr;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.refreshinventory.RefreshInventoryMgr;
import com.selnenia.pg.spectre.integration.devicebackup.entity.MaintainableGroupConfig;
import com.selnenia.pg.spectre.integration.devicebackup.entity.MaintainableGroupDeviceDetail;
import com.selnenia.pg.spectre.integration.devicebackup.entity.MainteinanceMethod;
import com.selnenia.pg.tetris.business.discovery.DiscoverServerDevice;
import com.selnenia.pg.tetris.business.license.TetrisLicenseManager;
import com.selnenia.pg.tetris.business.protectionvault.ProtectionVaultCore;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.integration.protectionvault.entity.ProtectionVault;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.util.CollectionUtils;

public class ExportImportGroupSubTask extends TetrisBaseSubTask {
	private static final Logger logger = Logger
        .getLogger(ExportImportGroupSubTask.class);
	
	private ServerImageBackupMgr serverImageBackupMgr;
	private ServerImageRestoreMgr serverImageRestoreMgr;
	private MaintainableGroupMngr maintainableGroupMngr;
	private ProtectionVaultCore protectionVaultCore;
	protected ProvisionRepository provisionRepository;
    /**
     * Used by performLicenseAcquire; it must be set before processTask runs, or the license
     * request fails with a NullPointerException.
     */
    protected TetrisLicenseManager tejasLicenseManagerImpl;
    protected RefreshInventoryMgr refreshInventoryMgr;
    

    
    public RefreshInventoryMgr getRefreshInventoryMgr() {
        return refreshInventoryMgr;
    }

    public void setRefreshInventoryMgr(RefreshInventoryMgr refreshInventoryMgr) {
        this.refreshInventoryMgr = refreshInventoryMgr;
    }

    @Override
    protected void processTask(Device device) throws Exception {
		logger.info("Inside ExportImportGroupSubTask processTask");
       	// ExportImportGroupTask sets this entity id to the first console entity's id, so it
       	// identifies the job's MaintainableGroupConfig.
       	long exportImportInstanceId = device.getEntityId();
    	
       	ProtectionVault protectionVault = null;
       	String imageName = null;
       	boolean preserveData = false;
       	String restoreType = null;
       	
        MaintainableGroupConfig exportImportInstance = maintainableGroupMngr.findById(exportImportInstanceId);

        if (exportImportInstance == null) {
        	logger.error("Maintenance Job instance is not valid.");
        	 // An unknown job id stops the run with error 440004 before any vault, server or
        	 // license work.
        	 throw ExceptionUtilities.getSpectreRuntimeException(440004);
        }
        // The method is compared case-insensitively with the enum values. A value matching neither
        // BACKUP nor RESTORE still goes through the server lookup and the license request, and
        // then reaches no branch of the dispatch.
        String maintenanceMethod = exportImportInstance.getMainteinanceMethod().getValue();
        logger.debug("Maintenance method selected is of type: "+maintenanceMethod);
        logger.debug("Method: "+MainteinanceMethod.RESTORE.getValue());
        logger.debug("Method: "+MainteinanceMethod.BACKUP.getValue());
        if(maintenanceMethod.equalsIgnoreCase(MainteinanceMethod.BACKUP.getValue())){ //-----export
		    // For a backup, the vault is resolved here, before the license request, so an invalid
		    // vault id fails with 440005 without asking for a license.
		    Long protectionVaultId = exportImportInstance.getProtectionVault();
		    protectionVault = protectionVaultCore.getProtectionVaultById(protectionVaultId);
		    if (protectionVault == null) {
		    	logger.error("Protection Vault specified is not valid");
		    	 throw ExceptionUtilities.getSpectreRuntimeException(440005);
		     }
        }
        //Extracting Restore parameters
        if (maintenanceMethod.equalsIgnoreCase(MainteinanceMethod.RESTORE.getValue())){
        	logger.debug("Job triggerred is of type Retsore: ");
        	logger.debug("IDs: "+exportImportInstanceId+" and "+device.getInfradeviceId());
            // Restore settings are per device, keyed by the job instance id and the device's
            // infrastructure id, while restoreType below comes from the job-wide config.
            MaintainableGroupDeviceDetail maintainableDeviceDetail = 
            		maintainableGroupMngr.getDetailsByInstanceAndDevice(exportImportInstanceId,device.getInfradeviceId());
            logger.debug("Maintainable device obtained: "+maintainableDeviceDetail.getInfrastructureDevice());
            
            preserveData = maintainableDeviceDetail.getPreserveData();
            // A missing image name becomes an empty string, so the restore manager is never passed
            // null for the image.
            if(maintainableDeviceDetail.getDevice_image()!=null){
            	imageName = maintainableDeviceDetail.getDevice_image();
            }
            else{
            	imageName = "";
            }
            restoreType = exportImportInstance.getRestoreType();
            
            logger.debug("Import Parameters retrieved: "+preserveData+restoreType+imageName);
            
        }
        
    	   
    	// Also sets the device's is11g flag as a side effect; it throws 267008 when no server
    	// record matches the service tag.
    	ServerDevice serverGenerationType = checkAndSetGenerationOfServer(device);
		logger.debug("Calling method performLicenseAcquire()");

    	boolean isLicenseAcquireSuccessful = performLicenseAcquire(device,serverGenerationType);
		logger.info("License Acquire for ExportImport is "+isLicenseAcquireSuccessful);
    	 // A refused license becomes error 272008 carrying the device name, and no backup or
    	 // restore is tried.
    	 if(!isLicenseAcquireSuccessful){
    		 logger.error("License Acquire failed");
             RuntimeSpectreException exception = new RuntimeSpectreException();                                    
             exception.setErrorID(272008);
             exception.addAttribute(device.getName());
             throw exception;
         }
    	 
    	// Exceptions from the backup or restore managers are logged with the device and rethrown
    	// unchanged, so the caller sees the original type.
    	try{
	        if(maintenanceMethod.equalsIgnoreCase(MainteinanceMethod.BACKUP.getValue())){//-----export 
	        	logger.debug("Job selected is of type Backup/Export: ");
	        	serverImageBackupMgr.takeServerBackup(device, protectionVault);
	        }
	        else if(maintenanceMethod.equalsIgnoreCase(MainteinanceMethod.RESTORE.getValue())){//----import
        		logger.debug("Job selected is of type Restore/Import: ");
	        	boolean isRestored = serverImageRestoreMgr.performServerRestore(device, imageName, preserveData, restoreType);
	    		// Inventory is refreshed only when the restore reports success. The refresh gets a
	    		// one-element list with this device's infrastructure id and an empty second list.
	    		if (isRestored) {
	    			logger.debug("Refresh Inventory started after successful Import: ");
	    			refreshInventoryMgr.refreshSoftwareInventoryDetails(
	    					Arrays.asList(device.getInfradeviceId()),
	    					new ArrayList<>());
	    			
	    		    logger.debug("Refresh Inventory completed successfuly on device after import: ");
	    		}
	        }
    	}catch(Exception e){
    		logger.error("Error in doing Export/Import for "+device+" "+e);
    		throw e;
    	}
      	
    	
         logger.info("Exiting ExportImportGroupSubTask processTask");
    }

	public ServerImageBackupMgr getServerImageBackupMgr() {
		return serverImageBackupMgr;
	}

	public void setServerImageBackupMgr(ServerImageBackupMgr serverImageBackupMgr) {
		this.serverImageBackupMgr = serverImageBackupMgr;
	}
	
	public ServerImageRestoreMgr getServerImageRestoreMgr() {
		return serverImageRestoreMgr;
	}
	
	public void setServerImageRestoreMgr(ServerImageRestoreMgr serverImageRestoreMgr) {
		this.serverImageRestoreMgr = serverImageRestoreMgr;
	}

	public MaintainableGroupMngr getMaintainableGroupMngr() {
		return maintainableGroupMngr;
	}

	public void setMaintainableGroupMngr(MaintainableGroupMngr maintainableGroupMngr) {
		this.maintainableGroupMngr = maintainableGroupMngr;
	}

	public ProtectionVaultCore getProtectionVaultCore() {
		return protectionVaultCore;
	}

	public void setProtectionVaultCore(ProtectionVaultCore protectionVaultCore) {
		this.protectionVaultCore = protectionVaultCore;
	}

	public ProvisionRepository getProvisionRepository() {
		return provisionRepository;
	}

	public void setProvisionRepository(ProvisionRepository provisionRepository) {
		this.provisionRepository = provisionRepository;
	}

	public TetrisLicenseManager getTejasLicenseManagerImpl() {
		return tejasLicenseManagerImpl;
	}

	public void setTejasLicenseManagerImpl(
			TetrisLicenseManager tejasLicenseManagerImpl) {
		this.tejasLicenseManagerImpl = tejasLicenseManagerImpl;
	}
	
	

    /**
     * Looks up servers by the device name, used as the service tag, and takes the first match.
     * is11g is true only when the server's generation string equals the Generation11 constant's
     * toString. An empty or null result throws 267008 with the device name.
     */
    protected ServerDevice checkAndSetGenerationOfServer(Device host) throws Exception {

        logger.info("Entering the method checkAndSetGenerationOfServer()");
        List<ServerDevice> svrs = provisionRepository.findAllServersByServiceTag(host.getName());            
        if (!CollectionUtils.isEmpty(svrs) && (svrs != null)) {
            ServerDevice svr = svrs.get(0);
            if(svr.getGeneration().equals(DiscoverServerDevice.SystemGeneration.Generation11.toString())){
                logger.debug("server is of 11th generation");
                host.setIs11g(true);
            }
            else{
                host.setIs11g(false);
            }

            logger.info("Exiting the method checkAndSetGenerationOfServer()");
            return svr;
        } else {
            logger.debug("Error while fetching the detail of server: " + host.getIdracIP()
                    + " Server not found.");
            RuntimeSpectreException exception = new RuntimeSpectreException();                        
            exception.setErrorID(267008);
            exception.addAttribute(host.getName());
            throw exception;
        }
    }

    /**
     * Requests a count of 1 license for the server's service tag under the requester label "Export
     * Import", and returns the manager's answer as is.
     */
    protected boolean performLicenseAcquire(Device device, ServerDevice server) throws Exception {
        logger.info("Entering the method performLicenseAcquire()");
        String requester = "Export Import";
        if (tejasLicenseManagerImpl.acquireLicense(requester, server.getServiceTag(),1))
        {
            log.info("Get license success");
            return true;
         }
          log.error("Get license Failed");
          return false;

          
    }
}
