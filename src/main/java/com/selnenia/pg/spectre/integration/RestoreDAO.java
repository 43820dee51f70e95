/*
 * Restores the appliance's data from a backup held on a peer appliance, then re-links the restored
 * console registrations and reboots. restoreDatabase pings the peer, clears /tmp/backup, mounts
 * the peer's staging share, copies its backup folder into /tmp and, once the dump file is there,
 * starts a RestoreDatabaseThread and returns at once. That thread drops the current schema's
 * tables and sequences, loads the dump with pg_restore, runs the SQL scripts in name order,
 * re-encrypts secrets, resets primary and secondary management servers, pushes management packs
 * through PowerShell, deletes the copied backup and reboots. Most shell work goes through the
 * RunUnixCommand overloads, which treat a non-zero exit as failure, and database settings come
 * from a properties resource that system properties override.
 */
package com.selnenia.pg.spectre.integration;

import com.selnenia.pg.spectre.business.configuration.SpectreConfigurationMgr;
import com.selnenia.pg.spectre.business.crypto.service.CryptoService;
import com.selnenia.pg.spectre.business.registration.RegisteredSCVMMRepository;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.spectre.integration.scom.entity.RegisteredSCOM;
import com.selnenia.pg.spectre.integration.scom.jpa.SCOMIntegrationRepository;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqRegisterSCVMM;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.commons.utilities.CrytoUtilConstants;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelper;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.tetris.integration.connectionProfile.jpa.ConnectionProfileDAO;
import com.selnenia.pg.tetris.integration.remotefileshare.RemoteFile;
import com.selnenia.pg.tetris.integration.remotefileshare.RemoteFileShare;
import com.selnenia.pg.tetris.utilities.XmlHelper;
import com.selnenia.tejas.ig.ps.entity.ContextInfo;
import com.selnenia.tejas.ig.ps.entity.GatewayResponse;
import com.selnenia.tejas.ig.ps.entity.PSObject;
import com.selnenia.tejas.ig.ps.entity.PsResponseEnum;
import com.selnenia.tejas.ig.ps.entity.UtilityConstants;
import com.selnenia.tejas.ig.ps.model.service.ConsoleFactoryService;
import com.selnenia.tejas.ig.ps.model.service.IConsoleModule;
import com.selnenia.tejas.ig.ps.process.RedirectToFile;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.NoSuchAlgorithmException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.query.NativeQuery;
import org.springframework.beans.factory.annotation.Autowired;

public class RestoreDAO {

	private static final Logger logger = Logger.getLogger(RestoreDAO.class);

	/**
	 * Static, so every instance and every RestoreDatabaseThread share one factory;
	 * setSessionFactory writes this same field, so the last call wins for all instances.
	 */
	@Autowired
	private static SessionFactory sessionFactory = null;

	/**
	 * Local mount point for the peer's share; mountNFSShare creates and mounts it, copyDumpFiles
	 * copies its backup subfolder, and umountNFSShare releases it.
	 */
	String mountDir = "/mnt/NFS";
	String nfsPath = "/nfsstage";

	/**
	 * The trailing space lets the masked log line append the next argument directly; updateMp
	 * trims it before placing the path in the argument array.
	 */
	private final static String CALL_IMPORT_MP_SCRIPT = "/usr/share/tomcatTejas/webapps/Spectre/WEB-INF/classes/com/selnenia/tejas/ig/ps/command/CallDellMPImportScript.ps1 ";
	@Autowired
	private JobAndLogCenterHelper jobAndLogCenterHelper;

	public SCOMIntegrationRepository getIntegrationDAO() {
		return integrationDAO;
	}

	public void setIntegrationDAO(SCOMIntegrationRepository integrationDAO) {
		this.integrationDAO = integrationDAO;
	}

	@Autowired
	RegisteredSCVMMRepository registeredSCVMMRepo;

	public SpectreConfigurationMgr getSpectreConfigurationMgr() {
		return spectreConfigurationMgr;
	}

	public void setSpectreConfigurationMgr(SpectreConfigurationMgr spectreConfigurationMgr) {
		this.spectreConfigurationMgr = spectreConfigurationMgr;
	}

	@Autowired
	private ConnectionProfileDAO connectionProfileDAO;

	@Autowired
	private SCVMMIntegrationAdapter scvmmIntegrationAdapter;

	@Autowired
	private PasswordHelper passwordHelper;
	
	@Autowired
	SCOMIntegrationRepository integrationDAO;
	
	@Autowired
	private SpectreConfigurationMgr spectreConfigurationMgr;

	@Autowired
	private CryptoService cryptoService;

	/**
	 * @return the sessionFactory
	 */
	public static SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	/**
	 * @param sessionFactory the sessionFactory to set
	 */
	public void setSessionFactory(SessionFactory sessionFactory) {
		// Writes the static field, so it changes the factory seen by dropTables and dropSequences
		// on every instance.
		RestoreDAO.sessionFactory = sessionFactory;
	}
	
	public String getMountDir() {
		return mountDir;
	}

	public void setMountDir(String mountDir) {
		this.mountDir = mountDir;
	}

	public String getNfsPath() {
		return nfsPath;
	}

	public void setNfsPath(String nfsPath) {
		this.nfsPath = nfsPath;
	}

	public RegisteredSCVMMRepository getRegisteredSCVMMRepo() {
		return registeredSCVMMRepo;
	}

	public void setRegisteredSCVMMRepo(RegisteredSCVMMRepository registeredSCVMMRepo) {
		this.registeredSCVMMRepo = registeredSCVMMRepo;
	}

	public ConnectionProfileDAO getConnectionProfileDAO() {
		return connectionProfileDAO;
	}

	public void setConnectionProfileDAO(ConnectionProfileDAO connectionProfileDAO) {
		this.connectionProfileDAO = connectionProfileDAO;
	}

	public SCVMMIntegrationAdapter getScvmmIntegrationAdapter() {
		return scvmmIntegrationAdapter;
	}

	public void setScvmmIntegrationAdapter(SCVMMIntegrationAdapter scvmmIntegrationAdapter) {
		this.scvmmIntegrationAdapter = scvmmIntegrationAdapter;
	}

	public PasswordHelper getPasswordHelper() {
		return passwordHelper;
	}

