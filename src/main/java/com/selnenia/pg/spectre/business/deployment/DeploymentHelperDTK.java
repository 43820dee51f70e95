/*
 * Copies the DTK tree bundled on the classpath into a per-UUID folder in the shared staging area,
 * and provides helpers for placing image and script files and for cleanup. extractISOFiles runs a
 * shell cp -rf from the resource directory deployment/dtk to extractDTK_<uuid>. The two private
 * copy helpers delegate to ISORebindDTKImpl and report success as a boolean. DeploymentHelper uses
 * the same staging folder, so the DTK-specific prefixes keep these names apart, and
 * DeploymentHelper.deleteDTKDirectory removes the folder created here.
 */
package com.selnenia.pg.spectre.business.deployment;

import com.selnenia.pg.tetris.business.common.CommonConstants;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;
import com.selnenia.pg.tetris.utilities.IssueCommands;

import java.io.File;
import java.io.IOException;

import org.apache.log4j.Logger;

/**
 * The <code>DeploymentHelperDTK</code> methods helpful for DTK deployment
 */
public class DeploymentHelperDTK {

    private static final Logger logger          = Logger.getLogger(DeploymentHelperDTK.class);

    private static final String PAYLOAD_DTK     = "payloadDTK_";
    private static final String EXTRACT_DTK     = "extractDTK_";
    private static final String MINIMAL_DTK     = "minimalDTK_";
    private static final String SOURCE_DTK      = "sourceDTK_";
    private static final String DD_IMAGE        = "dd_image";
    private static final String PAYLOAD         = "payload_";
    private static final String ISO_EXTENSION   = ".iso";
    
   /**
    * Synchronized on the class, so concurrent calls copy one at a time. Every failure is wrapped
    * as error 267119 with the cause's message. That includes a missing resource, which surfaces as
    * a NullPointerException, and a non-zero exit; unlike in DeploymentHelper, an incoming
    * RuntimeSpectreException is wrapped too.
    */
   public synchronized static void extractISOFiles(String strUUID) {
        try {
            // The URL's path is passed to cp as it is, so the copy works only when the resource is
            // a plain directory on disk.
            String dtkLocation = Thread.currentThread().getContextClassLoader().getResource("deployment/dtk").getPath();
            if (logger.isDebugEnabled()) {
                logger.debug("Calling extractISOFiles for : " + dtkLocation + " to staging location: " + getStagingFolder() + " with strUUID: " + strUUID);
            }
            
            String strExtract = EXTRACT_DTK + strUUID;
            String isoExtracted = getStagingFolder() + strExtract;
            String dtkExtractCmd = "cp -rf " + dtkLocation + " " + isoExtracted;
           
            if (logger.isDebugEnabled()) {
                logger.debug("Calling dtkExtractCmd command: " + dtkExtractCmd);
            }
            CommandResponse cmdResponse = IssueCommands.issueSystemCommand(dtkExtractCmd);
            // a return code other than "0" means the copy failed
            if(!cmdResponse.getReturnCode().equals("0")){
                // The command's return message becomes the exception message and therefore the
                // attribute of the 267119 error.
                throw new Exception(cmdResponse.getReturnMessage());
            }
            
            if (logger.isDebugEnabled()) {
                logger.debug("extractDTKFiles completed");
            }
            return;
           
        } catch (Exception e) {
            logger.debug("error calling extractDTKFiles: " + e.getMessage());
           RuntimeSpectreException exception = new RuntimeSpectreException();
           exception.setErrorID(267119);
           exception.addAttribute(e.getMessage());
           throw exception;            
        }
    }
    
