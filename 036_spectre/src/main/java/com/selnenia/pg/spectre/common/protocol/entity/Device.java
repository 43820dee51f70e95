/*
 * JPA entity for the device table, holding a host's address and name, its idracIP, an entity id,
 * generation flags, a licence-management flag and a country code. The login name, password,
 * credential type and certificate-check flag are both transient and @Transient, so they are
 * neither stored in the table nor kept by Java serialization, and callers must set them again
 * after a load. Every getter returns its field as stored, except getIs12g, which turns null into
 * false.
 */
package com.selnenia.pg.spectre.common.protocol.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "device")
public class Device implements Serializable {

	/**
	 * Fixed value, so serialized Device objects stay readable while the field layout is unchanged.
	 */
	private static final long serialVersionUID = -5702428930044561270L;

	/**
	 * Tells which kind of login the transient credentials hold; it is never stored.
	 */
	public enum CredentialType {
		OutOfBandCredential, InBandCredential
	}
	
	/**
	 * On insert the id comes from the database sequence SEQ_DEVICE; updatable=false keeps JPA from
	 * writing a changed id in an update.
	 */
	@Id
    @SequenceGenerator(name = "SEQ_DEVICE", sequenceName = "SEQ_DEVICE")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_DEVICE")
    @Column(name = "device_id", columnDefinition = "device_id", insertable = true, updatable = false, nullable = false, unique = true)
	private long id;
	
	@Transient
	private transient String loginName;
	@Transient
	private transient String loginPassword;
	@Transient
	private transient CredentialType credentialType;
	/**
	 * Defaults to false, and it is false again after Java deserialization, because transient
	 * fields are not restored.
	 */
	@Transient
	private transient boolean certificateCheck = false;
	
	@Column(name = "host_ip")
	private String hostIP;
	
	@Column(name = "host_name")
	private String hostName;
	
	@Column(name = "idrac_ip")
	private String idracIP;	
	
	/**
	 * A primitive long, so a new Device starts with entity id 0.
	 */
	@Column(name = "entity_id")
	private long entityId;	
	
	/**
	 * The FALSE default applies only to new objects; a null set later comes back from getIs11g
	 * unchanged, unlike getIs12g.
	 */
	@Column(name = "is_11g")
	private Boolean is11g = Boolean.FALSE;	
	
	@Column(name = "is_12g")
	private Boolean is12g  = Boolean.FALSE;	
	
	@Column(name = "is_licence_mgmt")
	private Boolean isLicenceMgmt = Boolean.FALSE;
	
	@Column(name = "country_code")
	private String countryCode;

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String ctCode) {
		this.countryCode = ctCode;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	/**
	 * getIP and getName expose the host_ip and host_name columns under shorter accessor names.
	 */
	public String getIP() {
		return hostIP;
	}

	public void setIP(String hostIp) {
		this.hostIP = hostIp;
	}

	public String getName() {
		return hostName;
	}

	public void setName(String hostName) {
		this.hostName = hostName;
	}

	public CredentialType getCredentialType() {
		return credentialType;
	}

	public void setCredentialType(CredentialType credentialType) {
		this.credentialType = credentialType;
	}

	public Boolean getIs11g() {
		return is11g;
	}

	public void setIs11g(Boolean is11g) {
		this.is11g = is11g;
	}

	public Boolean getIsLicenceMgmt() {
		return isLicenceMgmt;
	}

	public void setIsLicenceMgmt(Boolean isLicenceMgmt) {
		this.isLicenceMgmt = isLicenceMgmt;
	}

	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public String getLoginPassword() {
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
		return certificateCheck;
	}

	public void setCertificateCheck(boolean certificateCheck) {
		this.certificateCheck = certificateCheck;
	}

	public long getEntityId() {
		return entityId;
	}

	public void setEntityId(long entityId) {
		this.entityId = entityId;
	}

	public Boolean getIs12g() {
		// The null check runs before unboxing, so a null is12g from a NULL column or from
		// setIs12g(null) yields false and does not throw.
		return null == is12g ? false : is12g;
	}

	public void setIs12g(Boolean is12g) {
		this.is12g = is12g;
	}

}