	public void setPasswordHelper(PasswordHelper passwordHelper) {
		this.passwordHelper = passwordHelper;
	}
	/**
	 * Recursively mirrors src into dest: directories are created and each entry is copied in turn,
	 * and files are streamed over, replacing an existing dest file. A src that does not exist is
	 * not a directory, so FileInputStream throws FileNotFoundException.
	 */
	public void copyFolder(File src, File dest) throws IOException {    
		if (src.isDirectory()) {

			if (!dest.exists()) {
				// mkdir creates one level only, so the parent of dest must already exist; for
				// updateMp that is the scom/mg folder.
				dest.mkdir();
			}

			String files[] = src.list();

			for (String file : files) {
				File srcFile = new File(src, file);
				File destFile = new File(dest, file);
				copyFolder(srcFile, destFile);
			}
		} else {
			InputStream in = new FileInputStream(src);
			OutputStream out = new FileOutputStream(dest);

			byte[] buffer = new byte[1024];

			int length;

			// read returns -1 at end of stream, which ends the loop; a short read writes just the
			// bytes received.
			while ((length = in.read(buffer)) > 0) {
				out.write(buffer, 0, length);
			}
			in.close();
			out.close();
		}

	}
	/**
	 * Opens the management group's JSON folder and six fixed files to mode 0777 after a restore.
	 * Each file has its own try so one failure does not stop the rest. issueSystemCommand returns
	 * chmod's exit status rather than throwing, so a missing file yields an ignored non-zero
	 * status and the inner catches run only when the command cannot be started.
	 */
	public void checkAndUpdateFilePermm(SCOMIntegrationRepository scomIntegrationDAO) {
		try {
			logger.info("Entering checkAndUpdateFilePermm:" + scomIntegrationDAO);
			RegisteredSCOM regScom = scomIntegrationDAO.getScom();
			logger.info("Retrieved registerd scom");
			String mgName = regScom.getMgFadn();
			logger.info("mgName:" + mgName);
			// The folder name comes from the management group FQDN of the record getScom returns;
			// if that lookup fails, the outer catch logs one line and no file is changed.
			String jsonFolder="/usr/share/tomcatTejas/lclogs/scom/mg/"+mgName+"/toapp/json/";
			logger.info("jsonFolder:" + jsonFolder);
			// The command string is split on whitespace by Runtime.exec, so a group name with
			// spaces becomes several arguments.
			issueSystemCommand("chmod 0777 "+jsonFolder);
			logger.info("updated json folder");
			String file1=jsonFolder +"managementconsoles_existing.json";
			try {
				issueSystemCommand("chmod 0777 "+file1);
				logger.info("updated :"+ file1);

			} catch (Exception ex) {
				logger.info(file1 + " may  not exist.");
			}
			file1=jsonFolder +"managementconsoles.json";
			try {
				issueSystemCommand("chmod 0777 "+file1);
				logger.info("updated :"+ file1);

			} catch (Exception ex) {
				logger.info(file1 + " may  not exist.");
			}
			file1=jsonFolder +"overrideValues.json";
			try {
				issueSystemCommand("chmod 0777 "+file1);
				logger.info("updated :"+ file1);
			} catch (Exception ex) {
				logger.info(file1 + " may  not exist.");
			}
			file1=jsonFolder +"scomdiscovereddevices_CMC.json";
			try {
				issueSystemCommand("chmod 0777 "+file1);
				logger.info("updated :"+ file1);
			} catch (Exception ex) {
				logger.info(file1 + " may  not exist.");
			}
			file1=jsonFolder +"scomdiscovereddevices_Server.json";
			try {
				issueSystemCommand("chmod 0777 "+file1);
				logger.info("updated :"+ file1);
			} catch (Exception ex) {
				logger.info(file1 + " may  not exist.");
			}
			file1=jsonFolder +"scomdiscovereddevices_Switch.json";
			try {
				issueSystemCommand("chmod 0777 "+file1);
				logger.info("updated :"+ file1);
			} catch (Exception ex) {
				logger.info(file1 + " may  not exist.");
			}
		}catch (Exception ex) {
			logger.info("Failed to update perm.");
		}
	}
	/**
	 * Picks one registered console, decrypts its Windows password, refreshes the export file for
	 * its management group, copies the bundled management packs to the share folder and runs the
	 * import script through PowerShell in "update" mode. Every failure, including an empty
	 * registration list, is logged and swallowed, so the caller cannot tell whether anything ran.
	 */
	public void updateMp() { 
		logger.info("updating mp for restore");
		try {
			String mode = "update";
			String ipAddress = Utilities.getApplianceIPAddressOnly(); 
			logger.info("IP Address of Appliance *********** "+ipAddress);
			logger.info("registeredSCVMMRepo1:" + registeredSCVMMRepo);
			logger.info("integrationDAO1:" + integrationDAO);
			logger.info("spectreConfigurationMgr1:" + spectreConfigurationMgr);
			logger.info("connectionProfileDAO1:" + connectionProfileDAO);

			String params = "Server";
			String NFS_PATH_MP="\\\\"+ipAddress
					+ "\\usr\\share\\tomcatTejas\\lclogs\\scom\\mg\\DellManagementPacks"; 
			// The first registered console is the starting point; an empty list makes get(0)
			// throw, which ends the method in the outer catch.
			List<RegisteredSCVMM> scvmmList = registeredSCVMMRepo.getAllRegisteredSCVMM();
			logger.info("scvmmList:" + scvmmList);
			logger.info("scvmmList>>"+scvmmList.size());
			logger.info("scom console:" + scvmmList.get(0).getRegisteredScvmmId());
			RegisteredSCVMM registeredSCOM = scvmmList.get(0);

			// Finds that console's SCOM record by FQDN, takes its management group, then loads
			// every management server in that group.
			String mgfqdn=this.integrationDAO.getScomByFqdn(registeredSCOM.getScvmmFqdn()).getMgFadn();
			List<RegisteredSCOM> scomList=this.integrationDAO.getScomListByMgFqdn(mgfqdn);
			logger.info("scomList:" + scomList);
			logger.info("scomList size>> "+scomList.size());
			String console_fdn = "";
			String user_id = "";
			String pwd = "";
			// Only the first PRIMARY record is considered; if its MS FQDN matches a registered
			// console case-insensitively that console becomes the target, otherwise the first
			// console from the list stays the target.
			for(RegisteredSCOM regSC: scomList) {
				if(regSC.getType().equals("PRIMARY")) {
					for (RegisteredSCVMM registeredSCVMM: scvmmList) {
						if(regSC.getMsFqdn().equalsIgnoreCase(registeredSCVMM.getScvmmFqdn())) {
							registeredSCOM = registeredSCVMM;
							break;
						}
					}
					break;
				}
			}

			console_fdn=registeredSCOM.getScvmmFqdn();
			// The console's credential profile is stored as XML; it is parsed into
			// CredentialParams and its Windows password is decrypted for the script argument
			// below.
			String consoleCredentialXML = this.connectionProfileDAO.findCredentialsParamXMLByProfileId(registeredSCOM.getConsoleCredentialId());
			CredentialParams cpParams = XmlHelper.xmlToObject(consoleCredentialXML,false,CredentialParams.class);
			user_id=registeredSCOM.getScvmmAdminUserName();
			pwd=this.passwordHelper.decryptUserPassword(cpParams.getWindows().getPassword()) ;
			logger.info("in update mp console_fdn:"+ console_fdn);
			logger.info("in update mp user_id:"+ user_id);

			String primaryMS_msg = FriendlyLogMessage.createLogMessage("The Dell registry entry on the MS with FQDN " + console_fdn + " has been updated", 
					new String[] {});
			logger.log(SpectreLogLevel.USER_FACING_INFO, primaryMS_msg);

			// The export file is rewritten for the whole group with mode "enroll" before the packs
			// are copied and the script runs.
			this.spectreConfigurationMgr.updateExportFile(scomList, "enroll");

			// Doubled slashes resolve like single ones on a Unix file system, so these are
			// ordinary absolute paths.
			File srcFolder = new File("//usr//share//tomcatTejas//webapps//Spectre//WEB-INF//classes//com//selnenia//tejas//ig//ps//command//DellManagementPacks");
			File destFolder = new File("//usr//share//tomcatTejas//lclogs//scom//mg//DellManagementPacks");

			// A missing source is only logged; copyFolder then throws FileNotFoundException and
			// the outer catch ends the method before the script runs.
			if (!srcFolder.exists()) { 
				logger.error(srcFolder.toString()+"Directory does not exist");
			}
			this.copyFolder(srcFolder, destFolder); 

			// each value is one argument (no splitting)
			String[] cmd = { "powershell", CALL_IMPORT_MP_SCRIPT.trim(), console_fdn, user_id, pwd, NFS_PATH_MP, mode, ipAddress, params };

			// Built only for logging, with the password replaced by asterisks; the process itself
			// receives the array above.
			String log_cmd = "powershell " + CALL_IMPORT_MP_SCRIPT + console_fdn + " " + user_id
					+ " " + "******" + " " + NFS_PATH_MP + " " + mode + " " +ipAddress+" "+params;
			logger.info("updateMP powershell:"+ log_cmd);

			// Opened before the process starts so the output reader can write to it from the first
			// line.
			FileOutputStream fos = new FileOutputStream("//usr//share//tomcatTejas//logs//PowershellExecutionImportMP.logs");
			Process p = Runtime.getRuntime().exec(cmd);
			logger.info("mp update command executed");
			// Start the output and error readers.
			RedirectToFile errorReader = new RedirectToFile(p.getErrorStream(), "ERROR");
			// Both streams are drained on their own threads so the script cannot stall on a full
			// pipe while this thread waits.
			RedirectToFile outputReader = new RedirectToFile(p.getInputStream(), "OUTPUT", fos);
			errorReader.start();
			outputReader.start();

			// Waiting for the output reader after the exit ensures all standard output is in fos
			// before it is flushed and closed; the error reader is not joined.
			int exitVal = p.waitFor();
			outputReader.join();
			// A non-zero exit only skips the success line; no error is raised.
			if (exitVal == 0) {
				logger.info("Mp update success");
			}
			fos.flush();
			fos.close(); 
		}
		catch (Exception ex) {
			logger.info("Exception while updating mp:"+ex);
		}
	}

