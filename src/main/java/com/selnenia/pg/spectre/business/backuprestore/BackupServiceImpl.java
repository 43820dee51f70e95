/*
 * Produces an encrypted, compressed database backup and copies it to a remote share.
 * backupDatabase checks the password and share path, then takeDBDumpAndMoveToTempLocation runs
 * takeDBDump. takeDBDump writes a one-off shell script through createBackupScript, runs it and
 * deletes it. The script leaves a .tar.gz archive and a .sum checksum in /tmp, and both are sent
 * to the share and then deleted locally. The archive name passes from createBackupScript to
 * takeDBDump through the backupFilename field.
 */
package com.selnenia.pg.spectre.business.backuprestore;

import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.utilities.EncryptionHelper;
import com.selnenia.pg.tetris.commons.utilities.EncryptionHelperImpl;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;
import com.selnenia.pg.tetris.integration.remotefileshare.RemoteFile;
import com.selnenia.pg.tetris.integration.remotefileshare.RemoteFileShare;
import com.selnenia.pg.tetris.utilities.IssueCommands;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.MalformedURLException;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.regex.Pattern;

import org.apache.commons.io.FileUtils;
import org.apache.log4j.Logger;

public class BackupServiceImpl implements BackupService{

private static final Logger log = Logger.getLogger(BackupServiceImpl.class);
	
	/**
	 * Set by createBackupScript to the archive name the script will produce, then read back by
	 * takeDBDump within the same run.
	 */
	private String backupFilename = null;
	/**
	 * Prefix and suffix of the archive name; createBackupScript puts the current time in
	 * milliseconds between them.
	 */
	private String filename = "Dell_Mgmt_OMIMSSC_Plug-in_DB";
	private String tarExtention = ".tar";
	
	private static final String CLASS_KEY = "CLASS_KEY_PLACEHOLDER";
	private EncryptionHelper encrypt = new EncryptionHelperImpl();

	/**
	 * Allows only letters, digits and !@#$%*_. The star also matches the empty string, so
	 * backupDatabase rejects empty passwords separately; "Ab1!" matches and "a b" does not.
	 */
	public static final Pattern STRING_PATTERN = Pattern
	          .compile("[!@#$%*_0-9A-Za-z]*");
	
	
	

	@Override
	public String backupDatabase(String url, String domain, String user,
			String sharePwd, String password)
            throws RuntimeSpectreException {
		log.info("business layer: backupDatabase");
		
		try {
			
			// validate the encryption password
			boolean isMatching = password != null && STRING_PATTERN.matcher(password).matches();
			// A null, empty or non-matching password is reported as an invalid ENCRYPTION_PASSWORD
			// argument before any script is written.
			if (!isMatching || password == null || password.isEmpty()) {
				ExceptionUtilities.handleInvalidArgs("ENCRYPTION_PASSWORD");
			}

			if (SpectreUtils.isValidPath(url, domain, user, sharePwd)) {
				String result = takeDBDumpAndMoveToTempLocation(url, domain,
						user, sharePwd, password);
				return result;
			} else {
				ExceptionUtilities.handleInvalidArgs("INVALID_PATH");
			}
			return null;
		} catch (RuntimeSpectreException e) {
			log.error(e, e);
			throw e;
		}

	}
	
