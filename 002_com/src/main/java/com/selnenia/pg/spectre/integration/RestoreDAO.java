/*
 * Restores the appliance database from a backup dump held on a remote NFS export. restoreDatabase
 * pings the given host, mounts its export, copies the backup directory into /tmp, and, if
 * /tmp/backup/spectreDB_full.dump arrived, starts a background RestoreDatabaseThread. That thread
 * drops all listed tables and sequences, runs pg_restore on the dump, applies the SQL scripts of a
 * fixed directory in sorted order, re-enrolls the registered SCVMM consoles, deletes /tmp/backup
 * and reboots the host. Most shell work goes through RunUnixCommand, which reports success from
 * the exit code, and the mount point, export path and dump location are shared between these
 * steps.
 */
package com.selnenia.pg.spectre.integration;

import com.selnenia.pg.spectre.business.registration.RegisteredSCVMMRepository;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqRegisterSCVMM;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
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

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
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

/**
 * Besides the injected collaborators, holds the static SessionFactory used for dropping tables and
 * two instance paths: the local mount point (mountDir) and the export path on the backup host
 * (nfsPath).
 */
public class RestoreDAO {
	private static final Logger logger = Logger.getLogger(RestoreDAO.class);

	/**
	 * Static, so every instance and the inner restore thread share it; dropTables and
	 * dropSequences call openSession on it, so it must be set, for example through
	 * setSessionFactory, before a restore thread runs.
	 */
	@Autowired
	private  static SessionFactory sessionFactory = null;
	/**
	 * Local directory the backup host's export is mounted on; mountNFSShare creates it,
	 * copyDumpFiles copies its backup subdirectory and umountNFSShare detaches it.
	 */
	String mountDir="/mnt/NFS";
	String nfsPath = "/nfsstage";