	/**
	 * 
	 * @param backupFileIP
	 * @param primaryMSFqdn
	 * @return statusRestore
	 */

	public synchronized String restoreDatabase(String backupFileIP, String  primaryMSFqdn) {

		// Returns "true" only when the peer answers a ping, its /net path exists, the download
		// succeeds and /tmp/backup/spectreDB_full.dump is a regular file; the restore itself then
		// runs on a new thread, so "true" means started, not finished. Synchronized so two calls
		// on one instance cannot clear and refill /tmp/backup at the same time.
		jobAndLogCenterHelper.addLogDBParams(null, LogType.APPLIANCE);
		logger.log(SpectreLogLevel.INFO, FriendlyLogMessage.createLogMessage("RESTORE_DATABASE_FUNCTION", new String[] {}));

		String statusRestore = "false";
		try {
			boolean reachable=CheckIPReachable(backupFileIP);
			logger.info("Is IP reachable>>\n"+reachable);
			boolean downloadStatus=false;
			if(reachable) {

				try {
					File f = new File("/tmp/backup");
					// Removing an earlier /tmp/backup first keeps a stale dump from passing the
					// file check below.
					if(f.exists() && f.isDirectory()) { 
						boolean check=deleteDirectory(f);
						logger.info("check deleting existing backup>>\n"+check);
					}
					String url=backupFileIP+"/nfsstage/";
					logger.info("nfs backup url>>>\n"+url);
					// For peer "host" this checks /net/host/nfsstage/; the download is attempted
					// only when that path is visible locally.
					String nfsUrl="/net/"+url;
					File mntfile=new File(nfsUrl);				
					logger.info("Backup file existance in given IP>>\n"+mntfile.exists());
					if(mntfile.exists()) {
						downloadStatus=downloadBackUpFile(backupFileIP);
						logger.info("download backupfile status>>\n"+downloadStatus);
						logger.info("backup file got copied statusRestorestatusRestore before>>>\n"+statusRestore);
						if(downloadStatus) {
							File f1 = new File("/tmp/backup/spectreDB_full.dump");
							if(f1.exists() && f1.isFile()) { 
								statusRestore = "true";
								logger.info("backup file got copied>>>\n"+statusRestore);
							}
						}
					}
				}catch (Exception e) {
					logger.info("came into catch>>\n");
					RuntimeSpectreException er = new RuntimeSpectreException();
				    er.setErrorID(200238);
				    // Always throws, so any failure while checking or downloading skips the thread
				    // start and reaches the outer catch.
				    throwRuntimeSpectreException("",200238, null);
				}
				if(statusRestore.equalsIgnoreCase("true")) {
					// The CIFS path is passed empty and backupFileIP is non-empty, which makes
					// run() report the appliance address in its success message and reset server
					// roles.
					RestoreDatabaseThread restoreDbThread = new RestoreDatabaseThread(registeredSCVMMRepo,
							scvmmIntegrationAdapter,passwordHelper,connectionProfileDAO,backupFileIP,primaryMSFqdn,"", integrationDAO,this.cryptoService);
					Thread t=new Thread(restoreDbThread);
					t.start();
				}
			}
		} catch(Exception e) {
			// A RuntimeSpectreException raised in the inner catch lands here too and is replaced
			// by a new one carrying the same error ID.
			RuntimeSpectreException er = new RuntimeSpectreException();
		    er.setErrorID(200238);
		    throwRuntimeSpectreException("",200238, null);
		}
		logger.info("statusRestorestatusRestore inside dao>>\n"+statusRestore);
		return statusRestore;
	}

