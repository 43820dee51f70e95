/*
 * Runs remote management commands against a host reached by DRACIP, port and credentials (reboot,
 * job status, firmware inventory, firmware update, job queue setup, job deletion) and copies
 * update files from HTTP or a CIFS/NFS share onto a CIFS/NFS share. Each command method builds one
 * command object, calls execute and casts the Object result to the expected type. Failures are
 * either wrapped in RuntimeSpectreException or passed to ExceptionUtilities.handleRuntimeSpectre
 * with a numeric error ID. enumerateSoftwareInventory and clearDeletedJobs reuse
 * enumerateUpdateJobs, and the hardware update reuses enumerateSoftwareInventory. The only shared
 * state is proxySetting, which HTTP downloads need to have been set first.
 */
package com.selnenia.pg.tetris.integration;

import com.selnenia.pg.spectre.business.common.URLConnectionMgr;
import com.selnenia.pg.tetris.business.update.HardwareUpdateRepository;
import com.selnenia.pg.spectre.common.protocol.command.wsman.DeleteJobCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateFirmwareInventory;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateJobs;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetJobStatusCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.HardwareUpdateCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.JobStatusCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.RebootCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.SetJobQueueCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.UpdateBaseCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.UpdateCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.update.UpdateFileInfo;
import com.selnenia.pg.spectre.common.protocol.entity.LifeCycleJob;
import com.selnenia.pg.spectre.common.protocol.entity.SoftwareIdentity;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.tetris.integration.remotefileshare.RemoteFile;
import com.selnenia.pg.tetris.integration.remotefileshare.RemoteFileShare;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;

import jcifs.smb.SmbAuthException;
import jcifs.smb.SmbException;

import org.apache.log4j.Logger;

public class HardwareUpdateDAO implements HardwareUpdateRepository {

	private static Logger logger = Logger.getLogger( HardwareUpdateDAO.class );
	/**
	 * Used only by downloadFile for HTTP(S) sources; it stays null until setProxySetting is
	 * called, so an HTTP download before that reaches the NullPointerException clause of
	 * downloadFile and is reported as 200254.
	 */
	private URLConnectionMgr proxySetting = null;
	
	@Override
	public String reboot(String DRACIP, String DRACPort, String DRACUser, String DRACPassword, boolean bCertCheck) {

		RebootCmd cmd = new RebootCmd (DRACIP, DRACPort, DRACUser, DRACPassword);

		String result = null;
		try	{
			// Any failure of the command, checked or unchecked, is rethrown wrapped in
			// RuntimeSpectreException so callers deal with one unchecked type; updateJobStatus,
			// the share-path update and getUpdateJobStatus follow the same pattern.
			result = cmd.execute();
		}
		catch(Exception e)	{
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			throw ex;
		}  

		return result;
	}
	
	@Override
	public List<LifeCycleJob> updateJobStatus(String DRACIP,
			String DRACPort, String DRACUser, String DRACPassword, String jobID, boolean bCertCheck) {
		
		 JobStatusCmd cmd = new JobStatusCmd(DRACIP, DRACPort, DRACUser, DRACPassword, jobID);

		List<LifeCycleJob> jobDetails;
		try
		{
			jobDetails = cmd.execute();
		}
		catch(Exception e)
		{
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			throw ex;
		}
		
		return jobDetails;
	}

	@Override
	public String update (String DRACIP, String DRACPort, String DRACUser,
			String DRACPassword, String filePath, String userName,
			String password, boolean bCertCheck) {
		
		String sJobID = null;
		try
		{
			UpdateCmd cmd = new UpdateCmd(DRACIP, DRACPort, DRACUser,
					DRACPassword, filePath, userName, password);
			sJobID = cmd.execute();
		}
		catch(Exception e)
		{
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			throw ex;
		}
		return sJobID;
	}

	@Override
	public String setupUpdateJobQueue (String DRACIP, String DRACPort,
			String DRACUser, String DRACPassword, List<String> jobIDs, boolean bCertCheck) {
		
		String jobQueueId;
		 try
		 {
			 SetJobQueueCmd cmd = new SetJobQueueCmd(DRACIP, DRACPort, DRACUser,
					 DRACPassword, jobIDs);
			 jobQueueId = cmd.execute();
		 }
		 catch(Exception e)
		 {
			 // Unlike the other command methods, a failure here is logged and reported through the
			 // handler with ID 200273, and if the handler returns normally the caller gets an
			 // empty string instead of a queue ID.
			 logger.error(e);
			 ExceptionUtilities.handleRuntimeSpectre(200273, new String[]{});
			 return "";
		 }
		return jobQueueId;
	}

