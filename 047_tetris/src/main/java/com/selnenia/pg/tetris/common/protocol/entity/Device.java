package com.selnenia.pg.tetris.common.protocol.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Device entity Object.
 */
@Entity
@Table(name = "device")
public class Device implements Serializable {

	/** For Serializing the objects. */
	private static final long serialVersionUID = -5702428930044561270L;

	/** The id of Device. */
	@Id
	@SequenceGenerator(name = "SEQ_DEVICE", sequenceName = "SEQ_DEVICE")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_DEVICE")
	@Column(name = "device_id", columnDefinition = "device_id", insertable = true, updatable = false, nullable = false, unique = true)
	private long id;

	/** The Login Name of Device(Transient). */
	@Transient
	private transient String loginName;

	/** The Login Password of Device(Transient). */
	@Transient
	private transient String loginPassword;

	/**
	 * The Enum CredentialType
	 */
	public enum CredentialType {

		/** The type OutOfBandCredential. */
		OutOfBandCredential,

		/** The type InBandCredential. */
		InBandCredential;
	}

	/** The CredentialType of Device(Transient). */
	@Transient
	private transient CredentialType credentialType;

	/** The CertificateCheck of Device(Transient). */
	@Transient
	private transient boolean certificateCheck = false;

	/** The Host Ip of Device(Persistent). */
	@Column(name = "host_ip")
	private String hostIP;

	/** The Host Name of Device(Persistent). */
	@Column(name = "host_name")
	private String hostName;

	/** The Idrac Ip of Device(Persistent). */
	@Column(name = "idrac_ip")
	private String idracIP;

	/** The Entity Id related to this device(Persistent). */
	@Column(name = "entity_id")
	private long entityId;

	/** Is the Device 11g(Persistent). */
	@Column(name = "is_11g")
	private Boolean is11g = Boolean.FALSE;

	/** Is the Device 12g(Persistent). */
	@Column(name = "is_12g")
	private Boolean is12g = Boolean.FALSE;

	/** Is the Device Licence Managed(Persistent). */
	@Column(name = "is_licence_mgmt")
	private Boolean isLicenceMgmt = Boolean.FALSE;

	/**
	 * Persisted like the other columns, but unlike the is11g, is12g and licence flags it has no
	 * default, so it stays null until set.
	 */
	@Column(name = "country_code")
	private String countryCode;

	/**
	 * Returns the stored value as is, which may be null.
	 */
	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String ctCode) {
		this.countryCode = ctCode;
	}

	/**
	 * Get The Id of the Device
	 *
	 * @return the long
	 */
	public long getId() {
		// Stays zero until assigned; the sequence generator only fills it on insert, and the
		// column is not updatable afterwards.
		return this.id;
	}

	/**
	 * Set The Id of the Device
	 *
	 * @param id
	 *            The Device id
	 */
	public void setId(long id) {
		this.id = id;
	}

	/**
	 * Get the IP of the Device
	 *
	 * @return the IP
	 */
	public String getIP() {
		// Returns the persisted host IP; the iDRAC address is held separately in idracIP.
		return this.hostIP;
	}

	/**
	 * Set the IP of the Device
	 *
	 * @param hostIp
	 *            the Device Ip
	 */
	public void setIP(String hostIp) {
		this.hostIP = hostIp;
	}

	/**
	 * Get the Name of the Device
	 *
	 * @return the String
	 */
	public String getName() {
		// Returns the persisted host name column.
		return this.hostName;
	}

	/**
	 * Set the Name of the Device
	 *
	 * @param hostName
	 *            the Device Name
	 */
	public void setName(String hostName) {
		this.hostName = hostName;
	}

	/**
	 * Get the CredentialType of the Device
	 *
	 * @return the CredentialType
	 */
	public CredentialType getCredentialType() {
		// Transient, so it is never read back from the table and is null on a loaded entity until
		// set.
		return credentialType;
	}

	/**
	 * Set the CredentialType of the Device
	 *
	 * @param credentialType
	 *            the credential type
	 */
	public void setCredentialType(CredentialType credentialType) {
		this.credentialType = credentialType;
	}

	/**
	 * Get the Is the Device 11g
	 *
	 * @return the Boolean
	 */
	public Boolean getIs11g() {
		// Defaults to FALSE but may return null if a null was set or loaded; unlike getIs12g it
		// does no null check.
		return is11g;
	}

	/**
	 * * Set the Is the Device 11g?
	 *
	 * @param is11g
	 *            the Is 11g
	 */
	public void setIs11g(Boolean is11g) {
		this.is11g = is11g;
	}

	/**
	 * * Get the Is the Device Licence Managed
	 *
	 * @return the Is Licence Managed
	 */
	public Boolean getIsLicenceMgmt() {
		// May return null if a null was set or loaded, since no null check is made here.
		return isLicenceMgmt;
	}

	/**
	 * * Set the Is the Device Licence Managed?
	 *
	 * @param isLicenceMgmt
	 *            the Is Licence Managed
	 */
	public void setIsLicenceMgmt(Boolean isLicenceMgmt) {
		this.isLicenceMgmt = isLicenceMgmt;
	}

	public String getLoginName() {
		// Transient, so the login name is never stored or loaded with the row.
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public String getLoginPassword() {
		// Transient, so the password is not persisted, and Java serialization skips it too.
		return loginPassword;
	}

	public void setLoginPassword(String loginPassword) {
		this.loginPassword = loginPassword;
	}

	public String getIdracIP() {
		return idracIP;
	}

	public void setIdracIP(String idracIP) {
		this.idracIP = idracIP;
	}

	public boolean isCertificateCheck() {
		// Transient and false by default, so a loaded or deserialized device starts with the check
		// off.
		return certificateCheck;
	}

	public void setCertificateCheck(boolean certificateCheck) {
		this.certificateCheck = certificateCheck;
	}

	public long getEntityId() {
		// Defaults to zero when no related entity has been set.
		return entityId;
	}

	public void setEntityId(long entityId) {
		this.entityId = entityId;
	}

	public Boolean getIs12g() {
		// A null column value is reported as false, so callers may unbox the result without a null
		// check.
		return null == this.is12g ? false : this.is12g;
	}

	public void setIs12g(Boolean is12g) {
		this.is12g = is12g;
	}
}
