package com.selnenia.pg.spectre.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermission;

import javax.sql.DataSource;

import javax.xml.datatype.DatatypeFactory;

import org.apache.commons.io.FileUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;

import com.selnenia.pg.spectre.business.common.ConfigurationService;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.BackupDatabaseUsingShareInfoRequest;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.BackupSchedule;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.BackupShareInfo;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.GetBackupShareInfoRequest;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.RestoreDatabase;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.RestoreDatabaseRequest;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.SetBackupShareInfoRequest;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.service.BackupRestorePort;
import com.selnenia.pg.tetris.business.samba.smbclient.FileTypeEnum;
import com.selnenia.pg.tetris.integration.remotefileshare.RemoteFile;
import com.selnenia.pg.tetris.integration.remotefileshare.RemoteFileShare;
import com.selnenia.pg.tetris.utilities.IssueCommands;
import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;
import com.selnenia.pg.tetris.business.samba.smbclient.NtlmPasswordAuthentication;
import com.selnenia.pg.tetris.business.samba.smbclient.SmbFile;
import com.selnenia.pg.tetris.business.samba.unixcommand.UnixCommand;
import com.selnenia.pg.tetris.commons.utilities.EncryptionLibClientImpl;
import com.selnenia.pg.tetris.jobschedule.DaysAndTimeOfWeek;

/**
 * The appliance's database backup through the BackupRestore endpoint as spring/spectre.xml wires it (the 005 backup
 * service, the task scheduler service): the backup share is kept encrypted in the settings and read back without its
 * password, a weekly backup job (task type BACKUP) is scheduled on it, read back, and cleared.
 */
public class BackupRestoreTest {

    private static GenericXmlApplicationContext ctx;

    @BeforeClass
    public static void start() throws Exception {
        assertEquals(0, new ProcessBuilder(".ci/smb-start").inheritIO().start().waitFor());
        File root = new File("target/appliance-backup");
        FileUtils.deleteDirectory(root);
        FileUtils.copyDirectory(new File("stubs/appliance"), root);
        System.setProperty("spectremanager.root", root.getAbsolutePath());
        EncryptionLibClientImpl.getInstance().keyInit("Adm1n!pass");
        ctx = SpectreTestSupport.startContext();
    }

    @AfterClass
    public static void stop() {
        ctx.close();
        System.clearProperty("spectremanager.root");
    }

    @Test
    public void weeklyBackupIsScheduledOnTheStoredShareAndCleared() throws Exception {
        BackupRestorePort port = ctx.getBean("backupRestoreEndPoint", BackupRestorePort.class);
        ctx.getBean(ConfigurationService.class).setProperty("BackupEncryptionKey", "backup-key");
        BackupShareInfo share = new BackupShareInfo();
        share.setSharePath("\\\\127.0.0.1\\backups");
        share.setShareUsername("backup");
        share.setSharePassword("Backup!pass");
        SetBackupShareInfoRequest set = new SetBackupShareInfoRequest();
        set.setPathInfo(share);
        port.setBackupShareInfo(set);
        BackupShareInfo stored = port.getBackupShareInfo(new GetBackupShareInfoRequest()).getPathInfo();
        assertEquals("\\\\127.0.0.1\\backups", stored.getSharePath());
        assertEquals("backup", stored.getShareUsername());
        assertEquals("", stored.getSharePassword());

        DaysAndTimeOfWeek mondays = new DaysAndTimeOfWeek();
        mondays.setMonday(true);
        mondays.setTime(DatatypeFactory.newInstance().newXMLGregorianCalendar("2030-01-07T02:30:00Z"));
        assertTrue(port.scheduleBackupDatabaseUsingShareInfo(mondays) > 0);
        BackupSchedule schedule = port.getBackupScheduleEx();
        assertTrue(schedule.isEnabled());
        assertTrue(schedule.getSchedule().isMonday());
        assertFalse(schedule.getSchedule().isTuesday());

        port.clearBackupSchedule();
        assertFalse(port.getBackupScheduleEx().isEnabled());
    }

