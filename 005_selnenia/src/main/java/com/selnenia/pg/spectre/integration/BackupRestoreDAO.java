/*
 * Backs up and restores two PostgreSQL databases by generating bash scripts around pg_dump, gpg,
 * tar, gzip, md5sum and pg_restore and running them through ExecuteSystemCommands. backupDatabase
 * calls backupDb, which writes the script via createBackupScript, runs it and reads the archive
 * name from the shared backupFilename field, then uploads the archive and its .sum file to a
 * remote share. restoreDatabase goes the other way: it downloads the .sum and the archive, hashing
 * the archive as it arrives, and checks the two with compareChecksum. It then extracts the
 * permitted entries with untar, empties the schema with dropTables, runs a generated pg_restore
 * script and reboots the machine. Both public methods are synchronized on the instance, and
 * failures surface as RuntimeSpectreException carrying a numeric error ID.
 */
package com.selnenia.pg.spectre.integration;

import com.selnenia.pg.spectre.business.backuprestore.BackupRestoreRepository;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.ExecuteSystemCommands;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;
import com.selnenia.pg.spectre.integration.remotefileshare.RemoteFile;
import com.selnenia.pg.spectre.integration.remotefileshare.RemoteFileShare;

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

import org.apache.commons.io.FileUtils;
import org.apache.log4j.Logger;
import org.apache.tools.tar.TarEntry;
import org.apache.tools.tar.TarInputStream;
import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;

/** This service manages the Backup and Restore of the SpectreDB and VCenterDB.
 */
public class BackupRestoreDAO implements BackupRestoreRepository
{

    private final static Logger logger = Logger.getLogger(BackupRestoreDAO.class);

    /**
     * Name of the archive ("<name>.tar.gz") written by the most recent createBackupScript call;
     * backupDb returns it only when the script exits with "0". Because it is instance state shared
     * between calls, the public entry points are synchronized so one backup cannot overwrite it
     * during another.
     */
    private String backupFilename = null;

    /**
     * After gpg adds ".gpg" these become the tar entries "spectreDb.bk.gpg" and
     * "vcenterDb.bk.gpg"; isFilenameTrouble accepts exactly those two names on restore, so
     * renaming either constant requires changing that check as well.
     */
    private static final String SPECTRE_BACKUP_FILENAME = "spectreDb.bk";
    private static final String VCENTER_BACKUP_FILENAME = "vcenterDb.bk";

    /**
     * Static, so one factory is shared by every instance and replaced for all of them by
     * setSessionFactory; it serves only the Hibernate sessions in dropTables and dropVersionTable,
     * while table listing uses getConnection's own JDBC connection.
     */
    @Autowired
    private static SessionFactory sessionFactory = null;

    /**
     * Drop table spectre_db_version
     */
    private void dropVersionTable()
    {
        // Runs one native DROP statement through a fresh Hibernate session; a HibernateException
        // is logged and swallowed, so callers carry on as if the drop had succeeded.
        try
        {
            logger.debug("Dropping version table");

            Session session = sessionFactory.openSession();

            SQLQuery query = session.createSQLQuery ("drop table spectre_db_version");

            query.executeUpdate();

            session.close();
        }
        catch (HibernateException he)
        {
            logger.error("can't delete the version table", he);
            he.printStackTrace();
        }

    }

    /**
     * Gets a fresh connection to the DB
     * @return Connection
     */
    private synchronized Connection getConnection()
    {

        // Makes up to five attempts. Only SQLException leads to a retry: after failed attempt n (1
        // to 4) the thread sleeps 5000 * n ms, giving waits of 5, 10, 15 and 20 seconds, 50 in
        // total, before the fifth failure is passed to handleSpectreRuntimeException. Driver,
        // missing-file and unreadable-file errors are handed over on the attempt where they occur.
        // The properties file is reread each attempt and its stream closed in finally; the caller
        // owns and must close the returned connection.
        int retries = 0;
        Connection conn = null;
        while ((retries < 5 ) && (conn == null)){

            retries++;
            InputStream inStream = null;
            try
            {
                // Loading the class registers the PostgreSQL driver with DriverManager before
                // getConnection is asked for a connection.
                Class.forName("org.postgresql.Driver");

                // HACK LOAD THIS CORRECTLY in the future
                File jdbcFile = new File("/usr/share/tomcat7/webapps/Spectre/WEB-INF/classes/prod/jdbc.properties");
                inStream = new FileInputStream(jdbcFile);
                Properties props = new Properties();
                props.load(inStream);

                String username = props.getProperty("hibernate.connection.username");
                String password = props.getProperty("hibernate.connection.password");
                String connectionUrl = props.getProperty("hibernate.connection.url");


                // A key missing from the file leaves a null URL, which DriverManager reports as an
                // SQLException, so it is retried like an unreachable server.
                conn = DriverManager.getConnection(connectionUrl, username, password);
            }
            catch (ClassNotFoundException cnfe)
            {
                logger.error("Can't load the db drivers", cnfe);
                ExceptionUtilities.handleSpectreRuntimeException(
                		200015, cnfe);
            }
            catch (FileNotFoundException fnfe)
            {
                logger.error("Can't find the jdbc properties", fnfe);
                ExceptionUtilities.handleSpectreRuntimeException(
                		200015, fnfe);
            }
            catch (IOException ioe)
            {
                logger.error("Can't load the jdbc properties; is the file corrupted?", ioe);
                ExceptionUtilities.handleSpectreRuntimeException(
                		200015, ioe);
            }
            catch (SQLException sqle)
            {
                logger.error("Can't get a connection to the database", sqle);

                if (retries < 5){
                    try
                    {
                        Thread.sleep(5000 * retries);
                    }
                    catch (InterruptedException ie)
                    {
                        // Ignore the exception
                    }

                } else {
                    ExceptionUtilities.handleSpectreRuntimeException(
                    		200015, sqle);
                }
            }
            finally
            {
                Utilities.closeStreamQuietly(inStream);
            }
        }

        return conn;
    }

