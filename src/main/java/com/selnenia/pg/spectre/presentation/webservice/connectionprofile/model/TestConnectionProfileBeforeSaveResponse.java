package com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TestConnectionProfileBeforeSaveResponse complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TestConnectionProfileBeforeSaveResponse", propOrder = { "connectionTestResult" })
public class TestConnectionProfileBeforeSaveResponse {

    // The element is named "ConnectionTestResult" and is not required, so a null result is simply
    // left out of the XML.
    @XmlElement(name = "ConnectionTestResult")
    protected ConnectionTestResult connectionTestResult;

    /**
     * Gets the value of the connectionTestResult property.
     *
     * @return possible object is {@link ConnectionTestResult }
     *
     */
    public ConnectionTestResult getConnectionTestResult() {
        // This returns null when the response carried no ConnectionTestResult.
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
