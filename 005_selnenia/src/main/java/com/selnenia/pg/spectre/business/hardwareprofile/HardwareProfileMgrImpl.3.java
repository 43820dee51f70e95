package com.selnenia.pg.spectre.business.hardwareprofile;

import com.selnenia.pg.skyhawk.business.device.RaidConfigResponse;
import com.selnenia.pg.spectre.business.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.ConfigJobDetail;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.RaidTypesEnum;
import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.RaidWSManEnumValues;
import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.RaidWSManMethParmEnum;
import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.RaidWSManMethodEnum;
import com.selnenia.pg.spectre.common.protocol.entity.KeyValuePair;
import com.selnenia.pg.spectre.common.protocol.entity.RaidViewCtrlEntity;
import com.selnenia.pg.spectre.common.protocol.entity.RaidViewPDEntity;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidLevels;
import com.selnenia.pg.spectre.utilities.SpectreUtils;
import java.util.ArrayList;
import java.util.List;
import org.apache.log4j.Logger;

public class HardwareProfileMgrImpl implements HardwareProfileMgr {

	private static final Logger log = Logger.getLogger(HardwareProfileMgrImpl.class);

    
    @Override
    public RaidConfigResponse performRaidConfiguration(SessionDetail destSessionDetail, RaidLevels raidLevel) throws Exception {

        // jobRef starts empty, not null, so the catch blocks can call trim() and skip the job
        // deletion until a job reference exists.
        String jobRef = "", vdFQDD = "", ctrlFQDD = "", nameFQDD = "", msg;
        String CTRL_NAME_SUB_STR = " ";
        String SUPPORTED_CTRL_NAME_SUB_STR = " ";
        List<RaidViewPDEntity> allPDs = null;
        List<KeyValuePair> lstPD = null;
        boolean errCreateDhs = true;
        boolean nameCtrlFlag = false;
        boolean isRaidSupported;
        RaidConfigResponse response =  new RaidConfigResponse();
        try{
			msg = FriendlyLogMessage.createLogMessage("START_EXPRESS_RAID", new String[]{destSessionDetail.getIpAddress()});
			log.log(SpectreLogLevel.USER_FACING_INFO, msg);
            log.info(msg);

			List<RaidViewCtrlEntity> lstCtrl = findControllers(destSessionDetail);
			// raidLevel.value() is matched against RaidTypesEnum display strings, and the
			// resulting RAID type drives the support check and the disk selection below.
			RaidTypesEnum raidTypesEnum = RaidTypesEnum.getRaidByDisplayStr(raidLevel.value());
			RaidViewCtrlEntity ctrlEntity = findAppropriateControllerFromList(lstCtrl);
			ctrlFQDD = ctrlEntity.getFqddCtrl();
			nameFQDD = ctrlEntity.getNameCtrl();
			if(nameFQDD.length() > 0) {
				// The name checks run only for a non-empty controller name; otherwise nameCtrlFlag
				// stays false.
				nameCtrlFlag = (SpectreUtils.isSubStrMatch(nameFQDD, "SAS", CTRL_NAME_SUB_STR)) ||
						(HPUtils.boolSuppRaidCtrl(nameFQDD, SUPPORTED_CTRL_NAME_SUB_STR));
			}
			// Delete the pending Operation
			if (!deltePendingRaidConfiguration(destSessionDetail, ctrlFQDD)) {
				log.error("Configuration failed for controller: " + ctrlFQDD + ", since system could not delete pending configuration.");
				ExceptionUtilities.handleSpectreRuntimeException(267170, new String[]{ctrlFQDD, destSessionDetail.getIpAddress()});
			}

			// Resets the config
			deleteRaidConfiguration(destSessionDetail, ctrlFQDD, RaidWSManMethodEnum.ResetConfig.getDisplayString(), 5000, 55000);
			// Pending changes are removed, then the configuration is reset and foreign
			// configuration is cleared, all before the disks are scanned, so disk state is read
			// after these changes.
			deleteRaidConfiguration(destSessionDetail, ctrlFQDD, RaidWSManMethodEnum.ClearForeignConfig.getDisplayString(), 5000, 55000);

			allPDs = findPDs(destSessionDetail);
			// Disks are made RAID capable before the support query, because that query and the
			// disk list depend on the disks the controller can use.
			makeRaidCapableDisks(destSessionDetail, allPDs, ctrlFQDD, true);

			/*
			 Check that the controller supports the requested raid level.
			 */
			isRaidSupported = getRaidLevelSupport(destSessionDetail, ctrlFQDD, raidTypesEnum.getRaidType(),
					RaidWSManEnumValues.DiskTypeAll.getDisplayString(), RaidWSManEnumValues.DiskProtocolAll.getDisplayString());
			if(!isRaidSupported) {
				ExceptionUtilities.handleSpectreRuntimeException(267175, new String[]{raidTypesEnum.getRaidDisplayString()});
			}
			/*
			 * The given raidtype is supported for the controller. Now let's find out which physical disks the virtual disk could be created from */
			for (int vdAttempt = 0; vdAttempt < 5; vdAttempt++) {
				try {
					// The disk list is fetched again on every attempt, so each retry uses the
					// disks the controller reports at that moment.
					lstPD = getSupportedPhysicalDisksForRaidLevel(destSessionDetail, ctrlFQDD, raidTypesEnum.getRaidType(),
							RaidWSManEnumValues.DiskTypeAll.getDisplayString(), RaidWSManEnumValues.DiskProtocolAll.getDisplayString(), 5000, 55000);

					// call the createVirtualDrive
					vdFQDD = createVirtualDriveWithRaidLevel(destSessionDetail, ctrlFQDD, raidTypesEnum.getRaidType(),
							lstPD.size(), "VD0", lstPD, lstPD.size(), nameCtrlFlag, 5000, 55000);

					log.info("Virtual disk created with temporary FQDD: " + vdFQDD + " for host: " + destSessionDetail.getServiceTag());
					break;
				} catch (Exception e) {
					log.error("Error occured while trying to create virtual disk: " + e.getMessage());

					// The last of the five attempts rethrows instead of sleeping, so a persistent
					// failure reaches the outer handlers after four 60-second waits and fails the
					// whole configuration.
					if (vdAttempt < 4) {
						Thread.sleep(60000L);
						log.info("Retrying to create virtual disk again for host: " + destSessionDetail.getServiceTag() + "...");
					} else
						throw e;
				}
			}

			List<KeyValuePair> hotspares = new ArrayList<>();
			for (int hsAttempt = 0; hsAttempt < 5; hsAttempt++) {
				try {
					hotspares = getPossibleHotSpares(destSessionDetail, vdFQDD, 5000, 55000);
					if ((hotspares != null) && (hotspares.size()> 0)) {
						createPossibleHotSpare(destSessionDetail, vdFQDD, hotspares.get(0).getValue(), 5000, 55000);
						log.info("Dedicated hotspare created with physical disk: "+ hotspares.get(0).getValue() + " for virtual disk: "
								+ vdFQDD + " and controller: " + ctrlFQDD + " for host: " + destSessionDetail.getServiceTag());
						msg = FriendlyLogMessage.createLogMessage("DEDICATED_HOTSPARE_SUCCESS", new String[]{destSessionDetail.getIpAddress(), vdFQDD, ctrlFQDD});
						log.log(SpectreLogLevel.USER_FACING_INFO, msg);
						errCreateDhs = false;
					} else {
						msg = FriendlyLogMessage.createLogMessage("NO_DEDICATED_HOTSPARE", new String[]{destSessionDetail.getIpAddress(), ctrlFQDD, vdFQDD});
						log.log(SpectreLogLevel.USER_FACING_INFO, msg);
					}
					break;
				} catch (Exception e) {
					log.error("Error occured while creating the DHS Disk: " + e.getMessage());
					// hsAttempt never reaches 5 inside this loop, so every failure sleeps 60
					// seconds, including the fifth; after five failures the loop ends without
					// throwing and configuration continues with errCreateDhs still true.
					if (hsAttempt < 5) {
						Thread.sleep(60000L);
						log.info("Retrying to create hotspare again for host: " + destSessionDetail.getServiceTag() + "...");
					}
				}
			}

			/*
			 Create a target config job for the controller
			 set reboot as no*/
			jobRef = createTargetedConfigJob(destSessionDetail, ctrlFQDD, false, 5000, 55000);
			log.info("Job reference number: " + jobRef + " for host: " + destSessionDetail.getServiceTag());
			response.setValidateCtrlFQDD(ctrlFQDD);
			// The hot spare FQDD is empty when no candidate was found or the lookup returned null;
			// it is the first candidate, whether or not its creation succeeded.
			if(hotspares!= null) {
				response.setValidateHSFQDD(!hotspares.isEmpty() ?hotspares.get(0).getValue() : "");
			} else {
				response.setValidateHSFQDD("");
			}
			response.setErrorCreatingHS(errCreateDhs);
			ConfigJobDetail configJobDetail = new ConfigJobDetail();
			List<String> jobList = new ArrayList<>();
			jobList.add(jobRef);
			jobList.add(RaidWSManMethParmEnum.LifeCycleURI.getDisplayString());
			configJobDetail.setJobList(jobList);
			// The return code is set to JOB_COMPLETED even though the job has only been created
			// and not run.
			configJobDetail.setReturnCode(ConfigJobDetail.ConfigJobReturnCode.JOB_COMPLETED);
			response.setConfigJobDetail(configJobDetail);
        } catch (RuntimeSpectreException re) {
        	// jobRef stays empty until createTargetedConfigJob returns, so a job is deleted only
        	// when the failure came after the job was created.
        	if(jobRef != null && !jobRef.trim().isEmpty()) {
                deleteJobStatus(destSessionDetail, jobRef);
            }
            throw re;
        } catch (Exception e) {
            if(jobRef != null && !jobRef.trim().isEmpty()) {
                deleteJobStatus(destSessionDetail, jobRef);
            }
            // Any non-Spectre exception is wrapped as 267027 with its message;
            // RuntimeSpectreException is rethrown unchanged by the block above.
            throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
        }
        return response;
    }
    
