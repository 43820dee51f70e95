/*
 * Maps one installed firmware or software component record to and from XML. Each named property is
 * a CIM wrapper field bound by its annotation: numeric version parts use unsigned-short wrappers,
 * flags use boolean wrappers and dates use date-time wrappers. Multi-valued properties are lists
 * created on first access. Child elements without a matching field are gathered in a catch-all
 * list, so nothing that is read is dropped. JAXB accesses the fields directly, so the getters and
 * setters serve only Java callers.
 */
package com.selnenia.pg.tetris.common.protocol.command.wsman.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the DCIM_SoftwareIdentity class: a firmware or software component of the server.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DCIM_SoftwareIdentity_Type")
@XmlRootElement(name = "DCIM_SoftwareIdentity")
public class DCIMSoftwareIdentityType {

    /**
     * CimUnsignedShort keeps its value in an int and hands it out boxed, so
     * getBuildNumber().getValue() yields an Integer; a missing element leaves this wrapper null.
     */
    @XmlElement(name = "BuildNumber", nillable = true)
    protected CimUnsignedShort buildNumber;
    /**
     * Repeatable unsigned-short values; an empty list writes no Classifications element.
     */
    @XmlElement(name = "Classifications")
    protected List<CimUnsignedShort> classifications;
    @XmlElement(name = "ComponentID", nillable = true)
    protected CimString componentID;
    @XmlElement(name = "ComponentType", nillable = true)
    protected CimString componentType;
    @XmlElement(name = "Description", nillable = true)
    protected CimString description;
    @XmlElement(name = "DeviceID", nillable = true)
    protected CimString deviceID;
    @XmlElement(name = "ElementName", nillable = true)
    protected CimString elementName;
    @XmlElement(name = "FQDD", nillable = true)
    protected CimString fqdd;
    /**
     * IdentityInfoType and IdentityInfoValue are independent lists, and this class does not check
     * that their sizes match.
     */
    @XmlElement(name = "IdentityInfoType")
    protected List<CimString> identityInfoType;
    @XmlElement(name = "IdentityInfoValue")
    protected List<CimString> identityInfoValue;
    /**
     * Two distinct elements both describe a date: InstallDate uses the date-time wrapper and
     * InstallationDate a plain string, and each is filled only from its own element name.
     */
    @XmlElement(name = "InstallDate", nillable = true)
    protected CimDateTime installDate;
    @XmlElement(name = "InstallationDate", nillable = true)
    protected CimString installationDate;
    @XmlElement(name = "InstanceID", nillable = true)
    protected CimString instanceID;
    @XmlElement(name = "IsEntity", nillable = true)
    protected CimBoolean isEntity;
    /**
     * Major, minor and revision numbers are separate wrappers with no combined form here; a caller
     * building "2.8.2" from them reads three Integer values and must null-check each wrapper.
     */
    @XmlElement(name = "MajorVersion", nillable = true)
    protected CimUnsignedShort majorVersion;
    @XmlElement(name = "Manufacturer", nillable = true)
    protected CimString manufacturer;
    @XmlElement(name = "MinorVersion", nillable = true)
    protected CimUnsignedShort minorVersion;
    @XmlElement(name = "ReleaseDate", nillable = true)
    protected CimDateTime releaseDate;
    @XmlElement(name = "RevisionNumber", nillable = true)
    protected CimUnsignedShort revisionNumber;
    /**
     * Free-text version pieces sit beside the numeric ones, and nothing here keeps RevisionString
     * consistent with RevisionNumber or VersionString consistent with the numeric parts.
     */
    @XmlElement(name = "RevisionString", nillable = true)
    protected CimString revisionString;
    @XmlElement(name = "SerialNumber", nillable = true)
    protected CimString serialNumber;
    @XmlElement(name = "Status", nillable = true)
    protected CimString status;
    @XmlElement(name = "SubDeviceID", nillable = true)
    protected CimString subDeviceID;
    @XmlElement(name = "SubVendorID", nillable = true)
    protected CimString subVendorID;
    /**
     * Nillable: a null is written as an xsi:nil element, as with the other scalar fields.
     */
    @XmlElement(name = "Updateable", nillable = true)
    protected CimBoolean updateable;
    @XmlElement(name = "VendorID", nillable = true)
    protected CimString vendorID;
    @XmlElement(name = "VersionString", nillable = true)
    protected CimString versionString;
    /**
     * Lax wildcard: any child element not matched by a named field ends up here, as a bound object
     * if the JAXB context knows its name or as a DOM Element otherwise.
     */
    @XmlAnyElement(lax = true)
    protected List<Object> any;

