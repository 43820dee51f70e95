/*
 * Carries a service tag, an IP address and a CSIRStatus value, marshalled by field as the
 * ServiceTag, IPAddress and Status elements in that propOrder sequence. All three are marked
 * required in the schema, but no check runs here, so any unset field stays null.
 */
package com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CSIRStatusRequest", propOrder = {
    "serviceTag",
    "ipAddress",
    "status"
})
public class CSIRStatusRequest {

    @XmlElement(name = "ServiceTag", required = true)
    protected String serviceTag;
    @XmlElement(name = "IPAddress", required = true)
    protected String ipAddress;
    // Marshalled as the enum's XmlEnumValue text, Enabled or Disabled; only those two strings map
    // to a constant.
    @XmlElement(name = "Status", required = true)
    protected CSIRStatus status;


    public String getServiceTag() {
        return serviceTag;
    }


    public void setServiceTag(String value) {
        this.serviceTag = value;
    }


    public String getIPAddress() {
        return ipAddress;
    }


    public void setIPAddress(String value) {
        this.ipAddress = value;
    }


    public CSIRStatus getStatus() {
        return status;
    }


    public void setStatus(CSIRStatus value) {
        this.status = value;
    }

}
