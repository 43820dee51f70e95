/*
 * Pairs an in-band and an out-of-band DeviceCredential for one server. Either one may be null and
 * is then omitted from the XML. The accessors store and return the same objects they are given.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServerCredential", propOrder = {
    "serverInBandCredential",
    "serverOutOfBandCredential"
})
public class ServerCredential {

    // Both slots use the same DeviceCredential type, and only the element name tells them apart.
    @XmlElement(name = "ServerInBandCredential")
    protected DeviceCredential serverInBandCredential;
    @XmlElement(name = "ServerOutOfBandCredential")
    protected DeviceCredential serverOutOfBandCredential;

    public DeviceCredential getServerInBandCredential() {
        return serverInBandCredential;
    }

    public void setServerInBandCredential(DeviceCredential value) {
        this.serverInBandCredential = value;
    }

    public DeviceCredential getServerOutOfBandCredential() {
        return serverOutOfBandCredential;
    }

    public void setServerOutOfBandCredential(DeviceCredential value) {
        this.serverOutOfBandCredential = value;
    }

}
