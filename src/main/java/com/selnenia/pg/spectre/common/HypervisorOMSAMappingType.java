/*
 * JAXB binding of one mapping entry: with field access each protected field is filled straight
 * from the child element its @XmlElement names, and propOrder fixes the order of the ten children
 * when an entry is written. The accessors only pass values through; no range, version or path
 * check is made here.
 */
package com.selnenia.pg.spectre.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One hypervisor version (within a build number range; a maximum of 0 means no upper bound) and the
 * OMSA package that goes with it: its version, install path, bundle and metadata paths, and OEM provider.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HypervisorOMSAMappingType", propOrder = { "hypervisorType", "hypervisorVersion", "hypervisorVersionDetail", "minimumBuildNumber", "maximumBuildNumber", "OMSAVersion", "OMSAInstalledPath", "OMSABundlePath", "OMSAMetadataPath", "OEMProvider" })
public class HypervisorOMSAMappingType {

    // String fields stay null when their element is missing; no default is filled in.
    @XmlElement(name = "HypervisorType")
    protected String hypervisorType;
    @XmlElement(name = "HypervisorVersion")
    protected String hypervisorVersion;
    @XmlElement(name = "HypervisorVersionDetail")
    protected String hypervisorVersionDetail;
    // An absent element leaves this primitive at 0, so a missing minimum reads as 0 rather than as
    // unset.
    @XmlElement(name = "MinimumBuildNumber")
    protected int minimumBuildNumber;
    // Absent also gives 0, which per the class comment means no upper bound; e.g. minimum 1000
    // with no maximum element leaves the range open above.
    @XmlElement(name = "MaximumBuildNumber")
    protected int maximumBuildNumber;
    // Field names keep the elements' capitals because propOrder lists property names, which under
    // field access are these field names; renaming a field without updating propOrder makes
    // creating the JAXB context fail.
    @XmlElement(name = "OMSAVersion")
    protected String OMSAVersion;
    @XmlElement(name = "OMSAInstalledPath")
    protected String OMSAInstalledPath;
    @XmlElement(name = "OMSABundlePath")
    protected String OMSABundlePath;
    @XmlElement(name = "OMSAMetadataPath")
    protected String OMSAMetadataPath;
    @XmlElement(name = "OEMProvider")
    protected String OEMProvider;

    public String getHypervisorType() {
        return hypervisorType;
    }

    public void setHypervisorType(String value) {
        this.hypervisorType = value;
    }

    public String getHypervisorVersion() {
        return hypervisorVersion;
    }

    public void setHypervisorVersion(String value) {
        this.hypervisorVersion = value;
    }

    public String getHypervisorVersionDetail() {
        return hypervisorVersionDetail;
    }

    public void setHypervisorVersionDetail(String value) {
        this.hypervisorVersionDetail = value;
    }

    public int getMinimumBuildNumber() {
        return minimumBuildNumber;
    }

    // Setters take any value; nothing here keeps the minimum at or below the maximum.
    public void setMinimumBuildNumber(int value) {
        this.minimumBuildNumber = value;
    }

    public int getMaximumBuildNumber() {
        return maximumBuildNumber;
    }

    public void setMaximumBuildNumber(int value) {
        this.maximumBuildNumber = value;
    }

    public String getOMSAVersion() {
        return OMSAVersion;
    }

    public void setOMSAVersion(String value) {
        this.OMSAVersion = value;
    }

    public String getOMSAInstalledPath() {
        return OMSAInstalledPath;
    }

    public void setOMSAInstalledPath(String value) {
        this.OMSAInstalledPath = value;
    }

    public String getOMSABundlePath() {
        return OMSABundlePath;
    }

    public void setOMSABundlePath(String value) {
        this.OMSABundlePath = value;
    }

    public String getOMSAMetadataPath() {
        return OMSAMetadataPath;
    }

    public void setOMSAMetadataPath(String value) {
        this.OMSAMetadataPath = value;
    }

    public String getOEMProvider() {
        return OEMProvider;
    }

    public void setOEMProvider(String value) {
        this.OEMProvider = value;
    }

}
