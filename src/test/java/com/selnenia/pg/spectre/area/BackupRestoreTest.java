package com.selnenia.pg.spectre.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.xml.datatype.DatatypeFactory;

import org.apache.commons.io.FileUtils;

import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;

import com.selnenia.pg.spectre.business.common.ConfigurationService;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.BackupDatabaseUsingShareInfoRequest;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.BackupSchedule;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.BackupShareInfo;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.GetBackupShareInfoRequest;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.SetBackupShareInfoRequest;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.service.BackupRestorePort;
import com.selnenia.pg.tetris.commons.utilities.EncryptionLibClientImpl;
import com.selnenia.pg.tetris.jobschedule.DaysAndTimeOfWeek;

/**
 * The appliance's database backup through the BackupRestore endpoint as spring/spectre.xml wires it (the 005 backup
 * service, the task scheduler service): the backup share is kept encrypted in the settings and read back without its
 * password, a weekly backup job (task type BACKUP) is scheduled on it, read back, and cleared.
 */
public class BackupRestoreTest {

    @Test
    public void weeklyBackupIsScheduledOnTheStoredShareAndCleared() throws Exception {
        EncryptionLibClientImpl.getInstance().keyInit("Adm1n!pass");
        try (GenericXmlApplicationContext ctx = SpectreTestSupport.startContext()) {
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
    }

    /**
     * Backup now (the 030 UI): the dump of the program's database, encrypted with the key vault's files, is copied to
     * the share of the Samba server on 127.0.0.1 (.ci/smb-start) with its checksum; the reply names it on the share.
     */
    @Test
    public void backupNowCopiesTheEncryptedDumpToTheShare() throws Exception {
        assertEquals(0, new ProcessBuilder(".ci/smb-start").inheritIO().start().waitFor());
        File root = new File("target/appliance-backup");
        FileUtils.deleteDirectory(root);
        FileUtils.copyDirectory(new File("stubs/appliance"), root);
        System.setProperty("spectremanager.root", root.getAbsolutePath());
        File folder = new File(System.getProperty("SPECTRE_SMBDIR", "/tmp/spectre-smb") + "/share/" + System.getProperty("spectre.db.name"));
        FileUtils.deleteDirectory(folder);
        folder.mkdirs();
        EncryptionLibClientImpl.getInstance().keyInit("Adm1n!pass");
        try (GenericXmlApplicationContext ctx = SpectreTestSupport.startContext()) {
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
        } finally {
            System.clearProperty("spectremanager.root");
        }
    }
}
