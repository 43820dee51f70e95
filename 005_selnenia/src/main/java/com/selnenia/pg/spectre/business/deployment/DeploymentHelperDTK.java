/*
 * Builds a bootable minimal DTK ISO for one server under a fixed staging folder, and removes
 * staged files afterwards. extractISOFiles copies the bundled deployment/dtk resource tree into an
 * extractDTK_<strUUID> folder. extractMininalISO then works in that same folder for the same
 * strUUID: it rewrites the isolinux config, adds the two Python scripts and the DD image, and runs
 * chmod and mkisofs to produce minimalDTK_<strKSUUID>.iso. The two builders are static
 * synchronized, so they share the class lock and never run at the same time. deleteISOFile and
 * deleteSourceISOFile remove results through deleteDirectory.
 */
package com.selnenia.pg.spectre.business.deployment;

import com.selnenia.pg.spectre.business.common.CommonConstants;
import com.selnenia.pg.tetris.business.deployment.entity.DeployableServer;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.utilities.ExecuteSystemCommands;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;

import java.io.File;
import java.io.IOException;

import org.apache.log4j.Logger;

public class DeploymentHelperDTK {

    private static final Logger logger = Logger.getLogger(DeploymentHelperDTK.class);

    /**
     * Each staging name below is one of these prefixes plus a per-deployment UUID, so different
     * deployments get separate files and folders under the staging folder.
     */
    private static final String PAYLOAD_DTK = "payloadDTK_";
    private static final String EXTRACT_DTK = "extractDTK_";
    private static final String MINIMAL_DTK = "minimalDTK_";
    private static final String SOURCE_DTK = "sourceDTK_";

    /**
     * DD_IMAGE names the folder inside the extracted tree that receives the disk image; PAYLOAD
     * prefixes the staging folder that the image files are copied from.
     */
    private static final String DD_IMAGE = "dd_image";
    private static final String PAYLOAD = "payload_";
    private static final String ISO_EXTENSION = ".iso";