    public CimUnsignedShort getBuildNumber() {
        return buildNumber;
    }

    public void setBuildNumber(CimUnsignedShort value) {
        this.buildNumber = value;
    }

    /**
     * A lazy list getter with no setter; the list it returns is the one that gets marshalled.
     */
    public List<CimUnsignedShort> getClassifications() {
        if (classifications == null) {
            classifications = new ArrayList<CimUnsignedShort>();
        }
        return classifications;
    }

    public CimString getComponentID() {
        return componentID;
    }

    public void setComponentID(CimString value) {
        this.componentID = value;
    }

    public CimString getComponentType() {
        return componentType;
    }

    public void setComponentType(CimString value) {
        this.componentType = value;
    }

    public CimString getDescription() {
        return description;
    }

    public void setDescription(CimString value) {
        this.description = value;
    }

    public CimString getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(CimString value) {
        this.deviceID = value;
    }

    public CimString getElementName() {
        return elementName;
    }

    public void setElementName(CimString value) {
        this.elementName = value;
    }

    public CimString getFQDD() {
        return fqdd;
    }

    public void setFQDD(CimString value) {
        this.fqdd = value;
    }

    public List<CimString> getIdentityInfoType() {
        if (identityInfoType == null) {
            identityInfoType = new ArrayList<CimString>();
        }
        return identityInfoType;
    }

    public List<CimString> getIdentityInfoValue() {
        if (identityInfoValue == null) {
            identityInfoValue = new ArrayList<CimString>();
        }
        return identityInfoValue;
    }

    /**
     * Returns the date-time wrapper, or null when no InstallDate was read or set.
     */
    public CimDateTime getInstallDate() {
        return installDate;
    }

    public void setInstallDate(CimDateTime value) {
        this.installDate = value;
    }

    /**
     * String-typed, so its text is returned exactly as read, with no date parsing.
     */
    public CimString getInstallationDate() {
        return installationDate;
    }

    public void setInstallationDate(CimString value) {
        this.installationDate = value;
    }

    public CimString getInstanceID() {
        return instanceID;
    }

    public void setInstanceID(CimString value) {
        this.instanceID = value;
    }

    public CimBoolean getIsEntity() {
        return isEntity;
    }

    public void setIsEntity(CimBoolean value) {
        this.isEntity = value;
    }

    public CimUnsignedShort getMajorVersion() {
        return majorVersion;
    }

    public void setMajorVersion(CimUnsignedShort value) {
        this.majorVersion = value;
    }

    public CimString getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(CimString value) {
        this.manufacturer = value;
    }

    public CimUnsignedShort getMinorVersion() {
        return minorVersion;
    }

    public void setMinorVersion(CimUnsignedShort value) {
        this.minorVersion = value;
    }

    /**
     * The release date uses the same date-time wrapper as InstallDate and may likewise be null.
     */
    public CimDateTime getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(CimDateTime value) {
        this.releaseDate = value;
    }

    public CimUnsignedShort getRevisionNumber() {
        return revisionNumber;
    }

    public void setRevisionNumber(CimUnsignedShort value) {
        this.revisionNumber = value;
    }

    public CimString getRevisionString() {
        return revisionString;
    }

    public void setRevisionString(CimString value) {
        this.revisionString = value;
    }

    public CimString getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(CimString value) {
        this.serialNumber = value;
    }

    public CimString getStatus() {
        return status;
    }

    public void setStatus(CimString value) {
        this.status = value;
    }

    public CimString getSubDeviceID() {
        return subDeviceID;
    }

    public void setSubDeviceID(CimString value) {
        this.subDeviceID = value;
    }

    public CimString getSubVendorID() {
        return subVendorID;
    }

    public void setSubVendorID(CimString value) {
        this.subVendorID = value;
    }

    /**
     * Can return null, which is distinct from a wrapper holding false.
     */
    public CimBoolean getUpdateable() {
        return updateable;
    }

    public void setUpdateable(CimBoolean value) {
        this.updateable = value;
    }

    public CimString getVendorID() {
        return vendorID;
    }

    public void setVendorID(CimString value) {
        this.vendorID = value;
    }

    public CimString getVersionString() {
        return versionString;
    }

    public void setVersionString(CimString value) {
        this.versionString = value;
    }

    /**
     * Never null; it holds the unmatched child elements read into this object plus anything
     * callers add, and all of them are marshalled back out.
     */
    public List<Object> getAny() {
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return any;
    }
}
