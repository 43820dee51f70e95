/*
 * Holds an SNMP community string and version as an XML complex type. Both elements are required in
 * the schema and are bound through the fields, in that order.
 */
package com.selnenia.pg.tetris.connectionprofile.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SNMPDetails", propOrder = {
    "communityString",
    "version"
})
public class SNMPDetails {

    @XmlElement(required = true)
    protected String communityString;
    // version is free text rather than an enum or a number, so any string is accepted as is.
    @XmlElement(required = true)
    protected String version;

    public String getCommunityString() {
        return communityString;
    }

    public void setCommunityString(String value) {
        this.communityString = value;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String value) {
        this.version = value;
    }

}
