package com.selnenia.pg.spectre.business.hardwareprofile;
import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.RaidWSManEnumValues;
import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.RaidWSManMethParmEnum;
import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.RaidWSManMethodEnum;
import com.selnenia.pg.spectre.common.protocol.entity.KeyValuePair;
import com.selnenia.pg.spectre.common.protocol.entity.RaidConfigDetails;
import com.selnenia.pg.spectre.common.protocol.entity.RaidViewPDEntity;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ControllerInfo;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidTopology;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.VirtualDiskInfo;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class HardwareProfileMgrImpl implements HardwareProfileMgr
{
    private final static Logger log = Logger.getLogger(HardwareProfileMgrImpl.class);

    @SuppressWarnings("unused")
	private boolean makeRaidCapableDisks(SessionDetail session, List<RaidViewPDEntity> allPDs, String ctrlFqdd, boolean isMakeRaidCapable) throws Exception
    {
        log.info("Entering into business method makeRaidCapableDisks() for controller: " + ctrlFqdd);
        boolean status = true;
        try
        {
            KeyValuePair keyVal = null;

            if(allPDs != null && allPDs.size() > 0)
            {
                List<KeyValuePair> keyVals = new ArrayList<KeyValuePair>();

                for(RaidViewPDEntity pd: allPDs)
                {
                    // A disk is picked only when its RAID status is "8" and its FQDD contains the
                    // controller FQDD, compared case-insensitively after trimming the controller
                    // FQDD.
                    if(pd.getRaidStatus().trim().equalsIgnoreCase("8") &&
                        pd.getFdqqPD().toLowerCase().contains(ctrlFqdd.trim().toLowerCase()))
                    {
                        keyVal = new KeyValuePair();
                        // Every selected disk is sent under the same PDArray key, one pair per
                        // disk, so the list carries an array of disk FQDDs.
                        keyVal.setKey(RaidWSManMethParmEnum.PDArray.getDisplayString());
                        keyVal.setValue(pd.getFdqqPD());
                        keyVals.add(keyVal);
                    }
                }

                if (keyVals.size() > 0)
                {
                    // Once at least one disk is submitted, the result is pessimistic: it stays
                    // false unless the response holds a ReturnValue entry equal to Success. With
                    // no matching disks, true is returned without any call.
                    status = false;
                    List<KeyValuePair> response = getHardProfileRepository().convertToRaidOrNoRaid(session, keyVals, isMakeRaidCapable);
                    if (response != null && response.size() > 0)
                    {
                        for (KeyValuePair keyValEntity : response)
                        {
                            if (keyValEntity.getKey().equalsIgnoreCase(RaidWSManMethParmEnum.ReturnValue.getDisplayString())
                                && keyValEntity.getValue().equalsIgnoreCase(RaidWSManMethParmEnum.Success.getDisplayString()))
                            {
                                status = true;
                                break;
                            }
                        }
                    }
                }
            }
        }
        catch (RuntimeSpectreException e)
        {
            // A RuntimeSpectreException keeps its LC error code and string when rewrapped, while
            // other exceptions only carry their message under the same code 267027.
            throw ExceptionUtilities.getSpectreRuntimeException(
                    267027, e, 
                      SpectreSoapFaultFactory.getInstance().createFaultInstance(e).getMessage(),
                    e.getLCErrorCode(), e.getLCErrorStr());	
        }
        catch (Exception e)
        {
            throw ExceptionUtilities.getSpectreRuntimeException(267027,e,e.getMessage());
        }
        log.info("Exiting from business method makeRaidCapableDisks() for controller: " + ctrlFqdd);
        return status;
    }

    public boolean deltePendingRaidConfiguration(SessionDetail session, String ctrlFqdd)
    {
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
                    log.debug("::::deltePendingRaidConfiguration -- Iterating " + keyValEntity.getKey() + "|" + keyValEntity.getValue());
                    // Only the first ReturnValue entry is checked; the loop breaks there whether
                    // or not it is Success, so later entries never change the result.
                    if (keyValEntity.getKey().equalsIgnoreCase(RaidWSManMethParmEnum.ReturnValue.getDisplayString()))
                    {
                        if (keyValEntity.getValue().equalsIgnoreCase(RaidWSManMethParmEnum.Success.getDisplayString()))
                        {
                            result = true;
                        }
                        break;
                    }
                }
            }
        }
        catch (RuntimeSpectreException e)
        {
            log.debug("::::deltePendingRaidConfiguration -- RunTimeSpectreException " + e.toString());
            throw ExceptionUtilities.getSpectreRuntimeException(
                    267027, e, 
                      SpectreSoapFaultFactory.getInstance().createFaultInstance(e).getMessage(),
                    e.getLCErrorCode(), e.getLCErrorStr());	
        }
        catch (Exception e)
        {
            log.debug("::::deltePendingRaidConfiguration -- Exception " + e.toString());
            throw ExceptionUtilities.getSpectreRuntimeException(267027,e,e.getMessage());
        }
        log.info("Exiting from business method deltePendingConfiguration() for controller: " + ctrlFqdd);
        return result;
    }

    /**
     * Null lists and null or blank job references are skipped, so partial lists can be passed
     * safely.
     */
    private void deleteJobs(SessionDetail session, List<String> jobRefs)
    {
        if(jobRefs != null && !jobRefs.isEmpty())
        {
            for(String jobRef: jobRefs)
            {
                if(jobRef != null && !jobRef.trim().isEmpty())
                {
                    deleteJobStatus(session, jobRef);
                }
            }
        }
    }

    @Override
    public void setCSIORStatus(SessionDetail session, String status) 
    {
        // Every failure is logged and swallowed here, including the 267133 error raised for a
        // negative result, so callers never see a CSIOR failure.
        try
        {
            log.info("Setting CSIOR status: " + status);
            int csiorResult = getServerConfigurationService().setCSIRStatus(session, status);
            if (csiorResult < 0) 
            {
                log.error("Failed to set CSIOR status for Raid Configuration.");
                ExceptionUtilities.handleRuntimeSpectre(267133, new String[0]);
            }
        }
        catch (RuntimeSpectreException re)
        {
            log.error("Failed to set CSIOR status: " + re.getMessage());
        }
        catch (Exception e)
        {
            log.error("Failed to set CSIOR status: " + e.getMessage());
        }
    }
    
    private String createRebootJob(SessionDetail session, int sleep_time, int retry_delay)
    {
        try
        {
            String jobReferenceID = null;
            KeyValuePair keyVal = null;
            List<KeyValuePair> keyVals = new ArrayList<KeyValuePair>();
            keyVal = new KeyValuePair();
            keyVal.setKey(RaidWSManMethParmEnum.RebootJobType.getDisplayString());
            keyVal.setValue("1");
            keyVals.add(keyVal);
            List<KeyValuePair> keyValuePair = null;
            // Up to five attempts are made; the sleep runs before every attempt, including the
            // first, so even a first-try success waits sleep_time milliseconds.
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
                    String[] errMsg = ex.getMessage().split(":");
                    // Only the text before the first colon of the message is checked for retry,
                    // and the i < 4 guard keeps the last attempt from sleeping again, so the loop
                    // ends after five tries.
                    if(isRetryRequire(errMsg[0]) && i < 4)
                    {
                        Thread.sleep(retry_delay);
                        continue;
                    }
                    // An error that is not retryable, or one on the last attempt, makes the method
                    // return null rather than throw, so callers must treat null as "no job
                    // created".
                    return null;
                }
            }
            if(keyValuePair != null && keyValuePair.size() > 0)
            {
                for(KeyValuePair keyValEntity: keyValuePair)
                {
                    // The loop does not stop at a match, so if several InstanceID entries come
                    // back, the last one wins.
                    if(keyValEntity.getKey().equalsIgnoreCase(RaidWSManMethParmEnum.InstanceID.getDisplayString()))
                    {
                        jobReferenceID = keyValEntity.getValue();
                    }
                }
            }
            return jobReferenceID;
        }
        catch (RuntimeSpectreException e)
        {
            throw ExceptionUtilities.getSpectreRuntimeException(
                    267027, e, 
                      SpectreSoapFaultFactory.getInstance().createFaultInstance(e).getMessage(),
                    e.getLCErrorCode(), e.getLCErrorStr());	
        }
        catch(Exception ex)
        {
            throw ExceptionUtilities.getSpectreRuntimeException(267027,ex,ex.getMessage());
        }
    }

    @Override
    public void RemoveHypervisor(SessionDetail session)
     {
        log.info("Entering into business method RemoveHypervisor()");
        String msg="";
        try
         {
            String ctrlFqdd = "";
            boolean isVirtualDiskFound=false;

            List<RaidConfigDetails> targetSystemDetails = getHardProfileRepository().getRaidTopologyDetail(session);

            RaidTopology targetTopology = getRaidDetails(targetSystemDetails);
            if (targetTopology != null)
            {
                List<ControllerInfo> lst_ctrl = targetTopology.getCtrlInfo();
                if (lst_ctrl != null && lst_ctrl.size() >= 1)
                {
                    // The first controller is the default target; the loop below can replace it
                    // with an integrated controller or a single-VD controller.
                    ctrlFqdd=lst_ctrl.get(0).getControllerFqdd();
                    isVirtualDiskFound = this.isVirtualdiskFound(lst_ctrl.get(0));
                    // If more than one controllers exists
                    if (lst_ctrl.size() > 1)
                    {
                     boolean isIntegratedFound = false;
	                    for (ControllerInfo ctrl : lst_ctrl)
	                    {
	                        // Only the first controller that matches DefaultController, or whose
	                        // lowercased FQDD contains ControllerContains, is taken as integrated;
	                        // later matches are ignored.
	                        if(!isIntegratedFound)
	                        {
	                            if (ctrl.getControllerFqdd().trim().equalsIgnoreCase(RaidWSManMethParmEnum.DefaultController.getDisplayString()))
	                            {
	                                ctrlFqdd = ctrl.getControllerFqdd();
	                                isVirtualDiskFound = this.isVirtualdiskFound(ctrl);
	                                isIntegratedFound = true;
	                            }
	                            else if(ctrl.getControllerFqdd().trim().toLowerCase().contains(RaidWSManEnumValues.ControllerContains.getDisplayString()))
	                            {
	                                ctrlFqdd = ctrl.getControllerFqdd();
	                                isVirtualDiskFound = this.isVirtualdiskFound(ctrl);
	                                isIntegratedFound = true;
	                            }
	                        }
	
	                        // looking for controller which has one virtual disk only
	                        List<VirtualDiskInfo> lst_vd = ctrl.getVDInfo();
	                        // A controller with exactly one virtual disk at level R4 overrides any
	                        // earlier choice and ends the search, even after an integrated
	                        // controller was found. IdentifyRaidLevel maps R4 to RAID1.
	                        if(lst_vd != null && lst_vd.size() >0 && lst_vd.size() <= 1)
	                        {
	                            String raid_level = lst_vd.get(0).getRaidLevel();
	                            if(raid_level.equalsIgnoreCase(RaidWSManEnumValues.R4.getDisplayString()))
	                            {
	                                ctrlFqdd = ctrl.getControllerFqdd();
	                                isVirtualDiskFound = this.isVirtualdiskFound(ctrl);
	                                break;
	                            }
	                        }
	                    }
                    }
                    
                    // The reset sequence runs only when the chosen controller has a virtual disk
                    // with a non-blank FQDD; otherwise nothing is changed and the call counts as
                    // success.
                    if (isVirtualDiskFound)
                    {
                        // The order matters: foreign config is cleared, then the config is reset,
                        // and only then is a targeted config job created to apply both, each with
                        // 5000 and 55000 millisecond waits.
                        this.deleteRaidConfiguration(session,ctrlFqdd, RaidWSManMethodEnum.ClearForeignConfig.getDisplayString(),5000,55000);
                        log.info("Clear foreign config successful.");
                        this.deleteRaidConfiguration(session,ctrlFqdd, RaidWSManMethodEnum.ResetConfig.getDisplayString(),5000,55000);
                        log.info("Reset config successful.");
                        String jobRef = this.createTargetedConfigJob(session, ctrlFqdd,true,5000,55000);
                        log.info("Job reference number: " + jobRef);

                        // poll on job queue for completion
                        this.poolForJob(session,jobRef);
                        log.info("Poll for job successful.");
                        // The job is only deleted once the service reports it is ready for the
                        // next command; otherwise a busy-LC error is raised.
                        if (!this.isReadyForNextCmd(session))
                        {
                            msg=FriendlyLogMessage.createLogMessage("INVALID_DATA_MANAGER_STATE", new String[]{session.getIpAddress()});
                            log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
                            ExceptionUtilities.handleSpectreRuntimeException(SpectreMgmtErrorCode.SPECTRE_CHECK_LC_BUSY.getErrorCode());
                        }

                        // Delete the job
                        this.deleteJobStatus(session,jobRef);

                        // collect RAID topology
                        List<RaidConfigDetails> systemDetails = getHardProfileRepository().getRaidTopologyDetail(session);
                        RaidTopology topology = getRaidDetails(systemDetails);
                        if (topology != null)
                        {
                            List<ControllerInfo> ctrlLst = topology.getCtrlInfo();
                            for (ControllerInfo ctrl : ctrlLst)
                            {
                                // Controllers are matched by trimmed, case-insensitive FQDD. If
                                // none matches, no error is raised and no success is logged.
                                if (ctrl.getControllerFqdd().trim().equalsIgnoreCase(ctrlFqdd.trim()))
                                {
                                    if (ctrl.getVDInfo() != null && ctrl.getVDInfo().size() > 0)
                                    {
                                        boolean isVDExists = false;
                                        for (VirtualDiskInfo vdInfo : ctrl.getVDInfo())
                                        {
                                            if (vdInfo.getVirtualDiskFqdd() != null && !vdInfo.getVirtualDiskFqdd().trim().isEmpty())
                                            {
                                                isVDExists = true;
                                                break;
                                            }
                                        }

                                        if(isVDExists)
                                        {
                                            log.info("Failed to remove hypervisor against: " + session.getIpAddress());
                                            ExceptionUtilities.handleSpectreRuntimeException(267126, new String[]{session.getServiceTag()});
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
                            ExceptionUtilities.handleSpectreRuntimeException(267126, new String[]{session.getServiceTag()});
                        }
                    }
                    else
                    {
                        log.info("RemoveHypervisor() successfully completed for host: " + session.getServiceTag() +
                               ", but no virtual disk found against the controller, so no reset or reboot required on this controller.");
                    }
                }
                else
                {
                    ExceptionUtilities.handleSpectreRuntimeException(267126, new String[]{session.getServiceTag()});
                }
            }
            else
            {
                ExceptionUtilities.handleSpectreRuntimeException(267126, new String[]{session.getServiceTag()});
            }
        }
        catch (Exception e)
        {
            log.error("Exception in RemoveHypervisor: " + e.getMessage());
            ExceptionUtilities.handleSpectreRuntimeException(267027, new String[]{e.getMessage()});
        }
        log.info("Exiting from business method RemoveHypervisor()");
    }

    /**
     * A virtual disk counts only when its FQDD is non-null and not blank after trimming; a null or
     * empty list gives false.
     */
    private boolean isVirtualdiskFound(ControllerInfo ctrl)
    {
        boolean isVDExists = false;
        if (ctrl.getVDInfo() != null && ctrl.getVDInfo().size() > 0)
        {
            for (VirtualDiskInfo vdInfo : ctrl.getVDInfo())
            {
                if (vdInfo.getVirtualDiskFqdd() != null && !vdInfo.getVirtualDiskFqdd().trim().isEmpty())
                {
                    isVDExists = true;
                    break;
                }
            }
        }
        return isVDExists;
    }

    /**
     * Maps a raw RAID level value to its display name. R1 and any unmatched value both map to
     * NoRAID, while NO_RAID maps to itself, so two distinct "no RAID" strings can come out.
     */
    private String IdentifyRaidLevel(String raidName)
    {
        try
        {
            if (raidName.equalsIgnoreCase(RaidWSManEnumValues.R1.getDisplayString()))
            {
                return RaidWSManEnumValues.NoRAID.getDisplayString();
            }
            else if (raidName.equalsIgnoreCase(RaidWSManEnumValues.R2.getDisplayString()))
            {
                return RaidWSManEnumValues.RAID0.getDisplayString();
            }
            else if (raidName.equalsIgnoreCase(RaidWSManEnumValues.R4.getDisplayString()))
            {
                return RaidWSManEnumValues.RAID1.getDisplayString();
            }
            else if (raidName.equalsIgnoreCase(RaidWSManEnumValues.R64.getDisplayString()))
            {
                return RaidWSManEnumValues.RAID5.getDisplayString();
            }
            else if (raidName.equalsIgnoreCase(RaidWSManEnumValues.R128.getDisplayString()))
            {
                return RaidWSManEnumValues.RAID6.getDisplayString();
            }
            else if (raidName.equalsIgnoreCase(RaidWSManEnumValues.R2048.getDisplayString()))
            {
                return RaidWSManEnumValues.RAID10.getDisplayString();
            }
            else if (raidName.equalsIgnoreCase(RaidWSManEnumValues.R8192.getDisplayString()))
            {
                return RaidWSManEnumValues.RAID50.getDisplayString();
            }
            else if (raidName.equalsIgnoreCase(RaidWSManEnumValues.R16384.getDisplayString()))
            {
                return RaidWSManEnumValues.RAID60.getDisplayString();
            }
            else if (raidName.equalsIgnoreCase(RaidWSManEnumValues.NO_RAID.getDisplayString()))
            {
                return RaidWSManEnumValues.NO_RAID.getDisplayString();
            }

            // Default implementation
            return RaidWSManEnumValues.NoRAID.getDisplayString();
        }
        catch(Exception ex)
        {
            throw ExceptionUtilities.getSpectreRuntimeException(267027,ex, ex.getMessage());
        }
    }

    @Override
    public RaidTopology findReferenceSystemRaidTopology(String raidXml)
    {
        RaidTopology raidTopology = null;
        try
        {
            // A null, empty or whitespace-only XML gives a null topology rather than an error, so
            // callers must handle null.
            if(StringUtils.isNotBlank(raidXml) && StringUtils.isNotEmpty(raidXml))
            {
                XmlHelper.GetInstance();
                // The XML is turned straight into a RaidTopology; any parse failure is rethrown as
                // 267027.
                raidTopology = (RaidTopology)XmlHelper.xmlToObject(raidXml,false,RaidTopology.class);
            }
            else
            {
                log.debug("raidXml entry in the DB is empty. There is no raid to be applied.");
            }
        }
        catch(Exception e)
        {
            throw ExceptionUtilities.getSpectreRuntimeException(267027,e ,e.getMessage());
        }
        return raidTopology;
    }
}
