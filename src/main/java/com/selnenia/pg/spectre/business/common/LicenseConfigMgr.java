/*
 * Holds a lazily created singleton that hands out a statically held LicenseConfigs, and offers two
 * ways to build one: a fixed default set of key/value limits, or decrypting an armored config file
 * with the gpg command and parsing its XML output with the Simple XML Persister. The decrypt path
 * runs the external process, collects its standard output, and parses it only when the exit code
 * is "0"; a nonzero or unset exit code raises a RuntimeSpectreException with error ID 2000. The
 * singleton and the configs field are both static, so every caller shares the same state.
 */
package com.selnenia.pg.spectre.business.common;

import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

public class LicenseConfigMgr {

    private static final Logger logger = Logger.getLogger(LicenseConfigMgr.class);
    /**
     * Shared by every instance and not reset by deleteIntanse; getLicenseConfigs returns whatever
     * it holds, which may be null.
     */
    private static LicenseConfigs configs = null;
    /**
     * Created on the first getInstance call; getInstance and deleteIntanse both synchronize on the
     * class, so creation and reset never interleave.
     */
    private static LicenseConfigMgr mgr = null;

    /**
     * Private so instances come only from getInstance.
     */
    private LicenseConfigMgr() {}

    public static synchronized LicenseConfigMgr getInstance() {
        if (mgr == null) {
        	logger.info("[LicenseConfigMgr]++++++++++++++++++++++++ Initializing the License Config Mgr +++++++++++++++++++++++++");
        	mgr = new LicenseConfigMgr();
            logger.info("[LicenseConfigMgr]++++++++++++++++++++++++ Loading the License Configs +++++++++++++++++++++++++");
            logger.info("[LicenseConfigMgr]++++++++++++++++++++++++ Loading the License Configs +++++++++++++++++++++++++");
        }
        return mgr;
    }
    
    /**
     * Drops the singleton so the next getInstance builds a fresh one; the static configs value
     * stays as it was.
     */
    public static synchronized void deleteIntanse() {
        mgr = null;
    }

    public LicenseConfigs getLicenseConfigs() {
        return configs;
    }

    /**
     * Builds default License configs with fixed host and vCenter limits and blocking disabled.
     * 
     * @return The default LicenseConfigs.
     * @see LicenseConfigs
     */
    private static LicenseConfigs loadStackedLicenseConfigs() {
        LicenseConfigs licenseConfigs = new LicenseConfigs();
        List<KeyValue> keyValueList = new ArrayList<KeyValue>();
        KeyValue maxNumHostsKeyValue = new KeyValue();
        // Names come from the LicenseConfigConstants enum's toString, and every value is stored as
        // a string, including the limits "100" and the flag "false".
        maxNumHostsKeyValue.setName(LicenseConfigs.LicenseConfigConstants.MAXNUMOFHOSTS.toString());
        maxNumHostsKeyValue.setValue("100");
        keyValueList.add(maxNumHostsKeyValue);
        KeyValue maxNumVCentersKeyValue = new KeyValue();
        maxNumVCentersKeyValue.setName(LicenseConfigs.LicenseConfigConstants.MAXNUMOFVCENTERS.toString());
        maxNumVCentersKeyValue.setValue("100");
        keyValueList.add(maxNumVCentersKeyValue);
        KeyValue blockingKeyValue = new KeyValue();
        blockingKeyValue.setName(LicenseConfigs.LicenseConfigConstants.BLOCKING.toString());
        blockingKeyValue.setValue("false");
        keyValueList.add(blockingKeyValue);
        licenseConfigs.setKeys(keyValueList);
        return licenseConfigs;
    }
    
    /**
     * Loads the License configs by running "gpg --decrypt" on the encrypted config file
     * and parsing its output.
     */
    private static LicenseConfigs loadLicenseConfigs() {
        logger.info("[LicenseConfigMgr] Entering the method loadLicenseConfigs()");
        CommandResponse response = new CommandResponse();
        // Starts at "-1" so that if the runtime or process is unavailable, or an exception stops
        // the try block before the exit value is read, the check after the try still sees a
        // nonzero code and throws.
        response.setReturnCode("-1");
        response.setReturnMessage("");
        Process process = null;
        try {
            Runtime runtime = Runtime.getRuntime();
            if (runtime != null) {
                logger.info("++++++++++++++ Got the runtime +++++++++++++++++");
                logger.info("++++++++++ Lets execute system command +++++++++");
                process = runtime
                        .exec("gpg --decrypt /usr/share/webapps/spectre/Spectre/WEB-INF/classes/fileResource/LicenseConfig.xml.asc");
                logger.info("+++++++++++ System Command Executed ++++++++++++");
                if (process != null) {
                    logger.info("++++++++++ Got the process object ++++++++++");
                    // Only standard output is read, and lines are appended with no separator, so
                    // the XML handed to the parser is one joined string.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                    if (reader != null) {
                        logger.info("++++++++ Got the output stream +++++++++");
                        StringBuilder output = new StringBuilder("");
                        String line = null;
                        while ((line = reader.readLine()) != null) {
                            output.append(line);
                        }
                        Utilities.closeStreamQuietly(reader);
                        // Output is read to the end of the stream before waiting, so the child
                        // cannot stall on a full output pipe while this thread waits for it to
                        // exit.
                        process.waitFor();
                        response.setReturnMessage(output.toString());
                        response.setReturnCode(Integer.toString(process.exitValue()));
                    } else {
                        logger.error("System command: gpg --decrypt - Unable to get BufferedReader from process object.");
                    }
                } else {
                    logger.error("System command: gpg --decrypt - Unable to get prcess object from runtime.exex().");
                }
            } else {
                logger.error("System command: gpg --decrypt - Unable to get java Runtime.");
            }
        } catch (RuntimeSpectreException rse) {
            logger.error(rse.getMessage());
            throw rse;
        } catch (Exception e) {
            logger.error(e);
            ExceptionUtilities.handleSpectreRuntimeException(2000);
        }
        // Exit code "0" is the only success; for example, a gpg exit of 2 produces a message
        // ending "failed with error code - 2".
        if (!response.getReturnCode().equalsIgnoreCase("0")) {
            String errMsg = "System command: gpg --decrypt /usr/share/webapps/spectre/Spectre/WEB-INF/classes/fileResource/LicenseConfig.xml.asc"
                    + " failed with error code - " + response.getReturnCode();
            RuntimeSpectreException exception = new RuntimeSpectreException(errMsg);
            exception.setErrorID(2000);
            throw exception;
        }
        logger.info("[LicenseConfigMgr] Exiting the method loadLicenseConfigs()");
        return getLicenseConfigsObject(response.getReturnMessage());
    }

    /**
     * Parses the decrypted XML into LicenseConfigs with a new Persister on each call; if parsing
     * fails and the handler returns, null is returned.
     */
    private static LicenseConfigs getLicenseConfigsObject(String xml) {
        Serializer serializer = new Persister();
        LicenseConfigs licenseConfigs = null;
        try {
            licenseConfigs = serializer.read(LicenseConfigs.class, xml);
        } catch (Exception e) {
            logger.error(e);
            ExceptionUtilities.handleSpectreRuntimeException(2000);
        }
        return licenseConfigs;
    }

}