	public static SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public static void setSessionFactory(SessionFactory sessionFactory) {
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

	/**
	 * Set through setRegisteredSCVMMRepo and passed to each RestoreDatabaseThread, which reads all
	 * registered consoles from it after the restore.
	 */
	RegisteredSCVMMRepository registeredSCVMMRepo;
	
	

	public RegisteredSCVMMRepository getRegisteredSCVMMRepo() {
		return registeredSCVMMRepo;
	}

	public void setRegisteredSCVMMRepo(RegisteredSCVMMRepository registeredSCVMMRepo) {
		this.registeredSCVMMRepo = registeredSCVMMRepo;
	}

	@Autowired
	private ConnectionProfileDAO connectionProfileDAO;
	
	@Autowired
	private SCVMMIntegrationAdapter scvmmIntegrationAdapter;

	@Autowired
	private PasswordHelper passwordHelper;
	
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
	 * Returns "true" only when the host answers a ping, /net/<host>/nfsstage/ exists locally, the
	 * download succeeds and the dump file is present; the restore itself then runs on a separate
	 * thread, so "true" means the restore was started, not that it finished. Synchronized so two
	 * calls cannot interleave deleting and refilling /tmp/backup.
	 */
	public synchronized String restoreDatabase(String backupFileIP) {
    	logger.log(SpectreLogLevel.INFO, FriendlyLogMessage.createLogMessage("RESTORE_DATABASE_FUNCTION", new String[0]));
    	
    	String statusRestore = "false";
      try {
    	
    	boolean reachable = CheckIPReachable(backupFileIP);
    	logger.info("Is IP reachable>>\n"+reachable);
    	if(reachable)
  	    {
    		try {
	    		// Clears any earlier /tmp/backup first, so a dump left from a previous run cannot
	    		// satisfy the existence check below.
	    		File f = new File("/tmp/backup");
	    		 if(f.exists() && f.isDirectory()) { 
	    		     boolean check = deleteDirectory(f);
	    		     logger.info("check deleting existing backup>>\n"+check);
	    		 }
	    		  String url = backupFileIP + "/nfsstage/";
	    		  logger.info("nfs backup url>>>\n"+url);
	    		  String nfsUrl = "/net/"+url;
	    		  File mntfile = new File(nfsUrl);
	    		  logger.info("Backup file existance in given IP>>\n"+mntfile.exists());
	    		if (mntfile.exists()) {
	    		boolean copyDumpStatus = downloadBackUpFile(backupFileIP);
	    		logger.info("download backupfile status>>\n"+copyDumpStatus);
	    		logger.info("backup file got copied statusRestorestatusRestore before>>>\n"+statusRestore); 
	    		if(copyDumpStatus) {
			    	 // copyDumpFiles copies <mountDir>/backup into /tmp, so the dump is expected
			    	 // here; only its presence as a regular file sets the status to "true".
			    	 File f1 = new File("/tmp/backup/spectreDB_full.dump");
			    	 if(f1.exists() && f1.isFile()){
			    	 statusRestore = "true";
			    	 logger.info("backup file got copied>>>\n"+statusRestore);				    		
		    		 }
	    		} 
			    		
	    	  }
	    	
    	   } catch (Exception e) {
    		 logger.info("came into catch>>\n");
    		 RuntimeSpectreException er = new RuntimeSpectreException();
    		 er.setErrorID(200238);
			 // Any exception in the checks or the download becomes error 200238; the outer catch
			 // also catches this one and throws a new exception with the same ID.
			 throwRuntimeSpectreException("", 200238, null);
    	 }
    	
    	  if(statusRestore.equalsIgnoreCase("true")) {
    		  // The thread receives the collaborators explicitly and runs after this method has
    		  // returned, so the caller learns nothing more about the restore's outcome than
    		  // "true".
    		  RestoreDatabaseThread restoreDbThread = new RestoreDatabaseThread(registeredSCVMMRepo,scvmmIntegrationAdapter,passwordHelper,connectionProfileDAO);
      		//Starting restore DB in background
      		 Thread t = new Thread(restoreDbThread);
      		 t.start();
      	   }
  	 }
   } catch (Exception e) {
      RuntimeSpectreException er = new RuntimeSpectreException();
      er.setErrorID(200238);
      throwRuntimeSpectreException("", 200238, null);
    }
    logger.info("statusRestorestatusRestore inside dao>>\n"+statusRestore);
    return statusRestore;
   
  }
	
	/**
	 * Sends one echo request through the system ping and returns true only when ping exits with 0;
	 * if ping cannot be started or the wait is interrupted, false is returned.
	 */
	public boolean CheckIPReachable(String backupFileIP) {
		boolean status = false;
		try {
			try {
				// the address is passed as a single argument so it cannot add further options
				Process p = Runtime.getRuntime().exec(new String[] { "ping", "-c", "1", String.valueOf(backupFileIP) });
				// The output is read to its end before waitFor, so the child cannot block on a
				// full pipe.
				BufferedReader reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
					String line = "";
					while((line = reader.readLine())!= null) 
					{
						logger.info("lineline>>"+line+"\n");
					 
					} 
					p.waitFor(); 
				if(p.exitValue() == 0) {
					status = true;
				}
				logger.info("statusstatus inside checl reachable>>\n"+status);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			logger.info("backupFileIPbackupFileIP>>\n"+backupFileIP+">>>\n"+status);
		} catch (UnknownHostException e) {
			logger.error("failed to check IP reachable or not >>> unknown host");
			e.printStackTrace();
		} catch (IOException e) {
			logger.error("failed to check IP reachable or not");
			e.printStackTrace();
		}
		
		return status;
		
	}
  
   /**
    * Runs pg_restore as the postgres user into SpectreDB with --exit-on-error, so the first
    * failing statement aborts the restore and false is returned; it is called only after
    * dropTables, since objects left in the database would make creating them again fail.
    */
   public boolean restoreDBSchemaData() throws IOException, InterruptedException {	   
	   boolean isSuccessmain = false;
	try {

		  String restoreDBString = "sudo -u postgres pg_restore --exit-on-error -d SpectreDB /tmp/backup/spectreDB_full.dump";
		  boolean isSuccess = RunUnixCommand(restoreDBString);
			logger.info("isSuccessisSuccess in restire>>"+isSuccess+"\n");
		  	 
			if(isSuccess == true) {
				 isSuccessmain = true;
			} else {
				logger.info("failed while dropping DB");
			}
			logger.info("isSuccessmain>>"+isSuccessmain+"\n");
	    } catch (InterruptedException e) {
	    	logger.info("ddhsdvghsdv>>\n"+e);
		e.printStackTrace();
	   }
	return isSuccessmain;
   }
  
  /**
   * Runs every entry of the fixed script directory through psql and returns true only if there was
   * at least one entry and all of them succeeded. An empty directory returns false, because
   * isSuccessmain is set only inside the loop; a missing directory raises an exception that is
   * logged and also yields false.
   */
  public boolean runDiffScripts() throws IOException, InterruptedException {
	   boolean isSuccessmain = false;
	   String path = "/usr/share/webapps/spectre/configscripts/DBScripts/DBSpectre/Tejas2.1";
	   boolean success = true;
       try {
    	   try (DirectoryStream<Path> newDirectoryStream = Files.newDirectoryStream(Paths.get(path),
                   "*")) {
               List<Path> scriptPaths = new ArrayList<Path>();
               for (Path newDirectoryStreamItem : newDirectoryStream) {
            	 scriptPaths.add(newDirectoryStreamItem);
               }
               // Sorting the paths gives a fixed lexicographic order, for example 01_a.sql,
               // 10_b.sql, 2_c.sql.
               Collections.sort(scriptPaths);
               for (Path newDirectoryStreamItem : scriptPaths) {
            	 boolean check = runSqlScriptsExec(path+"/"+newDirectoryStreamItem.getFileName());
            	 logger.info("check>>\n"+check);
            	 // Once one script fails, success stays false, but the loop still runs the
            	 // remaining scripts.
            	 success = success && check;
            	 isSuccessmain = success;
               } 
        }
    	   
      } catch (Exception e) {
       logger.info("run diff scripts"+e);
      }
	return isSuccessmain;
   

   }
	/**
	 * Runs one script with psql as spectre_admin against SpectreDB on localhost and returns
	 * whether psql exited with 0. The script path must not contain whitespace, because
	 * RunUnixCommand splits the command string on it.
	 */
	private boolean runSqlScriptsExec(String scriptPath) {
   
    boolean retCode = false;
    try {
        String command = String.format("/usr/bin/psql -h localhost -U %s -d %s -f %s", "spectre_admin", "SpectreDB", scriptPath);
        logger.info("commandcommand>>\n"+command);
        retCode = RunUnixCommand(command);
    } catch (Exception e) {
        logger.error("Exec failed.");
        logger.error(e);
        ExceptionUtilities.handleSpectreRuntimeException(200017);
    }
    
    return retCode;
   }

  /**
   * Mounts the export, copies the backup directory to /tmp and unmounts again; returns true only
   * when the copy command succeeded. If the mount fails, nothing is copied and no unmount is
   * attempted; IO and interruption errors are logged and give false.
   */
  public synchronized boolean downloadBackUpFile(String shareIP) {
	  boolean copyDumpStatus = false;
	  boolean finalStatus = false;
	  try {
		  boolean mountStatus = mountNFSShare(shareIP, nfsPath);
		  if (mountStatus) {
			  try {
				  copyDumpStatus = copyDumpFiles(nfsPath, mountDir, "/tmp");
			  } finally {
				  // In finally, so the mount point is detached even when the copy throws.
				  umountNFSShare(mountDir);
			  }
		  }
		  if (copyDumpStatus) {
			  finalStatus = true;
		  }
	  } catch (IOException | InterruptedException e) {
		  logger.info("eee>>\n" + e);
		  e.printStackTrace();
	  }
	  return finalStatus;
  }

   /**
    * An inner (non-static) class, so run can call the enclosing instance's dropTables,
    * restoreDBSchemaData and runDiffScripts methods and use the shared static SessionFactory; the
    * collaborators are kept in its own fields.
    */
   public class RestoreDatabaseThread implements Runnable{
		
		RegisteredSCVMMRepository registeredSCVMMRepo;
		SCVMMIntegrationAdapter scvmmIntegrationAdapter;
		PasswordHelper passwordHelper;
		ConnectionProfileDAO connectionProfileDAO;
		
		public RestoreDatabaseThread(RegisteredSCVMMRepository registeredSCVMMRepo,SCVMMIntegrationAdapter scvmmIntegrationAdapter,PasswordHelper passwordHelper,ConnectionProfileDAO connectionProfileDAO) {
			this.registeredSCVMMRepo = registeredSCVMMRepo;
			this.passwordHelper = passwordHelper;
			this.scvmmIntegrationAdapter = scvmmIntegrationAdapter;
			this.connectionProfileDAO = connectionProfileDAO;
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
 
		@Override
		public void run() {
    	  try {
    		Thread.sleep(3000);	 
    		// The dump is checked again because the thread starts later; if it is missing, error
    		// 200220 is thrown on this worker thread, where no caller catches it.
    		boolean check =  new File("/tmp/backup","spectreDB_full.dump").exists();
    		logger.info("dump file exists>>\n"+check);
        	if(check) {
            boolean statusRestore = false;
        	// dropTables reports no result, so the restore proceeds even if dropping failed;
        	// pg_restore with --exit-on-error then fails on objects that are still there.
        	dropTables();
      		statusRestore = restoreDBSchemaData();
      		 if(statusRestore) {
      			 // Each step runs only if the one before succeeded; after any failure,
      			 // re-enrollment, cleanup and reboot are all skipped and /tmp/backup stays in
      			 // place.
      			 boolean scriptStatus = runDiffScripts();
      		 if(scriptStatus) {
      			 List<RegisteredSCVMM> scvmmList = registeredSCVMMRepo.getAllRegisteredSCVMM();
      			 if(scvmmList != null && scvmmList.size() > 0) {
      				 logger.info("scvmmList>>\n"+scvmmList.size()+">>\n"+scvmmList.get(0).getRegisteredScvmmId());
      			 }
                //register back into scvmm
      			 if(scvmmList != null && scvmmList.size() > 0) {
                  	// registerTejasInSCVMM throws RuntimeSpectreException on failure; that
                  	// exception leaves run, ends the loop and skips the cleanup and the reboot.
                  	for (int i=0 ; i<scvmmList.size(); i++) {
           				 
           				 logger.info("scvmmList.get(i).getType().value()>>\n"+scvmmList.get(i).getType().value());
           				 registerTejasInSCVMM(scvmmList.get(i), (scvmmList.get(i).getType().value()));
           			 	}
      				}
                	
      			   File f = new File("/tmp/backup");
      			   if(f.exists() && f.isDirectory()) { 
      			     boolean deleteBackUpStatus = deleteDirectory(f);
      			     logger.info("deleteBackUpStatus>>\n"+deleteBackUpStatus);
                	}
      			
      			// Reboot comes last, after the consoles are re-enrolled and the local copy of the
      			// backup is removed.
      			rebootAppliance();
      			logger.info("Successfully restored OMIMSSC Appliance\n");
       		 }
      		 }
        } else {
        	throwRuntimeSpectreException("", 200220, null);
        }
       	} catch (IOException e) {
			// IO failures from the restore or script steps surface as error 200118; interruption
			// is only logged.
			throwRuntimeSpectreException("", 200118, e);
		} catch (InterruptedException e) {
			logger.info("InterruptedException in rstore method>>\n"+e);
			e.printStackTrace();
		}
       }

	}
  
  /**
   * Opens a fresh JDBC connection with the driver, URL and credentials read from the deployed
   * jdbc.properties. An SQLException on attempts 1 to 4 sleeps 5 s times the attempt number (5,
   * 10, 15, 20 s, 50 s in total) and retries; the fifth failure, and any driver or properties-file
   * failure, goes to handleSpectreRuntimeException with code 200015.
   */
  private synchronized Connection getConnection() {
		final int maxretries = 5;
		int retries = 0;
		Connection conn = null;

		if (conn == null) {
			while (retries < maxretries && conn == null) {
				InputStream inStream = null;
				retries++;
				try {
					Class.forName("org.postgresql.Driver");
					// The credentials come from the hibernate.connection.username, password and
					// url keys, the same settings Hibernate is configured with.
					File jdbcFile = new File("/usr/share/tomcatTejas/webapps/Spectre/WEB-INF/classes/prod/jdbc.properties");

					Properties props = new Properties();
					inStream = new FileInputStream(jdbcFile);
					props.load(inStream);
					String username = props.getProperty("hibernate.connection.username");
					String password = props.getProperty("hibernate.connection.password");
					String connectionUrl = props.getProperty("hibernate.connection.url");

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
					if (retries < maxretries) {
						try {
							Thread.sleep(5000 * retries);
							continue; // Continue the loop.
						} catch (InterruptedException e) {
							// Nothing much to do; retry anyway.
							continue;
						}
					}
					ExceptionUtilities.handleSpectreRuntimeException(200015, sqle);
				} finally {
					// The properties stream is closed on every attempt, whether loading succeeded
					// or not.
					Utilities.closeStreamQuietly(inStream);
				}
			}
		}

		return conn;
	}
	
	/**
	 * Lists table names from pg_tables across all schemas, skipping names that begin with pg_ or
	 * sql_. The backslash escapes the underscore, which in LIKE otherwise matches any single
	 * character. On SQL errors the list gathered so far, possibly empty, is returned; closing the
	 * statement also closes its result set under JDBC.
	 */
	private List<String> getListOfTables() {
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		String query = "select tablename from pg_tables where tablename not like 'pg\\_%' and tablename not like 'sql\\_%'";
		List<String> tableList = new ArrayList<String>();

		logger.info("Building list of DB tables.");

		try {
			conn = getConnection();
			ps = conn.prepareStatement(query);
			rs = ps.executeQuery();
			if (rs != null) {
				while (rs.next()) {
					String name = rs.getString(1);
					tableList.add(name);
				}
			}
		} catch (SQLException aExc) {
			logger.error("Can't get list of DB tables", aExc);
		} finally {
			try {
				if (null != ps)
					ps.close();
				if (null != conn)
					conn.close();
			} catch (SQLException aExc) {
				// Don't care.
			}
		}

		logger.info("Generated DB table list."+tableList.size());

		return tableList;
	}
	
	/**
	 * Lists every sequence in pg_class (relkind 'S') across all schemas; SQL errors are logged and
	 * the list gathered so far is returned.
	 */
	private List<String> getListOfSequences() {
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		String query = "SELECT c.relname FROM pg_class c WHERE c.relkind = 'S'";
		List<String> seqList = new ArrayList<String>();

		logger.info("Building list of DB tables.");

		try {
			conn = getConnection();
			ps = conn.prepareStatement(query);
			rs = ps.executeQuery();
			if (rs != null) {
				while (rs.next()) {
					String name = rs.getString(1);
					seqList.add(name);
				}
			}
		} catch (SQLException aExc) {
			logger.error("Can't get list of DB tables", aExc);
		} finally {
			try {
				if (null != ps)
					ps.close();
				if (null != conn)
					conn.close();
			} catch (SQLException aExc) {
				// Don't care.
			}
		}

		logger.info("Generated DB sequence list."+seqList.size());

		return seqList;
	}

	
	
	/**
	 * Drops each listed table with CASCADE in one Hibernate transaction, so dependent views and
	 * foreign keys go too and the order of the list does not matter. The table list comes from a
	 * separate JDBC connection. dropSequences runs only after a successful commit; on a
	 * HibernateException all drops are rolled back and sequences are left alone.
	 */
	private void dropTables() {
		Session session = sessionFactory.openSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			logger.info("Dropping all tables...");
			List<String> table = getListOfTables();
			for (String tableName : table) {
				String queryString = "drop table " + tableName+" CASCADE";
				NativeQuery query = session.createNativeQuery(queryString);
				query.executeUpdate();
			}
			session.getTransaction().commit();
			session.close();
			logger.info("Dropping all tables successs...");
			// Sequences are listed only after the tables are gone, so sequences owned by table
			// columns have already been dropped with them and only the others remain.
			dropSequences();
		} catch (HibernateException he) {
			logger.error("can't drop the DB tables", he);
			session.getTransaction().rollback();
			session.close();
			he.printStackTrace();
		}
	}
	
	/**
	 * Same pattern as dropTables, for sequences: one transaction, committed as a whole or rolled
	 * back on a HibernateException.
	 */
	private void dropSequences() {
		Session session = sessionFactory.openSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			logger.info("Dropping all SEQUENCE ...");
			List<String> seq = getListOfSequences();
			for (String seqName : seq) {
				String queryString = "drop SEQUENCE  " + seqName+" CASCADE";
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
	 * Asks the system to reboot immediately and returns the command's success; any exception
	 * becomes error 200222.
	 */
	private boolean rebootAppliance() {
		boolean cr = false;

		try {
			logger.warn("Rebooting the appliance. Rebooting NOW!");
			cr = RunUnixCommand("sudo /sbin/shutdown -r now");
			logger.info("Finished reboot successfully>>\n");
            return cr;
		} catch (IOException e) {
			throwRuntimeSpectreException("", 200222, e);
		} catch (Exception e) {
			throwRuntimeSpectreException("", 200222, e);
		}
		
		return cr;
	}
	
	/**
	 * Runs the command through Runtime.exec(String), which splits it on whitespace, reads standard
	 * output to its end and returns the exit code as a string, for example "0". Standard error is
	 * not read. Exceptions are logged and rethrown.
	 */
	public synchronized String issueSystemCommand(String command) throws Exception {
		Process process = null;
		String status = "";
		try {
			if (logger.isDebugEnabled())
				logger.debug("Entering System command ");
			Runtime runtime = Runtime.getRuntime();
			if (runtime != null) {
				logger.info("++++++++++++++ Got the runtime +++++++++++++++++");
				logger.info("++++++++++ Lets execute system command +++++++++");
				process = runtime.exec(command);

				logger.info("+++++++++++ System Command Executed ++++++++++++");
				if (process != null) {
					logger.info("++++++++++ Got the process object ++++++++++");
					BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
					if (reader != null) {
						logger.info("++++++++ Got the output stream +++++++++");
						StringBuilder output = new StringBuilder("");
						String line = null;

						while ((line = reader.readLine()) != null) {
							output.append(line);
						}

						Utilities.closeStreamQuietly(reader);
						process.waitFor();
						status = Integer.toString(process.exitValue());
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

			return status;
		} catch (Exception e) {
			logger.error(e);
			throw e;
		}
	}
	
	
	/**
	 * Re-enrolls this appliance with one registered console: it reads the local host name, loads
	 * the console's stored credentials XML, builds a context, then de-enrolls and enrolls. Returns
	 * true on SUCCESS and false for a null response, a null code or any code other than SUCCESS or
	 * FAIL; on FAIL, an error mapped from the enrollment code is thrown. If the local host lookup
	 * fails, false is returned without any console call.
	 */
	public boolean registerTejasInSCVMM(RegisteredSCVMM registeredSCVMM,String ConsoleType) {
		
		String consoleCredentialXML = "";
		
		GatewayResponse response = null;
		logger.info("inside registerTejasInSCVMM -start");
		ReqRegisterSCVMM request = new ReqRegisterSCVMM();
		
		String applianceIP = null;
		try {
			 InetAddress Address = InetAddress.getLocalHost();
			 logger.info("inside registerTejasInSCVMM - Got the local FQDN as "+Address.getHostName() +" "+Address.getHostAddress());
			 request.setTejasFQDN(Address.getHostName());
			 applianceIP = Address.getHostAddress();
		} catch (Exception e) {
			logger.info("inside registerTejasInSCVMM - Exception occured while getting the FQDN");
			logger.info(e);
			return false;
		}
		
		try {
		
			logger.info("Setting scvmm admin user and passwd in context");
			// getting credential from connection profile
			consoleCredentialXML = connectionProfileDAO.findCredentialsParamXMLByProfileId(registeredSCVMM.getConsoleCredentialId());
			logger.info("consoleCredentialX 11ML>>>\n"+consoleCredentialXML);
			// The credential profile XML is parsed into CredentialParams; its Windows part
			// supplies the user name and password, and a profile without one fails here and ends
			// up as error 1075.
			CredentialParams cpParams = (CredentialParams) XmlHelper.xmlToObject(consoleCredentialXML, false,CredentialParams.class);
			logger.info("cpParamscpParams>>>\n"+cpParams.getWindows().getUserName());
			logger.info("console_fqdn"+registeredSCVMM.getScvmmFqdn() +" Admin username : "+registeredSCVMM.getScvmmAdminUserName());
			String console_fdn = registeredSCVMM.getScvmmFqdn();
			String user_id = registeredSCVMM.getScvmmAdminUserName();
			passwordHelper.decryptUserPassword(cpParams.getWindows().getPassword());
			ContextInfo contextInfo = scvmmIntegrationAdapter.createContextInfo(console_fdn, user_id, cpParams,ConsoleType);
			IConsoleModule console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
			response = console.deEnrollConsole(contextInfo);
			// Only the enroll response is kept; the de-enroll response is overwritten without
			// being checked.
			response = console.enrollConsole(contextInfo);
			logger.info("inside registerTejasInSCVMM -exit");
			if (response != null) {
				if (response.getCode() != null) {
					if (response.getCode().equals(PsResponseEnum.SUCCESS)) {
						
						return true;
					} else if (response.getCode().equals(PsResponseEnum.FAIL)) {
						logger.info("Error while registering Console : Error Code:" + response.getCode()
								+ "Error Msg:" + response.getDescription());
						
						RuntimeSpectreException error = new RuntimeSpectreException();
						// Looks for the entry keyed by the enrollment code and maps it to an error
						// ID: -2 to 1078, -6 to 2076, -5 to 2075, -28 to 2077, -4 to 2010,
						// anything else to 1075; for example "-5" gives 2075. A later matching
						// entry overwrites an earlier one, and without any such entry the error is
						// thrown without an ID being set.
						List<PSObject> psobjlist = response.getConsoleDetails();
						for (PSObject psone : psobjlist) {
							if (psone.getKey().equals(UtilityConstants.ENROLLPS.Code.toString())) {
								switch (psone.getValue()) {
								case "-2":
									error.setErrorID(1078);
									break;
								case "-6":
									error.setErrorID(2076);
									break;
								case "-5":
									error.setErrorID(2075);
									break;
								case "-28":
									error.setErrorID(2077);
									break;
								case "-4":
									error.setErrorID(2010);
									break;
								default:
									error.setErrorID(1075);
									break;
								}
							}
						}
						throw error;
					}
				}
			}

			return false;

		} catch (RuntimeSpectreException e) {
			logger.info("registerTejasInSCVMM: Catching specific exception for runtime spectre and throwing. "+e);
			throw e;
		} catch (Exception e) {
			RuntimeSpectreException error = new RuntimeSpectreException();
			error.setErrorID(1075);
			throw error;
		}

	}

	

  
  /**
   * Always throws; a non-empty message becomes the exception's message, and only the message and
   * the code reach the thrown exception.
   */
  private void throwRuntimeSpectreException(String message, int errorCode, Exception e) throws RuntimeSpectreException {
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
   * Creates mountDir with mode 777, applies chmod 777 to it, then mounts the share read-write.
   * Only the mount command's result is returned, so a mkdir failure, for example because the
   * directory already exists, does not count. The argument array keeps the source in one argument,
   * and "--" stops option parsing before it.
   */
  public boolean mountNFSShare(String shareIp, String shareName) throws IOException, InterruptedException {
	  boolean isSuccess = false;
	  boolean permissionChanged = false;
	  String makeDirCmd = "sudo mkdir -m 777 "+mountDir;
	  isSuccess = RunUnixCommand(makeDirCmd);
	  
	  String mountCmd = "chmod -R 777 "+mountDir;
	  permissionChanged = RunUnixCommand(mountCmd);
	  
	  //NFS mount command
	  String[] mountArgs = { "sudo", "mount", "-t", "nfs", "-o", "rw", "--", shareIp + ":/" + shareName, mountDir };
	  logger.info("mountCmdmountCmdmountCmd111>>"+String.join(" ", mountArgs)+"\n");
	  isSuccess = RunUnixCommand(mountArgs);
	  logger.info("isSuccessisSuccess>>\n"+isSuccess);
	  
	  return isSuccess;
  }
  
  /**
   * Creates cpDir, applies chmod to its backup subdirectory and copies <nfsMount>/backup into
   * cpDir recursively; with /mnt/NFS and /tmp this runs "sudo cp -R /mnt/NFS/backup /tmp" and
   * yields /tmp/backup. Only the cp result is returned, so the mkdir and chmod results are
   * ignored.
   */
  public boolean copyDumpFiles(String shareName, String nfsMount, String cpDir) throws IOException, InterruptedException {
	  boolean isSuccess = false;
	  String makeDirCmd = "sudo mkdir -m 777 "+cpDir;
	  isSuccess = RunUnixCommand(makeDirCmd);
	  
	  String mountCmd = "chmod -R 777 "+cpDir+"/backup";
	  RunUnixCommand(mountCmd);
	  //copy backup dump from the NFS mount to the local directory
	  mountCmd = "sudo cp -R " + nfsMount +"/backup"+ " "+cpDir;
	  logger.info("mountCmdmountCmd33333>>"+mountCmd+"\n");
	  isSuccess = RunUnixCommand(mountCmd);
	
	  return isSuccess;
  }
  
  public boolean umountNFSShare(String mountDir) throws IOException, InterruptedException {
	  // -f forces the unmount.
	  String mountCmd = "sudo umount -f " + mountDir;
	  boolean isSuccess = RunUnixCommand(mountCmd);
	  return isSuccess;
  }
  /**
   * Removes the directory with sudo rm -rf through Runtime.exec(String), which splits the command
   * on whitespace; returns true on exit code 0. Static, so the restore thread can call it as well.
   */
  public static boolean deleteDirectory(File dir) throws IOException, InterruptedException {
	  boolean isSuccess = false;
	  String deleteCmd = "sudo rm -rf "+dir;
	  logger.info("KS iso delete command "+deleteCmd);
	  Process p = Runtime.getRuntime().exec(deleteCmd);
		BufferedReader reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
			String line = "";
			while((line = reader.readLine())!= null) 
			{
				logger.info("lineline>>"+line+"\n");
			 
			} 
			p.waitFor(); 
		if(p.exitValue() == 0) {
			isSuccess = true;
		}
		
	   return isSuccess;
	 
  }
  /**
   * Splits the command with StringTokenizer on its default delimiters (space, tab, newline,
   * carriage return, form feed) without any quoting, for example "sudo umount -f /mnt/NFS" becomes
   * sudo, umount, -f, /mnt/NFS, so no single argument can contain whitespace.
   */
  private boolean RunUnixCommand(String makeDirCmd) throws IOException, InterruptedException {
      StringTokenizer st = new StringTokenizer(makeDirCmd);
      String[] cmdArray = new String[st.countTokens()];
      for (int i = 0; st.hasMoreTokens(); i++) {
          cmdArray[i] = st.nextToken();
      }
      return RunUnixCommand(cmdArray);
  }

  /**
   * Starts the command with standard error merged into standard output, logs each output line and
   * returns true only on exit code 0. The output is read to its end before waitFor so the child
   * cannot block. Start and interruption failures are logged and rethrown.
   */
  private boolean RunUnixCommand(String[] cmdArray) throws IOException, InterruptedException {
      boolean result = true;
      logger.info("running unix command in rununixcmd : " + String.join(" ", cmdArray));
      StringBuilder sb = new StringBuilder();
      StringBuilder sbErr = new StringBuilder();
       try {
        Process p = new ProcessBuilder(cmdArray).redirectErrorStream(true).start();
        BufferedReader reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
		String line = "";
		while((line = reader.readLine())!= null) 
		{
			logger.info("lineline>>"+line+"\n");
			sb.append(line + "\n");
		} 
        p.waitFor();
        result = p.exitValue() == 0;
        
        // With redirectErrorStream set, this stream is always empty, so the loop never runs and
        // the result depends only on the exit code.
        BufferedReader stdError = new BufferedReader(new 
        		InputStreamReader(p.getErrorStream()));

        // read any errors from the attempted command
        while ((line = stdError.readLine()) != null) {
            sbErr.append(line + "\n");
            result = false;
        }
        
    	 if (!result) {
          logger.info("Failed to execute unix command " + sbErr.toString()
                 +">>\n"+result);
          }
    	 else {
    		 logger.info("unix command executed sucessfully>>\n");
    	 }
    	 
    	 reader.close();
    	 logger.info("ppppp>>"+p.exitValue()+"\n");
        p.destroy();
      } catch (IOException | InterruptedException e) {
        result = false;
        logger.info("Failed to execute unix command ");
        throw e;
      }
      return result;
    }
  
  /**
   * Splits the path at its last backslash or, failing that, its last slash: "\\host\share\db.dump"
   * gives path "\\host\share". The file name is then taken from Utilities.getFileName. The share
   * is opened with empty credentials and the file is saved to destPath. A path with neither
   * separator makes substring(0, -1) throw StringIndexOutOfBoundsException before any connection.
   */
  private boolean downloadSharedFile(String fullFilePath, String destPath)
    throws IOException, NullPointerException, NoSuchAlgorithmException
  {
    logger.info("entering downloadSharedFile");

    logger.debug("the path is " + fullFilePath);

    // extract the filename and path
    int lastSeparator = fullFilePath.lastIndexOf("\\");
    if (lastSeparator == -1)
      lastSeparator = fullFilePath.lastIndexOf("/");
    String filename = fullFilePath.substring(lastSeparator + 1);
    String path = fullFilePath.substring(0, lastSeparator);

    logger.info("The filename is " + filename);
    logger.info("The path is " + path);

    try
    {
      filename = Utilities.getFileName(fullFilePath);
    }
    catch (MalformedURLException e)
    {
      // A name that Utilities.getFileName rejects as a malformed URL becomes error 200008.
      throwRuntimeSpectreException("", 200008, null);
    }

    RemoteFile rfile = null;
    InputStream remoteInputStream = null;
    try
    {
      rfile = RemoteFileShare.connectToRemoteShare(path, "",
        "", "", filename, null, false);

      remoteInputStream = null;
      try
      {
        logger.info("Opening the remote file input stream.");

        remoteInputStream = rfile.getInputStream();

        logger.info("Successfully opened the remote file input stream.");
      } catch (IOException e) {
        logger.error("Error: IOException Occurred - " + e.getMessage(), e);

        throw new IOException("Read Error");
      }

      logger.info("Start saving the file locally");

      RemoteFileShare.getFile(rfile, destPath);

      return true;
    }
    catch (Exception e)
    {
      // Any failure while connecting, opening or saving becomes error 200008; finally closes the
      // stream and the remote file in both cases.
      throwRuntimeSpectreException("", 200008, null);
       } finally {
      Utilities.closeStreamQuietly(remoteInputStream);

      if (rfile != null)
        rfile.closeQuietly();
    }

    return false;
  }
  
  
}
