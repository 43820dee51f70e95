/*
 * Restores the database and a directory tree from a backup share. restoreDatabase checks a fixed
 * dump path and delegates to RestoreDAO. It switches the scheduler triggers off after a "true"
 * result and back on after a failure. restoreJson walks a fixed remote folder breadth-first
 * through copyJson and copies it into the same local path with writeFile. isWithinDir bounds each
 * destination, and checkAndUpdateFilePermm widens permissions on toapp/json entries.
 * issueSystemCommand separately runs a command and captures its output and exit code.
 */
package com.selnenia.pg.spectre.business.backuprestore;

import com.selnenia.pg.spectre.integration.RestoreDAO;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;
import com.selnenia.pg.tetris.integration.remotefileshare.RemoteFile;
import com.selnenia.pg.tetris.integration.remotefileshare.RemoteFileShare;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.TaskSchedulerEndPoint;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class RestoreServiceImpl implements RestoreService {
    private static final Logger log = Logger
            .getLogger(RestoreServiceImpl.class);

	
	@Autowired
	private TaskSchedulerEndPoint tsep;
	@Autowired
	private RestoreDAO restoreDAO;
	@Autowired
	private BackupRestoreRepository backupRestoreDAO;
	
	public TaskSchedulerEndPoint getTsep() {
		return tsep;
	}

	public void setTsep(TaskSchedulerEndPoint tsep) {
		this.tsep = tsep;
	}
	
	public RestoreDAO getrestoreDAO() {
		return restoreDAO;
	}

	public void setrestoreDAO(RestoreDAO restoreDAO) {
		this.restoreDAO = restoreDAO;
	}

	@Override
	public String restoreDatabase(String backupShareIp, String primaryMSFqdn) {
		
		String statusRestore = "false";
	
		// Only a fixed dump path on the given host is validated, with empty credentials; "share1"
		// gives "share1:/nfsstage/backup/spectreDB_full.dump".
		String backupFilePath = backupShareIp+":/nfsstage/backup/spectreDB_full.dump";
		if (SpectreUtils.isValidPath(backupFilePath,"","", "")) {

			try {
				statusRestore = restoreDAO.restoreDatabase(backupShareIp, primaryMSFqdn);
				// A case-insensitive "true" turns the triggers off; any other string is returned
				// as is with the triggers untouched.
				if(statusRestore.equalsIgnoreCase("true")){
					tsep.turnOffSchedulerTriggers();

				}
				
			} catch (Exception e) {
				
				// On any failure the triggers are turned back on and the exception is rethrown. No
				// throws clause is needed because the try body throws only unchecked exceptions.
				tsep.turnOnSchedulerTriggers();
				log.info("came here inside initial excep >>\n"+e);
				throw e;
			}

		} else {
			ExceptionUtilities.handleInvalidArgs("INVALID_PATH");
		}
		
		
		
		log.info("statusRestorestatusRestore in impl method>>\n"+statusRestore);
		return statusRestore;
	}
	
    @Override
	public String restoreJson(String backupFileIP){
		
    	String statusRestore = "false";
		log.info("Restore JSON data begins  \n");
		// Remote and local roots share one path. Any exception from connecting or copying is
		// logged and yields "false".
		String path = backupFileIP+":"+"/usr/share/tomcatTejas/lclogs/";
		String destPath = "/usr/share/tomcatTejas/lclogs/";
		log.info("from path:"+path);
		log.info("destpath :"+destPath );
		List<RemoteFile> rfiles = null;
		try {
			rfiles = RemoteFileShare.connectToRemoteShareFolder(path, "", "", "", null, true,"",null);
			
			log.info("connected to remote share");
			copyJson(rfiles, destPath);
			
			log.info("nfs file copied");
			statusRestore = "true";
			
		}catch(Exception e){
			log.error("## Error in json file copy: "+e);
		}
		
		log.info("Restore JSON data End");
		return statusRestore;
	}
   	private void checkAndUpdateFilePermm(String file,boolean isFile){
		try {
		 // Only paths containing toapp/json get rwxrwxrwx, and a failure is only logged.
		 if (file.contains("toapp/json")){
		  if(isFile)
		  {
		   // file paths carry a trailing slash, strip it for files
		   String filewithoutslash=file.substring(0,file.length()-1); 
		   Files.setPosixFilePermissions(Paths.get(filewithoutslash), PosixFilePermissions.fromString("rwxrwxrwx"));
		  }else {
		  Files.setPosixFilePermissions(Paths.get(file), PosixFilePermissions.fromString("rwxrwxrwx"));
		  }
		 }
		 } catch (Exception ex) {
		  log.info("Exception in executing perm command");
		 }
		 }
	   	private void copyJson(List<RemoteFile> rfiles, String parentDir) throws Exception {
		
		log.info("Entering copyJson");
		// Null or empty input copies nothing. Otherwise only the first entry seeds the walk,
		// placed at parentDir plus its name and a slash.
		if (rfiles == null || rfiles.size() == 0)
			return;
		
		// breadth-first walk of the remote tree, null marks the end of a level
		Queue<QNode> rFileQueue = new LinkedList<QNode>();
		String tempPath=parentDir +rfiles.get(0).getName()+"/";
		rFileQueue.add(new QNode(rfiles.get(0), tempPath));
		// Trace: [root, null]; root's children a and b are queued, giving [null, a, b]. Removing
		// null with a at the head re-adds it, giving [a, b, null]. The loop ends when a removed
		// null leaves the queue empty.
		rFileQueue.add(null);
		while(!rFileQueue.isEmpty()) {
			QNode node = rFileQueue.remove();
			if(node != null) {
				// An entry whose normalized destination leaves parentDir is skipped along with its
				// subtree, since its children are never queued.
				if(!isWithinDir(parentDir, node.destDir)) {
					log.info("skipping entry outside destination:"+node.destDir);
				} else if(node.rFile.isFile())	{
					log.info("writing file:"+node.destDir );
					writeFile(node.rFile, node.destDir,true);
					checkAndUpdateFilePermm(node.destDir,true);
				} else if(node.rFile.isDirectory() && !node.destDir.contains("mg/DellManagementPacks/")) {
					log.info("writing file:"+node.destDir );
				writeFile(node.rFile, node.destDir,false);
				checkAndUpdateFilePermm(node.destDir,false);
					// A child's destination is the parent's plus its name and a slash, so every
					// destDir ends in "/".
					for(RemoteFile rf : node.rFile.listFiles()) {
						rFileQueue.add(new QNode(rf, node.destDir + rf.getName() +"/"));
					}
				}
			} else if(!rFileQueue.isEmpty() && rFileQueue.peek() != null) {
				//we are at the end of the current "level" but there are more levels to process
				rFileQueue.add(null);
			}
		}
		log.info("Exiting copyjosn");
	}
	/**
	 * Compares whole path elements after normalizing: base /a/lclogs holds /a/lclogs/x but not
	 * /a/lclogs/../x, which becomes /a/x, nor /a/lclogsX.
	 */
	private static boolean isWithinDir(String baseDir, String path) {
		Path base = Paths.get(baseDir).toAbsolutePath().normalize();
		Path target = Paths.get(path).toAbsolutePath().normalize();
		return target.startsWith(base);
	}
	private void writeFile(RemoteFile rfile, String destPath,boolean isFile){
		try{
			File destFile = new File(destPath );
			if(isFile) {
				// The remote stream must be a FileInputStream, or the cast fails. That failure,
				// like every failure here, is rethrown as a RuntimeException that ends copyJson.
				try (FileInputStream inStream = (FileInputStream) rfile.getInputStream();
				FileOutputStream outStream = new FileOutputStream(destFile)) {
	            byte[] buffer = new byte[1024];
	            int l;
	            while ((l = inStream.read(buffer)) > 0) {
	                outStream.write(buffer, 0, l);
	            }
				}
			} else {
				// mkdir makes one level and its result is ignored, so an existing directory is
				// fine; the breadth-first order has already created the parent.
				destFile.mkdir();
			}
			destFile= null;
		} catch(Exception e)
		{
		log.info("Exception  in writing file:"+e);
		e.printStackTrace();
		throw new RuntimeException(e);
		}
	}
	
	/**
	 * Static and synchronized on the class, so one command runs at a time, and Runtime.exec splits
	 * the string on whitespace without a shell. The code stays "-1" unless the process and its
	 * standard output are obtained; standard error is not read.
	 */
	public static synchronized CommandResponse issueSystemCommand(String command) throws Exception {

		String ERROR_CODE = "-1";
	    Process process = null;
	    CommandResponse response = new CommandResponse();
	    response.setReturnCode(ERROR_CODE);
	    response.setReturnMessage("");

	    try {
	      if(log.isDebugEnabled())
	        log.debug("Entering System command " );

	      Runtime runtime = Runtime.getRuntime();

	      if (runtime != null) {
	        log.info("++++++++++++++ Got the runtime +++++++++++++++++");
	        log.info("++++++++++ Lets execute system command +++++++++");

	        process = runtime.exec(command);

	        log.info("+++++++++++ System Command Executed ++++++++++++");

	        if (process != null) {

	          log.info("++++++++++ Got the process object ++++++++++");

	          BufferedReader reader =
	              new BufferedReader(new InputStreamReader(process.getInputStream()));

	          if (reader != null) {

	            log.info("++++++++ Got the output stream +++++++++");


	            StringBuilder output = new StringBuilder("");

	            String line = null;

	            // readLine drops line breaks, so lines "a" and "b" are stored as "ab".
	            while ((line = reader.readLine()) != null)
	              output.append(line);

	            Utilities.closeStreamQuietly(reader);

	            // Waits only after standard output is drained, then records the exit value as a
	            // string, e.g. "0".
	            process.waitFor();

	            response.setReturnMessage(output.toString());

	            response.setReturnCode(Integer.toString(process.exitValue()));

	          }
	          else
	            log.error("System command: Unable to get BufferedReader from process object.");
	        }
	        else
	          log.error("System command: Unable to get prcess object from runtime.exec().");

	      }
	      else
	        log.error("System command: Unable to get java Runtime.");

	    } catch (Exception e) {
	    	// Exceptions are logged and rethrown unchanged, so the "-1" response is not returned
	    	// in that case.
	    	log.info("Exception in executing command");
	      log.error(e);
	      throw e;
	    }
	    return response;
	  }
	
	
	

}