    @Override
	public String performExpressRaidConfiguration(SessionDetail session, StringBuilder raidMessages) {
		String jobRef = "", vdFQDD = "", ctrlFQDD = "", nameFQDD = "", msg;
		String CTRL_NAME_SUB_STR = " ";
		String SUPPORTED_CTRL_NAME_SUB_STR = " ";
		List<RaidViewPDEntity> allPDs = null;
		List<KeyValuePair> lstPD = null;
		boolean errCreateDhs = true;
		boolean nameCtrlFlag = false;
		boolean isRaidSupported;
		try {
			msg = FriendlyLogMessage.createLogMessage("START_EXPRESS_RAID", new String[]{session.getIpAddress()});
			log.log(SpectreLogLevel.USER_FACING_INFO, msg);
			log.info(msg);

			List<RaidViewCtrlEntity> lstCtrl = findControllers(session);
			RaidViewCtrlEntity ctrlEntity = findAppropriateControllerFromList(lstCtrl);
			ctrlFQDD = ctrlEntity.getFqddCtrl();
			nameFQDD = ctrlEntity.getNameCtrl();
			if(nameFQDD.length() > 0) {
			// Both name checks run with a single-space substring, and the result is passed to
			// createVirtualDriveWithRaidLevel as nameCtrlFlag.
			nameCtrlFlag = (SpectreUtils.isSubStrMatch(nameFQDD, "SAS", CTRL_NAME_SUB_STR)) ||
			(HPUtils.boolSuppRaidCtrl(nameFQDD, SUPPORTED_CTRL_NAME_SUB_STR));
			}

			// Delete the pending Operation
			if(!deltePendingRaidConfiguration(session, ctrlFQDD)) {
				log.error("Configuration failed for controller: " + ctrlFQDD + ", since system could not delete pending configuration.");
				ExceptionUtilities.handleSpectreRuntimeException(267170, new String[]{ctrlFQDD, session.getIpAddress()});
			}

			// Resets the config
			deleteRaidConfiguration(session, ctrlFQDD, RaidWSManMethodEnum.ResetConfig.getDisplayString(), 5000, 55000);

			deleteRaidConfiguration(session, ctrlFQDD, RaidWSManMethodEnum.ClearForeignConfig.getDisplayString(), 5000, 55000);

			allPDs = findPDs(session);

			makeRaidCapableDisks(session, allPDs, ctrlFQDD, true);

			/*
			 Check that the controller supports RAID 1.
			 */
			isRaidSupported = getRaidLevelSupport(session, ctrlFQDD, RaidWSManEnumValues.RAID1.getDisplayString(),
				RaidWSManEnumValues.DiskTypeAll.getDisplayString(), RaidWSManEnumValues.DiskProtocolAll.getDisplayString());
			if (!isRaidSupported) {
				ExceptionUtilities.handleSpectreRuntimeException(267017);
			}
			/*
			 The given raidtype is supported for the controller. Now let's find out which physical disks the virtual disk could be created from */
			for (int vdAttempt = 0; vdAttempt < 5; vdAttempt++) {
				try {
					lstPD = getSupportedPhysicalDisksForRaidLevel(session, ctrlFQDD, RaidWSManEnumValues.RAID1.getDisplayString(),
					RaidWSManEnumValues.DiskTypeAll.getDisplayString(), RaidWSManEnumValues.DiskProtocolAll.getDisplayString(), 5000, 55000);

					// Fewer than two disks cannot form RAID 1; the exception raised here is caught
					// by the retry loop below, so it is retried like any other failure.
					if (lstPD == null || lstPD.size() < 2) {
						ExceptionUtilities.handleSpectreRuntimeException(267018);
					}
					// call the createVirtualDrive
					vdFQDD = createVirtualDriveWithRaidLevel(session, ctrlFQDD, RaidWSManEnumValues.RAID1.getDisplayString(), lstPD.size(), "VD0", lstPD, lstPD.size(), nameCtrlFlag, 5000, 55000);
					log.info("Virtual disk created with temporary FQDD: " + vdFQDD + " for host: " + session.getServiceTag());
					break;
				} catch (Exception e) {
					log.error("Error occured while trying to create virtual disk: " + e.getMessage());
					if (vdAttempt < 4) {
						Thread.sleep(60000L);

						log.info("Retrying to create virtual disk again for host: " + session.getServiceTag() + "...");
					} else
						throw e;
				}
			}

			/*
			 if we are here, then at this point we have successfully created a virtual disk with RAID 1. However, we should create a
			 hot spare if the physical disk for the given controller supports it. Let's check if that support exists. */
			List<KeyValuePair> hotspares = new ArrayList<>();
			for (int hsAttempt = 0; hsAttempt < 5; hsAttempt++) {
				try {
					hotspares = getPossibleHotSpares(session, vdFQDD, 5000, 55000);
					if ((hotspares != null) && (hotspares.size() > 0)) {
						createPossibleHotSpare(session, vdFQDD, hotspares.get(0).getValue(), 5000, 55000);
						log.info("Dedicated hotspare created with physical disk: " + hotspares.get(0).getValue() + " for virtual disk: " + vdFQDD + " and controller: " + ctrlFQDD + " for host: " + session.getServiceTag());
						msg = FriendlyLogMessage.createLogMessage("DEDICATED_HOTSPARE_SUCCESS", new String[]{session.getIpAddress(), vdFQDD, ctrlFQDD});
						log.log(SpectreLogLevel.USER_FACING_INFO, msg);
						errCreateDhs = false;
					} else {
						msg = FriendlyLogMessage.createLogMessage("NO_DEDICATED_HOTSPARE", new String[]{session.getIpAddress(), ctrlFQDD, vdFQDD});
						log.log(SpectreLogLevel.USER_FACING_INFO, msg);
					}
					break;
				} catch (Exception e) {
					log.error("Error occured while creating the DHS Disk: " + e.getMessage());
					// hsAttempt is always below 5 here, so all five failures sleep 60 seconds;
					// after the last one the loop falls through with errCreateDhs still true,
					// which later adds the "Cannot create dedicated hotspare" message instead of
					// failing.
					if (hsAttempt < 5) {
						Thread.sleep(60000L);

						log.info("Retrying to create hotspare again for host: " + session.getServiceTag() + "...");
					}
				}
			}

			/*
			 Create a target config job for the controller
			 set reboot as yes*/
			jobRef = createTargetedConfigJob(session, ctrlFQDD, true, 5000, 55000);
			log.info("Job reference number: " + jobRef + " for host: " + session.getServiceTag());
			/*
			 check for job completion*/
			poolForJob(session, jobRef);
			/*
			 Check for data manager status*/
			if (!isReadyForNextCmd(session)) {
				msg = FriendlyLogMessage.createLogMessage("INVALID_DATA_MANAGER_STATE", new String[]{session.getIpAddress()});
				log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				ExceptionUtilities.handleSpectreRuntimeException(267120);
			}
			// A false result from the virtual disk status check fails the whole call with 267022,
			// even though the job has already run.
			if (poolForVDStatus(session, ctrlFQDD, 1, 5000, 55000)) {
				//Check if the hotspare creation was successful
				if (!errCreateDhs) {
					// Reached only when errCreateDhs is false, which is set only after hotspares
					// was non-empty, so get(0) has an element here.
					poolForHotSpareStatus(session, hotspares.get(0).getValue(), 5000, 55000);
				} else {
					raidMessages.append("Cannot create dedicated hotspare(s) on host: " + session.getIpAddress() + " for controller: " + ctrlFQDD + " and virtual disk: " + vdFQDD + ".\n");
				}
				msg = FriendlyLogMessage.createLogMessage("PERFORM_EXPRESS_RAID_CONFIGURATION", new String[]{session.getIpAddress()});
				log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
			} else {
				throw ExceptionUtilities.getSpectreRuntimeException(267022);
			}

		} catch (RuntimeSpectreException re) {
			// jobRef is non-empty only once the targeted config job exists, so failures before
			// that point delete no job.
			if(jobRef != null && !jobRef.trim().isEmpty()) {
				deleteJobStatus(session, jobRef);
			}
			throw re;
		} catch (Exception e) {
			if(jobRef != null && !jobRef.trim().isEmpty()) {
				deleteJobStatus(session, jobRef);
			}
			throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
		}
		return raidMessages.toString();
	}
}