    /**
     * This is the raw list of tables drawn from the pg_tables table
     * @return
     */
    private List<String> getListOfTables()
    {

        Connection conn = getConnection();
        PreparedStatement ps = null;
        ResultSet rs = null;
        // In the SQL text the backslash escapes the underscore, so LIKE matches a literal "pg_" or
        // "sql_" prefix rather than "_" as any single character; without it a user table named
        // "pgx" would also be excluded. The remaining names are what dropTables removes.
        String query = "select tablename from pg_tables where tablename not like 'pg\\_%' and tablename not like 'sql\\_%'";
        List<String> tableList = new ArrayList<String> ();

        logger.info("Building list of DB tables.");
        try
        {
            ps = conn.prepareStatement(query);
            rs = ps.executeQuery();
            if (rs != null)
            {
                while (rs.next())
                {
                    String name = rs.getString(1);
                    tableList.add(name);
                }
            }
        }
        catch (SQLException aExc)
        {
            // An SQLException is only logged, so the caller gets whatever names were read before
            // the failure, possibly an empty list.
            logger.error("Can't get list of DB tables", aExc);
        }
        finally
        {
            try
            {
                if (null != ps)
                    ps.close();
                // Closing the statement also releases its result set under JDBC rules; the
                // connection is closed here because this method opened it.
                conn.close();
            }
            catch (SQLException aExc)
            {
                // Nothing
            }
        }
        logger.debug("Generated DB table list.");
        return tableList;
    }

    /**
     * Drop out all of the tables
     */
    private void dropTables(){

        // Drops every table from getListOfTables with CASCADE, which also removes dependent views
        // and foreign-key constraints, so the order of the list does not matter. A
        // HibernateException is logged and ends the loop, leaving later tables in place, and the
        // restore still goes on.
        try{

            Session session = sessionFactory.openSession();
            try
            {
                // Get list of table names
                logger.debug("Dropping all tables...");


                List<String> tableList = getListOfTables();
                for (String tableName : tableList){

                    String queryString = "drop table " + tableName + " CASCADE";

                    SQLQuery query = session.createSQLQuery(queryString);

                    query.executeUpdate();
                }
            }
            finally
            {
                session.close();
            }

        }
        catch (HibernateException he){
            logger.error("can't drop the DB tables", he);
            he.printStackTrace();
        }
    }