    /**
     * Copies imagedd.bz2 and then imagedd.md5 between the given paths. If the first copy fails,
     * the second is skipped, and any exception is logged and reported as false.
     */
    private static boolean copyDDFilesDTK(String srcFilePath, String destFilePath) throws IOException {
    	try {
    		 ISORebind binder = new ISORebindDTKImpl();
             binder.copyDDFile(srcFilePath, destFilePath, "imagedd.bz2");
             binder.copyDDFile(srcFilePath, destFilePath, "imagedd.md5");
        } catch(Exception e) {
        	logger.error("Error in copyDDFilesDTK");
        	return false;
        }
        return true;
    }
    
    /**
     * Copies dell.py and then flashImage.py into isoExtracted, passing both the same host, network
     * and password values. As in copyDDFilesDTK, the first failure stops the sequence and yields
     * false.
     */
    private static boolean copyAdditionalDTKFile(String isoExtracted, String serviceTag,
                              String applianceIp, String isConfigureStatic, String hostIp, String hostname,
                              String macAddr, String flexAddress, boolean is12gMachine, int vLanId, String netmask,
                              String gateway, String preferredDNS, String alternateDNS, String rootpw) throws IOException {
    	try {
    		ISORebind binder = new ISORebindDTKImpl();
            binder.copyAddlFile("dell.py", isoExtracted, serviceTag, applianceIp, isConfigureStatic, hostIp, hostname, macAddr, flexAddress, is12gMachine, vLanId, netmask, gateway, preferredDNS, alternateDNS, rootpw);
            binder.copyAddlFile("flashImage.py", isoExtracted, serviceTag, applianceIp, isConfigureStatic, hostIp, hostname, macAddr, flexAddress, is12gMachine, vLanId, netmask, gateway, preferredDNS, alternateDNS, rootpw);
    	} catch(Exception e) {
    		logger.error("Error in copyAdditionalDTKFile: " + e.getMessage());
        	return false;
        }
        return true;
    }
   
    /**
     * isoName is relative to the staging folder and may name a file or a directory.
     */
    public static void deleteISOFile(String isoName) {      
        deleteDirectory(new File(getStagingFolder() + isoName));
    }
    
    /**
     * The sourceDTK_ prefix keeps this file distinct from DeploymentHelper's source_<uuid>.iso in
     * the same folder.
     */
    public static void deleteSourceISOFile(String strUUID) {    	
        deleteDirectory(new File(getStagingFolder() + SOURCE_DTK + strUUID + ISO_EXTENSION));
    }

    /**
     * Same recursive delete as in DeploymentHelper: child results are ignored, and the result is
     * that of deleting path itself. A missing path or an exception gives false.
     */
    public static boolean deleteDirectory(File path) {
        if (logger.isDebugEnabled()) {
            logger.debug("Deleting directory/file: " + path.getPath());
        }
        try {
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
            return path.delete();
        } catch (Exception e) {
            logger.error("Exception thrown while Deleting directory/file: " + path.getPath() + ".  Error is: " + e.getMessage() + " Error Type: "
                    + e.toString(), e);
            return false;
        }
    }

    /**
     * Returns true when anything already exists at the path; otherwise it returns the result of
     * mkdirs, which creates missing parents. Exceptions give false.
     */
    public static boolean createDirectory(String directories) {
        if (logger.isDebugEnabled()) {
            logger.debug("Creating directory/file: " + directories);
        }
        try {
            if (logger.isDebugEnabled()) {
                logger.debug("Entered create Directory: " + directories);
            }
            File dir = new File(directories);
            if (dir.exists()) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Directory: " + directories + " already exists");
                }
                return true;
            }

            return new File(directories).mkdirs();
        } catch (Exception e) {
            logger.error("Exception thrown while Creating directory/file: " + directories + ".  Error is: " + e.getMessage(), e);
            return false;
        }
    }

    /**
     * Must stay equal to DeploymentHelper.getStagingFolder, because deleteDTKDirectory there
     * removes the folders made here.
     */
    public static String getStagingFolder() {        
        return "/nfsstage" + CommonConstants.SLASH + "dell_plugin_extract/1/2/3/4" + CommonConstants.SLASH;
    }
}
