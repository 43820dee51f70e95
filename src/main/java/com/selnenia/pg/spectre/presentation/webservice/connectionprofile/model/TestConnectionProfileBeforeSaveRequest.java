package com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TestConnectionProfileBeforeSaveRequest complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TestConnectionProfileBeforeSaveRequest", propOrder = {
                                                                       "hostName",
                                                                       "inBandWSManCredential",
                                                                       "outOfBandWSManCredential" })
public class TestConnectionProfileBeforeSaveRequest {

    // The element is "HostName" with a capital H, which differs from the field name. It is written
    // first, as propOrder fixes.
    @XmlElement(name = "HostName", required = true)
    protected String          hostName;
    // Both credentials are required and are written in propOrder after HostName. In-band comes
    // before out-of-band.
    @XmlElement(required = true)
    protected WsmanCredential inBandWSManCredential;
    // This is the same type as the in-band credential, so swapping the two setters compiles
    // without error but sends the credentials under the wrong elements.
    @XmlElement(required = true)
    protected WsmanCredential outOfBandWSManCredential;

    /**
     * Gets the value of the hostName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getHostName() {
        return hostName;
    }

    /**
     * Sets the value of the hostName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setHostName(String value) {
        this.hostName = value;
    }

    /**
     * Gets the value of the inBandWSManCredential property.
     *
     * @return possible object is {@link WsmanCredential }
     *
     */
    public WsmanCredential getInBandWSManCredential() {
        // This is null unless it was set or present in the received XML.
        return inBandWSManCredential;
    }

    /**
     * Sets the value of the inBandWSManCredential property.
     *
     * @param value allowed object is {@link WsmanCredential }
     *
     */
    public void setInBandWSManCredential(WsmanCredential value) {
        this.inBandWSManCredential = value;
    }

    /**
     * Gets the value of the outOfBandWSManCredential property.
     *
     * @return possible object is {@link WsmanCredential }
     *
     */
    public WsmanCredential getOutOfBandWSManCredential() {
        return outOfBandWSManCredential;
    }

    /**
     * Sets the value of the outOfBandWSManCredential property.
     *
     * @param value allowed object is {@link WsmanCredential }
     *
     */
    public void setOutOfBandWSManCredential(WsmanCredential value) {
        this.outOfBandWSManCredential = value;
    }

}
