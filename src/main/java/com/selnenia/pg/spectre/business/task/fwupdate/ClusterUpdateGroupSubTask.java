/*
 * Runs a firmware update for one cluster group. It stages update content on the registered
 * console's OMIMSSC_UPDATE share, then drives a remote update job through the integration gateway.
 * processTask is the entry point and calls the private helpers in a fixed order: lockdown check,
 * cluster name, console credentials, licenses, cab copy, expansion and repository build, config
 * and script copy, job start and status check, tracking, report status and file, inventory
 * refresh, and version comparison. The console fields filled by getConsoleDetails and the static
 * CAU_SHARE_PATH set at the start of processTask are shared state that later SMB copies and
 * gateway requests read. Every path ends in cleanUpSuuRepository, and any caught exception or a
 * status other than succeeded becomes error 272011.
 */
package com.selnenia.pg.spectre.business.task.fwupdate;

import com.selnenia.pg.spectre.business.fwupdate.DeviceSoftwareUpdateDetails;
import com.selnenia.pg.spectre.business.fwupdate.FwUpdateUtility;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqCleanUpCauRepository;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqExpandCabFile;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqGetCauUpdateReport;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqGetCauUpdateStstus;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqRunCauUpdate;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ResCleanUpCauRepository;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ResExpandCabFile;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ResGetCauUpdateReport;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ResGetCauUpdateStstus;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ResRunCauUpdate;
import com.selnenia.pg.tetris.business.samba.smbclient.FileTypeEnum;
import com.selnenia.pg.tetris.business.samba.smbclient.NtlmPasswordAuthentication;
import com.selnenia.pg.tetris.business.samba.smbclient.SmbFile;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceSoftware;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceSoftwareVersionInfo;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.provision.entity.Host;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.remotefileshare.RemoteFile;
import com.selnenia.pg.tetris.integration.updatesource.entity.SourceTypeEnum;
import com.selnenia.pg.tetris.utilities.XmlHelper;
import com.selnenia.pg.tetris.utilities.iDracCardEnumerationUtil;
import com.selnenia.tejas.ig.ps.entity.GatewayResponse;
import com.selnenia.tejas.ig.ps.entity.PSObject;
import com.selnenia.tejas.ig.ps.entity.PsResponseEnum;

