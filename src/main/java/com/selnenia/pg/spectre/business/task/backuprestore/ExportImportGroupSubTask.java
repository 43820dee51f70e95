/*
 * Runs one backup (export) or image restore (import) for a single device each time processTask is
 * called. It loads the maintenance job instance named by the device's entity id and branches on
 * the instance's method, compared ignoring case. For a backup it checks the protection vault; for
 * a restore it refuses an iDRAC in lockdown and reads the per-device image, preserve-data flag and
 * restore type. It then looks up the server record using the device name as the service tag, sets
 * the device's 11th-generation flag, acquires one license, and calls the backup or restore
 * manager. After a restore that reports success, it refreshes the software inventory of that one
 * device. All collaborators arrive through setters. Failures are raised as RuntimeSpectreException
 * with numeric error ids.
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
import com.selnenia.pg.tetris.utilities.iDracCardEnumerationUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.util.CollectionUtils;

/*
 * this task carries out a backup (export) or an image restore (import) on a maintainable server
 */
public class ExportImportGroupSubTask extends TetrisBaseSubTask
{
    private static final Logger logger = Logger.getLogger(ExportImportGroupSubTask.class);

    private ServerImageBackupMgr serverImageBackupMgr;

    private ServerImageRestoreMgr serverImageRestoreMgr;

    private MaintainableGroupMngr maintainableGroupMngr;

    private ProtectionVaultCore protectionVaultCore;

    protected ProvisionRepository provisionRepository;

    protected TetrisLicenseManager tejasLicenseManagerImpl;

    protected RefreshInventoryMgr refreshInventoryMgr;

    public RefreshInventoryMgr getRefreshInventoryMgr()
    {
        return refreshInventoryMgr;
    }

    public void setRefreshInventoryMgr(RefreshInventoryMgr refreshInventoryMgr)
    {
        this.refreshInventoryMgr = refreshInventoryMgr;
    }

    @Override
    protected void processTask(Device device) throws Exception
    {

        logger.info("Inside ExportImportGroupSubTask processTask");
        // The device's entity id is used as the id of the maintenance job instance, not of the
        // device itself.
        long exportImportInstanceId = device.getEntityId();
        ProtectionVault protectionVault = null;
        String imageName = null;
        boolean preserveData = false;
        String restoreType = null;

        // A missing instance stops the task with error 440004 before any vault, lockdown or
        // license work.
        MaintainableGroupConfig exportImportInstance = maintainableGroupMngr.findById(exportImportInstanceId);

        if (exportImportInstance == null)
        {
            logger.error("Maintenance Job instance is not valid.");
            throw ExceptionUtilities.getSpectreRuntimeException(440004);
        }
        // The method string is matched ignoring case against the BACKUP and RESTORE values, both
        // here and again in the try block below. A value matching neither still passes the checks
        // and takes a license, and then nothing is executed.
        String maintenanceMethod = exportImportInstance.getMainteinanceMethod().getValue();
        logger.debug("Maintenance method selected is of type: " + maintenanceMethod);
        logger.debug("Method: " + MainteinanceMethod.RESTORE.getValue());
        logger.debug("Method: " + MainteinanceMethod.BACKUP.getValue());
        if (maintenanceMethod.equalsIgnoreCase(MainteinanceMethod.BACKUP.getValue()))
        {
            // The vault is resolved only for backups; for a restore it stays null and is never
            // used.
            Long protectionVaultId = exportImportInstance.getProtectionVault();
            protectionVault = protectionVaultCore.getProtectionVaultById(protectionVaultId);
            if (protectionVault == null) {
                logger.error("Protection Vault specified is not valid");
                throw ExceptionUtilities.getSpectreRuntimeException(440005);
            }
        }

        if (maintenanceMethod.equalsIgnoreCase(MainteinanceMethod.RESTORE.getValue()))
        {
            logger.debug("Job triggerred is of type Retsore: ");
            iDracCardEnumerationUtil systemLockDownAttrib = new iDracCardEnumerationUtil();
            // The lockdown check uses the device's iDRAC address and login credentials, and it
            // runs before any license is acquired, so a locked server ends with error 580004 and
            // no license is taken.
            if (systemLockDownAttrib.isSystemLockDownModeEnabled(device.getIdracIP(), device.getLoginName(), device.getLoginPassword()))
            {
                logger.info("ExportImportGroupSubTask RESTORE method: iDrac Lockdown State Enabled ");
                RuntimeSpectreException excep = new RuntimeSpectreException();
                excep.setErrorID(580004);
                throw excep;
            }

            logger.debug("IDs: " + exportImportInstanceId + " and " + device.getInfradeviceId());
            // The per-device settings are keyed by both the job instance id and the device's
            // infrastructure id.
            MaintainableGroupDeviceDetail maintainableDeviceDetail = maintainableGroupMngr
                    .getDetailsByInstanceAndDevice(exportImportInstanceId, device.getInfradeviceId());
            logger.debug("Maintainable device obtained: " + maintainableDeviceDetail.getInfrastructureDevice());
            preserveData = maintainableDeviceDetail.getPreserveData();
            // A null image name becomes an empty string before it reaches the restore manager.
            if (maintainableDeviceDetail.getDevice_image() != null)
            {
                imageName = maintainableDeviceDetail.getDevice_image();
            }
            else
            {
                imageName = "";
            }
            restoreType = exportImportInstance.getRestoreType();
            logger.debug("Import Parameters retrieved: " + preserveData + restoreType + imageName);

        }

        // This call has to come before license acquisition, because the returned server record
        // supplies the service tag that the license is keyed by.
        ServerDevice serverGenerationType = checkAndSetGenerationOfServer(device);
        /*
         * acquiring the license for the server
         */
        logger.debug("Calling method performLicenseAcquire()");
        boolean isLicenseAcquireSuccessful = performLicenseAcquire(device, serverGenerationType);
        logger.info("License Acquire for ExportImport is " + isLicenseAcquireSuccessful);
        // A refused license ends the task with error 272008, carrying the device name.
        if (!isLicenseAcquireSuccessful)
        {
            logger.error("License Acquire failed");
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(272008);
            exception.addAttribute(device.getName());
            throw exception;
        }

        try
        {
            if (maintenanceMethod.equalsIgnoreCase(MainteinanceMethod.BACKUP.getValue()))
            {
                logger.debug("Job selected is of type Backup/Export: ");
                serverImageBackupMgr.takeServerBackup(device, protectionVault);
            }
            else
                if (maintenanceMethod.equalsIgnoreCase(MainteinanceMethod.RESTORE.getValue()))
                {
                    logger.debug("Job selected is of type Restore/Import: ");
                    boolean isRestored = serverImageRestoreMgr.performServerRestore(device, imageName,
                            preserveData, restoreType);

                    // Inventory is refreshed only when the restore manager returns true. A false
                    // result ends the method without error. The refresh covers a list holding just
                    // this device's infrastructure id, with an empty second list.
                    if (isRestored)
                    {
                        logger.debug("Refresh Inventory started after successful Import: ");

                        refreshInventoryMgr.refreshSoftwareInventoryDetails(
                                Arrays.asList(new Long[]
                                { device.getInfradeviceId() }), new ArrayList<>());

                        logger.debug("Refresh Inventory completed successfuly on device after import: ");
                    }

                }

        }
        catch (Exception e)
        {
            logger.error("Error in doing Export/Import for " + device + " " + e);
            throw e;
        }

        logger.info("Exiting ExportImportGroupSubTask processTask");

    }

