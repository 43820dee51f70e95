/*
 * Manages a host's package repository and its upgrades: it reads and rewrites the baseurl line of
 * a repository file, and decides whether the repository offers a newer application or
 * infrastructure version than the installed one. Version checks use the installed rpm query, a
 * repository config file fetched by the repository collaborator, and a check-for-updates shell
 * script. upgrade() logs what is about to change and then starts a background thread that waits
 * and runs the update script through sudo, passing proxy settings from the URL connection.
 * Collaborators are injected through setters, so spectreRepoPath, repository and urlConnection
 * must be set before any public method is called.
 */
package com.selnenia.pg.spectre.business.rpmservice;

import com.selnenia.pg.spectre.business.task.cleanup.FwRepoCleanupMgr;
import com.selnenia.pg.spectre.integration.rpmservice.RPMServiceRepository;
import com.selnenia.pg.spectre.integration.rpmservice.RepoConfig;
import com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.UpgradePossibleInfo;
import com.selnenia.pg.spectre.business.common.KeyValue;
import com.selnenia.pg.spectre.business.common.ProxyDetails;
import com.selnenia.pg.spectre.business.common.SpectreURLConnectionImpl;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.util.StringUtils;

public class RPMServiceMgrImpl implements RPMServiceMgr {

    private static final Logger log = Logger.getLogger(RPMServiceMgrImpl.class);

    /**
     * Path of the repository file whose baseurl line is read and rewritten; null until injected.
     */
    private String spectreRepoPath = null;
    private String repoConfigFileName = "InfraVersion.xml";
    private RPMServiceRepository repository = null;
    private SpectreURLConnectionImpl urlConnection = null;
    /**
     * Only stored and exposed through its accessors in this class.
     */
    private FwRepoCleanupMgr fwRepoCleanupMgr;

    /*
     * (non-Javadoc)
     * @see com.selnenia.pg.spectre.business.rpmservice.RPMServiceMgr#
     * getCurrentRepoURL()
     */

    @Override
    public String getCurrentRepoURL() {

        log.debug("Entering method getCurrentRepoURL() ");
        String currentRepoURL = "";

        try {

            // Scans every line and keeps the last one starting with BASEURL_STR (case ignored), so
            // a later baseurl entry overrides an earlier one; with no match the empty string is
            // returned.
            List<String> lines = repository.readFiletoLines(spectreRepoPath);
            for (String line : lines) {

                // Get only the baseurl line
                if (StringUtils.startsWithIgnoreCase(line, BASEURL_STR)) {

                    currentRepoURL = StringUtils.split(line, "=")[1];
                }
            }

        } catch (RuntimeSpectreException rtse) {

            // Rethrown unchanged so it is not rewrapped with the file-access code 210001.
            throw rtse;

        } catch (Exception e) {

            log.error("Exception while accessing the URL", e);
            ExceptionUtilities.handleRuntimeSpectre(210001, e, new String[] { spectreRepoPath });
        }

        log.debug("Exiting method getCurrentRepoURL() ");
        return currentRepoURL;
    }

    private void checkCurrentRepoAccessible(String repoURL) throws RuntimeSpectreException {

        log.debug("Entering method checkCurrentRepoAccessible() ");

        try {

            // Any RuntimeSpectreException from the connection attempt is rewrapped under code
            // 210003 with the URL as argument.
            urlConnection.connectToURL(repoURL);

        } catch (RuntimeSpectreException e) {
            log.error("Error while connecting to the URL " + e);
            ExceptionUtilities.handleRuntimeSpectre(210003, e, new String[] { repoURL });
        }
        log.debug("Exiting method checkCurrentRepoAccessible() ");
    }

    private String getURLWithConfigFile(String repoURLToSet) {

        // Blank input, including null, skips the join and goes to handleInvalidArgs; null is
        // returned only if that call returns normally.
        if (org.apache.commons.lang.StringUtils.isNotEmpty(repoURLToSet) && org.apache.commons.lang.StringUtils.isNotBlank(repoURLToSet)) {

            if (repoURLToSet.endsWith("/")) {
                return repoURLToSet.concat(repoConfigFileName);

            } else {
                return repoURLToSet.concat("/").concat(repoConfigFileName);
            }
        }

        ExceptionUtilities.handleInvalidArgs(new String[] { "URL" });
        return null;
    }

