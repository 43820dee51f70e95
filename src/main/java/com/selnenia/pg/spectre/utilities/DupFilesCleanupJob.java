/*
 * Deletes old installer files from a fixed staging folder while sparing any file still needed by a
 * pending firmware update. It first collects the file names of update entries with status "new" or
 * "downloading" across all injected update jobs. It then walks the folder newest-first, adding up
 * the sizes of files whose names contain ".exe". Once that running total reaches maxSizeToCheck,
 * each older file not in the pending set is deleted, until the deleted total exceeds sizeToDelete.
 */
package com.selnenia.pg.spectre.utilities;

import com.selnenia.pg.spectre.business.update.entity.UpdateInfo;
import com.selnenia.pg.spectre.business.update.entity.UpdateJob;
import com.selnenia.pg.spectre.commons.utilities.Utilities;

import java.io.File;
import java.net.MalformedURLException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.quartz.InterruptableJob;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.UnableToInterruptJobException;
import org.springframework.scheduling.quartz.QuartzJobBean;

public class DupFilesCleanupJob extends QuartzJobBean implements InterruptableJob {
    
    private static Logger logger = Logger.getLogger(DupFilesCleanupJob.class);
    
    /**
     * Bytes of the newest .exe files that are kept before deletion starts; with the default 0,
     * even the first .exe file is a candidate.
     */
    private long maxSizeToCheck = 0;
    
    public long getMaxSizeToCheck() {
        return maxSizeToCheck;
    }

    public void setMaxSizeToCheck(long maxSizeToCheck) {
        this.maxSizeToCheck = maxSizeToCheck;
    }

	public long getSizeToDelete() {
		return sizeToDelete;
	}

	public void setSizeToDelete(long sizeToDelete) {
		this.sizeToDelete = sizeToDelete;
	}

	/**
	 * Deletion budget in bytes. Deleting continues while the deleted total is at or below this
	 * value, so the last deletion can overshoot it: with a budget of 100 and two 60-byte files,
	 * both are deleted for a total of 120.
	 */
	private long sizeToDelete = 0;
	
	/**
	 * Must be injected before the job runs; only its values are read.
	 */
	private HashMap<String, UpdateJob> firmwareUpdateJobs;

	public HashMap<String, UpdateJob> getFirmwareUpdateJobs() {
		return firmwareUpdateJobs;
	}

	public void setFirmwareUpdateJobs(HashMap<String, UpdateJob> firmwareUpdateJobs) {
		this.firmwareUpdateJobs = firmwareUpdateJobs;
	}

	@Override
	protected void executeInternal(
			JobExecutionContext context)
			throws JobExecutionException {

		logger.info("Started Executing the DUP Files Cleanup Job");

		// Compared with bare file names from the folder, so matches are case-sensitive and exact
		// after trimming.
		HashSet<String> dupsInProcess = new HashSet<String>();

		Iterator<UpdateJob> iterator = firmwareUpdateJobs.values().iterator();

		while (iterator.hasNext()) {
			UpdateJob job = iterator.next();

			for (UpdateInfo updateInfo : job.getUpdateInfo()) {
				try {
					String fileName = Utilities.getFileName(updateInfo.getSourceFile());
					
					if (updateInfo.getStatus().equalsIgnoreCase(
							"new")
							|| updateInfo.getStatus().equalsIgnoreCase(
									"downloading")) {
						dupsInProcess.add(fileName.trim());
					}
				} catch (MalformedURLException e) {
					// Entries with a malformed source URL are skipped and only logged.
					logger.debug(e);
				}

			}
		}
		
		try
		{
			logger.info("Connecting to the staging folder");
			File stagingFolder = new File("/nfsstage/repository");
			if(stagingFolder.isDirectory())
			{
				logger.info("Connected to the folder");
				long size = stagingFolder.length();
				if(size > 0)
				{
					logger.info("Size to check in Bytes = " + this.maxSizeToCheck);
					logger.info("Size to delete in Bytes = " + this.sizeToDelete);
					// Newest first, so the newest files fill the kept total and only older files
					// become candidates.
					File [] files = dirListByDescendingDate(stagingFolder);
					if(files != null)
					{
						long deletedSize = 0;
						long sizeToCheck = 0;
						for(File file: files)
						{
							// Matches ".exe" anywhere in the name, ignoring case.
							if(file.getName().toLowerCase().contains(".exe"))
							{
								long fileSize = file.length();
								sizeToCheck = sizeToCheck + fileSize;
								logger.info("Current File: " + file.getName() + ", Size in Bytes = " + fileSize);
								logger.info("Current Size to Check for Cleanup in Bytes = " + sizeToCheck);
								// With maxSizeToCheck 500 and files of 200 bytes each, the totals
								// run 200, 400, 600, so only the third file onward can be deleted.
								if(sizeToCheck >= this.maxSizeToCheck)
								{
									// Once the budget is exceeded, later files are still summed
									// and logged but not deleted.
									if(deletedSize > this.sizeToDelete)
										continue;
									if(!dupsInProcess.contains(file.getName()))
									{
										logger.info("Trying Deleting the File = " + file.getName());
										try
										{
											file.delete();
											deletedSize = deletedSize + fileSize;
											logger.info("File: " + file.getName() + " Successfully deleted");
										}
										catch(Exception ex)
										{
											logger.debug("Failed to delete file, it could be opened by some other process");
											logger.debug(ex);
										}
									}
								}
								else
								{
									logger.info("Size is not exceeding the limit");
								}
							}
						}
					}

				}
			}
		}
		catch(Exception ex)
		{
			// Any failure during the scan is only logged at debug level, so the job itself never
			// fails from here.
			logger.debug(ex);
		}
		
	}
	
	/**
	 * Interrupt requests have no effect; a running scan completes.
	 */
	@Override
	public void interrupt() throws UnableToInterruptJobException {
	}

	 /**
	  * Sorts the folder's entries by last-modified time, oldest first; returns null for a
	  * non-directory.
	  */
	 static File[] dirListByAscendingDate(File folder) {
	        if (!folder.isDirectory()) {
	            return null;
	        }

	        // create your own date-based comparator for ascending order:
	        Comparator comp = new Comparator() {
	            public int compare(Object o1, Object o2) { 
	                Long l1 = new Long(((File)o1).lastModified());
	                Long l2 = new Long(((File)o2).lastModified());
	                return l1.compareTo(l2); 
	            }
	        };       

	        File[] files = folder.listFiles();
	        Arrays.sort(files, comp);
	        return files;
	 }
	 
	 static File[] dirListByDescendingDate(File folder) {
	        if (!folder.isDirectory()) {
	            return null;
	        }

	        // create your own date-based comparator for descending order:
	        Comparator comp = new Comparator() {
	            public int compare(Object o1, Object o2) { 
	                // Swapping the operands reverses the ascending order, giving newest first.
	                Long l1 = new Long(((File)o2).lastModified());
	                Long l2 = new Long(((File)o1).lastModified());
	                return l1.compareTo(l2); 
	            }
	        };       

	        File[] files = folder.listFiles();
	        Arrays.sort(files, comp);
	        return files;
	 }
}