	/**
	 * Synchronized on the instance, so one run at a time owns the backupFilename field and the
	 * /tmp files. Returns the archive name, or null when the script exited non-zero, in which case
	 * nothing is sent.
	 */
	public synchronized String takeDBDumpAndMoveToTempLocation(String url, String domain,
            String username, String sharepassword, String password)
            throws RuntimeSpectreException {
		String results = "";

		log.info("Backing up to staging directory");
		String backupFilename = takeDBDump(password);
		log.info("Script finished, for good or ill, with " + backupFilename);

		RemoteFile rfile = null;   
		// Added sumfile to move the md5 sum file as well
		RemoteFile sumfile = null;
		
		
		try {
			if (backupFilename != null && !backupFilename.isEmpty()) {
				// Both remote targets are opened before either send. The checksum target is the
				// archive name plus .sum, matching the script's output, e.g. X.tar.gz and
				// X.tar.gz.sum.
				sumfile = RemoteFileShare.connectToRemoteShare(url, domain,
						username, sharepassword, backupFilename+".sum",
						"BrShareProtocol", true);
				rfile = RemoteFileShare.connectToRemoteShare(url, domain,
						username, sharepassword,backupFilename,
						"BrShareProtocol", true);
				if (rfile != null) {
					RemoteFileShare.sendFile("/tmp/"+backupFilename, rfile);
					log.info("moved the backup file");
				}
				if (sumfile != null) {
					RemoteFileShare.sendFile("/tmp/"+backupFilename+".sum", sumfile);
					log.info("moved the sum file "+backupFilename+".sum");
				}

			}
		} catch (MalformedURLException e) {
			log.error("Malformed URL to share");
			throwRuntimeSpectreException("", 200008, null);
		} finally {
			// Closes both remote files and removes the local archive and checksum whether or not
			// the transfer succeeded; delete failures are ignored.
			Utilities.closeStreamQuietly(rfile);
			Utilities.closeStreamQuietly(sumfile);
			try {
				File file = new File("/tmp/"+backupFilename);
				if (file != null && file.exists()) {
					file.delete();
				}
			} catch (Exception ex) {
			}
			
			
			// trying to Delete sum file as well
			try {
				File file = new File("/tmp/"+backupFilename+".sum");
				if (file != null && file.exists()) {
					file.delete();
				}
			} catch (Exception ex) {
			}
		}
		results = backupFilename;

		return results;

	}
	

	
	/**
	 * This will issue the backup script and return the name of the backup file. If the backup failed, a runtime exception will be thrown.
	 * If the result is not ok, it will return null indicating a failed backup.
	 * 
	 * @return
	 */
	private String takeDBDump(String password)  {
		String outputFilename = null;
		String path2Script = null;
		// The suffix runs from 0 to 9999, e.g. Math.random() 0.4273 gives backup4273.sh;
		// createBackupScript fails if that file already exists in /tmp.
		String scriptFilename = "backup"+ (int)(Math.random()*10000) +".sh";
		
		try {
			path2Script = createBackupScript("/tmp", password,scriptFilename);
			CommandResponse response = IssueCommands.issueSystemCommand(path2Script);
			log.info("response=" + response.getReturnCode());
			// The return code is a string, and only "0" counts as success; any other code leaves
			// outputFilename null.
			if (response.getReturnCode().equalsIgnoreCase("0")) {
				log.info("The script exited ok;");

				outputFilename = backupFilename;

			}
		} catch (Exception e) {
			log.error("Exception when trying to run the backup script. " + e);
			// Any failure, including a RuntimeSpectreException from createBackupScript, is
			// rethrown as error ID 200120 carrying the caught exception's text.
			throwRuntimeSpectreException(e.toString(),
					200120, e);
		} finally {
			// Delete it. No matter what. It must go!
			if(scriptFilename != null){
				File theFile = new File("/tmp/"+scriptFilename);
				FileUtils.deleteQuietly(theFile);
			}
		}
		return outputFilename;
	}

	
	/** This creates a shell script responsible for creating a backup.
	 * @return The filename of script so it can be executed */
	private String createBackupScript(String scriptPath, String password, String scriptFilename) {
		String spectreAdmin = "spectre_admin";
		String spectreDB = "SpectreDB";
		String eol = System.getProperty("line.separator");
		StringBuilder script = new StringBuilder();
		script.append("#!/bin/bash").append(eol);
		
		long currenttime = System.currentTimeMillis();
		String tejasBackupFilename = "spectreDB_full.dump";
		
		log.info("dumping the databases ");
		// pg_dump writes the database in tar format (-F t) to /tmp/spectreDB_full.dump.
		script.append(
				String.format(
						"/usr/pgsql-9.6/bin/pg_dump -U %s %s -F t -f /tmp/%s",
						spectreAdmin, spectreDB, tejasBackupFilename))
				.append(eol);
		
		log.info("encoding file");
		// gpg encrypts symmetrically (-c), reading the passphrase from standard input (fd 0), and
		// writes spectreDB_full.dump.gpg. Through backupDatabase, the pattern check excludes the
		// single quote that would end the quoted passphrase.
		script.append(
				String.format(
						"echo '%s' | gpg --batch -q --passphrase-fd 0 -c /tmp/%s ",
						password, tejasBackupFilename)).append(eol);

		log.info("encoding file");
		// With currenttime 123 the name is the prefix followed by 123.tar, which gzip later turns
		// into ...123.tar.gz.
		String tarFilename = filename + currenttime +tarExtention;
		
		script.append("cd /tmp").append(eol);
		
		
		log.info("Making a tar ball");
		script.append("tar -cf " + tarFilename + " " + tejasBackupFilename + ".gpg").append(eol);
		
		
		log.info("Now zipping the tarball.");
		script.append("gzip " + tarFilename).append(eol);
		
		// Stores the md5 hash and the .gz name in <archive>.gz.sum, the file
		// takeDBDumpAndMoveToTempLocation sends alongside the archive.
		script.append(String.format("md5sumResult=$(md5sum %s.gz)",tarFilename)).append(eol);
		script.append(String.format("echo $md5sumResult > %s.gz.sum",tarFilename)).append(eol);
		
		//Delete all temporary files.
		script.append("rm /tmp/" + tejasBackupFilename).append(eol);
		script.append("rm /tmp/" + tejasBackupFilename + ".gpg").append(eol);
		
		script.append("echo " + tarFilename + ".gz").append(eol);

		script.append("echo Success").append(eol);
		script.append("exit 0").append(eol);
		
		// Recorded before the script runs; takeDBDump passes this name on only if the script exits
		// with zero.
		backupFilename = tarFilename +".gz";

		scriptPath = scriptPath + System.getProperty("file.separator")
				+ scriptFilename;
		File file = new File(scriptPath);
		try {
			FileOutputStream fos = null;
			DataOutputStream dos = null;
			try {
				// Files.createFile sets owner-only rwx at creation and fails if the path exists;
				// the chmod 0700 applies the same mode again.
				Files.createFile(file.toPath(), PosixFilePermissions.asFileAttribute(
						PosixFilePermissions.fromString("rwx------")));
				fos = new FileOutputStream(file);
				dos = new DataOutputStream(fos);
				dos.writeBytes(script.toString());
				IssueCommands.issueSystemCommand("chmod 0700 /tmp/"+scriptFilename);

			} catch (Exception e) {
				// Both catches report error ID 200221; the outer one replaces the inner one's
				// exception with a new one carrying the same ID.
				throwRuntimeSpectreException("",
						200221, e);
			} finally {
				Utilities.closeStreamQuietly(fos);
				Utilities.closeStreamQuietly(dos);
			}
		} catch (Exception e) {
			throwRuntimeSpectreException("",
					200221, e);
		}
		return scriptPath;
	}
	
	/**
	 * Always throws. A null or empty message selects the no-argument constructor, and the error ID
	 * is set on the new exception.
	 */
	private void throwRuntimeSpectreException(String message, int errorCode,
			Exception e) throws RuntimeSpectreException {
		RuntimeSpectreException e1 = null;
		if (message != null && !message.isEmpty()) {
			e1 = new RuntimeSpectreException(message);
		} else {
			e1 = new RuntimeSpectreException();
		}
		e1.setErrorID(errorCode);
		throw e1;

	}
}