    /*
     * Checks that the repo URL is reachable and writes it into the repo file.
     */
    @Override
    public void setCurrentRepoURL(String repoURLToSet) {

        try {
            log.debug("Entering setCurrentRepoURL() ");
            // The reachability check runs before the file is read and rewritten, so a failure it
            // raises stops the update before anything is written.
            checkCurrentRepoAccessible(repoURLToSet);

            String updatedFileContent = repository.getUpdatedRepoFileContent(spectreRepoPath, repoURLToSet);

            repository.writeToFile(spectreRepoPath, updatedFileContent);

            String msg = "Successfully saved the repository URL " + repoURLToSet;
            log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

            log.debug("Exiting setCurrentRepoURL() ");

        } catch (RuntimeSpectreException e) {

            log.error("Error while connecting to the URL " + e);
            ExceptionUtilities.handleRuntimeSpectre(210003, e, new String[] { repoURLToSet });
        }
    }

    @Override
    public UpgradePossibleInfo getAvailableInfrastructureVersion() {

        RepoConfig repoConfig = null;
        try {
            // Builds the config URL from the baseurl currently in the repository file, not from
            // any URL passed in.
            String repoURL = getURLWithConfigFile(getCurrentRepoURL());
            repoConfig = repository.getAvailableVersion(repoURL);
            String currentVersion = repository.getSpectreVersion();

            // Both versions must parse as plain integers; a NumberFormatException is not a
            // RuntimeSpectreException, so it is not caught here and reaches the caller.
            int repoVersion = Integer.parseInt(repoConfig.getVersion());
            int installedVersion = Integer.parseInt(currentVersion);

            boolean updateAvailable = false;
            if (repoVersion > installedVersion) {
                updateAvailable = true;
            }

            UpgradePossibleInfo upi = new UpgradePossibleInfo();
            upi.setVersion(repoConfig.getVersion());
            // With repo "4" and installed "4" the version text is replaced by this message and
            // upgradePossible stays false; with repo "5" and installed "4" the version stays "5"
            // and upgradePossible is true.
            if (repoVersion <= installedVersion) { // Cannot UPGRADE case when
                                                   // version is same or older
                upi.setVersion("Upgrade not available. Repository has same or older version");
            }
            upi.setUpgradePossible(updateAvailable);

            return upi;

        } catch (RuntimeSpectreException e) {

            log.error("Error while connecting to the URL " + e);
        }
        // Reached only when a RuntimeSpectreException was caught and logged, so callers must
        // handle a null result.
        return null;
    }

    @Override
    public UpgradePossibleInfo getAvailableVersion() {

        log.info("getAvailableVersion is called");
        String currentVersion = getCurrentVersion();
        // getCurrentVersion returns null when the rpm query fails, which is reported under code
        // 210004 before the update check script runs.
        if (currentVersion == null) {
            ExceptionUtilities.handleRuntimeSpectre(210004, new IllegalStateException("Installed version could not be detected"), new String[0]);
        }
        List<String> shellCall = buildScriptCommand("/usr/sbin/rpmcheckupdate.sh", urlConnection.getProxyDetails());
        try {
            // A non-zero exit code from the script arrives here as an IOException and is reported
            // under code 210004.
            runScript(shellCall, "Error while performing checking for updates ");

        } catch (Exception e) {
            log.error(e);
            log.info("Exception in executing system command for checkupdate in yum repo");
            ExceptionUtilities.handleRuntimeSpectre(210004, e, new String[0]);

        }
        RepoConfig repoVersion = new RepoConfig();

        String version = null;
        try {
            // The repository version is read from /tmp/version.txt; a missing, unreadable or blank
            // file falls back to the installed version, which makes the versions equal and the
            // result "no upgrade".
            version = new String(Files.readAllBytes(Paths.get("/tmp/version.txt")));
            log.info("Repo version is detected as : " + version);
            version = version.trim();

            log.info("Version after getting trimmed is : " + version);
            if (version == null || version.isEmpty()) {
                version = currentVersion;
            }

        } catch (Exception e) {
            log.info("Error reading the version file");
            log.error(e);
            version = currentVersion;
        }

        // The repository side is described as key/value pairs, with the minimum installable
        // version fixed at 1.0.0.0.
        List<KeyValue> keys = new ArrayList<KeyValue>();
        KeyValue key = new KeyValue();
        key.setName("Version");
        key.setValue(version);
        keys.add(key);
        KeyValue key1 = new KeyValue();
        key1.setName("MinVersion");
        key1.setValue("1.0.0.0");
        keys.add(key1);

        log.info("RepoVersion object looks like : " + keys.toString());
        repoVersion.setKeys(keys);

        boolean upgradePossible = false;
        if (!(repoVersion.getVersion().equals(currentVersion))) {
            log.info("Compare the versions to detect whether UPGRADE is possible");
            // ensure it's higher version than what's installed
            String higherVersion = SpectreUtils.getRecentVersion(repoVersion.getVersion(), currentVersion);
            if (higherVersion.equals(repoVersion.getVersion())) {
                // ensure the installed version is not older than the repo's
                // minimum version
                String mostRecent = SpectreUtils.getRecentVersion(currentVersion, repoVersion.getMinVersion());
                if (mostRecent.equals(currentVersion)) {
                    upgradePossible = true;
                }
            }
        }

        // For equal versions the keys are rebuilt with a message in place of the version number. A
        // repository older than the installed version keeps its number but leaves upgradePossible
        // false.
        if ((repoVersion.getVersion().equals(currentVersion))) {
            List<KeyValue> keysX = new ArrayList<KeyValue>();
            KeyValue keyX = new KeyValue();
            keyX.setName("Version");
            keyX.setValue("Upgrade not available. Repository has same or older version");
            keysX.add(keyX);
            KeyValue key12 = new KeyValue();
            key12.setName("MinVersion");
            key12.setValue("1.0.0.0");
            keysX.add(key12);
            log.info("RepoVersion object looks like : " + keysX.toString());
            repoVersion.setKeys(keysX);
        }

        UpgradePossibleInfo upi = new UpgradePossibleInfo();
        upi.setVersion(repoVersion.getVersion());
        upi.setUpgradePossible(upgradePossible);

        return upi;
    }