    public ServerImageBackupMgr getServerImageBackupMgr()
    {
        return serverImageBackupMgr;
    }

    public void setServerImageBackupMgr(ServerImageBackupMgr serverImageBackupMgr)
    {
        this.serverImageBackupMgr = serverImageBackupMgr;
    }

    public ServerImageRestoreMgr getServerImageRestoreMgr()
    {
        return serverImageRestoreMgr;
    }

    public void setServerImageRestoreMgr(ServerImageRestoreMgr serverImageRestoreMgr)
    {
        this.serverImageRestoreMgr = serverImageRestoreMgr;
    }

    public MaintainableGroupMngr getMaintainableGroupMngr()
    {
        return maintainableGroupMngr;
    }

    public void setMaintainableGroupMngr(MaintainableGroupMngr maintainableGroupMngr)
    {
        this.maintainableGroupMngr = maintainableGroupMngr;
    }

    public ProtectionVaultCore getProtectionVaultCore()
    {
        return protectionVaultCore;
    }

    public void setProtectionVaultCore(ProtectionVaultCore protectionVaultCore)
    {
        this.protectionVaultCore = protectionVaultCore;
    }


    public ProvisionRepository getProvisionRepository()
    {
        return provisionRepository;
    }

    public void setProvisionRepository(ProvisionRepository provisionRepository)
    {
        this.provisionRepository = provisionRepository;
    }

    public TetrisLicenseManager getTejasLicenseManagerImpl()
    {
        return tejasLicenseManagerImpl;
    }

    public void setTejasLicenseManagerImpl(TetrisLicenseManager tejasLicenseManagerImpl)
    {
        this.tejasLicenseManagerImpl = tejasLicenseManagerImpl;
    }

    protected ServerDevice checkAndSetGenerationOfServer(Device host) throws Exception
    {
        logger.info("Entering the method checkAndSetGenerationOfServer()");
        // The device name is passed as the service tag in the server lookup.
        List<ServerDevice> svrs = provisionRepository.findAllServersByServiceTag(host.getName());
        // A null or empty result ends with error 267008 and the device name. When several servers
        // match, only the first is used.
        if (CollectionUtils.isEmpty(svrs) || svrs == null)
        {
            logger.debug("Error while fetching the detail of server: " + host.getIdracIP() + " Server not found.");
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267008);
            exception.addAttribute(host.getName());
            throw exception;
        }
        ServerDevice svr = svrs.get(0);
        // The stored generation string is compared to the Generation11 constant's toString. Any
        // other value clears the flag, so the flag is reset on every call, not only when it is
        // set.
        if (svr.getGeneration().equals(DiscoverServerDevice.SystemGeneration.Generation11.toString()))
        {
            logger.debug("server is of 11th generation");
            host.setIs11g(true);
        }
        else
        {
            host.setIs11g(false);
        }
        logger.info("Exiting the method checkAndSetGenerationOfServer()");
        return svr;
    }

    protected boolean performLicenseAcquire(Device device, ServerDevice server) throws Exception
    {
        logger.info("Entering the method performLicenseAcquire()");
        // One unit is requested under the feature label "Export Import", keyed by the server's
        // service tag. The boolean result is returned as is, and processTask turns false into an
        // error.
        if (tejasLicenseManagerImpl.acquireLicense("Export Import", server.getServiceTag(), 1))
        {
            log.info("Get license success");
            return true;
        }
        log.error("Get license Failed");
        return false;
    }

}
