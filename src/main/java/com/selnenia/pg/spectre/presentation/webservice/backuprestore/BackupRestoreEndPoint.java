/*
 * Exposes database backup, restore and backup-schedule operations as a SOAP web service, checking
 * arguments and handing the work to BackupRestoreService and TaskSchedulerMgr. The backup share
 * settings (path, domain, user, password) are kept as one encrypted string under the
 * BackupFilePath configuration property. setBackupShareInfo serializes and encrypts that string,
 * and the read paths decrypt it, parse it and convert it back through DTOAssembler. The share-info
 * variants of backup and scheduling load those stored settings instead of taking credentials from
 * the caller. Most operations log failures and rethrow them as a SpectreFaultMsg built by
 * SpectreSoapFaultFactory.
 */
package com.selnenia.pg.spectre.presentation.webservice.backuprestore;

import com.selnenia.pg.spectre.business.backuprestore.BackupRestoreService;
import com.selnenia.pg.spectre.business.common.CommonConstants;
import com.selnenia.pg.spectre.business.common.ConfigurationService;
import com.selnenia.pg.spectre.business.common.entity.NetworkShareInfo;
import com.selnenia.pg.tetris.business.proxy.ProxyInfo;
import com.selnenia.pg.spectre.business.task.TaskSchedulerMgr;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.commons.utilities.EncryptionHelper;
import com.selnenia.pg.tetris.commons.utilities.EncryptionHelperImpl;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.jobschedule.DaysAndTimeOfWeek;
import com.selnenia.pg.tetris.jobschedule.JobSchedule;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.BackupDatabaseUsingShareInfoRequest;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.BackupDatabaseUsingShareInfoResponse;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.BackupSchedule;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.BackupShareInfo;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.GetBackupShareInfoRequest;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.GetBackupShareInfoResponse;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.RestoreDatabaseRequest;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.RestoreDatabaseResponse;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.SetBackupShareInfoRequest;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.SetBackupShareInfoResponse;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.service.BackupRestorePort;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.service.SpectreFaultMsg;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.TaskDTOAssembler;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.Job;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.util.List;

import javax.jws.WebService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Published through the BackupRestorePort endpoint interface, so each public operation below
 * answers one SOAP operation of that port.
 */
@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.backuprestore.service.BackupRestorePort")
public class BackupRestoreEndPoint implements BackupRestorePort {

    /**
     * Logger for this class
     */
    private static final Logger logger = Logger.getLogger(BackupRestoreEndPoint.class);

    /**
     * One key serves both encryptString and decryptString, so stored share settings can only be
     * read back with the key they were written with.
     */
    private static final String CLASS_KEY = "CLASS_KEY_PLACEHOLDER";
    /**
     * This endpoint object holds one helper for all requests; encryptString and decryptString
     * synchronize on the endpoint before using it.
     */
    private EncryptionHelper encrypt = new EncryptionHelperImpl();

    @Autowired
    private BackupRestoreService svc;

    @Autowired
    private TaskSchedulerMgr taskSchedulerMgr;

    /**
     * Not autowired like the two fields above; it is supplied through setConfigurationService, and
     * every read and write of share settings and backup dates goes through it.
     */
    private ConfigurationService configurationService;

    public ConfigurationService getConfigurationService() {
        return configurationService;
    }

    public void setConfigurationService(ConfigurationService configurationService) {
        this.configurationService = configurationService;
    }