    /**
     * Extract the ISO files into the staging folder
     * 
     * @param strUUID
     * @return void
     */
    public static synchronized void extractISOFiles(String strUUID) {
        try {
            // Resolves the bundled dtk tree through the context class loader and uses getPath as a
            // filesystem path for cp.
            String dtkLocation = Thread.currentThread().getContextClassLoader().getResource("deployment/dtk").getPath();

            if (logger.isDebugEnabled()) {
                logger.debug("Calling extractISOFiles for : " + dtkLocation + " to staging location: " + getStagingFolder()
                    + " with strUUID: " + strUUID);
            }

            // For example, strUUID "abc" gives the target getStagingFolder() + "extractDTK_abc",
            // which extractMininalISO later rebuilds for the same UUID.
            String strExtract = EXTRACT_DTK + strUUID;
            String isoExtracted = getStagingFolder() + strExtract;

            // create the cp command
            String dtkExtractCmd = "cp -rf " + dtkLocation + " " + isoExtracted;

            if (logger.isDebugEnabled()) {
                logger.debug("Calling dtkExtractCmd command: " + dtkExtractCmd);
            }

            // execute the command
            ExecuteSystemCommands tmpCmd = ExecuteSystemCommands.getInstance();
            CommandResponse response = tmpCmd.callCommand(dtkExtractCmd);
            // The return code arrives as a string, so success is only an exact "0"; anything else
            // is raised with the command's own message.
            if (!response.getReturnCode().equals("0"))
                throw new Exception(response.getReturnMessage());

            if (logger.isDebugEnabled()) {
                logger.debug("extractDTKFiles completed");
            }

            return;

        } catch (Exception e) {
            logger.debug("error calling extractDTKFiles: " + e.getMessage());
            // Every failure is rethrown unchecked as a RuntimeSpectreException carrying error ID
            // 267119 and the original message as its attribute.
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267119);
            exception.addAttribute(e.getMessage());
            throw exception;
        }
    }

    /**
     * Build the minimal DTK ISO in the staging folder
     * 
     * @param strUUID
     * @param strKSUUID
     * @param isUseDHCPForIP
     * @param vLanID
     * @param server
     * @param nicForMgmt
     * @return the name of the created ISO file
     */
    public static synchronized String extractMininalISO(String strUUID, String strKSUUID, boolean isUseDHCPForIP, int vLanID,
        DeployableServer server, String nicForMgmt, String flexAddress, boolean is12gMachine,
        String taskName, String rootpw) {

        try {

            // Find out by what name this server is known
            String isoServerIP = Utilities.getApplianceIPAddrByName(taskName);
            // The appliance address is written into the boot config and the scripts, so the build
            // stops before touching any files when it cannot be resolved.
            if (isoServerIP == null || isoServerIP.length() == 0) {
                throw new RuntimeException("Appliance IP cannot be found for Name: " + taskName); //$NON-NLS-1$
            }

            // isoPayload and strDirectory end up as the same path, staging + payloadDTK_<strUUID>,
            // and both are handed to the isolinux rewrite.
            String strPayload = PAYLOAD_DTK + strUUID;
            String strExtract = EXTRACT_DTK + strUUID;

            String isoExtracted = getStagingFolder() + strExtract;
            String isoPayload = getStagingFolder() + strPayload;
            String strDirectory = getStagingFolder() + strPayload;
            // Only the file name is kept, for example strKSUUID "k1" gives "minimalDTK_k1.iso";
            // the staging folder is prepended when mkisofs writes it.
            String isoName = MINIMAL_DTK + strKSUUID + ISO_EXTENSION;

            String IPAddressUsed = null;
            String gateway = null;
            String preferredDNS = null;
            String alternateDNS = null;
            String netmask = null;
            String hostname = null;

            // The scripts later receive this flag inverted, as the string "False" when DHCP is
            // used and "True" for a static setup. In the DHCP case all the static address values
            // stay null.
            boolean bUseDHCP = false;

            // the static network settings are only taken from the server when DHCP is not used
            if (isUseDHCPForIP) {
                bUseDHCP = true;
                IPAddressUsed = null;
            } else {
                bUseDHCP = false;
                // Each static setting comes from the DeployableServer; none is checked here, so a
                // null value is passed on unchanged.
                IPAddressUsed = server.getIpAddress();
                gateway = server.getDefaultGateway();
                preferredDNS = server.getPreferredDNSServer();
                alternateDNS = server.getAlternateDNSServer();
                netmask = server.getSubNetmask();
                hostname = server.getHostName();
            }

            if (logger.isDebugEnabled()) {
                logger.debug("Use DHCP is: " + bUseDHCP);
            }

            // The ISORebindDTKImpl instance is used only for the isolinux rewrite; the two copy
            // helpers each create their own.
            ISORebind binder = new ISORebindDTKImpl();

            if (logger.isDebugEnabled()) {
                logger.debug("Updating DTK ISOLINUX Config file started at: " + isoExtracted + "/isolinux");
            }

            // update the ISOLINUX.cfg with the correct URL to boot from
            if (!binder.createISOLINUXConfigFile(isoServerIP, strDirectory, isoExtracted + "/isolinux", isoPayload, bUseDHCP, IPAddressUsed,
                null, gateway, netmask, preferredDNS, alternateDNS, nicForMgmt, vLanID)) {
                logger.error("Error updating the  isolinux.config file");
                throw new RuntimeException("Error updating the configuration file");
            }

            // Next, dell.py and flashImage.py get the service tag, the network settings and
            // rootpw. A false result from the helper stops the build.
            if (logger.isDebugEnabled()) {
                logger.debug("Updating ISOLINUX Config file completed");
            }

            // update the dell.py file with server info  
            // copy the IP info to the file
            if (!copyAdditionalDTKFile(isoExtracted, server.getServiceTag(), isoServerIP, (bUseDHCP) ? "False" : "True",  IPAddressUsed, hostname, nicForMgmt, flexAddress, is12gMachine, vLanID, netmask, gateway, 
                preferredDNS, alternateDNS, rootpw)) {
                logger.error("Error copying additional files");
                throw new RuntimeException("Error copying additional files");
            }

            // Create a DD Image folder under the ISOExtracted location
            String createDDFolder = "mkdir -p " + isoExtracted + "/" + DD_IMAGE;
            // Each shell step below uses the same pattern: a non-"0" return code becomes an
            // exception, the inner catch logs which step failed and rethrows, and the outer catch
            // wraps it as error 267007.
            try {
                if (logger.isDebugEnabled()) {
                    logger.debug("Calling createDDFolder command: " + createDDFolder);
                }

                ExecuteSystemCommands tmpCmd = ExecuteSystemCommands.getInstance();
                CommandResponse response = tmpCmd.callCommand(createDDFolder);
                if (!response.getReturnCode().equals("0"))
                    throw new Exception(response.getReturnMessage());

            } catch (Exception e) {
                logger.error("createDDFolder failed with error: " + e.getMessage());
                throw e;
            }

            //****************** add the required DD IMAGE files **************/

            String srcFilePath = getStagingFolder() + PAYLOAD + strUUID;
            // The DD files come from payload_<strUUID>, which is a different folder from the
            // payloadDTK_ path given to the isolinux rewrite.
            String destFilePath = isoExtracted + "/" + DD_IMAGE;

            // copy the DD files
            if (!copyDDFilesDTK(srcFilePath, destFilePath)) {
                // copyDDFilesDTK turns any copy exception into false, so only this generic message
                // reaches the caller.
                logger.error("Error copying DD files");
                throw new RuntimeException("Error copying DD files");
            }

            // bunzip2 the imagedd.bz2 
            String bunZipCmd = "bunzip2 -f " + isoExtracted + "/" + DD_IMAGE + "/imagedd.bz2";

            // bunzip2 replaces imagedd.bz2 with the uncompressed imagedd, and -f lets it overwrite
            // an imagedd left by an earlier run.
            try {
                if (logger.isDebugEnabled()) {
                    logger.debug("Calling bunZipCmd command: " + bunZipCmd);
                }

                ExecuteSystemCommands tmpCmd = ExecuteSystemCommands.getInstance();
                CommandResponse response = tmpCmd.callCommand(bunZipCmd);
                if (!response.getReturnCode().equals("0"))
                    throw new Exception(response.getReturnMessage());

            } catch (Exception e) {
                logger.error("bunZipCmd failed with error: " + e.getMessage());
                throw e;
            }

            // empty prefix for the boot catalog path
            String strFolder = "";

            // change the permissions to 755
            String chModStr = "chmod -R 755 " + isoExtracted;

            // This runs after every file has been added, so the copied scripts and the unpacked
            // image also get mode 755 before mastering.
            try {
                if (logger.isDebugEnabled()) {
                    logger.debug("Calling chModStr command: " + chModStr);
                }

                ExecuteSystemCommands tmpCmd = ExecuteSystemCommands.getInstance();
                CommandResponse response = tmpCmd.callCommand(chModStr);
                if (!response.getReturnCode().equals("0"))
                    throw new Exception(response.getReturnMessage());

            } catch (Exception e) {
                logger.error("chModStr failed with error: " + e.getMessage());
                throw e;
            }

            // Create the ISO file using mkisofs command
            String mkisofsCmdStr = "mkisofs -quiet -R -b isolinux/isolinux.bin -c " + strFolder
                + "isolinux/boot.catalog -no-emul-boot -boot-load-size 4 -boot-info-table -o " + getStagingFolder() + isoName + " "
                + isoExtracted;

            // The -b and -c paths are relative to the isoExtracted root. Because strFolder is
            // empty, the catalog lands at isolinux/boot.catalog, next to the isolinux.bin boot
            // image that the rewritten config belongs to.
            try {
                // Call mkisofs
                if (logger.isDebugEnabled()) {
                    logger.debug("Calling mkisofs command: " + mkisofsCmdStr);
                }

                ExecuteSystemCommands tmpCmd = ExecuteSystemCommands.getInstance();
                CommandResponse response = tmpCmd.callCommand(mkisofsCmdStr);
                if (!response.getReturnCode().equals("0"))
                    throw new Exception(response.getReturnMessage());

            } catch (Exception e) {
                logger.error("mkisofs failed with error: " + e.getMessage());
                throw e;
            }

            if (logger.isDebugEnabled()) {
                logger.debug("mkisofs completed");
            }

            // Callers get back only the bare name, which deleteISOFile later resolves against the
            // same staging folder.
            return isoName;

        } catch (Exception e) {
            // Inner step failures, the RuntimeExceptions thrown above and any other exception all
            // end here as error ID 267007.
            logger.error("extractMininalISO failed with error: " + e.getMessage());
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267007);
            exception.addAttribute(e.getMessage());
            throw exception;
        }
    }

    /**
     * Method to copy the dd files
     * 
     * @param srcFilePath
     * @param destFilePath
     * @return true if both files were copied
     * @throws IOException
     */
    private static boolean copyDDFilesDTK(String srcFilePath, String destFilePath) throws IOException {

        try {
            // If the first copy throws, the md5 file is not attempted, and the method reports
            // false instead of propagating the exception.
            ISORebind binder = new ISORebindDTKImpl();
            (binder).copyDDFile(srcFilePath, destFilePath, "imagedd.bz2");    // copy the imagedd.bz2 file
            (binder).copyDDFile(srcFilePath, destFilePath, "imagedd.md5");    // copy the imagedd.md5 file

        } catch (Exception e) {
            logger.error("Error in copyDDFilesDTK");
            return false;
        }

        return true;
    }

    /**
     * Method to copy the additional DTK files
     * 
     * @param isoExtracted
     * @param serviceTag
     * @param applianceIp
     * @param isConfigureStatic
     * @param hostIp
     * @param hostname
     * @return true if the files were copied
     */
    private static boolean copyAdditionalDTKFile(String isoExtracted, String serviceTag, String applianceIp,
        String isConfigureStatic, String hostIp, String hostname, String macAddr, String flexAddress, boolean is12gMachine, 
        int vLanId, String netmask, String gateway, String preferredDNS, String alternateDNS, String rootpw) throws IOException {

        try {
            // Both scripts get the same argument list, so every placeholder value is the same in
            // dell.py and flashImage.py; a failure on dell.py skips flashImage.py.
            ISORebind binder = new ISORebindDTKImpl();
            (binder).copyAddlFile("dell.py", isoExtracted, serviceTag, applianceIp, isConfigureStatic, hostIp, hostname, macAddr, flexAddress, 
                is12gMachine, vLanId, netmask, gateway, preferredDNS, alternateDNS, rootpw);

            (binder).copyAddlFile("flashImage.py", isoExtracted, serviceTag, applianceIp, isConfigureStatic, hostIp, hostname, macAddr, flexAddress, 
                is12gMachine, vLanId, netmask, gateway, preferredDNS, alternateDNS, rootpw);

            // True only when both copyAddlFile calls return without throwing.
            return true;

        } catch (Exception e) {
            logger.error("Error in copyAdditionalDTKFile: " + e.getMessage());
            return false;
        }
    }

    /**
     * Method to delete ISO file
     * 
     * @param isoName
     * @return void
     * 
     */
    public static void deleteISOFile(String isoName) {
        // deleteDirectory also handles plain files, so the ISO is removed through the same routine
        // as a folder.
        deleteDirectory(new File(getStagingFolder() + isoName));
    }

    /**
     * Method to delete the source ISO file
     * 
     * @param strUUID
     * @return void
     */
    public static void deleteSourceISOFile(String strUUID) {
        // The target is staging + sourceDTK_<strUUID>.iso, for example sourceDTK_abc.iso for
        // strUUID "abc".
        deleteDirectory(new File(getStagingFolder() + SOURCE_DTK + strUUID + ISO_EXTENSION));
    }

    /**
     * Recursively delete the directory
     * 
     * @param path
     *            the folder to delete
     * @return
     */
    public static boolean deleteDirectory(File path) {
        if (logger.isDebugEnabled()) {
            logger.debug("Deleting directory/file: " + path.getPath());
        }

        try {

            // A plain file is deleted at once. For a directory, the subdirectories are emptied
            // recursively and the files deleted before the directory itself is deleted.
            if (path.exists()) {
                if (path.isFile()) {
                    return path.delete();
                } else {
                    File[] files = path.listFiles();
                    for (int i = 0; i < files.length; i++) {
                        if (files[i].isDirectory()) {
                            deleteDirectory(files[i]);
                        } else if (files[i].isFile()) {
                            files[i].delete();
                        }
                    }
                }
            }
            // A path that never existed reaches this delete too and so returns false; for a
            // directory, the result depends only on this final delete.
            return (path.delete());

        } catch (Exception e) {
            logger.error("Exception thrown while Deleting directory/file: " + path.getPath() + ".  Error is: " + e.getMessage()
                + " Error Type: " + e.toString(), e);
            return false;
        }

    }

    /**
     * Create the directory including any missing parent directories
     * 
     * @param directories
     *            the folder to create
     * @return
     */
    public static boolean createDirectory(String directories) {
        if (logger.isDebugEnabled()) {
            logger.debug("Creating directory/file: " + directories);
        }

        try {

            if (logger.isDebugEnabled()) {
                logger.debug("Entered create Directory: " + directories);
            }

            // When the path already exists it is reported as success without checking that it is a
            // directory.
            File dir = new File(directories);
            if (dir.exists()) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Directory: " + directories + " already exists");
                }
                // Otherwise mkdirs creates every missing parent and returns false if the directory
                // could not be created.
                return true;
            } else
                return (new File(directories).mkdirs());

        } catch (Exception e) {
            logger.error("Exception thrown while Creating directory/file: " + directories + ".  Error is: " + e.getMessage(), e);
            return false;
        }

    }

    /**
     * Get the Staging folder location
     * 
     * @return
     */
    public static String getStagingFolder() {

        // Every staged name in this class is appended to this path, which ends with a separator,
        // so callers add bare names such as "extractDTK_abc".
        return "/nfsstage" + CommonConstants.SLASH + "dell_plugin_extract/1/2/3/4" + CommonConstants.SLASH;
    }

}
