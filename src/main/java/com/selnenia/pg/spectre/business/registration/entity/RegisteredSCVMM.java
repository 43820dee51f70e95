/*
 * Maps one registered console to a row of registered_scvmm, holding its FQDN, display name and
 * description, admin credentials, guide endpoint details, credential ids, DCLM URLs, console type,
 * timestamps and enrolment state. The key comes from the seq_registered_scvmm sequence and cannot
 * change once inserted. The linked ConsoleContext is loaded together with the row, and the cascade
 * carries every persistence operation to it, so saving or deleting a registration saves or deletes
 * its context as well. Nothing in the class fills the two timestamps; callers set them before
 * saving.
 */
package com.selnenia.pg.spectre.business.registration.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Cascade;
import org.hibernate.annotations.ForeignKey;

@Entity
@Table(name = "registered_scvmm")
public class RegisteredSCVMM implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The key is a primitive int filled from the sequence on insert, so a new object holds 0 until
	 * it is saved; updatable=false keeps the column fixed after that first insert.
	 */
	@Id
	@SequenceGenerator(name = "seq_registered_scvmm", sequenceName = "seq_registered_scvmm")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "seq_registered_scvmm")
	@Column(columnDefinition = "registered_scvmm_id", name = "registered_scvmm_id", insertable = true, updatable = false, nullable = false, unique = true)
	private int registeredScvmmId;

	/** Console registration FQDN. */
	@Column(name = "scvmm_fqdn", length = 256)
	private String scvmmFqdn;
	
	
	/** Console friendly name. */
	@Column(name = "console_name", length = 256)
	private String consoleName;
	
	/** Console description. */
	@Column(name = "console_description", length = 256)
	private String consoledescription;
	
	/** Console administrator user name */
	@Column(name = "scvmm_admin_user_name", length = 256)
	private String scvmmAdminUserName;

	/** Console administrator password */
	@Column(name = "scvmm_password", length = 256)
	private String scvmmPassword;

	/** Console credential id. */
	@Column(name = "console_credential_id", length = 256)
	private int consoleCredentialId;

	/** Guide FQDN. */
	@Column(name = "vg_fqdn", length = 256)
	private String vgFqdn;

	/** Guide user name. */
	@Column(name = "vg_user_name", length = 256)
	private String vgUserName;

	/** Guide password. */
	@Column(name = "vg_password", length = 256)
	private String vgPassword;
	
	/** Guide port. */
	@Column(name = "vg_port")
	private Integer vgPort;
	
	
	/** Credential id from DCLM. */
	@Column(name = "ig_credential_id", length = 256)
	private int igCredentialId;
	
	/** DCLM web console URL. */
	@Column(name = "dclm_console_url", length = 500)
	private String dclmWebConsoleUrl;

	/** DCLM web service URL. */
	@Column(name = "dclm_web_url", length = 500)
	private String dclmWebServiceUrl;
	
	/** Console type. */
	@Enumerated(EnumType.STRING)
	@Column(name = "console_type")
	private ConsoleType type;

	/** Creation time. */
	@Column(name = "creation_time")
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date creationTime;

	/** Update time. */
	@Column(name = "update_time")
	@Temporal(TemporalType.TIMESTAMP)
	private Date updateTime;

	/**
	 * Version of the console and type of console will be captured in this
	 * context table
	 */
	@OneToOne(fetch = FetchType.EAGER, cascade = CascadeType.ALL)
	@Cascade({org.hibernate.annotations.CascadeType.ALL})
	@JoinColumn(name = "console_context_id")
	@ForeignKey(name = "console_context_FKey")
	private ConsoleContext consoleContext;

	/** state of the console's enrolment (the ops console enrol/de-enrol jobs set it) */
	@Column(name = "enrol_status")
	private String enrolStatus;

	/** the last enrolment operation run on the console */
	@Column(name = "last_operation")
	private String lastOperation;

	/**
	 * @param updateTime
	 *            the updateTime to set
	 */
	public void setUpdateTime(Date updateTime) {
		// Only stores the value given; the update time is not refreshed on save, so a caller that
		// changes a registration must set it here itself.
		this.updateTime = updateTime;
	}

	/**
	 * Returns 0 for an object that has not been saved yet, because the field is a primitive int.
	 */
	public int getRegisteredScvmmId() {
		return registeredScvmmId;
	}

	public void setRegisteredScvmmId(int registeredScvmmId) {
		this.registeredScvmmId = registeredScvmmId;
	}

	/**
	 * The FQDN column allows at most 256 characters.
	 */
	public String getScvmmFqdn() {
		return scvmmFqdn;
	}

	public void setScvmmFqdn(String scvmmFqdn) {
		this.scvmmFqdn = scvmmFqdn;
	}

	public String getScvmmAdminUserName() {
		return scvmmAdminUserName;
	}

	public void setScvmmAdminUserName(String scvmmAdminUserName) {
		this.scvmmAdminUserName = scvmmAdminUserName;
	}

	/**
	 * Returns the value exactly as held in scvmm_password; the entity applies no transformation on
	 * read or write.
	 */
	public String getScvmmPassword() {
		return scvmmPassword;
	}

	public void setScvmmPassword(String scvmmPassword) {
		this.scvmmPassword = scvmmPassword;
	}

	/**
	 * Primitive int, so a new registration with no credential id set reports 0 rather than null.
	 */
	public int getConsoleCredentialId() {
		return consoleCredentialId;
	}

	public void setConsoleCredentialId(int consoleCredentialId) {
		this.consoleCredentialId = consoleCredentialId;
	}

	public String getVgFqdn() {
		return vgFqdn;
	}

	public void setVgFqdn(String vgFqdn) {
		this.vgFqdn = vgFqdn;
	}

	public String getVgUserName() {
		return vgUserName;
	}

	public void setVgUserName(String vgUserName) {
		this.vgUserName = vgUserName;
	}

	public String getVgPassword() {
		return vgPassword;
	}

	public void setVgPassword(String vgPassword) {
		this.vgPassword = vgPassword;
	}

	/**
	 * Unlike the credential ids, the port is an Integer and may be null when none was stored, so
	 * callers must check it before unboxing to int.
	 */
	public Integer getVgPort() {
		return vgPort;
	}

	public void setVgPort(Integer vgPort) {
		this.vgPort = vgPort;
	}

	public int getIgCredentialId() {
		return igCredentialId;
	}

	public void setIgCredentialId(int igCredentialId) {
		this.igCredentialId = igCredentialId;
	}

	/**
	 * The two DCLM URL columns allow up to 500 characters, longer than the 256 used by the other
	 * text columns.
	 */
	public String getDclmWebConsoleUrl() {
		return dclmWebConsoleUrl;
	}

	public void setDclmWebConsoleUrl(String dclmWebConsoleUrl) {
		this.dclmWebConsoleUrl = dclmWebConsoleUrl;
	}

	public String getDclmWebServiceUrl() {
		return dclmWebServiceUrl;
	}

	public void setDclmWebServiceUrl(String dclmWebServiceUrl) {
		this.dclmWebServiceUrl = dclmWebServiceUrl;
	}

	/**
	 * The type is stored under its enum constant name because of EnumType.STRING, so renaming a
	 * ConsoleType constant would leave existing rows unreadable.
	 */
	public ConsoleType getType() {
		return type;
	}

	public void setType(ConsoleType type) {
		this.type = type;
	}

	/**
	 * Loaded eagerly along with the registration; it is null when the row has no
	 * console_context_id, since the join column does not forbid nulls.
	 */
	public ConsoleContext getConsoleContext() {
		return consoleContext;
	}

	/**
	 * A new, unsaved ConsoleContext can be passed here; because of the cascade, saving the
	 * registration also inserts the context and fills the foreign key.
	 */
	public void setConsoleContext(ConsoleContext consoleContext) {
		this.consoleContext = consoleContext;
	}

	/**
	 * Mapped with TIMESTAMP precision, so both the date and the time of day are stored.
	 */
	public java.util.Date getCreationTime() {
		return creationTime;
	}

	public void setCreationTime(java.util.Date creationTime) {
		this.creationTime = creationTime;
	}

	
	

	public Date getUpdateTime() {
		return updateTime;
	}

	public String getConsoleName() {
		return consoleName;
	}

	public void setConsoleName(String consoleName) {
		this.consoleName = consoleName;
	}

	public String getConsoledescription() {
		return consoledescription;
	}

	public void setConsoledescription(String consoledescription) {
		this.consoledescription = consoledescription;
	}

	

	/**
	 * A free-form string; no enum or column constraint limits which status values can be stored.
	 */
	public String getEnrolStatus() {
		return enrolStatus;
	}

	public void setEnrolStatus(String enrolStatus) {
		this.enrolStatus = enrolStatus;
	}

	/**
	 * Also a free-form string, kept alongside the enrolment status so the latest operation can be
	 * read with it.
	 */
	public String getLastOperation() {
		return lastOperation;
	}

	public void setLastOperation(String lastOperation) {
		this.lastOperation = lastOperation;
	}

}
