/*
 * Static helpers. Two license readers scan the key list of a LicenseConfigs for one named key. A
 * probe decides whether a URL needs a proxy, and a script runner turns command failures into a
 * RuntimeSpectreException carrying an error ID, built by throwRuntimeSpectreException.
 */
package com.selnenia.pg.spectre.business.common;

import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.utilities.ExecuteSystemCommands;
import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.List;

import org.apache.log4j.Logger;

public class SpectreCommon {

    private static Logger logger = Logger.getLogger(SpectreCommon.class);

    /**
     * Gets the maxnumofhosts defined in the license.
     * 
     * @param licenseConfigs
     *            the license configs
     * @return the max num of 11g servers allowed by the license
     */
    public static int getMaxNumOf11GServersInLicense(LicenseConfigs licenseConfigs) {
        int maxNumOf11GServersInLicense = 0;

        List<KeyValue> maps = licenseConfigs.getKeys();
        for (KeyValue map : maps) {
            // Names match ignoring case and the loop never stops early, so with duplicate keys the
            // last value wins; with no match the result stays 0.
            if (map.getName().compareToIgnoreCase(
                    LicenseConfigs.LicenseConfigConstants.MAXNUMOFHOSTS.getKeyName()) == 0) {
                // A non-numeric value throws NumberFormatException out of this method.
                maxNumOf11GServersInLicense = Integer.parseInt(map.getValue());
                logger
                        .debug("SpectreCommon: maxNumOf11GServersInLicense in license="
                                + maxNumOf11GServersInLicense);
            }
        }

        return maxNumOf11GServersInLicense;
    }

    /**
     * Gets the blocking flag defined in the license.
     * 
     * @param licenseConfigs
     *            the license configs
     * @return true if license blocking is enabled
     */
    public static boolean isLicenseBlockingEnabled(LicenseConfigs licenseConfigs) {
        boolean isLicenseBlockingEnabled = false;

        List<KeyValue> maps = licenseConfigs.getKeys();
        for (KeyValue map : maps) {
            if (map.getName().compareToIgnoreCase(
                    LicenseConfigs.LicenseConfigConstants.BLOCKING.getKeyName()) == 0) {
                // parseBoolean gives true only for "true" in any case, so "yes", "1" or null read
                // as false; the last matching key wins.
                isLicenseBlockingEnabled = Boolean.parseBoolean(map.getValue());
                logger.debug("SpectreCommon: isLicenseBlockingEnabled in "
                        + "license=" + isLicenseBlockingEnabled);
            }
        }

        return isLicenseBlockingEnabled;
    }

    /**
     * Check if a proxy is needed to reach the given URL directly.
     * 
     * @param hostToDetect
     *            the URL to detect connectivity
     * 
     * @return true or false
     * 
     */
    public static boolean isProxyNeeded(String hostToDetect) {

        // Starts at true, so any failure to reach the URL reports a proxy as needed: a malformed
        // URL, a non-HTTP scheme failing the cast, a timeout or a refused connection.
        boolean result = true;
        DataInputStream di = null;
        HttpURLConnection con = null;
        try {

            byte[] b = new byte[1];

            URL u = new URL(hostToDetect);
            con = (HttpURLConnection) u.openConnection();
            // Connecting and reading each give up after 15 000 ms with SocketTimeoutException,
            // which the catch below handles.
            con.setConnectTimeout(15 * 1000);
            con.setReadTimeout(15 * 1000);
            di = new DataInputStream(con.getInputStream());

            if (di != null) {
                di.read(b, 0, 1);
                // Reached only when the connection opened and the one-byte read returned without
                // throwing, even if it hit end of stream.
                result = false;
            }
            di.close();
        } catch (SocketTimeoutException ste) {
            logger.warn("SpectreCommon:isProxyNeeded:SocketTimeoutException="
                    + ste.getMessage());
        } catch (Exception e) {
            logger.warn("SpectreCommon:isProxyNeeded:Exception="
                    + e.getMessage());
        } finally {
            // Closes the stream on the paths where an exception skipped the close inside the try.
            if (di != null) {
                try {
                    di.close();
                } catch (IOException ioe) {
                    logger.debug("SpectreCommon:isProxyNeeded:close failed="
                            + ioe.getMessage());
                }
            }
            if (con != null) {
                con.disconnect();
            }
        }

        logger.debug("SpectreCommon: isProxyNeeded targetUrl=" + hostToDetect
                + ", result=" + result);
        return result;
    }

    public static void runBashScript(String scriptPath) {
        try {
            logger.info("running the script " + scriptPath);
            ExecuteSystemCommands cmdRunner = ExecuteSystemCommands
                    .getInstance();
            CommandResponse response = cmdRunner.callCommand("/bin/bash "
                    + scriptPath);
            // The return code is compared as the string "512", which becomes error ID 200245; any
            // other code counts as success.
            if (response.getReturnCode().equals("512")) {
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(200245);
                throw exception;
            }
        } catch (IOException e) {
            throwRuntimeSpectreException("", 200222, e);
        } catch (InterruptedException e) {
            throwRuntimeSpectreException("", 200222, e);
        } catch (Exception e) {
            // The 200245 exception thrown inside the try lands here and is rethrown unchanged, so
            // 200222 does not replace its ID.
            if (e instanceof RuntimeSpectreException) {
                throw ((RuntimeSpectreException) e);
            } else {
                throwRuntimeSpectreException("", 200222, e);
            }
        }
    }
    /**
     * Always throws; a null or empty message selects the constructor without a message.
     */
    public static void throwRuntimeSpectreException(String message, int errorCode, Exception e) throws RuntimeSpectreException {
        RuntimeSpectreException e1 = null;
        if(message != null && !message.isEmpty()){
            e1 = new RuntimeSpectreException(message);
        }else{
        e1 = new RuntimeSpectreException();
        }
        e1.setErrorID(errorCode);
        throw e1;
    }
}