    /**
	 * This method restores the "spectreDB" and the "vcenterDB" to
	 * some instant in time .. based upon a backup file that's stored
	 * on a remote share.
     * @param backupFilePath The backup file - this could involve a CIFS share or an NFS mount
     * @param shareDomain the domain used to login to open the share
     * @param shareUserName the username used to login to open the share
     * @param sharePassword the password used to login to open the share
     * @param password Pass phrase to decrypt the DB on disk
     */
    @Override
    public synchronized void restoreDatabase(String backupFilePath,
            String shareDomain, String shareUserName, String sharePassword,
            String password)
    {

        // The steps run in a fixed order: make a private temp directory, fetch the checksum file,
        // fetch the archive while hashing it, compare hashes, extract, write restore.sh, drop all
        // tables, run the script, reboot. Every failure goes through throwRuntimeSpectreException,
        // which always throws, so a mismatch or a bad archive stops the method before any table is
        // dropped.
        logger.log(SpectreLogLevel.INFO, "Inside Restore Databse Function....");

        // get a temp directory in that quasi-but-not-posix way
        File temp = null;
        try
        {
            // createTempFile reserves a unique name under java.io.tmpdir; deleting that file and
            // making a directory with the same name yields a fresh, uniquely named directory.
            temp = File.createTempFile("spectre", "temp");
            temp.delete();
            temp.mkdir();
        }
        catch (IOException e)
        {
            throwRuntimeSpectreException("Failed, local IO error",
                    200113, e);
        }


        // Set up the local copy of the file- and its path
        String fileName = "";

        try
        {
            // A path Utilities.getFileName cannot parse ends the restore here, before anything is
            // downloaded.
            fileName = Utilities.getFileName(backupFilePath);
        }
        catch (MalformedURLException e)
        {
            throwRuntimeSpectreException(
                    "",
                    200008, null);
        }
        // The archive and its checksum land side by side, e.g. for "db.tar.gz" in
        // "/tmp/spectre1temp" they become "/tmp/spectre1temp/db.tar.gz" and
        // "/tmp/spectre1temp/db.tar.gz.sum".
        String localBackup = String.format("%s%s%s", temp.getAbsolutePath(),
                System.getProperty("file.separator"), fileName);

        String localChecksum = String.format("%s%s%s.sum",
                temp.getAbsolutePath(), System.getProperty("file.separator"),
                fileName);

        // Now, pull down the backup file and the checksum
        // and do an evil compare
        // We need to *get* the checksum
        try
        {
            // The remote checksum sits beside the archive with ".sum" appended, matching the
            // "<archive>.tar.gz.sum" file that createBackupScript writes; it is copied without
            // hashing because computeMd5 is false.
            downloadSharedFile(backupFilePath + ".sum", shareDomain,
                    shareUserName, sharePassword, localChecksum, false);
            logger.info("finished with dl the checksum file");
        }
        catch (MalformedURLException e1)
        {
            throwRuntimeSpectreException(
                    "",
                    200008, null);
        }
        catch (NoSuchAlgorithmException e1)
        {
            // This has to be a fatal error
            throwRuntimeSpectreException(
                    "",
                    200227, null);
        }
        catch (IOException e1)
        {

            // downloadSharedFile turns a failure to open the remote stream into IOException("Read
            // Error"), so the "Read" branch covers that case; messages containing "Write" or
            // anything else get their own error IDs, and a null message falls to the last one. The
            // archive download below uses a separate set of IDs.
            if (e1.getMessage() != null)
            {
                if (e1.getMessage().contains("Read"))
                {
                    throwRuntimeSpectreException("",
                            200230, null);
                }
                else if (e1.getMessage().contains("Write"))
                {
                    throwRuntimeSpectreException("",
                            200231, null);
                }
                else
                {
                    throwRuntimeSpectreException("",
                            200232, null);
                }
            }
            else
            {
                throwRuntimeSpectreException("",
                        200232, null);
            }
        }
        catch (NullPointerException e)
        {
            throwRuntimeSpectreException("",
                    200238, null);
        }


        // We need to *compute* the checksum at the same time as we go
        String potentialMd5 = null;

        try
        {
            // Passing true makes downloadSharedFile hash the bytes while copying and return the
            // lowercase hex digest, so the archive is not read a second time.
            potentialMd5 = downloadSharedFile(backupFilePath, shareDomain,
                    shareUserName, sharePassword, localBackup, true);
        }
        catch (MalformedURLException e1)
        {
            throwRuntimeSpectreException(
                    "",
                    200008, null);
        }
        catch (NoSuchAlgorithmException e1)
        {
            // This has to be a fatal error
            throwRuntimeSpectreException(
                    "",
                    200227, null);
        }
        catch (IOException e1)
        {

            if (e1.getMessage() != null)
            {
                if (e1.getMessage().contains("Read"))
                {
                    throwRuntimeSpectreException("",
                            200235, null);
                }
                else if (e1.getMessage().contains("Write"))
                {
                    throwRuntimeSpectreException("",
                            200236, null);
                }
                else
                {
                    throwRuntimeSpectreException("",
                            200237, null);
                }
            }
            else
            {
                throwRuntimeSpectreException("",
                        200237, null);
            }
        }
        catch (NullPointerException e)
        {
            throwRuntimeSpectreException("",
                    200238, null);
        }

        // Now, before we blow out the DB we need
        // to decompress the file and compare the checksum.
        boolean validBackupFile = compareChecksum(potentialMd5, localChecksum);
        logger.info("Valid file:" + validBackupFile);
        // The comparison happens before untar and dropTables, so a corrupt or mismatched download
        // never touches the database.
        if (!validBackupFile)
        {
            throwRuntimeSpectreException("The checksums don't match.",
                    200226, null);
        }

        // Do the un-tarring stuff
        try
        {
            // untar returns the full path of each extracted entry; an empty list, for example when
            // the temp directory no longer exists, is reported as an error instead of restoring
            // nothing.
            List<String> backupFiles = untar(localBackup,
                    temp.getAbsolutePath());

            String scriptPath = null;
            if (backupFiles.size() > 0)
            {
                scriptPath = createRestorationScript(temp.getAbsolutePath(),
                        backupFiles, password);
                if ((scriptPath == null) || (scriptPath.isEmpty()))
                {
                    throwRuntimeSpectreException("",
                            200221, null);
                }
                else
                {
                    // Remove the tables before restore
                    dropTables();
                    // Tables are dropped first so pg_restore recreates them in an empty schema;
                    // the reboot follows only when the script returned "0", because
                    // runRestoreScript throws otherwise.
                    runRestoreScript(scriptPath);
                    rebootAppliance();
                }
            }
            else
            {
                throwRuntimeSpectreException("",
                        200220, null);
            }
        }
        catch (IOException e)
        {
            throwRuntimeSpectreException("",
                    200118, e);
            return;
        }
        finally
        {
            logger.info("deleting folder" + temp.getAbsolutePath());
            File theFile = new File(temp.getAbsolutePath());
            // deleteQuietly removes the directory recursively, including the decrypted dumps and
            // restore.sh, which holds the quoted passphrase; this runs whatever the outcome once
            // extraction has begun.
            FileUtils.deleteQuietly(theFile);
        }

    }

