/*
 * Response payload with one required string element, registeredVCenterNameOrIP, bound through the
 * field.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVCenterRegisteredNameResponse", propOrder = {
    "registeredVCenterNameOrIP"
})
public class GetVCenterRegisteredNameResponse {

    // The value is a plain String with no format check, so any text, whether a name or an address,
    // passes through unchanged.
    @XmlElement(required = true)
    protected String registeredVCenterNameOrIP;

    public String getRegisteredVCenterNameOrIP() {
        return registeredVCenterNameOrIP;
    }

    public void setRegisteredVCenterNameOrIP(String value) {
        this.registeredVCenterNameOrIP = value;
    }

}