    @Override
    public RestoreDatabaseResponse restoreDatabase(final RestoreDatabaseRequest parameters) throws SpectreFaultMsg {
        try {
            // The share path and credentials are checked before the restore starts; the backup
            // encryption password is not part of this check and goes straight to the service.
            if (false == SpectreUtils.isValidPath(parameters.getRestoreDatabase().getBackupFileName(),
                    parameters.getRestoreDatabase().getShareDomain(),
                    parameters.getRestoreDatabase().getShareUsername(), parameters.getRestoreDatabase()
                            .getSharePassword())) {
                ExceptionUtilities.handleInvalidArgs(new String[] { "SharePath" });
            }
            svc.restoreDatabase(parameters.getRestoreDatabase().getBackupFileName(), parameters.getRestoreDatabase()
                    .getShareDomain(), parameters.getRestoreDatabase().getShareUsername(), parameters
                    .getRestoreDatabase().getSharePassword(), parameters.getRestoreDatabase().getBackupEncryptionPassword());
            // No response object is built, so a successful call answers with null.
            return null;
        } catch (Exception ex) {
            logger.error(ex, ex);
            // ex.toString() becomes the fault message and the factory builds the fault detail from
            // the same exception; the other operations repeat this pattern.
            throw new SpectreFaultMsg(ex.toString(), SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
        }
    }

    @Override
    public String backupDatabase(final String shareUrl, final String domain, final String shareUsername,
            final String sharePassword, final String backupEncryptionPassword) throws SpectreFaultMsg {
        try {
            if (false == SpectreUtils.isValidPath(shareUrl, domain, shareUsername, sharePassword)) {
                ExceptionUtilities.handleInvalidArgs(new String[] { "SharePath" });
            }
            // The trailing false is passed unchanged to BackupRestoreService; the returned file
            // name is what backupDatabaseUsingShareInfo appends to the share path.
            return svc.backupDatabase(shareUrl, domain, shareUsername, sharePassword, backupEncryptionPassword, false);
        } catch (Exception ex) {
            logger.error(ex, ex);
            throw new SpectreFaultMsg(ex.toString(), SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
        }
    }

    @Override
    public BackupDatabaseUsingShareInfoResponse backupDatabaseUsingShareInfo(
            final BackupDatabaseUsingShareInfoRequest parameters) throws SpectreFaultMsg {
        // Called outside the try because it already throws SpectreFaultMsg; it requires a stored
        // path and, for CIFS paths, a user name and password.
        BackupShareInfo backupShareInfo = getBackupShareInformation();
        String shareUrl = backupShareInfo.getSharePath();
        String shareDomain = backupShareInfo.getShareDomain();
        String shareUsername = backupShareInfo.getShareUsername();
        String sharePassword = backupShareInfo.getSharePassword();
        String encryptionPassword = "";
        logger.debug("backupDatabaseUsingShareInfo::getBackupShareInformation data : Share - " + shareUrl + " Domain - "
                + shareDomain + " UserName - " + shareUsername);
        try {
            // The key comes from the BackupEncryptionKey property; a missing or invalid key is
            // reported before any backup starts.
            encryptionPassword = getEncryptionPassword();

        } catch (Exception ex) {
            logger.error(ex, ex);
            throw new SpectreFaultMsg(ex.toString(), SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
        }
        // Goes through the public backupDatabase, so the stored path is validated again and a
        // backup failure already arrives as SpectreFaultMsg.
        String fileName = backupDatabase(shareUrl, shareDomain, shareUsername, sharePassword, encryptionPassword);
        BackupDatabaseUsingShareInfoResponse backupDatabaseUsingShareInfoResponse = new BackupDatabaseUsingShareInfoResponse();
        // Share path and file name are joined with a backslash: share S and file F give S\F.
        backupDatabaseUsingShareInfoResponse.setFullPath(new String(shareUrl + "\\" + fileName));
        return backupDatabaseUsingShareInfoResponse;
    }

    @Override
    public Long scheduleBackupDatabase(final String shareUrl, final String domain, final String shareUsername,
            final String sharePassword, final DaysAndTimeOfWeek schedule) throws SpectreFaultMsg {
        logger.info("scheduleBackupdatabase service");
        long jobid = 0;
        // The schedule uses the stored share password rather than the caller's sharePassword,
        // which is only checked by validateCifsUserinfo below. This lookup and the password check
        // run before the try, so an exception from the check is not turned into a SpectreFaultMsg
        // here.
        BackupShareInfo backupShareInfo = getBackupSharePassword();
        if (backupShareInfo.getSharePassword() == null || backupShareInfo.getSharePassword().trim().isEmpty()
                || backupShareInfo.getSharePassword() == "") {
            ExceptionUtilities.handleInvalidArgs(new String[] { "BackupShare password" });
        }
        try {
            if (!SpectreUtils.validateCifsUserinfo(domain, shareUsername, sharePassword)) {
                // Code 200264 is the same error DTOAssembler reports when CIFS credentials fail
                // validateCifsUserinfo.
                ExceptionUtilities.handleRuntimeSpectre(200264, new String[0]);
            }
            jobid = svc.scheduleBackupDatabase(shareUrl, domain, shareUsername, backupShareInfo.getSharePassword(),
                    schedule);
        } catch (Exception ex) {
            logger.error(ex, ex);
            throw new SpectreFaultMsg(ex.toString(), SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
        }
        return jobid;
    }

    @Override
    public GetBackupShareInfoResponse getBackupShareInfo(GetBackupShareInfoRequest parameters) throws SpectreFaultMsg {
        GetBackupShareInfoResponse getBackupShareInfoResponse = null;
        try {
            NetworkShareInfo fileInfo = new NetworkShareInfo();
            // The property holds the encrypted, serialized NetworkShareInfo written by
            // setBackupShareInfo.
            String value = getConfigurationService().getProperty("BackupFilePath");
            try {
                // decryptString maps a null or empty property to an empty string, so an unset
                // share reaches NetworkShareInfo.fromString instead of failing at this step.
                value = this.decryptString(value);
            } catch (Exception ex) {
                logger.error("Unable to decrypt the backshare info", ex);
                // Code 200248 marks a decryption failure; the other two readers of this property
                // report the same code.
                ExceptionUtilities.handleRuntimeSpectre(200248, ex, new String[0]);
            }
            fileInfo = NetworkShareInfo.fromString(value);
            BackupShareInfo backupShareInfo = DTOAssembler.sharedFileInfoToBackupShareInfo(fileInfo);
            // The stored password is blanked so this operation never returns it; domain, user name
            // and path are returned as stored.
            backupShareInfo.setSharePassword("");
            getBackupShareInfoResponse = new GetBackupShareInfoResponse();
            getBackupShareInfoResponse.setPathInfo(backupShareInfo);
            return getBackupShareInfoResponse;
        } catch (Exception ex) {
            logger.error(ex, ex);
            throw new SpectreFaultMsg(ex.toString(), SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
        }
    }

    @Override
    public SetBackupShareInfoResponse setBackupShareInfo(SetBackupShareInfoRequest parameters) throws SpectreFaultMsg {
        try {
            // DTOAssembler reports a missing DTO, an empty path, a path that is neither CIFS nor
            // NFS, and, for CIFS, a missing user name or password or credentials that fail
            // validateCifsUserinfo.
            NetworkShareInfo fileInfo = DTOAssembler.backupPathInfoToSharedFileInfo(parameters.getPathInfo());
            // The whole share record, password included, is serialized into one string and
            // encrypted before it is stored.
            String value = fileInfo.toString();
            try {
                value = this.encryptString(value);
            } catch (Exception ex) {
                logger.error("Unable to encrypt the backshare info", ex);
                ExceptionUtilities.handleRuntimeSpectre(200247, ex, new String[0]);
            }

            if (value != null) {
                // Replaces the previous settings; the three readers decrypt and parse exactly this
                // format.
                getConfigurationService().setProperty("BackupFilePath", value);
            }
            return null;
        } catch (Exception ex) {
            logger.error(ex, ex);
            throw new SpectreFaultMsg(ex.toString(), SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
        }
    }

    @Override
    public void clearBackupSchedule() throws SpectreFaultMsg {
        try {
            svc.clearBackupSchedule();
        } catch (Exception ex) {
            logger.error(ex, ex);
            throw new SpectreFaultMsg(ex.toString(), SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
        }
    }

    @Override
    public DaysAndTimeOfWeek getBackupSchedule() throws SpectreFaultMsg {
        DaysAndTimeOfWeek schedule = new DaysAndTimeOfWeek();
        try {
            // The backup task type is passed both as the enum and as its string form.
            List<Task> taskList = taskSchedulerMgr.getAllTasksByType(TaskTypeEnum.BACKUP,
                    TaskTypeEnum.BACKUP.toString());
            if (taskList != null) {
                // The first task whose DTO conversion is non-null decides the result and its time
                // is converted to a UTC XMLGregorianCalendar; any later backup tasks are ignored.
                for (Task task : taskList) {
                    Job job = TaskDTOAssembler.getDTOForTask(task);
                    if (job != null) {
                        JobSchedule jobSch = job.getSchedule();
                        schedule = jobSch.getDaysAndTimeOfWeek();
                        schedule.setTime(SpectreUtils.getUTCXMLGregorianCalendar(schedule.getTime()));
                        return schedule;
                    }
                }
            }
            // no backup task with a schedule was found
            ExceptionUtilities.handleRuntimeSpectre(200243, new String[0]);
        } catch (Exception e) {
            logger.error(e, e);
            // Here the fault message is null, unlike the other operations; the detail still comes
            // from whatever exception the try block raised.
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
        }
        return schedule;
    }

    /**
     * Synchronized, as decryptString is, on this endpoint, so calls to the shared EncryptionHelper
     * do not overlap; null or empty input gives an empty string without touching the helper.
     */
    private synchronized String encryptString(final String somestring) {
        String encryptedResult = "";
        if (somestring == null || somestring.equals("")) {
            encryptedResult = "";
        } else {
            try {
                encryptedResult = encrypt.encrypt(somestring, new String[] { CLASS_KEY });
            } catch (Exception e) {
                // Helper failures are wrapped in an unchecked exception; setBackupShareInfo
                // catches it and reports code 200247.
                throw new RuntimeException("Failed to encrypt the string ", e);
            }
        }
        return encryptedResult;
    }

    /**
     * Mirror of encryptString with the same key; failures surface as RuntimeException and callers
     * report them with code 200248.
     */
    private synchronized String decryptString(final String somestring) {
        String decryptedResult = "";
        if (somestring == null || somestring.equals("")) {
            decryptedResult = "";
        } else {
            try {
                decryptedResult = encrypt.decrypt(somestring, new String[] { CLASS_KEY });
            } catch (Exception e) {
                throw new RuntimeException("Failed to decrypt the string ", e);
            }
        }
        return decryptedResult;
    }

    /**
     * Decodes the stored settings the way getBackupShareInfo does but keeps the password, which
     * scheduleBackupDatabase needs; none of the fields is validated here.
     */
    private BackupShareInfo getBackupSharePassword() throws SpectreFaultMsg {
        try {
            NetworkShareInfo fileInfo = new NetworkShareInfo();
            String value = getConfigurationService().getProperty("BackupFilePath");
            try {
                value = this.decryptString(value);
            } catch (Exception ex) {
                logger.error("Unable to decrypt the backshare info", ex);
                ExceptionUtilities.handleRuntimeSpectre(200248, ex, new String[0]);
            }
            fileInfo = NetworkShareInfo.fromString(value);
            BackupShareInfo backupShareInfo = DTOAssembler.sharedFileInfoToBackupShareInfo(fileInfo);
            return backupShareInfo;
        } catch (Exception ex) {
            logger.error(ex, ex);
            throw new SpectreFaultMsg(ex.toString(), SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
        }
    }

    /**
     * Exceptions are not caught here; backupDatabaseUsingShareInfo catches them and wraps them
     * into a SpectreFaultMsg.
     */
    private String getEncryptionPassword() {
    	ProxyInfo pInfo = new ProxyInfo();
    	// The stored key is decrypted through ProxyInfo, not with this class's EncryptionHelper
    	// and key.
    	String encryptionPassword = pInfo.decryptPassword(getConfigurationService().getProperty("BackupEncryptionKey"));
 
        // Besides being non-empty, the key must pass validateEncryptionPassword.
        if (encryptionPassword == null || encryptionPassword.isEmpty()
                || !SpectreUtils.validateEncryptionPassword(encryptionPassword)) {
            ExceptionUtilities.handleInvalidArgs(new String[] { "Encryption Password" });
        }
        return encryptionPassword;
    }
    
    /**
     * Strictest reader of the stored settings, used by both share-info operations: the raw
     * property must be present, the decoded record must carry a path, and CIFS paths need a user
     * name and password.
     */
    private BackupShareInfo getBackupShareInformation() throws SpectreFaultMsg {
        try {
            NetworkShareInfo fileInfo = new NetworkShareInfo();

            String value = getConfigurationService().getProperty("BackupFilePath");
            if (null == value || value.equals("") || value.trim().isEmpty()) {
                // An unset or blank property is reported with code 200268 before decryption is
                // attempted, separate from the decryption error 200248 below.
                ExceptionUtilities.handleRuntimeSpectre(200268, new String[0]);
            }
            try {
                value = this.decryptString(value);
            } catch (Exception ex) {
                logger.error("Unable to decrypt the backshare info", ex);
                ExceptionUtilities.handleRuntimeSpectre(200248, ex, new String[0]);
            }

            fileInfo = NetworkShareInfo.fromString(value);
            BackupShareInfo backupShareInfo = DTOAssembler.sharedFileInfoToBackupShareInfo(fileInfo);

            if (null == backupShareInfo) {
                ExceptionUtilities.handleInvalidArgs(new String[] { "Share Info" });
            }
            if (null == backupShareInfo.getSharePath() || backupShareInfo.getSharePath().trim().isEmpty()) {
                ExceptionUtilities.handleInvalidArgs(new String[] { "Backup share location" });
            }
            // Paths that are not CIFS, such as NFS, skip the user name and password checks.
            Boolean isCifs = SpectreUtils.isCIFSPath(backupShareInfo.getSharePath());
            if (isCifs) {
                if (null == backupShareInfo.getShareUsername() || backupShareInfo.getShareUsername().trim().isEmpty()) {
                    ExceptionUtilities.handleInvalidArgs(new String[] { "Username" });
                }
                if (null == backupShareInfo.getSharePassword() || backupShareInfo.getSharePassword().trim().isEmpty()) {
                    ExceptionUtilities.handleInvalidArgs(new String[] { "Password" });
                }
            }

            // A missing domain becomes an empty string, so the service receives a non-null domain.
            if (backupShareInfo.getShareDomain() == null) {
                backupShareInfo.setShareDomain("");
            }

            return backupShareInfo;
        } catch (Exception ex) {
            logger.error(ex, ex);
            throw new SpectreFaultMsg(ex.toString(), SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
        }
    }

    @Override
    public Long scheduleBackupDatabaseUsingShareInfo(DaysAndTimeOfWeek schedule) throws SpectreFaultMsg {
        logger.info("scheduleBackupdatabase service");
        long jobid = 0;
        // Outside the try for the same reason as in backupDatabaseUsingShareInfo: it throws
        // SpectreFaultMsg itself.
        BackupShareInfo backupShareInfo = getBackupShareInformation();
        try {
            // Every share value, password included, comes from the stored settings; the caller
            // supplies only the schedule.
            jobid = svc.scheduleBackupDatabase(backupShareInfo.getSharePath(), backupShareInfo.getShareDomain(),
                    backupShareInfo.getShareUsername(), backupShareInfo.getSharePassword(), schedule);
        } catch (Exception ex) {
            logger.error(ex, ex);
            throw new SpectreFaultMsg(ex.toString(), SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
        }
        return jobid;
    }

    @Override
    public BackupSchedule getBackupScheduleEx() throws SpectreFaultMsg {
        // These defaults, text fields set to Unknown and enabled set to false, are what callers
        // get when no backup task has a schedule.
        DaysAndTimeOfWeek schedule = new DaysAndTimeOfWeek();
        BackupSchedule info = new BackupSchedule();
        info.setSchedule(schedule);
        info.setLastRun("Unknown");
        info.setNextRun("Unknown");
        info.setLastRunStatus("Unknown");
        info.setEnabled(false);

        // Stored last-run date and status act as fallbacks when no task provides newer values.
        String strLastRun = configurationService.getProperty(CommonConstants.LAST_BACKUP_DATE);
        if (strLastRun != null && !strLastRun.isEmpty()) {
            info.setLastRun(strLastRun);
        }

        String strLastRunStatus = configurationService.getProperty(CommonConstants.LAST_BACKUP_STATUS);
        if (strLastRunStatus != null && !strLastRunStatus.isEmpty()) {
            info.setLastRunStatus(strLastRunStatus);
        }
        try {
            List<Task> taskList = taskSchedulerMgr.getAllTasksByType(TaskTypeEnum.BACKUP, TaskTypeEnum.BACKUP
                    .toString());
            if (taskList != null) {
                // Only the first task with a non-null DTO and a non-null schedule is reported; if
                // none qualifies, defaults and stored values are returned with enabled false.
                for (Task task : taskList) {
                    Job job = TaskDTOAssembler.getDTOForTask(task);
                    if (job != null) {
                        JobSchedule jobSch = job.getSchedule();
                        if (null != jobSch) {
                            schedule = jobSch.getDaysAndTimeOfWeek();
                            info.setSchedule(schedule);
                            if (job.getNextRun() != null) {
                                // Run times are converted to UTC, printed with toString and
                                // stripped of their time-zone token by getDateWithoutTimeZone.
                                info.setNextRun(getDateWithoutTimeZone(SpectreUtils.getUTCDate(
                                        job.getNextRun().toGregorianCalendar().getTime()).toString()));
                            }
                            if (job.getLastRun() != null) {
                                info.setLastRun(getDateWithoutTimeZone(SpectreUtils.getUTCDate(
                                        job.getLastRun().toGregorianCalendar().getTime()).toString()));
                                // The formatted last run is saved back to LAST_BACKUP_DATE, so
                                // later calls can still report it when no task supplies it.
                                configurationService.setProperty(CommonConstants.LAST_BACKUP_DATE, info.getLastRun());
                            }
                            info.setEnabled(true);
                            return info;
                        }
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e, e);
            throw new SpectreFaultMsg(e.toString(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
        }
        return info;
    }

    /**
     * Removes the second-to-last space separated token (the time zone) from a
     * date string.
     */
    private static String getDateWithoutTimeZone(String date) {
        // Splitting on single spaces turns runs of spaces into empty tokens, and those count
        // toward the position that is dropped.
        String[] values = date.split(" ");
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            // Skips index length-2: for "A B C D" token C is dropped, giving "A B D"; with a
            // single token that index is -1, so nothing is dropped.
            if (i != values.length - 2) {
                result.append(values[i] + " ");
            }
        }

        // The builder stays empty only when split yields no tokens, as for a string made only of
        // spaces; the input is then returned unchanged.
        if (!result.toString().isEmpty()) {
            return result.toString().trim();
        }

        return date;
    }
}