	/**
	 * 
	 * @param backupFileIP
	 * @return status
	 */
	public boolean CheckIPReachable(String backupFileIP) {
		// Sends one echo request (-c 1) and returns true only on exit status 0; "--" ends ping's
		// options so an address starting with '-' is not read as one.
		boolean status=false;
		try {
			// Passed as an array, so the address stays a single argument however it is written.
			String[] cmd = {"ping", "-c", "1", "--", backupFileIP};
			try {
				Process p = Runtime.getRuntime().exec(cmd);
				BufferedReader                      reader =
						new BufferedReader(new InputStreamReader(p.getInputStream()));
				String                              line = "";

				// Standard output is read to the end before waitFor so the process cannot block on
				// a full pipe; an IOException while starting or reading leaves the result false.
				while ((line = reader.readLine()) != null) {
					logger.info("lineline>>"+line+"\n");  
				}
				p.waitFor();

				if (p.exitValue() == 0) {
					status=true;
				} 
				logger.info("statusstatus inside checl reachable>>\n"+status);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			logger.info("backupFileIPbackupFileIP>>\n"+backupFileIP+">>>\n"+status);
		} catch (UnknownHostException e) {
			logger.error("failed to check IP reachable or not >>> unknown host");
			e.printStackTrace();
		}catch (IOException e) {
			logger.error("failed to check IP reachable or not");
			e.printStackTrace();
		}
		return status;
	}

	/** The program's database settings (prod/jdbc.properties; a system property of the same name wins). */
	private Properties jdbcSettings() throws IOException {
		// A missing resource makes getResourceAsStream return null, and Properties.load(null)
		// throws NullPointerException rather than IOException.
		Properties props = new Properties();
		try (InputStream in = RestoreDAO.class.getClassLoader().getResourceAsStream("prod/jdbc.properties")) {
			props.load(in);
		}
		// Every system property is copied in, so a key such as hibernate.connection.url set with
		// -D replaces the file's value.
		props.putAll(System.getProperties());
		return props;
	}

	/** The program's database as a connection URI with its role and password, for pg_restore and psql. */
	private String databaseUri() throws IOException {
		Properties props = jdbcSettings();
		return props.getProperty("hibernate.connection.url").substring("jdbc:".length()).replace("postgresql://",
				"postgresql://" + java.net.URLEncoder.encode(props.getProperty("hibernate.connection.username"), "UTF-8") + ":"
						+ java.net.URLEncoder.encode(props.getProperty("hibernate.connection.password"), "UTF-8") + "@");
	}

	/**
	 * Restores the database from the downloaded dump file.
	 * @return
	 * @throws IOException
	 * @throws InterruptedException
	 */		
	public boolean restoreDBSchemaData() throws IOException, InterruptedException {

		// Returns true only when pg_restore exits with status 0; --exit-on-error stops at the
		// first failing item, and --if-exists keeps --clean from failing on objects that are
		// absent.
		boolean isSuccessmain=false;
		try {

			// into the program's database (its settings name it, with the role and password)
			// --clean: the objects of the dump's other schemas (the job manager's), which the program keeps, are replaced
			String restoreDBString = "pg_restore --clean --if-exists --exit-on-error -d " + databaseUri() + " /tmp/backup/spectreDB_full.dump";
			// The whitespace-split overload is used, so the URI and dump path must contain no
			// spaces; RunUnixCommand masks the credentials in its log line.
			boolean isSuccess = this.RunUnixCommand(restoreDBString);

			logger.info("isSuccessisSuccess in restire>>"+isSuccess+"\n");
			if(isSuccess) {
				isSuccessmain=true;
			}
			else {
				logger.info("failed while dropping DB");
			}
			logger.info("isSuccessmain>>"+isSuccessmain+"\n");

		} catch (InterruptedException e) {
			// Only InterruptedException is caught here; an IOException from databaseUri or from
			// starting pg_restore propagates to the caller.
			logger.info("ddhsdvghsdv>>\n"+e);
			e.printStackTrace();
		}
		return isSuccessmain;
	}


	/**
	 * function to execute the DB diff scripts
	 */
	public boolean runDiffScripts() throws IOException, InterruptedException {
		// Runs every entry of the script folder through psql in name order and returns the AND of
		// their results.
		boolean isSuccessmain=false;

		// under the appliance folder the setting spectremanager.root names (unset: /); none to run is a success
		isSuccessmain = true;
		// With spectremanager.root unset this is
		// /usr/share/webapps/spectre/configscripts/DBScripts/DBSpectre/Tejas2.1; setting it
		// prefixes that path.
		String path = System.getProperty("spectremanager.root", "") + "/usr/share/webapps/spectre/configscripts/DBScripts/DBSpectre/Tejas2.1";
		boolean success = true;

		// The "*" glob matches every entry, subfolders included, and each is passed to psql as a
		// file.
		try (DirectoryStream<Path> newDirectoryStream = Files.newDirectoryStream(Paths.get(path), "*")) {
			List<Path> scriptPaths = new ArrayList<Path>();
			for (Path newDirectoryStreamItem : newDirectoryStream) {
				scriptPaths.add(newDirectoryStreamItem);
			}
			// Paths sort lexicographically, so "10_a.sql" runs before "2_b.sql"; script names need
			// equal-width numeric prefixes to run in the intended order.
			Collections.sort(scriptPaths);
			for (Path newDirectoryStreamItem : scriptPaths) {					
				// A failing script does not stop the loop; later scripts still run and only the
				// combined result turns false.
				boolean check=this.runSqlScriptsExec(path+"/"+newDirectoryStreamItem.getFileName());
				logger.info("check>>\n"+check);
				isSuccessmain=isSuccessmain && check;

			}
		}catch (Exception e) {
			// A missing folder makes newDirectoryStream throw, which lands here with the result
			// still true.
			logger.info("run diff scripts"+e);
		}
		return isSuccessmain;
	}
	private boolean runSqlScriptsExec(String scriptPath){
		// Runs one script with psql against the program's database and returns whether psql exited
		// with status 0.
		boolean retCode = false;
		try {
			// The command is split on whitespace, so a script path with spaces becomes several
			// arguments; psql's exit status stays 0 when statements inside the script fail unless
			// ON_ERROR_STOP is set.
			String command = String.format("/usr/bin/psql -d %s -f %s", databaseUri(), scriptPath);
			logger.info("commandcommand>>\n"+scriptPath);
			retCode=RunUnixCommand(command);
		} catch (Exception e) {
			logger.error("Exec failed.");
			logger.error(e);
			ExceptionUtilities.handleSpectreRuntimeException(200017);
		}

		return retCode;
	}



	/**
	 * 
	 * @param shareIP
	 * @return
	 */		
	public synchronized boolean downloadBackUpFile(String shareIP) {
		// Mounts the peer's staging share, copies its backup folder into /tmp and returns whether
		// the copy succeeded; a failed mount skips the copy and returns false, and IO or interrupt
		// failures are logged and also give false.
		boolean copyDumpStatus  = false;
		boolean finalStatus=false;
		try {
			boolean mountStatus = this.mountNFSShare(shareIP,nfsPath);
			if(mountStatus) {
				try {
					// copyDumpFiles reads mountDir + "/backup", so the copy lands at /tmp/backup
					// where restoreDatabase and the thread look for the dump.
					copyDumpStatus = this.copyDumpFiles(nfsPath,mountDir,"/tmp");
				} finally {
					// In finally so the share is unmounted even when the copy throws; the
					// unmount's result is not checked.
					this.umountNFSShare(mountDir);
				}
			}

			if(copyDumpStatus) {
				finalStatus=true;
			}
		} catch (IOException | InterruptedException e) {
			logger.info("eee>>\n"+e);
			e.printStackTrace();
		}
		return finalStatus;

	}

	/**
	 * 
	 * @return
	 */
	private synchronized Connection getConnection() {
		// Opens a plain JDBC connection from the same settings as databaseUri, using the JDBC form
		// of the URL. A SQLException waits 5, 10, 15 and 20 seconds after attempts one to four, so
		// five attempts span about 50 seconds before handleSpectreRuntimeException is called.
		Connection   conn = null;
		int       retries = 0;

		if (conn == null) {
			while ((retries < 5) && (conn == null)) {
				InputStream inStream = null;

				// attempt up to 5 times to get db connection
				retries++;

				try {
					Class.forName("org.postgresql.Driver");
					Properties props = jdbcSettings();

					String username = props.getProperty("hibernate.connection.username");
					String password = props.getProperty("hibernate.connection.password");
					String connectionUrl = props.getProperty("hibernate.connection.url");

					// Here the url keeps its jdbc: prefix and the credentials are passed
					// separately, unlike the URI built for the command-line tools.
					conn = DriverManager.getConnection(connectionUrl, username, password);
				} catch (ClassNotFoundException cnfe) {
					logger.error("Can't load the db drivers", cnfe);
					ExceptionUtilities.handleSpectreRuntimeException(200015,cnfe);
				} catch (FileNotFoundException fnfe) {
					logger.error("Can't find the jdbc properties", fnfe);
					ExceptionUtilities.handleSpectreRuntimeException(200015,fnfe);
				} catch (IOException ioe) {
					logger.error("Can't load the jdbc properties; is the file corrupted?", ioe);
					ExceptionUtilities.handleSpectreRuntimeException(200015,ioe);
				} catch (SQLException sqle) {
					logger.error("Can't get a connection to the database", sqle);

					// wait up to 20 seconds
					if (retries < 5) {
						try {
							// The wait grows with the attempt number: 5 * 1000 * retries
							// milliseconds.
							Thread.sleep(5 * 1000 * retries);
						} catch (InterruptedException ex) {
						}
					} else {
						ExceptionUtilities.handleSpectreRuntimeException(200015,sqle);
					}
				} finally {
					Utilities.closeStreamQuietly(inStream);
				}
			}
		}

		return conn;
	}

	/**
	 * 
	 * @return
	 */
	private List<String> getListOfTables() {
		// Lists the table names of the current schema over a separate JDBC connection; on a
		// SQLException it logs and returns what was read so far, possibly nothing.
		Connection         conn = null;
		// the tables of the schema the program's names resolve in (the other schemas are cleaned by pg_restore)
		String            query = "select tablename from pg_tables where tablename not like 'pg\\_%' and tablename not like 'sql\\_%' and schemaname = current_schema()";
		List<String> tableList = new ArrayList<String>();
		PreparedStatement    ps = null;
		ResultSet			 rs = null;

		logger.info("Building list of DB tables.");

		try {
			conn   = getConnection();
			ps     = conn.prepareStatement( query );  
			rs     = ps.executeQuery();

			if(rs!=null) {
				while (rs.next()) {
					String name = rs.getString(1);
					tableList.add(name);
				}
			}

		} catch (SQLException aExc) {
			logger.error("Can't get list of DB tables", aExc);
		}
		finally {
			try {
				if (null != ps)
					ps.close();

				if (null != conn)
					conn.close();
			} catch (SQLException sqle) {
				// Closing the statement also closes its result set, as JDBC requires, so rs needs
				// no close of its own.
				; // who cares
			}
		}

		logger.info("Generated DB table list."+tableList.size());

		return tableList;
	}


	/**
	 * function to build the list of DB sequences
	 */
	private List<String> getListOfSequences() {
		Connection         conn = null;
		// relkind 'S' marks sequences, and casting current_schema() to regnamespace gives the
		// schema's OID to match relnamespace.
		String            query = "SELECT c.relname FROM pg_class c WHERE c.relkind = 'S' and c.relnamespace = current_schema()::regnamespace"; 
		List<String> seqList = new ArrayList<String>();
		PreparedStatement    ps = null;
		ResultSet			 rs = null;

		logger.info("Building list of DB tables.");

		try {
			conn   = getConnection();
			ps     = conn.prepareStatement( query );  
			rs     = ps.executeQuery();

			if(rs!=null) {
				while (rs.next()) {
					String name = rs.getString(1);
					seqList.add(name);
				}
			}

		} catch (SQLException aExc) {
			logger.error("Can't get list of DB tables", aExc);
		}
		finally {
			try {
				if (null != ps)
					ps.close();

				if (null != conn)
					conn.close();
			} catch (SQLException sqle) {
				; // who cares
			}
		}

		logger.info("Generated DB sequence list."+seqList.size());

		return seqList;
	}


	/**
	 * function to drop the DB tables
	 */
	private void dropTables() {
		// Drops every table of the current schema in one Hibernate transaction, committing before
		// dropSequences runs. Names are concatenated unquoted, so PostgreSQL folds them to lower
		// case and a table created with a quoted mixed-case name would not be found.
		Session session = sessionFactory.openSession();

		// A session opened this way normally has no active transaction, so one is started before
		// the drops.
		if ((null == session.getTransaction()) || (!session.getTransaction().isActive()))
			session.beginTransaction();

		try {
			logger.info("Dropping all tables...");

			for (String tableName : this.getListOfTables()) {
				// CASCADE also drops foreign keys and views that depend on the table, so the order
				// of the list does not matter.
				String queryString = "drop table " + tableName + " CASCADE";

				NativeQuery query = session.createNativeQuery(queryString);
				query.executeUpdate();
			}

			session.getTransaction().commit();
			session.close(); 

			logger.info("Dropping all tables successs...");
			// Runs after the commit: sequences owned by dropped serial columns are already gone,
			// so only free-standing sequences remain to drop.
			dropSequences();
		} catch (HibernateException he) {
			logger.error("can't drop the DB tables", he);

			// A HibernateException rolls back every drop in the transaction and skips
			// dropSequences; pg_restore still runs afterwards in run().
			session.getTransaction().rollback();
			session.close();
			he.printStackTrace();
		}
	}


	/**
	 * function to drop the DB sequences
	 */
	private void dropSequences() {
		// Drops the remaining sequences of the current schema in one transaction, rolling all of
		// them back on a HibernateException.
		Session session = sessionFactory.openSession();

		if ((null == session.getTransaction()) || (!session.getTransaction().isActive()))
			session.beginTransaction();

		try {
			logger.info("Dropping all SEQUENCE ...");

			// The sequence list comes from a separate JDBC connection, so it reflects the tables
			// already committed as dropped.
			for (String seqName : this.getListOfSequences()) {
				String queryString = "drop SEQUENCE  " + seqName + " CASCADE";

				NativeQuery query = session.createNativeQuery(queryString);
				query.executeUpdate();
			}


			session.getTransaction().commit();
			session.close(); 
			logger.info("Dropping all SEQUENCE  successs...");

		} catch (HibernateException he) {
			logger.error("can't drop the DB SEQUENCE ", he);

			session.getTransaction().rollback();
			session.close();
			he.printStackTrace();
		}
	}

	/**
	 * function to reboot the appliance
	 */
	private boolean rebootAppliance() {
		// Reboots immediately through sudo and returns the command's success; any exception is
		// rethrown as a RuntimeSpectreException.
		boolean cr=false;
		try {
			logger.warn("Rebooting the appliance. Rebooting NOW!");
			// With spectremanager.root unset this runs "/usr/bin/sudo /sbin/shutdown -r now"; a
			// root of "/x" prefixes both paths.
			cr = this.RunUnixCommand(System.getProperty("spectremanager.root", "") + "/usr/bin/sudo " + System.getProperty("spectremanager.root", "") + "/sbin/shutdown -r now");
			logger.info("Finished reboot successfully>>\n");		
		} catch (IOException e) {
			this.throwRuntimeSpectreException("", 200222,e);
		} catch (Exception e) {
			this.throwRuntimeSpectreException("", 200222,e);
		}
		return cr;
	}

	/**
	 * All the system command execution code will come here.
	 */
	public synchronized String issueSystemCommand(String command) throws Exception {
		// Runs a command string and returns its exit status as text, for example "0" or "1"; only
		// standard output is read, with lines joined without separators for the log. Any exception
		// is logged and rethrown. Synchronized, so calls on one instance run one at a time.
		Process                      process = null;
		String status="";
		try {
			if (logger.isDebugEnabled()) {
				logger.debug("Entering System command ");
			}

			/* Get the runtime and execute system command and the output of
			   system command should be redirected to Process object. */
			Runtime runtime = Runtime.getRuntime();

			if (runtime != null) {
				logger.info("++++++++++++++ Got the runtime +++++++++++++++++");

				logger.info("++++++++++ Lets execute system command +++++++++");
				// Runtime.exec(String) splits the command on whitespace with no quoting rules, so
				// every argument must be free of spaces.
				process = runtime.exec(command);
				logger.info("+++++++++++ System Command Executed ++++++++++++");

				if (process != null) {
					logger.info("++++++++++ Got the process object ++++++++++");

					BufferedReader reader =
							new BufferedReader(new InputStreamReader(process.getInputStream()));

					if (reader != null) {
						logger.info("++++++++ Got the output stream +++++++++");
						StringBuilder output     = new StringBuilder("");
						String        line       = null;

						// Standard output is read to the end before waitFor so the command cannot
						// stall on a full pipe.
						while ( ( line = reader.readLine() ) != null) {
							output.append(line);
						}

						Utilities.closeStreamQuietly(reader);
						process.waitFor();
						// Set only on this path; the other branches leave the status as the empty
						// string.
						status=Integer.toString(process.exitValue());
						logger.info("output.toString()output.toString()>>\n"+output.toString()+"Integer.toString(process.exitValue())>>\n"+Integer.toString(process.exitValue()));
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
		return status;
	}


	/**
	 * 
	 * @param registeredSCVMM
	 * @param ConsoleType
	 * @return
	 */
	public boolean registerTejasInSCVMM(RegisteredSCVMM registeredSCVMM, String ConsoleType) {
		// Re-enrolls the appliance with a console: it builds a context from the console's FQDN,
		// admin user and stored credentials, removes any earlier enrolment, then enrolls again. It
		// returns true on SUCCESS, false on a null response or any code other than FAIL, and
		// throws on FAIL.
		String consoleCredentialXML="";
		GatewayResponse response=null;
		logger.info("inside registerTejasInSCVMM -start");
		ReqRegisterSCVMM request = new ReqRegisterSCVMM();
		String applianceIP=null;
		try {
			// A failure to resolve the local host or the appliance address returns false before
			// any console is contacted.
			InetAddress Address = InetAddress.getLocalHost();

			applianceIP  = Utilities.getApplianceIPAddr();
			logger.info("inside registerTejasInSCVMM - Got the local FQDN as "+Address.getHostName()+" "+applianceIP);
			request.setTejasFQDN(Address.getHostName());
		}catch(Exception e) {
			logger.info("inside registerTejasInSCVMM - Exception occured while getting the FQDN");
			logger.info(e);
			return false;
		}
		try{
			logger.info("Setting scvmm admin user and passwd in context");
			consoleCredentialXML = this.connectionProfileDAO
					.findCredentialsParamXMLByProfileId(registeredSCVMM.getConsoleCredentialId());
			// The stored credential profile is XML and is parsed into CredentialParams, which
			// createContextInfo receives whole.
			CredentialParams cpParams = XmlHelper.xmlToObject(consoleCredentialXML,false,CredentialParams.class);

			logger.info("console_fqdn" +registeredSCVMM.getScvmmFqdn() + " Admin username : " +registeredSCVMM.getScvmmAdminUserName());
			String console_fdn=registeredSCVMM.getScvmmFqdn();
			String user_id=registeredSCVMM.getScvmmAdminUserName();
			passwordHelper.decryptUserPassword(cpParams.getWindows().getPassword());

			ContextInfo contextInfo = scvmmIntegrationAdapter
					.createContextInfo(console_fdn, user_id, cpParams, ConsoleType);

			IConsoleModule console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
			// The de-enrolment response is overwritten, so only the enrolment response decides the
			// result.
			response =console.deEnrollConsole(contextInfo);
			response = console.enrollConsole(contextInfo);
			logger.info("inside registerTejasInSCVMM -exit");
			if (response == null) {
				return false;
			} else if (!response.getCode().equals(PsResponseEnum.SUCCESS)) {
				// On FAIL the error ID comes from the console detail keyed ENROLLPS.Code: "-2"
				// gives 1078, "-6" 2076, "-5" 2075, "-28" 2077, "-4" 2010, anything else 1075;
				// with no such detail the exception carries no ID.
				if (response.getCode().equals(PsResponseEnum.FAIL)) {
					logger.info("Error while registering Console : " + "Error Code:" + response.getCode() + "Error Msg:"
							+ response.getDescription());
					RuntimeSpectreException error=new RuntimeSpectreException();
					List<PSObject> psobjlist = response.getConsoleDetails();
					for(PSObject psone: psobjlist) {
						if (psone.getKey().equals(UtilityConstants.ENROLLPS.Code.toString())) {
							switch(psone.getValue()) {
							case "-2": error.setErrorID(1078); break;
							case "-6": error.setErrorID(2076); break;
							case "-5": error.setErrorID(2075); break;
							case "-28":error.setErrorID(2077); break; 
							case "-4": error.setErrorID(2010); break;
							default:
								error.setErrorID(1075);					
							}
						}
					}
					throw error;

				} else {
					return false;
				}
			} else {
				return true;
			}
		}catch (RuntimeSpectreException e) {
			// Exceptions already carrying an error ID pass through unchanged.
			logger.info("registerTejasInSCVMM: Catching specific exception for runtime spectre and throwing. "+e);
			throw e;
		}

		catch (Exception e) {
			// Any other failure, such as a missing credential profile, becomes a
			// RuntimeSpectreException with ID 1075.
			RuntimeSpectreException error=new RuntimeSpectreException();
			error.setErrorID(1075);
			throw error;
		}

	}

	/**
	 * 
	 * @param message
	 * @param errorCode
	 * @param e
	 * @throws RuntimeSpectreException
	 */
	private void throwRuntimeSpectreException(String message, int errorCode, Exception e) throws RuntimeSpectreException {
		// Always throws; a null or empty message gives an exception without a message, and the
		// error code is set either way.
		RuntimeSpectreException e1 = null;
		if (message != null && !message.isEmpty()) {
			e1 = new RuntimeSpectreException(message);
		} else
			e1 = new RuntimeSpectreException();
		e1.setErrorID(errorCode);
		throw e1;
	}

	/**
	 * 
	 * @param shareIp
	 * @param shareName
	 * @return
	 * @throws IOException
	 * @throws InterruptedException
	 */	
	public boolean mountNFSShare(String shareIp, String shareName) throws IOException, InterruptedException {
		// Creates the mount point, opens its permissions and mounts the peer's share read-write;
		// only the mount command's result is returned.
		boolean isSuccess=false;
		boolean permissionChanged=false;
		// mkdir fails when the folder already exists; that result is overwritten by the mount
		// result below.
		String makeDirCmd  = "sudo mkdir -m 777 " + mountDir;
		isSuccess  = this.RunUnixCommand(makeDirCmd);
		// change perms
		String mountCmd="chmod -R 777 "+mountDir;
		// The permission change result is stored but does not affect the return value.
		permissionChanged=this.RunUnixCommand(mountCmd);
		// Passed as an array so the share spec and mount point stay single arguments; "--" ends
		// mount's options.
		String[] mountCmdArray = {"sudo", "mount", "-t", "nfs", "-o", "rw", "--", shareIp + ":/" + shareName, mountDir};
		mountCmd = String.join(" ", mountCmdArray);
		logger.info("mountCmdmountCmdmountCmd111>>"+mountCmd+"\n");
		// Joined only for the log line above; the process receives the array.
		isSuccess  = this.RunUnixCommand(mountCmdArray);

		logger.info("isSuccessisSuccess>>\n"+isSuccess);
		return isSuccess;
	}

	/**
	 * 
	 * @param shareName
	 * @param nfsMount
	 * @param cpDir
	 * @return
	 * @throws IOException
	 * @throws InterruptedException
	 */


	public boolean copyDumpFiles(String shareName, String nfsMount,String cpDir) throws IOException, InterruptedException {
		// Copies nfsMount/backup into cpDir and returns whether cp succeeded; with cpDir "/tmp"
		// the result is /tmp/backup.
		boolean isSuccess=false;
		String makeDirCmd  = "sudo mkdir -m 777 " + cpDir;
		// With "/tmp" this mkdir normally fails because the folder exists; its result is
		// overwritten by the copy result.
		isSuccess  = this.RunUnixCommand(makeDirCmd);
		// change perms
		String mountCmd="chmod -R 777 "+cpDir+"/backup";
		// Applied before the copy; its result is ignored, and it fails harmlessly when /tmp/backup
		// is not yet there.
		this.RunUnixCommand(mountCmd);
		// cp -R places the copied folder under cpDir, replacing files of the same name in an
		// existing /tmp/backup.
		mountCmd=  "sudo cp -R " + nfsMount+"/backup" + " " +cpDir;
		logger.info("mountCmdmountCmd33333>>"+mountCmd+"\n");
		isSuccess  = this.RunUnixCommand(mountCmd);
		return isSuccess;
	}


	/**
	 * Static so RestoreDatabaseThread can call it without an outer instance. Returns true on exit
	 * status 0, which rm -rf also gives for a path that does not exist.
	 */
	public static boolean deleteDirectory(File dir) throws IOException, InterruptedException {
		boolean isSuccess=false;
		// Built as one string for Runtime.exec, so a path with spaces is split into several rm
		// arguments.
		String deleteCmd  = System.getProperty("spectremanager.root", "") + "/usr/bin/sudo rm -rf " + dir;
		logger.info("KS iso delete command "+deleteCmd);
		Process p = Runtime.getRuntime().exec(deleteCmd);
		BufferedReader reader =
				new BufferedReader(new InputStreamReader(p.getInputStream()));
		String line = "";
		while ((line = reader.readLine()) != null) {
			logger.info("lineline>>"+line+"\n");  
		}
		p.waitFor();
		if (p.exitValue() == 0) {
			isSuccess=true;
		}
		return isSuccess;
	}

	private boolean RunUnixCommand(String makeDirCmd) throws IOException,InterruptedException
	{
		// Splits on spaces, tabs and line breaks with no quoting: "chmod -R 777 /mnt/NFS" becomes
		// four arguments. An empty or blank string yields an empty array, on which
		// ProcessBuilder.start throws IndexOutOfBoundsException.
		StringTokenizer st = new StringTokenizer(makeDirCmd);
		String[] cmdArray = new String[st.countTokens()];
		for (int i = 0; st.hasMoreTokens(); i++) {
			cmdArray[i] = st.nextToken();
		}
		return RunUnixCommand(cmdArray);
	}

	private boolean RunUnixCommand(String[] cmdArray) throws IOException,InterruptedException
	{
		boolean result = true;
		logger.info("running unix command in rununixcmd : "+String.join(" ", cmdArray).replaceAll("://[^@/\\s]*@", "://****@")); 
		StringBuilder sb = new StringBuilder();
		StringBuilder sbErr = new StringBuilder();
		try{

			// Standard error is merged into standard output, so draining one stream is enough to
			// keep the process from stalling.
			Process p = new ProcessBuilder(cmdArray).redirectErrorStream(true).start();

			BufferedReader reader =
					new BufferedReader(new InputStreamReader(p.getInputStream()));
			String line = "";
			while ((line = reader.readLine()) != null) {
				logger.info("lineline>>"+line+"\n");  
				sb.append(line + "\n");
			}
			// The exit status alone decides the result; with merged streams the error stream read
			// below is normally empty.
			p.waitFor();
			result = p.exitValue() == 0;
			BufferedReader stdError = new BufferedReader(new InputStreamReader(p.getErrorStream()));
			while ((line = stdError.readLine()) != null) {
				sbErr.append(line + "\n");
				result = false;
			}
			if (!result) {
				logger.info("Failed to execute unix command "+sbErr.toString()+">>\n"+result);
			}else {
				logger.info("unix command executed sucessfully>>\n");
			}
			reader.close();
			logger.info("ppppp>>"+p.exitValue()+"\n");
			p.destroy();
		}
		catch(IOException | InterruptedException e){
			result = false;
			logger.info("Failed to execute unix command ");
			throw e;
		}

		return result;

	}

	/**
	 * unmount the mounted path
	 * @param mountDir
	 * @return
	 * @throws IOException
	 * @throws InterruptedException
	 */
	public boolean umountNFSShare(String mountDir) throws IOException, InterruptedException {
		// Forces the unmount with -f and returns the command's success.
		String mountCmd = "sudo umount -f "+ mountDir;

		boolean isSuccess = this.RunUnixCommand(mountCmd);
		return isSuccess;
	}
	
	

	/**
	 * Thread to restore the database.
	 */
	public class RestoreDatabaseThread  implements Runnable {
		/**
		 * Inner, not static, so run() reaches the outer instance's methods and fields, such as
		 * dropTables, updateMp, integrationDAO and jobAndLogCenterHelper.
		 */
		RegisteredSCVMMRepository registeredSCVMMRepo;
		SCVMMIntegrationAdapter scvmmIntegrationAdapter;
		PasswordHelper passwordHelper;
		ConnectionProfileDAO connectionProfileDAO;
		/**
		 * Holds the repository restoreDatabase passed in; run() uses it only for the null check
		 * and the permission update, and reads the outer integrationDAO elsewhere.
		 */
		SCOMIntegrationRepository scomIntegrationDAO;
		SpectreConfigurationMgr spectreConfigurationMgr;
		private String backupIP;
		private String primaryMSFqdn;
		private String cifsSharePath;
		CryptoService cryptoService;



		/**
		 * Stores the collaborators and inputs for run(); an empty backupIP selects the CIFS
		 * success message, and a non-empty one triggers the server role reset.
		 */
		public RestoreDatabaseThread(
				RegisteredSCVMMRepository registeredSCVMMRepo,SCVMMIntegrationAdapter scvmmIntegrationAdapter,
				PasswordHelper passwordHelper,ConnectionProfileDAO connectionProfileDAO, String backupIP,   String primaryMSFqdn, String cifsSharePath, SCOMIntegrationRepository scomIntegrationDAO, CryptoService cryptoService) {
			super();
			this.registeredSCVMMRepo = registeredSCVMMRepo;
			this.passwordHelper = passwordHelper;
			this.scvmmIntegrationAdapter = scvmmIntegrationAdapter;
			this.connectionProfileDAO = connectionProfileDAO;
			this.backupIP = backupIP;
			this.primaryMSFqdn = primaryMSFqdn;
			this.cifsSharePath = cifsSharePath;
			this.scomIntegrationDAO=scomIntegrationDAO;
			this.cryptoService = cryptoService;
		}
		public RegisteredSCVMMRepository getRegisteredSCVMMRepo() {
			return registeredSCVMMRepo;
		}

		public void setRegisteredSCVMMRepo(RegisteredSCVMMRepository registeredSCVMMRepo) {
			this.registeredSCVMMRepo = registeredSCVMMRepo;
		}

		public SCVMMIntegrationAdapter getScvmmIntegrationAdapter() {
			return scvmmIntegrationAdapter;
		}

		public void setScvmmIntegrationAdapter(SCVMMIntegrationAdapter scvmmIntegrationAdapter) {
			this.scvmmIntegrationAdapter = scvmmIntegrationAdapter;
		}

		public PasswordHelper getPasswordHelper() {
			return passwordHelper;
		}

		public void setPasswordHelper(PasswordHelper passwordHelper) {
			this.passwordHelper = passwordHelper;
		}

		/**
		 * Runs the whole restore in order: drop, pg_restore, scripts, re-encryption, role reset,
		 * management pack update, cleanup and reboot. Any step after the restore runs only when
		 * pg_restore and every script succeed; otherwise run() ends with no user-facing message
		 * and no reboot.
		 */
		@Override
		public void run() {
			try { 
				jobAndLogCenterHelper.addLogDBParams(null, LogType.APPLIANCE);

				// A three-second pause before touching the database.
				Thread.sleep(3000);

				// The dump is checked again because the thread may start after other work has
				// changed /tmp/backup.
				boolean check=new File("/tmp/backup", "spectreDB_full.dump").exists();
				logger.info("dump file exists>>\n"+check);
				if(check) {
					// drop the db tables
					RestoreDAO.this.dropTables();

					// Runs whether or not the drops above succeeded; pg_restore --clean also
					// replaces the objects the dump holds.
					boolean statusRestore=restoreDBSchemaData();
					logger.info("scomIntegrationDAOO:" + scomIntegrationDAO);
					// Applied after the restore whatever its result, so the restored group's JSON
					// files are opened before the later steps.
					if(scomIntegrationDAO!=null) {
						checkAndUpdateFilePermm(scomIntegrationDAO);
					}
					if(statusRestore) {
						boolean scriptStatus=runDiffScripts();

						if(scriptStatus) {

							boolean encryptionStatus = false;

							logger.info("Encrypt with new encryption key while restoring ");
							// A keystore copied with the backup selects re-encryption with the
							// copied key; without it the class key is used.
							boolean checkKeystore=new File(CrytoUtilConstants.keystoreVaultDir + "/backup", "pkstore.p12").exists();
							if (checkKeystore) { 
								encryptionStatus = this.cryptoService.reEncryptionWithCopiedKey();
							}

							else {
								encryptionStatus = this.cryptoService.reEncryptionWithClassKey();
							}
							logger.info("Encryption completed with new key. encryptionStatus : " + encryptionStatus);

							// Server roles are reset only for a restore from an appliance and only
							// when re-encryption succeeded.
							if (!backupIP.isEmpty() && encryptionStatus) {
								logger.info("The User provided 7.1 Primary MS FQDN is: " + primaryMSFqdn);

								List<RegisteredSCVMM> scvmmList = registeredSCVMMRepo.getAllRegisteredSCVMM();
								if (scvmmList != null && !scvmmList.isEmpty()) {
									logger.info("scom console:" + scvmmList.get(0).getRegisteredScvmmId());
									RegisteredSCVMM registeredSCOM = scvmmList.get(0);

									if (registeredSCOM != null) {
										// Uses the first registered console's management group and
										// loads every management server in it.
										String mgfqdn = integrationDAO.getScomByFqdn(registeredSCOM.getScvmmFqdn()).getMgFadn();
										List<RegisteredSCOM> scomList = integrationDAO.getScomListByMgFqdn(mgfqdn);
										if (scomList != null) {
											logger.info("scomList:" + scomList);
											logger.info("scomList size>> " + scomList.size());
											boolean isPrimaryMSPresentInDB = false;

											// A server whose FQDN matches primaryMSFqdn
											// case-insensitively becomes PRIMARY and every other
											// one SECONDARY; if several match, each is marked
											// PRIMARY.
											for (RegisteredSCOM regSC : scomList) {
												if (regSC.getMsFqdn().equalsIgnoreCase(primaryMSFqdn)) {
													regSC.setType("PRIMARY");
													integrationDAO.updateSCOMManagementServers(regSC);
													isPrimaryMSPresentInDB = true;
													logger.info("Primary MS is: " + regSC.getMsFqdn());
													continue;
												}
												regSC.setType("SECONDARY");
												integrationDAO.updateSCOMManagementServers(regSC);
												logger.info("Secondary MS is:"+ regSC.getMsFqdn());
											}

											// If the given primary MS is not present in the DB, set the primary MS in the DB to 1st MS in the list
											if (!isPrimaryMSPresentInDB) {
												// With no match, the first server loaded becomes
												// PRIMARY and the user is warned.
												scomList.get(0).setType("PRIMARY");
												integrationDAO.updateSCOMManagementServers(scomList.get(0));
												logger.info("During restore Primary MS selected is : " + scomList.get(0).getMsFqdn());
												String complete_msg = FriendlyLogMessage.createLogMessage("The \"Enrolled MS FQDN\" parameter is missing or incorrect. Restore process has been initiated and there may be some discrepancies on the Dell EMC Feature Management Dashboard. Post restore operation completes, ensure to follow the steps in the \"Recover Dell EMC Feature Management Dashboard\" section in the installation guide to update the available version for all the installed features on the Dell EMC Feature Management Dashboard.", 
														new String[] {});
												logger.log(SpectreLogLevel.USER_FACING_WARNING, complete_msg);
											}
										}

									}
								}
							}

							// Runs even when re-encryption failed or roles were not reset.
							RestoreDAO.this.updateMp();

							// Only logs the console count and types.
							List<RegisteredSCVMM> scvmmList=registeredSCVMMRepo.getAllRegisteredSCVMM();
							if(scvmmList!=null && scvmmList.size()>0) {
								logger.info("scvmmList>>\n"+scvmmList.size()+">>\n"+scvmmList.get(0).getRegisteredScvmmId());

								for(int i=0;i<scvmmList.size();i++) {
									logger.info("scvmmList.get(i).getType().value()>>\n"+scvmmList.get(i).getType().value());
								}
							}


							//delete the tmp/backup and the restored key store
							File f = new File("/tmp/backup");

							// Removes the copied backup and the restored keystore before reboot,
							// so the next restore starts clean.
							if(f.exists() && f.isDirectory()) { 
								boolean deleteBackUpStatus=RestoreDAO.deleteDirectory(f); 
								logger.info("deleteBackUpStatus>>\n"+deleteBackUpStatus);
							}
							RestoreDAO.deleteDirectory(new File(CrytoUtilConstants.keystoreVaultDir + "/backup"));

							logger.info("Successfully restored OMIMSSC Appliance\n");
							// An empty backupIP reports the CIFS path; otherwise the appliance
							// address is reported.
							if (backupIP.isEmpty()) {
								String complete_msg = FriendlyLogMessage.createLogMessage("Appliance data has been restored successfully from CIFS share path: " + cifsSharePath, 
										new String[] {});
								logger.log(SpectreLogLevel.USER_FACING_SUCCESS, complete_msg);								
							}
							else {
								String complete_msg = FriendlyLogMessage.createLogMessage("Appliance data has been restored successfully from appliance with IP: " + backupIP, 
										new String[] {});
								logger.log(SpectreLogLevel.USER_FACING_SUCCESS, complete_msg);
							}

							// Last step; nothing after it in run() depends on its result.
							rebootAppliance();
						}

					}



				}

				else {
					String complete_msg = FriendlyLogMessage.createLogMessage("Appliance data restore operation has failed. Please refer troubleshooting section in user guide for more information.", 
							new String[] {});
					logger.log(SpectreLogLevel.USER_FACING_ERROR, complete_msg);
					// Thrown inside the try, so the generic catch below also catches it and logs
					// the failure message a second time.
					throwRuntimeSpectreException("",200220, null);	
				}
			} catch (IOException e) {
				String complete_msg = FriendlyLogMessage.createLogMessage("Appliance data restore operation has failed. Please refer troubleshooting section in user guide for more information.", 
						new String[] {});
				logger.log(SpectreLogLevel.USER_FACING_ERROR, complete_msg);
				// This exception leaves run() and ends the thread; it goes to the thread's
				// uncaught handler, not to restoreDatabase's caller.
				throwRuntimeSpectreException("",200118, e);	
			} catch (InterruptedException e) {
				String complete_msg = FriendlyLogMessage.createLogMessage("Appliance data restore operation has failed. Please refer troubleshooting section in user guide for more information.", 
						new String[] {});
				logger.log(SpectreLogLevel.USER_FACING_ERROR, complete_msg);
				logger.info("InterruptedException in restore method>>\n"+e);
				e.printStackTrace();
			}catch (Exception e) {
				// Catches every other failure, including RuntimeSpectreException, logs it and lets
				// the thread end normally.
				String complete_msg = FriendlyLogMessage.createLogMessage("Appliance data restore operation has failed. Please refer troubleshooting section in user guide for more information.", 
						new String[] {});
				logger.log(SpectreLogLevel.USER_FACING_ERROR, complete_msg);
				logger.info("Exception in restore method>>\n"+e);
				e.printStackTrace();
			}
		}	
	}


	/**
	 * Downloads a file from a remote share into the given folder.
	 * 
	 * @param fullFilePath				The Path of the input file
	 * @param destPath					The folder to copy the downloaded files to.
	 * @return							True on success and false otherwise 
	 */
	private boolean downloadSharedFile(String fullFilePath, String destPath) throws IOException, NullPointerException, NoSuchAlgorithmException {
		// Copies one file from a share path into destPath through RemoteFileShare and returns
		// true; any failure is turned into a RuntimeSpectreException with ID 200008.
		logger.info("entering downloadSharedFile");
		InputStream remoteInputStream;
		logger.debug("the path is "+ fullFilePath );


		// Backslash is tried first, then slash: "\\host\share\dir\file.dump" gives filename
		// "file.dump" and path "\\host\share\dir". With neither separator, substring(0, -1) throws
		// StringIndexOutOfBoundsException.
		int lastSeparator = fullFilePath.lastIndexOf("\\");
		if (lastSeparator == -1) {
			lastSeparator = fullFilePath.lastIndexOf("/");
		}
		String filename = fullFilePath.substring(lastSeparator+1);
		String path = fullFilePath.substring(0, lastSeparator);

		logger.info("The filename is "+ filename );
		logger.info("The path is "+ path );
		try {
			// This result replaces the filename split above, which is only logged; the path split
			// above is kept.
			filename =	Utilities.getFileName(fullFilePath);
		} catch (MalformedURLException e) {
			throwRuntimeSpectreException("",200008, null); 
		}
		RemoteFile rfile = null;
		remoteInputStream = null;
		try {

			// path = smb directory
			rfile = RemoteFileShare.connectToRemoteShare(path, "", "", "", filename, null, false);

			// A read failure is rethrown as a plain IOException, which the outer catch turns into
			// the 200008 error.
			try {
				logger.info("Opening the remote file input stream.");

				remoteInputStream = rfile.getInputStream();

				logger.info("Successfully opened the remote file input stream.");
			} catch (IOException e) {
				logger.error("Error: IOException Occurred - " + e.getMessage(), e);
				throw new IOException("Read Error");
			}

			logger.info("Start saving the file locally");
			// Writes the remote file into destPath.
			RemoteFileShare.getFile(rfile,destPath);

			return true;
		} 
		catch(Exception e) {
			// throwRuntimeSpectreException always throws, so the error leaves the method before
			// the return below.
			throwRuntimeSpectreException("",200008, null); 
			return false;
		} finally {
			// Runs on success and failure alike, closing the input stream and the remote file
			// quietly.
			Utilities.closeStreamQuietly(remoteInputStream);
			if (rfile != null) {
				rfile.closeQuietly();
			}
		}
	}

}
