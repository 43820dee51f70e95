/*
 * Stores a backup share through the BackupRestore endpoint and reads it back, then schedules a
 * weekly backup on it, reads the schedule and clears it. All of this happens within one Spring
 * context, which try-with-resources closes at the end.
 */
package com.selnenia.pg.spectre.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.xml.datatype.DatatypeFactory;

import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;

import com.selnenia.pg.spectre.business.common.ConfigurationService;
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
        // The encryption library is keyed before the context starts, because the share is stored
        // encrypted.
        EncryptionLibClientImpl.getInstance().keyInit("Adm1n!pass");
        try (GenericXmlApplicationContext ctx = SpectreTestSupport.startContext()) {
            BackupRestorePort port = ctx.getBean("backupRestoreEndPoint", BackupRestorePort.class);
            // A backup encryption key is placed in the configuration before the share is saved.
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
            // The password is read back as an empty string instead of the stored value.
            assertEquals("", stored.getSharePassword());

            DaysAndTimeOfWeek mondays = new DaysAndTimeOfWeek();
            mondays.setMonday(true);
            // Only Monday is set among the weekdays; the calendar value carries the time of day
            // for the job.
            mondays.setTime(DatatypeFactory.newInstance().newXMLGregorianCalendar("2030-01-07T02:30:00Z"));
            // A successful schedule returns a positive ID.
            assertTrue(port.scheduleBackupDatabaseUsingShareInfo(mondays) > 0);
            BackupSchedule schedule = port.getBackupScheduleEx();
            assertTrue(schedule.isEnabled());
            assertTrue(schedule.getSchedule().isMonday());
            // Tuesday stays false, so only the weekday that was set is kept.
            assertFalse(schedule.getSchedule().isTuesday());

            port.clearBackupSchedule();
            // After clearing, the schedule is reported as disabled.
            assertFalse(port.getBackupScheduleEx().isEnabled());
        }
    }
}
