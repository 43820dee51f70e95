/*
 * Upgrades the application's PostgreSQL database to the appliance's version when the stored schema
 * version is older, then converts stored data into the newer formats. dbMigrate drives the whole
 * run: it reads both versions, stops Tomcat, picks the version upgrade directories that lie
 * between them, runs each directory's schema and data scripts through psql, records each script,
 * stamps the new version, and then rewrites configuration, BIOS attribute XML and task history
 * rows as the old version requires. One static JDBC connection, opened lazily from the web
 * application's JDBC properties, serves every query. The version ResultSet read by getDbVersion is
 * kept in a field because stampDbVersion later reads its primary key. dbMigrate's finally block
 * closes both and restarts Tomcat, so the helpers expect to run inside dbMigrate before that
 * cleanup.
 */
package com.selnenia.pg.spectre.integration;

import com.selnenia.pg.spectre.business.hardwareprofile.entity.BiosAttributeMapping;
import com.selnenia.pg.spectre.business.update.entity.UpdateMethods;
import com.selnenia.pg.spectre.business.update.entity.UpdateSettings;
import com.selnenia.pg.spectre.integration.datamigration.OldBiosAttributeDetail;
import com.selnenia.pg.spectre.integration.rpmservice.RPMServiceDAO;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BiosAttribute;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BiosAttributeDetail;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ChildAttributeDetails;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ParentValueMapping;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.EncryptionHelper;
import com.selnenia.pg.tetris.commons.utilities.EncryptionHelperImpl;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.spectre.utilities.SpectreUtils;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.UUID;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.log4j.xml.DOMConfigurator;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

public class SpectreDataMigrate {
	private static final Logger logger = Logger.getLogger(SpectreDataMigrate.class);
	/**
	 * Shared by every instance and every helper; opened on first use by getConnection and closed
	 * only in dbMigrate's finally block.
	 */
	private static Connection conn = null;
	private static final String SPECTRE_DB = "SpectreDB";
	private static final String VCENTER_DB = "VCenterDB";
	private static final String SPECTRE_USER = "spectre_admin";
	private static final String VCENTER_USER = "vcenter_admin";
	/**
	 * Root directory holding one "<version>Upgrade" subdirectory per release;
	 * getFilteredDirectories lists it and runScripts resolves script paths under it.
	 */
	private static final String SPECTRE_DB_SCRIPTS = "/usr/share/webapps/spectre/configscripts/DBScripts/DBSpectre";
	/**
	 * Versions packed one byte per dotted segment, most significant first, in the same form
	 * convertVersionStringToInt produces, so they compare as plain ints; for example 0x01050100 is
	 * 1.5.1.0.
	 */
	private static final int DBv_1_0_0_0 = 0x01000000;
	private static final int DBv_1_0_1_0 = 0x01000100;
	private static final int DBv_1_0_1_1 = 0x01000101;
	private static final int DBv_1_5_0_0 = 0x01050000;
	private static final int DBv_1_5_1_0 = 0x01050100;
	/**
	 * Holds the cursor left on the newest version row by getDbVersion, so that stampDbVersion can
	 * read that row's primary key and update the same row.
	 */
	private ResultSet dbVersionResults = null;
    

    // Get a connection
    private synchronized  Connection getConnection()
    {
        // Up to five attempts are made, and only while no connection exists yet; once conn is set,
        // later calls return it without reconnecting.
        int retries = 0;
        if(conn == null){
            while (retries < 5 && conn == null){
                retries++;
                InputStream inStream = null;
                try{
                    // Loads the PostgreSQL JDBC driver class so that DriverManager can resolve the
                    // URL read below.
                    Class.forName("org.postgresql.Driver");
                    File jdbcFile = new File("/usr/share/tomcatTejas/webapps/Spectre/WEB-INF/classes/prod/jdbc.properties");
                    inStream = new FileInputStream(jdbcFile);
                    Properties props = new Properties();
                    props.load(inStream);
                    
                    // Reuses the Hibernate connection settings of the web application, so the
                    // migration connects as the same user and to the same URL as the running
                    // application.
                    String username = props.getProperty("hibernate.connection.username");
                    String password = props.getProperty("hibernate.connection.password");
                    String connectionUrl = props.getProperty("hibernate.connection.url");
                    
                    conn = DriverManager.getConnection(connectionUrl, username, password);                    
                }catch(ClassNotFoundException cnfe){
                    logger.error("Can't load the db drivers",cnfe);
					ExceptionUtilities.handleSpectreRuntimeException(200015,cnfe);
                }catch(FileNotFoundException fnfe){
                    logger.error("Can't find the jdbc properties",fnfe);
					ExceptionUtilities.handleSpectreRuntimeException(200015,fnfe);
                }catch(IOException ioe){
                    logger.error("Can't load the jdbc properties; is the file corrupted?",ioe);
					ExceptionUtilities.handleSpectreRuntimeException(200015,ioe);
                }catch(SQLException sqle){
                    logger.error("Can't get a connection to the database",sqle);
                    // retries is counted before each attempt, so the waits after failures one to
                    // four are 5, 10, 15 and 20 seconds (50 seconds in all) before the fifth
                    // attempt, and no wait follows the fifth.
                    if(retries < 5){
                        try{
                            // Wait longer after each failed attempt
                            Thread.sleep(5000*retries);
                        }catch(InterruptedException e){
                            //ignore
                        }
                    }else{
						// Reached only after the fifth SQL failure; the other exception kinds go
						// to the exception utility on the first failure.
						ExceptionUtilities.handleSpectreRuntimeException(200015,sqle);
                    }
                }finally{
                    // The properties stream is opened anew on each attempt, so it is closed on
                    // each pass whether or not the attempt succeeded.
                    Utilities.closeStreamQuietly(inStream);
                }
            }
        }
        // When every attempt failed and the exception utility returned rather than threw, the
        // result is null, which checkConnection treats as not connected.
        return conn;
    }
    
    
    // Query the version table to get the db version
    private String getDbVersion()
    {
        // Kept as the result only when the connection check fails; every other path sets a real
        // version or "1.0".
        String dbVersion = "0.0"; // the base db version
        
        Connection conn = null;
        conn = getConnection();
        
        if (!checkConnection(conn))
        {
			logger.error("Can't connect to the database", new SQLException());
			ExceptionUtilities.handleSpectreRuntimeException(200016);
            
        }else{
            
            try{
                // The row with the latest date_updated is taken as the current version; its
                // primary key in column 2 is what stampDbVersion later updates.
                PreparedStatement vstatement = conn.prepareStatement("select version, spectre_db_version_id " +
                			"from spectre_db_version where date_updated=" +
                			"(select max(date_updated) from spectre_db_version)");
                // Stored in the field instead of a local so the cursor stays open and positioned
                // on this row until dbMigrate's finally block closes it.
                dbVersionResults = vstatement.executeQuery();
                logger.debug("The dbVersion query was a success");
                
                // an empty version table is treated as a 1.0 db
                if (dbVersionResults != null && dbVersionResults.next()){
                    dbVersion = dbVersionResults.getString(1); // the version #
                }else{
                    logger.warn("This shouldn't happen - we have an empty upgrade table. How can this be a 1.0 db?!?");
                    dbVersion = "1.0";
                }
            }catch(SQLException sqle) {
                // Any SQL failure here, such as the version table not existing yet, is read as a
                // 1.0 database, which dbMigrate then upgrades from the start.
                logger.info("Can't connect to the version table. This must be a version 1.0 db");
                logger.error(sqle);
                dbVersion = "1.0";
            }
        }
        
        return dbVersion;
    }
    
