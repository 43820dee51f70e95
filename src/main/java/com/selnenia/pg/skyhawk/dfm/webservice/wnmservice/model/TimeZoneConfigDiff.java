/*
 * Holds one time zone configuration together with the kind of difference it records, for XML
 * binding through JAXB. JAXB reads and writes the two fields directly rather than through the
 * accessors, and writes diffType before timeZoneConfig.
 */
package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *<p> Represents the time zone differential.
 * <p>
 *
 *
 */

@SuppressWarnings("all")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "timeZoneConfigDiff", propOrder = { "diffType", "timeZoneConfig" })
public class TimeZoneConfigDiff {

    // Both elements are marked required in the schema, but the setters here accept null and
    // nothing in this class checks for it.
    @XmlElement(required = true)
    protected DiffType diffType;
    @XmlElement(required = true)
    protected TimeZoneConfig timeZoneConfig;

    public DiffType getDiffType() {
        return diffType;
    }

    public void setDiffType(DiffType value) {
        this.diffType = value;
    }

    public TimeZoneConfig getTimeZoneConfig() {
        return timeZoneConfig;
    }

    public void setTimeZoneConfig(TimeZoneConfig value) {
        this.timeZoneConfig = value;
    }

}
