/*
 * Maps one row of the device table through JPA, keyed by a sequence-generated id, and also carries
 * per-task values that are never stored. Fields marked @Transient or with the transient modifier
 * are skipped by JPA and by Java serialization alike, so credentials, ports, GUIDs and task
 * settings live only in the running object and are lost when it is reloaded or serialized.
 * Identity rests on id alone: equals and hashCode both read only that field. Some accessor pairs
 * alias one field, and the device kind is held as a single enum value, so at most one of the
 * server, IOM and chassis getters reads true.
 */
package com.selnenia.pg.tetris.common.protocol.entity;

import com.selnenia.pg.spectre.business.common.entity.LockDownStatus;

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
 *Entity Class Device 
 */

@Entity
@Table(name = "device")
public class Device implements Serializable {

    /**
     * Pins the serialized form's version so instances stay readable across builds as long as the
     * class shape stays compatible.
     */
    private static final long  serialVersionUID = -5702428930044561270L;

    /**
     * Filled from the SEQ_DEVICE sequence on persist; updatable=false keeps the column fixed
     * afterwards, and as a primitive long it reads 0 until then.
     */
    @Id
    @SequenceGenerator(name = "SEQ_DEVICE", sequenceName = "SEQ_DEVICE")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_DEVICE")
    @Column(name = "device_id", columnDefinition = "device_id", insertable = true, updatable = false, nullable = false, unique = true)
    private long               id;

    /**
     * Credentials are held only in memory: they are neither written to the table nor carried
     * through a serialized stream.
     */
    @Transient
    private transient String   loginName;

    @Transient
    private transient String   loginPassword;

    @Transient
    private transient CredentialType credentialType;

    /**
     * The credentialType field holding this enum stays null until setCredentialType is called.
     */
    public enum CredentialType {
        OutOfBandCredential, InBandCredential
    }

    /**
     * Starts false and, being transient, also comes back false after deserialization.
     */
    @Transient
    private transient boolean  certificateCheck = false;

    @Transient
    private transient String   commuityString;

    @Transient
    private transient String   wsmanPort;
    
    @Transient
    private transient String   snmpPort;

    @Column(name = "host_ip")
    private String             hostIP;

    @Column(name = "host_name")
    private String             hostName;

    @Column(name = "idrac_ip")
    private String             idracIP;

    @Column(name = "entity_id")
    private long               entityId;

    @Column(name = "infradevice_id")
    private long               infradeviceId;

    /**
     * These Boolean wrappers start as FALSE, but the setters accept null, so getIs11g,
     * getIsLicenceMgmt and getIsHost can return null; only getIs12g maps null to false.
     */
    @Column(name = "is_11g")
    private Boolean            is11g        = Boolean.FALSE;

    @Column(name = "is_12g")
    private Boolean            is12g        = Boolean.FALSE;

    @Column(name = "is_licence_mgmt")
    private Boolean            isLicenceMgmt= Boolean.FALSE;

    @Column(name = "country_code")
    private String             countryCode;

	@Column(name = "is_host")
    private Boolean            isHost       = Boolean.FALSE;

    @Column(name = "task_name")
    private String             taskName;
    
    
    private transient String  hotfixShareUpdatePath;
      
    private transient int     connectionProfileId;
    
	/**
	 * Monitoring scope and mode, the enrollment credential id, the sub-task id and the console
	 * values are per-operation data that disappear when the entity is reloaded.
	 */
	@Transient
	private transient String   monitoringScope;

	@Transient
	private transient String   monitoringMode;
 
    @Transient
    private transient long     enrollCredendentialId;
    
    @Transient
    private transient int      subTaskId;
    
    @Transient
    private transient String   scomConsoleFqdn;
    @Transient
    private transient String   enrolledConsoleFriendlyName;
    