	@Override
	public LifeCycleJob getUpdateJobStatus (String DRACIP, int DRACPort,
			String DRACUser, String DRACPassword, String jobID, boolean bCertCheck) {
		
		GetJobStatusCmd cmd = new GetJobStatusCmd(DRACIP, DRACPort,DRACUser, DRACPassword,
				jobID, bCertCheck);
	
		LifeCycleJob job = null;
		Object result = null;
		try
		{
			 // A null result leaves job null, so callers must handle a null return as well as an
			 // exception.
			 result = cmd.execute();
			if( result != null )
			job = (LifeCycleJob) result;
		}
		catch(Exception e)
		{
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			throw ex;
		}
		return job;
	}

	
	@Override
	public List<SoftwareIdentity> enumerateSoftwareInventory (String DRACIP,
			int DRACPort, String DRACUser, String DRACPassword, boolean bCertCheck) throws Exception {
		
		List<SoftwareIdentity> lstSoftwareInv = new ArrayList<SoftwareIdentity>();
		WSManBaseCommand cmd = new EnumerateFirmwareInventory(DRACIP, DRACPort, DRACUser, DRACPassword, bCertCheck);
	
		// Failures of the inventory enumeration itself are not caught and propagate through throws
		// Exception; only the scheduled-job overlay below is best-effort.
		Object result = cmd.execute();
		if( result != null )
			lstSoftwareInv = (List<SoftwareIdentity>)result;
		
		// Add the scheduled status if any to the inventory
		List<LifeCycleJob> jobs = null;
		try {
			jobs = enumerateUpdateJobs(DRACIP, DRACPort, DRACUser, DRACPassword, bCertCheck);
			
			for (LifeCycleJob job : jobs) {
				// This status comparison is case-sensitive, whereas clearDeletedJobs compares
				// statuses ignoring case.
				if(job.getJobStatus().equals ("Scheduled") ) {
					for (SoftwareIdentity identity : lstSoftwareInv) {
						// A job marks an identity when its lowercased name contains the identity's
						// lowercased instance ID, e.g. name "Update ABC-1" contains ID "abc-1",
						// and the identity is still Installed; the break means each scheduled job
						// relabels at most one identity, and a relabeled identity no longer
						// matches later jobs.
						if (job.getJobName().toLowerCase().contains(identity.getInstanceID ().toLowerCase () ) &&
								identity.getStatus().equals("Installed") ) {
							// this is where we add scheduled status
							identity.setJobIdIfScheduled(job.getInstanceID().trim());
							identity.setStatus ("Scheduled");
							break;
						}
					}
				}
			}
		} catch (Exception e) {
			// ignored; the job status is optional here
		}
			
		return lstSoftwareInv;
	}
	
	@Override
	public List<LifeCycleJob> enumerateUpdateJobs( String DRACIP, int DRACPort, String DRACUser, String DRACPassword, boolean bCertCheck) {
		
		 WSManBaseCommand cmd = new EnumerateJobs( DRACIP, DRACPort, DRACUser, 
				 DRACPassword, bCertCheck);
		
		 List < LifeCycleJob > jobs = null;
		 try
		 {
			 // The method returns null when the command returns null, or when execute fails and
			 // the handler call returns normally; callers iterate the list inside their own try
			 // blocks.
			 Object result = cmd.execute();
			if( result != null )
			jobs = (List<LifeCycleJob>)result;
		 }
		 catch( Exception e )
		 {
			 ExceptionUtilities.handleRuntimeSpectre(200272, new String[]{});
		 }
		return jobs;
	}
	
	
	@Override
	public String update(String DRACIP, int DRACPort, String DRACUser,
			String DRACPassword, UpdateFileInfo info,  boolean bCertCheck, List<LifeCycleJob> currentJobs) throws Exception {
	
		List<SoftwareIdentity> inventory = null;
		try {
			// An inventory failure is only logged as a warning, and the update proceeds with a
			// null inventory passed to HardwareUpdateCmd.
			inventory = enumerateSoftwareInventory( DRACIP, DRACPort, DRACUser, DRACPassword, bCertCheck);	
		} catch ( Exception e ) {
		    logger.warn(e.getMessage());		    
		}
		// The current jobs are set on the command after construction and must be in place before
		// execute runs.
		UpdateBaseCmd cmd = new HardwareUpdateCmd(DRACIP, DRACPort, DRACUser, DRACPassword, info, inventory, bCertCheck);
		((HardwareUpdateCmd)cmd).setCurrentJobs(currentJobs);
		Object result =  cmd.execute();
	
		// A null command result is turned into an empty string; otherwise the result's string form
		// is returned.
		if (result != null)
			return result.toString();
		else
			return "";
	}
	
