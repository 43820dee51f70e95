package com.selnenia.pg.spectre.business.hardwareprofile;

import com.selnenia.pg.spectre.business.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.RaidTypesEnum;
import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.RaidWSManEnumValues;
import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.RaidWSManMethParmEnum;
import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.RaidWSManMethodEnum;
import com.selnenia.pg.spectre.common.protocol.entity.KeyValuePair;
import com.selnenia.pg.spectre.common.protocol.entity.RaidConfigDetails;
import com.selnenia.pg.spectre.common.protocol.entity.RaidViewPDEntity;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ControllerInfo;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidTopology;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.VirtualDiskInfo;
import com.selnenia.pg.spectre.utilities.XmlHelper;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class HardwareProfileMgrImpl implements HardwareProfileMgr {
    private static final Logger log = Logger.getLogger(HardwareProfileMgrImpl.class);

    /**
     * @{inheritDoc}
     */
    @Override
    public RaidTopology findReferenceSystemRaidTopology(String raidXml)
    {
        // A blank input raises 267013, but the catch below rewraps it as 267027, so callers see
        // 267027 for blank input too.
        try {
            RaidTopology raidTopology = null;
            if (StringUtils.isNotBlank(raidXml)) {
                XmlHelper.GetInstance();
                raidTopology = (RaidTopology)XmlHelper.xmlToObject(raidXml, false, RaidTopology.class);
            }
            else
            {
                throw ExceptionUtilities.getSpectreRuntimeException(267013);
            }
            return raidTopology;
        }

        catch (Exception e) {
            throw ExceptionUtilities.getSpectreRuntimeException(267027,e,e.getMessage());
        }
    }

    /**
     * This method will set the required RAID capability for the list of physical disks passed in the input
     * This will make JBOD disk from physical disk to non-JBOD means required valid RAID capability
     * @param session session information
     * @param allPDs list of physical disks
     * @param ctrlFqdd controller fully qualified device descriptor
     * @param isMakeRaidCapable true will make disk RAID capable else will make disk non-RAID
     * @return true if successful else false
     */
    private boolean makeRaidCapableDisks(SessionDetail session, List<RaidViewPDEntity> allPDs, String ctrlFqdd, boolean isMakeRaidCapable) throws Exception{
        log.info("Entering into business method makeRaidCapableDisks() for controller: " + ctrlFqdd);
        boolean status = true;
        try
        {
            List<KeyValuePair> response = null;
            if (allPDs != null && allPDs.size() > 0)
            {
                List<KeyValuePair> keyVals = new ArrayList<KeyValuePair>();
                for(RaidViewPDEntity pd : allPDs)
                {
                    // A disk is sent only when its RAID status equals "8" after trimming and its
                    // FQDD contains the controller FQDD. Both comparisons ignore case. A null
                    // status or FQDD would throw, and the catch below would rewrap it as 267027.
                    if(pd.getRaidStatus().trim().equalsIgnoreCase("8") && pd.getFdqqPD().toLowerCase().contains(ctrlFqdd.trim().toLowerCase()))
                    {
                        KeyValuePair keyVal = new KeyValuePair();
                        keyVal.setKey(RaidWSManMethParmEnum.PDArray.getDisplayString());
                        keyVal.setValue(pd.getFdqqPD());
                        keyVals.add(keyVal);
                    }
                }
                // status becomes false only when a request is actually sent. With no matching
                // disks, or an empty or null list, the method returns true without calling the
                // repository.
                if(keyVals.size() > 0)
                {
                    status = false;
                    response = getHardProfileRepository().convertToRaidOrNoRaid(session,keyVals, isMakeRaidCapable);
                }
                // The call counts as a success when any ReturnValue entry equals Success. A null
                // or empty response leaves status false.
                if (response != null && response.size() > 0)
                {
                    for (KeyValuePair keyVal : response)
                    {
                        if (keyVal.getKey().equalsIgnoreCase(RaidWSManMethParmEnum.ReturnValue.getDisplayString()))
                        {
                            if((keyVal.getValue().equalsIgnoreCase(RaidWSManMethParmEnum.Success.getDisplayString())))
                            {
                                status = true;
                                break;
                            }
                        }
                    }
                }
            }
        }
        catch(RuntimeSpectreException e)
        {
            throw ExceptionUtilities.getSpectreRuntimeException(267027, e, SpectreSoapFaultFactory.getInstance().createFaultInstance(e).getMessage(), e.getLCErrorCode(), e.getLCErrorStr());
        }
        catch (Exception e)
        {
            throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
        }
        log.info("Exiting from business method makeRaidCapableDisks() for controller: " + ctrlFqdd);
        return status;
    }

    /**
     * This method will delete the pending RAID configuration if any.
     * @param session         session information
     * @param ctrlFqdd        controller fully qualified device descriptor
     * @return true if success else false.
     */
    public boolean deltePendingRaidConfiguration(SessionDetail session, String ctrlFqdd){
        log.info("Entering into business method deltePendingConfiguration() for controller: " + ctrlFqdd);
        boolean result = false;
        try
        {
            List<KeyValuePair> keyValues = new ArrayList<KeyValuePair>();
            KeyValuePair keyVal = new KeyValuePair();
            keyVal.setKey(RaidWSManMethParmEnum.Target.getDisplayString());
            keyVal.setValue(ctrlFqdd);
            keyValues.add(keyVal);
            List<KeyValuePair> keyValuePair = getHardProfileRepository().deletePendingConfiguration(session, keyValues);
            if (keyValuePair != null && keyValuePair.size() > 0)
            {
                for (KeyValuePair keyValEntity : keyValuePair)
                {
                    // Only the first ReturnValue entry is examined, and the loop stops there
                    // whether or not it is Success. A null or empty response returns false.
                    if (keyValEntity.getKey().equalsIgnoreCase(RaidWSManMethParmEnum.ReturnValue.getDisplayString()))
                    {
                        if ((keyValEntity.getValue().equalsIgnoreCase(RaidWSManMethParmEnum.Success.getDisplayString())))
                        {
                            result = true;
                        }
                        break;
                    }
                }
            }
        }
        catch(RuntimeSpectreException e)
        {
            throw ExceptionUtilities.getSpectreRuntimeException(267027, e, SpectreSoapFaultFactory.getInstance().createFaultInstance(e).getMessage(), e.getLCErrorCode(), e.getLCErrorStr());
        }
        catch (Exception e)
        {
            throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
        }
        log.info("Exiting from business method deltePendingConfiguration() for controller: " + ctrlFqdd);
        return result;
    }

    /**
     * This method will delete existing job status.
     * @param session session information
     * @param jobRefs job reference list
     */
    private void deleteJobs(SessionDetail session, List<String> jobRefs)
    {
        // A null or empty list does nothing, and null or blank references are skipped. Each
        // remaining reference is deleted on its own call.
        if(jobRefs != null && !jobRefs.isEmpty())
        {
            for(String jobRef : jobRefs)
            {
                if(jobRef != null && !jobRef.trim().isEmpty())
                    deleteJobStatus(session, jobRef);
            }
        }
    }

    /**
     * This method will set the CSIOR status for any RAID task.
     * @param session session information
     * @param status  CSIOR status to set
     */
    @Override
    public void setCSIORStatus(SessionDetail session, String status){
        // Failures are only logged and never reach the caller. That includes the 267133 raised
        // below for a negative result, which the catch right after it swallows.
        try
        {

            log.info("Setting CSIOR status: " + status);
            int csiorResult = getServerConfigurationService().setCSIRStatus(session, status);
            if(csiorResult < 0)
            {
                log.error("Failed to set CSIOR status for Raid Configuration.");
                ExceptionUtilities.handleRuntimeSpectre(267133, new String[0]);
            }
        }
        catch(RuntimeSpectreException re)
        {
            log.error("Failed to set CSIOR status: " + re.getMessage());
        }
        catch(Exception e)
        {
            log.error("Failed to set CSIOR status: " + e.getMessage());
        }
    }

    /**
     * This method will create a cold boot reboot job.
     * @param session         session information
     * @param sleep_time      sleep time between create job and subsequent
     * @param retry_delay     retry delay
     * @return job reference id
     */
    @Override
    public String createRebootJob(SessionDetail session, int sleep_time, int retry_delay)
    {
        // Cold boot is the reboot type used when the caller does not give one.
        return createRebootJob(session, sleep_time, retry_delay, RebootJobType.COLD_BOOT);
    }

    /**
     * This method will create a reboot job.
     * @param session session information
     * @param sleep_time sleep time between create job and subsequent
     * @param retry_delay retry delay
     * @param jobType reboot job type
     * @return job reference id
     */
    @Override
    public String createRebootJob(SessionDetail session, int sleep_time, int retry_delay, RebootJobType jobType)
    {
        try
        {
            String jobReferenceID = null;
            List<KeyValuePair> keyValuePair = null;
            List<KeyValuePair> keyVals = new ArrayList<KeyValuePair>();
            KeyValuePair keyVal = new KeyValuePair();
            keyVal.setKey(RaidWSManMethParmEnum.RebootJobType.getDisplayString());
            keyVal.setValue(jobType.toString());
            keyVals.add(keyVal);
            // Up to five attempts are made, and the loop sleeps sleep_time before every attempt,
            // including the first. A failed attempt is retried only when isRetryRequire accepts
            // the error prefix and attempts remain (i < 4). Otherwise the method returns null
            // instead of throwing. With sleep_time 5000 and retry_delay 55000, each failed retry
            // costs about 60 seconds before the next call, so five attempts can take around five
            // minutes.
            for(int i = 0; i < 5; i++)
            {
                try
                {
                    Thread.sleep(sleep_time);
                    keyValuePair = getHardProfileRepository().CreateRebootJob(session, keyVals);
                    break;
                }
                catch(Exception ex)
                {
                    log.info("CreateRebootJob(): " + ex.getMessage());
                    // Only the text before the first colon is passed to isRetryRequire. A message
                    // with no colon is passed whole. A null message would throw here, and the
                    // outer catch would rewrap it as 267027.
                    String[] errMsg = ex.getMessage().split(":");
                    if(isRetryRequire(errMsg[0]) && i < 4)
                    {
                        Thread.sleep(retry_delay);
                    }
                    else
                        return null;
                }
            }
            // If the response holds several InstanceID entries, the last one wins. If it holds
            // none, the method returns null, just as when retries run out.
            if (keyValuePair != null && keyValuePair.size() > 0)
            {
                for (KeyValuePair keyValEntity : keyValuePair)
                {
                    if (keyValEntity.getKey().equalsIgnoreCase(RaidWSManMethParmEnum.InstanceID.getDisplayString()))
                    {
                        jobReferenceID = keyValEntity.getValue();
                    }
                }
            }
            return  jobReferenceID;
        }
        catch(RuntimeSpectreException e)
        {
            throw ExceptionUtilities.getSpectreRuntimeException(267027, e, SpectreSoapFaultFactory.getInstance().createFaultInstance(e).getMessage(), e.getLCErrorCode(), e.getLCErrorStr());
        }
        catch (Exception e)
        {
            throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
        }
    }

    @Override
    public void RemoveHypervisor(SessionDetail session) {
        log.info("Entering into business method RemoveHypervisor()");
        try
        {
            String ctrlFqdd = "";
            boolean isVirtualDiskFound = false;
            List<RaidConfigDetails> targetSystemDetails = getHardProfileRepository().getRaidTopologyDetail(session);
            RaidTopology targetTopology = getRaidDetails(targetSystemDetails);
            if(targetTopology != null)
            {
                List<ControllerInfo> lst_ctrl = targetTopology.getCtrlInfo();
                if(lst_ctrl != null && lst_ctrl.size() >= 1)
                {
                    // Controller 0 is the default choice. It is kept when there is only one
                    // controller, and also when no later controller matches any rule in the loop.
                    ctrlFqdd = lst_ctrl.get(0).getControllerFqdd(); //default controller 0 for non-heterogeneous system.
                    isVirtualDiskFound = isVirtualdiskFound(lst_ctrl.get(0));
                    if(lst_ctrl.size() > 1) //for heterogeneous system
                    {
                        boolean isIntegratedFound = false;
                        for(ControllerInfo ctrl : lst_ctrl)
                        {
                            // Once a controller has matched DefaultController or contains
                            // ControllerContains, later controllers cannot replace it through
                            // these checks. They can still replace it through the single-disk RAID
                            // level check below.
                            if(!isIntegratedFound)
                            {
                                if(ctrl.getControllerFqdd().trim().equalsIgnoreCase(RaidWSManMethParmEnum.DefaultController.getDisplayString()))
                                {
                                    ctrlFqdd = ctrl.getControllerFqdd();
                                    isVirtualDiskFound = isVirtualdiskFound(ctrl);
                                    isIntegratedFound = true;
                                }
                                else if(ctrl.getControllerFqdd().trim().toLowerCase().contains(RaidWSManEnumValues.ControllerContains.getDisplayString()))
                                {
                                    ctrlFqdd = ctrl.getControllerFqdd();
                                    isVirtualDiskFound = isVirtualdiskFound(ctrl);
                                    isIntegratedFound = true;
                                }
                            }
                            List<VirtualDiskInfo> lst_vd = ctrl.getVDInfo();
                            // Only a controller holding exactly one virtual disk is checked for
                            // its RAID level. The first such controller whose level matches R4
                            // replaces any earlier choice, including an integrated controller, and
                            // ends the scan.
                            if(lst_vd != null && lst_vd.size() > 0 && lst_vd.size() <= 1)
                            {
                                RaidTypesEnum raidTypesEnum = RaidTypesEnum.getRaidByDisplayStr(lst_vd.get(0).getRaidLevel().value());
                                String raid_level= raidTypesEnum.getRaidLevel();
                                if(raid_level.equalsIgnoreCase(RaidWSManEnumValues.R4.getDisplayString())) // RAID 1 configuration
                                {
                                    ctrlFqdd = ctrl.getControllerFqdd();
                                    isVirtualDiskFound = isVirtualdiskFound(ctrl);
                                    break;
                                }
                            }
                        }
                    }
                    // The order matters. Foreign config is cleared, the config is reset, and then
                    // the targeted config job is created and polled to completion. The data
                    // manager must report ready before the job status is deleted and the topology
                    // is re-read. Each delete call and the job creation use a 5000 ms sleep and a
                    // 55000 ms retry delay.
                    if(isVirtualDiskFound)
                    {
                        deleteRaidConfiguration(session, ctrlFqdd, RaidWSManMethodEnum.ClearForeignConfig.getDisplayString(), 5000, 55000);
                        log.info("Clear foreign config successful.");
                        deleteRaidConfiguration(session, ctrlFqdd, RaidWSManMethodEnum.ResetConfig.getDisplayString(), 5000, 55000);
                        log.info("Reset config successful.");

                        String jobRef = createTargetedConfigJob(session, ctrlFqdd, true, 5000, 55000);
                        log.info("Job reference number: " + jobRef);
                        poolForJob(session, jobRef);
                        log.info("Poll for job successful.");

                        if (!isReadyForNextCmd(session)) {
                            String msg = FriendlyLogMessage.createLogMessage("INVALID_DATA_MANAGER_STATE", new String[] { session.getIpAddress() });
                            log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
                            // This check stops the flow before the job status is deleted and
                            // before verification, so a controller that is still busy is not
                            // re-read.
                            ExceptionUtilities.handleSpectreRuntimeException(267120);
                        }
                        deleteJobStatus(session, jobRef);

                        // The topology is read again to confirm the reset took effect. If any
                        // virtual disk with a non-blank FQDD remains on the chosen controller,
                        // 267126 is raised. If the topology cannot be read, 267126 is raised as
                        // well.
                        List<RaidConfigDetails> systemDetails = getHardProfileRepository().getRaidTopologyDetail(session);
                        RaidTopology topology = getRaidDetails(systemDetails);
                        if(topology != null)
                        {
                            List<ControllerInfo> ctrlLst = topology.getCtrlInfo();
                            for(ControllerInfo ctrl : ctrlLst)
                            {
                                if(ctrl.getControllerFqdd().trim().equalsIgnoreCase(ctrlFqdd.trim()))
                                {
                                    if(ctrl.getVDInfo() != null && ctrl.getVDInfo().size() > 0)
                                    {
                                        boolean isVDExists = false;
                                        for(VirtualDiskInfo vdInfo : ctrl.getVDInfo())
                                        {
                                            if(vdInfo.getVirtualDiskFqdd() != null && !vdInfo.getVirtualDiskFqdd().trim().isEmpty())
                                            {
                                                isVDExists = true;
                                                break;
                                            }
                                        }
                                        if(isVDExists)
                                        {
                                            log.info("Failed to remove hypervisor against: " + session.getIpAddress());
                                            ExceptionUtilities.handleSpectreRuntimeException(267126, new String[] { session.getServiceTag() });
                                        }
                                        else
                                        {
                                            log.info("RemoveHypervisor() successfully completed for host: " + session.getServiceTag());
                                        }
                                    }
                                    else
                                    {
                                        log.info("RemoveHypervisor() successfully completed for host: " + session.getServiceTag());
                                    }
                                }
                            }
                        }
                        else
                        {
                            ExceptionUtilities.handleSpectreRuntimeException(267126, new String[] { session.getServiceTag() });
                        }
                    }
                    else
                    {
                        log.info("RemoveHypervisor() successfully completed for host: " + session.getServiceTag() + ", but no virtual disk found against the controller, so no reset or reboot required on this controller.");
                    }
                }
                else
                {
                    ExceptionUtilities.handleSpectreRuntimeException(267126, new String[] { session.getServiceTag() });
                }
            }
            else
            {
                ExceptionUtilities.handleSpectreRuntimeException(267126, new String[] { session.getServiceTag() });
            }
        }
        catch (Exception e)
        {
            log.error("Exception in RemoveHypervisor: " + e.getMessage());
            ExceptionUtilities.handleSpectreRuntimeException(267027, new String[] { e.getMessage() });
        }
        log.info("Exiting from business method RemoveHypervisor()");
    }

    /**
     * Returns true when at least one virtual disk has a non-blank FQDD. Entries with null or blank
     * FQDDs do not count, and a null or empty list returns false.
     */
    private boolean isVirtualdiskFound(ControllerInfo ctrl)
    {
        boolean isVDExists = false;
        if(ctrl.getVDInfo() != null && ctrl.getVDInfo().size() > 0)
        {
            for(VirtualDiskInfo vdInfo : ctrl.getVDInfo())
            {
                if(vdInfo.getVirtualDiskFqdd() != null && !vdInfo.getVirtualDiskFqdd().trim().isEmpty())
                {
                    isVDExists = true;
                    break;
                }
            }
        }
        return isVDExists;
    }

    /**
     * This method will map the numeric RAID level to its string representation, e.g. RAID 1, RAID 5 etc.
     * @param raidName numeric RAID level
     * @return RAID level string e.g. RAID 1, RAID 5, RAID 60 etc
     */
    private String IdentifyRaidLevel(String raidName){
        try
        {
            if(raidName.equalsIgnoreCase(RaidWSManEnumValues.R1.getDisplayString()))
                return RaidWSManEnumValues.NoRAID.getDisplayString();
            else if(raidName.equalsIgnoreCase(RaidWSManEnumValues.R2.getDisplayString()))
                return RaidWSManEnumValues.RAID0.getDisplayString();
            else if(raidName.equalsIgnoreCase(RaidWSManEnumValues.R4.getDisplayString()))
                return RaidWSManEnumValues.RAID1.getDisplayString();
            else if(raidName.equalsIgnoreCase(RaidWSManEnumValues.R64.getDisplayString()))
                return RaidWSManEnumValues.RAID5.getDisplayString();
            else if(raidName.equalsIgnoreCase(RaidWSManEnumValues.R128.getDisplayString()))
                return RaidWSManEnumValues.RAID6.getDisplayString();
            else if(raidName.equalsIgnoreCase(RaidWSManEnumValues.R2048.getDisplayString()))
                return RaidWSManEnumValues.RAID10.getDisplayString();
            else if(raidName.equalsIgnoreCase(RaidWSManEnumValues.R8192.getDisplayString()))
                return RaidWSManEnumValues.RAID50.getDisplayString();
            else if(raidName.equalsIgnoreCase(RaidWSManEnumValues.R16384.getDisplayString()))
                return RaidWSManEnumValues.RAID60.getDisplayString();
            else
                return RaidWSManEnumValues.NoRAID.getDisplayString();
        }
         catch (Exception e)
        {
            throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
        }
    }
}
