/*
 * Request payload holding a vCenter address and a managed object ID as two strings, written to XML
 * in that fixed element order.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getHostIPRequest", propOrder = {
    "vcenterIP",
    "managedObjectID"
})
public class GetHostIPRequest {

    // Declared required in the schema; JAXB reads and writes the field directly, so the setters
    // are not called during unmarshalling.
    @XmlElement(required = true)
    protected String vcenterIP;
    @XmlElement(required = true)
    protected String managedObjectID;

    public String getVcenterIP() {
        return vcenterIP;
    }

    public void setVcenterIP(String value) {
        this.vcenterIP = value;
    }

    public String getManagedObjectID() {
        return managedObjectID;
    }

    public void setManagedObjectID(String value) {
        this.managedObjectID = value;
    }

}
