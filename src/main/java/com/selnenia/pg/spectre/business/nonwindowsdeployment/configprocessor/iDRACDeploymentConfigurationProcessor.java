/*
 * Prepares a network-boot OS install for one target host. It mounts an NFS or CIFS share that
 * holds an installer ISO, extracts the ISO under /var/tmp, and builds a kickstart file plus a
 * small ISO that carries it. It also patches the installer and boot config files inside the
 * extracted tree and repacks them with mkisofs, copies the results back to the share, and triggers
 * the boot. The methods find each other's output only through shared path conventions:
 * temp_<workSpace> for the mount and extracted tree, <tag>, ks<tag> and os<tag> for per-host
 * folders under /var/tmp, and /mnt/<workSpace> for the share. Extraction must come before the
 * kickstart, repack and validation steps, and the cleanup methods delete what those steps leave
 * behind.
 */
package com.selnenia.pg.spectre.business.nonwindowsdeployment.configprocessor;

import com.selnenia.pg.spectre.business.nonwindowsdeployment.utility.LinuxLifecycleSpecification;
import com.selnenia.pg.spectre.business.nonwindowsdeployment.utility.LinuxLifecycleSpecification.Deployment.BootImage;
import com.selnenia.pg.spectre.business.nonwindowsdeployment.utility.LinuxLifecycleSpecification.Deployment.BootImage.AutoDetection;
import com.selnenia.pg.spectre.business.nonwindowsdeployment.utility.LinuxLifecycleSpecification.Deployment.BootImage.BootConfig;
import com.selnenia.pg.spectre.business.nonwindowsdeployment.utility.LinuxLifecycleSpecification.Deployment.BootImage.LinuxConfig;
import com.selnenia.pg.spectre.business.nonwindowsdeployment.utility.LinuxLifecycleSpecification.Deployment.BootImage.LinuxConfig.AffectedFile.Content.FindLine;
import com.selnenia.pg.spectre.business.nonwindowsdeployment.utility.NonWindowsUtility;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.NonWindowsOSProfile;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.ShareDetails;
import com.selnenia.pg.tetris.common.protocol.entity.Device;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.bind.JAXBException;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Mounting, extraction and repacking run inside synchronized blocks on this instance, so only one
 * thread per processor runs those steps at a time; the other methods are not synchronized.
 */
public class iDRACDeploymentConfigurationProcessor implements ConfigurationProcessor {

    private static final Logger logger = Logger.getLogger(iDRACDeploymentConfigurationProcessor.class);
    /**
     * Root for mount points: the share is mounted at /mnt/<workSpace> and the ISO at
     * /mnt/temp_<workSpace>.
     */
    final String MOUNT_DIR = "/mnt";
    /**
     * Working area for extracted trees, kickstart folders, built ISOs and tracker logs.
     */
    final String ISO_EXTRACTED_LOCATION = "/var/tmp";
    final String SPECIFICATION_FOLDER = "/LinuxSpecification/";
    final String RHEL_KS_FILE = "ksCdromRh.cfg";
    final String ESXi_KS_FILE = "KS.CFG";
    final String ISO_TEMP_FOLDER = "temp_";
    /**
     * Compared case-insensitively with ShareDetails.getShareType(); any other value takes the
     * CIFS/SMB branches.
     */
    final String NFS_SHARE_TYPE = "0";
    /**
     * Suffix of the per-service-tag tracker file /var/tmp/<tag>.log that removeOSDTracker deletes.
     */
    final String ERROR_LOG_EXTN = ".log";

    @Override
    public String getconfigFileName() {
        // Returns null because this processor has no single config file name.
        return null;
    }

    /**
     * Every file, mount and shell step is delegated to this utility; the setter lets it be wired
     * without Spring.
     */
    @Autowired
    private NonWindowsUtility nonWindowsUtility;

    public NonWindowsUtility getNonWindowsUtility() {
        return nonWindowsUtility;
    }

    public void setNonWindowsUtility(NonWindowsUtility nonWindowsUtility) {
        this.nonWindowsUtility = nonWindowsUtility;
    }

    @Override
    public void setSharePath(String changedfiles) {
    }