    /*
     * This method pulls out the masterChecksum, then compares it to
     * the checksum of the thing that you've pulled down.
     */
    /**
     *
     * Compare the files
     *
     * @param potentialMd5
     * @param master
     * @return
     */
    private boolean compareChecksum(String potentialMd5, String master)
    {
        // Reads the .sum file in 1024-byte chunks and takes the text before the first space of a
        // chunk as the expected hash; backups write "hash name" on one line, so the first chunk
        // yields it. Any exception, including a token that is not hex, becomes a
        // RuntimeSpectreException, while a null potentialMd5 or no hash found returns false.
        logger.info("entering compareChecksum");
        boolean validBackupFile = false;
        FileInputStream fis = null;
        try
        {

            try
            {
                fis = new FileInputStream(new File(master));
                byte[] buffer = new byte[1024];

                String masterMd5 = null;

                while (fis.available() > 0)
                {

                    if (fis.read(buffer) > 0)
                    {
                        String masterFile = new String(buffer);

                        String[] splits = masterFile.split(" ");

                        if (splits != null)
                        {
                            logger.info("The md5 is " + splits[0]);
                            masterMd5 = splits[0];
                            // Parsing and reprinting through BigInteger drops leading zeros and
                            // lowercases the text, the same form downloadSharedFile produces, e.g.
                            // an expected hash starting "0F3A" and a computed one starting "f3a"
                            // then compare equal.
                            masterMd5 = new BigInteger(masterMd5, 16)
                                    .toString(16);
                        }
                    }

                }

                if ((masterMd5 != null) && (potentialMd5 != null)
                        && masterMd5.equals(potentialMd5))
                {
                    logger.info("This file is a valid backup.");
                    validBackupFile = true;
                }
            }
            finally
            {
                if (fis != null)
                    fis.close();
            }
        }
        catch (Exception e)
        {
            logger.info("compareChecksum failure. Check the file path and name.");
            throwRuntimeSpectreException("",
                    200224, e);
        }

        return validBackupFile;
    }

    /**
     * Writes the restore script that decrypts and restores each backup file.
     *
     * @param scriptPath
     * @param backupFiles
     * @param password
     * @return
     */

    private String createRestorationScript(String scriptPath,
            List<String> backupFiles, String password)
    {

        // Builds a bash script that, for each extracted file whose name contains "vcenterdb" or
        // "spectredb" ignoring case, decrypts it with gpg into a fixed file in scriptPath and
        // feeds that file to pg_restore for the matching database and role. Entries matching
        // neither name, and those whose name cannot be parsed so fileName stays "", add no
        // commands. The script is written to scriptPath/restore.sh and that path is returned; a
        // write failure throws instead.
        String eol = System.getProperty("line.separator");

        String vCenterAdmin = "vcenter_admin";
        String vCenterDB = "VCenterDB";

        String spectreAdmin = "spectre_admin";
        String spectreDB = "SpectreDB";
        StringBuilder script = new StringBuilder();

        script.append("#!/bin/bash").append(eol);
        script.append("echo \"Start Spectre Database Restore\"").append(eol);

        for (String backupFile : backupFiles)
        {
            if ((backupFile != null) && (!backupFile.isEmpty()))
            {

                logger.info("backupFile=" + backupFile);

                String fileName = "";
                try
                {
                    fileName = Utilities.getFileName(backupFile);
                }
                catch (Exception e)
                {
                    // Fall back if something goes wrong
                }

                if (fileName.toLowerCase().contains(vCenterDB.toLowerCase()))
                {
                    script.append("echo \"Restoring the VCenter Database\"")
                            .append(eol);
                    // "set -e" is emitted only in this branch, but once it runs every later
                    // command in the script, including the other database's restore, ends the
                    // script on a non-zero status, which runRestoreScript then reports.
                    script.append("set -e").append(eol);

                    String restoredFile = scriptPath + File.separator
                            + "vcenterRestoredFile.bk";
                    logger.info("new fileName" + restoredFile);
                    // gpg reads the passphrase from descriptor 0, so the quoted password is piped
                    // through echo instead of being passed as a gpg argument; --batch keeps gpg
                    // from prompting.
                    script.append(
                            String.format(
                                    "echo %s | gpg --batch -q --output %s --passphrase-fd 0 --decrypt %s",
                                    shellQuote(password), restoredFile, backupFile))
                            .append(eol);

                    // -F t reads the tar format written by pg_dump -F t in createBackupScript, and
                    // -c drops each object before recreating it; -h localhost connects over TCP as
                    // the named role.
                    script.append(String.format(
                            "/usr/bin/pg_restore %s -d %s -c -h localhost -U %s -F t",
                            restoredFile, vCenterDB, vCenterAdmin))
                            .append(eol);

                }
                else if (fileName.toLowerCase().contains(
                        spectreDB.toLowerCase()))
                {
                    script.append("echo \"Restoring the Spectre Database\"")
                            .append(eol);

                    String restoredFile = scriptPath + File.separator
                            + "spectreRestoredFile.bk";
                    logger.info("new fileName" + restoredFile);
                    script.append(
                            String.format(
                                    "echo %s | gpg --batch -q --output %s --passphrase-fd 0 --decrypt %s",
                                    shellQuote(password), restoredFile, backupFile))
                            .append(eol);
                    script.append(String.format(
                            "/usr/bin/pg_restore %s -d %s -c -h localhost -U %s -F t",
                            restoredFile, spectreDB, spectreAdmin)).append(eol);

                }
            }
        }

        script.append("echo \"End Restoring the VCenter Database\"").append(eol);

        script.append("exit 0").append(eol);

        String strScriptName = "restore.sh";
        scriptPath = scriptPath + System.getProperty("file.separator")
                + strScriptName;
        File file = new File(scriptPath);
        FileOutputStream fos = null;
        DataOutputStream dos = null;
        try
        {
            fos = new FileOutputStream(file);
            dos = new DataOutputStream(fos);
            dos.writeBytes(script.toString()); // Write out the script

        }
        catch (FileNotFoundException e)
        {
            throwRuntimeSpectreException("", 200221, e);
            return scriptPath;
        }
        catch (IOException e)
        {
            throwRuntimeSpectreException("", 200221, e);
            return scriptPath;
        }
        finally
        {
            Utilities.closeStreamQuietly(fos);
            Utilities.closeStreamQuietly(dos);
        }

        return scriptPath;
    }