	@Override
	public String downloadFileFromURLToSharedLocation(String url, String sharePath, String shareUser, String sharePassword, String shareDomain) throws MalformedURLException {
	
		// The file name is taken from the URL before any transfer; a null or empty name stops the
		// call with MalformedURLException and no attempt is made.
		String fileName = Utilities.getFileName(url);
		if( fileName == null || fileName.equals("") )
			throw new MalformedURLException( url );
		
		int retryCnt = 0;
		RuntimeSpectreException e = null;
		
    	// At most three attempts: failures on attempts one and two each wait 20 seconds and loop,
    	// and a failure on attempt three throws the last error without waiting. Only
    	// RuntimeSpectreException is caught, so a MalformedURLException from downloadFile leaves
    	// the loop at once.
    	while(true) {
    	try {
    		retryCnt++;
    		downloadFile(url, sharePath, fileName, shareUser, sharePassword, shareDomain);
    		break;
    	} catch( RuntimeSpectreException rse ) {
    		logger.debug("........ Failed downloaing file ......... " + url + ": Try = " + retryCnt);
    		logger.debug(rse,rse);
    		e = rse;
    		// these errors are not retried
    		if( rse.getErrorID() == 200262 || 
    			rse.getErrorID() == 200228 || 
    			rse.getErrorID() == 200008 ) {
    			throw e;
    		}	
    		
    		if( retryCnt < 3 ) {
    			try {
    				Thread.sleep(20000);
    			}catch (InterruptedException ex) {
    				// The interrupt flag is restored and the last download error, not the
    				// InterruptedException, is what the caller sees.
    				Thread.currentThread().interrupt();
    				throw e;
    			}catch (Exception ex) { /* Ignore */ }
    		}
    		if( retryCnt < 3 )
    			continue;
    		throw e;
    	}
    	}
    	
		// The returned path is the share path joined with the file name by a slash, e.g. share "S"
		// and file "fw.bin" give "S/fw.bin", even when the file already existed and nothing was
		// copied.
		sharePath = sharePath + "/" + fileName;
		
		return sharePath;
	}
	  
