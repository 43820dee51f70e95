/*
 * Response payload holding one host address string, which JAXB reads and writes directly through
 * its field.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getHostIPResponseType", propOrder = {
    "hostIP"
})
public class GetHostIPResponseType {

    // The XML element is named HostIP with a capital H, unlike the field, so renaming the field
    // alone does not change the wire format.
    @XmlElement(name = "HostIP", required = true)
    protected String hostIP;

    public String getHostIP() {
        return hostIP;
    }

    public void setHostIP(String value) {
        this.hostIP = value;
    }

}