    @Transient
    private transient boolean  isEditEnrollInstance;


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
        countryCode = ctCode;
    }

    public long getId() {
        return id;
    }


    public void setId(long id) {
        this.id = id;
    }

    /**
     * getIP and setIP read and write the host_ip column under a shorter name.
     */
    public String getIP() {
        return hostIP;
    }


    public void setIP(String hostIp) {
        hostIP = hostIp;
    }


    /**
     * getName and setName share hostName with getHostName and setHostName, so a write through
     * either pair is seen through both.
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
        this.isLicenceMgmt= isLicenceMgmt;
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
     * Returns false when the flag is unset.
     * @return
     */
    public Boolean getIs12g() {
        // The ternary has boolean type, so is12g is unboxed only on the non-null branch and the
        // result is boxed again; callers get TRUE or FALSE, never null, and can unbox it directly.
        return null == is12g ? false : is12g;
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
     * Declared after the accessors but mapped like any other column; the short generation reads 0
     * until set.
     */
    @Column(name = "generation")
    private short              generation;

    @Column(name = "servicetag")
    private String             serviceTag;

    @Column(name = "hypervisor_version")
    private String             hypervisor_version;

    /**
     * A new device starts as UNKNOWN until a real lockdown status is set. Stored as its ordinal in a
     * smallint column, which the server metrics query reads back as a Short.
     */
    @Column(name = "lockdown_status", columnDefinition = "smallint")
    private LockDownStatus     lockDownStatus = LockDownStatus.UNKNOWN;

    public LockDownStatus getLockDownStatus() {
        return lockDownStatus;
    }

    public void setLockDownStatus(LockDownStatus lockDownStatus) {
        this.lockDownStatus = lockDownStatus;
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

    /**
     * getHypervisor and setHypervisor map to the hypervisor_version field.
     */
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
    /**
     * Null until setIsServer, setIsIOM or setIsChassis is called, so all three kind getters start
     * false.
     */
    @Transient private transient Kind    kind;
    @Transient private transient boolean hasGuid;
    @Transient private transient String  parameters;
    @Transient private transient String  templateGuid;
    @Transient private transient String  wiringGuid;
    @Transient private transient String  credentialGuid;
    @Transient private transient String  parentHostName;
    @Transient private transient boolean bInventoryChassisOnly;

    /**
     * Each kind setter replaces kind, so calling setIsIOM after setIsServer makes getIsServer
     * false and getIsIOM true.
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
     * No method clears hasGuid once set; a new or deserialized instance starts with false.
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

    /* transient fields */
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
     * Primitive transient values such as this id and subTaskId read 0 until set and return to 0
     * after deserialization.
     */
    public long getEnrollCredendentialId() {
        return enrollCredendentialId;
    }

    public void setEnrollCredendentialId(long enrollCredendentialId) {
        this.enrollCredendentialId = enrollCredendentialId;
    }

    public int getSubTaskId() {
        return subTaskId;
    }

    public void setSubTaskId(int subTaskId) {
        this.subTaskId = subTaskId;
    }

    public String getScomConsoleFqdn() {
        return scomConsoleFqdn;
    }

    public void setScomConsoleFqdn(String scomConsoleFqdn) {
        this.scomConsoleFqdn = scomConsoleFqdn;
    }

    public String getEnrolledConsoleFriendlyName() {
        return enrolledConsoleFriendlyName;
    }

    public void setEnrolledConsoleFriendlyName(String enrolledConsoleFriendlyName) {
        this.enrolledConsoleFriendlyName = enrolledConsoleFriendlyName;
    }

    public boolean isEditEnrollInstance() {
        return isEditEnrollInstance;
    }

    public void setEditEnrollInstance(boolean isEditEnrollInstance) {
        this.isEditEnrollInstance = isEditEnrollInstance;
    }



    /**
     * Folds the 64-bit id into an int by XORing its high and low halves: id 5 gives 31*1 + 5 = 36,
     * and id 2^32 has high half 1, so the int cast of (2^32 ^ 1) is 1 and the hash is 32.
     */
    @Override
    public int hashCode() {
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
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain Device, which keeps equals symmetric.
        if (getClass() != obj.getClass())
            return false;
        Device other = (Device) obj;
        // Only id is compared, so two instances not yet persisted, both with id 0, are equal and a
        // HashSet would keep just one of them.
        if (id != other.id)
            return false;
        return true;
    }

}