    /**
     * A share whose password holds an ampersand and which has no domain reads back whole, the domain as none.
     */
    @Test
    public void aShareWithAnAmpersandInThePasswordAndNoDomainReadsBack() throws Exception {
        BackupRestorePort port = ctx.getBean("backupRestoreEndPoint", BackupRestorePort.class);
        BackupShareInfo share = new BackupShareInfo();
        share.setSharePath("\\\\127.0.0.1\\backups");
        share.setShareUsername("backup");
        share.setSharePassword("Back&up!pass");
        SetBackupShareInfoRequest set = new SetBackupShareInfoRequest();
        set.setPathInfo(share);
        port.setBackupShareInfo(set);
        BackupShareInfo stored = port.getBackupShareInfo(new GetBackupShareInfoRequest()).getPathInfo();
        assertEquals("\\\\127.0.0.1\\backups", stored.getSharePath());
        assertEquals("backup", stored.getShareUsername());
        assertNull(stored.getShareDomain());
    }

    /**
     * Backup now and restore (the 030 UI): the dump of the program's database, encrypted with the key vault's files, is
     * copied to the share of the Samba server on 127.0.0.1 (.ci/smb-start) with its checksum; the reply names it on the
     * share. Restored from there, a setting changed since the backup has its value of the backup again, and the
     * restore ends with the appliance's reboot.
     */
    @Test
    public void backupNowToTheShareIsRestored() throws Exception {
        ConfigurationService settings = ctx.getBean(ConfigurationService.class);
        settings.setProperty("RestoreProbe", "backed up");
        File folder = new File((System.getenv("SPECTRE_SMBDIR") == null ? "/tmp/spectre-smb" : System.getenv("SPECTRE_SMBDIR")) + "/share/" + System.getProperty("spectre.db.name"));
        FileUtils.deleteDirectory(folder);
        folder.mkdirs();
        BackupRestorePort port = ctx.getBean("backupRestoreEndPoint", BackupRestorePort.class);
        ctx.getBean(com.selnenia.pg.spectre.presentation.webservice.configurationservice.service.ConfigurationServicePort.class)
                .setEncryptionpassword("Backup1key");
        BackupShareInfo share = new BackupShareInfo();
        share.setSharePath("\\\\127.0.0.1\\share\\" + folder.getName());
        share.setShareDomain("WORKGROUP");
        share.setShareUsername("spectre");
        share.setSharePassword("Share!pass1");
        SetBackupShareInfoRequest set = new SetBackupShareInfoRequest();
        set.setPathInfo(share);
        port.setBackupShareInfo(set);

        String path = port.backupDatabaseUsingShareInfo(new BackupDatabaseUsingShareInfoRequest()).getFullPath();
        String name = path.substring(path.lastIndexOf('\\') + 1);
        assertTrue(path, name.endsWith(".tar.gz"));
        assertTrue(new File(folder, name).length() > 0);
        assertTrue(new File(folder, name + ".sum").exists());

        settings.setProperty("RestoreProbe", "changed");
        RestoreDatabase restore = new RestoreDatabase();
        restore.setBackupFileName(path);
        restore.setShareDomain("WORKGROUP");
        restore.setShareUsername("spectre");
        restore.setSharePassword("Share!pass1");
        restore.setBackupEncryptionPassword("Backup1key");
        RestoreDatabaseRequest request = new RestoreDatabaseRequest();
        request.setRestoreDatabase(restore);
        port.restoreDatabase(request);
        // the folder the backup was fetched and decrypted in is removed once the restore has started
        File[] fetched = new File(System.getProperty("java.io.tmpdir")).listFiles((dir, file) -> file.startsWith("spectre")
                && file.endsWith("temp") && new File(dir, file + File.separator + name).exists());
        assertEquals(0, fetched == null ? 0 : fetched.length);
        // the decrypted dump waiting in the shared temp folder for the restore is readable by the program alone
        assertFalse(Files.getPosixFilePermissions(Paths.get("/tmp/backup/spectreDB_full.dump")).contains(PosixFilePermission.OTHERS_READ));
        JdbcTemplate db = new JdbcTemplate(ctx.getBean(DataSource.class));
        String probe = null;
        for (int i = 0; i < 120 && !"backed up".equals(probe); i++) {
            Thread.sleep(1000);
            try {
                probe = db.queryForObject("select value from configuration where key = ?", String.class, "RestoreProbe");
            } catch (DataAccessException restoring) {
                probe = null;
            }
        }
        assertEquals("backed up", probe);
        File log = new File(System.getProperty("spectremanager.root"), "var/log/service.log");
        for (int i = 0; i < 60 && !(log.exists() && FileUtils.readFileToString(log, "UTF-8").contains("shutdown -r now")); i++) {
            Thread.sleep(1000);
        }
        assertTrue(log.exists() && FileUtils.readFileToString(log, "UTF-8").contains("shutdown -r now"));
    }