    @Override
    public LinuxLifecycleSpecification retrieveSpecification(String filePath) throws JAXBException {
        // Unmarshals the XML spec at filePath into a LinuxLifecycleSpecification via JAXB; a
        // JAXBException propagates to the caller.
        return nonWindowsUtility.retrieveSpecification(filePath,
                LinuxLifecycleSpecification.class);
    }

    @Override
    public boolean extractInstallerISO(ShareDetails kssharedetails, String workSpace) throws IOException,
    InterruptedException {
        boolean isSuccess = false;
        synchronized (this) {
            String mountDirectory = MOUNT_DIR + File.separatorChar + workSpace;
            String isoMountDirectory = MOUNT_DIR + File.separatorChar + ISO_TEMP_FOLDER + workSpace;
            // The extracted folder itself serves as the done marker. Example: workSpace "w1"
            // checks /var/tmp/temp_w1 and, if that folder is absent, mounts the share at /mnt/w1
            // and the ISO at /mnt/temp_w1.
            boolean isISOExtracted = nonWindowsUtility.checkFileExists(ISO_EXTRACTED_LOCATION + File.separatorChar
                    + ISO_TEMP_FOLDER + workSpace);
            if (!isISOExtracted) {
                if (kssharedetails.getShareType().equalsIgnoreCase(NFS_SHARE_TYPE)) {
                    isSuccess = nonWindowsUtility.mountNFSShare(kssharedetails, mountDirectory);
                    // && short-circuits, so the ISO is not mounted when the share mount fails.
                    isSuccess = isSuccess && nonWindowsUtility.mountISO(kssharedetails, mountDirectory, isoMountDirectory);
                } else {
                    isSuccess = nonWindowsUtility.mountCIFSShare(kssharedetails, mountDirectory);
                    isSuccess = isSuccess && nonWindowsUtility.mountISO(kssharedetails, mountDirectory, isoMountDirectory);
                }
                if (isSuccess) {
                    // Extraction runs only when both mounts succeeded, and its result becomes the
                    // return value.
                    isSuccess = nonWindowsUtility.extractISO(isoMountDirectory, ISO_EXTRACTED_LOCATION, ISO_TEMP_FOLDER
                            + workSpace);
                }
            } else {
                // A repeat call for the same workspace reuses the earlier extraction and reports
                // success.
                isSuccess = true;
                logger.debug("Non Windowos OSD :  ISO extracted already. skiping..");
            }
        }
        return isSuccess;
    }