	private void downloadFile(String fileToDownloadURL, String fileToSaveSharePath, String fileToSaveName, String username, String password, String domain ) throws RuntimeSpectreException, MalformedURLException
    {
		
    	logger.debug("Downloading file " + fileToDownloadURL);
    	
		// The destination must be a non-empty CIFS or NFS path; HTTP destinations are rejected
		// before any stream is opened.
		if( fileToSaveSharePath == null || fileToSaveSharePath.isEmpty() ) throw new MalformedURLException();
    	if( ! (SpectreUtils.isCIFSPath( fileToSaveSharePath ) || SpectreUtils.isNFSPath(fileToSaveSharePath)) )
    		throw new MalformedURLException(fileToSaveSharePath);
    	
    	InputStream inputStream = null;
    	RemoteFile sFile = null;
    	OutputStream outputStream = null;
    	String path = null;
    	boolean deleteFlag = false;
    	try {
    		logger.debug( "Creating a read stream with the remote file: " + fileToDownloadURL);
    		
    		// if remote file share
    		if(SpectreUtils.isCIFSPath(fileToDownloadURL) || SpectreUtils.isNFSPath(fileToDownloadURL) )  {
    			// The share of a source on CIFS or NFS is the URL up to the last occurrence of
    			// the file name, so a directory name that contains the file name is kept.
    			String share = fileToDownloadURL.substring(0, fileToDownloadURL.lastIndexOf(fileToSaveName));
    			// For a share source the file name is passed separately from the share part
    			// computed above, so the two together must still address the source file.
    			RemoteFile inputFile =  RemoteFileShare.connectToRemoteShare(share, domain, username, password, fileToSaveName, null, false);
    			if( inputFile != null )
    				inputStream = inputFile.getInputStream();
    		} else {// http -- https
    			
    			inputStream = proxySetting.connectToURL(fileToDownloadURL);
    		}
    		
    		if( inputStream == null )
    			ExceptionUtilities.handleRuntimeSpectre(200121, new String[]{fileToSaveSharePath});
    		
			logger.debug( "Successfully created the read stream with the remote file: " + fileToDownloadURL);
			
    		try {
    			// The destination is opened after the source stream exists, so a failure here
    			// reaches the finally block with the input stream still to close.
    			sFile = RemoteFileShare.connectToRemoteShare(fileToSaveSharePath, domain, username, password, fileToSaveName, null, true);
    		} catch( RuntimeSpectreException rse ) {
    		
        		// Destination open errors are remapped: a message mentioning UnknownHostException
        		// goes to 200262, IDs 200228 and 200011 to 200228, 200121 to 200254 with the share
        		// path, and any other ID is rethrown unchanged.
        		String message = rse.getMessage();
        		if( message != null && message.contains("UnknownHostException") ) {
        			ExceptionUtilities.handleRuntimeSpectre(200262, new String[]{});
        		}
        		if( rse.getErrorID() == 200228 || rse.getErrorID() == 200011 ) {
        			ExceptionUtilities.handleRuntimeSpectre(200228, new String[]{});      		
        		}
        		else if( rse.getErrorID() == 200121 ) {
        			ExceptionUtilities.handleRuntimeSpectre(200254, new String[]{fileToSaveSharePath});
        		}
        		else throw rse;
    		}
    		
    		if( sFile == null ){
    			logger.debug("Unable to open the remote share for writing");
        		ExceptionUtilities.handleRuntimeSpectre(200254, new String[]{fileToSaveSharePath});
    		}
    		
    		// the file is already on the share
    		if(sFile.exists()) {
    			// Returning here leaves deleteFlag false, so finally closes the input stream but
    			// keeps the existing file untouched.
    			return;
    		}

    		outputStream = sFile.getOutputStream();
    		
    		if( ! sFile.canWrite() ) {
	    		logger.debug( "Unable to open the remote share for writing");
	    		ExceptionUtilities.handleRuntimeSpectre(200262, new String[]{});
    		}
    		
    		logger.debug( "The smb stream is open");
    		logger.debug( "Started copying remote file to: " + path);
    		int cnt = 0;
    		int totalBytes = 0;
    		// Copies in 8192-byte chunks until read returns 0 or -1; a 20000-byte file takes reads
    		// of 8192, 8192 and 3616, then one read of -1 ends the loop with totalBytes 20000.
    		byte[] buffer = new byte[8192];
    		while (true) {
    			try {
    				cnt = inputStream.read( buffer );
    				// At end of stream read returns -1, which is not added to totalBytes.
    				if( cnt > 0 ) totalBytes += cnt;
    			} catch( IOException e ) {
    				// Read and write failures are rethrown with "Read Error" or "Write Error"
    				// appended to the message so the IOException clause below can tell them apart.
    				throw new IOException (e.getMessage() + ", Read Error", e);
    			}
    			if( cnt <= 0 ) break;
    			try {
					outputStream.write( buffer, 0, cnt );
				} catch (IOException e) {
					logger.debug(e, e);
					throw new IOException (e.getMessage() + ", Write Error", e);
				}
    		}
    		logger.debug("Total Bytes read for file: "+  totalBytes);
    		logger.debug( "Suucessfully copied the file to path: " + path);
    		
    	} catch( MalformedURLException e ) {
    		// MalformedURLException and FileNotFoundException are subclasses of IOException and
    		// SmbAuthException extends SmbException, so these clauses must stay above their
    		// parents; this one rethrows without setting deleteFlag.
    		logger.debug( "Invalid Path to the remote file");
    		throw e;
    	} catch( SmbAuthException sae ) {
    		// deleteFlag asks finally to remove a partly written destination file; it is set for
    		// every failure here except malformed paths and SecurityException.
    		deleteFlag = true;
    		logger.debug( "Authrorization Failure");
        	ExceptionUtilities.handleRuntimeSpectre(200228, new String[]{});
        	
        } catch (SmbException e) {
        	deleteFlag = true;
        	ExceptionUtilities.handleRuntimeSpectre(200254, new String[]{fileToSaveSharePath});
        } catch( SecurityException se ) {
        	
        	ExceptionUtilities.handleRuntimeSpectre(200228, new String[]{});
    	} catch( FileNotFoundException fe ) {
    		deleteFlag = true;
    		ExceptionUtilities.handleRuntimeSpectre(200255, new String[]{});
    	} catch( IOException e ) {
    		deleteFlag = true;
    		if( e.getMessage() != null ) {
	    		// "Read" is checked before "Write", and a message with neither, or a null message,
	    		// maps to 200258.
	    		if( e.getMessage().contains("Read") )  
	    			ExceptionUtilities.handleRuntimeSpectre(200256, new String[]{});
	    		else if( e.getMessage().contains("Write") )
	    			ExceptionUtilities.handleRuntimeSpectre(200257, new String[]{});
	    		else ExceptionUtilities.handleRuntimeSpectre(200258, new String[]{});
    		} else ExceptionUtilities.handleRuntimeSpectre(200258, new String[]{});
    	} catch( NullPointerException e ) {
    		deleteFlag = true;
    		ExceptionUtilities.handleRuntimeSpectre(200254, new String[]{});
    	} catch( RuntimeSpectreException rse ) {
    		// Errors already raised as RuntimeSpectreException inside the try, including those
    		// from the handler calls above, pass through with their ID, which the retry loop in
    		// downloadFileFromURLToSharedLocation checks.
    		deleteFlag = true;
    		throw rse;
    	} catch( Exception ex ) {
    		deleteFlag = true;
    		ExceptionUtilities.handleRuntimeSpectre(200263, new String[]{});
    	} finally {
    		// Close failures are swallowed so cleanup never replaces the exception already in
    		// flight.
    		if (inputStream != null) {
        		try {
        			inputStream.close();
        		} catch (IOException e) {}
        	}

        	if (outputStream != null) {
        		try {
        			outputStream.close();
        		} catch (IOException e) {}
        	}
        	
        	try {
        		// The destination is deleted only when a failure was flagged and the file exists;
        		// any error from the existence check or delete is logged rather than thrown.
        		if( deleteFlag && sFile!=null && sFile.exists() ) {
        			sFile.deleteFileQuietly();
        		}
        	} catch( Exception e ) {
        		logger.error(e, e);
        	}
        }
    }