    /**
     * Quotes a value so bash treats it as one literal word.
     */
    private static String shellQuote(String value)
    {
        // For each embedded single quote it closes the quote, adds an escaped quote and reopens,
        // e.g. it's becomes 'it'\''s'; bash expands nothing inside single quotes, so $, spaces and
        // backticks in a passphrase stay literal. A null value becomes the text 'null'.
        return "'" + String.valueOf(value).replace("'", "'\\''") + "'";
    }

    /**
     * Runs the script through /bin/bash, so restore.sh needs no execute bit. A return code other
     * than "0" throws error 200245; the final catch rethrows that RuntimeSpectreException
     * unchanged so it is not replaced by 200222, which every other failure here gets.
     */
    private void runRestoreScript(String scriptPath)
    {
        ExecuteSystemCommands cmdRunner = null;
        try
        {
            logger.info("running the script " + scriptPath);
            cmdRunner = ExecuteSystemCommands.getInstance();
            CommandResponse response = cmdRunner.callCommand("/bin/bash "
                    + scriptPath);
            if (!"0".equals(response.getReturnCode()))
            {
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(200245);
                throw exception;
            }
        }
        catch (IOException e)
        {
            throwRuntimeSpectreException("", 200222, e);
        }
        catch (InterruptedException e)
        {
            throwRuntimeSpectreException("", 200222, e);
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeSpectreException)
            {
                throw (RuntimeSpectreException) e;
            }
            throwRuntimeSpectreException("", 200222, e);

        }
    }

    /**
     * Only an exception while starting the command is converted; the command's return code is not
     * inspected.
     */
    private void rebootAppliance()
    {
        try
        {
            logger.warn("Rebooting the appliance. Rebooting NOW!");

            ExecuteSystemCommands tmpCmds = ExecuteSystemCommands.getInstance();
            tmpCmds.callCommand("sudo /sbin/reboot");
            logger.info("Finishing Reboot");
        }
        catch (IOException e)
        {
            throwRuntimeSpectreException("", 200222, e);
        }
        catch (Exception e1)
        {
            throwRuntimeSpectreException("", 200222, e1);
        }
    }

    /**
     * Returns false only for the exact names "spectreDb.bk.gpg" and "vcenterDb.bk.gpg"; names
     * containing "..", absolute paths and every other name return true. For example "../etc/x" and
     * "sub/spectreDb.bk.gpg" are both rejected, so accepted entries land directly in the
     * extraction directory.
     */
    private boolean isFilenameTrouble(String filename)
    {
        boolean problemFilename = true;

        problemFilename = filename.contains("..");

        if (!problemFilename)
            problemFilename = filename.startsWith("/");

        if (!problemFilename)
        {
            if ((filename.equals("spectreDb.bk.gpg"))
                    || (filename.equals("vcenterDb.bk.gpg")))
            {
                problemFilename = false;
            }
            else
            {
                problemFilename = true;
            }
        }

        return problemFilename;
    }

    /**
     * Reads tarFilePath with TarInputStream and checks each entry name with isFilenameTrouble
     * before writing anything; one rejected name aborts the whole extraction with an exception,
     * leaving earlier files for the caller's cleanup. The list holds the full path of each
     * processed entry in archive order. If untarDir does not exist the method only logs and
     * returns an empty list.
     */
    private java.util.List<String> untar(String tarFilePath, String untarDir)
            throws IOException
    {
        System.out.println("Reading TarInputStream... ");

        List<String> backupFiles = new ArrayList<String>();
        InputStream in = null;

        try
        {
            in = new FileInputStream(tarFilePath);
        }
        catch (IOException e)
        {
            throwRuntimeSpectreException("", 200118, e);
        }

        TarInputStream tin = null;
        try
        {

            tin = new TarInputStream(in);

            TarEntry tarEntry = tin.getNextEntry();

            if (new File(untarDir).exists())
            {
                while (tarEntry != null)
                {

                    String tarname = tarEntry.getName();

                    // We might be getting a rogue filename. Hah!
                    boolean unsafeFilenameBool = isFilenameTrouble(tarname);

                    if (unsafeFilenameBool)
                    {
                        logger.error("The tar filename is potentially malicious:"
                                + tarname);
                        throwRuntimeSpectreException(
                                "Rogue characters in tar file.",
                                200119, null);
                    }

                    // The entry name has already passed isFilenameTrouble, so this path resolves
                    // directly inside untarDir.
                    File destPath = new File(untarDir + File.separatorChar
                            + tarEntry.getName());

                    backupFiles.add(untarDir + File.separatorChar
                            + tarEntry.getName());
                    if (!tarEntry.isDirectory())
                    {
                        FileOutputStream fout = new FileOutputStream(destPath);
                        try
                        {
                            // copyEntryContents copies only the current entry's bytes, leaving the
                            // stream positioned for the next getNextEntry call.
                            tin.copyEntryContents(fout);
                        }
                        finally
                        {
                            fout.close();
                        }
                    }
                    else
                    {
                        destPath.mkdir();
                    }

                    tarEntry = tin.getNextEntry();
                }
            }
            else
            {
                logger.warn("That destination directory doesn't exist! "
                        + untarDir);
            }
        }
        catch (IOException e)
        {
            throwRuntimeSpectreException("", 200119, e);
        }
        finally
        {
            if (tin != null)
            {
                tin.close();
            }
        }
        return backupFiles;
    }

    /**
     * Pull File shares
     *
     * @param fullFilePath
     * @param shareDomain
     * @param shareUser
     * @param sharePassword
     * @param destPath
     * @return
     * @throws IOException
     * @throws MalformedURLException
     * @throws NoSuchAlgorithmException
     * @throws NullPointerException
     */
    private String downloadSharedFile(String fullFilePath, String shareDomain,
            String shareUser, String sharePassword, String destPath,
            boolean computeMd5) throws IOException,
            MalformedURLException, NoSuchAlgorithmException, NullPointerException
    {

        // Splits fullFilePath at its last backslash or, if there is none, its last slash:
        // "//host/share/a.tar.gz" gives the share path "//host/share" and the name "a.tar.gz".
        // With neither separator, substring(0, -1) throws StringIndexOutOfBoundsException. The
        // file is copied to destPath; when computeMd5 is true the digest handed to getFile is read
        // afterwards, otherwise "" is returned.
        logger.info("entering downloadSharedFile");
        String md5Result = "";

        logger.debug("the path is " + fullFilePath);

        int lastSeparator = fullFilePath.lastIndexOf("\\");

        if (lastSeparator == -1)
        {
            lastSeparator = fullFilePath.lastIndexOf("/");
        }

        String filename = fullFilePath.substring(lastSeparator + 1);
        String path = fullFilePath.substring(0, lastSeparator);

        logger.info("The filename is " + filename);
        logger.info("The path is " + path);

        try
        {
            // The name requested from the share is replaced by Utilities.getFileName's result; the
            // split above still supplies the directory part.
            filename = Utilities.getFileName(fullFilePath);

        }
        catch (MalformedURLException e)
        {
            throwRuntimeSpectreException("", 200008, null);
        }

        // Instantiate the input/output streams
        RemoteFile rfile = null;
        InputStream remoteInputStream = null;
        try
        {

            rfile = RemoteFileShare.connectToRemoteShare(path, shareDomain,
                    shareUser, sharePassword, filename, null, false);

            try
            {
                logger.info("Opening the remote file input stream.");
                remoteInputStream = rfile.getInputStream();

                logger.info("Successfully opened the remote file input stream.");
            }
            catch (IOException e)
            {
                logger.error("Error: IOException Occurred - " + e.getMessage(),
                        e);
                // The cause is logged and replaced by a fixed message because restoreDatabase
                // picks its error ID by looking for "Read" or "Write" in the message text.
                throw new IOException("Read Error");
            }

            MessageDigest md = null;

            if (computeMd5)
            {
                try
                {
                    logger.info("Checking md5 as we pull in file");
                    md = MessageDigest.getInstance("MD5");
                    logger.info("Checksum digest created");
                }
                catch (NoSuchAlgorithmException nsae)
                {
                    logger.error(
                            "Restore database failed. Can't compute checksum. The MD5 algorithm was not found.",
                            nsae);
                    throw nsae;
                }
            }

            logger.info("Start saving the file locally");

            // md stays null when computeMd5 is false, so no digest is handed over.
            RemoteFileShare.getFile(rfile, destPath, md);

            if (computeMd5)
            {
                logger.info("Computing the digest");

                // Signum 1 reads the 16-byte digest as a positive number; toString(16) gives
                // lowercase hex without leading zeros, e.g. a digest starting with byte 0x0a
                // yields text starting with "a". compareChecksum normalizes the expected hash the
                // same way.
                md5Result = new BigInteger(1, md.digest()).toString(16);
                logger.info("Signature: " + md5Result); // return the Signature!
            }

        }
        finally
        {
            Utilities.closeStreamQuietly(remoteInputStream);
            if (rfile != null)
                rfile.closeQuietly();
        }
        return md5Result;
    }

    /**
     * Never returns normally, so code after a call inside a catch block is not reached. A null or
     * empty message creates the exception without one, and errorCode becomes its error ID.
     */
    private void throwRuntimeSpectreException(String message, int errorCode,
            Exception e) throws RuntimeSpectreException
    {
        RuntimeSpectreException e1 = null;

        if ((message != null) && (!message.isEmpty()))
        {
            e1 = new RuntimeSpectreException(message);
        }
        else
        {
            e1 = new RuntimeSpectreException();
        }

        e1.setErrorID(errorCode);

        throw e1;
    }

    /**
     * Thread that drains an input stream line by line, keeping each line in scriptResults and
     * echoing it to standard output prefixed with type and ">".
     */
    class StreamGobbler extends Thread
    {
        InputStream is;
        String type;
        /**
         * Vector is synchronized, so getResults can be read from another thread while run is still
         * adding lines; the list is complete only after the thread has finished.
         */
        Vector<String> scriptResults = new Vector<String>(10);

        StreamGobbler(InputStream is, String type)
        {
            this.is = is;
            this.type = type;
        }

        @Override
        public void run()
        {
            InputStreamReader isr = null;
            BufferedReader br = null;
            try
            {
                try
                {
                    isr = new InputStreamReader(is);
                    br = new BufferedReader(isr);
                    String line = null;
                    while ((line = br.readLine()) != null)
                    {
                        scriptResults.add(line);
                        System.out.println(type + ">" + line);
                    }
                }
                finally
                {
                    // Closing the BufferedReader also closes the InputStreamReader and the wrapped
                    // stream.
                    Utilities.closeStreamQuietly(br);
                }
            }
            catch (IOException ioe)
            {
                // An I/O error ends the loop; lines already read stay in scriptResults.
                logger.error("Error with the stream attached to the script "
                        + type);
                ioe.printStackTrace();
            }
        }

        public Vector<String> getResults()
        {
            return scriptResults;
        }
    }

    /**
     * Run the generated Back up script that is written
     *
     * @param password The encryption pass phrase...do NOT record.
     * @return
     */
    private String backupDb(String password)
    {

        // Reserves a unique /tmp/backup*.sh name, has createBackupScript overwrite that file and
        // chmod it, then executes it. Returns the archive name held in backupFilename only when
        // the return code is "0", otherwise null; any exception becomes error 200120 with
        // e.toString() as its message. The script, which contains the passphrase, is deleted in
        // finally whatever the outcome.
        String outputFilename = null;
        String path2Script = null;

        String scriptFilename = null;

        try
        {
            // Only the file name is kept; createBackupScript and the finally block rebuild the
            // path from "/tmp", so all three must name the same directory.
            scriptFilename = Files.createTempFile(Paths.get("/tmp"), "backup", ".sh")
                    .getFileName().toString();

            path2Script = createBackupScript("/tmp", password, scriptFilename);


            ExecuteSystemCommands tmpCmd = ExecuteSystemCommands.getInstance();
            // The path is executed directly rather than through bash, so it relies on the chmod
            // 0700 done in createBackupScript and on the #!/bin/bash line.
            CommandResponse response = tmpCmd.callCommand(path2Script);

            logger.info("response=" + response.getReturnCode());
            if (response.getReturnCode().equalsIgnoreCase("0"))
            {
                logger.info("The script exited ok;");
                outputFilename = backupFilename;
            }
        }
        catch (Exception e)
        {
            logger.error("Exception when trying to run the backup script. " + e);
            throwRuntimeSpectreException(e.toString(),
                    200120, e);
        }
        finally
        {
            if (scriptFilename != null)
            {
                File theFile = new File("/tmp/" + scriptFilename);
                FileUtils.deleteQuietly(theFile);
            }
        }
        return outputFilename;
    }

    /**
     * Builds a script that dumps both databases in tar format to /tmp, encrypts each dump, tars
     * the two .gpg files into a timestamped .tar, gzips it and writes an MD5 line to
     * "<name>.tar.gz.sum". It sets the backupFilename field as a side effect and returns
     * /tmp/scriptFilename.
     */
    private String createBackupScript(String scriptPath, String password,
            String scriptFilename)
    {
        String vCenterAdmin = "vcenter_admin";
        String vCenterDB = "VCenterDB";

        String spectreAdmin = "spectre_admin";
        String spectreDB = "SpectreDB";

        String eol = System.getProperty("line.separator");
        StringBuilder script = new StringBuilder();

        script.append("#!/bin/bash").append(eol);
        script.append("set -e").append(eol);

        long currenttime = System.currentTimeMillis();

        String spectreFilename = SPECTRE_BACKUP_FILENAME;

        String vcFilename = VCENTER_BACKUP_FILENAME;

        // The trap runs on every exit, including one forced by set -e, so the plain and encrypted
        // dumps are removed even when a later step fails; only the .gz and .sum are left for
        // backupDatabase.
        script.append(String.format("trap 'rm -f /tmp/%s /tmp/%s /tmp/%s.gpg /tmp/%s.gpg' EXIT",
                spectreFilename, vcFilename, spectreFilename, vcFilename)).append(eol);

        logger.info("dumping the databases");

        script.append(
                String.format("pg_dump -U %s %s -F t -f /tmp/%s",
                        spectreAdmin, spectreDB, spectreFilename)).append(eol);

        script.append(
                String.format("pg_dump -U %s %s -F t -f /tmp/%s", vCenterAdmin,
                        vCenterDB, vcFilename)).append(eol);

        logger.info("encoding file");

        // gpg -c encrypts symmetrically with the piped passphrase and writes "<dump>.gpg" next to
        // the dump; that suffix is what the restore allowlist expects.
        script.append(
                String.format("echo %s | gpg --batch -q --passphrase-fd 0 -c /tmp/%s ",
                        shellQuote(password), spectreFilename)).append(eol);
        script.append(
                String.format("echo %s | gpg --batch -q --passphrase-fd 0 -c /tmp/%s",
                        shellQuote(password), vcFilename)).append(eol);

        logger.info("encoding file");

        // The millisecond time keeps successive archive names distinct, e.g. time 123456 gives a
        // name ending "123456.tar".
        String tarFilename = "Skyhawk_DB."
                + currenttime + ".tar";

        // tar runs from /tmp so the entries are stored as bare names with no directory, which
        // isFilenameTrouble requires on restore.
        script.append("cd /tmp").append(eol);

        logger.info("Making a tar ball");

        script.append(
                String.format("tar -cf %s %s %s", tarFilename,
                        spectreFilename + ".gpg", vcFilename + ".gpg"))
                .append(eol);

        logger.info("Now zipping the tarball.");
        // gzip replaces the .tar with "<name>.tar.gz", the name later stored in backupFilename.
        script.append("gzip " + tarFilename).append(eol);

        // Add the md5sum stuff
        script.append(String.format("md5sumResult=$(md5sum %s.gz)", tarFilename)).append(eol);

        // $md5sumResult is unquoted, so bash splits it into words and echo rejoins them with
        // single spaces: md5sum's "hash  name" is saved as "hash name", which compareChecksum
        // splits on " ".
        script.append(String.format("echo $md5sumResult > %s.gz.sum", tarFilename)).append(eol);

        // Get rid of the outstanding files
        script.append("rm /tmp/" + spectreFilename).append(eol);
        script.append("rm /tmp/" + vcFilename).append(eol);
        script.append("rm /tmp/" + spectreFilename + ".gpg").append(eol);
        script.append("rm /tmp/" + vcFilename + ".gpg").append(eol);

        script.append("echo " + tarFilename + ".gz").append(eol);
        script.append("echo Success").append(eol);

        script.append("exit 0").append(eol);
        // The field is set before the script runs; backupDb returns it only after a zero exit
        // code.
        backupFilename = tarFilename + ".gz";

        scriptPath = scriptPath + System.getProperty("file.separator")
                + scriptFilename;

        File file = new File(scriptPath);
        try
        {
            FileOutputStream fos = null;
            DataOutputStream dos = null;
            try
            {
                fos = new FileOutputStream(file);
                dos = new DataOutputStream(fos);
                dos.writeBytes(script.toString()); // Write out the script


                ExecuteSystemCommands tmpCmd = ExecuteSystemCommands.getInstance();
                // Mode 0700 makes the script executable by its owner only, which backupDb needs
                // because it runs the path directly.
                tmpCmd.callCommand("chmod 0700 /tmp/" + scriptFilename);
            }
            catch (Exception e)
            {
                throwRuntimeSpectreException("", 200221, e);

            }
            finally
            {
                if (fos != null)
                    fos.close();
                if (dos != null)
                    dos.close();
            }
        }
        catch (FileNotFoundException e)
        {
            throwRuntimeSpectreException("", 200221, e);
        }
        catch (IOException e)
        {
            throwRuntimeSpectreException("", 200221, e);

        }
        return scriptPath;
    }

    /**
     * This will backup the databases, tar/gzip them. then it will put them
     * on a remote share.
     *
     * @param url
     *            The URL of the folder to move the archive to.
     * @param domain
     *            The domain of the user connecting to the share.
     * @param username
     *            The username of the user connecting to the share.
     * @param sharepassword
     *            The password of the share.
     * @param password
     *            The password that will be used when encrypting the data.
     * @return The backup file that we have stored.
     */
    @Override
    public synchronized String backupDatabase(String url, String domain,
            String username, String sharepassword, String password)
            throws RuntimeSpectreException
    {
        // Runs backupDb, then opens two remote targets in the url folder, one for the archive and
        // one for its ".sum", and uploads both local files with RemoteFileShare.sendFile. If
        // backupDb returns null or empty, nothing is uploaded and that value is returned. Both
        // local files are deleted in finally whether or not the upload worked, so the archive then
        // exists only on the share. The local backupFilename hides the field of the same name.
        String results = "";

        logger.info("Backing up to staging directory");
        String backupFilename = backupDb(password);

        logger.info("Script finished, for good or ill, with " + backupFilename);


        RemoteFile rfile = null;
        RemoteFile sumfile = null;
        try
        {
            if ((backupFilename != null) && (!backupFilename.isEmpty()))
            {
                rfile = RemoteFileShare.connectToRemoteShare(url, domain,
                        username, sharepassword, backupFilename,
                        "BrShareProtocol", true);
                sumfile = RemoteFileShare.connectToRemoteShare(url, domain,
                        username, sharepassword, backupFilename + ".sum",
                        "BrShareProtocol", true);


                if (rfile != null)
                {
                    // Local paths are /tmp plus the name because the backup script changes to /tmp
                    // before running tar and gzip.
                    RemoteFileShare.sendFile("/tmp/" + backupFilename, rfile);
                    logger.info("moved the backup file");
                }

                if (sumfile != null)
                {
                    RemoteFileShare.sendFile("/tmp/" + backupFilename + ".sum",
                            sumfile);
                    logger.info("moved the sum file "
                            + backupFilename + ".sum");
                }
            }
        }
        catch (MalformedURLException e1)
        {
        	logger.error("Malformed URL to share");
            throwRuntimeSpectreException("",
                    200008, null);

        }
        finally
        {
            Utilities.closeStreamQuietly(rfile);
            Utilities.closeStreamQuietly(sumfile);

            try
            {
                File file = new File("/tmp/" + backupFilename);
                if (file.exists())
                    file.delete();
            }
            catch (Exception e)
            {
                // Eat the file delete exception
            }

            try
            {
                File file = new File("/tmp/" + backupFilename + ".sum");
                if (file.exists())
                    file.delete();
            }
            catch (Exception e)
            {
                // Eat the file delete exception
            }
        }

        results = backupFilename;

        return results;
    }

	/**
	 * Returns the static factory shared by all instances.
	 */
	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		// Writes the static field, so setting it through any instance changes the factory every
		// instance uses.
		BackupRestoreDAO.sessionFactory = sessionFactory;
	}

}
