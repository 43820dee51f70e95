/*
 * Builds a minimal bootable install ISO in a staging folder, in two calls that share only a naming
 * scheme keyed by UUID. extractISOFiles copies the source ISO from a remote share as
 * source_<uuid>.iso, creates the extract_<uuid> and payload_<uuid> directories, and lets an
 * extractor fill them and report the ISO type. extractMininalISO is then called with the same UUID
 * and that type; it writes a kickstart file and a boot configuration, then runs mkisofs to produce
 * minimal_<ksuuid>.iso. The delete methods rebuild the same names from the UUID to remove the
 * files later. Failures surface as RuntimeSpectreException with error IDs 267119 or 267007.
 */
package com.selnenia.pg.spectre.business.deployment;

import com.selnenia.pg.spectre.business.common.CommonConstants;
import com.selnenia.pg.spectre.business.common.servcom.InstallationTypeEnum;
import com.selnenia.pg.tetris.business.deployment.entity.DeployableServer;
import com.selnenia.pg.spectre.business.task.deployment.DeploymentGroupTask;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.utilities.ExecuteSystemCommands;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;
import com.selnenia.pg.spectre.integration.remotefileshare.RemoteFile;
import com.selnenia.pg.spectre.integration.remotefileshare.RemoteFileShare;

import java.io.File;

import org.apache.log4j.Logger;

/**
 * This class is used to handle deployment related files on appliance
 */
public class DeploymentHelper
{

    private static final Logger logger = Logger.getLogger(DeploymentHelper.class);

    /**
     * These prefixes join a UUID to name per-task items in the staging folder. For UUID abc they
     * give payload_abc, extract_abc and source_abc.iso; the built image is named with MINIMAL, the
     * kickstart UUID and ISO_EXTENSION.
     */
    private static final String PAYLOAD = "payload_";

    private static final String EXTRACT = "extract_";

    /**
     * In this class this prefix is only used by deleteDTKDirectory.
     */
    private static final String EXTRACT_DTK = "extractDTK_";

    private static final String MINIMAL = "minimal_";

    private static final String SOURCE = "source_";

    private static final String ISO_EXTENSION = ".iso";

