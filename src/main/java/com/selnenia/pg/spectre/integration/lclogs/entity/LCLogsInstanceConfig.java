/*
 * Maps one row of log_export_config, a named log export job with its export type, archive and
 * backup locations, to a JPA entity whose id comes from the SEQ_LOGGING_INSTANCE sequence.
 * Equality and hashing work off the id alone, and toString shows the id with the job name.
 */
package com.selnenia.pg.spectre.integration.lclogs.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "log_export_config")
public class LCLogsInstanceConfig {

	/**
	 * Boxed Long, so it stays null until the entity is saved and the sequence assigns a value;
	 * equals and hashCode rely on that.
	 */
	@Id
	@SequenceGenerator(name = "LOG_EXPORT_SEQ", sequenceName = "SEQ_LOGGING_INSTANCE")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "LOG_EXPORT_SEQ")
	@Column(name = "log_instance_id")
	private Long logInstanceId;

	@Column(name = "job_name")
	private String jobName;

	@Column(name = "job_description")
	private String jobDesc;

	@Column(name = "export_type")
	private String exportType;

	@Column(name = "archive_location")
	private String archiveLocation;

	@Column(name = "archive_credential")
	private Long archiveCred;

	/**
	 * Primitive boolean, so a new instance starts as false.
	 */
	@Column(name = "retain_backup")
	private boolean retainBackup;

	@Column(name = "backup_location")
	private String backupLocation;

	@Column(name = "backup_credential")
	private Long backupCred;

	public Long getLogInstanceId() {
		return logInstanceId;
	}

	public void setLogInstanceId(Long logInstanceId) {
		this.logInstanceId = logInstanceId;
	}

	public String getJobName() {
		return jobName;
	}

	public void setJobName(String jobName) {
		this.jobName = jobName;
	}

	public String getJobDesc() {
		return jobDesc;
	}

	public void setJobDesc(String jobDesc) {
		this.jobDesc = jobDesc;
	}

	public String getExportType() {
		return exportType;
	}

	public void setExportType(String exportType) {
		this.exportType = exportType;
	}

	public String getArchiveLocation() {
		return archiveLocation;
	}

	public void setArchiveLocation(String archiveLocation) {
		this.archiveLocation = archiveLocation;
	}

	public Long getArchiveCred() {
		return archiveCred;
	}

	public void setArchiveCred(Long archiveCred) {
		this.archiveCred = archiveCred;
	}

	public boolean isRetainBackup() {
		return retainBackup;
	}

	public void setRetainBackup(boolean retainBackup) {
		this.retainBackup = retainBackup;
	}

	public String getBackupLocation() {
		return backupLocation;
	}

	public void setBackupLocation(String backupLocation) {
		this.backupLocation = backupLocation;
	}

	public Long getBackupCred() {
		return backupCred;
	}

	public void setBackupCred(Long backupCred) {
		this.backupCred = backupCred;
	}

	@Override
	public int hashCode() {
		// Hash depends only on the id: a null id gives 31*1+0 = 31, and id 5 gives 31+5 = 36, so
		// the hash changes once a saved entity gets its id.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((logInstanceId == null) ? 0 : logInstanceId.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires the exact same runtime class, so an instance of a subclass is never equal to
		// this one.
		if (getClass() != obj.getClass())
			return false;
		LCLogsInstanceConfig other = (LCLogsInstanceConfig) obj;
		// Two instances that both have null ids compare equal, so unsaved configs are
		// indistinguishable in sets and maps.
		if (logInstanceId == null) {
			if (other.logInstanceId != null)
				return false;
		} else if (!logInstanceId.equals(other.logInstanceId))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "LCLogsInstanceConfig [logInstanceId=" + logInstanceId + ", jobName=" + jobName + "]";
	}

}
