package com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds the fields directly rather than the getters, so logic added to these accessors is
 * bypassed during marshalling and unmarshalling. The propOrder fixes element order in the XML, so
 * renaming a field means updating it here too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetComplianceResolutionDetailsType", propOrder = {
    "serverList",
    "consoleNetworkAddress"
})
public class GetComplianceResolutionDetailsType {

    // Required means the schema expects this element. JAXB itself does not reject a null here at
    // runtime, so callers must set it before sending.
    @XmlElement(required = true)
    protected GetComplianceResolutionDetailsTypeList serverList;
    // Also required by the schema, and emitted after serverList because of propOrder.
    @XmlElement(required = true)
    protected String consoleNetworkAddress;

    /**
     * Gets the value of the serverList property.
     * 
     * 
     * @return
     *     possible object is
     *     {@link GetComplianceResolutionDetailsTypeList }
     *     
     */
    public GetComplianceResolutionDetailsTypeList getServerList() {
        return serverList;
    }

    /**
     * Sets the value of the serverList property.
     * 
     * @param value
     *     allowed object is
     *     {@link GetComplianceResolutionDetailsTypeList }
     *     
     */
    public void setServerList(GetComplianceResolutionDetailsTypeList value) {
        this.serverList = value;
    }

    /**
     * Gets the value of the consoleNetworkAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getConsoleNetworkAddress() {
        return consoleNetworkAddress;
    }

    /**
     * Sets the value of the consoleNetworkAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setConsoleNetworkAddress(String value) {
        this.consoleNetworkAddress = value;
    }

}