import java.io.File;
import java.math.BigInteger;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class ClusterUpdateGroupSubTask extends FirmwareUpdateGroupSubTask {

    /**
     * File name of the update configuration file. It is copied under this name from
     * CONFIGSCRIPTS_PATH to the cluster's CAU_Updates folder and is also passed to the update job
     * as its hotfix config file.
     */
    private static final String CAU_HOTFIX_CONFIF_FILE_NAME = "DELL_UPDATE_DSU.xml";
    private static final String CAU_HOTFIX_CONFIG_FILE_SRC_LOCATION = "/usr/share/webapps/spectre/configscripts/DELL_UPDATE_DSU.xml";
    private static final String IG_UPDATE_SHARE = "\\OMIMSSC_UPDATE\\";
    /**
     * Poll interval and retry count for job tracking. Both are passed unchanged to
     * jobTrackMngr.trackClusterUpdateTaskState, which decides what their units mean.
     */
    private static final long CAU_JOB_POLL_INTERVAL = 30;
    private static final long CAU_JOB_POLL_RETRY = 6;
    private static final String CAU_REPORT_FILE_FORMAT = "html";
    /**
     * Local directory on this appliance. processTask deletes <cluster>.html from it before each
     * run and writes the failed component list file into it, and copyComponentFileToShare reads
     * that file from here.
     */
    private final String CAU_REPORTS_LOCATION = "/usr/share/tomcatTejas/logs/caureports/";
    private static final String SUU_CAB_FILE = "\\OMIMSSC_UPDATE\\SUU_ENGINE\\*.cab";
    /**
     * Compared ignoring case against the status read from the update report. Any other value,
     * including the initial "failed", counts as failure.
     */
    private static final String UPDATE_SUCCESS = "succeeded";
    private static final String IG_UPDATE_SUU_SHARE = "SUU_ENGINE";
    /**
     * The cab is copied from CONFIGSCRIPTS_PATH to the SUU_ENGINE folder of the console share,
     * which is the folder expandCabFile later reads *.cab from.
     */
    private static final String CAB_FILE_SUU = "DSU.cab";
    private static final String CAB_FILE_SUU_LOCATION = "/usr/share/webapps/spectre/configscripts/DSU.cab";
    private static final String PS_FILE_INVOKECAU = "invokeCau.ps1";
    private static final String PRE_S2D_FILE_INVOKECAU = "PreUpdateScript.ps1";
    private static final String POST_S2D_FILE_INVOKECAU = "PostUpdateScript.ps1";
    /**
     * Local source folder for every file copied to the console share: the cab, the config XML and
     * the three PowerShell scripts.
     */
    private static final String CONFIGSCRIPTS_PATH = "/usr/share/webapps/spectre/configscripts/";
    /**
     * UNC root of the console's OMIMSSC_UPDATE share, written by processTask from consoleFQDN and
     * read by the gateway requests. Because it is static, all instances share one value, the one
     * last written by any running processTask.
     */
    private static String CAU_SHARE_PATH = "";
    /**
     * These fields are filled by getConsoleDetails from the registered console record and its
     * credential profile, with the password already decrypted. The SMB copies, the report copy and
     * the repository call authenticate with them, so those steps rely on that method having
     * succeeded first.
     */
    private String consoleFqdnName = null;
    private String consoleUserName = null;
    private String consoleDomain = null;
    private String consolePasswd = null;
    private String scvmmIP = null;

    private static final Logger logger = Logger.getLogger(ClusterUpdateGroupSubTask.class);

    /**
     * Runs the whole cluster update for the group; the host argument is used only for the lockdown
     * check. Each failing step throws a RuntimeSpectreException, which the catch blocks log and
     * swallow, so a specific error such as 580004 never leaves this method. The finally block
     * instead cleans up and throws error 272011. A run whose status is succeeded still completes
     * when some components stayed below baseline; those are only reported as a warning.
     */
    @Override
    protected void processTask(Device host) throws Exception {
        logger.info("Entering the method processTask()of cluster update task");
        logger.info("Consolefqdn is: " + consoleFQDN);

        // Stays "failed" unless the report read later sets it, so any exit before that point ends
        // in the 272011 error from the finally block.
        String cauStatus = "failed";
        String clusterFqdnName = null;
        boolean suuRepoStatus = false;
        boolean exceptionOccurred = false;
        // Declared outside the try so the finally block can pass it to cleanUpSuuRepository; it is
        // still null if the job was never started.
        String jobId = null;
        try {
            logger.info("My Cau Host is " + host.getIdracIP());
            // Builds \\<console>\OMIMSSC_UPDATE\ from the inherited consoleFQDN. The expand, run,
            // status, report and cleanup requests all append to or send this value, so it must be
            // set before any of them.
            CAU_SHARE_PATH = "\\\\" + consoleFQDN + "\\OMIMSSC_UPDATE\\";

            iDracCardEnumerationUtil systemLockDownAttrib = new iDracCardEnumerationUtil();

            // The lockdown check uses the host's management IP, login name and password. When
            // lockdown is on, the run stops before touching the share or licenses, though the
            // finally block still sends the cleanup request.
            if (systemLockDownAttrib.isSystemLockDownModeEnabled(host.getIdracIP(), host.getLoginName(), host.getLoginPassword())) {
                logger.info("UnassignedFirmwarreUpdateGroupTask: iDrac Lockdown State Enabled ");
                RuntimeSpectreException excep = new RuntimeSpectreException();
                excep.setErrorID(580004);
                throw excep;
            }

            logger.info("Cluster group name :" + getClusterUpdateGroupName() + ", and group Id: " + getClusterUpdateGroupId());


            //Get Cluster FQDN name from group name
            clusterFqdnName = getClusterFqdnNameFromGroup(getClusterUpdateGroupName());
            logger.info("Cluster FQDN name from cluster group is: " + clusterFqdnName);

            String msg = FriendlyLogMessage.createLogMessage("Firmware update started for cluster group " + getClusterUpdateGroupName());
            logger.log(SpectreLogLevel.USER_FACING_INFO, msg);

            List<Long> deviceIdList = new ArrayList<Long>();
            // Collects the device ids of every node registered under the cluster name, skipping
            // nodes whose server has no device id. A null result leaves the list empty, which
            // later makes both version maps and the failed component list empty.
            List<Host> clusterNodes = serverDeviceRepository.findHostByClusterFqdn(clusterFqdnName);
            if (clusterNodes != null) {
                for (Host node : clusterNodes) {
                    if (node.getServer().getDeviceId() != null) {
                        logger.info("The node " + node.getHostName() + " has " + node.getServer().getDeviceId() + " device id");
                        deviceIdList.add(node.getServer().getDeviceId());
                    }
                }
                logger.info("the Device Id list is " + deviceIdList);
            }

            //Record the software versions before the update
            Map<Long, List<DeviceSoftwareUpdateDetails>> beforeUpdateVersionDetailsMap = populateVersionDetailsMap(deviceIdList);

            //Delete previous update report
            String reportFile = CAU_REPORTS_LOCATION + clusterFqdnName + ".html";
            logger.info("Report file location is: " + reportFile);

            File file = null;
            file = new File(reportFile);
            // Only the report for this cluster name is removed. A failed delete is logged and the
            // run continues.
            if (file.exists()) {
                if (file.delete()) {
                    logger.info("Report file " + reportFile + " deleted");
                } else
                    logger.info("Failed to delete Report file " + reportFile);
            }

            //get scvmm server name , get properties from register SCVMM console
            if (!getConsoleDetails(consoleFQDN)) {
                logger.error("Failed to get Console details. Returning from cluster update with Failed status");
                msg = FriendlyLogMessage.createLogMessage("Failed to get Console details while performing Cluster Aware Update on cluster group " + getClusterUpdateGroupName());
                logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
                RuntimeSpectreException runException = new RuntimeSpectreException("Failed to  get Console details" + getClusterUpdateGroupName());
                throw runException;
            }

            // Aquire server license for cluster group servers
            logger.info("Aquiring the license for cluster group servers " + getClusterUpdateGroupName());
            // Licenses are checked for every server in the group id, not only the nodes found by
            // cluster name above. The first server without a license stops the run.
            if (!aquireHostLicence(getClusterUpdateGroupId())) {
                msg = FriendlyLogMessage.createLogMessage("Failed to aquire license for cluster group " + getClusterUpdateGroupName() + " nodes.");
                logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
                logger.info("Failed to get license for the group nodes. Returning cluster update with failed state");
                RuntimeSpectreException runException = new RuntimeSpectreException("Failed to get server license for group " + getClusterUpdateGroupName());
                throw runException;
            }

            // step-1 : Create IG Repository
            logger.info("Calling method createSuuRepositoryForCluster()");

            //Copy the DSU cab file to the SUU engine folder of the console update share
            if (!copyCauCabFileToSUULocation()) {
                logger.error("Failed to copy hotfix config file to SUU repository share. Returning from cluster update with Failed status");
                msg = FriendlyLogMessage.createLogMessage("Failed to copy hotfix config file to SUU repository for cluster group " + getClusterUpdateGroupName());
                logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
                RuntimeSpectreException runException = new RuntimeSpectreException("Failed to copy hotfix config file to SUU repository share for cluster group " + getClusterUpdateGroupName());
                throw runException;
            }

            /*Expand the SUU cab file into the cluster's CAU_Updates\CAUHotfix_All folder
             * and create the SUU repository there.
             */
            suuRepoStatus = createSuuRepositoryForCluster(clusterFqdnName);
            // The status reflects only the cab expansion: a failed repository build inside that
            // call still returns true, while exceptions propagate to the catch below.
            logger.info("SUU repository creation status for cluster " + clusterFqdnName + " is: " + suuRepoStatus);

            if (!suuRepoStatus) {
                msg = FriendlyLogMessage.createLogMessage("SUU repository creation failed for cluster group " + getClusterUpdateGroupName());
                logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
                logger.info("SUU repo creation failed. Exiting the method processTask() in Cluster FW update with clusterName :" + getClusterUpdateGroupName());

                RuntimeSpectreException runException = new RuntimeSpectreException("Failed to create SUU repository for cluster group " + getClusterUpdateGroupName());
                throw runException;
            }

            // The config file and scripts are copied after the repository is built, into the
            // CAU_Updates folder whose CAUHotfix_All subfolder holds the expanded content. The job
            // started next takes that CAU_Updates folder as its hotfix root.
            logger.info("Copying the hofix config file to SUU repository for cluster group: " + getClusterUpdateGroupName());
            /**
             *Copy the CAU hotfix config file and the update scripts from
             * /usr/share/webapps/spectre/configscripts/ to
             *\\OMIMSSC_UPDATE\<cluster-fqdn-Name>\CAU_Updates\
             */
            if (!copyCauHotfixConfigFileToIG(clusterFqdnName)) {
                logger.error("Failed to copy hotfix config file to SUU repository share. Returning from Cluster Aware Update with Failed status");
                msg = FriendlyLogMessage.createLogMessage("Failed to copy hotfix config file to SUU repository for cluster group " + getClusterUpdateGroupName());
                logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
                RuntimeSpectreException runException = new RuntimeSpectreException("Failed to copy hotfix config file to SUU repository share for cluster group " + getClusterUpdateGroupName());
                throw runException;
            }

            msg = FriendlyLogMessage.createLogMessage("SUU repository creation Success for cluster group " + getClusterUpdateGroupName());
            logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

			/*step-6:if SUU repo creation details are copied successfully
            * then initiate Cluster update using Cluster update command,
			 * if returned job status value is success then proceed with track run status logic or else
			 * return failure from cluster firmware update
			 */

            logger.info("Calling method perfromClusterFirmwareUpdate().....");

            // A failed or rejected start request returns "-1". That value is neither null nor
            // empty, so this check does not catch it, and the status check that follows decides
            // instead.
            jobId = perfromClusterFirmwareUpdate(clusterFqdnName);
            if (jobId == null || jobId.isEmpty()) {
                logger.info("Null job id from cluster " + clusterFqdnName + ". Returning cluster update with failure");
                msg = FriendlyLogMessage.createLogMessage("Failed to create update task on update coordinator for cluster group" + getClusterUpdateGroupName());
                logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);

                RuntimeSpectreException runException = new RuntimeSpectreException("Failed to create firmware update job on IG for cluster group " + getClusterUpdateGroupName());
                throw runException;
            }
            // The job counts as started only when getCauRunCommandStatus sees it as Running or
            // Pending. Otherwise the run waits two minutes and then throws, so the cleanup in
            // finally starts only after that pause.
            if (!getCauRunCommandStatus(clusterFqdnName, jobId)) {
                logger.info("Null job id from cluster " + clusterFqdnName + ". Returning cluster update with failure");
                msg = FriendlyLogMessage.createLogMessage("Failed to execute update command on update coordinator for cluster group " + getClusterUpdateGroupName());
                logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
                Thread.sleep(2 * 60 * 1000);
                RuntimeSpectreException runException = new RuntimeSpectreException("Failed to create firmware update job for cluster group " + getClusterUpdateGroupName());
                throw runException;
            }

            msg = FriendlyLogMessage.createLogMessage("Tracking cluster firmware update for cluster group " + getClusterUpdateGroupName());
            logger.log(SpectreLogLevel.USER_FACING_INFO, msg);

            logger.info("Calling method trackClusterFirmwareUpdate()");
            // The tracking result is only logged inside this call. Success is decided by the
            // report status read next, and only an exception from tracking aborts the run here.
            trackClusterFirmwareUpdate(clusterFqdnName, jobId);

            logger.info("Calling method getClusterFirmwareUpdateReport()");
            // The returned status string, for example "Succeeded", is matched against
            // UPDATE_SUCCESS ignoring case, both here and in the finally block.
            cauStatus = getClusterFirmwareUpdateReport(clusterFqdnName);

            if (cauStatus.equalsIgnoreCase(UPDATE_SUCCESS)) {
                logger.info("Cluster aware update Success for cluster " + getClusterUpdateGroupName());
                logger.log(SpectreLogLevel.USER_FACING_SUCCESS, "Cluster Aware Update Success for cluster group " + getClusterUpdateGroupName());

            } else {
                logger.info("Cluster aware update Failed for cluster " + getClusterUpdateGroupName());
                logger.log(SpectreLogLevel.USER_FACING_ERROR, "Cluster Aware Update Failed for cluster group " + getClusterUpdateGroupName());
            }

            logger.info("Calling method generateClusterFirmwareUpdateReportFile()");
            boolean status = false;
            // Generating and copying the report file are best effort: a false result is logged as
            // a user-facing error but changes neither cauStatus nor the outcome.
            status = generateClusterFirmwareUpdateReportFile(clusterFqdnName);
            if (status == false) {
                logger.log(SpectreLogLevel.USER_FACING_ERROR, "Failed to generated Cluster Aware Update report file for cluster group " + getClusterUpdateGroupName());
            } else {
                logger.log(SpectreLogLevel.USER_FACING_INFO, "Generated Cluster Aware Update report file for cluster group " + getClusterUpdateGroupName());
                //	copy the generated report file
                logger.info("Copying the CAU report file ");
                // The copied file name is the cluster name plus ".html", so "abc" gives
                // "abc.html". It is copied with the console name and credentials loaded by
                // getConsoleDetails.
                copyClusterFirmwareUpdateReportFile(clusterFqdnName + "." + CAU_REPORT_FILE_FORMAT.toLowerCase());
            }

            //making inventory refresh
            refreshClusterGroupServerSoftwareInventory();

            //step-7:after successful completion of CAU, now comparing the version to get information about which component has not updated or failed.
            if (cauStatus.equalsIgnoreCase(UPDATE_SUCCESS)) {
                // Holds display names, so a component that stayed below baseline on several nodes
                // is listed only once.
                Set<String> noUpdateFwNameSet = new HashSet<String>();
                Map<Long, List<DeviceSoftwareUpdateDetails>> afterUpdateVersionDetailsMap = populateVersionDetailsMap(deviceIdList); // get the details from get softwareinventory

                logger.info("comparing the device software versions");
                // A component is listed only when it has not changed version, is not at baseline,
                // and its version is below the baseline version.
                for (Long singleDevice : beforeUpdateVersionDetailsMap.keySet()) {
                    logger.debug("Getting the details for device " + singleDevice);
                    // The inner key loop matches the same device id, which gives the same result
                    // as a direct map lookup. A device missing from the after map contributes
                    // nothing.
                    List<DeviceSoftwareUpdateDetails> beforeDetails = beforeUpdateVersionDetailsMap.get(singleDevice);
                    for (Long singleAfterDevice : afterUpdateVersionDetailsMap.keySet()) {
                        logger.debug("Getting the details of the device after " + singleAfterDevice);
                        if (singleAfterDevice.equals(singleDevice)) {
                            List<DeviceSoftwareUpdateDetails> afterDetails = afterUpdateVersionDetailsMap.get(singleAfterDevice);

                            logger.debug("comparing the DeviceSoftwareUpdateDetails now");
                            for (DeviceSoftwareUpdateDetails before : beforeDetails) {
                                for (DeviceSoftwareUpdateDetails after : afterDetails) {

                                    // Components are paired by instance id, the value stored as
                                    // the software name. The before, after and baseline versions
                                    // must all be non-null for a component to be judged.
                                    if (before.getDeviceSoftwareName().equals(after.getDeviceSoftwareName())) {
                                        logger.debug("The f/w " + before.getDeviceSoftwareName() + " had version " + before.getCurrentVersion() + " and now has " + after.getCurrentVersion() + " version with baseline " + after.getBaselineVersion());
                                        if (before.getCurrentVersion() != null && after.getCurrentVersion() != null && after.getBaselineVersion() != null) {
                                            if (before.getCurrentVersion().equals(after.getCurrentVersion()) && !after.getCurrentVersion().equals(after.getBaselineVersion())) {
                                                // Versions are compared segment by segment as
                                                // numbers. For example, current "1.5.4" is below
                                                // baseline "1.6.0", so the component is listed.
                                                // A missing segment counts as zero.
                                                if (isVersionBelow(after.getCurrentVersion(), after.getBaselineVersion())) {
                                                    noUpdateFwNameSet.add(before.getDisplayName());
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                logger.info("Components which failed to update are : " + noUpdateFwNameSet.size());
                logger.info("Cluster aware update completed for cluster " + getClusterUpdateGroupName() + ", but failed to upgrade the following components : " + noUpdateFwNameSet);
                String data = "";
                // Each entry is followed by a carriage return in the set's iteration order, so {A,
                // B} may give "A\rB\r". An empty set writes an empty file.
                for (String comp : noUpdateFwNameSet)
                    data += comp + '\r';
                logger.info("File Data: " + data);

                // Date.toString gives space-separated words and an hh:mm:ss time. Removing all
                // whitespace and turning ':' into '-' leaves a name without spaces or colons, so
                // "10:20:30" becomes "10-20-30".
                String fileName = "FailedComponentList at " + new Date().toString() + ".txt";
                logger.info("File Name is " + fileName);
                fileName = fileName.replaceAll("\\s+", "");
                fileName = fileName.replace(":", "-");
                logger.debug("File Name " + fileName);
                String appliancefilePath = CAU_REPORTS_LOCATION + fileName; // create file name and the get the path

                File componentListFile = new File(appliancefilePath);
                logger.debug("Created file at " + appliancefilePath);
                // Permissions are set only when the file is new. FileWriter truncates an existing
                // file, so old content never survives either way.
                if (!componentListFile.exists()) {
                    logger.debug("going to create");
                    componentListFile.createNewFile();
                    componentListFile.setReadable(true);
                    componentListFile.setWritable(true);
                    componentListFile.setExecutable(true);

                    logger.debug("permissions set");
                }
                // A write error is only logged, and the writer is still closed. The file may then
                // be empty, and it is still copied to the share below.
                FileWriter fw = new FileWriter(componentListFile);
                try {
                    fw.write(data);
                } catch (Exception e) {
                    logger.error("Error caught while writing the file : " + e.getStackTrace());
                } finally {
                    fw.close();
                }
                // copy to the share
                if (copyComponentFileToShare(appliancefilePath, fileName)) {
                    logger.info("successfully copied the file");

                }

                // The message lists the whole set. If it passes 1000 characters it is replaced by
                // a short text pointing at the list file under the share's Reports folder, using
                // the same generated file name.
                msg = FriendlyLogMessage.createLogMessage("CLUSTER_AWARE_UPDATE", getClusterUpdateGroupName(), noUpdateFwNameSet.toString());

                logger.info(msg);
                if (msg.length() > 1000) {

                    msg = "Cluster aware update completed for cluster " + getClusterUpdateGroupName() + ", but failed to upgrade certain components. For component list refer to //" + consoleFQDN + "/OMIMSSC_UPDATE/Reports/" + fileName;

                }
                logger.log(SpectreLogLevel.USER_FACING_WARNING, msg);
            }

            logger.info("Exiting the method processTask() in Cluster FW update with cluster group :" + getClusterUpdateGroupName());

        } catch (RuntimeSpectreException re) {
            // Both catch blocks only log and set the flag; the finally block turns that flag into
            // the 272011 error.
            exceptionOccurred = true;
            logger.error("Caught run time exception while performing cluster update on group " + getClusterUpdateGroupName());
            logger.info("FW update task failed for cluster group  :" + getClusterUpdateGroupName() + "and error meassage :" + re);

        } catch (Exception e) {

            exceptionOccurred = true;
            logger.error("Caught exception while performing cluster update of cluster group " + getClusterUpdateGroupName());

            logger.info(e.getMessage());
            logger.info("FW update task failed for cluster group  :" + getClusterUpdateGroupName() + "and error meassage :" + e);

        } finally {
            logger.info("Calling method cleanUpSuuRepository()");
            // Runs on every path, including ones where the cluster name was never derived or no
            // job was started. In those cases the request carries a null cluster name or the job
            // name "NULL".
            cleanUpSuuRepository(clusterFqdnName, jobId);

            logger.info("Firmware update completed for cluster " + getClusterUpdateGroupName());

            logger.info("Exception occured : " + exceptionOccurred);
            logger.info("Status : " + cauStatus);

            // Throwing from finally replaces any exception still in flight. This is the only way
            // processTask reports failure to its caller.
            if (exceptionOccurred || !cauStatus.equalsIgnoreCase(UPDATE_SUCCESS)) {
                //update status as failed
                RuntimeSpectreException runException = ExceptionUtilities.getSpectreRuntimeException(272011, clusterUpdateGroupName);
                logger.error("Cluster update failed for cluster group " + clusterUpdateGroupName);
                throw runException;
            }
        }
    }

    /**
     * Compares dotted versions numerically. Leading non-digits are stripped, any run of non-digits
     * splits segments, and missing or empty segments count as zero; BigInteger keeps long segments
     * from overflowing. For "2.10" against "2.9.1", segment 1 gives 10 > 9, so it returns false.
     * "1.2" against "1.2.0" is equal in every segment and also returns false. A string with no
     * digits, such as "A", becomes [""] and compares as zero.
     */
    private static boolean isVersionBelow(String current, String baseline) {
        String[] cur = current.replaceAll("^[^0-9]+", "").split("[^0-9]+");
        String[] base = baseline.replaceAll("^[^0-9]+", "").split("[^0-9]+");
        for (int i = 0; i < Math.max(cur.length, base.length); i++) {
            BigInteger c = (i < cur.length && !cur[i].isEmpty()) ? new BigInteger(cur[i]) : BigInteger.ZERO;
            BigInteger b = (i < base.length && !base[i].isEmpty()) ? new BigInteger(base[i]) : BigInteger.ZERO;
            int cmp = c.compareTo(b);
            if (cmp != 0) {
                return cmp < 0;
            }
        }
        return false;
    }

    /**
     * Builds, for each device id, one details entry per installed software component, with the
     * instance id as name and the installed version as current version. Baseline version and
     * display name come from the version info record whose instance id and device id match. When
     * several match, the last one visited wins; when none matches, both stay unset and the
     * comparison in processTask skips that component. Exceptions from the two DAO lookups per
     * device propagate to the caller.
     */
    private Map<Long, List<DeviceSoftwareUpdateDetails>> populateVersionDetailsMap(List<Long> deviceIdList) {
        logger.info("inside populateVersionDetailsMap");

        Map<Long, List<DeviceSoftwareUpdateDetails>> updateVersionDetailMap = new HashMap<Long, List<DeviceSoftwareUpdateDetails>>();
        for (Long deviceId : deviceIdList) {
            logger.info("Get the Device Software information for device id : " + deviceId);
            Set<DeviceSoftwareVersionInfo> deviceVersionSet = infrastructureDAO.findFullObjectByID(deviceId).getVersionInfo();
            Set<DeviceSoftware> deviceSoftwareSet = infrastructureDAO.getAllDeviceSoftware(deviceId);
            List<DeviceSoftwareUpdateDetails> deviceSoftwareUpdateDetailsList = new ArrayList<DeviceSoftwareUpdateDetails>();

            for (DeviceSoftware component : deviceSoftwareSet) {
                logger.info("The Component is " + component.getInstanceId());
                DeviceSoftwareUpdateDetails deviceSoftwareUpdate = new DeviceSoftwareUpdateDetails();
                deviceSoftwareUpdate.setDeviceSoftwareName(component.getInstanceId());
                deviceSoftwareUpdate.setCurrentVersion(component.getVersion());

                for (DeviceSoftwareVersionInfo softwareVersion : deviceVersionSet) {
                    if (softwareVersion.getInstanceId().equals(component.getInstanceId()) && softwareVersion.getInfrastructureDevice().getDeviceId().equals(component.getInfrastructureDevice().getDeviceId())) {
                        logger.info("The version is " + component.getVersion() + " the baseline version is " + softwareVersion.getBaselineVersion());
                        deviceSoftwareUpdate.setBaselineVersion(softwareVersion.getBaselineVersion());
                        deviceSoftwareUpdate.setDisplayName(softwareVersion.getDescriptiveName());
                    }
                }
                deviceSoftwareUpdateDetailsList.add(deviceSoftwareUpdate);
            }
            logger.info("Size of components added " + deviceSoftwareUpdateDetailsList.size());
            updateVersionDetailMap.put(deviceId, deviceSoftwareUpdateDetailsList);
        }
        logger.info("exiting populateVersionDetailsMap");

        return updateVersionDetailMap;

    }

    /**
     * Copies DSU.cab from CONFIGSCRIPTS_PATH to the SUU_ENGINE folder of the console's
     * OMIMSSC_UPDATE share, authenticating over NTLM with the console account from
     * getConsoleDetails. Returns true only if the copy call returns without throwing.
     */
    private boolean copyCauCabFileToSUULocation() {
        logger.info("Entering copyCauCabFileToSUULocation()");
        RemoteFile remoteFile = null;
        SmbFile smb = null;
        boolean retStatus = false;
        try {

            String smbUrl = "smb://" + consoleFqdnName + "/OMIMSSC_UPDATE/" + IG_UPDATE_SUU_SHARE + "/" + CAB_FILE_SUU;
            logger.info("cluster update share URL is: " + smbUrl);
            logger.debug("Credentials: " + consoleDomain + '/' + consoleUserName);

            NtlmPasswordAuthentication auth = new NtlmPasswordAuthentication(consoleDomain, consoleUserName, consolePasswd);
            try {
                // A constructor failure is only logged here. smb then stays null, the copy below
                // throws, and the outer catch returns false.
                smb = new SmbFile(smbUrl, FileTypeEnum.FILE, auth);
                logger.info("After cifs share connection....");
                if (smb == null) {
                    logger.info("Failed to establish cifs share connection with SCVMM. Exiting copyCauCabFileToSUULocation() with failure");
                    return false;
                }
                logger.info("IG cifs share connection successfull");
            } catch (Exception exp) {
                logger.error("Caught exception while connecting to cluster update share");
                logger.info(exp.getMessage());
            }
            logger.info("copying hotfix config  file " + CAB_FILE_SUU_LOCATION + " to " + smbUrl + " location");
            // The local folder, the file name and a zero are passed unchanged to
            // copyFileWithRetry.
            smb.copyFileWithRetry(CONFIGSCRIPTS_PATH, CAB_FILE_SUU, 0);
            retStatus = true;
        } catch (Exception e) {
            logger.error("Caught exception while copying SUU hotfix config file to SCVMM Share");
            logger.info(e.getMessage());
            return retStatus;
        } finally {
            logger.info("closing the remote share path");
            Utilities.closeStreamQuietly(remoteFile);
            logger.info("Returning from copyCauCabFileToSUULocation()....");
        }
        return retStatus;
    }

    /**
     * Uploads the failed component list to the share's reports folder in two steps. The local file
     * from CAU_REPORTS_LOCATION is copied under the fixed name FailedComponent.txt, then renamed
     * to the generated file name. Returns true only when both calls finish without an exception;
     * processTask uses a false result only to skip its success log.
     */
    private boolean copyComponentFileToShare(String applianceFilePath, String fileName) {
        logger.info("Entering copyComponentFileToShare()");
        RemoteFile remoteFile = null;
        SmbFile smb = null;
        SmbFile newSmb = null;
        boolean retStatus = false;
        String tempFileName = "FailedComponent.txt";
        try {

            String smbUrl = "smb://" + consoleFqdnName + "/OMIMSSC_UPDATE/" + "reports/" + tempFileName;
            String smbNew = "smb://" + consoleFqdnName + "/OMIMSSC_UPDATE/" + "reports/" + fileName;

            logger.info("cluster update share URL is: " + smbUrl);

            logger.debug("Credentials: " + consoleDomain + '/' + consoleUserName);

            NtlmPasswordAuthentication auth = new NtlmPasswordAuthentication(consoleDomain, consoleUserName, consolePasswd);
            try {
                smb = new SmbFile(smbUrl, FileTypeEnum.FILE, auth);

                newSmb = new SmbFile(smbNew, FileTypeEnum.FILE, auth);
                logger.info("After cifs share connection....");
                if (smb == null) {
                    logger.info("Failed to establish cifs share connection with SCVMM. Exiting copyComponentFileToShare() with failure");
                    return false;
                }
                logger.info("IG cifs share connection successfull");
            } catch (Exception exp) {
                logger.error("Caught exception while connecting to cluster update share");
                logger.info(exp.getMessage());
            }
            logger.info("copying hotfix config  file " + applianceFilePath + " to " + smbUrl + " location");
            smb.copyFileWithRetry(CAU_REPORTS_LOCATION, fileName, 0);
            // The rename targets the handle built from the generated name, so the share ends up
            // holding that name instead of FailedComponent.txt.
            smb.renameTo(newSmb);
            retStatus = true;
        } catch (Exception e) {
            logger.error("Caught exception while copying SUU hotfix config file to SCVMM Share");
            logger.info(e.getMessage());
            return retStatus;
        } finally {
            logger.info("closing the remote share path");
            Utilities.closeStreamQuietly(remoteFile);
            logger.info("Returning from copyCauCabFileToSUULocation()....");
        }
        return retStatus;
    }

    /**
     * Checks licenses server by server for every device in the group, reusing one ServerDevice
     * whose service tag is overwritten on each pass. Returns false for an empty list, for the
     * first server that performLicenseAcquire rejects, or for any exception, including one raised
     * by a null list. Returns true only when every server passes.
     */
    private boolean aquireHostLicence(long groupId) {
        logger.info("Entering aquireHostLicence()");
        logger.info("GroupId is: " + groupId);

        ServerDevice server = null;
        boolean returnStatus = true;
        List<InfrastructureDevice> deviceList = null;
        try {
            deviceList = getAllServersByGroupId(groupId);
            if (deviceList.isEmpty()) {
                logger.error("Server list is null/empty. Returning from aquireHostLicence() ");
                return false;
            }
            server = new ServerDevice();
            for (InfrastructureDevice device : deviceList) {
                server.setServiceTag(device.getServiceTag());
                if (!performLicenseAcquire(null, server)) {
                    logger.info("Server " + device.getServiceTag() + "does not have license");
                    logger.info("Returning from  aquireHostLicence()");
                    return false;
                } else {
                    logger.info("Aquired license for host: " + device.getServiceTag());
                }
            }

        } catch (Exception e) {
            returnStatus = false;
            logger.error("Caught exception while aquiring server licenses");
            logger.info(e.getMessage());
        }
        logger.info("Returning from aquireHostLicence() ");
        return returnStatus;
    }

    /**
     * Asks the DAO for devices with an empty device id list and a one-element group list, so only
     * group membership selects devices. If the DAO call throws, the empty list created before it
     * is returned, so callers see an empty result rather than an exception.
     */
    private List<InfrastructureDevice> getAllServersByGroupId(long groupId) {
        logger.info("Entering getAllServersByGroupId()");
        List<InfrastructureDevice> deviceList = null;
        try {
            logger.info("Group Id is: " + groupId);
            deviceList = new ArrayList<InfrastructureDevice>();

            List<Long> groupIdList = new ArrayList<Long>();
            groupIdList.add(groupId);

            List<Long> deviceIdList = new ArrayList<Long>();

            deviceList = infrastructureDAO.getInfrastructureDevicesByDeviceIdOrGroupId(deviceIdList, groupIdList);

        } catch (Exception e) {
            logger.error("Caught exception while collecting servers from group Id");
            logger.info(e.getMessage());
        }
        logger.info("Returning getAllServersByGroupId() ");
        return deviceList;
    }

    /**
     * Copies the local file with the given name from CONFIGSCRIPTS_PATH to the given share URL.
     * Any exception, whether from opening the share or from the copy, is logged and yields false;
     * a normal return yields true.
     */
    private boolean smbCopyItemsToShare(String smbUrl, String fileName, NtlmPasswordAuthentication auth) {
        logger.info("inside smbCopyItemsToShare for copying file " + fileName);
        boolean retStatus = false;
        SmbFile smb = null;

        try {
            smb = new SmbFile(smbUrl, FileTypeEnum.FILE, auth);
            logger.info("After cifs share connection....");
            if (smb != null) {
                logger.info("cifs share connection successfull");
                logger.info("copying file " + fileName + " to " + smbUrl + " location");
                smb.copyFileFrom(CONFIGSCRIPTS_PATH, fileName);
            } else {
                logger.info("Failed to establish cifs share connection with SCVMM Share. Exiting smbCopyItemsToShare() with failure");
                return false;
            }
            retStatus = true;

        } catch (Exception e) {
            logger.error("Caught exception while connecting to SCVMM cluster update share for file " + smbUrl);
            logger.info(e.getMessage());
            return retStatus;
        }
        return retStatus;
    }

    /**
     * Copies four files into <console>/OMIMSSC_UPDATE/<cluster>/CAU_Updates/: the config XML, then
     * invokeCau.ps1, PreUpdateScript.ps1 and PostUpdateScript.ps1. Each copy runs only if the
     * previous one succeeded, so true means all four arrived, and false can leave only the earlier
     * files in the folder.
     */
    private boolean copyCauHotfixConfigFileToIG(String clusterFqdnName) {
        logger.info("Entering copyCauHotfixConfigFileToIG() with cluster name: " + clusterFqdnName);
        SmbFile smb = null;
        boolean retStatus = false;
        try {
            String smbUrlConfig = "smb://" + consoleFqdnName + "/OMIMSSC_UPDATE/" + clusterFqdnName + "/CAU_Updates/" + CAU_HOTFIX_CONFIF_FILE_NAME;
            String smbUrlInvoke = "smb://" + consoleFqdnName + "/OMIMSSC_UPDATE/" + clusterFqdnName + "/CAU_Updates/" + PS_FILE_INVOKECAU;
            String smbUrlS2DPre = "smb://" + consoleFqdnName + "/OMIMSSC_UPDATE/" + clusterFqdnName + "/CAU_Updates/" + PRE_S2D_FILE_INVOKECAU;
            String smbUrlS2DPost = "smb://" + consoleFqdnName + "/OMIMSSC_UPDATE/" + clusterFqdnName + "/CAU_Updates/" + POST_S2D_FILE_INVOKECAU;

            NtlmPasswordAuthentication auth = new NtlmPasswordAuthentication(consoleDomain, consoleUserName, consolePasswd);

            logger.info("Copy the DELL_UPDATE_SUU.xml to the share");
            retStatus = smbCopyItemsToShare(smbUrlConfig, CAU_HOTFIX_CONFIF_FILE_NAME, auth);

            if (retStatus) {
                logger.info("Copy the invokeCau.ps1 file to share");
                retStatus = smbCopyItemsToShare(smbUrlInvoke, PS_FILE_INVOKECAU, auth);
                if (retStatus) {
                    logger.info("Copy the PreUpdateScript.ps1 file to Share");
                    retStatus = smbCopyItemsToShare(smbUrlS2DPre, PRE_S2D_FILE_INVOKECAU, auth);
                    if (retStatus) {
                        logger.info("Copy the PostUpdateScript.ps1 file to Share");
                        retStatus = smbCopyItemsToShare(smbUrlS2DPost, POST_S2D_FILE_INVOKECAU, auth);

                    }
                }
            }

        } catch (Exception e) {
            logger.error("Caught exception while copying SUU hotfix config file to IG");
            logger.info(e.getMessage());
            return retStatus;
        } finally {
            logger.info("closing the remote share path");
            logger.info("Returning from copyCauHotfixConfigFileToIG()....");
        }
        return retStatus;
    }

    /**
     * Takes the text between "Cluster_" and "_Group". For "Cluster_abc_Group", splitting on
     * "Cluster_" gives "abc_Group", and splitting that on "_Group" gives "abc". A name without
     * "Cluster_" has no element 1, so the index error is logged and rethrown. A name without
     * "_Group" keeps everything after "Cluster_".
     */
    private String getClusterFqdnNameFromGroup(String groupName) throws Exception {
        String clusterName = null;

        try {

            logger.info("Entering getClusterFqdnNameFromGroup() with cluster group name: " + groupName);
            clusterName = groupName.split("Cluster_")[1];
            clusterName = clusterName.split("_Group")[0];
            logger.info("Returning getClusterFqdnNameFromGroup() with cluster FQDN name: " + clusterName);
        } catch (Exception e) {
            logger.error("Caught exception while getting cluster FQDN name from cluster group");
            logger.info(e.getMessage());
            throw e;
        }

        return clusterName;
    }


    /**
     * Expands the cab into the cluster folder, then builds the repository there. Only a failed
     * expansion makes the result false, and even then the repository build still runs. A failed
     * build is logged as user-facing info without changing the result, and exceptions from either
     * call are logged and rethrown.
     */
    private boolean createSuuRepositoryForCluster(String clusterFqdnName) throws Exception {
        boolean repoCreationStatus = true;
        try {
            logger.info("Entering createSuuRepositoryForCluster() with cluster name: " + getClusterUpdateGroupName());
            if (!expandCabFile(clusterFqdnName)) {
                logger.error("Failed to expand SUU cab file for cluster group: " + clusterUpdateGroupName);
                repoCreationStatus = false;

            }
            logger.info("SUU cab file expansion done successfully for cluster group: " + clusterUpdateGroupName);

            /*Call the create SUU repository API   which  internally will create
			* SUU rpository from cab xml
			 */

            if (!createSuuRepository()) {
                logger.error("Failed to create repository for cluster group: " + clusterUpdateGroupName);
                String msg = FriendlyLogMessage.createLogMessage("Facing issues while downloading the repository from DUEC" + getClusterUpdateGroupName());
                logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
            }
            logger.info("SUU repository successfull for cluster group: " + clusterUpdateGroupName);
            logger.info("Exiting createSuuRepositoryForCluster() for cluster name: " + getClusterUpdateGroupName());

        } catch (Exception e) {
            repoCreationStatus = false;
            logger.error("Caught exception while creating SUU repository for cluster group " + getClusterUpdateGroupName());
            logger.info(e.getMessage());
            throw e;
        }
        return repoCreationStatus;
    }

    /**
     * Starts the remote update job for the cluster, passing the config file name and
     * <share><cluster>\CAU_Updates as the hotfix root, the folder the config and scripts were
     * copied to. On a SUCCESS code it reads the ID and State entries of the response and returns
     * the ID. A null response or any other code returns "-1", and gateway exceptions are rethrown.
     */
    private String perfromClusterFirmwareUpdate(String clusterFqdnName) throws Exception {
        logger.info("Entering perfromClusterFirmwareUpdate() with cluster name: " + clusterFqdnName);
        String jobId = "-1";
        ReqRunCauUpdate cauUpdateRequest = null;
        ResRunCauUpdate cauUpdateResponse = null;

        try {
            cauUpdateRequest = new ReqRunCauUpdate();
            logger.info("Cluster IG share path is: " + CAU_SHARE_PATH);
            cauUpdateRequest.setClusterFqdnName(clusterFqdnName);
            cauUpdateRequest.setHotFixConfigFile(CAU_HOTFIX_CONFIF_FILE_NAME);
            cauUpdateRequest.setHotFixRootPath(CAU_SHARE_PATH + clusterFqdnName + "\\CAU_Updates");

            logger.debug("Invoking cluster update command on IG ");
            GatewayResponse gresponse = integrationGateway.getConsoleBasedIGResponse(false, "RunCauUpdate", cauUpdateRequest, ResRunCauUpdate.class, consoleFQDN);


            if (gresponse != null) {
                logger.info("Cau Update response erorr code : " + gresponse.getCode());

                if (gresponse.getCode().equals(PsResponseEnum.SUCCESS)) {
                    cauUpdateResponse = new ResRunCauUpdate();

                    List<PSObject> pslist = gresponse.getConsoleDetails();
                    for (PSObject psobject : pslist) {
                        // If the response holds several ID or State entries, the last one of each
                        // wins.
                        if (psobject.getKey().equals("ID"))
                            cauUpdateResponse.setJobId(psobject.getValue());
                        if (psobject.getKey().equals("State"))
                            cauUpdateResponse.setJobState(psobject.getValue());
                    }

                    logger.info("Cau update command successfull and jobId is: " + cauUpdateResponse.getJobId());
                    logger.info("Cau update command successfull and job status is: " + cauUpdateResponse.getJobState());
                    jobId = cauUpdateResponse.getJobId();
                } else {
                    logger.info(gresponse.getDescription());
                    logger.info("Cau update command Unsuccessfull");
                }
            } else
                logger.info("Cau update command returned with null response");

        } catch (Exception e) {
            logger.error("Exception thrown from SCVMM Virtualization Gateway Integration Layer :  " + e.getMessage());
            logger.info(e.getMessage());
            throw e;
        }
        logger.info("Exiting perfromClusterFirmwareUpdate() for cluster name: " + clusterFqdnName);
        return jobId;
    }

    /**
     * Hands polling to jobTrackMngr with the gateway, poll interval, retry count, console name and
     * share path. Its boolean result is only logged, so a failed track does not fail the run by
     * itself; exceptions are rethrown to processTask.
     */
    private void trackClusterFirmwareUpdate(String clusterFqdnName, String jobId) throws Exception {
        try {
            logger.info("Entering trackClusterFirmwareUpdate() with cluster: " + clusterFqdnName + " and job id: " + jobId);

            if (jobTrackMngr.trackClusterUpdateTaskState(clusterFqdnName, jobId, integrationGateway, CAU_JOB_POLL_INTERVAL, CAU_JOB_POLL_RETRY, consoleFQDN, CAU_SHARE_PATH))
                logger.info("Exiting trackClusterFirmwareUpdate(). Cluster  " + clusterFqdnName + " update job completed successfully");
            else
                logger.info("Exiting trackClusterFirmwareUpdate(). Cluster  " + clusterFqdnName + " update job Failed");
        } catch (Exception e) {
            logger.error("Exception while tracking cluster firmware update status");
            logger.info(e.getMessage());
            throw e;
        }
    }

    /**
     * Asks the gateway to write the cluster's report in html format under CAU_SHARE_PATH. Returns
     * true only for a SUCCESS code, false for a null response or any other code, and rethrows
     * exceptions.
     */
    private boolean generateClusterFirmwareUpdateReportFile(String clusterFqdnName) throws Exception {
        logger.info("Entering getClusterFirmwareUpdateReportFile() with cluster name: " + clusterFqdnName);
        boolean reportGenStatus = false;
        ResGetCauUpdateReport generateCauUpdateReportResponse = null;
        ReqGetCauUpdateReport generateCauUpdateReportReq = null;

        try {
            generateCauUpdateReportResponse = new ResGetCauUpdateReport();
            generateCauUpdateReportReq = new ReqGetCauUpdateReport();
            generateCauUpdateReportReq.setClusterFqdnName(clusterFqdnName);
            generateCauUpdateReportReq.setReportFormat(CAU_REPORT_FILE_FORMAT);
            generateCauUpdateReportReq.setSharePath(CAU_SHARE_PATH);

            GatewayResponse gresponse = integrationGateway.getConsoleBasedIGResponse(false, "GenerateCauUpdateReport", generateCauUpdateReportReq, ResGetCauUpdateReport.class, consoleFQDN);
            if (gresponse != null) {
                logger.info("Cau GenerateCauUpdateReport return code : " + gresponse.getCode());

                logger.info("Cau GenerateCauUpdateReportInFile  return message : " + gresponse.getDescription());
                if (gresponse.getCode().equals(PsResponseEnum.SUCCESS)) {
                    logger.info(gresponse.getCode());
                    logger.info("Cau GenerateCauUpdateReportInFile  command successfull");
                    reportGenStatus =true;

                } else {
                    logger.info(gresponse.getDescription());
                    logger.info("Cau generate CAU report command Unsuccessfull");
                }
            } else
                logger.info("GenerateCauUpdateReport command returned with null response while generating update html report");

        } catch (Exception e) {
            logger.error("Exception thrown from SCVMM Virtualization Gateway Integration Layer while generating CAU report file:  " + e.getMessage());
            logger.info(e.getMessage());
            throw e;
        }
        logger.info("Exiting getClusterFirmwareUpdateReportFile() for cluster name: " + clusterFqdnName);
        return reportGenStatus;
    }

    /**
     * Fetches the update report result and returns the value of its Report entry, the last one if
     * there are several. On a SUCCESS response without a Report entry it falls back to the
     * response description. A null response or a non-success code returns null, and exceptions are
     * rethrown.
     */
    private String getClusterFirmwareUpdateReport(String clusterFqdnName) throws Exception {
        logger.info("Entering generateClusterFirmwareUpdateReportFile() with cluster name: " + clusterFqdnName);

        String cauReport = null;

        ResGetCauUpdateReport cauUpdateReportResponse = null;
        ReqGetCauUpdateReport cauUpdateReportReq = null;

        try {
            cauUpdateReportResponse = new ResGetCauUpdateReport();
            cauUpdateReportReq = new ReqGetCauUpdateReport();
            cauUpdateReportReq.setClusterFqdnName(clusterFqdnName);
            GatewayResponse gresponse = integrationGateway.getConsoleBasedIGResponse(false, "GetCauUpdateReport", cauUpdateReportReq, ResGetCauUpdateReport.class, consoleFQDN);

            if (gresponse != null) {
                logger.info("Cau Update response return code : " + gresponse.getCode());

                logger.info("Cau Update response return message : " + gresponse.getDescription());
                if (gresponse.getCode().equals(PsResponseEnum.SUCCESS)) {
                    logger.info(gresponse.getConsoleDetails().size());
                    List<PSObject> pslist = gresponse.getConsoleDetails();
                    for (PSObject psobject : pslist) {
                        logger.info(psobject.getKey() + " : " + psobject.getValue());
                        if (psobject.getKey().equals("Report")) {
                            cauUpdateReportResponse.setCauReport(psobject.getValue());
                            cauReport = psobject.getValue();
                        }
                    }

                    logger.info("Cau update report for " + clusterFqdnName + " is: " + cauUpdateReportResponse.getCauReport());
                    logger.info("Cau getReport command successfull");
                    cauReport = cauUpdateReportResponse.getCauReport();
                    if (cauReport == null) {
                        // fall back to the status carried in the response description
                        logger.info("setting cauReport from description");
                        // Only the piece after the first colon is kept, so "Status:Succeeded"
                        // gives "Succeeded" and "a:b:c" gives "b". A description without ':' has
                        // no element 1, and that index error is rethrown from the catch.
                        String[] report = gresponse.getDescription().split(":");
                        cauReport = report[1];

                    }
                    logger.info("the Cau Report is : " + cauReport);
                } else {
                    logger.info(gresponse.getDescription());
                    logger.info("Cau getReport command Unsuccessfull");
                }
            } else
                logger.info("GetCauUpdateReport command returned with null response");
        } catch (Exception e) {
            logger.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :  " + e.getMessage());
            logger.debug(e);
            throw e;
        }
        logger.info("Exiting getClusterFirmwareUpdateReport() for cluster name: " + clusterFqdnName);
        return cauReport;
    }

    /**
     * Delegates the copy of the named report file to fwUpdateLogMgr, using the console name and
     * credentials from getConsoleDetails. The outcome is only logged, and only exceptions reach
     * the caller.
     */
    private void copyClusterFirmwareUpdateReportFile(String fileToBeCopied) throws Exception {
        logger.info("Entering copyClusterFirmwareUpdateReportFile() with cluster name: " + fileToBeCopied);
        if (fwUpdateLogMgr.getClusterUpdateReportFile(fileToBeCopied, consoleFqdnName, consoleUserName, consoleDomain, consolePasswd))
            logger.info("Successfully copied the cluster update report file.");
        else
            logger.info("Failed to copy the cluster update report file.");
        logger.info("Exiting copyClusterFirmwareUpdateReportFile() with file name: " + fileToBeCopied);
    }

    /**
     * Asks the gateway to clean up the cluster's repository on the console share and the given
     * job, sending the console name and CAU_SHARE_PATH. It never throws, since every outcome,
     * including exceptions, is only logged. It therefore cannot replace the exception thrown from
     * processTask's finally block.
     */
    private void cleanUpSuuRepository(String clusterFqdnName, String jobname) {
        logger.info("Entering cleanUpSuuRepository() with cluster name: " + clusterFqdnName);

        ReqCleanUpCauRepository cleanUpCauRepoRequest = null;
        ResCleanUpCauRepository cleanUpCauRepoResponse = null;
        try {
            cleanUpCauRepoResponse = new ResCleanUpCauRepository();
            cleanUpCauRepoRequest = new ReqCleanUpCauRepository();
            cleanUpCauRepoRequest.setClusterFqdnName(clusterFqdnName);
            cleanUpCauRepoRequest.setVMMServerHost(consoleFqdnName);
            cleanUpCauRepoRequest.setLibShareName(CAU_SHARE_PATH);
            // A null job name, from a run that never started its job, is sent as the literal text
            // "NULL".
            if (jobname != null) {
                cleanUpCauRepoRequest.setJobName(jobname);
            } else
                cleanUpCauRepoRequest.setJobName("NULL");

            GatewayResponse gresponse = integrationGateway.getConsoleBasedIGResponse(false, "CleanUpCauRepository", cleanUpCauRepoRequest, ResCleanUpCauRepository.class, consoleFQDN);

            if (gresponse != null) {
                logger.info("CleanUpCauRepository response return code : " + gresponse.getCode());
                logger.info("CleanUpCauRepository response return message : " + gresponse.getDescription());
                if (gresponse.getCode().equals(PsResponseEnum.SUCCESS))
                    logger.info("CleanUpCauRepository command successfull");
                else {

                    logger.info(gresponse.getDescription());
                    logger.info("CleanUpCauRepository Unsuccessfull");

                }
            } else {
                logger.info("CleanUpCauRepository command returned with null response");
            }

        } catch (Exception e) {
            logger.debug("Exception thrown from SCVMM Virtualization Gateway while executing CleanUpCauRepository command :  " + e.getMessage());
            logger.debug(e);
        }
        logger.info("Exiting cleanUpSuuRepository() for cluster name: " + clusterFqdnName);
    }

    /**
     * Expands every cab in SUU_ENGINE into <cluster>\CAU_Updates\CAUHotfix_All. Returns true only
     * for a response with a SUCCESS code.
     */
    private boolean expandCabFile(String clusterFqdnName) throws Exception {
        logger.info("Entering expandCabFile() ");
        ReqExpandCabFile expandCabFileRequest = null;
        ResExpandCabFile igRepoResponse =null;
        boolean returnStatus = false;

        try {

            // The destination is <share><cluster>\CAU_Updates\CAUHotfix_All. createSuuRepository
            // later uses the same folder as its repository location, and it sits under the hotfix
            // root passed to the update job.
            String cabFileExpantionDestination = CAU_SHARE_PATH + clusterFqdnName + "\\CAU_Updates" + "\\CAUHotfix_All";
            logger.info("Cab file destination dir is: " +cabFileExpantionDestination);
            igRepoResponse = new ResExpandCabFile();
            expandCabFileRequest = new ReqExpandCabFile();

            // CAU_SHARE_PATH ends with a backslash, so this gives
            // ...\OMIMSSC_UPDATE\SUU_ENGINE\*.cab, the folder copyCauCabFileToSUULocation fills.
            expandCabFileRequest.setCabFile(CAU_SHARE_PATH + "SUU_ENGINE" + "\\*.cab");
            expandCabFileRequest.setCabFileDestination(cabFileExpantionDestination);
            expandCabFileRequest.setClusterFqdnName(clusterFqdnName);
            expandCabFileRequest.setSharePath(CAU_SHARE_PATH);

            GatewayResponse gresponse = integrationGateway.getConsoleBasedIGResponse(false, "ExpandCabFile", expandCabFileRequest, ResExpandCabFile.class, consoleFQDN);

            if (gresponse != null) {
                logger.info("expandCabFile response return code : " + gresponse.getCode());
                if (gresponse.getCode().equals(PsResponseEnum.SUCCESS)) {
                    returnStatus = true;
                    logger.info("expandCabFile command successfull");
                } else {
                    logger.info(gresponse.getDescription());
                    logger.info("expandCabFile Unsuccessfull");

                }
            } else {
                logger.info("expandCabFile command returned with null response");
            }
        } catch (Exception e) {
            // Exceptions are logged at debug level and rethrown, whereas a non-success code only
            // returns false.
            logger.debug("Exception thrown from SCVMM Virtualization Gateway while executing expandCabFile command :  " + e.getMessage());
            logger.debug(e);
            throw e;
        }
        logger.info("Exiting expandCabFile() for cluster name: " + clusterFqdnName);
        return returnStatus;
    }

    /**
     * Parses a status from report text. It splits on the platform line separator, takes the first
     * line containing "Status", and returns the part after its first colon, lowercased.
     * "Status:Succeeded" returns "succeeded", while "Status: Succeeded" keeps the space and
     * returns " succeeded". Null or empty text, no Status line, or a line with nothing after a
     * colon all return "failed".
     */
    private String getCauUpdateStatusFromReport(String report) {

        logger.info("Entering in to getCauUpdateStatusFromReport()");
        String[] lines = {};
        String reportLine = null;
        String status = "failed";

        try {
            if (report != null && !report.isEmpty()) {
                lines = report.split(System.getProperty("line.separator"));

                for (String line : lines) {
                    logger.info("Line after report split " + line);

                    if (line.contains("Status")) {
                        logger.info("CAU update status from report is: " + line);
                        reportLine = line;
                        break;
                    }
                    line = null;
                }
                if (reportLine != null && !reportLine.isEmpty()) {
                    String[] cauUpdateStatus = reportLine.split(":");
                    status = cauUpdateStatus[1].toLowerCase();
                    logger.info("cluster " + getClusterUpdateGroupName() + " update status : " + status);
                } else {
                    logger.info("Failed to parse cau report ");
                }
            } else {
                logger.error("Passed report for parsing is null/empty");
            }
        } catch (Exception e) {
            logger.error("Caught exception while parsing CAU report");
            logger.info(e.getMessage());
            return status;
        }
        return status;

    }

    /**
     * Requests a software inventory refresh for the whole group by passing its id with an empty
     * device list. Errors are logged and swallowed.
     */
    private void refreshClusterGroupServerSoftwareInventory() {

        logger.info("Entering refreshClusterGroupServerSoftwareInventory()");
        try {

            List<Long> groupIds = new ArrayList<Long>();
            groupIds.add(getClusterUpdateGroupId());
            List<Long> deviceIds = new ArrayList<Long>();
            refreshInventoryMgr.refreshSoftwareInventoryDetails(deviceIds, groupIds);
            logger.info("Refresh inventory completed");
        } catch (Exception e) {
            logger.error("Error in refreshing inventory after firmware upgrrade.");
            logger.info(e.getMessage());
        }

    }

    /**
     * Builds the update repository for all servers of the group through
     * FwUpdateUtility.createCauRepository, targeting the CAUHotfix_All folder on the console
     * share. For an update source of type RM it also passes that source's first Windows credential
     * and the folder part of its location. For other source types those four values stay null.
     * Returns that call's result and rethrows any exception.
     */
    private boolean createSuuRepository() throws Exception {
        logger.info("Entering createSuuRepository()");

        try {
            // Recomputes the cluster name from the group name, so this path matches the folder
            // expandCabFile expanded into, minus the leading share root.
            String igRepoLocation = "OMIMSSC_UPDATE\\" + getClusterFqdnNameFromGroup(clusterUpdateGroupName) + "\\CAU_Updates\\CAUHotfix_All";

            logger.info("IG repository location is: " + igRepoLocation);


            String drmBaseLocation = null;
            String drmUpdateSrcUsrName = null;
            String drmUpdateSrcPasswd = null;
            String drmDomain = null;
            if (updateSource.getSourceType().getEnum().equals(SourceTypeEnum.RM)) {
                logger.info("UpdateSource is of DRM type");
                ConnectionProfile connectionProfile = updateSource.getConnectionProfile();
                Credential credential = connectionProfile.getCredentialsList().get(0);
                if (connectionProfileMgr == null)
                    logger.error("this.connectionProfileMgr is NULL");
                CredentialParams credentialParams = connectionProfileMgr.getCredentialParamsObject(credential.getParametersXml());


                String drmLocation = updateSource.getSourceLocation();
                logger.info("DRM location is: " + drmLocation);
                // The base is everything before the last backslash, so "a\b\c" gives "a\b". A
                // location with no backslash, or with one only at index 0, leaves the base null.
                int pos = drmLocation.lastIndexOf("\\");

                if (pos > 0)
                    drmBaseLocation = drmLocation.substring(0, pos);


                logger.info("DRM update source location :" + drmBaseLocation);

                drmUpdateSrcUsrName = credentialParams.getWindows().getUserName();
                drmUpdateSrcPasswd = credentialParams.getWindows().getPassword();

                // The domain is passed only when it is non-empty; otherwise it stays null.
                if (credentialParams.getWindows().getDomain() != null && !credentialParams.getWindows().getDomain().isEmpty())
                    drmDomain = credentialParams.getWindows().getDomain();

                logger.info("DRM update source user name " + drmUpdateSrcUsrName);
                logger.info("DRM update source domain name: " + drmDomain);
            }
            FwUpdateUtility fwUpdateUtility = new FwUpdateUtility();

            if (connectionProfileMgr == null)
                logger.error("this.connectionProfileMgr is NULL");
            logger.info("Fetching all the servers belongs to cluster group");
            List<InfrastructureDevice> deviceList = getAllServersByGroupId(clusterUpdateGroupId);
            logger.info("Calling DUEC APi to create repository");
            // The console share root is passed as \\<console>, built from consoleFqdnName,
            // together with the console account loaded by getConsoleDetails.
            if (fwUpdateUtility.createCauRepository(deviceList, updateSource, clusterUpdateGroupId,
                    drmUpdateSrcUsrName, drmUpdateSrcPasswd, drmBaseLocation, drmDomain,
                    consoleUserName, consolePasswd, consoleDomain, "\\\\" + consoleFqdnName,
                    igRepoLocation))
                return true;
            else {
                logger.error("Failed to create suu repository for cluster group: "
                        + getClusterUpdateGroupName());
                return false;
            }
        } catch (Exception e) {
            logger.error("Caught exception while creating suu repository for cluster group: "
                    + getClusterUpdateGroupName());
            logger.info(e.getMessage());
            throw e;
        }
    }

    /**
     * Loads the registered console record for the given name and fills consoleFqdnName,
     * consoleUserName, consoleDomain and consolePasswd from it and its credential profile. Returns
     * false, leaving the fields not yet reached unset, when any of these is missing or empty: the
     * repository bean, the record, its FQDN, the credential XML, the parsed parameters, the user
     * name or the password. It also returns false when anything throws. The domain may be null,
     * and the stored password is decrypted before being kept.
     */
    private boolean getConsoleDetails(String consoleFQDN) {
        logger.info("Entering get Console Details");

        try {
            if (registeredSCVMMRepo == null) {
                logger.info("registeredSCVMMRepo is null. Returning ");
                return false;
            }
            if (connectionProfileDAO == null)
                log.debug("connectionProfileDAO is null");

            // The parameter shadows the inherited consoleFQDN field. processTask passes that
            // field, so both name the same console.
            RegisteredSCVMM regSCVMM = registeredSCVMMRepo.getRegisteredSCVMMByHostName(consoleFQDN);
            if (regSCVMM == null)
                return false;
            if (regSCVMM.getScvmmFqdn() == null)
                return false;
            consoleFqdnName = regSCVMM.getScvmmFqdn(); // fqdn of registered SCVMM
            logger.info("Registered console is " + consoleFqdnName);
            String igCredentialXML = connectionProfileDAO
                    .findCredentialsParamXMLByProfileId(regSCVMM.getConsoleCredentialId());
            if (igCredentialXML == null || igCredentialXML.isEmpty()) {
                log.debug("igCredentialXML is null ");
                return false;
            }

            // The credential XML is parsed into CredentialParams, and only its Windows part is
            // read below.
            CredentialParams cpParams = XmlHelper.xmlToObject(igCredentialXML, false, CredentialParams.class);

            if (cpParams == null) {
                log.debug("CredentialParams is null");
                return false;
            }

            if (cpParams.getWindows().getUserName() == null || cpParams.getWindows().getUserName().isEmpty()) {
                log.debug("IG user name is null");
                return false;
            }

            if (cpParams.getWindows().getPassword() == null || cpParams.getWindows().getPassword().isEmpty()) {
                log.debug("IG passwd is null");
                return false;
            }

            consoleUserName = cpParams.getWindows().getUserName();
            logger.debug("Console user name is: " + consoleUserName);

            consoleDomain = cpParams.getWindows().getDomain();
            logger.debug("Console domain is: " + consoleDomain);

            consolePasswd = passwordHelper.decryptUserPassword(cpParams.getWindows().getPassword());

        } catch (Exception e) {
            logger.info("Caught exception in fetching the cosole details " + e);
            return false;
        }
        return true;

    }

    /**
     * Asks the gateway once for the job's status, sending the job id and share path. Returns true
     * only when the response code equals FAIL and its State entry reads Running or Pending,
     * ignoring case. A null response, any other code or state, or an exception returns false.
     */
    private boolean getCauRunCommandStatus(String clusterFqdnName, String jobId) {
        logger.info("Entering getCauRunCommandStatus() for cluster  " + clusterFqdnName + " with job ID: " + jobId);

        ReqGetCauUpdateStstus cauUpdateStatusRequest = new ReqGetCauUpdateStstus();
        ResGetCauUpdateStstus cauUpdateStatusResponse = null;
        String cauJobStatus = "Running";
        String cauJobStatusPending = "Pending";
        cauUpdateStatusRequest.setJobId(jobId);
        cauUpdateStatusRequest.setHotfixSharePath(CAU_SHARE_PATH);

        boolean returnUpdateStatus = false;

        cauUpdateStatusResponse = null;
        try {
            // The 30-second pause comes before the only status request, with no retry. A job that
            // is not Running or Pending when queried fails the run.
            Thread.sleep(30 * 1000);
            GatewayResponse gresponse = integrationGateway.getConsoleBasedIGResponse(false, "GetCauUpdateStatus", cauUpdateStatusRequest, ResGetCauUpdateStstus.class, consoleFQDN);

            if (gresponse == null) {
                logger.info("Cluster update run command status response for " + clusterFqdnName + " with job ID: " + jobId + " is null");
                returnUpdateStatus = false;
            } else {
                cauUpdateStatusResponse = new ResGetCauUpdateStstus();
                cauUpdateStatusResponse.setERRORCODE(gresponse.getCode().toString());
                List<PSObject> pslist = gresponse.getConsoleDetails();
                for (PSObject psobject : pslist) {
                    if (psobject.getKey().equals("State"))
                        cauUpdateStatusResponse.setCauRunState(psobject.getValue());
                    if (psobject.getKey().equals("ErrorMessage"))
                        cauUpdateStatusResponse.setERRORDESCRIPTION(psobject.getValue());
                }
                logger.info("Cluster update run command status return code is: " + gresponse.getCode());
                logger.info("Cluster update run command status return message is: " + gresponse.getDescription());

                if (gresponse.getCode().equals(PsResponseEnum.FAIL)) {
                    logger.info("CAU run command status for cluster  " + clusterFqdnName + " with job ID: " + jobId
                            + " is: " + cauUpdateStatusResponse.getCauRunState());

                    if (cauUpdateStatusResponse.getCauRunState().toString().equalsIgnoreCase(cauJobStatus) || cauUpdateStatusResponse.getCauRunState().toString().equalsIgnoreCase(cauJobStatusPending))
                        returnUpdateStatus = true;
                }
            }
        } catch (Exception e) {
            logger.error("Caught exception while getting CAU run command status.");
            logger.info(e.getMessage());
            return returnUpdateStatus;
        }
        return returnUpdateStatus;
    }


}
