/*
 * Maps one software inventory component to a row of its table: descriptive attributes are string
 * columns named by TableConstants, the id comes from a database sequence, and a many-to-one link
 * points to the owning Device. The annotations sit on fields, so JPA reads and writes the fields
 * directly, and the accessors are plain field reads and writes with no checks. There are no
 * accessors for id and no equals or hashCode override, so instances compare by identity. The
 * scheduled job id lives in memory only and is lost whenever the entity is reloaded.
 */
package com.selnenia.pg.spectre.common.protocol.entity;

import com.selnenia.pg.spectre.business.common.TableConstants;
import com.selnenia.pg.tetris.common.protocol.entity.Device;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A firmware or software component installed on (or available to) a server, from its controller's software inventory (DCIM_SoftwareIdentity);
 * stored with the server's inventory in table software_identity (the scheduled job is not stored).
 */
@Entity
@Table(name = TableConstants.T_SPEC_SOFTWARE)
public class SoftwareIdentity {

    /** Row id of a component stored with a server's inventory (table software_identity). */
    @Id
    @SequenceGenerator(name = TableConstants.SEQ_SOFTWARE, sequenceName = TableConstants.SEQ_SOFTWARE)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = TableConstants.SEQ_SOFTWARE)
    @Column(name = TableConstants.SOFTWARE_ID)
    private Long id;

    /**
     * Stored as one string; if several values are reported together, they are not split here.
     */
    @Column(name = TableConstants.SOFTWARE_CLASSIFICATIONS)
    private String classifications;
    /**
     * No unique constraint is declared, so several rows may carry the same component id.
     */
    @Column(name = TableConstants.SOFTWARE_COMPONENTID)
    private String componentID;
    @Column(name = TableConstants.SOFTWARE_COMPONENTTYPE)
    private String componentType;
    @Column(name = TableConstants.SOFTWARE_DESCRIPTION)
    private String description;
    /**
     * Status and detailed status are free strings, and no enum restricts their values.
     */
    @Column(name = TableConstants.SOFTWARE_DETAILEDSTATUS)
    private String detailedStatus;
    /**
     * A plain string column, separate from the device association at the end; nothing here keeps
     * the two in step.
     */
    @Column(name = TableConstants.SOFTWARE_DEVICEID)
    private String deviceID;
    @Column(name = TableConstants.SOFTWARE_ELEMENTNAME)
    private String elementName;
    @Column(name = TableConstants.SOFTWARE_IDENTITYINFOVALUE)
    private String identityInfoValue;
    /**
     * Install date and installation date are two separate columns, both unparsed strings, and
     * neither is derived from the other.
     */
    @Column(name = TableConstants.SOFTWARE_INSTALLDATE)
    private String installDate;
    @Column(name = TableConstants.SOFTWARE_INSTALLATIONDATE)
    private String installationDate;
    @Column(name = TableConstants.SOFTWARE_INSTANCEID)
    private String instanceID;
    /**
     * Kept as text, not a boolean, so callers compare strings rather than test a flag.
     */
    @Column(name = TableConstants.SOFTWARE_ISENTITY)
    private String isEntity;
    /**
     * Version parts are strings, so sorting compares text: "10" comes before "9".
     */
    @Column(name = TableConstants.SOFTWARE_MAJORVERSION)
    private String majorVersion;
    @Column(name = TableConstants.SOFTWARE_MINORVERSION)
    private String minorVersion;
    @Column(name = TableConstants.SOFTWARE_RELEASEDATE)
    private String releaseDate;
    /**
     * The revision number is a string like the version parts, so numeric order needs parsing
     * first.
     */
    @Column(name = TableConstants.SOFTWARE_REVISIONNUMBER)
    private String revisionNumber;
    @Column(name = TableConstants.SOFTWARE_REVISIONSTRING)
    private String revisionString;
    /**
     * The serial number is a nullable string column, and no uniqueness is declared.
     */
    @Column(name = TableConstants.SOFTWARE_SERIALNUMBER)
    private String serialNumber;
    @Column(name = TableConstants.SOFTWARE_STATUS)
    private String status;
    @Column(name = TableConstants.SOFTWARE_SUBDEVICEID)
    private String subDeviceID;
    /**
     * Identifier columns are text, so any leading zeros in a value are kept.
     */
    @Column(name = TableConstants.SOFTWARE_SUBVENDORID)
    private String subVendorID;
    /**
     * These are two independent text columns; nothing here checks that they describe the same
     * targets.
     */
    @Column(name = TableConstants.SOFTWARE_TARGETOSTYPES)
    private String targetOSTypes;
    @Column(name = TableConstants.SOFTWARE_TARGETOPERATINGSYSTEMS)
    private String targetOperatingSystems;
    @Column(name = TableConstants.SOFTWARE_VENDORID)
    private String vendorID;
    /**
     * Stored on its own; nothing here builds it from the major, minor or revision parts.
     */
    @Column(name = TableConstants.SOFTWARE_VERSIONSTRING)
    private String versionString;
    /**
     * Free text with no link to vendorID.
     */
    @Column(name = TableConstants.SOFTWARE_MANUFACTURER)
    private String manufacturer;
    /**
     * Independent of versionString: setting one does not change the other.
     */
    @Column(name = TableConstants.SOFTWARE_NEXTVERSION)
    private String nextVersion;
    /**
     * Transient, so JPA neither writes nor reads it. It is null on any instance loaded from the
     * table and survives only on the object it was set on.
     */
    @Transient
    private String jobIdIfScheduled;
    /**
     * Many components may point at one Device through this join column. With no fetch attribute,
     * the JPA default for many-to-one is eager, so loading a component also loads its device.
     */
    @ManyToOne
    @JoinColumn(name = TableConstants.SOFTWARE_DEVICE_DEVICEID)
    private Device device;

    /**
     * Each accessor pair here returns or stores the reference as it is, with no trimming, copying
     * or null check.
     */
    public String getClassifications() {
        return classifications;
    }

    public void setClassifications(String classifications) {
        this.classifications = classifications;
    }

    public String getComponentID() {
        return componentID;
    }

    public void setComponentID(String componentID) {
        this.componentID = componentID;
    }

    public String getComponentType() {
        return componentType;
    }

    public void setComponentType(String componentType) {
        this.componentType = componentType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDetailedStatus() {
        return detailedStatus;
    }

    public void setDetailedStatus(String detailedStatus) {
        this.detailedStatus = detailedStatus;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getElementName() {
        return elementName;
    }

    public void setElementName(String elementName) {
        this.elementName = elementName;
    }

    public String getIdentityInfoValue() {
        return identityInfoValue;
    }

    public void setIdentityInfoValue(String identityInfoValue) {
        this.identityInfoValue = identityInfoValue;
    }

    public String getInstallDate() {
        return installDate;
    }

    public void setInstallDate(String installDate) {
        this.installDate = installDate;
    }

    public String getInstallationDate() {
        return installationDate;
    }

    public void setInstallationDate(String installationDate) {
        this.installationDate = installationDate;
    }

    public String getInstanceID() {
        return instanceID;
    }

    public void setInstanceID(String instanceID) {
        this.instanceID = instanceID;
    }

    public String getIsEntity() {
        return isEntity;
    }

    public void setIsEntity(String isEntity) {
        this.isEntity = isEntity;
    }

    public String getMajorVersion() {
        return majorVersion;
    }

    public void setMajorVersion(String majorVersion) {
        this.majorVersion = majorVersion;
    }

    public String getMinorVersion() {
        return minorVersion;
    }

    public void setMinorVersion(String minorVersion) {
        this.minorVersion = minorVersion;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getRevisionNumber() {
        return revisionNumber;
    }

    public void setRevisionNumber(String revisionNumber) {
        this.revisionNumber = revisionNumber;
    }

    public String getRevisionString() {
        return revisionString;
    }

    public void setRevisionString(String revisionString) {
        this.revisionString = revisionString;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSubDeviceID() {
        return subDeviceID;
    }

    public void setSubDeviceID(String subDeviceID) {
        this.subDeviceID = subDeviceID;
    }

    public String getSubVendorID() {
        return subVendorID;
    }

    public void setSubVendorID(String subVendorID) {
        this.subVendorID = subVendorID;
    }

    public String getTargetOSTypes() {
        return targetOSTypes;
    }

    public void setTargetOSTypes(String targetOSTypes) {
        this.targetOSTypes = targetOSTypes;
    }

    public String getTargetOperatingSystems() {
        return targetOperatingSystems;
    }

    public void setTargetOperatingSystems(String targetOperatingSystems) {
        this.targetOperatingSystems = targetOperatingSystems;
    }

    public String getVendorID() {
        return vendorID;
    }

    public void setVendorID(String vendorID) {
        this.vendorID = vendorID;
    }

    public String getVersionString() {
        return versionString;
    }

    public void setVersionString(String versionString) {
        this.versionString = versionString;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getNextVersion() {
        return nextVersion;
    }

    public void setNextVersion(String nextVersion) {
        this.nextVersion = nextVersion;
    }

    /**
     * Returns null unless setJobIdIfScheduled was called on this same instance since it was built
     * or loaded.
     */
    public String getJobIdIfScheduled() {
        return jobIdIfScheduled;
    }

    /**
     * Setting this marks nothing dirty for JPA, because the field is transient.
     */
    public void setJobIdIfScheduled(String jobIdIfScheduled) {
        this.jobIdIfScheduled = jobIdIfScheduled;
    }

    /** The server whose inventory holds this component (set when the inventory is stored). */
    public Device getDevice() {
        return device;
    }

    /**
     * Only this side of the link changes; on a managed entity, the new join column value is
     * written on the next flush.
     */
    public void setDevice(Device device) {
        this.device = device;
    }
}
