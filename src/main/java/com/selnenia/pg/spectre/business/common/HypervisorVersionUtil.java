/*
 * Looks up OMSA install details for an ESXi host from a version string such as "VMware ESXi 6.7.0
 * build-8169922", and also offers standalone helpers that parse or compare the version and build
 * parts of that string. getHypervisorOMSAMapping is the core: it splits the string into type,
 * version and build number. It then reads and parses the HypervisorOMSA.xml classpath resource and
 * returns a copy of the first entry whose version matches and whose build range holds the build.
 * getOEMProvider, getInstallerPath, getBundlePath, getMetaDataPath and getSupportedVersion each
 * call it afresh, so every call re-reads the XML, and each returns one field of the result. No
 * state is shared between calls.
 */
package com.selnenia.pg.spectre.business.common;

import com.selnenia.pg.spectre.common.HypervisorOMSAMapping;
import com.selnenia.pg.spectre.common.HypervisorOMSAMappingType;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class HypervisorVersionUtil {

    private static Logger logger = Logger.getLogger(HypervisorVersionUtil.class);

    // ESXi builds by number, for the callers that still match on build numbers
    public static long HYPERVISOR_FOUR_ZERO_UPDATE2 = 261974;
    public static long HYPERVISOR_FOUR_ZERO_UPDATE3 = 398348;// 4.0 Update3
    public static long HYPERVISOR_FOUR_ONE_BASE = 260247;// 4.1 Base
    public static long HYPERVISOR_FOUR_ONE_UPDATE1 = 348481;// esxi 4.1 Update1
    public static long HYPERVISOR_FOUR_ONE_UPDATE2 = 502767;// esxi 4.1 Update2
    public static long HYPERVISOR_FIVE_ZERO_BUILD1 = 441354;// esxi 5.0 build 441354
    public static long HYPERVISOR_FIVE_ZERO_BUILD2 = 469512; // esxi 5.0 build 469512

    /**
     * Takes the digits after the last "-" as the build and is true only if it equals one of the
     * seven build constants above; for example "VMware ESXi 4.1.0 build-348481" gives 348481,
     * which matches the 4.1 Update1 constant.
     */
    public static boolean isHyperSuppported(String current) {
        long currentBuild = 0;
        if (current == null || current.isEmpty())
            return false;
        // With no "-" in the string this yields "", so the build stays 0 and the result is false;
        // a non-numeric suffix makes Long.parseLong throw NumberFormatException to the caller.
        current = StringUtils.substringAfterLast(current, "-");
        if (current != null && !current.isEmpty())
            currentBuild = Long.parseLong(current.trim());
        return currentBuild == HYPERVISOR_FOUR_ZERO_UPDATE2 || currentBuild == HYPERVISOR_FOUR_ZERO_UPDATE3
                || currentBuild == HYPERVISOR_FOUR_ONE_BASE || currentBuild == HYPERVISOR_FOUR_ONE_UPDATE1
                || currentBuild == HYPERVISOR_FOUR_ONE_UPDATE2 || currentBuild == HYPERVISOR_FIVE_ZERO_BUILD1
                || currentBuild == HYPERVISOR_FIVE_ZERO_BUILD2;
    }

    /**
     * Returns the number after the last "-", or 0 for null, empty or dash-free input; the suffix
     * is not trimmed here, so surrounding whitespace makes Long.valueOf throw
     * NumberFormatException.
     */
    public static long getHypervisorBuildNumber(String current) {
        long build = 0;
        if (current == null || current.isEmpty())
            return 0;
        current = StringUtils.substringAfterLast(current, "-");
        if (current != null && !current.isEmpty())
            build = Long.valueOf(current);
        return build;
    }

    /**
     * The OMSA VIB bundle installed on an ESXi 5.x host: all 5.x builds take the 5.0 bundle.
     */
    public static String getESXi5BundlePath(long buildNumber) {
        return "/var/www/html/omsa/omsa_esxi50_vib.zip";
    }

    /**
     * This method checks which all versions are supported for agent installation on Hypervisors.
     * 
     * @param currentVersion
     * @return
     */
    public static boolean isHyperSupported(String currentVersion) {

        //Any hypervisor will be supported as long as it's current code
        return true;
   
    }

    /**
     * Loads a properties file from the system class loader and returns the value stored under
     * build; on any failure the exception is printed and logged and "" is returned.
     */
    public static String getPropertyValue(Object build, String bundleURL) {
        Properties prop = new Properties();
        String url = "";
        ClassLoader loader = null;
        InputStream inputStream = null;
        try {
       
            loader = ClassLoader.getSystemClassLoader();
            inputStream = loader.getResourceAsStream(bundleURL);

            // If the resource is not found inputStream is null and load throws, which the catch
            // turns into a "" result.
            prop.load(inputStream);

            // Properties.get returns null when build is not a key, so the caller can get null as
            // well as "".
            url = (String) prop.get(build);
        } catch (Exception exp) {
            System.out.println(exp);
            logger.error(exp);
        } finally {
            Utilities.closeStreamQuietly(inputStream);
        }
        return url;
    }

    /**
     * This method returns the OEMProvider for the Hypervisor as per the configured OMSA version to
     * be installed.
     * 
     * @param currentVersion
     * @return
     */
    public static String getOEMProvider(String currentVersion) {
        // Returns "" when no mapping matches, otherwise the entry's OEM provider as read from the
        // XML.
        String oemProvider = "";

        HypervisorOMSAMappingType mapping = HypervisorVersionUtil
                .getHypervisorOMSAMapping(currentVersion);
        if (mapping != null) {
            oemProvider = mapping.getOEMProvider();
        }
        logger.info("OEMProvider for currentVersion: " + currentVersion + " is " + oemProvider);
        return oemProvider;
       
    }

    /**
     * This method returns the VIB URL by supported hypervisor versions.
     * 
     * @param currentVersion
     * @return
     */
    public static String getInstallerPath(String currentVersion) throws Exception {

        // Unlike the getters that fall back to "", a missing mapping here is an error, reported
        // through the exception thrown below.
        String vibURL = "";

        HypervisorOMSAMappingType mapping = HypervisorVersionUtil
                .getHypervisorOMSAMapping(currentVersion);
        if (mapping != null) {
            vibURL = mapping.getOMSAInstalledPath();
            logger.info("InstallerPath for currentVersion: " + currentVersion + " is " + vibURL);
            return vibURL;
        } else {
            logger.error("InstallerPath for currentVersion: " + currentVersion
                    + " is not supported");
            // Error ID 267209 is the same one getBundlePath throws for an unsupported version.
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267209);
            throw exception;
        }
       

    }

    /**
     * substringBefore returns the whole string when there is no "-", so a bare "VMware ESXi 5.1.0"
     * is still checked.
     */
    public static boolean isESX5(String version) {
        boolean status = false;

        if (version != null && !version.isEmpty()) {
            // This is true if a space-separated word in the part before the first "-" starts with
            // "5.", so "6.5" does not qualify.
            String esx5 = StringUtils.substringBefore(version, "-");

            if (esx5 != null && !esx5.isEmpty() && esx5.matches("(?s)(.*\\s)?5\\..*")) {
                status = true;
            }
        }
        return status;
    }

    /**
     * The first space-separated token holding a "." and at least two dot parts decides: "VMware
     * ESXi 6.7.0 build-8169922" yields token "6.7.0", major 6, minor 7, so true; "5.5.0" gives
     * false.
     */
    public static boolean isESX6_5AndAbove(String version) {
        boolean status = false;

        if (version != null && !version.isEmpty()) {
            if (version != null) {
                try {
                    // Splits on single spaces only, so tabs or other whitespace stay inside a
                    // token.
                    String[] versionTokens = version.split(" ");

                    for (int i = 0; i < versionTokens.length; i++) {
                        if (versionTokens[i].contains(".")) {
                            String versionParts[] = versionTokens[i].split("\\.");
                            if (versionParts != null && versionParts.length >= 2) {
                                int esxiMajorVersion = 0;
                                int esxiMinorVersion = 0;
                                esxiMajorVersion = Integer.valueOf(versionParts[0]);
                                // Only the first character of the second part is used as the minor
                                // version, so "6.5" and "6.50" both give 5.
                                esxiMinorVersion = Character
                                        .getNumericValue(versionParts[1].charAt(0));

                                if ((esxiMajorVersion > 6)
                                        || (esxiMajorVersion == 6 && esxiMinorVersion >= 5)) {
                                    status = true;
                                }
                                // Stops after the first qualifying token whether or not it passed;
                                // a non-numeric major part throws, is logged, and the result stays
                                // false.
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    logger.error("The pattern in the version string " + version
                            + " is not supported");
                }
            }
        }
        return status;
    }

    /**
     * Returns a positive number if the version inside versionString is newer than version,
     * negative if older, 0 if equal in the first three parts; 1 covers null input, unparsable
     * strings and non-numeric differing parts.
     */
    public static int compareHypervisorVersions(String versionString, String version) {
        if (versionString != null && version != null) {
            String hypervisorString = StringUtils.substringBetween(versionString, "VMware ",
                    " build");
            if (hypervisorString == null) {
                hypervisorString = StringUtils.substringBetween(versionString, "VMware ", " Build");
            }

            // The result is 1 if neither "VMware ... build" nor "VMware ... Build" is found.
            if (hypervisorString == null) {
                return 1;
            }
            // Drops the first word, e.g. "ESXi 6.7.0" becomes "6.7.0".
            String hypervisorVersion = StringUtils.substringAfter(hypervisorString, " ");

            hypervisorString = hypervisorString.trim();
            version = version.trim();

            List<String> splitVersionString = new ArrayList<String>(Arrays.asList(hypervisorVersion
                    .split("\\.")));
            List<String> splitVersion = new ArrayList<String>(Arrays.asList(version.split("\\.")));

            // Both sides need at least major.minor; a missing third part is padded with "0" so
            // "6.5" compares equal to "6.5.0". Parts beyond the third are ignored.
            if (splitVersionString.size() >= 2 && splitVersion.size() >= 2) {

                if (splitVersionString.size() < 3) {
                    splitVersionString.add("0");
                }
                if (splitVersion.size() < 3) {
                    splitVersion.add("0");
                }

                int i;
                // Parts are compared as strings first, so a numeric parse only happens at the
                // first differing part.
                for (i = 0; i < 3; i++) {
                    if (!splitVersionString.get(i).equals(splitVersion.get(i))) {
                        break;
                    }
                }
                if (i < 3) {
                    int firstNum = 0;
                    int secondNum = 0;
                    try {
                        firstNum = Integer.valueOf(splitVersionString.get(i));
                    } catch (Exception e) {
                        return 1;
                    }
                    try {
                        secondNum = Integer.valueOf(splitVersion.get(i));
                    } catch (Exception e) {
                        return 1;
                    }
                    // Example: "VMware ESXi 6.7.0 build-1" against "6.5" differ at index 1, giving
                    // 7 - 5 = 2.
                    return firstNum - secondNum;
                }
                return 0;
            } else {
                return 1;
            }
        }
        return 1;
    }

    /**
     * Method returns Bundle(VIB) Path by version
     * 
     * @param currentVersion
     * @return
     */
    public static String getBundlePath(String currentVersion) {
        // Throws when there is no mapping or when the mapping's bundle path is null or empty;
        // otherwise returns that path.
        String bundlePath = "";

        HypervisorOMSAMappingType mapping = HypervisorVersionUtil
                .getHypervisorOMSAMapping(currentVersion);
        if (mapping != null) {
            bundlePath = mapping.getOMSABundlePath();

            if (bundlePath != null && !bundlePath.isEmpty()) {
                return bundlePath;
            }
        }

        logger.error("bundlePath for currentVersion: " + currentVersion + " is not supported");
        RuntimeSpectreException exception = new RuntimeSpectreException();
        exception.setErrorID(267209);
        throw exception;

    }

    /**
     * Returns "" with no mapping; a mapping with no metadata path is returned as is, possibly
     * null.
     */
    public static String getMetaDataPath(String currentVersion) {
        String metadata = "";

        HypervisorOMSAMappingType mapping = HypervisorVersionUtil
                .getHypervisorOMSAMapping(currentVersion);
        if (mapping != null) {
            metadata = mapping.getOMSAMetadataPath();
        }
        logger.info("OMSA Metadata Path for currentVersion: " + currentVersion + " is " + metadata);
        return metadata;

    }

    /**
     * This method returns the supported OMSA version by supported hypervisor versions.
     * 
     * @param currentVersion
     * @return
     */

    public static String getSupportedVersion(String currentVersion) {
        // Returns "" when no mapping matches, otherwise the OMSA version from the matching XML
        // entry.
        String supportedVersion = "";

        HypervisorOMSAMappingType mapping = HypervisorVersionUtil
                .getHypervisorOMSAMapping(currentVersion);
        if (mapping != null) {
            supportedVersion = mapping.getOMSAVersion();
        }
        logger.info("OMSA Supported version for currentVersion: " + currentVersion + " is "
                + supportedVersion);
        return supportedVersion;
    
    }

    /**
     * Returns null for null or empty input, a string without "VMware ... build" or "VMware ...
     * Build", a failure reading or parsing the XML, or no matching entry; any exception is logged
     * and also yields null.
     */
    public static HypervisorOMSAMappingType getHypervisorOMSAMapping(String version) {
        HypervisorOMSAMappingType mappingType = null;
        HypervisorOMSAMappingType result = null;
        InputStream is = null;
        try {
            if (version != null && !version.isEmpty()) {
                String buildString = org.apache.commons.lang.StringUtils.substringAfterLast(version,
                        "-");
                int buildNumber = 0;
                // Integer.valueOf throws on a non-numeric suffix, which lands in the catch below
                // and gives null; with no "-" the build number is 0.
                if (buildString != null && !buildString.isEmpty())
                    buildNumber = Integer.valueOf(buildString);

                // init string, version
                String hypervisorString = org.apache.commons.lang.StringUtils.substringBetween(
                        version, "VMware ", " build");
                if (hypervisorString == null) {
                    hypervisorString = org.apache.commons.lang.StringUtils.substringBetween(version,
                            "VMware ", " Build");
                }
                // For "ESXi 6.7.0" the version is "6.7.0" and the type "ESXi"; both are null only
                // when hypervisorString is null, since the StringUtils calls pass null through.
                String hypervisorVersion = org.apache.commons.lang.StringUtils.substringAfter(
                        hypervisorString, " ");
                String hypervisorType = org.apache.commons.lang.StringUtils.substringBefore(
                        hypervisorString, " ");

                if (hypervisorString == null || hypervisorVersion == null || hypervisorType == null) {
                    logger.error("version string passed " + version + " is not in correct format");
                } else {
                    is = Thread.currentThread().getContextClassLoader()
                            .getResourceAsStream("commonResources/HypervisorOMSA.xml");
                    // If the resource is missing, is is null and the reader constructor throws,
                    // which the catch turns into a null result.
                    BufferedReader br = new BufferedReader(new InputStreamReader(is));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = br.readLine()) != null) {
                        // Lines are joined without separators, so the XML is parsed as one line.
                        sb.append(line);
                    }
                    String xmlContent = sb.toString();
                    br.close();

                    HypervisorOMSAMapping mapper = XmlHelper
                            .complexTypeXMLStrToObject(HypervisorOMSAMapping.class, xmlContent);

                    if (mapper != null && mapper.getHypervisorOMSAMappingType() != null
                            && !mapper.getHypervisorOMSAMappingType().isEmpty()) {
                        int length = mapper.getHypervisorOMSAMappingType().size();
                        List<HypervisorOMSAMappingType> lstMapper = mapper
                                .getHypervisorOMSAMappingType();

                        // Entries are scanned in file order and the first match wins, so the order
                        // of entries in the XML decides overlaps.
                        for (int i = 0; i < length; i++) {
                            if (lstMapper.get(i).getHypervisorVersion().equals(hypervisorVersion)) {
                                // A non-zero maximum means the half-open range [min, max): with
                                // min 1000 and max 2000, build 1999 matches and 2000 is skipped; a
                                // zero maximum means any build at or above min matches.
                                if (lstMapper.get(i).getMaximumBuildNumber() != 0) {
                                    if (buildNumber < lstMapper.get(i).getMinimumBuildNumber()
                                            || buildNumber >= lstMapper.get(i)
                                                    .getMaximumBuildNumber()) {
                                        continue;
                                    } else
                                        result = lstMapper.get(i);
                                } else if (buildNumber < lstMapper.get(i).getMinimumBuildNumber()) {
                                    continue;
                                } else
                                    result = lstMapper.get(i);
                                // Reached only after result is set, since both failing range
                                // checks continue past it.
                                break;
                            }
                        }
                        if (result != null) {
                            // Returns a new object rather than the parsed entry, copying each
                            // field the XML supplies.
                            mappingType = new HypervisorOMSAMappingType();
                            mappingType.setHypervisorVersion(result.getHypervisorVersion());
                            mappingType.setOMSAVersion(result.getOMSAVersion());
                            mappingType.setMinimumBuildNumber(result.getMinimumBuildNumber());
                            mappingType.setMaximumBuildNumber(result.getMaximumBuildNumber());
                            mappingType.setOMSAInstalledPath(result.getOMSAInstalledPath());
                            mappingType.setOMSAMetadataPath(result.getOMSAMetadataPath());
                            mappingType.setOMSABundlePath(result.getOMSABundlePath());
                            mappingType.setOEMProvider(result.getOEMProvider());
                            // The type comes from the caller's version string, not from the XML
                            // entry.
                            mappingType.setHypervisorType(hypervisorType);
                            mappingType.setHypervisorVersionDetail(result.getHypervisorVersionDetail());
                        }
                    } else {
                        logger.error("No mapping entry found for version string passed " + version);
                    }
                }
            } else {
                logger.error("version string passed is null");
            }

        } catch (Exception e) {
            logger.error("Hypervisor OMSA mapping lookup failed for version string " + version, e);
            // Ensures a partially built result is never returned after a failure.
            mappingType = null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    // do nothing
                }
            }
        }
        return mappingType;
    }
}