    /**
     * The test connection of a share (RestoreDBService, SmbFile) lists its folder with smbclient, one run for the folder
     * and one for each file in it: the share password stays out of smbclient's arguments, which every local user can
     * read (/proc/<pid>/cmdline).
     */
    @Test
    public void aShareIsListedWithoutItsPasswordInSmbclientsArguments() throws Exception {
        File folder = new File((System.getenv("SPECTRE_SMBDIR") == null ? "/tmp/spectre-smb" : System.getenv("SPECTRE_SMBDIR")) + "/share/" + System.getProperty("spectre.db.name") + "-listed");
        FileUtils.deleteDirectory(folder);
        for (int i = 0; i < 10; i++) {
            FileUtils.touch(new File(folder, "file" + i));
        }
        SmbFile share = new SmbFile("smb://127.0.0.1/share/" + folder.getName(), FileTypeEnum.DIRECTORY,
                new NtlmPasswordAuthentication("WORKGROUP", "spectre", "Share!pass1"));
        Thread listing = new Thread(() -> {
            try {
                share.connect();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        listing.start();
        Set<String> seen = new HashSet<>();
        while (listing.isAlive()) {
            for (File process : new File("/proc").listFiles()) {
                try {
                    String args = FileUtils.readFileToString(new File(process, "cmdline"), "UTF-8");
                    if (args.startsWith("smbclient") && args.contains(folder.getName())) {
                        seen.add(args);
                    }
                } catch (IOException notAProcessOrEnded) {
                    // read the next one
                }
            }
        }
        assertEquals(10, share.list().length);
        assertFalse(seen.isEmpty());
        for (String args : seen) {
            assertFalse(args.replace('\0', ' '), args.contains("Share!pass1"));
        }
    }

    /**
     * A folder of the share opened as a remote file (RemoteFileShare.connectByCIFS) lists its files, each one a remote
     * file of the share that can be read.
     */
    @Test
    public void aShareFolderListsItsFilesAsRemoteFiles() throws Exception {
        File folder = new File((System.getenv("SPECTRE_SMBDIR") == null ? "/tmp/spectre-smb" : System.getenv("SPECTRE_SMBDIR")) + "/share/r64-82-" + System.getProperty("spectre.db.name"));
        FileUtils.deleteDirectory(folder);
        FileUtils.writeStringToFile(new File(folder, "r64-82.txt"), "r64-82", "UTF-8");
        RemoteFile share = RemoteFileShare.connectByCIFS("\\\\127.0.0.1\\share\\" + folder.getName(), "WORKGROUP", "spectre",
                "Share!pass1", "", true);
        List<RemoteFile> files = share.listFiles();
        assertEquals(1, files.size());
        assertEquals("r64-82.txt", files.get(0).getName());
        assertTrue(files.get(0).exists());
    }

    /**
     * The share's commands (SmbFile's smbclient runs) return once the command ends, however much it writes: its output
     * is read before its exit is waited on, and its error output is drained alongside, so neither pipe fills up.
     */
    @Test(timeout = 60000)
    public void aShareCommandWritingMoreThanAPipeHoldsReturns() throws Exception {
        String line = new String(new char[100000]).replace('\0', 'x');
        assertEquals(line + " -mSMB3\n", new UnixCommand("echo " + line).execute().getOutput());
        assertEquals("listed\n", new UnixCommand(new String[] { "sh", "-c", "seq 1 100000 >&2; echo listed" })
                .executeCmdArr().getOutput());
    }

    /**
     * A share command issued with its arguments (IssueCommands) returns once the command ends, however much it writes
     * to its error output: that output is read alongside its output, and follows it in the message; a command issued
     * as one line reads its error output away.
     */
    @Test(timeout = 60000)
    public void anIssuedShareCommandWritingMoreErrorsThanAPipeHoldsReturns() throws Exception {
        CommandResponse response = IssueCommands
                .issueSystemCommandForShare(new String[] { "sh", "-c", "seq 1 100000 >&2; echo listed" });
        assertEquals("0", response.getReturnCode());
        assertTrue(response.getReturnMessage().startsWith("listed1234"));
        File script = File.createTempFile("r64-83", ".sh");
        script.deleteOnExit();
        FileUtils.writeStringToFile(script, "seq 1 100000 >&2; echo listed\n", "UTF-8");
        assertEquals("listed", IssueCommands.issueSystemCommandForShare("sh " + script.getPath()).getReturnMessage());
    }
}
