/*
 * Backs up the appliance's PostgreSQL database, key store, key pass file and scom JSON folder to a
 * CIFS share as one encrypted archive, and restores them from such an archive. For a backup,
 * backupDb has createBackupScript write a bash script that dumps, gpg-encrypts, tars, gzips and
 * checksums everything in /tmp, then runs it; the archive and its .sum are then uploaded with
 * smbclient. A restore downloads both files into a temp folder, checks the MD5, untars, runs a
 * generated dbdecrypt.sh, stages the dump under /tmp/backup and hands off to a RestoreDAO thread.
 * Failures surface as RuntimeSpectreException carrying a numeric error ID.
 */
package com.selnenia.pg.spectre.integration;

import com.selnenia.pg.spectre.business.backuprestore.BackupRestoreRepository;
import com.selnenia.pg.spectre.business.configuration.SpectreConfigurationMgr;
import com.selnenia.pg.spectre.business.crypto.service.CryptoService;
import com.selnenia.pg.spectre.business.nonwindowsdeployment.utility.NonWindowsUtility;
import com.selnenia.pg.spectre.business.registration.RegisteredSCVMMRepository;
import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.integration.lctservice.jpa.LctDaoRepository;
import com.selnenia.pg.spectre.integration.scom.jpa.SCOMIntegrationRepository;
import com.selnenia.pg.spectre.utilities.NFSExportFileUpdateUtility;
import com.selnenia.pg.spectre.utilities.NFSExportUpgradeHelper;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.CrytoUtilConstants;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelper;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;
import com.selnenia.pg.tetris.integration.connectionProfile.jpa.ConnectionProfileDAO;
import com.selnenia.pg.tetris.integration.remotefileshare.RemoteFile;
import com.selnenia.pg.tetris.integration.remotefileshare.RemoteFileShare;
import com.selnenia.pg.tetris.utilities.IssueCommands;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Vector;
import java.util.zip.GZIPInputStream;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.tools.tar.TarEntry;
import org.apache.tools.tar.TarInputStream;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.query.NativeQuery;
import org.jasypt.encryption.pbe.StandardPBEStringEncryptor;
import org.jasypt.properties.EncryptableProperties;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Both public entry points, backupDatabase and restoreDatabase, are synchronized on the instance,
 * so one instance runs one of them at a time; the remaining methods are helpers for these two
 * paths.
 */
public class BackupRestoreDAO implements BackupRestoreRepository {
	private static final Logger logger = Logger.getLogger(BackupRestoreDAO.class);
	/**
	 * Archive name, such as "<prefix>.<millis>.tar.gz", set by createBackupScript while it builds
	 * the script and read back by backupDb once the script exits with 0; the two calls must stay
	 * in that order.
	 */
	private String backupFilename = null;
	/**
	 * With ".gpg" appended, these two names are the only ones isFilenameTrouble accepts; the
	 * backup script writes the database dump under the first name.
	 */
	private static final String SPECTRE_BACKUP_FILENAME = "spectreDb.bk";
	private static final String VCENTER_BACKUP_FILENAME = "vcenterDb.bk";
	/**
	 * Written into the restore temp folder by createRestorationScripts and run from
	 * restoreDatabase.
	 */
	private static final String DBDECRYPT_SCRIPT_FILENAME = "dbdecrypt.sh";
	private static final String DBRESTORE_SCRIPT_FILENAME = "restore.sh";
	/**
	 * Fixed folder the decrypted dump is copied to, as spectreDB_full.dump; it outlives the temp
	 * folder, which is deleted when restoreDatabase ends.
	 */
	private static final String BACKUP_FILE_PATH = "/tmp/backup";
	/**
	 * Name of the decrypted database dump inside the restore temp folder; createRestorationScripts
	 * returns its full path.
	 */
	private static final String BACKUP_FILE_TEMP = "spectreRestoredFile.bk";
	/**
	 * The backup script copies the vault files to /tmp under these names, and the restore matches
	 * archive entries against them case-insensitively.
	 */
	private static final String keystoreFileName = "pkstore.p12";
	private static final String keypassFileName = "psstore.properties";
	/** The restored key store and its pass store wait for the key rotation in the key vault, readable by the owner only. */
	private static final String KEYSTORE_BACKUP_PATH = CrytoUtilConstants.keystoreVaultDir + "/backup";
	/** The appliance's files are under the folder the setting spectremanager.root names (unset: /). */
	private static final String ROOT = System.getProperty("spectremanager.root", "");
	@Autowired
	private JobAndLogCenterHelper jobAndLogCenterHelper;
	/**
	 * The factory is static, so setSessionFactory on any instance replaces it for every instance;
	 * dropVersionTable and dropTables each open their own session from it.
	 */
	@Autowired
	public static SessionFactory sessionFactory = null;
	@Autowired
	private RegisteredSCVMMRepository registeredSCVMMRepo;

	@Autowired
	private SCVMMIntegrationAdapter scvmmIntegrationAdapter;

	@Autowired
	private PasswordHelper passwordHelper;

	@Autowired
	private ConnectionProfileDAO connectionProfileDAO;

	@Autowired
	private LctDaoRepository lctDaoRepository;

	@Autowired
	private SCOMIntegrationRepository integrationDAO;

	@Autowired
	private SpectreConfigurationMgr spectreConfigurationMgr;

	/**
	 * Supplies updateMp and the RestoreDatabaseThread inner class that finishes a restore in the
	 * background.
	 */
	@Autowired
	private RestoreDAO restoreDAO;

	/**
	 * Runs the smbclient argument arrays and reports success as a boolean.
	 */
	@Autowired
	private NonWindowsUtility nonWindowsUtility;

	@Autowired
	private CryptoService cryptoService;


