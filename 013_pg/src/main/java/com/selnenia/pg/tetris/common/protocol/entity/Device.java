/*
 * Maps a managed device to the device table through JPA, holding its host and idrac addresses,
 * entity and infradevice ids, generation and licence flags, and a country code. Login name,
 * password, credential type and certificate check live only in memory: they are neither stored in
 * the table nor kept by Java serialization. Identity rests on the generated id alone, which both
 * equals and hashCode use.
 */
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

@Entity
@Table(name = "device")
public class Device implements Serializable{

	/**
	 * A fixed value lets serialized Device objects stay readable across compatible class changes
	 * instead of depending on a computed one.
	 */
	private static final long serialVersionUID = -5702428930044561270L;

	/**
	 * The value comes from the SEQ_DEVICE sequence on insert; updatable = false keeps it out of
	 * UPDATE statements, so a stored id does not change.
	 */
	@Id
	@SequenceGenerator(name = "SEQ_DEVICE", sequenceName = "SEQ_DEVICE")
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="SEQ_DEVICE")
	@Column(name="device_id", columnDefinition = "device_id", insertable = true, updatable = false, nullable = false, unique = true)
	private long id;
	
	@Transient
	private transient String loginName;
	
	@Transient
	private transient String loginPassword;
	
	public static enum CredentialType {OutOfBandCredential, InBandCredential};
	
	@Transient
	private transient CredentialType credentialType;
	
	/**
	 * Defaults to false and reverts to false after deserialization.
	 */
	@Transient
	private transient boolean certificateCheck = false;
	
	@Column(name = "host_ip")
	private String hostIP;
	
	@Column(name = "host_name")
	private String hostName;
	
	@Column(name = "idrac_ip")
	private String idracIP;
	
	@Column(name = "entity_id")
	private long entityId;
	
	@Column(name = "infradevice_id")
	private long infradeviceId;
	
	/**
	 * These flags start as FALSE, but the setters accept null and getIs11g and getIsLicenceMgmt
	 * pass a null straight through, so unboxing their result can throw NullPointerException.
	 */
	@Column(name = "is_11g")
	private Boolean is11g = Boolean.FALSE;
	
	@Column(name = "is_12g")
	private Boolean is12g = Boolean.FALSE;
	
	@Column(name = "is_licence_mgmt")
	private Boolean isLicenceMgmt = Boolean.FALSE;
	
	@Column (name="country_code")
	private String countryCode;	
	
	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	/**
	 * getIP and setIP work on hostIP. getName/setName and getHostName/setHostName are two pairs
	 * over the same hostName column.
	 */
	public String getIP() {
		return hostIP;
	}

	public void setIP(String ip) {
		this.hostIP = ip;
	}

	public String getName() {
		return hostName;
	}

	public void setName(String name) {
		this.hostName = name;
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

	public void setIdracIP(String idracIPPort) {
		this.idracIP = idracIPPort;
	}
	
	public boolean isCertificateCheck() {
		return certificateCheck;
	}

	public void setCertificateCheck(boolean isCertificateCheck) {
		this.certificateCheck = isCertificateCheck;
	}

	public long getEntityId() {
		return entityId;
	}

	public void setEntityId(long entityId) {
		this.entityId = entityId;
	}

	public long getInfradeviceId() {
		return infradeviceId;
	}

	public void setInfradeviceId(long infradeviceId) {
		this.infradeviceId = infradeviceId;
	}

	/**
	 * Unlike the other flag getters, this maps a null is12g to false, so unboxing its result never
	 * throws.
	 */
	public Boolean getIs12g() {
		return null == is12g?false:is12g;
	}

	public void setIs12g(Boolean is12g) {
		this.is12g = is12g;
	}

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	@Override
	public int hashCode() {
		// Only id counts, with its high 32 bits folded into the low ones: id 5 gives 31*1+5 = 36,
		// and id 2^32 gives (int)(2^32 ^ 1) = 1, so 32.
		final int prime = 31;
		int result = 1;
		result = prime * result + (int) (id ^ (id >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// This compares getClass rather than using instanceof, so a subclass instance never equals
		// a plain Device even with the same id.
		if (getClass() != obj.getClass())
			return false;
		Device other = (Device) obj;
		// Two Devices with the same id are equal whatever their other fields; devices not yet
		// given an id all hold 0 and so equal one another.
		if (id != other.id)
			return false;
		return true;
	}
}