    public String getSpectreRepoPath() {
        return spectreRepoPath;
    }

    public void setSpectreRepoPath(String spectreRepoPath) {
        this.spectreRepoPath = spectreRepoPath;
    }

    public String getRepoConfigFileName() {
        return repoConfigFileName;
    }

    public void setRepoConfigFileName(String repoConfigFileName) {
        this.repoConfigFileName = repoConfigFileName;
    }

    public RPMServiceRepository getRepository() {
        return repository;
    }

    public void setRepository(RPMServiceRepository repository) {
        this.repository = repository;
    }

    public SpectreURLConnectionImpl getUrlConnection() {
        return urlConnection;
    }

    public void setUrlConnection(SpectreURLConnectionImpl urlConnection) {
        this.urlConnection = urlConnection;
    }

    @Override
    public String getInstalledInfrastructureVersion() {
        return repository.getSpectreVersion();
    }

    @Override
    public String getCurrentVersion() {
        String currentVersion = null;
        try {

            // Get the application version from rpm
            Process process = Runtime.getRuntime().exec("rpm -q --qf %{VERSION} appliance-application-version");
            InputStream in = process.getInputStream();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(in))) {
                log.info("DETECTING CURRENT VERSION");
                currentVersion = reader.readLine().trim();
            } finally {
                process.getOutputStream().close();
                process.getErrorStream().close();
                // Waits for the rpm process only after its output has been read and its other
                // streams closed.
                process.waitFor();
            }
            log.info("Current version IS : " + currentVersion);
            // The repository accessibility check follows the version lookup, so if it fails the
            // version already read is still returned and the failure is only logged.
            checkCurrentRepoAccessible(getCurrentRepoURL());
            log.info("Current repo URL IS NOW Accessible");
        } catch (Exception e) {
            log.error(e);
            log.error("Error while detecting the current installed version");
        }
        return currentVersion;
    }

    @Override
    public boolean upgrade() {

        log.info("Entering method upgrade() ");
        // Checks the repository before anything else, so an unreachable repository is reported
        // before any version lookup or thread start.
        checkCurrentRepoAccessible(getCurrentRepoURL());
        UpgradePossibleInfo appInfo = null;
        try {
            // Failures of either lookup are discarded and leave the info null; a null appInfo
            // makes the isUpgradePossible call below throw, which is caught and leaves msg empty.
            appInfo = getAvailableVersion();
        } catch (Exception e) {

        }

        UpgradePossibleInfo infraInfo = null;
        try {
            infraInfo = getAvailableInfrastructureVersion();
        } catch (Exception e) {

        }

        String installedInfra = getInstalledInfrastructureVersion();
        // Runs the rpm query again, which also repeats the repository accessibility check.
        String installedApp = getCurrentVersion();
        String msg = "";
        String infraMsg = null;
        try {
            if (appInfo.isUpgradePossible()) {
                msg = "Upgrade started from Appliance Version : " + installedApp + " to : " + appInfo.getVersion() + " ";
            }
        } catch (Exception e) {

        }

        if (infraInfo != null) {
            if (infraInfo.isUpgradePossible()) {
                infraMsg = new String("Upgrade started from Infrastructure Version : " + installedInfra + " to : " + infraInfo.getVersion());
            }
        }

        log.info("The activity log entry is : " + msg);
        // The application message is logged even when empty; the infrastructure message only when
        // an infrastructure upgrade was detected.
        log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

        if (null != infraMsg) {
            log.info("The activity log entry is : " + infraMsg);
            log.log(SpectreLogLevel.USER_FACING_SUCCESS, infraMsg);
        }

        // Proxy details are captured now, when the thread is created, and the method returns true
        // right after starting the thread, without waiting for the update to run or finish.
        RPMUpgrade rpmupgrade = new RPMUpgrade(urlConnection.getProxyDetails());
        Thread t = new Thread(rpmupgrade);
        t.start();

        log.info("Exiting method upgrade() ");
        return true;
    }

    /**
     * Background task that runs the update script once and then calls postUpgrade.
     */
    private class RPMUpgrade implements Runnable {

        private ProxyDetails proxyDetails = null;

        public RPMUpgrade(ProxyDetails pDetails) {
            proxyDetails = pDetails;
        }

        @Override
        public void run() {

            try {
                // Waits 30 seconds before starting the update; an interrupt only ends the wait
                // early, is logged, and the script still runs.
                Thread.sleep(30000L);
            } catch (InterruptedException e1) {
                log.error(e1);
            }

            List<String> shellCall = buildScriptCommand("/usr/sbin/rpmupdateTejas.sh", proxyDetails);
            try {
                runScript(shellCall, "Error while performing RPMUpdate with error:");
            } catch (Exception e) {

                log.error(e);
                ExceptionUtilities.handleRuntimeSpectre(210004, e, new String[0]);
            }

            postUpgrade();

        }

    }

    public FwRepoCleanupMgr getFwRepoCleanupMgr() {
        return fwRepoCleanupMgr;
    }

    public void setFwRepoCleanupMgr(FwRepoCleanupMgr fwRepoCleanupMgr) {
        this.fwRepoCleanupMgr = fwRepoCleanupMgr;
    }

    private void postUpgrade() {
    }

    /**
     * Builds the argument list "sudo <script> [host port [user password]]". Proxy values are
     * positional, so credentials are appended only after host and port, and only when both the
     * user name and the password are non-blank.
     */
    private static List<String> buildScriptCommand(String script, ProxyDetails proxyDetails) {
        List<String> command = new ArrayList<String>();
        command.add("sudo");
        command.add(script);
        if (proxyDetails != null) {
            command.add(String.valueOf(proxyDetails.getProxyHost()));
            command.add(String.valueOf(proxyDetails.getProxyPort()));
            if (org.apache.commons.lang.StringUtils.isNotBlank(proxyDetails.getProxyUserName())
                    && org.apache.commons.lang.StringUtils.isNotEmpty(proxyDetails.getProxyUserName())
                    && org.apache.commons.lang.StringUtils.isNotBlank(proxyDetails.getProxyPassword())
                    && org.apache.commons.lang.StringUtils.isNotEmpty(proxyDetails.getProxyPassword())) {
                command.add(proxyDetails.getProxyUserName());
                command.add(proxyDetails.getProxyPassword());
            }
        }
        return command;
    }

    private static void runScript(List<String> command, String failureMessage) throws IOException, InterruptedException {
        ProcessBuilder builder = new ProcessBuilder(command);
        // Merging stderr into stdout lets one loop drain all output, so the child cannot block on
        // a full error pipe while this thread waits.
        builder.redirectErrorStream(true);
        Process process = builder.start();
        StringBuilder output = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            String line;
            while ((line = reader.readLine()) != null) {
                output.append(line).append('\n');
            }
        }
        // A non-zero exit code is logged and reported to the caller as an IOException.
        int returnCode = process.waitFor();
        if (returnCode != 0) {
            log.error(failureMessage + returnCode + output);
            throw new IOException(failureMessage + returnCode);
        }
    }

}