	/**
	 * Drops spectre_db_version in a session of its own; a HibernateException is logged and rolled
	 * back, not rethrown, so the caller cannot tell whether the drop happened.
	 */
	private void dropVersionTable() {
		Session session = sessionFactory.openSession();
		// A fresh session normally has no active transaction, so one is begun here before the
		// native update, which needs it.
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			logger.debug("Dropping version table");
			NativeQuery query = session.createNativeQuery("drop table spectre_db_version");
			query.executeUpdate();
			session.getTransaction().commit();
			session.close();
		} catch (HibernateException he) {
			logger.error("can't delete the version table", he);
			session.getTransaction().rollback();
			session.close();
			he.printStackTrace();
		}
	}

	/** Get a database connection using the credentials in the property file */
	private synchronized Connection getConnection() {
		// Makes up to five attempts. Only an SQLException is retried, after sleeping 5000 *
		// retries ms, so the waits are 5, 10, 15 and 20 seconds before attempts two to five; the
		// fifth SQLException goes to the handler with error 200015. Driver and property-file
		// errors go to the handler on whichever attempt they occur.
		int retries = 0;
		Connection conn = null;

		/* If one does not exist, create one */
		if (conn == null) {
			// This is to loop the retrievals on connection retrieval
			while (retries < 5 && conn == null) {
				// Create a reference variable to allow convenient closure of the properties file
				InputStream inStream = null;
				// The counter is raised before the attempt, so the first pass sees 1 and the sleep
				// below never starts at zero.
				retries++;

				try {
					// Load the PostgreSQL driver
					Class.forName("org.postgresql.Driver");


					// Create the encryption pieces
					StandardPBEStringEncryptor cryptor = new StandardPBEStringEncryptor();
					// Key EncryptableProperties uses to decrypt any property value written as
					// ENC(...) when it is read.
					cryptor.setPassword("JASYPT_PASSWORD_PLACEHOLDER");

					Properties props = new EncryptableProperties(cryptor);

					// Load and assign jdbc properties
					// the program's settings (a system property of the same name wins)
					inStream = getClass().getClassLoader().getResourceAsStream("prod/jdbc.properties");
					// The file is reread on every attempt, so the stream is opened here and closed
					// in the finally each time round.
					props.load(inStream);
					// Copying the system properties over the loaded ones lets a system property of
					// the same key override the username, password or URL from the file.
					props.putAll(System.getProperties());

					String username = props.getProperty("hibernate.connection.username");
					String password = props.getProperty("hibernate.connection.password");
					String connectionUrl = props.getProperty("hibernate.connection.url");

					// Create the connection
					conn = DriverManager.getConnection(connectionUrl, username, password);
				} catch (ClassNotFoundException cnfe) {
					logger.error("Can't load the db drivers", cnfe);
					ExceptionUtilities.handleSpectreRuntimeException(200015, cnfe);
				} catch (FileNotFoundException fnfe) {
					logger.error("Can't find the jdbc properties", fnfe);
					ExceptionUtilities.handleSpectreRuntimeException(200015, fnfe);
				} catch (IOException ioe) {
					logger.error("Can't load the jdbc properties; is the file corrupted?", ioe);
					ExceptionUtilities.handleSpectreRuntimeException(200015, ioe);
				} catch (SQLException sqle) {
					logger.error("Can't get a connection to the database", sqle);

					if (retries < 5) {
						try {
							Thread.sleep(5000 * retries);
						} catch (InterruptedException e) {
							// Do nothing
						}
					} else {
						// Out of retries; give up
						ExceptionUtilities.handleSpectreRuntimeException(200015, sqle);
					}
				} finally {
					Utilities.closeStreamQuietly(inStream);
				}
			}
		}

		return conn;
	}

	/**
	 * Lists the user tables through a plain JDBC connection rather than a Hibernate session. On an
	 * SQLException the list built so far, possibly empty, is returned, and the connection is
	 * closed in every case.
	 */
	private List<String> getListOfTables() {
		Connection conn = getConnection();
		PreparedStatement ps = null;
		ResultSet rs = null;
		// In LIKE an underscore matches any single character, so the backslash makes it literal;
		// without it a table such as "pgadmin" would match 'pg_%' and be left out of the list.
		String query = "select tablename from pg_tables where tablename not like 'pg\\_%' and tablename not like 'sql\\_%'";
		List<String> tableList = new ArrayList<String>();

		logger.info("Building list of DB tables.");

		try {
			ps = conn.prepareStatement(query);
			rs = ps.executeQuery();

			if (rs != null) {
				String name;
				while (rs.next()) {
					name = rs.getString(1);
					tableList.add(name);
				}
			}

		} catch (SQLException aExc) {
			logger.error("Can't get list of DB tables", aExc);
		} finally {
			try {
				if (null != ps) {
					ps.close();
				}
				conn.close();
			} catch (SQLException aExc) {
				// Do nothing
			}
		}

		logger.debug("Generated DB table list.");
		return tableList;
	}

	/**
	 * Drops every table from getListOfTables in one transaction; CASCADE also removes dependent
	 * objects such as foreign keys, so the order of the drops does not matter. A
	 * HibernateException rolls all of the drops back and is only logged.
	 */
	private void dropTables() {
		Session session = sessionFactory.openSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			logger.debug("Dropping all tables...");
			for (String tableName : getListOfTables()) {
				String queryString = "drop table " + tableName + " CASCADE";
				NativeQuery query = session.createNativeQuery(queryString);
				query.executeUpdate();
			}
			session.getTransaction().commit();
			session.close();
		} catch (HibernateException he) {
			logger.error("can't drop the DB tables", he);
			session.getTransaction().rollback();
			session.close();
			he.printStackTrace();
		}
	}

	/**
	 * Swaps the file name at the end of the backup path for scom.tar.gz. Example:
	 * "\\srv\share\a.tar.gz" with fileName "a.tar.gz" gives "\\srv\share\scom.tar.gz". If fileName
	 * does not occur in the path, indexOf returns -1 and substring throws
	 * StringIndexOutOfBoundsException.
	 */
	private String getScomJsonBackupFilePath(String backupFilePath, String fileName) {
		logger.info("In getScomJsonBackupFilePath");
		int index = backupFilePath.indexOf(fileName);
		String fileDir = backupFilePath.substring(0, index);
		String scomJsonBakupFile = fileDir + "scom.tar.gz";

		return scomJsonBakupFile;
	}

	/**
	 * Extracts backed-up JSON files from the backup tar.gz file
	 *
	 * @param localBackUpJson
	 *            - the local scom.tar.gz file
	 */
	private void restoreScomJsons(String localBackUpJson) {
		// Both commands are best-effort: an exception is only logged and return codes are never
		// checked, so a failed extraction does not stop the restore.
		logger.info("Starting the method restoreScomJsons()");
		CommandResponse response = null;
		try {
			String chcommand = "chmod 777 " + localBackUpJson;
			logger.info("executing ch command: " + chcommand);
			response = issueSystemCommand(chcommand);
			logger.info("command response:" + response);
			if (response != null) {
				logger.info("response code:" + response.getReturnCode());
				logger.info("response message:" + response.getReturnMessage());
			}
		} catch (Exception ex) {
			logger.info("Exception in executing chmod command");
		}
		try {
			// The backup tars the folder "scom" from /tmp, so every entry starts with "scom/" and
			// extracting into lclogs/ recreates lclogs/scom; with ROOT empty the target is
			// /usr/share/tomcatTejas/lclogs/.
			String tarCommand = "tar -zxf " + localBackUpJson + " -C " + ROOT + "/usr/share/tomcatTejas/lclogs/";
			logger.info("Executing tar command:" + tarCommand);
			response = issueSystemCommand(tarCommand);
			logger.info("command response:" + response);
			if (response != null) {
				logger.info("response code:" + response.getReturnCode());
				logger.info("response message:" + response.getReturnMessage());
			}
		} catch (Exception ex) {
			logger.info("Exception in executing tar command to extract scom json");
		}
		logger.info("Exiting the method restoreScomJsons()");
	}

	/**
	 * Delegates straight to RestoreDAO.
	 */
	@Override
	public void updateMp() {
		restoreDAO.updateMp();

	}

	
	/**
	 * Downloads the .sum and the archive, compares the MD5, untars, decrypts through dbdecrypt.sh,
	 * copies the dump to /tmp/backup, restores the scom JSONs and then starts the database restore
	 * thread. Error IDs used: 200113 temp folder, 200008 or 200238 download, 200226 checksum
	 * mismatch, 200220 empty archive, 200221 decrypt or copy failure, 200118 anything else.
	 */
	@Override
	public synchronized void restoreDatabase(String backupFilePath, String shareDomain, String shareUserName,
			String sharePassword, String password) {

		jobAndLogCenterHelper.addLogDBParams(null, LogType.APPLIANCE);
		logger.log(SpectreLogLevel.INFO,
				FriendlyLogMessage.createLogMessage("RESTORE_DATABASE_FUNCTION", new String[0]));

		logger.info("Restore Database............");
		
		// Setup our directory for our download
		File temp = null;
		try {
			// Per-call folder under java.io.tmpdir whose name starts with "spectre"; every
			// downloaded, unpacked and decrypted file of this restore is placed in it.
			temp = Files.createTempDirectory("spectre").toFile();
		} catch (IOException e) {
			throwRuntimeSpectreException("Failed, local IO error", 200113, e);
		}

		//assuming it's a CIFS Path, get the file name
		String fileName = "";
		try {
			fileName = Utilities.getFileName(backupFilePath);
			logger.info("filename for restore db:" + fileName);
		} catch (MalformedURLException e) {
			throwRuntimeSpectreException("", 200008, null);
		}
		
		logger.info("Temp Dir Path : "+temp.getAbsolutePath());
		// Define our local file location
		String localBackup = String.format("%s%s%s",
				temp.getAbsolutePath(), System.getProperty("file.separator"), fileName);
		String localChecksum = String.format("%s%s%s.sum",
				temp.getAbsolutePath(), System.getProperty("file.separator"), fileName);
		
		logger.info("localBackup : "+localBackup+", localChecksum : "+localChecksum);
		getScomJsonBackupFilePath(backupFilePath, fileName);

		// Fixed local name that the scom entry is decrypted to by dbdecrypt.sh and that
		// restoreScomJsons later extracts.
		String localscomJsonBakupFile = String.format("%s%s%s",
				temp.getAbsolutePath(), System.getProperty("file.separator"), "scom.tar.gz");
		logger.info("localscomJsonBakupFile:" + localscomJsonBakupFile);
		
		// Download the checksum file
		try {
			// The checksum file is fetched first without hashing; its name is the archive name
			// plus ".sum", as the backup script writes it.
			downloadSharedFile_SMB3(backupFilePath+".sum",
					shareDomain,
					shareUserName,
					sharePassword,
					localChecksum, false,temp.getAbsolutePath());
			logger.info("finished with dl the checksum file");
		} catch (NullPointerException e) {
			throwRuntimeSpectreException("", 200238, null);
		} catch (Exception e) {
			throwRuntimeSpectreException("", 200008, null);
		}

		// Download the backup file
		String potentialMd5 = null;
		String jsonBackup = null;
		try {
			// The returned MD5 covers the bytes as stored on the share, before gunzipping, which
			// is what md5sum hashed in the backup script.
			potentialMd5 = downloadSharedFile_SMB3(backupFilePath,
					shareDomain,
					shareUserName,
					sharePassword,
					localBackup, true,temp.getAbsolutePath());
		} catch (NullPointerException e) {
			throwRuntimeSpectreException("", 200238, null);
		} catch (Exception e) {
			throwRuntimeSpectreException("", 200008, null);
		}


		// Compare checksums; stop processing if the checksums don't match
		boolean validBackupFile = compareChecksum(potentialMd5, localChecksum);
		logger.info("Valid file:" + validBackupFile);

		// Only proceed if our checksums match.
		if (!validBackupFile) {
			throwRuntimeSpectreException("The checksums don't match.", 200226, null);
		}
		try {
			// Extract our backup db
			// untar the db
			List<String> backupFiles = untar(localBackup, temp.getAbsolutePath());
			
			if (backupFiles.size() > 0) {
			
				logger.info("backupfile size:" + backupFiles.size());
				// Returns the path of the decrypted dump, or null when no entry name contains
				// "spectredb"; a null result ends the restore with 200221.
				String restoredFile = createRestorationScripts(temp.getAbsolutePath(), backupFiles, password,
						localscomJsonBakupFile);
				logger.info("restoredFile : " + restoredFile);
				if (restoredFile != null) {

					// Path to the decryption script
					String scriptPath = temp.getAbsolutePath() + System.getProperty("file.separator")
							+ DBDECRYPT_SCRIPT_FILENAME;

					boolean statusRestore = false;
					logger.info("restore script path:" + scriptPath);
					// issueSystemCommand runs the path itself rather than through bash, so the
					// script must be executable and rely on its shebang line; the return code of
					// chmod is not checked.
					issueSystemCommand("chmod 0770 " + scriptPath);

// Decrypt the backup files
					CommandResponse restoreFileResponse = issueSystemCommand(scriptPath);
					if (restoreFileResponse.getReturnCode().equalsIgnoreCase("0")) {
						File f1 = new File(BACKUP_FILE_PATH);
						String backupFileName = BACKUP_FILE_PATH + File.separator + "spectreDB_full.dump";
// Create backup path
						if (!f1.exists()) {
							// mkdir makes a single level, which is enough since /tmp already
							// exists.
							f1.mkdir();
						} // end if file exists

// Copy the restored database file into the backup path /tmp/backup
						String copyCmd = (ROOT.isEmpty() ? "/usr/bin/sudo" : ROOT + "/usr/bin/sudo") + " cp " + restoredFile + " " + backupFileName;
						logger.info("Copy Cmd :" + copyCmd);
						CommandResponse copyFileResponse = issueSystemCommand(copyCmd);

						if (copyFileResponse.getReturnCode().equalsIgnoreCase("0")) {

// Set permissions on the copied backup file
							String cmdProperties = "chmod -R 600 " + backupFileName;
// Run the permission command
							issueSystemCommand(cmdProperties);
							// Set only once the copy returns 0; the chmod result is not checked.
							statusRestore = true;
							logger.info("backup file got copied>>>\n" + statusRestore);

						}
					}

					// The JSONs are restored only after the dump is staged, so a failed decrypt or
					// copy leaves the scom folder untouched.
					if (statusRestore) {
						logger.info("restoring json");
						restoreScomJsons(localscomJsonBakupFile);
						logger.info("restoring json done");
					} else {
						logger.error("backup do not proceed successfully - status : " + statusRestore);
						throwRuntimeSpectreException("", 200221, null);
					}

// Restore the database in a background thread
					logger.info("restore dao:" + restoreDAO);
					// The thread is started and not joined, so this method returns before the
					// database restore is done. The temp folder is deleted in the finally below
					// right after the start, leaving the copy under /tmp/backup as the only
					// decrypted dump.
					RestoreDAO.RestoreDatabaseThread restoreDbThread = restoreDAO.new RestoreDatabaseThread(registeredSCVMMRepo,
							scvmmIntegrationAdapter, passwordHelper, connectionProfileDAO,
							"", "", backupFilePath, integrationDAO, cryptoService);

					logger.info("starting thread restoreDbThread");
					Thread t = new Thread(restoreDbThread);
					t.start();

				} else {
					throwRuntimeSpectreException("", 200221, null);
				}
			} else {
				logger.error("there were no backup files.");
				throwRuntimeSpectreException("", 200220,
						null);
			}
		} catch (IOException e) {
			logger.error("IO Exception caught in restoreDatabase: " + e);
			throwRuntimeSpectreException("", 200118, e);
		} catch (RuntimeSpectreException e) {
			// Rethrown as is so the error IDs set above are kept instead of being turned into
			// 200118 by the next catch.
			throw e;
		} catch(Exception e) {
			logger.error("Exception in restoreDatabase : "+e);
			throwRuntimeSpectreException("", 200118, e);
		}finally{
			logger.info("deleting folder"+temp.getAbsolutePath());
			// deleteQuietly removes the whole folder tree, including the decrypted files and
			// dbdecrypt.sh, which holds the quoted passphrase, and never throws.
			FileUtils.deleteQuietly(temp);
		}

	}
	
	/**
	 * download the backup file from the CIFS share and compute its md5sum
	 * 
	 * @param fullFilePath
	 *            - the full path to the file on the share
	 */
	private String downloadSharedFile_SMB3(String fullFilePath, String shareDomain, String shareUserName,
			String sharePassword, String destPath, boolean computeMd5,String localDir) {
		
		// Fetches one file with "smbclient get" into localDir as temp_<name>, then has saveFile
		// copy it to destPath while feeding the MD5 digest. The return value is the lowercase hex
		// MD5 when computeMd5 is set, else "". A RuntimeException passes through unchanged; a
		// checked exception becomes 200008.
		logger.info("entering downloadSharedFile_SMB3");
		String md5Result = "";

		// Setup the filename and local path
		logger.debug("the path is " + fullFilePath);

		// Example: "\\srv\share\dir\f.tar.gz" splits into path "\\srv\share\dir" and filename
		// "f.tar.gz". With neither separator lastSeparator stays -1 and substring(0, -1) throws.
		int lastSeparator = fullFilePath.lastIndexOf("\\");
		if (lastSeparator == -1) {
			lastSeparator = fullFilePath.lastIndexOf("/");
		}
		String filename = fullFilePath.substring(lastSeparator + 1);
		String path = fullFilePath.substring(0, lastSeparator);
		logger.info("The filename is " + filename);
		logger.info("The path is " + path);
		try {
			filename = Utilities.getFileName(fullFilePath);
		} catch (MalformedURLException e) {
			throwRuntimeSpectreException("", 200008, null);
		}

		// smbclient's -c string separates commands with ";" and line breaks, so such a name would
		// add commands to the lcd and get below; it is refused with 200008.
		if (filename.contains(";") || filename.contains("\n") || filename.contains("\r")) {
			throwRuntimeSpectreException("", 200008, null);
		}

		InputStream remoteInputStream = null;

		try {
			logger.info("Start saving the file locally");
			boolean retStatus = false;

			logger.info("back up share url " + path);
			if (SpectreUtils.isCIFSPath(path)) {
				logger.info(path + " is a Valid CIFS share path ");
				if (SpectreUtils.validateCifsUserinfo(shareDomain, shareUserName, sharePassword)) {
					String folderLevel = null;
					String cifsPath = null;
					String tempString = null;
					String serverShare = null;
					try {
						cifsPath = prepare_smb_share_path(path);
						logger.info("CIFS Path :" + cifsPath);
						if (cifsPath.startsWith("//")) {
							tempString = cifsPath.substring(2);
						} else {
							tempString = cifsPath;
						}
						logger.info("tempString :" + tempString);
						// Example: "//srv/share/a/b" gives tempString "srv/share/a/b", tokens
						// [srv, share, a, b], serverShare "//srv/share" and folderLevel "a/b". A
						// path with a single token makes tokens[1] throw, which the catch below
						// only logs.
						String[] tokens = tempString.split("/");
						logger.info("Token Length :" + tokens.length);
						serverShare = "//" + tokens[0] + "/" + tokens[1];

						logger.info("Token Length :" + tokens.length);
						if (tokens.length > 2) {
							for (int tokenindex = 2; tokenindex < tokens.length; tokenindex++) {
								if (folderLevel != null && !folderLevel.isEmpty()) {
									folderLevel = folderLevel + "/" + tokens[tokenindex];
								} else {
									folderLevel = tokens[tokenindex];
								}
							}
						} else {
							// With just server and share the folder is empty, so the get runs in
							// the share's top folder.
							folderLevel = "";
						}

						logger.info("serverShare :" + serverShare);
						logger.info("folder level :" + folderLevel);

						logger.info("downloading up Database file to local path : ");

						
							// An argument array rather than a command line, so the credentials and
							// paths reach smbclient as separate arguments without shell splitting.
							// "-U domain/user%password" carries the login, and -c runs lcd into
							// localDir, then get, saving the file under the temp_ prefix that
							// saveFile reads.
							String[] backfileCmdArray = { "sudo", "smbclient", serverShare, "--directory", folderLevel,
									"-U", shareDomain + "/" + shareUserName + "%" + sharePassword, "-m", "SMB3", "-c",
									"lcd " + localDir + "; get " + filename + " temp_"+filename };
							retStatus = nonWindowsUtility.RunSMBCommand(backfileCmdArray);
							
							// retStatus is not checked here; a failed get shows up later when
							// saveFile cannot open the temp_ file, which it reports as 200008.
							Thread.sleep(5000);

						logger.info("saved to local path");
					} catch (Exception e) {
						// Errors from the split or smbclient are only logged, and the method
						// continues to saveFile.
						logger.info("Exception occured while executing RunSMBCommand ::::::" + e.getMessage());
					}

				} else {
					// Reached when the domain, user or password fail validateCifsUserinfo; the
					// path check below reports the same INVALID_PATH.
					ExceptionUtilities.handleInvalidArgs(new String[] { "INVALID_PATH" });
				}

			} else {
				ExceptionUtilities.handleInvalidArgs(new String[] { "INVALID_PATH" });
			}

			logger.info("Completed saving the file locally");
			
			// Open and save our file
			MessageDigest md = null;
			if (computeMd5) {
				try {
					logger.info("Checking md5 as we pull in file");
					md = MessageDigest.getInstance("MD5");
					logger.info("Checksum digest created");
				} catch (NoSuchAlgorithmException nsae) {
					logger.error("Restore database failed. Can't compute checksum. The MD5 algorithm was not found.", nsae);
					throw nsae;
				}
			}
			logger.info("Saving the file");
			saveFile(localDir, filename, destPath, md);
			logger.info("Saved the file");
			

			// Compute the md5 if required
			if (computeMd5) {
				logger.info("Computing the digest");
				// BigInteger with signum 1 treats the digest as positive, and toString(16) yields
				// lowercase hex without leading zeros; a digest starting 0x0a gives "a...".
				// compareChecksum normalises the stored sum the same way so the two strings can
				// match.
				md5Result = new BigInteger(1, md.digest()).toString(16);

			}

		} catch (Exception e) {
			logger.error("Restore database failed.", e);
			// RuntimeExceptions, including the ones from throwRuntimeSpectreException, keep their
			// error ID; the only checked one expected here, NoSuchAlgorithmException, becomes
			// 200008.
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throwRuntimeSpectreException("", 200008, e);
		}
		return md5Result;
	}
	
	/**
	 * Simply saves the file locally to a known location
	 * 
	 * @param localDir
	 *            - The local directory the downloaded temp_ file is in
	 * @param filename
	 *            - the name of the file on the CIFS share, used for reading from
	 * @param localcopy
	 *            - the name given to the local copy
	 * @param md
	 *            - digest to update while reading; can be null
	 */
	private void saveFile(String localDir, String filename, String localcopy, MessageDigest md) {

		// Copies localDir/temp_<filename> to localcopy, updating md on the raw bytes and
		// gunzipping when the name ends in .gz. It refuses to overwrite an existing localcopy
		// (200124), and any IOException, including a missing temp_ file, becomes 200008.
		FileOutputStream fileoutput = null;
		InputStream input = null;

		// check our file input for nulls
		if ((StringUtils.isEmpty(localDir) || StringUtils.isBlank(localDir)) ||
				(StringUtils.isEmpty(filename) || StringUtils.isBlank(filename)) ||
				(StringUtils.isEmpty(localcopy) || StringUtils.isBlank(localcopy))) {
			logger.error("Get Error: Null error with local path or file name.");
			throwRuntimeSpectreException("Get Error: Invalid local path or file name",
					200008, null);
		}

		try {
			String inputPath = String.format("%s%s%s%s",localDir, System.getProperty("file.separator"), "temp_",filename);
			input = new FileInputStream(inputPath);
			logger.info("Got the input stream");
			if (input == null) {
				logger.info("we have no remote input");
				throwRuntimeSpectreException("", 200123, null);

			}
			
			if(md != null){
				logger.info("Creates a digest input stream");
				// The digest wraps the raw file stream before the gzip wrapper, so it sees the
				// compressed bytes; reversing the two would hash the decompressed tar, and the sum
				// from the backup would not match.
				input = new DigestInputStream(input,md);				
			}
			
			// Incorporate our unzipper
			if (filename.endsWith(".gz")) {
				logger.debug("File is compressed, extracting remote input stream with unzipper");

				try {
					logger.info("Opening the GZIP Stream.");
					input = new GZIPInputStream(input);
					logger.info("Successfully opened the GZIP Stream.");
				} catch (IOException e) {
					logger.error("InputStream failure.");
					logger.error("Error: Failed opening gzip input stream", e);
					throw new IOException("Read Error", e);
				}
			}

			logger.info("Loading the file to write");

			File thefile = new File(localcopy);
			// Refusing an existing file keeps a second download from overwriting a file already in
			// the temp folder; the check runs before the output stream is opened and truncates
			// anything.
			if (thefile.exists()) {
				logger.error("Write Error on local file; this file already exists " + localcopy);
				throwRuntimeSpectreException("", 200124, null);
			}

			fileoutput = new FileOutputStream(thefile);

			IOUtils.copy(input, fileoutput);
		} catch (IOException ioe) {
			logger.error("Read Error; check the CIFS share.");
			throwRuntimeSpectreException("", 200008, ioe);
		} finally {
			// Closing the outermost input wrapper also closes the digest and file streams beneath
			// it.
			Utilities.closeStreamQuietly(fileoutput);
			Utilities.closeStreamQuietly(input);
		}
	}

	/**
	 * Updates the NFSExport file to include references to hosts and baremetal after a database restore operation
	 */
	private void updateNFSShare() {
		// Reads baremetal and host entries through a fresh JDBC connection, adds them to the NFS
		// export file and publishes it. Nothing is written when the list is null or empty, and the
		// connection is closed either way.
		logger.debug("BackupRestorDAO::In updateNFSShare method");
		Connection conn = getConnection();
		List<String> iDRACIPs = NFSExportUpgradeHelper.getEntriesFromDB(conn);
		if(iDRACIPs!=null && iDRACIPs.size() > 0){
			logger.debug("BackupRestorDAO:: updating " + Integer.toString(iDRACIPs.size()) + " entries in exports");
			NFSExportFileUpdateUtility instance = NFSExportFileUpdateUtility.getInstance();
			if(instance!=null){
				instance.addEntries(iDRACIPs);
				instance.publishShare();
			}else{
				logger.error("Failed to add entries for baremetal/hosts into the nfs exports file during database restore");
			}
		}

		// be sure to release the db connection  instance
		try {
			if (conn != null) {
				conn.close();
			}
		} catch (SQLException aExc) {
			logger.error(aExc);
		}
	}

	/**
	 * Compares a potential md5sum against the archived md5sum
	 * 
	 * @param potentialMd5
	 *            - potential md5sum
	 * @param master
	 *            - the local filename for the archived md5sum
	 * @return true if the checksums match
	 */
	private boolean compareChecksum(String potentialMd5, String master) {
		// Reads the .sum file in 1024-byte chunks and takes the text before the first space as the
		// stored sum, then normalises it through BigInteger. Example: "0A1b...  f.tar.gz" gives
		// "a1b...". It returns true only when both sums are non-null and equal; unreadable or
		// non-hex content ends with 200224.
		logger.info("entering compareChecksum");
		boolean validBackupFile = false;

		// Define our stream for reading our local copy of the checksum file
		FileInputStream fis = null;

		try {
			try {
				// Load our file
				fis = new FileInputStream(new File(master));
				// The buffer is never cleared, and new String(buffer) keeps its trailing zero
				// bytes; splits[0] ends at the first space, so those bytes only matter in a file
				// that has no space.
				byte[] buffer = new byte[1024];
				String masterMd5 = null;

				// Loop through our md5 file and pull out our sum
				while (fis.available() > 0) {
					if (fis.read(buffer) > 0) {
						// Parse the file to pull out just the checksum
						String masterFile = new String(buffer);
						String[] splits = masterFile.split(" ");

						if (splits != null) {
							// The backup script writes the sum with an unquoted echo, which
							// collapses md5sum's two spaces into one, so splits[0] is exactly the
							// hash.
							logger.info("The md5 is " + splits[0]);

							// Capture just the checksum
							masterMd5 = splits[0];
							// Reformat our master md5 per what we needed when opening the stream to compute the
							// sum of our zipped backup file
							masterMd5 = new BigInteger(masterMd5, 16).toString(16);
						}
					}
				}

				// Compare our backup generated md5sum against the archived md5sum
				// Only proceed if they match
				if (masterMd5 != null && potentialMd5 != null && masterMd5.equals(potentialMd5)) {
					logger.info("This file is a valid backup.");

					validBackupFile = true;
				}
			} finally {
				if (fis != null) {
					fis.close();
				}
			}
		} catch (Exception e) {
			logger.info("compareChecksum failure. Check the file path and name.");
			throwRuntimeSpectreException("", 200224, e);
		}

		return validBackupFile;
	}

	/**
	 * Writes dbdecrypt.sh into scriptPath with one gpg decrypt per recognised entry, and returns
	 * the dump path or null. The first matching branch wins, checked on the lower-cased name:
	 * "spectredb", then "scom", then the key store, then the pass file. For example,
	 * "spectreDb.bk.gpg" matches the first branch; names matching none are skipped.
	 */
	private String createRestorationScripts(String scriptPath, List<String> backupFiles, String password,
			String localscomJsonBakupFile) {
		int fileCount = 0;
		String eol = System.getProperty("line.separator");
		String restoredFile = null;
		String spectreAdmin = "spectre_admin";
		String spectreDB = "SpectreDB";
		// The single quotes are important for the script.
		String pass = shellQuote(password);

		// -------------------------------------------------------------------------------
		// Generate our dbdecrypt.sh file
		// -------------------------------------------------------------------------------
		StringBuilder gpgScript = new StringBuilder();
		gpgScript.append("#!/bin/bash").append(eol);
		gpgScript.append("echo \"Start Database Restore gpg\"").append(eol);
		// set -e makes any failing command end the script with a non-zero code, which
		// restoreDatabase checks.
		gpgScript.append("set -e").append(eol);
		for (String backupFile : backupFiles) {
			if (backupFile != null && !backupFile.isEmpty()) {
				logger.info("backupFile=" + backupFile);
				String fileName = "";
				try {
					// If the name cannot be taken, fileName stays "", which matches no branch, so
					// the entry is skipped.
					fileName = Utilities.getFileName(backupFile);
					logger.info("fileName:" + fileName);
				} catch (Exception e) {
					logger.info("unable to get the filename for the backup file.");
				}

				if (fileName.toLowerCase().contains(spectreDB.toLowerCase())) {
					// Always the same path, so when several entries match, the last one decrypted
					// overwrites the earlier ones.
					restoredFile = scriptPath + File.separator + BACKUP_FILE_TEMP;
					logger.info("Restored File Name" + restoredFile);

					gpgScript.append("echo \"Decrypting the Spectre Database\"").append(eol);
					gpgScript.append(String.format("echo %s | gpg --batch -q --output %s --passphrase-fd 0 --decrypt %s",
							pass, shellQuote(restoredFile), shellQuote(backupFile))).append(eol);
					gpgScript.append("echo \"End Decrypting the Spectre Database\"").append(eol);
					gpgScript.append("echo \"Create Backup location\"").append(eol);
					gpgScript.append(String.format("mkdir -p %s", BACKUP_FILE_PATH)).append(eol);
					gpgScript.append("echo \"Backup location created\"").append(eol);
					fileCount++;
				} else if (fileName.toLowerCase().contains("scom")) {
					gpgScript.append("echo \"Decrypting the scom file\"").append(eol);
					gpgScript.append(
							String.format("echo %s | gpg --batch -q --output %s --passphrase-fd 0 --decrypt %s", pass,
									shellQuote(localscomJsonBakupFile), shellQuote(backupFile))).append(eol);
					gpgScript.append("echo \"End Decrypting the scom file\"").append(eol);
				} else if (fileName.toLowerCase().contains(keystoreFileName.toLowerCase())) {
					String restoredFile1 = scriptPath + File.separator + keystoreFileName;
					String backupFileName = KEYSTORE_BACKUP_PATH + File.separator + keystoreFileName;
					logger.info("Restored Keystore File Name" + restoredFile1);

					gpgScript.append("echo \"Decrypting the keystore file\"").append(eol);
					gpgScript.append(String.format("echo %s | gpg --batch -q --output %s --passphrase-fd 0 --decrypt %s",
							pass, shellQuote(restoredFile1), shellQuote(backupFile))).append(eol);

					gpgScript.append("echo \"End Decrypting the keystore file\"").append(eol);
					gpgScript.append("echo \"Copy keystore file to backup folder\"").append(eol);
					// The -m 700 mode limits the new folder to its owner; mkdir -p applies that
					// mode only to a folder it creates.
					gpgScript.append(String.format("mkdir -p -m 700 %s", shellQuote(KEYSTORE_BACKUP_PATH))).append(eol);
					gpgScript.append(String.format("cp %s %s", shellQuote(restoredFile1), shellQuote(backupFileName))).append(eol);
					gpgScript.append("echo \"End Copy keystore file to backup folder\"").append(eol);
				} else  if (fileName.toLowerCase().contains(keypassFileName.toLowerCase())) {
					String restoredFile1 = scriptPath + File.separator + keypassFileName;
					String backupFileName = KEYSTORE_BACKUP_PATH + File.separator + keypassFileName;
					logger.info("Restored Keystore Pass File Name" + restoredFile1);

					gpgScript.append("echo \"Decrypting the keystore password file\"").append(eol);
					gpgScript.append(String.format("echo %s | gpg --batch -q --output %s --passphrase-fd 0 --decrypt %s",
							pass, shellQuote(restoredFile1), shellQuote(backupFile))).append(eol);

					gpgScript.append("echo \"End Decrypting the keystore password file\"").append(eol);
					gpgScript.append("echo \"Copy keystore pass file to backup folder\"").append(eol);
					gpgScript.append(String.format("mkdir -p -m 700 %s", shellQuote(KEYSTORE_BACKUP_PATH))).append(eol);
					gpgScript.append(String.format("cp %s %s", shellQuote(restoredFile1), shellQuote(backupFileName))).append(eol);
					gpgScript.append("echo \"End Copy keystore pass file to backup folder\"").append(eol);
				}
			}
		}
		// Reaching exit 0 means every gpg, mkdir and cp succeeded, since set -e would have stopped
		// the script earlier.
		gpgScript.append("exit 0").append(eol);
		String fileSeperator = System.getProperty("file.separator");
		writeScriptFile(gpgScript, scriptPath + fileSeperator + DBDECRYPT_SCRIPT_FILENAME);

		return restoredFile;
	}

	/**
	 * Wraps a value in single quotes for use as one word in a bash script
	 * 
	 * @param value
	 *            - the value to quote
	 * @return the quoted value
	 */
	private static String shellQuote(String value) {
		// Closes the quote, adds an escaped quote and reopens it, so any text stays one bash word.
		// Example: it's becomes 'it'\''s'. A null value becomes 'null' through String.valueOf.
		return "'" + String.valueOf(value).replace("'", "'\\''") + "'";
	}

	/**
	 * Creates a file from the contents contained in the StringBuilder (String)
	 * 
	 * @param stringBuilder
	 *            - the String to write
	 * @param scriptPath
	 *            - locates where the file with go
	 */
	private void writeScriptFile(StringBuilder stringBuilder, String scriptPath) {
		// Create our file for scripting and save to location provided
		File file = new File(scriptPath);
		// writeBytes keeps only the low eight bits of each char, so the script text is written as
		// single bytes; any write failure becomes 200221.
		DataOutputStream dos = null;
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(file);
			dos = new DataOutputStream(fos);

			// Dump our string to the writer
			dos.writeBytes(stringBuilder.toString());
		} catch (FileNotFoundException e) {
			throwRuntimeSpectreException("", 200221, e);
		} catch (IOException e) {
			throwRuntimeSpectreException("", 200221, e);
		} finally {
			Utilities.closeStreamQuietly(fos);
			Utilities.closeStreamQuietly(dos);
		}
	}

	/**
	 * Executes a script file
	 * 
	 * @param scriptPath
	 *            - points to location of the script script file
	 */
	private void runScript(String scriptPath) {
		// Runs the script through /bin/bash, so it needs no execute bit. A non-zero exit is
		// 200245, and any other failure is 200222.
		try {
			logger.info("running the script " + scriptPath);
			CommandResponse response = IssueCommands.issueSystemCommand("/bin/bash " + scriptPath);

			if (!response.getReturnCode().equals("0")) {
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(200245);
				throw exception;
			}
		} catch (IOException e) {
			throwRuntimeSpectreException("", 200222, e);
		} catch (InterruptedException e) {
			throwRuntimeSpectreException("", 200222, e);
		} catch (Exception e) {
			// The catch-all also receives the 200245 exception thrown inside the try, so it is
			// rethrown unchanged rather than turned into 200222.
			if (e instanceof RuntimeSpectreException) {
				throw (RuntimeSpectreException) e;
			} else {
				throwRuntimeSpectreException("", 200222, e);
			}
		}
	}

	/**
	 * Rebooting the appliance, uses the system script function to reboot the appliance; appliance goes down right
	 * away!
	 */
	private void rebootAppliance() {
		// The command's return code is not checked; only an exception from issuing it becomes
		// 200222.
		try {
			logger.warn("Rebooting the appliance. Rebooting NOW!");

			IssueCommands.issueSystemCommand("sudo /sbin/reboot -t now");

			logger.info("Finishing Reboot");
		} catch (IOException e) {
			throwRuntimeSpectreException("", 200222, e);
		} catch (Exception e) {
			throwRuntimeSpectreException("", 200222, e);
		}
	}

	/**
	 * Checks whether a filename could move a file to an unintended location or is not an expected backup file.
	 * 
	 * @param filename
	 *            - the raw file passed in from the wizard
	 * @return true if the filename is a problem
	 */
	private boolean isFilenameTrouble(String filename) {
		// Returns true for any name containing "..", starting with "/", or not exactly equal to
		// spectreDb.bk.gpg or vcenterDb.bk.gpg. Example: "spectreDb.bk.gpg" gives false, while
		// "x/spectreDb.bk.gpg" gives true because the equality check fails.
		logger.info("isFilenameTrouble:" + filename);
		boolean problemFilename = true;

		// Quick check for parent file separation in the filename
		problemFilename = filename.contains("..");

		// look for home dir file separation
		if (!problemFilename) {
			problemFilename = filename.startsWith("/");
		}

		// Check for valid file name
		if (!problemFilename &&
				!(filename.equals(SPECTRE_BACKUP_FILENAME + ".gpg") || filename.equals(VCENTER_BACKUP_FILENAME + ".gpg"))) {
			problemFilename = true;
		}
		logger.info("problemFilename:" + problemFilename);
		return problemFilename;
	}

	/**
	 * untar the database and other files from the tar file
	 * 
	 * @param tarFilePath
	 *            - Path to our tar file to unpack
	 * @param untarDir
	 *            - Location of where to unpack to
	 * @return - The full paths of the entries unpacked from the tar
	 * @throws IOException
	 */
	
	private List<String> untar(String tarFilePath, String untarDir) throws IOException {
		// Unpacks each entry under untarDir and returns the joined paths of every entry,
		// directories included. A missing untarDir only logs a warning and returns an empty list,
		// which restoreDatabase reports as 200220. Errors from the tar stream are 200119, and a
		// tar file that cannot be opened is 200118.
		logger.info("Reading TarInputStream... ");

		logger.info("tarFilePath:" + tarFilePath);
		logger.info("untarDir:" + untarDir);

		List<String> backupFiles = new ArrayList<String>();
		try (InputStream in = new FileInputStream(tarFilePath)) {

			logger.info("Create Tar Input Stream to read the file : " + tarFilePath);
			try (TarInputStream tin = new TarInputStream(in)) {
				TarEntry tarEntry = tin.getNextEntry();

				if (new File(untarDir).exists()) {

					while (tarEntry != null) {

						String tarName = tarEntry.getName();
						logger.info("tarName: " + tarName);

						File destPath = new File(untarDir + File.separatorChar + tarName);
						// Canonical paths resolve ".." and links, so an entry landing outside
						// untarDir is refused with 200119. Example: untarDir "/tmp/s1" and entry
						// "../x" resolve to "/tmp/x", which lacks the "/tmp/s1/" prefix. The added
						// separator also rejects a sibling such as "/tmp/s10".
						if (!destPath.getCanonicalPath().startsWith(new File(untarDir).getCanonicalPath() + File.separator)) {
							logger.error("untar, entry outside the target folder : " + tarName);
							throwRuntimeSpectreException("", 200119, null);
						}

						logger.info("adding to backup files : " + untarDir + File.separatorChar + tarName);
						// The stored path is built from the raw entry name, not the canonical one,
						// and is added before the entry is written.
						backupFiles.add(untarDir + File.separatorChar + tarName);

						if (!tarEntry.isDirectory()) {
							// No parent folders are created, so a file inside a subfolder needs
							// that folder's directory entry to come first in the tar; otherwise
							// FileNotFoundException gives 200119.
							try (FileOutputStream fos = new FileOutputStream(destPath)) {

								tin.copyEntryContents(fos);

							} catch (FileNotFoundException filenotfoundexxption) {
								logger.error("untar, destPath file does not exist :" + filenotfoundexxption);
								throwRuntimeSpectreException("", 200119, filenotfoundexxption);
							} catch (IOException e) {
								logger.error("IO Exception caught while trying to create File OutputStream " + e);
								throwRuntimeSpectreException("", 200119, e);
							}

						} else {

							logger.info("tarEntry is a directory. Make the directory : " + destPath);
							// mkdir creates one level and its result is ignored.
							destPath.mkdir();

						}
						tarEntry = tin.getNextEntry();
					}
				} else {
					logger.warn("That destination directory doesn't exist! " + untarDir);
				}
			} catch (IOException e) {
				logger.error("Exception caught while trying to create Tar Input Stream : " + e);
				throwRuntimeSpectreException("", 200119, e);
			}
		} catch (IOException e) {
			logger.error("Exception caught while trying to create Input Stream : " + e);
			throwRuntimeSpectreException("", 200118, e);
		}

		return backupFiles;
	}

	/**
	 * Copy a file from a CIFS share to the local filesystem
	 * 
	 * @param fullFilePath
	 *            - The full path to the file
	 * @param shareUser
	 *            - username on the CIFS share
	 * @param sharePassword
	 *            - password on the CIFS share
	 * @param destPath
	 *            - local path to place file
	 * @param computeMd5
	 *            - Set to true to checksum the file
	 * @return String - the md5sum of the file, or empty if not computed
	 * @throws NoSuchAlgorithmException
	 * @throws IOException
	 */
	private String downloadSharedFile(String fullFilePath, String shareDomain, String shareUser, String sharePassword,
			String destPath, boolean computeMd5) throws IOException, MalformedURLException, NoSuchAlgorithmException, NullPointerException {
		// Fetches through RemoteFileShare rather than smbclient: it connects to the share folder,
		// opens the file's stream to check it can be read ("Read Error" otherwise), and lets
		// RemoteFileShare.getFile write destPath while updating the digest. The return value is
		// the lowercase hex MD5, or "" when computeMd5 is false.
		logger.info("entering downloadSharedFile");
		String md5Result = "";

		// Setup the filename and local path
		logger.debug("the path is " + fullFilePath);

		// Look for either Windows or Unix separator
		int lastSeparator = fullFilePath.lastIndexOf("\\");
		if (lastSeparator == -1) {
			lastSeparator = fullFilePath.lastIndexOf("/");
		}
		String filename = fullFilePath.substring(lastSeparator + 1);
		String path = fullFilePath.substring(0, lastSeparator);

		try {
			filename = Utilities.getFileName(fullFilePath);
		} catch (MalformedURLException e) {
			throwRuntimeSpectreException("", 200008, null);
		}

		RemoteFile rfile = null;
		InputStream remoteInputStream = null;
		try {
			rfile = RemoteFileShare.connectToRemoteShare(path, shareDomain, shareUser, sharePassword, filename, null,
					false);

			// must have everything set to access the remote share file
			remoteInputStream = null;
			try {
				logger.info("Opening the remote file input stream.");
				remoteInputStream = rfile.getInputStream();
				logger.info("Successfully opened the remote file input stream.");

			} catch (IOException e) {
				logger.error("Error: IOException Occurred - " + e.getMessage(), e);
				throw new IOException("Read Error");
			}

			// Open and save our file
			MessageDigest md = null;

			if (computeMd5) {
				try {
					logger.info("Checking md5 as we pull in file");
					md = MessageDigest.getInstance("MD5");
					logger.info("Checksum digest created");
				} catch (NoSuchAlgorithmException nsae) {
					logger.error("Restore database failed. Can't compute checksum. The MD5 algorithm was not found.", nsae);
					throw nsae;
				}
			}
			logger.info("Start saving the file locally");
			RemoteFileShare.getFile(rfile, destPath, md);

			// Compute the md5 if required
			if (computeMd5) {
				logger.info("Computing the digest");
				md5Result = new BigInteger(1, md.digest()).toString(16);
				logger.info("Signature: " + md5Result);
			}

		} finally {
			Utilities.closeStreamQuietly(remoteInputStream);
			rfile.closeQuietly();
		}

		return md5Result;
	}

	/**
	 * Throws a spectre runtime exception
	 * 
	 * @param message
	 *            - the message to send in the exception
	 * @param errorCode
	 *            - the error code to go along with that message
	 * @param e
	 *            - the root cause exception; not attached to the thrown exception
	 * @throws RuntimeSpectreException
	 *             - the thrown exception; to avoid being caught and possibly not re-thrown, it is presented here
	 *             too
	 */
	private void throwRuntimeSpectreException(String message, int errorCode, Exception e)
			throws RuntimeSpectreException {
		// Always throws, but the compiler cannot know that, so callers need locals initialised (as
		// with temp in restoreDatabase) even though execution never continues past a call. A null
		// or empty message uses the no-message constructor, and e is never attached as the cause.
		RuntimeSpectreException e1 = null;

		if (message != null && !message.isEmpty()) {
			e1 = new RuntimeSpectreException(message);
		} else {
			e1 = new RuntimeSpectreException();
		}

		e1.setErrorID(errorCode);
		throw e1;
	}

	/**
	 * Thread for reading back stdout/stderr from an execution We do this because we want to send the output back to
	 * the user
	 */
	class StreamGobbler extends Thread {
		/**
		 * Copies a stream line by line into scriptResults and echoes each line to stdout with the
		 * type prefix. Vector is synchronized, but getResults holds every line only once the
		 * thread has finished, so join it first.
		 */
		InputStream is;
		String type;
		Vector<String> scriptResults = new Vector<String>(10);

		StreamGobbler(InputStream is, String type) {
			this.is = is;
			this.type = type;
		}

		public void run() {
			InputStreamReader isr = null;
			BufferedReader br = null;

			try {
				try {
					isr = new InputStreamReader(is);
					br = new BufferedReader(isr);
					String line = null;

					while ((line = br.readLine()) != null) {
						scriptResults.add(line);
						System.out.println(type + ">" + line);
					}
				} finally {
					// Closing the BufferedReader also closes the reader and stream it wraps.
					br.close();
				}
			} catch (IOException ioe) {
				logger.error("Error with the stream attached to the script " + type);
				ioe.printStackTrace();
			}
		}

		public Vector<String> getResults() {
			return scriptResults;
		}
	}
	
	
	/**
	 * Creates a uniquely named script file in /tmp, has createBackupScript fill it, runs it, and
	 * returns the archive name from backupFilename when the exit code is "0". A non-zero exit
	 * gives 200120 with the script's output, and other failures give 200120 with the exception
	 * text. The script file is deleted in every case.
	 */
	private String backupDb(String password){
		String outputFilename = null;
		// Variables to define our backup script file
		String path2Script = null;
		String scriptFilename = null;
		// Generate our file
		try {
			// Use a unique, owner-only temp file for our shell script name
			scriptFilename = Files.createTempFile(Paths.get("/tmp"), "backup", ".sh").getFileName().toString();
			path2Script = createBackupScript("/tmp", password, scriptFilename);
			logger.info("path2Script=" + path2Script);
			// The path is run directly, so it depends on the chmod 0700 in createBackupScript and
			// on the "#!/bin/bash" first line.
			CommandResponse response = issueSystemCommand(path2Script);
			logger.info("response=" + response.getReturnCode());

			if (response.getReturnCode().equalsIgnoreCase("0")) {
				logger.info("The script exited ok;");

				outputFilename = backupFilename;

			} else {
				throwRuntimeSpectreException("The backup script failed: " + response.getReturnMessage(), 200120, null);
			}
		} catch (RuntimeSpectreException e) {
			throw e;
		} catch (Exception e) {
			logger.error("Exception when trying to run the backup script. " + e);
			throwRuntimeSpectreException(e.toString(), 200120, e);
		} finally {
			if (scriptFilename != null) {
				File theFile = new File("/tmp/" + scriptFilename);
				FileUtils.deleteQuietly(theFile);
			}
		}
		logger.info("return outputFilename : " + outputFilename);
		return outputFilename;
	}
	/**
	 * Only returns the fixed name scom.tar.gz, which backupDatabase uses to delete the
	 * intermediate file from /tmp.
	 */
	private String createBakupJsons(){
		logger.info("Entering the method createBakupJsons()" );
		long currenttime = System.currentTimeMillis();
		String scomTarFilename = "scom.tar.gz";
		logger.info("Exiting the method createBakupJsons()" );
		return scomTarFilename;
	}

	/**
	 * Builds the backup script text, writes it to scriptPath/scriptFilename, makes it executable
	 * and sets backupFilename. Database, host, port and role come from jdbc.properties, overridden
	 * by system properties; a properties file that cannot be loaded gives 200015 and a write
	 * failure gives 200221.
	 */
	private String createBackupScript(String scriptPath, String password, String scriptFilename) {
		// The program's database, role and password: its settings (prod/jdbc.properties; a system property of the
		// same name wins)
		Properties jdbc = new Properties();
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("prod/jdbc.properties")) {
			jdbc.load(in);
		} catch (Exception e) {
			throwRuntimeSpectreException("", 200015, e);
		}
		jdbc.putAll(System.getProperties());
		java.net.URI dbUrl = java.net.URI.create(jdbc.getProperty("hibernate.connection.url").substring("jdbc:".length()));
		String spectreAdmin = jdbc.getProperty("hibernate.connection.username");
		String spectreDB = dbUrl.getPath().substring(1);
		String eol = System.getProperty("line.separator");
		StringBuilder script = new StringBuilder();
		script.append("#!/bin/bash").append(eol);

		// Support variables for our file names and file finding
		long currenttime = System.currentTimeMillis();
		String spectreFilename = SPECTRE_BACKUP_FILENAME;
		String vcFilename = VCENTER_BACKUP_FILENAME;

		String keystoreVault = CrytoUtilConstants.keystoreVault;
		String keypassVault = CrytoUtilConstants.keypassVault;
		String pass = shellQuote(password);

		// -------------------------------------------------------------------------
		// SPECTRE DB Operations
		// -------------------------------------------------------------------------

		// Dump the Spectre DATABASE
		logger.info("dumping the databases ");
		// PGPASSWORD set in front of the command applies to pg_dump only; --format=c writes a
		// custom-format dump to /tmp/spectreDb.bk.
		script.append(String.format("PGPASSWORD=%s /usr/bin/pg_dump -h %s -p %d -U %s %s --format=c -f /tmp/%s",
				shellQuote(jdbc.getProperty("hibernate.connection.password")), dbUrl.getHost(),
				dbUrl.getPort() < 0 ? 5432 : dbUrl.getPort(), spectreAdmin, spectreDB, spectreFilename)).append(eol);

		// Exit if unable to create the Spectre Dump file or if the
		// file size is 0
		script.append(String.format("if [ -s  /tmp/%s ]", spectreFilename)).append(eol);
		script.append(String.format("then")).append(eol);
		script.append(String.format("echo /tmp/%s has some data ", spectreFilename)).append(eol);
		script.append(String.format("else")).append(eol);
		script.append(String.format("echo /tmp/%s is empty.", spectreFilename)).append(eol);
		script.append(String.format("echo Failure")).append(eol);
		script.append(String.format("exit 1")).append(eol);
		script.append(String.format("fi")).append(eol);

		// Change vault directory permissions before cp the file and add files to tar
		script.append(String.format("/usr/bin/chmod -R 770 %s ", CrytoUtilConstants.keystoreVaultDir)).append(eol);
		// Copy Keystore and Key Pass Files to /tmp directory status
		script.append(String.format("/usr/bin/cp %s /tmp/%s", keystoreVault, keystoreFileName)).append(eol);
		script.append(String.format("/usr/bin/cp %s /tmp/%s", keypassVault, keypassFileName)).append(eol);
		// Once file copy complete , revert back the permissions
		script.append(String.format("/usr/bin/chmod 000 %s ", keypassVault)).append(eol);
		script.append(String.format("/usr/bin/chmod 000 %s ", keystoreVault)).append(eol);
		script.append(String.format("/usr/bin/chmod 000 %s ", CrytoUtilConstants.keystoreVaultDir)).append(eol);

		logger.info("encoding file");

		// encode the spectredb
		script.append(String.format("echo %s | gpg --batch -q --passphrase-fd 0 -c /tmp/%s ", pass, spectreFilename))
		.append(eol);

		// ----------------------------------------------------------------------
		// Encrypt the individual files
		// --------------------------------------------------------------------

		script.append(String.format("echo %s | gpg --batch -q --force-mdc --passphrase-fd 0 -c /tmp/%s ", pass,
				keystoreFileName)).append(eol);
		script.append(String.format("echo %s | gpg --batch -q --force-mdc --passphrase-fd 0 -c /tmp/%s ", pass,
				keypassFileName)).append(eol);

		// -----------------------------------------------------------------
		// Create Tar file
		// -----------------------------------------------------------------
		String dirName= "scom";
		String scomTarFile = dirName+ ".tar.gz";
		// The millisecond timestamp gives each backup a distinct archive name on the share.
		String tarFilename = "Dell_Mgmt_Plug-in_DB." + currenttime + ".tar";
		logger.info("adding copy script");
		script.append("cp -r " + ROOT + "/usr/share/tomcatTejas/lclogs/scom /tmp/").append(eol);
		// Every later relative name is resolved in /tmp, so the tar entries are bare file names
		// and untar on restore places them directly in the temp folder.
		script.append("cd /tmp").append(eol);
		// Archiving the folder by name gives entries prefixed "scom/", which restoreScomJsons
		// depends on when it extracts into lclogs.
		script.append("tar -zcf /tmp/" + scomTarFile + " "+ dirName).append(eol);
		script.append(String.format("echo %s | gpg --batch -q --passphrase-fd 0 -c /tmp/%s ", pass, scomTarFile)).append(eol);
		logger.info("Making a tar ball");
		script.append(String.format("tar -cf %s %s %s %s %s", tarFilename, spectreFilename + ".gpg", keystoreFileName + ".gpg", keypassFileName + ".gpg", scomTarFile + ".gpg")).append(eol);


		// now zip the tar file
		logger.info("Now zipping the tarball.");
		// gzip replaces X.tar with X.tar.gz, the name stored in backupFilename and uploaded by
		// backupDatabase.
		script.append("gzip " + tarFilename).append(eol);

		// checksum time
		script.append(String.format("md5sumResult=$(md5sum %s.gz)", tarFilename)).append(eol);
		script.append(String.format("echo $md5sumResult > %s.gz.sum", tarFilename)).append(eol);

		// now clean up
		// ----------------------------------------------
		script.append("rm /tmp/" + spectreFilename).append(eol);
		script.append("rm /tmp/" + spectreFilename + ".gpg").append(eol);

		script.append("rm " +  "/tmp/" + keystoreFileName).append(eol);
		script.append("rm " +  "/tmp/" + keystoreFileName + ".gpg").append(eol);

		script.append("rm " +  "/tmp/" + keypassFileName).append(eol);
		script.append("rm " +  "/tmp/" + keypassFileName + ".gpg").append(eol);

		script.append("rm -rf " +  "/tmp/" + "scom").append(eol);
		script.append("rm -f " +  "/tmp/" + "scom.tar.gz").append(eol);
		script.append("rm -f " +  "/tmp/" + "scom.tar.gz.gpg").append(eol);

		// echo out the name of the file

		script.append("echo " + tarFilename + ".gz").append(eol);

		script.append("echo Success").append(eol);
		script.append("exit 0").append(eol);
		// Set while building the text, before the script is even written; backupDb reads it only
		// after a zero exit.
		backupFilename = tarFilename + ".gz";

		// ---------------------------------------------------------------
		// Write out the file
		// ---------------------------------------------------------------
		scriptPath = scriptPath + System.getProperty("file.separator") + scriptFilename;
		logger.info("scriptPath : " + scriptPath);
		File file = new File(scriptPath);

		try {
			FileOutputStream fos = null;
			DataOutputStream dos = null;
			try {
				fos = new FileOutputStream(file);
				dos = new DataOutputStream(fos);
				dos.writeBytes(script.toString());

				// make executable
				issueSystemCommand("chmod 0700 /tmp/" + scriptFilename);
			} catch (Exception e) {
				throwRuntimeSpectreException("", 200221, e);
			} finally {
				Utilities.closeStreamQuietly(fos);
				Utilities.closeStreamQuietly(dos);
			}
		} catch (Exception e) {
			throwRuntimeSpectreException("", 200221, e);
		}
		logger.info("return script file path : " + file.getAbsolutePath());

		return scriptPath;
	}

	/**
	 * Creates the archive through backupDb, uploads it and then its .sum with smbclient put from
	 * /tmp, and returns the archive name. A failed upload gives 200008. The finally removes the
	 * archive, the .sum and the scom leftovers from /tmp. If backupDb throws, nothing is uploaded
	 * and the exception passes on unchanged.
	 */
	@Override
	public synchronized String backupDatabase(String url, String domain, String username, String sharepassword, String password)
			throws RuntimeSpectreException {
		String results = "";
		logger.info("Backing up to staging directory");

		// This local shadows the field of the same name; backupDb returned the field's value.
		String backupFilename = backupDb(password);//backup spectre db
		
		logger.info("Script finished, with " + backupFilename);
		
		String backupJsonFileName = createBakupJsons();

		// Move the file to the desired location.
		try {
			
			
			if (backupFilename != null && !backupFilename.isEmpty()) {
				boolean retStatus = false;

				logger.info("back up share url " + url);
				if (SpectreUtils.isCIFSPath(url)) {
					logger.info(url + " is a Valid CIFS share path ");
					if (SpectreUtils.validateCifsUserinfo(domain, username, sharepassword)) {
						String folderLevel = null;
						String cifsPath = null;
						String tempString = null;
						String serverShare = null;
						try {
							cifsPath = prepare_smb_share_path(url);
							logger.info("CIFS Path :" + cifsPath);
							if (cifsPath.startsWith("//")) {
								tempString = cifsPath.substring(2);
							} else {
								tempString = cifsPath;
							}
							logger.info("tempString :" + tempString);
							String[] tokens = tempString.split("/");
							serverShare = "//" + tokens[0] + "/" + tokens[1];

							logger.info("Token Length :" + tokens.length);
							if (tokens.length > 2) {
								for (int tokenindex = 2; tokenindex < tokens.length; tokenindex++) {
									if (folderLevel != null && !folderLevel.isEmpty()) {
										folderLevel = folderLevel + "/" + tokens[tokenindex];
									} else {
										folderLevel = tokens[tokenindex];
									}
								}

							} else {

								folderLevel = "";
							}

							logger.info("serverShare :" + serverShare);
							logger.info("folder level :" + folderLevel);

							// Fixed 10-second pause before the first upload, and 5 seconds after
							// it.
							Thread.sleep(10000);
							logger.info("Backing up Database file to CIFS Share : " + backupFilename);

							
								// The file is uploaded under its own name into folderLevel; the
								// .sum follows only after the archive upload returns true.
								String[] backfileCmdArray = { "sudo", "smbclient", serverShare, "--directory", folderLevel,
										"-U", domain + "/" + username + "%" + sharepassword, "-m", "SMB3", "-c",
										"lcd /tmp/; put " + backupFilename };
								retStatus = nonWindowsUtility.RunSMBCommand(backfileCmdArray);
								
								Thread.sleep(5000);

								if (!retStatus) {
									throwRuntimeSpectreException("", 200008, null);
								}
								logger.info("Backing up Checksum file to CIFS Share : " + backupFilename + ".sum");

								String[] back_sumfile_array = { "sudo", "smbclient", serverShare, "--directory", folderLevel,
										"-U", domain + "/" + username + "%" + sharepassword, "-m", "SMB3", "-c",
										"lcd /tmp/; put " + backupFilename + ".sum" };
								retStatus = nonWindowsUtility.RunSMBCommand(back_sumfile_array);
								if (!retStatus) {
									throwRuntimeSpectreException("", 200008, null);
								}

							logger.info("Back up completed ");
						} catch (Exception e) {
							logger.info("Exception occured while executing RunSMBCommand ::::::" + e.getMessage());
							ExceptionUtilities.handleInvalidArgs(new String[] { "INVALID_PATH" });
						}

					} else {
						ExceptionUtilities.handleInvalidArgs(new String[] { "INVALID_PATH" });
					}

				} else {
					ExceptionUtilities.handleInvalidArgs(new String[] { "INVALID_PATH" });
				}
			}

		} catch (Exception e) {
			// Catches every exception from the upload block, including RuntimeSpectreException,
			// and reports it as 200008 without a cause.
			logger.error("Malformed URL to share");
			throwRuntimeSpectreException("", 200008, null);
		} finally {
			try {
				File file = new File("/tmp/" + backupFilename);
				if (file != null && file.exists()) {
					file.delete();
				}
			} catch (Exception e) {

			}

			try {
				File file = new File("/tmp/" + backupFilename + ".sum");
				if (file != null && file.exists()) {
					file.delete();
				}
			} catch (Exception e) {

			}

			try {
				File file = new File("/tmp/" + backupJsonFileName);
				if (file != null && file.exists()) {
					file.delete();
				}
				logger.info("deleted backupjoosnfile:"+ backupJsonFileName);
				// File.delete removes a folder only when it is empty; the script has already run
				// rm -rf on /tmp/scom, so this covers a leftover empty folder.
				File file1 = new File("/tmp/" + "scom");
				if (file1 != null && file1.exists()) {
					file1.delete();
				}
			} catch (Exception e) {

			}

		}
		results = backupFilename;
		return results;
	}

	/**
	 * Turns a UNC-style path into the slash form that the callers split into server, share and
	 * folder. Example: "\\srv\share\dir\" becomes "//srv/share/dir". A null or blank path is
	 * returned unchanged.
	 */
	private String prepare_smb_share_path(String cifsPath) {
		logger.info("inside prepare_smb_share_path");

		if (StringUtils.isNotEmpty(cifsPath) && StringUtils.isNotBlank(cifsPath)) {
			logger.info("CIFS Path " + cifsPath);
			cifsPath = cifsPath.replace("\\", "/");

			// After the replace, a path ending in a backslash pair ends in "//"; both slashes are
			// cut, then at most one more below.
			if (cifsPath.endsWith("//")) {
				cifsPath = cifsPath.substring(0, cifsPath.length() - 2);
			}

			// remove last forward slash
			if (cifsPath.endsWith("/")) {
				cifsPath = cifsPath.substring(0, cifsPath.length() - 1);
			}
		}
		logger.info("Share Path SMB Command : " + cifsPath);
		return cifsPath;
	}

	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	/**
	 * Writes the static field, so the change is seen by every instance.
	 */
	public void setSessionFactory(SessionFactory sessionFactory) {
		BackupRestoreDAO.sessionFactory = sessionFactory;
	}

	/**
	 * Runtime.exec(String) splits the command on whitespace and uses no shell, so quotes, pipes
	 * and ";" are not interpreted and a path containing spaces becomes several arguments. The
	 * method is static synchronized, so callers in this class run one command at a time. The
	 * return code stays "-1" unless the process completes, and any exception is logged and
	 * rethrown.
	 */
	public static synchronized com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse issueSystemCommand(
			String command) throws Exception {

		logger.info("inside issueSystemCommand : " + command);
		Runtime runtime = null;
		Process process = null;
		BufferedReader reader = null;
		StringBuilder output = null;
		String ERROR_CODE = "-1";
		CommandResponse response = new CommandResponse();
		response.setReturnCode("-1");
		response.setReturnMessage("");

		try {
			if (logger.isDebugEnabled()) {
				logger.debug("Entering System command ");
			}

			// Get current runtime object.
			runtime = Runtime.getRuntime();

			if (runtime != null) {
				logger.info("++++++++++++++ Got the runtime +++++++++++++++++");
				// Execute the command
				logger.info("++++++++++ Lets execute system command +++++++++");
				process = runtime.exec(command);
				logger.info("+++++++++++ System Command Executed ++++++++++++");

				if (process != null) {
					logger.info("++++++++++ Got the process object ++++++++++");

					// Get the output from the command.
					reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
					if (reader != null) {
						logger.info("++++++++ Got the output stream +++++++++");
						output = new StringBuilder("");
						String line = null;
						// Lines are joined without separators, so output "a" then "b" becomes
						// "ab".
						while ((line = reader.readLine()) != null) {
							output.append(line);
						}

						Utilities.closeStreamQuietly(reader);
						// Waits for exit only after stdout reaches end of stream, so exitValue
						// below cannot throw IllegalThreadStateException.
						process.waitFor();
						// Setup the response object.
						response.setReturnMessage(output.toString());
						response.setReturnCode(Integer.toString(process.exitValue()));
					} else {
						logger.error("System command: Unable to get BufferedReader from process object.");
					}
				} else {
					logger.error("System command: Unable to get prcess object from runtime.exec().");
				}
			} else {
				logger.error("System command: Unable to get java Runtime.");
			}
		} catch (Exception e) {
			logger.error(e);
			throw e;
		}

		logger.info("response Return Message : " + response.getReturnMessage() + " Return Code: "
				+ response.getReturnCode());

		return response;
	}
}
