/*
 * JPA entity for the device table, with an id from the SEQ_DEVICE sequence. Each row keeps a
 * host's IP and name, its idracIP, the owning entity id, generation flags, a licence management
 * flag, country code, service tag, lockdown status and hypervisor version. It implements IDevice,
 * whose getIP and getName map onto hostIP and hostName, so protocol code reads the address and
 * name through that interface. Login name, password, credential type and the certificate check are
 * held only in memory for a connection and are never written to the table.
 */
package com.selnenia.pg.spectre.common.protocol.entity;

import com.selnenia.pg.spectre.business.common.entity.LockDownStatus;
import com.selnenia.pg.tetris.business.connectionprofile.entity.CredentialType;
import com.selnenia.pg.tetris.common.protocol.entity.IDevice;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

@Entity
@Table(name = "device")
public class Device implements IDevice, Serializable {

private static final long serialVersionUID = -5702428930044561270L;
@Id
@GenericGenerator(name = "DeviceSeqGenerator",
                  strategy = "org.hibernate.id.enhanced.SequenceStyleGenerator",
                  parameters = {@Parameter(name = "sequence_name", value = "SEQ_DEVICE")})
@GeneratedValue(generator = "DeviceSeqGenerator")
@Column(name = "device_id", columnDefinition = "device_id", insertable = true, updatable = false, nullable = false, unique = true)
private long id;
private @Transient transient String loginName;
private @Transient transient String loginPassword;
private @Transient transient CredentialType credentialType;
private @Transient transient boolean certificateCheck =  false;
@Column(name = "host_ip")
private String hostIP;
@Column(name = "host_name")
private String hostName;
@Column(name = "idrac_ip")
private String idracIP;
@Column(name = "entity_id")
private long entityId;

/**
 * These Boolean wrappers start as FALSE on a new instance, but a row with a NULL column loads as
 * null. Only getIs12g turns null into false; getIs11g and getIsLicenceMgmt return the stored
 * value, null included.
 */
@Column(name = "is_11g")
private Boolean is11g = Boolean.FALSE;

@Column(name = "is_12g")
private Boolean is12g = Boolean.FALSE;

@Column(name = "is_licence_mgmt")
private Boolean isLicenceMgmt = Boolean.FALSE;
@Column(name = "country_code")

private String countryCode;


@Column(name = "generation")
private short generation;

public String getCountryCode() {
	return countryCode;
}

public void setCountryCode(String ctCode) {
	this.countryCode = ctCode;
}
@Column(name = "servicetag")
private String serviceTag;

/**
 * A new device starts as UNKNOWN until a status is set.
 */
@Column(name = "lockdown_status")
private LockDownStatus lockDownStatus =LockDownStatus.UNKNOWN;

@Column(name = "hypervisor_version")
private String hypervisor_version ;

public long getId() {
    return id;
}

public void setId(long id) {
    this.id = id;
}

/**
 * hostIP serves as the device address for IDevice callers; idracIP is kept separately and is not
 * returned here.
 */
@Override
public String getIP() {
    return hostIP;
}

@Override
public void setIP(String hostIp) {
	this.hostIP =  hostIp;
}

@Override
public String getName() {
	return hostName;
}
@Override
public void setName(String hostName) {
	 this.hostName =  hostName ;
}

@Override
public CredentialType getCredentialType() {
	return credentialType;
}
@Override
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

@Override
public String getLoginName() {
	return loginName;
}
@Override
public void setLoginName(String loginName) {
	this.loginName = loginName;
	
}
@Override
public String getLoginPassword() {
	return loginPassword;
}
@Override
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
    // A null is reported as false, so callers can unbox the result without a null check.
    return null == is12g? false:is12g;
}


public void setIs12g(Boolean is12g) {
    this.is12g = is12g;
}

public short getGeneration() {
    return generation;
}

public void setGeneration(short generation) {
    this.generation = generation;
}

public String getServiceTag() {
    return serviceTag;
}

public void setServiceTag(String serviceTag) {
    this.serviceTag = serviceTag;
}

public LockDownStatus getLockDownStatus() {
    return lockDownStatus;
}

public void setLockDownStatus(LockDownStatus lockDownStatus) {
    this.lockDownStatus = lockDownStatus;
}

public String getHypervisor() {
	return hypervisor_version;
}
public void setHypervisor(String hypervisor) {
	this.hypervisor_version = hypervisor;
}

/**
 * What the skyhawk device tasks hand each sub-task with the device (not stored): the device's kind (server, IO
 * module or chassis), whether it is known by a GUID, the task's parameters, the template, wiring and credential
 * GUIDs it works with, its chassis (parent host) and whether an inventory covers the chassis only.
 */
private enum Kind { SERVER, IOM, CHASSIS }
private @Transient Kind kind;
private @Transient boolean hasGuid;
private @Transient String parameters;
private @Transient String templateGuid;
private @Transient String wiringGuid;
private @Transient String credentialGuid;
private @Transient String parentHostName;
private @Transient boolean bInventoryChassisOnly;

/**
 * Only one kind is held at a time: calling setIsIOM after setIsServer makes getIsServer return
 * false. Before any of these setters runs, kind is null and all three getters return false.
 */
public void setIsServer() {
	kind = Kind.SERVER;
}
public boolean getIsServer() {
	return kind == Kind.SERVER;
}
public void setIsIOM() {
	kind = Kind.IOM;
}
public boolean getIsIOM() {
	return kind == Kind.IOM;
}
public void setIsChassis() {
	kind = Kind.CHASSIS;
}
public boolean getIsChassis() {
	return kind == Kind.CHASSIS;
}
/**
 * hasGuid can only be turned on; nothing on this instance resets it to false.
 */
public void setHasGuid() {
	hasGuid = true;
}
public boolean getHasGuid() {
	return hasGuid;
}
public String getParameters() {
	return parameters;
}
public void setParameters(String parameters) {
	this.parameters = parameters;
}
public String getTemplateGuid() {
	return templateGuid;
}
public void setTemplateGuid(String templateGuid) {
	this.templateGuid = templateGuid;
}
public String getWiringGuid() {
	return wiringGuid;
}
public void setWiringGuid(String wiringGuid) {
	this.wiringGuid = wiringGuid;
}
public String getCredentialGuid() {
	return credentialGuid;
}
public void setCredentialGuid(String credentialGuid) {
	this.credentialGuid = credentialGuid;
}
public String getParentHostName() {
	return parentHostName;
}
public void setParentHostName(String parentHostName) {
	this.parentHostName = parentHostName;
}
public boolean isbInventoryChassisOnly() {
	return bInventoryChassisOnly;
}
public void setbInventoryChassisOnly(boolean bInventoryChassisOnly) {
	this.bInventoryChassisOnly = bInventoryChassisOnly;
}
}