    @Override
    public String createKSFile(String ksTemplate, NonWindowsOSProfile nonWindowsOSDetails) throws IOException {
        String ksActualName = "";
        String servicetag = nonWindowsOSDetails.getTargetServiceTag();
        // Per-host scratch folder /var/tmp/<serviceTag>, which cleanupKSFiles removes later.
        String tempKSPath = ISO_EXTRACTED_LOCATION + File.separatorChar + servicetag;
        File tempDir = new File(tempKSPath);
        // The return values of delete and mkdir are ignored. File.delete removes only an empty
        // directory, so a populated folder stays and is reused, and REPLACE_EXISTING below
        // overwrites the file in it.
        if (tempDir.exists()) {
            tempDir.delete();
        }
        tempDir.mkdir();
        String ksTemplatePath = "";

        ksTemplatePath = nonWindowsOSDetails.getSpecConfigPath() + File.separatorChar + ksTemplate;

        // The OS name is matched case-insensitively: RHEL gives ksCdromRh.cfg and ESXi gives
        // KS.CFG, while any other name leaves the name empty.
        if (nonWindowsOSDetails.getOsName().equalsIgnoreCase("RHEL")) {
            ksActualName = RHEL_KS_FILE;
        } else if (nonWindowsOSDetails.getOsName().equalsIgnoreCase("ESXi")) {
            ksActualName = ESXi_KS_FILE;
        }

        String ksTempFile = tempKSPath + File.separatorChar + ksActualName;

        File ksTempSource = new File(ksTemplatePath);
        File ksTempDest = new File(ksTempFile);
        try {
            // The template is copied before it is filled, so the template in the spec folder is
            // never edited; the catch rethrows the same exception unchanged.
            Files.copy(ksTempSource.toPath(), ksTempDest.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            throw e;
        }
        // The utility fills the copied template with profile values, and its return value is
        // handed back as the generated kickstart path.
        String ksFileGenerated = nonWindowsUtility.prepareKSFile(nonWindowsOSDetails, ksTempFile);        
        return ksFileGenerated;
    }

    @Override
    public boolean createKSISO(NonWindowsOSProfile nonWindowsOSDetails, String ksfile, String workSpace)
            throws IOException, InterruptedException {
        // Example: tag ABC123 gives volume label ksABC123, output /var/tmp/ksABC123.iso and source
        // folder /var/tmp/ksABC123.
        String isoFile = "ks" + nonWindowsOSDetails.getTargetServiceTag();
        String ksISOFileName = isoFile + ".iso";
        String ksISOSourceDir = ISO_EXTRACTED_LOCATION + "/ks" + nonWindowsOSDetails.getTargetServiceTag();

        File ksDestDir = new File(ksISOSourceDir);
        if (ksDestDir.exists()) {
            ksDestDir.delete();
        }
        ksDestDir.mkdir();
        try {
            File ksTempSource = new File(ksfile);
            File ksDestination = new File(ksDestDir + "/" + ksTempSource.getName());
            Files.copy(ksTempSource.toPath(), ksDestination.toPath(), StandardCopyOption.REPLACE_EXISTING);
            // padding.txt from the spec config folder is packed next to the kickstart file.
            String paddingtextfile = nonWindowsOSDetails.getSpecConfigPath() + File.separatorChar + "padding.txt";
            File paddingfile = new File(paddingtextfile);
            File paddingDestination = new File(ksDestDir + "/" + paddingfile.getName());
            Files.copy(paddingfile.toPath(), paddingDestination.toPath(), StandardCopyOption.REPLACE_EXISTING);

        } catch (Exception e) {
            throw e;
        }

        // mkisofs arguments: -N omits ISO9660 version numbers, -J adds Joliet names, -V sets the
        // volume label, -o sets the output file, and the last argument is the folder to pack.
        List<String> command = new ArrayList<>();
        command.add("mkisofs");
        command.add("-N");
        command.add("-J");
        command.add("-V");
        command.add(isoFile);
        command.add("-o");
        command.add(ISO_EXTRACTED_LOCATION + "/" + ksISOFileName);
        command.add(ksISOSourceDir);

        boolean isSuccess = nonWindowsUtility.prepareOSISO(command);
        // The ISO may have been written even when the tool reports a failure
        if (!isSuccess) {
            File iso = new File(ISO_EXTRACTED_LOCATION + "/" + ksISOFileName);
            if (iso.exists()) {
                isSuccess = true;
            }
        }
        String nfsloc = "";
        if (isSuccess) {
            try {
                // Copies the ISO into the mounted share folder, e.g. /mnt/w1/ksABC123.iso. If the
                // copy throws, it falls back to copyBackToShare(source, dest), and that call's
                // result replaces isSuccess.
                File ksISO = new File(ISO_EXTRACTED_LOCATION + File.separatorChar + ksISOFileName);
                nfsloc = MOUNT_DIR + File.separatorChar + workSpace + File.separatorChar + ksISOFileName;
                File ksNFSDir = new File(nfsloc);
                Files.copy(ksISO.toPath(), ksNFSDir.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (Exception e) {
                isSuccess = nonWindowsUtility.copyBackToShare(ISO_EXTRACTED_LOCATION + File.separatorChar
                        + ksISOFileName, nfsloc);
            }
            // Non-NFS shares also get the ISO pushed through the share-details overload; && skips
            // that push when the earlier copy already failed.
            if (!nonWindowsOSDetails.getShareInfo().getShareType().equalsIgnoreCase(NFS_SHARE_TYPE)) {
                isSuccess = isSuccess && nonWindowsUtility.copyBackToShare(nonWindowsOSDetails.getShareInfo(), ISO_EXTRACTED_LOCATION, ksISOFileName);
            }
        }
        return isSuccess;
    }

    @Override
    public boolean createModifiedOSISO(NonWindowsOSProfile nonWindowsOSDetails, LinuxLifecycleSpecification specObj,
            String workSpace) throws InterruptedException, IOException {
        // Example: osName RHEL and workSpace w1 give RHEL_w1.iso, built from /var/tmp/temp_w1 into
        // /var/tmp/RHEL_w1.iso.
        String tempWorkSpace = "temp_" + workSpace;
        String isoFile = nonWindowsOSDetails.getOsName() + "_" + workSpace + ".iso";
        String isoSource = ISO_EXTRACTED_LOCATION + File.separatorChar + tempWorkSpace;
        String isoDestination = ISO_EXTRACTED_LOCATION + File.separatorChar + isoFile;
        boolean isSuccess = false;
        synchronized (this) {
            // An already built OS ISO for this workspace marks the step as done, and the call then
            // returns true without rebuilding.
            boolean isISOExtracted = nonWindowsUtility.checkFileExists(isoDestination);
            if (!isISOExtracted) {
                
                // The installer config is copied out to /var/tmp/os<tag>, edited there and copied
                // back into the extracted tree, so the repack picks up the edits.
                // extractInstallerISO must have run first, or configFullPath does not exist.
                LinuxConfig linuxConfig = specObj.getDeployment().getBootImage().getLinuxConfig();
                String configFile = linuxConfig.getAffectedFile().getName();
                String configlLoc = linuxConfig.getAffectedFile().getLocation();
                String configFullPath = ISO_EXTRACTED_LOCATION + File.separatorChar + tempWorkSpace + "/" + configlLoc;
                List<FindLine> linesToModify = linuxConfig.getAffectedFile().getContent().getFindLine();

                String osISODest = ISO_EXTRACTED_LOCATION + "/os" + nonWindowsOSDetails.getTargetServiceTag();
                nonWindowsUtility.createDirectory(osISODest);
                String osConfigDest = osISODest + File.separatorChar + configFile;

                nonWindowsUtility.copyfile(configFullPath, osConfigDest);
                Thread.sleep(1000);
                nonWindowsUtility.modifyConfigurationFile(linesToModify, osConfigDest);
                nonWindowsUtility.copyfile(osConfigDest, configFullPath);

                // The boot config goes through the same copy-out, edit and copy-back cycle, using
                // its own FindLine type and modify method.
                BootConfig bootConfig = specObj.getDeployment().getBootImage().getBootConfig();
                configFile = bootConfig.getAffectedFile().getName();
                configlLoc = bootConfig.getAffectedFile().getLocation();

                configFullPath = ISO_EXTRACTED_LOCATION + File.separatorChar + tempWorkSpace + File.separatorChar
                        + configlLoc;
                String bootConfigDest = osISODest + File.separatorChar + configFile;
                nonWindowsUtility.copyfile(configFullPath, bootConfigDest);
                List<com.selnenia.pg.spectre.business.nonwindowsdeployment.utility.LinuxLifecycleSpecification.Deployment.BootImage.BootConfig.AffectedFile.Content.FindLine> bootConfigToModify = bootConfig.getAffectedFile().getContent()
                        .getFindLine();
                nonWindowsUtility.modifyBootConfigurationFile(bootConfigToModify, bootConfigDest);
                nonWindowsUtility.copyfile(bootConfigDest, configFullPath);
       
                BootImage bootSection = specObj.getDeployment().getBootImage();
                // Spec arguments are split on single spaces, so doubled spaces yield empty
                // arguments. Arrays.asList is fixed-size, so the arguments are copied into an
                // ArrayList to allow appending. Example: "-R -J" gives [mkisofs, -R, -J, -V,
                // label, -log-file, log, -o, dest, source].
                List<String> argList = Arrays.asList(bootSection.getMKISOFSArgs().split(" "));
                List<String> argumentsList = new ArrayList<>();
                argumentsList.add(0, "mkisofs");
                argumentsList.addAll(1, argList);
      
                // The volume label is read from the already edited installer config copy, so this
                // must follow modifyConfigurationFile.
                String volumeLabel = nonWindowsUtility.retrieveVolumeLabel(nonWindowsOSDetails.getOsName(), osConfigDest);
                argumentsList.add("-V");
                argumentsList.add(volumeLabel);
                argumentsList.add("-log-file");
                // The mkisofs log path is fixed, so every workspace writes to the same log file.
                argumentsList.add(ISO_EXTRACTED_LOCATION + File.separatorChar + "dlci-mkisofslog.log");
                argumentsList.add("-o");
                argumentsList.add(isoDestination);
                argumentsList.add(isoSource);

                // Unlike createKSISO, this build has no fallback check for an ISO written despite
                // a reported failure.
                isSuccess = nonWindowsUtility.prepareOSISO(argumentsList);

                String nfsloc = MOUNT_DIR + File.separatorChar + workSpace + File.separatorChar + isoFile;
                if (isSuccess) {
                    try {
                        Thread.sleep(1000);
                        // An exception from the copy, the push or the sleep turns the result into
                        // false instead of propagating.
                        isSuccess = nonWindowsUtility.copyBackToShare(isoDestination, nfsloc);
                        if (!nonWindowsOSDetails.getShareInfo().getShareType().equalsIgnoreCase(NFS_SHARE_TYPE)) {
                            isSuccess = isSuccess && nonWindowsUtility.copyBackToShare(nonWindowsOSDetails.getShareInfo(), ISO_EXTRACTED_LOCATION, isoFile);
                        }
                    } catch (Exception e) {
                        isSuccess = false;
                    }
                }
            } else {
                isSuccess = true;
                logger.debug("Non Windowos OSD :  OS ISO already prepared. skiping..");
            }
        }
        return isSuccess;
    }

    @Override
    public boolean performOSDeployment(Device host, NonWindowsOSProfile nonWindowsOSDetails, String workSpace) throws Exception {
        // Network and RFS media are detached before the RFS ISO is attached. The results of these
        // three calls are ignored: only the boot call's result is returned, and any exception
        // propagates.
        nonWindowsUtility.detachNetworkISO(nonWindowsOSDetails);
        nonWindowsUtility.detachRFSISO(nonWindowsOSDetails);
        nonWindowsUtility.attachRFSISO(nonWindowsOSDetails);
        boolean isSuccess = nonWindowsUtility.InvokeBootToNetworkISO(host, nonWindowsOSDetails, workSpace);
        return isSuccess;
    }
    /**
     * Removes /var/tmp/<tag>, os<tag>, ks<tag> and ks<tag>.iso, skipping any path that is absent.
     * The first exception ends the sequence and is swallowed, and the method then returns false.
     */
    public boolean cleanupKSFiles(String serviceTag, String shareType, String workSpace) {
        boolean status = false;
        String tempKSPath = ISO_EXTRACTED_LOCATION + File.separatorChar + serviceTag;

        try {
            File tempDir = new File(tempKSPath);
            if (tempDir.exists()) {
                nonWindowsUtility.deleteFile(tempKSPath);
            }
            tempDir = new File(ISO_EXTRACTED_LOCATION + File.separatorChar + "os" + serviceTag);
            if (tempDir.exists()) {
                nonWindowsUtility.deleteFile(ISO_EXTRACTED_LOCATION + File.separatorChar + "os" + serviceTag);
            }
            tempDir = new File(ISO_EXTRACTED_LOCATION + File.separatorChar + "ks" + serviceTag);
            if (tempDir.exists()) {
                nonWindowsUtility.deleteFile(ISO_EXTRACTED_LOCATION + File.separatorChar + "ks" + serviceTag);
            }
            tempDir = new File(ISO_EXTRACTED_LOCATION + File.separatorChar + "ks" + serviceTag + ".iso");
            if (tempDir.exists()) {
                nonWindowsUtility.deleteFile(ISO_EXTRACTED_LOCATION + File.separatorChar + "ks" + serviceTag + ".iso");
            }
            status = true;
        } catch (Exception e) {
        }
        return status;
    }

    /**
     * Deletes the extracted tree and the RHEL_ and ESXI_ ISOs for the workspace, then releases the
     * ISO mount before the share mount it was mounted from. Each mount folder is deleted only if
     * its unmount reports success. Any exception is logged, and the method then returns false.
     */
    public boolean postOSDCleanup(String workSpace) {
        String mountDirectory = MOUNT_DIR + File.separatorChar + workSpace;
        String isoMountDirectory = MOUNT_DIR + File.separatorChar + ISO_TEMP_FOLDER + workSpace;
        String isoExtracted = ISO_EXTRACTED_LOCATION + File.separatorChar + ISO_TEMP_FOLDER + workSpace;
        String rhelISO = "RHEL_" + workSpace +".iso";
        String esxiISO = "ESXI_" + workSpace +".iso";
        
        boolean status = false;
        boolean umnt = false;
        
        try {
            logger.info("Clean up OS files and folders starting ");
            File tempDir = new File(isoExtracted);
            if (tempDir.exists()) {
                nonWindowsUtility.deleteFile(isoExtracted);
            }
            
            tempDir = new File(ISO_EXTRACTED_LOCATION + File.separatorChar + rhelISO);
            if (tempDir.exists()) {
                nonWindowsUtility.deleteFile(ISO_EXTRACTED_LOCATION + File.separatorChar + rhelISO);
            }
            
            tempDir = new File(ISO_EXTRACTED_LOCATION + File.separatorChar + esxiISO);
            if (tempDir.exists()) {
                nonWindowsUtility.deleteFile(ISO_EXTRACTED_LOCATION + File.separatorChar + esxiISO);
            }
            
            tempDir = new File(isoMountDirectory);
            if (tempDir.exists()) {
                umnt = nonWindowsUtility.umountNFSShare(isoMountDirectory);
                if(umnt){
                    nonWindowsUtility.deleteFile(isoMountDirectory);                   
                }
            }
            
            tempDir = new File(mountDirectory);
            if (tempDir.exists()) {
                // The ISO copies on the share are deleted while the share is still mounted, before
                // the unmount.
                nonWindowsUtility.deleteFile(mountDirectory + File.separatorChar + rhelISO);
                nonWindowsUtility.deleteFile(mountDirectory + File.separatorChar + esxiISO);
                umnt = nonWindowsUtility.umountNFSShare(mountDirectory);
                if(umnt){
                    nonWindowsUtility.deleteFile(mountDirectory);
                }
            } 
            status = true;
        } catch (Exception e) {
            logger.error("Failed to clean up OS files and folders.. " +e.getMessage() );
        }
        return status;
    }

    /**
     * Deletes the OS ISO named in the share info from /mnt/<workSpace>, then that folder, then the
     * SMB copy. An exception stops the remaining steps and is only logged.
     */
    public boolean postOSDCleanup(String workSpace, NonWindowsOSProfile nonWindowsOSDetails) {
        boolean status = false;

        try {
            String osFile = MOUNT_DIR + File.separatorChar + workSpace + File.separatorChar
                    + nonWindowsOSDetails.getShareInfo().getIsoFile();
            nonWindowsUtility.deleteFile(osFile);
            String osMountFolder = MOUNT_DIR + File.separatorChar + workSpace;
            nonWindowsUtility.deleteFile(osMountFolder);
            nonWindowsUtility.deleteOSISOFromSMBShare(workSpace, nonWindowsOSDetails);
            status = true;
        } catch (Exception e) {
            logger.error("exception on deleting OS iso from Share "+ e.getMessage());
        }
        return true;
    }

    public void removeOSDTracker(String targetServiceTag) {

        // The tracker file is /var/tmp/<tag>.log. Delete failures are logged at info level and are
        // not rethrown.
        File logFile = new File(ISO_EXTRACTED_LOCATION + File.separatorChar + targetServiceTag + ERROR_LOG_EXTN);
        if(logFile.exists()){
            try {
                nonWindowsUtility.deleteFile(ISO_EXTRACTED_LOCATION + File.separatorChar + targetServiceTag + ERROR_LOG_EXTN);
                logger.info("Clean up OS tracker log file completed");
            } catch (IOException e) {
                logger.info("Clean up OS tracker log file failed "+e.getMessage());
            } catch (InterruptedException e) {
                logger.info("Clean up OS tracker log file failed "+e.getMessage());
            }
        }
    }
    
    public boolean detachNetworkISO(NonWindowsOSProfile nonWindowsOSDetails) {
        boolean isISODetached = false;        
        try {
            logger.info("detach iso started");
            // Only the network-ISO detach result is returned. The RFS detach result is ignored,
            // and any exception from either call yields false.
            isISODetached = nonWindowsUtility.detachNetworkISO(nonWindowsOSDetails);
            nonWindowsUtility.detachRFSISO(nonWindowsOSDetails);
            logger.info("detach iso completed");
        } catch (Exception e) {
            logger.error("Failed to detach network iso "+e.getMessage());
        }
        return isISODetached;
    }

    public boolean cleanupOSISOFiles(String osName, String workSpace) {
        boolean status = false;
        // Example: RHEL and w1 target /var/tmp/RHEL_w1.iso. Absent files are skipped, and an
        // exception makes the method return false.
        String osISO = osName + "_" + workSpace + ".iso";
        String tempKSPath = ISO_EXTRACTED_LOCATION + File.separatorChar + osISO;

        try {
            File tempDir = new File(tempKSPath);
            if (tempDir.exists()) {
                nonWindowsUtility.deleteFile(tempKSPath);
            }            
            tempDir = new File(tempKSPath + ".iso");
            if (tempDir.exists()) {
                nonWindowsUtility.deleteFile(tempKSPath + ".iso");
            } 
            status = true;
        } catch (Exception e) {
        }
        return status;
    }

    public boolean deleteKSISO(String workSpace, String targetServiceTag, ShareDetails shareInfo) {
        boolean status = false;
        // Example: /mnt/w1/ksABC123.iso. The local delete and the SMB delete are tried
        // independently, so status is true if either succeeds.
        String tempKSPath = MOUNT_DIR + File.separatorChar + workSpace + File.separatorChar
                + "ks" + targetServiceTag + ".iso";
        logger.info("KS ISO path: " + tempKSPath);
        try {
                nonWindowsUtility.deleteFile(tempKSPath);
                status = true;              
        } catch (Exception e) {
            logger.error("exception on deleting KS iso  " + tempKSPath + " : "+ e.getMessage());
        }
        try {
            nonWindowsUtility.deleteFromSMBShare(workSpace, targetServiceTag, shareInfo);
            status = true;                      
    } catch (Exception e) {
        logger.error("exception on deleting KS iso  " + tempKSPath + " : "+ e.getMessage());
    }

        return status;
    }

    public boolean isValidDellISO(NonWindowsOSProfile linuxDetails, LinuxLifecycleSpecification specObj, String workSpace) {
        logger.info("inside isValidDellISO method");
        boolean isValid = true;
        String tempWorkSpace = "temp_" + workSpace;
        String isoSource = ISO_EXTRACTED_LOCATION + File.separatorChar + tempWorkSpace;
        String confLoc = "";
        String confFullPath = "";
        
        // Validation reads the AutoDetection file inside the extracted tree, so
        // extractInstallerISO must have run first. A missing file fails at once, and otherwise the
        // utility checks the file for the spec's find text.
        AutoDetection autoDetection = specObj.getDeployment().getBootImage().getAutoDetection();
        
        confLoc = autoDetection.getLocation();
        confFullPath = isoSource + File.separatorChar + confLoc;
        logger.info("configuration file :" + confFullPath);

        Path path = Paths.get(confFullPath);
        if (!path.toFile().exists()) {
            logger.info("configuration file not found :" + confFullPath);
            isValid = false;
            logger.info("validation failed");
        } else {
            logger.info("configuration file found, validating the content");
            // validate the content
            String KeywordText = specObj.getDeployment().getBootImage().getAutoDetection().getContent().getFindLine().getFindText();
            isValid = nonWindowsUtility.isValidISO(path, KeywordText);
            logger.info("configuration file found, validating the content completed");
        }

        logger.debug("exiting isValidDellISO method");
        return isValid;
    }


}
