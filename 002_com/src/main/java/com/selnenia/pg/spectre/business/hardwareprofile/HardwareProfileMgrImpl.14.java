package com.selnenia.pg.spectre.business.hardwareprofile;

import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfileConfigDetails;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.rules.GenericRule;
import com.selnenia.pg.spectre.business.rules.RuleBuilder;
import com.selnenia.pg.spectre.business.rules.RuleExecutor;
import com.selnenia.pg.spectre.business.rules.RuleParameters;
import com.selnenia.pg.spectre.business.rules.RuleTypeEnum;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetRSStatusCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetRemoteServicesAPIStatusCmd;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BiosAttributeDetail;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DHSStrategy;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidTopology;
import com.selnenia.pg.tetris.business.discovery.DiscoverServerDevice;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.utilities.XmlHelper;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

public class HardwareProfileMgrImpl implements HardwareProfileMgr {

    private final static Logger log = Logger.getLogger(HardwareProfileMgrImpl.class);

    private ProvisionRepository provisionRepository;
    private BiosConfigMgr biosConfigMgr;

    /**
     * The Maximum number of PDs that can be accomodated per VD.
     */
    private int RAID_PROFILE_MAX_PD_PER_VD = 20;

    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    @Override
    public boolean boolApplyBootOrderChanges(HardwareProfile sourceHardwareProfile, SessionDetail destServerdetail) throws Exception {

        // When either argument is null, error code 267028 is handed to ExceptionUtilities.
        if (null == sourceHardwareProfile || null == destServerdetail) {

            log.error("Received null input parameter ");
            ExceptionUtilities.handleSpectreRuntimeException(267028);

        }

        log.info("applyBootOrderChanges by profile " + sourceHardwareProfile.getName());
        boolean isRebooted = false;
        String bootOrderDetailsXml = findBootOrderDetails(sourceHardwareProfile.getName());

        // A blank boot order XML is treated the same as no boot order. It is logged for the user
        // and reported as not rebooted.
        if (StringUtils.isNotBlank(bootOrderDetailsXml) && StringUtils.isNotEmpty(bootOrderDetailsXml)) {
            BootOrderDetails sourceBootOrder = (BootOrderDetails) XmlHelper.GetInstance().xmlToObject(bootOrderDetailsXml, false,
                    BootOrderDetails.class);
            // The result of this call is the method's return value, so it reports whether applying
            // the boot order rebooted the server.
            isRebooted = applyBootOrderChanges(sourceBootOrder, destServerdetail, sourceHardwareProfile.getName());
            String msg = FriendlyLogMessage.createLogMessage("COMPLETED_APPLYING_BOOTORDER",
                    new String[] { destServerdetail.getIpAddress(), sourceHardwareProfile.getName() });
            log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
        } else {
            log.info("There is no associated boot order for the profile");
            String msg = FriendlyLogMessage.createLogMessage("NO_BOOT_ORDER_ASSOCIATED",
                    new String[] { sourceHardwareProfile.getName() });
            log.log(SpectreLogLevel.USER_FACING_INFO, msg);
        }
        return isRebooted;
    }

    @Override
    public BiosAttributeDetail getBiosAttributeDetails(SessionDetail sessionDetail, boolean filterAttrForBootOrder)
            throws Exception {
        return biosConfigMgr.getBiosAttributeDetails(sessionDetail, filterAttrForBootOrder);
    }

    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    @Override
    public boolean applyBootOrderChanges(BootOrderDetails sourceBootOrder, SessionDetail destServerdetail, String sourceProfileName) throws Exception {

        log.info("Entering the method applyBootOrderChanges() ");
        boolean isRebooted = false;

        // Nothing is applied unless the boot order exists and its include-in-profile flag is set.
        // Both skip paths return false and log a user-facing info message.
        if (null != sourceBootOrder) {
            if(sourceBootOrder.isIncludeBootOrderInProfile()){
                log.debug("Trying to update the Boot Order Changes");
                // The two-argument overload performs the actual update and decides the reboot
                // result.
                isRebooted = applyBootOrderChanges(sourceBootOrder, destServerdetail);
                log.info("Exiting the method applyBootOrderChanges() ");
            } else {
                log.info("IncludeBootOrder for the profile " + sourceProfileName + "is false");
                String msg = FriendlyLogMessage.createLogMessage("BOOTORDER_NOT_INCLUDED_IN_PROFILE",
                        new String[] { sourceProfileName });
                log.log(SpectreLogLevel.USER_FACING_INFO, msg);
            }
        } else {
            log.info("There is no associated boot order for the profile");
            String msg = FriendlyLogMessage.createLogMessage("NO_BOOT_ORDER_ASSOCIATED",
                    new String[] { sourceProfileName });
            log.log(SpectreLogLevel.USER_FACING_INFO, msg);
        }

        return isRebooted;
    }

