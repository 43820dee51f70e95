/*
 * Holds three firmware version strings as one XML complex type, which Server uses for both its
 * available and installed versions. JAXB reads and writes the fields directly, so the accessors
 * are for Java callers only, and propOrder fixes the element order as idracVersion, lcVersion,
 * biosVersion.
 */
package com.selnenia.pg.tetris.commontypes;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FirwareVersions", propOrder = {
    "idracVersion",
    "lcVersion",
    "biosVersion"
})
public class FirwareVersions {

    // The XML element names differ from the field names in case. propOrder lists field names, not
    // element names, so renaming a field means updating propOrder too.
    @XmlElement(name = "iDRACVersion")
    protected String idracVersion;
    @XmlElement(name = "LCVersion")
    protected String lcVersion;
    @XmlElement(name = "BIOSVersion")
    protected String biosVersion;

    public String getIDRACVersion() {
        return idracVersion;
    }

    public void setIDRACVersion(String value) {
        this.idracVersion = value;
    }

    public String getLCVersion() {
        return lcVersion;
    }

    public void setLCVersion(String value) {
        this.lcVersion = value;
    }

    public String getBIOSVersion() {
        return biosVersion;
    }

    public void setBIOSVersion(String value) {
        this.biosVersion = value;
    }

}