    private boolean checkConnection(Connection conn)
    {
        // Check we are connected
        boolean isValid = false;
        
        // A trivial query proves the connection works; a null connection skips the query and
        // yields false.
        String connStatement = "select 1";
        try{
            if (conn != null)
            {
                Statement vStatement = conn.createStatement();
                vStatement.executeQuery(connStatement);
                isValid = true;
            }
        }catch(SQLException sqle){
            logger.error("Not connected to database. Check that the db is running.");
        }
        return isValid;
    }

    /**
     * Runs one SQL script file against the given database as the given user by shelling out to
     * psql, and reports failure through the exception utility both when the command cannot run and
     * when psql exits non-zero. The boolean result at the end is the constant true.
     */
    private boolean runSqlScriptsExec(String username, String dbname, String scriptname)
    {
    	logger.info("Executing the script: " + scriptname);
		int retCode = 1;

    	try{
			// runExec splits this command on whitespace, so the user, database and script path
			// must not contain spaces or they become separate arguments.
			String command = String.format("/usr/bin/psql -h localhost -U %s -d %s -f %s",
				username, dbname, scriptname);

    		retCode = runExec(command);

    	}catch (Exception e){
	    logger.error("Exec failed.");
	    logger.error(e);
		ExceptionUtilities.handleSpectreRuntimeException(200017);
    	}

		// retCode stays 1 when runExec failed before setting it, so a command that never ran is
		// treated the same as a script that failed.
		if(retCode != 0){
			ExceptionUtilities.handleSpectreRuntimeException(200017);
		}

    	return true;
    }

