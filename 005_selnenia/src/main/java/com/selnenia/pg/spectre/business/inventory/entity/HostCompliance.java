/*
 * Maps one row of the host_compliance table, holding the most recent compliance check results for
 * a single host: agent status and version, CSIOR status, reboot flag, hypervisor version and
 * status, and when the check last ran. Each row links to the connection profile the host was
 * checked under. Hibernate may cache rows in its second-level cache with read-write concurrency.
 * Every status value is a plain string that this class stores without any check.
 */
package com.selnenia.pg.spectre.business.inventory.entity;

import com.selnenia.pg.spectre.business.profile.entity.ConnectionProfile;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.ForeignKey;

@Entity
@Table(name = "host_compliance")
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE)
public class HostCompliance implements Serializable {
	private static final long serialVersionUID = 6508005151275822218L;

	/**
	 * The value is assigned from the SEQ_HOST_COMPLIANCE sequence on insert and is not written
	 * back on update.
	 */
	@Id
	@SequenceGenerator(name = "SEQ_HOST_COMPLIANCE", sequenceName = "SEQ_HOST_COMPLIANCE")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_HOST_COMPLIANCE")
	@Column(name = "host_compliance_id", columnDefinition = "host_compliance_id", insertable = true, updatable = false, nullable = false, unique = true)
	int hostComplianceId;

	/**
	 * Holds whatever host name or IP the caller supplies. The mapping declares no uniqueness on
	 * this column, so this class does not stop a host from getting several rows.
	 */
	@Column(name = "host_ip_name")
	String hostIpName;

	@Column(name = "omsa_status")
	String omsaStatus;

	@Column(name = "omsa_version")
	String omsaVersion;

	@Column(name = "csior_status")
	String csiorStatus;
	
	@Column(name = "reboot")
	String reboot;

	/**
	 * Stored with both date and time through TemporalType.TIMESTAMP, so two runs on the same day
	 * keep distinct values.
	 */
	@Column(name = "last_run_date")
	@Temporal(TemporalType.TIMESTAMP)
	Date lastRunDate;
	
	/**
	 * Many compliance rows may share one profile. Persisting or merging a row cascades to the
	 * profile, while deleting the row does not delete the profile because REMOVE is not cascaded.
	 */
	@ManyToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE,
			CascadeType.REFRESH })
	@JoinColumn(name = "connection_profile_id")
	@ForeignKey(name = "connection_profile_FK")
	private ConnectionProfile connectionProfile;

	@Column(name = "hypervisor_version")
	String hypervisorVersion;

	@Column(name = "hypervisor_status")
	String hypervisorStatus;


	public String getHypervisorStatus() {
		return hypervisorStatus;
	}

	public void setHypervisorStatus(String hypervisorStatus) {
		this.hypervisorStatus = hypervisorStatus;
	}

	public String getHypervisorVersion() {
		return hypervisorVersion;
	}

	public void setHypervisorVersion(String hypervisorVersion) {
		this.hypervisorVersion = hypervisorVersion;
	}

	public int getHostComplianceId() {
		return hostComplianceId;
	}

	public void setHostComplianceId(int hostComplianceId) {
		this.hostComplianceId = hostComplianceId;
	}

	public String getHostIpName() {
		return hostIpName;
	}

	public void setHostIpName(String hostIpName) {
		this.hostIpName = hostIpName;
	}

	public String getOmsaStatus() {
		return omsaStatus;
	}

	public void setOmsaStatus(String omsaStatus) {
		this.omsaStatus = omsaStatus;
	}

	public String getOmsaVersion() {
		return omsaVersion;
	}

	public void setOmsaVersion(String omsaVersion) {
		this.omsaVersion = omsaVersion;
	}

	public String getCsiorStatus() {
		return csiorStatus;
	}

	public void setCsiorStatus(String csiorStatus) {
		this.csiorStatus = csiorStatus;
	}

	public Date getLastRunDate() {
		return lastRunDate;
	}

	public void setLastRunDate(Date lastRunDate) {
		this.lastRunDate = lastRunDate;
	}

	public ConnectionProfile getConnectionProfile() {
		return connectionProfile;
	}

	public void setConnectionProfile(ConnectionProfile connectionProfile) {
		this.connectionProfile = connectionProfile;
		}

	public String getReboot() {
		return reboot;
	}

	public void setReboot(String reboot) {
		this.reboot = reboot;
	}
}
