/*
 * JAXB bean for the SetOMSAURL request body. It carries a vCenter IP or host name and an OMSA URL,
 * both required and written in that order.
 */
package com.selnenia.pg.spectre.serveraction.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetOMSAURLRequest", propOrder = {
    "vCenterIPorHostName",
    "omsaUrl"
})
public class SetOMSAURLRequest {

    @XmlElement(required = true)
    protected String vCenterIPorHostName;
    // The Java field omsaUrl maps to the element OMSAUrl.
    @XmlElement(name = "OMSAUrl", required = true)
    protected String omsaUrl;

    public String getVCenterIPorHostName() {
        return vCenterIPorHostName;
    }

    public void setVCenterIPorHostName(String value) {
        this.vCenterIPorHostName = value;
    }

    public String getOMSAUrl() {
        return omsaUrl;
    }

    public void setOMSAUrl(String value) {
        this.omsaUrl = value;
    }

}