    /**
     * This method is used to extract the ISO files into a directory
     * 
     * @param isoLocation
     * @param strUUID
     * @return DeploymentISOType
     */
    public static DeploymentGroupTask.DeploymentISOType extractISOFiles(String isoLocation, String domain,
        String username, String pwd, String strUUID)
    {
        // Every failure, including the RuntimeExceptions thrown below for directory creation, is
        // caught at the end and rethrown as error 267119 with the original message.
        try
        {
            if (logger.isDebugEnabled())
            {
                logger.debug("Calling extractISOFiles for iso file: " + isoLocation + " to staging location: "
                    + getStagingFolder() + " with strUUID: " + strUUID);
            }

            // copy the ISO into a work directory
            String filename = copyISOFile(isoLocation, strUUID, domain, username, pwd);
            logger.debug("copy completed for: " + filename);

            // For UUID abc these become getStagingFolder() + "extract_abc" and getStagingFolder()
            // + "payload_abc". extractMininalISO and deleteDirectory rebuild the same paths, so
            // the UUID passed to them must match.
            String strPayload = PAYLOAD + strUUID;
            String strExtract = EXTRACT + strUUID;
            String isoExtracted = getStagingFolder() + strExtract;
            String isoPayload = getStagingFolder() + strPayload;

            // creating all the directories
            if (!createDirectory(isoExtracted))
            {
                logger.error("Error creating directory: " + isoExtracted);
                throw new RuntimeException("Error creating directory: " + isoExtracted);
            }
            // createDirectory reports success for a path that already exists, so a repeated run
            // with the same UUID reuses leftover directories instead of failing.
            if (!createDirectory(isoPayload))
            {
                logger.error("Error creating directory: " + isoPayload);
                throw new RuntimeException("Error creating directory: " + isoPayload);
            }

            // extracting the files
            String isoFile = getStagingFolder() + filename;
            // The extractor gets the copied ISO and both directories. The type it returns is what
            // extractMininalISO later branches on to choose the boot configuration and mkisofs
            // options.
            ISOExtractor extractor = new ISOExtractorImpl();
            if (logger.isDebugEnabled())
            {
                logger.debug("Calling extractFilesFromISO for file: " + isoFile);
            }

            DeploymentGroupTask.DeploymentISOType bESX = extractor.extractFilesFromISO(isoFile, isoExtracted,
                isoPayload);

            if (logger.isDebugEnabled())
            {
                logger.debug("extractFilesFromISO completed");
            }

            return bESX;

        }
        catch (Exception e)
        {
            // The cause's message becomes the attribute of error 267119.
            logger.debug("error calling extractISOFiles: " + e.getMessage());
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267119);
            exception.addAttribute(e.getMessage());
            throw exception;
        }

    }

    /**
     * Create the MinimalISO
     * 
     * @param strKSUUID
     * @param strUUID
     * @param isUseDHCPForIP
     * @param ESXType
     * @param bInstallOMSA
     * @return filename of minimal ISO
     */
    public static synchronized String extractMininalISO(String strUUID, String strKSUUID, boolean isUseDHCPForIP,
        DeploymentGroupTask.DeploymentISOType ESXType, boolean bInstallOMSA, int vLanID, DeployableServer server,
        String nicForMgmt, String taskName, InstallationTypeEnum bInstallMediaType)
    {
        // The method is static synchronized, so only one minimal ISO build runs at a time across
        // threads. extractISOFiles is not synchronized and may run alongside it. Every exception
        // here ends up as error 267007.
        try
        {
            // The appliance address is resolved from taskName and passed to the kickstart and boot
            // configuration writers. A null or empty result aborts the build before any file is
            // written.
            String isoServerIP = Utilities.getApplianceIPAddrByIP(taskName);
            if (isoServerIP == null || isoServerIP.length() == 0)
            {
                throw new RuntimeException("Appliance IP cannot be found for Name: " + taskName);
            }
            String strPayload = PAYLOAD + strUUID;
            String strExtract = EXTRACT + strUUID;
            String isoExtracted = getStagingFolder() + strExtract;
            String isoPayload = getStagingFolder() + strPayload;
            // strDirectory and isoPayload hold the same path, and both are passed to each binder
            // call.
            String strDirectory = getStagingFolder() + strPayload;
            // The image name uses the kickstart UUID, not strUUID. For example, kickstart UUID k1
            // gives minimal_k1.iso in the staging folder, and the caller can later remove it with
            // deleteISOFile.
            String isoName = MINIMAL + strKSUUID + ISO_EXTENSION;

            // network settings are only taken from the server when DHCP is not used
            String IPAddressUsed = null;
            String device = null;
            String gateway = null;
            String preferredDNS = null;
            String alternateDNS = null;
            String netmask = null;
            String hostname = null;

            // With DHCP, every network value stays null. Otherwise the values come from server,
            // with nicForMgmt as the device. server is only dereferenced in the non-DHCP branch,
            // so it is not touched when DHCP is chosen.
            boolean bUseDHCP = false;
            if (isUseDHCPForIP)
            {
                bUseDHCP = true;
                IPAddressUsed = null;
            }
            else
            {
                bUseDHCP = false;
                IPAddressUsed = server.getIpAddress();
                device = nicForMgmt;
                gateway = server.getDefaultGateway();
                preferredDNS = server.getPreferredDNSServer();
                alternateDNS = server.getAlternateDNSServer();
                netmask = server.getSubNetmask();
                hostname = server.getHostName();
            }

            if (logger.isDebugEnabled())
            {
                logger.debug("Use DHCP is: " + bUseDHCP);
            }

            if (logger.isDebugEnabled())
            {
                logger.debug("Creating KICKSTART file started at: " + isoPayload);
            }
            // First create the KickStart file
            ISORebind binder = new ISORebindImpl();
            // The kickstart file is created first because its returned file name is passed to the
            // boot configuration writer in either branch below.
            String ksFileName = binder.createKickStartFile(isoServerIP, strDirectory, isoPayload, strKSUUID, ESXType,
                bUseDHCP, IPAddressUsed, device, gateway, preferredDNS, alternateDNS, netmask, hostname, taskName,
                bInstallOMSA, bInstallMediaType);
            if (logger.isDebugEnabled())
            {
                logger.debug("Creating KICKSTART file completed: " + ksFileName);
            }

            // The command string is filled in per ISO type. ESXi5 edits the boot configuration and
            // adds Joliet and relaxed filenames to mkisofs; every other type edits the ISOLINUX
            // configuration.
            String mkisofsCmdStr = "";
            // Then update the boot configuration file
            if (ESXType == DeploymentGroupTask.DeploymentISOType.ESXi5)
            {
                if (logger.isDebugEnabled())
                {
                    logger.debug("Updating BOOT Config file for ESXi5");
                }

                // A false return from the configuration writer aborts the build, so mkisofs never
                // runs on a half-edited tree.
                if (!binder.createISOBOOTConfigFile(isoServerIP, strDirectory, isoExtracted, isoPayload, bUseDHCP,
                    IPAddressUsed, ksFileName, gateway, netmask, preferredDNS, alternateDNS, nicForMgmt, vLanID))
                {
                    logger.error("Error updating the  configuration file");
                    throw new RuntimeException("Error updating the  configuration file");
                }
                if (logger.isDebugEnabled())
                {
                    logger.debug("Updating BOOT Config file completed for ESXi5");
                }
                // For ESXi5, isolinux.bin and boot.cat are addressed at the root of the extraction
                // directory. The output is written as getStagingFolder() + isoName.
                mkisofsCmdStr =
                    "mkisofs -quiet -relaxed-filenames -J -R -b isolinux.bin -c boot.cat -no-emul-boot -boot-load-size 4 -boot-info-table -o "
                        + getStagingFolder() + isoName + " " + isoExtracted;
            }
            else
            {
                if (logger.isDebugEnabled())
                {
                    logger.debug("Updating ISOLINUX Config file started at: " + isoExtracted);
                }
                if (!binder.createISOLINUXConfigFile(isoServerIP, strDirectory, isoExtracted, isoPayload, bUseDHCP,
                    IPAddressUsed, ksFileName, gateway, netmask, preferredDNS, alternateDNS, nicForMgmt, vLanID))
                {
                    logger.error("Error updating the  configuration file");
                    throw new RuntimeException("Error updating the  configuration file");
                }
                if (logger.isDebugEnabled())
                {
                    logger.debug("Updating ISOLINUX Config file completed");
                }
                String strFolder = "";
                // ESX4 keeps the boot files under isolinux/, while other non-ESXi5 types keep them
                // at the root. For ESX4 the command therefore contains "-b isolinux/isolinux.bin
                // -c isolinux/boot.cat".
                if (ESXType == DeploymentGroupTask.DeploymentISOType.ESX4)
                {
                    strFolder = "isolinux/";
                }
                else
                {
                    strFolder = "";
                }
                // generate the ISO file
                mkisofsCmdStr =
                    "mkisofs -quiet -R -b " + strFolder + "isolinux.bin -c " + strFolder
                        + "boot.cat -no-emul-boot -boot-load-size 4 -boot-info-table -o " + getStagingFolder()
                        + isoName + " " + isoExtracted;
            }

            // The inner catch only logs the mkisofs failure and rethrows it, leaving the outer
            // handler to turn it into error 267007.
            try
            {
                if (logger.isDebugEnabled())
                {
                    logger.debug("Calling mkisofs command: " + mkisofsCmdStr);
                }
                ExecuteSystemCommands tmpCmd = ExecuteSystemCommands.getInstance();
                CommandResponse response = tmpCmd.callCommand(mkisofsCmdStr);
                // The return code is compared as a string. Anything other than "0" turns the
                // command's return message into an exception.
                if (!response.getReturnCode().equals("0"))
                {
                    throw new Exception(response.getReturnMessage());
                }
            }
            catch (Exception e)
            {
                logger.error("mkisofs failed with error: " + e.getMessage());
                throw e;
            }

            if (logger.isDebugEnabled())
            {
                logger.debug("mkisofs completed");
            }
            // Only the file name is returned; callers must prepend getStagingFolder() to find the
            // image.
            return isoName;
        }
        catch (Exception e)
        {
            logger.error("extractMininalISO failed with error: " + e.getMessage(), e);
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267007);
            exception.addAttribute(e.getMessage());
            throw exception;
        }
    }

    /**
     * this method is used to copy the ISO file input local working directory
     * 
     * @param isoLocation
     * @param strUUID
     * @return name of the copied file in the staging folder
     */

    private static String copyISOFile(String isoLocation, String strUUID, String domain, String username, String pwd)
        throws Exception
    {
        logger.debug("Entered copyISOFile");
        RemoteFile srcISO = null;
        try
        {
            // Backslashes are changed only to locate the last separator. The cuts are taken from
            // the original isoLocation, and the positions match because one character replaces
            // one. For example, //host/share/img.iso splits into URL //host/share and file
            // img.iso. A location with no separator gives index -1, so the substring throws, and
            // that is reported as an access failure below.
            String isoLoc = isoLocation.replace("\\", "/");
            String url = isoLocation.substring(0, isoLoc.lastIndexOf("/"));
            logger.debug("URL is: " + url);
            String filename = isoLocation.substring(isoLoc.lastIndexOf("/") + 1);
            logger.debug("Source filename is: " + filename);

            // The remote connection is opened before the staging folder exists. The folder is
            // created just after, on first use.
            srcISO = RemoteFileShare.connectToRemoteShare(url, domain, username, pwd, filename, null, false);
            logger.debug("creating destination location is: " + getStagingFolder());
            if (!createDirectory(getStagingFolder()))
            {
                logger.error("Error creating directory: " + getStagingFolder());
                throw new RuntimeException("Error creating directory: " + getStagingFolder());
            }
            // The copy gets the fixed name source_<uuid>.iso, so extractISOFiles and
            // deleteSourceISOFile can find it from the UUID alone.
            String destFile = SOURCE + strUUID + ISO_EXTENSION;
            logger.debug("copy iso file to staging folder: " + getStagingFolder() + destFile);
            RemoteFileShare.getFile(srcISO, getStagingFolder() + destFile);

            return destFile;
        }
        catch (Exception e)
        {
            // Any failure, including directory creation, is replaced by one message naming
            // isoLocation. extractISOFiles then wraps that as error 267119.
            throw new Exception("Unable to access the ISO file at " + isoLocation);
        }
        finally
        {
            // The remote handle is closed on both success and failure. srcISO is still null if
            // connecting failed before assignment.
            logger.debug("closing the path");
            Utilities.closeStreamQuietly(srcISO);
        }

    }

    public static void deleteISOFile(String isoName)
    {
        // Takes the name returned by extractMininalISO. deleteDirectory(File) also removes plain
        // files.
        deleteDirectory(new File(getStagingFolder() + isoName));
    }

    public static void deleteSourceISOFile(String strUUID)
    {
        deleteDirectory(new File(getStagingFolder() + SOURCE + strUUID + ISO_EXTENSION));
    }

    /**
     * Removes the two per-UUID work directories created by extractISOFiles. The copied source ISO
     * is removed separately through deleteSourceISOFile.
     */
    public static void deleteDirectory(String strUUID)
    {
        String strPayload = PAYLOAD + strUUID;
        String strExtract = EXTRACT + strUUID;
        String isoExtracted = getStagingFolder() + strExtract;
        String isoPayload = getStagingFolder() + strPayload;

        // delete the entire file including the subdirectories
        deleteDirectory(new File(isoExtracted));
        deleteDirectory(new File(isoPayload));

        // delete the directories if they still exist
        new File(isoExtracted).delete();
        // This message is logged whether or not the delete above succeeded, since its result is
        // ignored.
        if (logger.isDebugEnabled())
        {
            logger.debug("Deleted: " + isoExtracted);
        }
        new File(isoPayload).delete();
        if (logger.isDebugEnabled())
        {
            logger.debug("Deleted: " + isoPayload);
        }
    }

    public static void deleteDTKDirectory(String strUUID)
    {
        // Removes the extractDTK_<uuid> directory in the staging folder, recursively, in the same
        // way as the work directories.
        String strExtract = EXTRACT_DTK + strUUID;
        String isoExtracted = getStagingFolder() + strExtract;

        // delete the entire file including the subdirectories
        deleteDirectory(new File(isoExtracted));

        // delete the directory if it still exists
        new File(isoExtracted).delete();
        if (logger.isDebugEnabled())
        {
            logger.debug("Deleted: " + isoExtracted);
        }
    }

    /**
     * This method is used to delete a directory
     * 
     * @param path
     *            directory path
     * @return boolean
     */
    public static boolean deleteDirectory(File path)
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("Deleting directory/file: " + path.getPath());
        }
        try
        {
            // A missing path falls through to the final delete, which returns false.
            if (path.exists())
            {
                if (path.isFile())
                {
                    return path.delete();
                }

                // Subdirectories are handled recursively and the results of child deletes are
                // ignored. The return value therefore reflects only the last delete of path
                // itself, which fails if any child was left behind.
                File[] files = path.listFiles();
                for (int i = 0; i < files.length; i++)
                {
                    // Entries that are neither a file nor a directory are skipped.
                    if (files[i].isDirectory())
                    {
                        deleteDirectory(files[i]);
                    }
                    else if (files[i].isFile())
                    {
                        files[i].delete();
                    }
                }
            }

            return path.delete();
        }
        catch (Exception e)
        {
            logger.error("Exception thrown while Deleting directory/file: " + path.getPath() + ".  Error is: "
                + e.getMessage() + " Error Type: " + e.toString(), e);
            return false;
        }
    }

    /**
     * This method is use to create directories
     * 
     * @param directories
     * @return boolean
     */
    public static boolean createDirectory(String directories)
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("Creating directory/file: " + directories);
        }
        try
        {
            if (logger.isDebugEnabled())
            {
                logger.debug("Entered create Directory: " + directories);
            }
            File dir = new File(directories);
            // An existing path counts as success even if it is a plain file rather than a
            // directory.
            if (dir.exists())
            {
                if (logger.isDebugEnabled())
                {
                    logger.debug("Directory: " + directories + " already exists");
                }

                return true;
            }

            // mkdirs also creates missing parents and returns false if creation fails, for example
            // when another process created the directory first.
            return new File(directories).mkdirs();
        }
        catch (Exception e)
        {
            logger.error("Exception thrown while Creating directory/file: " + directories + ".  Error is: "
                + e.getMessage(), e);
            return false;
        }
    }

    /**
     * This method to get the staging folder on the appliance NFS share mounted staging folder for extracting the iso
     * file
     * 
     * @return String
     */

    public static String getStagingFolder()
    {
        // The path is built on each call from a fixed string and CommonConstants.SLASH, and it
        // ends with the separator. Callers append names directly, as in getStagingFolder() +
        // "extract_abc".
        return "/nfsstage" + CommonConstants.SLASH + "dell_plugin_extract/1/2/3/4"
            + CommonConstants.SLASH;
    }

}