    @Override
    public boolean isReadyForNextCmd(SessionDetail sessionDetail) {
        try {
            final long SLEEP_20_SECONDS = 20000;
            int retry_counter = 0;
            GetRSStatusCmd.RSStatusEnum status = null;
            boolean bRefresh = false;

            long beginTime = System.currentTimeMillis();
            long endTime = System.currentTimeMillis();

            // The status is polled until the remote service has gone through RELOADING and come
            // back to READY. A READY seen before any RELOADING does not end the loop, so a status
            // left over from before the previous command is not mistaken for completion.
            do {
                status = getHardProfileRepository().getRSStatus(sessionDetail);
                if (GetRSStatusCmd.RSStatusEnum.RELOADING.toString().equalsIgnoreCase(status.toString())) {
                    bRefresh = true;
                } else if (GetRSStatusCmd.RSStatusEnum.READY.toString().equalsIgnoreCase(status.toString())) {
                    // READY without an earlier RELOADING falls through to the READY branch below.
                    // Polling goes on every 10 seconds until 4 minutes after beginTime, and the
                    // last status is returned.
                    if (bRefresh) {
                        break;
                    }
                } else if (GetRSStatusCmd.RSStatusEnum.ERROR.toString().equalsIgnoreCase(status.toString())) {
                    // Each ERROR waits 60 seconds and is retried up to 15 times, about 15 minutes
                    // in all. The continue skips the time checks below, so ERROR retries are
                    // limited only by this counter, not by beginTime.
                    retry_counter++;
                    Thread.sleep(60000);
                    if (retry_counter < 15) {
                        continue;
                    } else {
                        break;
                    }
                } else {
                    // An unrecognised status ends polling at once, and the method then returns
                    // false.
                    break;
                }

                endTime = System.currentTimeMillis();

                // Both deadlines are measured from beginTime, not from the latest transition.
                // RELOADING is polled every 20 seconds for up to 15 minutes (900000 ms). READY
                // without a refresh is polled every 10 seconds for up to 4 minutes (240000 ms).
                if (GetRSStatusCmd.RSStatusEnum.RELOADING.toString().equals(status.toString())) {
                    if (endTime < beginTime + 15 * 60 * 1000) {
                        Thread.sleep(SLEEP_20_SECONDS);
                    } else {
                        break;
                    }
                } else // READY
                {
                    if (endTime < beginTime + 4 * 60 * 1000) {
                        Thread.sleep(SLEEP_20_SECONDS / 2);
                    } else {
                        break;
                    }
                }
            } while (true);

            // Only a READY status counts as success. Every other exit, whether from timeout,
            // exhausted ERROR retries or an unknown status, reports not ready.
            if (GetRSStatusCmd.RSStatusEnum.READY.toString().equals(status.toString())) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean isReadyForNextLCCmd(SessionDetail sessionDetail) {
        try {
            final long SLEEP_20_SECONDS = 20000;
            int retry_counter = 0;
            GetRSStatusCmd.RSStatusEnum status = null;
            boolean bRefresh = false;

            long beginTime = System.currentTimeMillis();
            long endTime = System.currentTimeMillis();

            // Unlike isReadyForNextCmd, the first READY ends polling without needing a RELOADING
            // first. RELOADING is re-polled every 20 seconds for up to 15 minutes from beginTime.
            // ERROR is retried every 60 seconds, up to 15 times.
            do {
                status = getHardProfileRepository().getRSStatus(sessionDetail);
                if (GetRSStatusCmd.RSStatusEnum.RELOADING.toString().equalsIgnoreCase(status.toString())) {
                    bRefresh = true;

                    endTime = System.currentTimeMillis();

                    if (GetRSStatusCmd.RSStatusEnum.RELOADING.toString().equals(status.toString())) {
                        if (endTime < beginTime + 15 * 60 * 1000) {
                            Thread.sleep(SLEEP_20_SECONDS);
                        } else {
                            break;
                        }
                    }
                } else if (GetRSStatusCmd.RSStatusEnum.READY.toString().equalsIgnoreCase(status.toString())) {
                    break;
                } else if (GetRSStatusCmd.RSStatusEnum.ERROR.toString().equalsIgnoreCase(status.toString())) {
                    retry_counter++;
                    Thread.sleep(60000);
                    if (retry_counter < 15) {
                        continue;
                    } else {
                        break;
                    }
                } else {
                    break;
                }

            } while (true);

            if (GetRSStatusCmd.RSStatusEnum.READY.toString().equals(status.toString())) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Only RuntimeSpectreException reaches the caller. Any other failure is logged, and an empty
     * map is returned, so an empty result can mean either no hypervisor or a failed query.
     */
    @Override
    public Map<String, String> EnumerateInstalledHypervisorSoftwareIdentity(String hostIp, String username, String password)
            throws Exception {
        Map<String, String> hypervisorDtlMap = new HashMap<>();

        try {
            hypervisorDtlMap = getHardProfileRepository().EnumerateInstalledHypervisorSoftwareIdentity(hostIp,
                    username, password);
        } catch (RuntimeSpectreException re) {
            // Propagate the runtime spectre exception to the caller.
            throw re;
        } catch (Exception e) {
            log.error("Unable to retrieve installed hypervisor version against host " + hostIp);
        }
        return hypervisorDtlMap;
    }

    /**
     * Lookup failures are logged and swallowed, and null is returned instead. Callers treat null
     * as "skip the RAID rules". An unknown generation name still throws from valueOf.
     */
    private DiscoverServerDevice.SystemGeneration getSystemGeneration(String ipAddress) throws Exception {
        DiscoverServerDevice.SystemGeneration generation = null;
        ServerDevice svr = null;
        try {

            svr = provisionRepository.getProvisionedServerByIP(ipAddress);
            log.debug("getSystemGeneration::Server Model" + svr.getModel());

            if (svr == null) {
                String msg = "Unable to find server with IP Address: " + ipAddress;
                log.error(msg);
                ExceptionUtilities.handleRuntimeSpectre(267008, new String[] { msg });
            }
        } catch (Exception ex) {
            log.error("Error in retrieving the server device object", ex);
        }

        if (svr != null) {
            generation = DiscoverServerDevice.SystemGeneration.valueOf(svr.getGeneration());
        }

        return generation;
    }

    /**
     * Validate RAID topology with rules.
     *
     * @param sessionDetail
     * @param raidDetails
     * @param rulesToApply
     * @return the raid topology
     * @throws Exception
     *             the exception
     */
    private RaidTopology validateRaidTopoloyWithRules(SessionDetail sessionDetail, RaidTopology raidDetails,
            RuleTypeEnum rulesToApply, int numberofDHSInASingleVD, DHSStrategy currentDHSStrategy)
            throws Exception {

        log.debug("Calling the RAID Topology Validation Rules for IPAddress::" + sessionDetail.getIpAddress());
        log.debug("ServiceTag from the session::" + sessionDetail.getServiceTag());
        try {
            DiscoverServerDevice.SystemGeneration generation = getSystemGeneration(sessionDetail.getIpAddress());
            log.debug("SystemGeneration = " + generation + " for the IPAddress=" + sessionDetail.getIpAddress());

            // A null generation means the server could not be resolved. The topology is then
            // returned exactly as received, with no rules applied and the DHS fields untouched.
            if (generation != null) {
                RuleParameters ruleParameters = new RuleParameters(numberofDHSInASingleVD, RAID_PROFILE_MAX_PD_PER_VD,
                        currentDHSStrategy, generation, sessionDetail.getIpAddress());
                List<GenericRule> ruleList = RuleBuilder.buildRules(ruleParameters, rulesToApply);
                log.debug("The rules to be applied are build");
                if (ruleList != null && ruleList.size() > 0) {
                    raidDetails = (RaidTopology) RuleExecutor.executeRules(ruleList, raidDetails);
                }
                // The DHS strategy and the DHS count are written back after the rules run. The
                // returned topology therefore always carries the caller's values, whatever the
                // rule executor produced.
                raidDetails.setCurrentDHSStrategy(currentDHSStrategy);
                raidDetails.setNumberofDHSInASingleVD(numberofDHSInASingleVD);
            } else {
                log.debug("System Generation is empty, so not applying any rule, retaining the existing configuration");
            }
        } catch (Exception exception) {
            log.error("Error in validateRaidTopoloyWithRules method", exception);
            String msg = FriendlyLogMessage.createLogMessage("RAID_TOPOLOGY_FAIL",
                    new String[] { sessionDetail.getIpAddress() });
            log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            // The error is logged for the user and then rethrown, so callers still see the
            // failure.
            throw exception;
        }
        return raidDetails;
    }

    public void updateRaidConfigurationOnEdit(HardwareProfileConfigDetails hwProfileConfigDetails,
            String referenceIdracIp)
            throws Exception {
        String raidXml = hwProfileConfigDetails.getRaidConfigXml();
        // An empty or blank RAID XML leaves the profile config details unchanged.
        if (!StringUtils.isEmpty(raidXml) && !StringUtils.isBlank(raidXml)) {
            try {
                // Extract both the Raid Configs and the DHSStrategy enum from the object.
                RaidTopology raidTopo = new RaidTopology();
                raidTopo = (RaidTopology) XmlHelper.GetInstance().GetObjectFromXml(raidTopo, raidXml);

                int numberofDHSInASingleVD = raidTopo.getNumberofDHSInASingleVD();
                DHSStrategy currentDHSStrategy = raidTopo.getCurrentDHSStrategy();

                // No system generation is passed here, unlike in validateRaidTopoloyWithRules. The
                // DHS settings come from the stored XML itself.
                RuleParameters ruleParameters = new RuleParameters(numberofDHSInASingleVD,
                        RAID_PROFILE_MAX_PD_PER_VD, currentDHSStrategy, referenceIdracIp);
                List<GenericRule> ruleList = RuleBuilder.buildRules(ruleParameters, RuleTypeEnum.RAIDCONFIGRULE);
                log.debug("The rules to be applied are build");
                if (ruleList != null && ruleList.size() > 0) {
                    raidTopo = (RaidTopology) RuleExecutor.executeRules(ruleList, raidTopo);
                }
                // The stored DHS strategy and count are restored after the rules run, so they
                // survive the rewrite of the XML.
                raidTopo.setCurrentDHSStrategy(currentDHSStrategy);
                raidTopo.setNumberofDHSInASingleVD(numberofDHSInASingleVD);

                // Write the updated XML back into the profile config details.
                String raidConfigXml = XmlHelper.GetInstance().GetXmlFromObject(raidTopo);
                // The profile config details are changed in place. Callers see the new XML through
                // the object they passed in.
                hwProfileConfigDetails.setRaidConfigXml(raidConfigXml);
            } catch (Exception ex) {
                log.error("Error in updateRaidConfigurationOnEdit method", ex);
                String msg = FriendlyLogMessage.createLogMessage("RAID_TOPOLOGY_FAIL",
                        new String[] { referenceIdracIp });
                log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
                throw ex;
            }

        }
    }

    @Override
    public boolean isReadyForNextLCServiceCmd(SessionDetail sessionDetail) {
        try {
            final long SLEEP_20_SECONDS = 20000;
            int retry_counter = 0;
            GetRemoteServicesAPIStatusCmd.GetRemoteServicesAPIStatusEnum status = null;

            // There is no time limit here. Only ERROR repeats, with a 60-second wait and at most
            // 15 tries. Any other status ends the loop after a single query.
            do {
                status = getHardProfileRepository().getRemoteServicesAPIStatus(sessionDetail);
                if (GetRemoteServicesAPIStatusCmd.GetRemoteServicesAPIStatusEnum.READY.toString().equalsIgnoreCase(
                        status.toString())) {
                    break;
                } else if (GetRemoteServicesAPIStatusCmd.GetRemoteServicesAPIStatusEnum.ERROR.toString().equalsIgnoreCase(
                        status.toString())) {
                    retry_counter++;
                    Thread.sleep(60000);
                    if (retry_counter < 15) {
                        continue;
                    } else {
                        break;
                    }
                } else {
                    break;
                }

            } while (true);

            if (GetRSStatusCmd.RSStatusEnum.READY.toString().equals(status.toString())) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

}