	/**
	 * @return the proxySetting
	 */
	public URLConnectionMgr getProxySetting() {
		return proxySetting;
	}

	/**
	 * @param proxySetting the proxySetting to set
	 */
	public void setProxySetting(URLConnectionMgr proxySetting) {
		this.proxySetting = proxySetting;
	}

	@Override
    public void clearDeletedJobs(String DRACIP, int DRACPort, String DRACUser, 
    		String DRACPassword, boolean bCertCheck) {
		
		try {
			
			// Removes every job whose status is Failed or Completed in any letter case; nothing is
			// thrown to the caller, and an enumeration failure, including a null job list, is only
			// logged.
			List<LifeCycleJob> jobs = enumerateUpdateJobs(DRACIP, DRACPort, DRACUser, DRACPassword, bCertCheck);
		
			DeleteJobCmd delCmd = null;
			for (LifeCycleJob job : jobs) {
				if (job.getJobStatus().equalsIgnoreCase("Failed") || 
						job.getJobStatus().equalsIgnoreCase("Completed") ) {
					try {
						delCmd = new DeleteJobCmd(DRACIP, DRACUser, DRACPassword, bCertCheck, job.getInstanceID());
						delCmd.setDeleteAnyJob(true);
						delCmd.execute();
					} catch (Exception e) {
						// A failed delete is logged with the job's instance ID and the loop
						// continues with the remaining jobs.
						logger.error("Failed to delete the job from iDRAC queue: " + job.getInstanceID());
						logger.error(e,e);
					}
				}
			}
		} catch (Exception e) {
			logger.error("Unable to enumerate the jobs queue to delete the jobs");
			logger.error(e,e);
		}
	}

}
