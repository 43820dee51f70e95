/*
 * JPA entity for partreplacement_group_config, holding one part replacement job's shared settings
 * as plain text: name, description, three setting strings and a scheduled time. Equality and hash
 * code depend only on the generated instance id, so two unsaved configurations compare equal.
 */
package com.selnenia.pg.spectre.business.partreplacement.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "partreplacement_group_config")
public class PartReplacementGroupConfig {
	
	@Id
	@SequenceGenerator(name = "PARTREPLACEMENT_GROUP_CONFIG_SEQ", sequenceName = "SEQ_PARTREPLACEMENT_GROUP_CONFIG")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "PARTREPLACEMENT_GROUP_CONFIG_SEQ")
	@Column(name="partreplacement_instance_id")
	private Long prInstanceId;
	
	
	public Long getPRInstanceId() {
		return prInstanceId;
	}

	public void setPRInstanceId(Long prInstanceId) {
		this.prInstanceId = prInstanceId;
	}
	
	/**
	 * The schedule accessors are named ScheduleTime but read and write the scheduledTime field and
	 * column.
	 */
	public String getScheduleTime() {
		return scheduledTime;
	}

	public void setScheduleTime(String scheduledTime) {
		this.scheduledTime = scheduledTime;
	}

	@Column(name = "job_name")
	private String jobName;
	
	@Column(name = "job_description")
	private String jobDesc;
	
	@Column(name = "csiorSetting")
	private String csiorSetting;
	
	@Column(name = "partfwupdateSetting")
	private String partfwupdateSetting;
	
	@Column(name = "partconfigupdateSetting")
	private String partconfigupdateSetting;
	
	@Column(name = "scheduledTime")
	private String scheduledTime;
	
	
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

	public String getCsiorSetting() {
		return csiorSetting;
	}

	public void setCsiorSetting(String csiorSetting) {
		this.csiorSetting = csiorSetting;
	}

	public String getPartFwUpdateSetting() {
		return partfwupdateSetting;
	}

	public void setPartFwUpdateSetting(String partfwupdateSetting) {
		this.partfwupdateSetting = partfwupdateSetting;
	}

	public String getPartConfigUpdateSetting() {
		return partconfigupdateSetting;
	}

	public void setPartConfigUpdateSetting(String partconfigupdateSetting) {
		this.partconfigupdateSetting = partconfigupdateSetting;
	}

	/**
	 * Only the id feeds the hash: with a null id the result is 31 * 1 + 0 = 31 for every unsaved
	 * instance. An instance placed in a hash set before its id is assigned is not found there
	 * afterwards.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((prInstanceId == null) ? 0 : prInstanceId.hashCode());
		return result;
	}

	/**
	 * Requires the exact same runtime class, so a subclass instance never equals a plain one even
	 * with the same id; a null id equals only another null id.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		PartReplacementGroupConfig other = (PartReplacementGroupConfig) obj;
		if (prInstanceId == null) {
			if (other.prInstanceId != null)
				return false;
		} else if (!prInstanceId.equals(other.prInstanceId))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// Shows just the id and job name, leaving the settings out of log output.
		return "PartReplacementGroupConfig [prInstanceId=" + prInstanceId + ", jobName=" + jobName + "]";
	}

	
}
