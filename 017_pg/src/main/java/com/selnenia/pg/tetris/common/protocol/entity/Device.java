/*
 * JPA entity for a row of the device table, holding host and idrac addresses, generation and
 * licensing flags, a country code and a task name, plus connection settings that live only in
 * memory. Identity rests only on the sequence-generated id, which equals and hashCode compare, so
 * instances can only be told apart in sets or maps once they have been saved.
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
public class Device implements Serializable {

    private static final long serialVersionUID = -5702428930044561270L;
    /**
     * Assigned from the SEQ_DEVICE sequence on insert and never updated afterwards; before the
     * insert it holds the default 0.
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

    public enum CredentialType {
        OutOfBandCredential, InBandCredential
    }

    @Transient
    private transient boolean certificateCheck = false;

    @Transient
    private transient String commuityString;

    @Transient
    private transient String wsmanPort;

    @Transient
    private transient String snmpPort;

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
     * New instances start these flags at FALSE, but a NULL column or a setter call with null
     * leaves them null. Only getIs12g guards against null.
     */
    @Column(name = "is_11g")
    private Boolean is11g = Boolean.FALSE;

    @Column(name = "is_12g")
    private Boolean is12g = Boolean.FALSE;

    @Column(name = "is_licence_mgmt")
    private Boolean isLicenceMgmt = Boolean.FALSE;
    
    @Column(name = "country_code")
    private String countryCode;
    
    @Column(name = "is_host")
    private Boolean isHost = Boolean.FALSE;
    
    @Column(name = "task_name")
    private String taskName;

	private transient String hotfixShareUpdatePath;

	private transient int connectionProfileId;


	public String getHotfixShareUpdatePath() {
		return hotfixShareUpdatePath;
	}

	public void setHotfixShareUpdatePath(String hotfixShareUpdatePath) {
		this.hotfixShareUpdatePath = hotfixShareUpdatePath;
	}

	public int getConnectionProfileId() {
		return connectionProfileId;
	}

	public void setConnectionProfileId(int connectionProfileId) {
		this.connectionProfileId = connectionProfileId;
	}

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
	 * getIP and setIP read and write the host_ip column.
	 */
	public String getIP() {
		return hostIP;
	}

	public void setIP(String hostIp) {
		this.hostIP = hostIp;
	}

	/**
	 * getName/setName and getHostName/setHostName are aliases for the same host_name field.
	 */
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

	public long getInfradeviceId() {
		return infradeviceId;
	}

	public void setInfradeviceId(long infradeviceId) {
		this.infradeviceId = infradeviceId;
	}

	/**
	 * Maps a null flag to false, so a row whose is_12g column is NULL reads as false rather than
	 * null.
	 */
	public Boolean getIs12g() {
		return (null == is12g) ? false : is12g;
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

	public Boolean getIsHost() {
		return isHost;
	}

	public void setIsHost(Boolean isHost) {
		this.isHost = isHost;
	}

	public String getTaskName() {
		return taskName;
	}

	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}

	public String getCommuityString() {
		return commuityString;
	}

	public void setCommuityString(String commuityString) {
		this.commuityString = commuityString;
	}

	public String getWsmanPort() {
		return wsmanPort;
	}

	public void setWsmanPort(String wsmanPort) {
		this.wsmanPort = wsmanPort;
	}

	public String getSnmpPort() {
		return snmpPort;
	}

	public void setSnmpPort(String snmpPort) {
		this.snmpPort = snmpPort;
	}

	/**
	 * Hashes only the id. For id 5, (5 ^ 0) gives 5 and the result is 31 * 1 + 5 = 36, which stays
	 * consistent with equals.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (int) (id ^ (id >>> 32));
		return result;
	}

	/**
	 * Two devices are equal only when they have the same runtime class and share an id. Every
	 * unsaved device has id 0, so unsaved instances compare equal to each other.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Device other = (Device) obj;
		if (id != other.id)
			return false;
		return true;
	}

}
