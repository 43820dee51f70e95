/*
 * Copies a deployment ISO from a remote share into a local staging folder, unpacks it, and
 * provides the cleanup steps for what a run leaves behind. extractISOFiles has copyISOFile fetch
 * the image as source_<uuid>.iso, creates extract_<uuid> and payload_<uuid> beside it, and passes
 * all three paths to ISOExtractorImpl. Every path is the staging folder plus a prefix and the
 * caller's UUID, so cleanup must be given the same UUID. Failures surface as
 * RuntimeSpectreException carrying an error ID.
 */
package com.selnenia.pg.spectre.business.deployment;

import com.selnenia.pg.spectre.business.task.deployment.DeploymentGroupTask;
import com.selnenia.pg.tetris.business.common.CommonConstants;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.tetris.integration.remotefileshare.RemoteFile;
import com.selnenia.pg.tetris.integration.remotefileshare.RemoteFileShare;

import java.io.File;

import org.apache.log4j.Logger;

/**
 * The <code>DeploymentHelper</code> methods helpful for deployment
 */
public class DeploymentHelper {

    private static final Logger logger          = Logger.getLogger(DeploymentHelper.class);

    /**
     * Each run's folders and files are one of these prefixes followed by its UUID, so distinct
     * UUIDs keep concurrent runs apart.
     */
    private static final String PAYLOAD         = "payload_";
    private static final String EXTRACT         = "extract_";
    /**
     * Same extract prefix that DeploymentHelperDTK uses, which lets deleteDTKDirectory remove that
     * class's folder.
     */
    private static final String EXTRACT_DTK     = "extractDTK_";
    private static final String MINIMAL         = "minimal_";
    private static final String SOURCE          = "source_";
    private static final String ISO_EXTENSION   = ".iso";

    /**
     * Returns the image type reported by the extractor. domain, username and pwd are used only to
     * reach the remote share. With strUUID "abc" a run leaves source_abc.iso, extract_abc and
     * payload_abc in the staging folder, and nothing here removes them, even on failure.
     */
    public static DeploymentGroupTask.DeploymentISOType extractISOFiles(String isoLocation, String domain, String username, String pwd, String strUUID) {
        try {
            if (logger.isDebugEnabled()) {
                logger.debug("Calling extractISOFiles for iso file: " + isoLocation + " to staging location: " + getStagingFolder() + " with strUUID: " + strUUID);
            }
            // copy the iso into the staging folder under a generic name
            String filename = copyISOFile(isoLocation, strUUID, domain, username, pwd);
            logger.debug("copy completed for: " + filename);
            String strPayload = PAYLOAD + strUUID;
            String strExtract = EXTRACT + strUUID;
            String isoExtracted = getStagingFolder() + strExtract;
            String isoPayload = getStagingFolder() + strPayload;

            // createDirectory also returns true when the path already exists, so a reused UUID
            // proceeds into the old folders instead of failing.
            if (!DeploymentHelper.createDirectory(isoExtracted)) {
                logger.error("Error creating directory: " + isoExtracted);
                throw new RuntimeException("Error creating directory: " + isoExtracted);
            }

            if (!DeploymentHelper.createDirectory(isoPayload)) {
                logger.error("Error creating directory: " + isoPayload);
                throw new RuntimeException("Error creating directory: " + isoPayload);
            }

            String isoFile = getStagingFolder() + filename;

            ISOExtractor extractor = new ISOExtractorImpl();
            if (logger.isDebugEnabled()) {
                logger.debug("Calling extractFilesFromISO for file: " + isoFile);
            }
            DeploymentGroupTask.DeploymentISOType bESX = extractor.extractFilesFromISO(isoFile, isoExtracted, isoPayload);

            if (logger.isDebugEnabled()) {
                logger.debug("extractFilesFromISO completed");
            }
           
            return bESX;
        } catch (Exception e) {
            logger.debug("error calling extractISOFiles: " + e.getMessage());
           // Errors that already carry an ID, such as 267204 from copyISOFile, pass through
           // unchanged; anything else, including the RuntimeExceptions from directory creation, is
           // wrapped as 267119 with its message.
           if (e instanceof RuntimeSpectreException) {
        	   throw (RuntimeSpectreException)e;
           }
           RuntimeSpectreException exception = new RuntimeSpectreException();
           exception.setErrorID(267119);
           exception.addAttribute(e.getMessage());
           throw exception;            
        }

    }
    
