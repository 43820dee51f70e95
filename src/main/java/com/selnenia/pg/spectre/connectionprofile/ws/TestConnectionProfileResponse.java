package com.selnenia.pg.spectre.connectionprofile.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TestConnectionProfileResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="TestConnectionProfileResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://pg.selnenia.com/spectre/connectionprofile/ws}ConnectionTestResult" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TestConnectionProfileResponse", propOrder = { "connectionTestResult" })
public class TestConnectionProfileResponse {

    // Element name is capitalised to match the schema's global ConnectionTestResult element; the
    // field name alone would marshal as lowercase. minOccurs is 0, so this field may be null after
    // unmarshalling.
    @XmlElement(name = "ConnectionTestResult")
    protected ConnectionTestResult connectionTestResult;

    /**
     * Gets the value of the connectionTestResult property.
     * 
     * @return possible object is {@link ConnectionTestResult }
     * 
     */
    public ConnectionTestResult getConnectionTestResult()
    {
        // Null when the response carried no ConnectionTestResult element.
        return connectionTestResult;
    }

    /**
     * Sets the value of the connectionTestResult property.
     * 
     * @param value allowed object is {@link ConnectionTestResult }
     * 
     */
    public void setConnectionTestResult( ConnectionTestResult value )
    {
        connectionTestResult = value;
    }

}
