/*
 * Maps one row of the host_compliance table, which records for a host IP/name string its OMSA
 * status and version, CSIOR status, reboot value, hypervisor version and status, and last run
 * date. Each row links many-to-one to a ConnectionProfile. Rows are held in Hibernate's
 * second-level cache under a read-write strategy. Every status field is a free string rather than
 * one of the enums in ServerComplianceInfo, so whatever text a caller sets is written to the
 * column as is.
 */
package com.selnenia.pg.tetris.business.inventory.entity;

import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;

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
	 * The key is drawn from the sequence SEQ_HOST_COMPLIANCE on persist and is kept out of UPDATE
	 * statements by updatable=false.
	 */
	@Id
    @SequenceGenerator(name = "SEQ_HOST_COMPLIANCE", sequenceName = "SEQ_HOST_COMPLIANCE")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_HOST_COMPLIANCE")
    @Column(name = "host_compliance_id", columnDefinition = "host_compliance_id", insertable = true, updatable=false, nullable = false, unique = true)   
	int hostComplianceId;
	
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
	 * Stored as a full timestamp, so both the date and the time of day survive the round trip to
	 * the database.
	 */
	@Column(name = "last_run_date")
	@Temporal(TemporalType.TIMESTAMP)
	Date lastRunDate;



		 

	/**
	 * Persisting, merging or refreshing this row cascades to the profile. Remove is not cascaded,
	 * so deleting a compliance row leaves its ConnectionProfile untouched.
	 */
	@ManyToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH })
	@JoinColumn(name = "connection_profile_id")
	@ForeignKey(name = "connection_profile_FK")
	private   ConnectionProfile connectionProfile ;


	/**
	 * Like the OMSA columns, the hypervisor version and status are plain strings that nothing here
	 * checks against a fixed set of values.
	 */
	@Column(name = "hypervisor_version")
	String hypervisorVersion;
	
	@Column(name = "hypervisor_status")
	String hypervisorStatus;

	
	/**
	 * @return the hypervisorStatus
	 */
	public String getHypervisorStatus() {
		return hypervisorStatus;
	}
	/**
	 * @param hypervisorStatus the hypervisorStatus to set
	 */
	public void setHypervisorStatus(String hypervisorStatus) {
		this.hypervisorStatus = hypervisorStatus;
	}
	/**
	 * @return the hypervisorVersion
	 */
	public String getHypervisorVersion() {
		return hypervisorVersion;
	}
	/**
	 * @param hypervisorVersion the hypervisorVersion to set
	 */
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
	/**
	 * Whatever is passed is stored unchanged into csiorStatus, including null.
	 */
	public void setCsiorStatus(String scioStatus) {
		this.csiorStatus = scioStatus;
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