    /**
     * Returns 1 when the process could not run. Stdout is read fully before waitFor so the child
     * does not block on a full pipe. Stderr is merged into stdout and read with it.
     */
    private int runExec(String command)
    {
       int retCode = 1;
    	
       Process process = null;
       BufferedReader input = null;

       try{
		  // The command is split on runs of whitespace with no quoting, so each token becomes one
		  // argument; the sudo service commands in dbMigrate go through the same path.
		  process = new ProcessBuilder(command.split("\\s+")).redirectErrorStream(true).start();

    	  if ( process == null ){
    	  	return retCode;
          }
          else {
	 		input = new BufferedReader(new InputStreamReader(process.getInputStream()));
			String line = "";
	    
	 		while ((line = input.readLine()) != null) {
                        logger.info(line);
	 		}
	    
	 		process.waitFor();
	    
	 		logger.info("<<<<<<<<<<<<<<<<<<<<<<< Exit Value = " +
	    	  	process.exitValue() + " >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
	    
	 		// exitValue is read only after waitFor, when the process has ended; zero means success
	 		// to runSqlScriptsExec.
	 		retCode = process.exitValue();
    	  }
    
      }catch (Exception e){
    	  logger.error("Exec failed for " + command);
    	  logger.error(e);
 		  ExceptionUtilities.handleSpectreRuntimeException(200015);
          }finally{
    	  if (input != null){
    	      try{
    	          input.close();
    	      }catch(IOException e){
    	      }
    	  }
      }
    	
      return retCode;
    
    } // end runExec

    /* 
    	We want to run the scripts in order of versions. Get the list, and then pare
    	out the ones up to the current db version and past the appliance version.
    */
    private String[] getFilteredDirectories(String path, final String dbVersion, final String applVersion){
    	File scriptDir = new File(path);
    	// File.list returns null when the path is not a readable directory, and the loop below
    	// reads the array's length, so the scripts directory must exist.
    	String[] files = scriptDir.list(
    		new FilenameFilter() {
			@Override
			public boolean accept (File dir, String name){
				return name.endsWith("Upgrade");
			}
		});

		for (int i = 0; i < files.length; i++) {
  		    files[i] = files[i].replace("Upgrade", ""); 
  		}

    	VersionComparator vCompare = new VersionComparator();
    	// VersionComparator returns 1 when the left version is the more recent one, so the array
    	// sorts oldest first and scripts run in release order.
    	Arrays.sort(files, vCompare);

    	ArrayList<String> filelist = new ArrayList<String>(Arrays.asList(files));

    	Iterator<String> iter = filelist.iterator();
    	while (iter.hasNext()){
    		String filename = iter.next();
    		// Skip upgrades the db already has
    		if (SpectreUtils.getRecentVersion(dbVersion, filename).equals(dbVersion)){
    			// yes, remove it
    			logger.info("**Db Version " + dbVersion + "; skipping upgrade " + filename);
    			iter.remove();
    		}
            
    		// Skip upgrades newer than the appliance
    		if (SpectreUtils.getRecentVersion(applVersion, filename).equals(filename)
    				&& ! SpectreUtils.getRecentVersion(applVersion, filename).equals(applVersion)){
    			logger.info("**Appliance Version " + applVersion + "; skipping upgrade " + filename);
    			iter.remove();
    		}       
    	}

    	// Only the bare version names are returned; the order from the sort above is preserved.
    	return filelist.toArray(new String[0]);
    }
    
    // For each upgrade directory, run its schema script and then all of its data scripts.
    private void runScripts(String[] files, String path, String user, String dbName) throws Exception {

    	File scriptDir = new File(path);

    	//The files passed in contain the directories
    	String workingUpgrade = null;
    	try{
    		for (String file : files){
    			// Null or empty names are skipped, so an empty version string never builds a path
    			// into the root directory itself.
    			if (file == null || file.isEmpty()) continue;

    			workingUpgrade = file;
	    			logger.debug("**Trying upgrade " + file );
	    			String parentdir = scriptDir + "/" + file + "Upgrade";
					String schemaSql = parentdir + "/" + file + "SchemaChanges.sql";
	    			File tmpFile = new File (schemaSql);
					logger.debug("The filename is " + tmpFile.getAbsolutePath());

					if (tmpFile.exists()){
	    				// The schema script runs before any data script of the same version,
	    				// because the data scripts may rely on the new schema; it is recorded only
	    				// after it ran.
	    				runSqlScriptsExec(user, dbName, schemaSql);
						recordSuccess(file, schemaSql, dbName);
					}else{
						schemaSql = "No Schema Changes for " + dbName;
					}

	    			File scriptDataDir = new File(parentdir);
	    			
	    			String[] dataFiles = scriptDataDir.list(
				    		new FilenameFilter() {
							@Override
							public boolean accept (File dir, String name){
								return name.endsWith("DataChanges.sql");
							}
						});

	    			// Names sort as plain strings, so "10_DataChanges.sql" runs before
	    			// "2_DataChanges.sql"; numeric prefixes need equal width to run in numeric
	    			// order.
	    			Arrays.sort(dataFiles);
	    			logger.debug("Number of DataChanges files found: " + dataFiles.length);
					
					String datasql=null;
					// We run all of these data files :)
					for (int i=0; i < dataFiles.length; i++){

						datasql = parentdir + "/" + dataFiles[i];
						tmpFile = new File (datasql);
						logger.debug("**Trying upgrade " + datasql );
						logger.debug("The filename is " + tmpFile.getAbsolutePath());

						if (tmpFile.exists()){
        					runSqlScriptsExec(user, dbName, datasql);
							// Each data script is recorded in schema_changes right after it runs,
							// so the table lists what completed even when a later script fails.
							recordSuccess(file, datasql, dbName);
						}else{
							datasql = "No Data Changes for " + dbName ;
						}
					}
				}
    	}catch(Exception ex){
    		logger.error("Problem executing the SQL scripts for upgrade "+workingUpgrade, ex);
    		// Rethrown so dbMigrate's catch stops the run; the version stamp and data conversions
    		// are then skipped while Tomcat is still restarted in its finally block.
    		throw ex;
    	}
    	
    }

    /**
     * Logs one executed script in schema_changes with its path, the current time, the upgrade
     * version and the database name. An insert failure is only logged and does not stop the
     * upgrade.
     */
    private void recordSuccess(String version, String scriptname, String dbName){
    	PreparedStatement ourPS = null;
        try{
            // The insert is positional with no column list, so the value order must match the
            // column order of schema_changes.
            ourPS = getConnection().prepareStatement("insert into schema_changes values( ?, ?, ?, ?)");
            // the time the script was recorded
            Timestamp ts = new Timestamp(System.currentTimeMillis());

            ourPS.setString(1, scriptname);
            ourPS.setTimestamp(2, ts);
            ourPS.setString(3, version);
			ourPS.setString(4, dbName);
            
            logger.info("Record success of "+scriptname);
            ourPS.execute();
        }catch(SQLException sqle){
            logger.error("Failed to record upgrade script success.",sqle);
        }finally{
        	if(ourPS != null){
        		try{
					ourPS.close();
        		}catch(SQLException ex){
        			// ignore
        		}
        	}
        }
    }
    
    /**
     * Writes the given version and the current time into the version row that getDbVersion left
     * the cursor on. It relies on getDbVersion having run first, as dbMigrate does, and calls it
     * again only when no result set is held.
     */
    private void stampDbVersion(String version){
    	logger.info("Stamp the db with the current version");
    	if (dbVersionResults == null){
            // This must be a 1.0 db since we couldn't read the table
    		logger.debug("This must be a 1.0 db since the table wasn't created");
            getDbVersion();
        }
        
        if (dbVersionResults == null){
			logger.error("Can not read the db version table.");
			ExceptionUtilities.handleSpectreRuntimeException(200016);
        }
        PreparedStatement ourPS = null;
        try{
            // Reads the primary key from the row the cursor is on, so the update touches the same
            // row that supplied the old version.
            int versionPk = dbVersionResults.getInt(2); // the primary key for the table
	
            ourPS = getConnection().prepareStatement("update spectre_db_version set version=?, date_updated=?" +
            		" where spectre_db_version_id=?");
            Timestamp ts = new Timestamp(System.currentTimeMillis());

            ourPS.setString(1, version);	
            ourPS.setTimestamp(2, ts);
            ourPS.setInt(3, versionPk);
            ourPS.executeUpdate();
            
            logger.info("Stamped db with version "+version);
        }catch(SQLException sqle){
            logger.error("Failed to record upgrade script success.",sqle);
        }
        if(ourPS != null){
    		try{
				ourPS.close();
    		}catch(SQLException ex){
    			// ignore
    		}
    	}
    }
    
	/**
	 * Returns true whenever the database was older than the appliance and a migration was
	 * attempted, even when a step of it failed; it returns false when no migration was needed or
	 * the version lookup failed first.
	 */
	public synchronized boolean dbMigrate() {
		logger.info("Entering dbMigrate");
		boolean needToMigrate = false;

		// wrap the whole thing in a big try/finally to make sure we restart tomcat
		try {

			RPMServiceDAO dao = new RPMServiceDAO();
			// The appliance version comes from the packaged version XML through RPMServiceDAO; its
			// build part is stripped so it compares with the database's version form.
			dao.setSpectreVersionFile("fileResource/SpectreVersion.xml");
			String applVersion = dao.getSpectreVersion();
			applVersion = SpectreUtils.stripVersionBuild(applVersion);
			String dbVersion = getDbVersion();

			// See which one to run from. If the appVersion is before dbversion,
			// don't do anything. If they are the same, don't do anything.
			// otherwise -> run migration
			String mostRecent = SpectreUtils.getRecentVersion(applVersion,
					dbVersion);
			// Migration runs only when the appliance version is the more recent of the two and
			// differs from the database version; equal versions and an appliance older than the
			// database both leave the data untouched.
			if (mostRecent.equals(applVersion)
					&& !mostRecent.equals(dbVersion)) {
				// run migration
				needToMigrate = true;

				// stop tomcat during upgrades
				logger.info("STOPPING Tomcat for upgrade scripts.");
				// Tomcat is stopped before any script runs so that the application's pooled
				// connections release the database; the finally block starts it again.
				runExec("sudo /sbin/service tomcatTejas stop");

				// sleep for about 30 seconds to make sure that db connection
				// pool gets
				// all the connections off the db for the upgrade script.
				Thread.sleep(30000);

				// Only the upgrade directories newer than the database and no newer than the
				// appliance are returned, oldest first.
				String[] files = getFilteredDirectories(SPECTRE_DB_SCRIPTS,
						dbVersion, applVersion);
				// do upgrades for Spectre db
				runScripts(files, SPECTRE_DB_SCRIPTS, SPECTRE_USER, SPECTRE_DB);

				// stamp the db, the final upgrade script may not stamp the db
				// itself
				stampDbVersion(applVersion);
				
				//earlier versions of the database kept the repository information under separate keys of the Configuration table;
				//now the update settings are stored under the UpdateSettings key, so if that key is missing
				//convertAndUpdateRepositorySettings() builds it from the old keys
				convertAndUpdateRepositorySettings();
				
				// The checks below all use the version read before the scripts ran, so they
				// describe the data's original format.
				logger.info("converting the bios attributes for db version "
						+ dbVersion);
				// convert over bios attributes here
				// a 1.0 db needs the old bios xml converted, dbs up to 1.0.1.0 need parent-child
				// relationships added and dbs up to 1.5.1.0 need their task history messages translated
				try {
					if (dbVersion != null){
						if (dbVersion.equals("1.0"))
							convertBiosAttributes();
						if (convertVersionStringToInt(dbVersion) <= DBv_1_0_1_0)
							includeBiosAttributeRelationships();
						if (convertVersionStringToInt(dbVersion) <= DBv_1_5_1_0)
							translateTaskExecutionHistoryAndDetail();
					}
				} catch (Exception e) {
					// A failure in one conversion skips the conversions after it, but it is logged
					// and the migration still ends normally.
					logger.info("The convertBios method failed, ", e);
				}
			} else {
				// no upgrade
				logger.info("No migration scripts run for appliance "
						+ applVersion + " and db " + dbVersion);
			}
		} catch (Exception e) {
			// Any exception from reading the versions, stopping Tomcat, the scripts or the stamp
			// lands here and is only logged, so the finally block still restores Tomcat.
			logger.error("Migrate script failed", e);
		} finally {
			if (dbVersionResults != null) {
				try {
					dbVersionResults.close();
				} catch (SQLException ex) {
					// ignore
				}
			}
			// Closes the static connection shared by all helpers, which ends any use of
			// getConnection's cached instance for this run.
			if (conn != null) {
				try {
					conn.close();
				} catch (SQLException ex) {
					// ignore
				}
			}

			// start tomcat after we killed it.
			if (needToMigrate) {
				logger.info("Migrate is finished --> starting Tomcat.");
				// Runs only when the stop command was issued, so Tomcat is not started when no
				// migration took place.
				runExec("sudo /sbin/service tomcatTejas start");
			}
		}
		return needToMigrate;

	}
    
    // This is a conversion routine to transfer over messages from the task execution
    // history and detail tables to localized messag codes.
    private void translateTaskExecutionHistoryAndDetail() {
    	
    	// Moves each history message, and each detail's summary and detail text, into a new
    	// localized message row, then replaces the original column with that row's message-group
    	// GUID. A failed message insert ends the whole translation at once, leaving earlier rows
    	// converted and later ones unchanged.
    	Connection conn = getConnection();
    	PreparedStatement ps = null;
    	PreparedStatement detailPS = null;
    	ResultSet rs = null;
    	ResultSet rsDetail = null;
    	
    	try {
			ps = conn.prepareStatement("select task_execution_history_id, message from task_execution_history");
			rs = ps.executeQuery();
			if (rs != null) {
				while (rs.next()) { 
					// The original text becomes the message parameter; the GUID returned is what
					// replaces the history row's message.
					String messageGroup = insertLocalizedMessage(conn, rs.getString(2));
					if (messageGroup != null) {
						// The history row is updated before its details, so a later failure can
						// leave a history row converted while some of its details are not.
						updateTransactionHistory(conn, rs.getInt(1), messageGroup);
						try {
							// translate the summary and detail of each detail record of this history record
							detailPS = conn.prepareStatement("select " +
									"task_execution_detail_history_id, " +
									"execution_detail, execution_summary " +
									"from task_execution_detail_history " +
									"where task_execution_history_id = ?");
							// Details are selected by their parent history id, so each detail row
							// is translated once, together with its parent.
							detailPS.setInt(1, rs.getInt(1));
							rsDetail = detailPS.executeQuery();
							if (rsDetail != null) {
								while (rsDetail.next()) {
									// the detail is cleaned up by massageData before it is stored
									String messageGroupSummary = insertLocalizedMessage(conn, rsDetail.getString(3));
									// Only the detail text is cleaned; the summary is stored as it
									// was read.
									String detailString = massageData(rsDetail.getString(2));
									String messageGroupDetail = insertLocalizedMessage(conn, detailString);
									
									if (messageGroupSummary != null && messageGroupDetail != null) {
										updateTransactionHistoryDetail(conn, rsDetail.getInt(1), messageGroupSummary, messageGroupDetail);
									} else {
										logger.error("Error translating the Task Execution History Detail records");
										// A null GUID means a localized message insert failed; the
										// return ends the whole translation, not just this history
										// row.
										return;
									}
								}
							}
						} catch (SQLException aExc) {
							logger.error("Error translating the Task Execution History Detail records", aExc);
						}
						finally {
							try {
								if (null != detailPS) {
									detailPS.close();
								}
							} catch (SQLException ex) {
								// Don't care about ignore.
							}
						}
					} else {
						logger.error("Error translating the Task Execution History records");
						// Same rule for the history row: a failed insert stops all remaining
						// translation.
						return;
					}
				}
			}
		} catch (SQLException aExc) {
			logger.error("Error translating the Task Execution History records", aExc);
		} finally {
			try {
				if (null != ps) {
					ps.close();
				}
			} catch (SQLException ex) {
				// Don't care about ignore.
			}
		}
    }

	// removes every literal "\|" sequence from the details
	private String massageData(String details) {
		// Null and empty input both give "", so a missing detail is stored as an empty message
		// parameter instead of null.
		if (details != null && !details.isEmpty()) {
			String tmp = details.replace("\\|", "");
			return tmp;
		}

		return "";
	}

	/**
	 * Points one detail row's summary and detail columns at their new message groups. Failures are
	 * logged, not thrown. The statement returned has already been closed by the finally block, and
	 * the caller ignores it.
	 */
	private PreparedStatement updateTransactionHistoryDetail(Connection conn,
			int id, String messageGroupSummary, String messageGroupDetail) {
		PreparedStatement updatePS = null;

		try {
			updatePS = conn.prepareStatement("update task_execution_detail_history set execution_summary = ?, execution_detail = ? where task_execution_detail_history_id = ?");
			updatePS.setString(1, messageGroupSummary);
			updatePS.setString(2, messageGroupDetail);
			updatePS.setInt(3, id);
			int updateresult = updatePS.executeUpdate();
			if (updateresult > 0) {
				logger.info("Updated " + updateresult + " record for Transaction History Detail with id: " + id + " for summary: "
						+ messageGroupSummary + " and detail: " + messageGroupDetail);
			}
		} catch (Exception aExc) {
			logger.error("Can't update Transaction History Detail with id: " + id + " for summary: "
					+ messageGroupSummary+ " and detail: " + messageGroupDetail, aExc);
		} finally {
			try {
				if (updatePS != null) {
					updatePS.close();
				}
			} catch (SQLException e) {
				// ignore
			}
			
		}
		
		return updatePS;
	}
    
    /**
     * Replaces one history row's message with the GUID of its localized message group; failures
     * are only logged, and the caller carries on with that row's details.
     */
    private void updateTransactionHistory(Connection conn, int id, String messageGroup) {
    	PreparedStatement updatePS = null;
    	
    	try {
			updatePS = conn.prepareStatement("update task_execution_history set message = ? where task_execution_history_id = ?");
			updatePS.setString(1, messageGroup);
			updatePS.setInt(2, id);
			int updateresult = updatePS.executeUpdate();
			if (updateresult > 0) {
				logger.info("Updated " + updateresult + " Transaction Histroy record with id: "
						+ id + " for guid: " + messageGroup);
			}
		} catch (Exception aExc) {
			logger.error("Can't create update Transaction History with id: " + id + " for guid: "
					+ messageGroup, aExc);
		} finally {
			try {
				if (updatePS != null) {
					updatePS.close();
				}
			} catch (SQLException e) {
				// ignore
			}
			
		}
    }
    
    /**
     * Inserts one localized message row with the fixed code ARGUMENT_MSG_ONE, the given text as
     * its parameter, user-facing info priority and group order 1, and returns the new random
     * message-group GUID, or null when the insert fails.
     */
    private String insertLocalizedMessage(Connection conn, String txhMessage){

    	PreparedStatement insertPs = null;
    	String guid = null;
    	
    	try {
    		// A fresh UUID per call makes each message its own group, so every converted column
    		// points at a distinct group.
    		guid = UUID.randomUUID().toString();
    		insertPs = conn.prepareStatement("INSERT INTO localized_msg_codes " +
    				"(id, msg_code, msg_params, creation_time, priority, message_group, group_order) " +
    				"VALUES (nextval('seq_localized_msg_codes'), ?, ?, CURRENT_TIMESTAMP, ?, ?, ?)");
			insertPs.setString(1, "ARGUMENT_MSG_ONE");
			insertPs.setString(2, txhMessage);
			insertPs.setString(3, SpectreLogLevel.USER_FACING_INFO.toString());
			insertPs.setString(4, guid);
			insertPs.setInt(5, 1);
			int updateresult = insertPs.executeUpdate();
			if (updateresult > 0) {
				logger.debug("Inserted " + updateresult + " record with message:"
						+ txhMessage + " with guid: " + guid);
			}
		} catch (Exception aExc) {
			logger.error("Can't create Localized Message record for message: " + txhMessage, aExc);
			return null;
		} finally {
			try {
				if (null != insertPs) {
					insertPs.close();
				}
			} catch (SQLException ex) {
				// Don't care about ignore.
			}
		}
    	
    	return guid;
    }
    
    /**
     * Adds one configuration row with type 1 and the current time; errors are logged and
     * swallowed, so the caller is not told when the insert fails.
     */
    private void insertIntoConfigurationTable(String key, String value, String description)
    {
        logger.debug("Entering insertIntoConfigurationTable for key - "+key);
        
        Connection conn = getConnection();
        PreparedStatement ps = null;
        
        try{
            ps = conn.prepareStatement("INSERT INTO configuration (id,configuration_type,description,key,lastupdated,value) VALUES (nextval('seq_configuration'),1,?,?,now(),?)");
            ps.setString(1, description);
            ps.setString(2, key);
            ps.setString(3, value);
            
            ps.execute();
        }catch(Exception aExc){
            logger.error("failed to insert key - "+key+" into the configuration table",aExc);
        }finally{
            try{
                if(null != ps) ps.close();
            }catch(Exception aExc){
                logger.error(aExc);
            }
            
        }
        logger.debug("Exiting insertIntoConfigurationTable for key - "+key);
    }
    
    /**
     * This method takes a key and returns the corresponding value from the Configuration table
     * 
     * @param key String
     * @return String.
     */
    private String getConfigurationValue(String key)
    {
        logger.debug("Entering getConfigurationValue() for key - "+key);

        Connection conn = getConnection();

        PreparedStatement ps = null;
        ResultSet rs = null;

        try
        {

            ps = conn.prepareStatement("select value from configuration where key=?");

            ps.setString(1, key);

            rs = ps.executeQuery();

            // Only the first matching row is read; the result is null both when the key is absent
            // and when the query fails, and callers cannot tell these apart.
            if (null != rs && rs.next())
            {
                logger.debug("Exiting getConfigurationValue() for key - "+key);

                return rs.getString(1);
            }

        }
        catch (Exception aExc)
        {
        	logger.error(aExc);
        }
        finally
        {
            try
            {
                if (null != ps)
                {
                    ps.close();
                }
            }
            catch (Exception aExc)
            {
            	logger.error(aExc);
            }
        }
        logger.debug("Exiting getConfigurationValue() returning null for key - "+key);

        return null;

    }
    /**
     * 
     * This method checks if the key named "UpdateSettings" exists in the database, and if it does not
     *  then populate it with values from the database for RepositoryShare, RepositoryPassword and
     *   RepositoryUserName 
     */
    private void convertAndUpdateRepositorySettings()
    {
    	logger.debug("Entering method convertAndUpdateRepositorySettings() ");
    	// Runs after the upgrade scripts, so it sees the configuration table in its upgraded form.
    	String updateRepositoryKeyValue = getConfigurationValue("UpdateSettings");
    	
    	// Conversion happens only when the UpdateSettings value is missing or blank; an existing
    	// value is never overwritten.
    	if(StringUtils.isBlank(updateRepositoryKeyValue) && StringUtils.isEmpty(updateRepositoryKeyValue))
    	{
    		logger.debug("There is no UpdateSettings key in the configuration table - trying to convert....");
    		// check if the RepositoryShare key is available in the database or not
    		String sharePath = getConfigurationValue("RepositoryShare");
    		// The repository share key is required; without it no UpdateSettings row is written
    		// and only a warning is logged.
    		if(StringUtils.isNotBlank(sharePath) && StringUtils.isNotEmpty(sharePath))
        	{
    			UpdateSettings updateSettings = getUpdateSettings(sharePath);
    			// convert the updateSettings object into String using toString method and write to configuration table
    			
    			String encryptedUpdateSetting = encryptString(updateSettings.toString());
    			// The value stored is the encrypted form of UpdateSettings.toString(); the
    			// description column gets the fixed text UpdateRepositorySettings.
    			insertIntoConfigurationTable("UpdateSettings", encryptedUpdateSetting, "UpdateRepositorySettings");
        	}else
        	{
        		logger.warn(" There is no key , KEY_REPOSITORY_SHARE available in the database to migrate the updateSettings ");
        	}
    	}else
    	{
    		logger.info("There is no need to convert as the UpdateSettings Key is already present in database ");
    	}
    	
    	logger.debug("Exiting method convertAndUpdateRepositorySettings() ");
    }
    
    /**
	 * This method is used to decrypt password from database.
	 * 
	 * @param password
	 * @return decrypt password.
	 */
	public String decryptPassword(String password)
	{
		logger.debug("Entering method decrypt password");
		try {
			// A null or blank value skips decryption and is returned unchanged, so a missing
			// stored password stays null.
			if(StringUtils.isNotBlank(password) && StringUtils.isNotEmpty(password))
			{
				EncryptionHelperImpl encryptionHelper = new EncryptionHelperImpl();  
				encryptionHelper.setConfigSalt("CONFIG_SALT_PLACEHOLDER");  
				String decryptedPassword = encryptionHelper.decrypt(password, new String[]{"DECRYPTION_KEY_PLACEHOLDER"});
				return decryptedPassword;
			}
			
		} catch (Exception e) {
			logger.error(e);
			// Decryption failures are wrapped in a RuntimeException, which dbMigrate's surrounding
			// catch logs as a failed migration step.
			throw new RuntimeException("Failed to decrypt the password from the database ", e);
		}
		logger.debug("Return decrypt password");
		return password;
	}
	
	/**
	 *  gets the required key and values from the database and return an UpdateSettings object 
	 * 
	 * @return UpdateSettings
	 */
	private UpdateSettings getUpdateSettings(String sharePath)
	{
		// Builds the settings from the old configuration keys: a share path on the staged host
		// gives a staged repository with an empty share path, while any other path gives a shared
		// repository with user, domain and decrypted password.
		UpdateSettings updateSettings = new UpdateSettings();
		updateSettings.setSharePath(sharePath);
		logger.debug("share path is :::: "+sharePath);
		// A share path on ftp.selnenia.com is treated as the staged repository, and its path is
		// cleared. Any other path is a shared repository and needs the stored credentials.
		if(!StringUtils.contains(sharePath,"ftp.selnenia.com"))
		{
			logger.debug("doesn't contain ftp.selnenia.com...so, using the shared repository");
			String username = getConfigurationValue("RepositoryUserName");
			// Any backslash splits the name, so "CORP\jdoe" gives domain "CORP" and user "jdoe"; a
			// name with no backslash is stored as the user alone with no domain, and a null name
			// is stored as null.
			String[]  domainUsername = StringUtils.split(username,"\\\\");
			if(domainUsername != null && domainUsername.length > 1)
			{
				updateSettings.setShareDomain(domainUsername[0]);
	            updateSettings.setShareUsername(domainUsername[1]);
			}else
			{
				updateSettings.setShareUsername(username);
			}
			String copiedPassword = getConfigurationValue("RepositoryPassword");
			// The old password key holds an encrypted value, which is decrypted here and
			// re-encrypted later as part of the whole settings string.
			String password = decryptPassword(copiedPassword);
			updateSettings.setSharePassword(password);
			logger.debug("Set shared repository ");
			updateSettings.setUpdateMethod(UpdateMethods.SHARED_REPOSITORY);
		}else
		{
			logger.debug("contains ftp.selnenia.com...so, using the staged repository");
			updateSettings.setUpdateMethod(UpdateMethods.STAGED_REPOSITORY);
			// The share path is cleared for the staged method, so the staged host path from the
			// old key is not carried over.
			updateSettings.setSharePath("");
		}
		logger.debug("Exiting method getUpdateSettings");
		return updateSettings;
	}
	
	/**
     * This method encrypt a string.
     * @param somestring the value to encrypt
     * @return Encrypted String.
     */    
    private synchronized String encryptString(String somestring)
    {
    	logger.debug("Entering method encryptString() ");
        // Encrypts with the helper's defaults and a fixed key list; null or empty input gives "",
        // and an encryption failure becomes a RuntimeException.
        EncryptionHelper encrypt = new EncryptionHelperImpl();
        String encryptedResult = "";          
        if (somestring != null && !somestring.equals(""))
        {
			try {
				
				encryptedResult = encrypt.encrypt(somestring,new String[]{"ENCRYPTION_KEY_PLACEHOLDER"});
			} catch (Exception e) {
				throw new RuntimeException("Failed to encrypt the UpdateSettings value ", e);
			}
        }
        else
        {
            encryptedResult = "";
        }
        
    	logger.debug("Exiting method encryptString()");
        return encryptedResult;
    }
    
    /**
     * Orders version strings by SpectreUtils.getRecentVersion: the more recent one sorts later, so
     * sorting yields oldest first.
     */
    private class VersionComparator implements Comparator<String>{
		@Override
		public int compare(String left, String right) {
 			int result = 0;
 			String mostRecent = SpectreUtils.getRecentVersion(left, right);
 			
 			if (mostRecent.equals(left)){
 				result = 1;
 			}else if (mostRecent.equals(right)){
 				// 0 is returned only when getRecentVersion returns a string equal to neither
 				// argument.
 				result = -1;
 			}
 			return result;
 		}
 	}
    
    /**
     * Parses the XML string into an instance of the given class with the Simple XML Persister;
     * parse errors propagate to the caller.
     */
    private Object getXmlObject(Class<? extends Object> convertClass, String xml) throws Exception
	{
    	Serializer serializer = new Persister();
    	return serializer.read(convertClass, xml);
	}
    
    // Converts the stored 1.0 bios settings xml to the current BiosAttributeDetail format.
    private void convertBiosAttributes() throws Exception {
    	// Rewrites each hardware profile's BIOS settings XML from the 1.0 format into the current
    	// BiosAttributeDetail format. Each row is converted on its own, so one bad or
    	// already-converted row is logged and skipped while the rest are still written.
    	Connection conn = getConnection();
    	PreparedStatement ps = null;
    	PreparedStatement updatePs = null;
    	
        ResultSet rs = null;
        
        logger.info("first hit the db for our xml");
        try{
        	// get all the records from the db
        	ps = conn.prepareStatement("select hardware_profile_config_details_id, bios_settings_xml from hardware_profile_config_details");
        	rs = ps.executeQuery();
        	if (rs != null){
        		while (rs.next()){
        			
        			String xmlblob = rs.getString(2);
        			try{
        				logger.info("Trying the blob");
        				
        				OldBiosAttributeDetail biosConfig = null;
        				// this is our wrapped OldBiosAttributeDetail
        				biosConfig = (OldBiosAttributeDetail) getXmlObject(OldBiosAttributeDetail.class, xmlblob);
        				// The old wrapper does the field mapping itself; this code only parses,
        				// converts and writes back.
        				BiosAttributeDetail newBiosAttrDetail = biosConfig.convertToNewBiosAttributeDetail();
        				// Serialized under the root element BiosAttributeDetail, the same form
        				// includeBiosAttributeRelationships later parses.
        				String biosAttributeXML = XmlHelper.objectToComplexXmlTypeString(newBiosAttrDetail, "BiosAttributeDetail");
        				updatePs = conn.prepareStatement("update hardware_profile_config_details set bios_settings_xml=? where hardware_profile_config_details_id=?");
        				updatePs.setString(1, biosAttributeXML);
        				updatePs.setInt(2, rs.getInt(1));
        				logger.debug("Writing for the id ="+rs.getInt(1));
			
        				int updateresult = updatePs.executeUpdate();
        				if (updateresult > 0)
        					logger.info("Updated " + updateresult + " records for id " + rs.getString(1));
        			}catch(Exception aExc){
        				// A row whose XML does not parse as the old format lands here and keeps
        				// its stored XML.
        				logger.error("Can't convert this BIOS Settings XML",aExc);
        				logger.warn("Maybe the XML is already 1.0.2 compliant?");
        			} finally {
        				if(updatePs != null){
        					try{
								updatePs.close();
        					}catch(SQLException ex){
        						// ignore
        					}
        				}  
        			}
        		}
        	}
        	
        }catch (SQLException aExc){
        	logger.error("Can't convert the BIOS Settings XML",aExc);
        } finally {
        	try{
        		if (null != ps){
        			ps.close();
        		}
        	}catch(SQLException ex){
        		// don't care about it
        	}
        }
        
        logger.debug("Exiting convertBiosAttributes");
    }
    
    /**
     * Adds the parent-child attribute relationships to the stored bios attribute xml.
     * @throws Exception 
     */
    private void includeBiosAttributeRelationships() throws Exception {
    	// Parses each profile's BIOS settings XML in the current format, adds the parent-child
    	// value mappings from bios_attribute_mapping, and writes the XML back. It runs after
    	// convertBiosAttributes for a 1.0 database, so it sees the converted XML.
    	Connection conn = getConnection();
    	PreparedStatement ps = null;
    	PreparedStatement updatePs = null;
    	
        ResultSet rs = null;
        
        logger.info("Adding parent/child relationships to bios attributes.");
        try{
        	// get all the records from the db
        	ps = conn.prepareStatement("select hardware_profile_config_details_id, bios_settings_xml from hardware_profile_config_details");
        	rs = ps.executeQuery();
        	if (rs != null){
        		while (rs.next()){
        			
        			String xmlblob = rs.getString(2);
        			try {
        				BiosAttributeDetail biosDetail = null;
        				biosDetail = XmlHelper.complexTypeXMLStrToObject(BiosAttributeDetail.class, xmlblob);
        				// The attribute list is changed in place, so serializing biosDetail
        				// afterwards includes the new child details.
        				setParentChildRelationships(biosDetail.getBiosAttributes());
        				
        				String biosAttributeXML = XmlHelper.objectToComplexXmlTypeString(biosDetail, "BiosAttributeDetail");
        				updatePs = conn.prepareStatement("update hardware_profile_config_details set bios_settings_xml=? where hardware_profile_config_details_id=?");
        				updatePs.setString(1, biosAttributeXML);
        				updatePs.setInt(2, rs.getInt(1));
        				logger.debug("Writing attributes for hardware profile detail: " + rs.getInt(1));
			
        				int updateresult = updatePs.executeUpdate();
        				if (updateresult > 0)
        					logger.info("Updated " + updateresult + " records for id " + rs.getString(1));
        				
        			} catch(Exception aExc){
        				// Per-row failures, including XML that does not parse in the current
        				// format, are logged and leave that row unchanged.
        				logger.error("Can't convert this BIOS Settings XML",aExc);
        				logger.warn("Maybe the XML is already 1.0.2 compliant?");
        			} finally {
        				if(updatePs != null){
        					try{
								updatePs.close();
        					}catch(SQLException ex){
        						// ignore
        					}
        				}  
        			}
        		}
        	}
        	
        }catch (SQLException aExc){
        	logger.error("Can't convert the BIOS Settings XML",aExc);
        } finally {
        	try{
        		if (null != ps){
        			ps.close();
        		}
        	}catch(SQLException ex){
        		// don't care about it
        	}
        }
        
        logger.debug("Exiting includeBiosAttributeRelationships");
    }
   
    /**
     * Reads every bios_attribute_mapping row and, for each attribute whose name matches a
     * mapping's parent name ignoring case, adds that mapping to the attribute's children. It is
     * called once per profile row, so the mapping table is re-read for each profile.
     */
    private void setParentChildRelationships(List<BiosAttribute> attributesList) {
    	
    	Connection conn = getConnection();
    	PreparedStatement ps = null;
    	ResultSet rs = null;
    	List<BiosAttributeMapping> parentChildMappingList;
    	
    	try {
    		ps = conn.prepareStatement("select ba_parent, ba_child, ba_parent_value, ba_child_value, ba_child_readonly from bios_attribute_mapping");
    		rs = ps.executeQuery();
    		parentChildMappingList = null;
    	} catch (SQLException e) {
    		logger.debug("Failed to get BIOS attribute mapping info from database.");
    		// When the mapping query fails the attributes are left as they are.
    		return;
    	}
    	
    	// create a new list consisting of the bios_attribute_mapping records
    	// this is the list we will iterate over to find parent/child relationships
    	try {
    		parentChildMappingList = new ArrayList<BiosAttributeMapping>();
	    	while(rs.next()) {
	    		BiosAttributeMapping bam = new BiosAttributeMapping();
	    		bam.setParentName(rs.getString(1));
	    		bam.setChildName(rs.getString(2));
	    		bam.setParentValue(rs.getString(3));
	    		bam.setChildValue(rs.getString(4));
	    		bam.setChildReadOnly(rs.getBoolean(5));
	    		parentChildMappingList.add(bam);
	    	}
	    	ps.close();
	    	rs.close();
    	} catch (SQLException e) {
    		// A read error part-way keeps the mappings already read, and those are still applied
    		// below.
    		e.printStackTrace();
    	}
       	
    	List<BiosAttributeMapping> mappingList = new ArrayList<BiosAttributeMapping>();
    	// for each bios attribute, see if there are mapping details
    	for (BiosAttribute ba : attributesList) {
    		logger.debug("Processing BIOS attribute: " + ba.getAttributeName());
    		// The sublist is reused for each attribute, so it is cleared first to hold only this
    		// attribute's mappings.
    		mappingList.clear();
    		for (int i=0; i < parentChildMappingList.size(); i++) {
    			BiosAttributeMapping b = parentChildMappingList.get(i);
    			// Parent names match ignoring case, while child names in
    			// addOrUpdateChildAttributeDetail match exactly.
    			if (b.getParentName().equalsIgnoreCase(ba.getAttributeName())) {
    				// add to sublist
    				mappingList.add(b);
    			}
    		}
    		
    		if(!mappingList.isEmpty()) {
	    		for (BiosAttributeMapping parentChildMapping : mappingList) {
    				logger.debug(parentChildMapping.getParentName() + " | "
    						+ parentChildMapping.getChildName() + " | "
    						+ parentChildMapping.getParentValue() + " | "
    						+ parentChildMapping.getChildValue() + " | "
    						+ parentChildMapping.isChildReadOnly());
    				addOrUpdateChildAttributeDetail(ba, parentChildMapping);
    			}
    		}
    	}
    }
    
    /**
     * Finds or creates the child detail named by the mapping under the parent attribute, then adds
     * a parent-value mapping unless one for the same parent value already exists. It returns false
     * only when the child list or the value mapping list is null, and true otherwise.
     */
    private boolean addOrUpdateChildAttributeDetail(BiosAttribute parentAttribute, BiosAttributeMapping parentChildMapping) {
    	List<ChildAttributeDetails> childDetailList = parentAttribute.getChildren();
    	if(childDetailList == null) {
    		logger.error("BIOS attribute " + parentAttribute + " returned a null child detail list");
    		return false;
    	}
    	
    	// get or create new ChildAttributeDetails
    	ChildAttributeDetails cad = null;
    	for (ChildAttributeDetails ad : childDetailList) {
    		if (ad.getAttributeName().equals(parentChildMapping.getChildName())) {
    			cad = ad;
    			break;
    		}
    	}
    	if (cad == null) {
    		cad = new ChildAttributeDetails();
    		cad.setAttributeName(parentChildMapping.getChildName());
    		// A new child detail is appended to the parent's own list, so it is serialized with
    		// the parent.
    		childDetailList.add(cad);
    	}
    	
    	List<ParentValueMapping> pvmList = cad.getValueMappings();
    	
    	if (pvmList == null) {
    		logger.error("BIOS attribute " + parentAttribute + " returned a null parent value mapping list");
    		return false;
    	}
    	
    	// check for existing ParentValueMapping
    	for (ParentValueMapping pvm : pvmList) {
    		// The first mapping for a parent value wins: with rows (A, B, x, y, true) and (A, B,
    		// x, z, false), only x to y is kept, because the second row finds x already mapped.
    		if(parentChildMapping.getParentValue().equals(pvm.getParentValue())) {
    			// exists - return
    			return true;
    		}
    	}
    	
    	// not found - add and return
    	ParentValueMapping pvm = new ParentValueMapping();
    	pvm.setParentValue(parentChildMapping.getParentValue());
    	pvm.setChildValue(parentChildMapping.getChildValue());
    	// A read-only child in the mapping table becomes a disabled value mapping in the XML.
    	pvm.setDisabled(parentChildMapping.isChildReadOnly());
    	pvmList.add(pvm);
    	return true;
    }
    
    /**
     * Use this to put the version into a format so that it can be compared with bitwise logic
     * and compared numerically.
     * @param vs, a string of the form "1.2.3.4"
     * @return int, best used as a hex value
     */
	private int convertVersionStringToInt(String vs) {
		// Each segment fills the next byte and short versions are padded on the right: "1.5" gives
		// 0x01 then 0x0105, shifted 16 more bits to 0x01050000, equal to DBv_1_5_0_0. A segment
		// above 255 keeps only its low eight bits, and with more than four segments the leading
		// ones are shifted out.
		int version = 0x00000000;
		String[] versionSegments = vs.split("[.]");
		int segmentCount = versionSegments.length;
		// it looks like there will be a minimum of 2 so this should work
		for (int i = 0; i < segmentCount; i++) {
			version <<= 8;
			version |= (Integer.parseInt(versionSegments[i]) & 0x0000ff);
		}
		if (segmentCount < 4) {	// there could be more
			int remaining = (4 - segmentCount) * 8; // remaining number of shifts
			version <<= remaining;
		}
		return version;
	}

	/**
	 * Configures log4j from the web application's XML file and then runs one migration; a logging
	 * setup failure is printed and the migration still runs.
	 */
	public static void main(String[] args) {
		try {
           initLogging("/usr/share/tomcatTejas/webapps/Spectre/WEB-INF/classes/log4j.xml");
       } catch (Exception ex) {
           ex.printStackTrace();
       }
        
        SpectreDataMigrate migration = new SpectreDataMigrate();
        migration.dbMigrate();
           
	}

	/**
	 * Loads the log4j XML configuration from the given file path.
	 */
	private static void initLogging(String file) {
        DOMConfigurator.configure(file);
    }

}
