package com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TestConnectionProfileResponse complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TestConnectionProfileResponse", propOrder = { "connectionTestResult" })
public class TestConnectionProfileResponse {

    // This has the same optional "ConnectionTestResult" element as the before-save response. When
    // it is null, the element is omitted.
    @XmlElement(name = "ConnectionTestResult")
    protected ConnectionTestResult connectionTestResult;

    /**
     * Gets the value of the connectionTestResult property.
     *
     * @return possible object is {@link ConnectionTestResult }
     *
     */
    public ConnectionTestResult getConnectionTestResult() {
        // This returns null when the element was absent.
        return connectionTestResult;
    }

    /**
     * Sets the value of the connectionTestResult property.
     *
     * @param value allowed object is {@link ConnectionTestResult }
     *
     */
    public void setConnectionTestResult(ConnectionTestResult value) {
        this.connectionTestResult = value;
    }

}
