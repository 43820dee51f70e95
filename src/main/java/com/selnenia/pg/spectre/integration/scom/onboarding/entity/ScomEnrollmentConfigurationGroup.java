/*
 * JPA entity for one SCOM enrollment configuration group, stored in
 * scom_enrollment_configuration_group. One row keeps a job's settings: the target console name and
 * FQDN, a credential id, an SNMP trap community string, monitoring scope and mode, and whether the
 * job edits an existing enrollment. All mapping annotations sit on fields, so Hibernate reads and
 * writes the fields directly, and the accessors are for application code.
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
@Table(name = "scom_enrollment_configuration_group")
public class ScomEnrollmentConfigurationGroup {
	/**
	 * The id comes from SEQ_SCOM_ENROLLMENT_TASK at insert, so it stays 0 on a new instance until
	 * it is saved.
	 */
	@Id
	@SequenceGenerator(name = "SEQ_SCOM_ENROLLMENT_TASK", sequenceName = "SEQ_SCOM_ENROLLMENT_TASK")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_SCOM_ENROLLMENT_TASK")
	@Column(name = "enrollment_configuration_group_id")
	private long groupId;
	
	/**
	 * Job names are unique across enrollment groups, so saving a second group with the same name
	 * fails at the database.
	 */
	@Column(name = "job_name", unique = true, insertable = true, updatable = true)
	private String jobName;
	
	@Column(name = "console_name", insertable = true, updatable = true, unique = false)
	private String consoleName;
	
	@Column(name = "console_fqdn", insertable = true, updatable = true, unique= false)
	private String consoleFqdn;
	
	/**
	 * Stored as a plain numeric id with no entity relation, so nothing checks that the credential
	 * exists. As a primitive long it is 0 when never set, never null.
	 */
	@Column(name = "credential_id", insertable = true, updatable = true, unique= false)
	private long credentialId;
	
	@Column(name = "snmptrap_communitystring", insertable = true, updatable = true, unique= false)
	private String snmpTrapCommunityString;
	
	/**
	 * Scope and mode are free-form strings here, and the entity does not limit their values.
	 */
	@Column(name = "monitoring_scope", insertable = true, updatable = true, unique= false)
	private String monitoringScope;
	
	@Column(name = "monitoring_mode", insertable = true, updatable = true, unique= false)
	private String monitoringMode;
	
	/**
	 * The columnDefinition default of false applies only when the schema is generated. A new Java
	 * object is also false because boolean fields start false, so both agree.
	 */
	@Column(name = "is_edit_enroll", insertable = true, updatable = true, unique= false, columnDefinition = "boolean default false")
	private boolean isEditEnroll;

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

	public String getConsoleName() {
		return consoleName;
	}

	public void setConsoleName(String consoleName) {
		this.consoleName = consoleName;
	}

	public String getConsoleFqdn() {
		return consoleFqdn;
	}

	public void setConsoleFqdn(String consoleFqdn) {
		this.consoleFqdn = consoleFqdn;
	}

	public long getCredentialId() {
		return credentialId;
	}

	public void setCredentialId(long credentialId) {
		this.credentialId = credentialId;
	}

	public String getSnmpTrapCommunityString() {
		return snmpTrapCommunityString;
	}

	public void setSnmpTrapCommunityString(String snmpTrapCommunityString) {
		this.snmpTrapCommunityString = snmpTrapCommunityString;
	}

	public String getMonitoringScope() {
		return monitoringScope;
	}

	public void setMonitoringScope(String monitoringScope) {
		this.monitoringScope = monitoringScope;
	}

	public String getMonitoringMode() {
		return monitoringMode;
	}

	public void setMonitoringMode(String monitoringMode) {
		this.monitoringMode = monitoringMode;
	}

	/**
	 * The JavaBean accessor pair exposes the field as property editEnroll rather than
	 * isEditEnroll; code that refers to it by property name must use editEnroll.
	 */
	public boolean isEditEnroll() {
		return isEditEnroll;
	}

	public void setEditEnroll(boolean isEditEnroll) {
		this.isEditEnroll = isEditEnroll;
	}

}