    /**
     * Splits the location at its last slash into share URL and file name, connects with the given
     * credentials, and copies the file into the staging folder as source_<uuid>.iso, returning
     * that name.
     */
    private static String copyISOFile(String isoLocation, String strUUID, String domain, String username, String pwd) throws Exception {
    	logger.debug("Entered copyISOFile");
    	RemoteFile srcISO = null;
    	try {
    		 // Separators are normalized only for searching; replacing one character with one
    		 // keeps the length, so the index is valid in the original string. For
    		 // "\\host\share\a.iso" the url is "\\host\share" and the filename "a.iso". A location
    		 // with no slash of either kind gives index -1, and the substring then throws, which
    		 // ends as 267204.
    		 String isoLoc = isoLocation.replace("\\", "/");
    		 String url = isoLocation.substring(0, isoLoc.lastIndexOf("/"));
    		 logger.debug("URL is: " + url);
    		 String filename = isoLocation.substring(isoLoc .lastIndexOf("/") + 1);
    		 logger.debug("Source filename is: " + filename);
  	        // get the source iso
    		 srcISO = RemoteFileShare.connectToRemoteShare(url, domain, username, pwd, filename, null, false);
  	        logger.debug("creating destination location is: " + getStagingFolder());
  	        // create a new directory
  	        if (!createDirectory(getStagingFolder())) {
  	            logger.error("Error creating directory: " + getStagingFolder());
  	            throw new RuntimeException("Error creating directory: " + getStagingFolder());
  	        }

  	    	String destFile = SOURCE + strUUID + ISO_EXTENSION;
  	        logger.debug("copy iso file to staging folder: " + getStagingFolder() + destFile);
  	        // copy to the staging location
  	        RemoteFileShare.getFile(srcISO, getStagingFolder() + destFile);
  	        return destFile;
    	} catch (Exception e) {
    		 RuntimeSpectreException exception = new RuntimeSpectreException();
  	        exception.setErrorID(267204);
  	        exception.addAttribute(isoLocation);
  	        throw exception;
  	  } finally {
  		  logger.debug("closing the path");
  		  // Runs on success and failure alike; srcISO is still null if the connection attempt
  		  // failed.
  		  Utilities.closeStreamQuietly(srcISO);  		
  	  }
    }
    
    /**
     * isoName is relative to the staging folder and may name a file or a directory.
     */
    public static void deleteISOFile(String isoName) {      
        deleteDirectory(new File(getStagingFolder() + isoName));
    }
    
    public static void deleteSourceISOFile(String strUUID) {    	
        deleteDirectory(new File(getStagingFolder() + SOURCE + strUUID + ISO_EXTENSION));
    }

    /**
     * Removes the extract and payload folders that a run for this UUID created; the staged source
     * ISO needs a separate deleteSourceISOFile call.
     */
    public static void deleteDirectory(String strUUID) {

        String strPayload = PAYLOAD + strUUID;
        String strExtract = EXTRACT + strUUID;
        String isoExtracted = getStagingFolder() + strExtract;
        String isoPayload = getStagingFolder() + strPayload;

        deleteDirectory(new File(isoExtracted));
        deleteDirectory(new File(isoPayload));

        new File(isoExtracted).delete();
        if(logger.isDebugEnabled()) {
        	 logger.debug("Deleted: " + isoExtracted);
        }
       
        new File(isoPayload).delete();
         if(logger.isDebugEnabled()) {
        	 logger.debug("Deleted: " + isoPayload);
         }
    }
    
    public static void deleteDTKDirectory(String strUUID) {    	
        String strExtract = EXTRACT_DTK + strUUID;
        String isoExtracted = getStagingFolder() + strExtract;

        deleteDirectory(new File(isoExtracted));

        new File(isoExtracted).delete();
        if(logger.isDebugEnabled()) {
        	 logger.debug("Deleted: " + isoExtracted);
        }
       
    }

    /**
     * Recursively removes a file or tree. Child delete results are ignored, so the result is only
     * that of deleting path itself, which fails if any child remained. A missing path also gives
     * false. Exceptions are logged and returned as false.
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
     * Creates the directory and any missing parents. Returns true if anything already exists at
     * the path, even a plain file, and false if mkdirs fails or throws.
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
     * The same location is used by DeploymentHelperDTK. It ends with a separator so callers append
     * names directly.
     */
    public static String getStagingFolder() {        
        return "/nfsstage" + CommonConstants.SLASH + "dell_plugin_extract/1/2/3/4" + CommonConstants.SLASH;
    }
}
