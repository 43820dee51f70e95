/*
 * JPA entity for one SCOM de-enrollment configuration group, stored in
 * scom_deenrollment_configuration_group. It holds a sequence-generated id, a unique job name and
 * the FQDN of the console the group belongs to.
 */
package com.selnenia.pg.spectre.integration.scom.onboarding.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "scom_deenrollment_configuration_group")
public class ScomDeEnrollmentConfigurationGroup {
	/**
	 * The primary key is drawn from SEQ_SCOM_DEENROLLMENT_TASK when the row is inserted, so a new
	 * instance keeps 0 until it is persisted.
	 */
	@Id
	@SequenceGenerator(name = "SEQ_SCOM_DEENROLLMENT_TASK", sequenceName = "SEQ_SCOM_DEENROLLMENT_TASK")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_SCOM_DEENROLLMENT_TASK")
	@Column(name ="deenrollment_configuration_group_id")
	private long groupId;
	
	/**
	 * The unique constraint means two de-enrollment groups cannot share a job name; a duplicate
	 * fails at insert or update.
	 */
	@Column(name = "job_name", unique = true, insertable = true, updatable = true)   
	private String jobName;
	
	/**
	 * Maps to column pms_console_fqdn, not console_fqdn as in the enrollment entity, so queries
	 * must use the column name given here.
	 */
	@Column(name = "pms_console_fqdn", insertable = true, updatable = true, unique = false)
	private String consoleFqdn;

	public long getGroupId() {
		return groupId;
	}

	public void setGroupId(long groupId) {
		this.groupId = groupId;
	}

	public String getJobName() {
		return jobName;
	}

	public void setJobName(String jobName) {
		this.jobName = jobName;
	}

	public String getConsoleFqdn() {
		return consoleFqdn;
	}

	public void setConsoleFqdn(String consoleFqdn) {
		this.consoleFqdn = consoleFqdn;
	}

	
}
