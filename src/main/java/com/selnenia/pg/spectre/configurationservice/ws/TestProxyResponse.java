package com.selnenia.pg.spectre.configurationservice.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TestProxyResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TestProxyResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TestProxyResult" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="TestProxyDescription" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TestProxyResponse", propOrder = {
    "testProxyResult",
    "testProxyDescription"
})
public class TestProxyResponse {

    // Boxed Boolean because the element is minOccurs="0". Null means no result was reported, which
    // is distinct from false.
    @XmlElement(name = "TestProxyResult")
    protected Boolean testProxyResult;
    // This is optional and may be null even when a result is present.
    @XmlElement(name = "TestProxyDescription")
    protected String testProxyDescription;

    /**
     * Gets the value of the testProxyResult property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isTestProxyResult() {
        // This may return null, so callers must check before unboxing, or it throws
        // NullPointerException.
        return testProxyResult;
    }

    /**
     * Sets the value of the testProxyResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setTestProxyResult(Boolean value) {
        // Passing null leaves TestProxyResult out of the marshalled XML.
        this.testProxyResult = value;
    }

    /**
     * Gets the value of the testProxyDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTestProxyDescription() {
        return testProxyDescription;
    }

    /**
     * Sets the value of the testProxyDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTestProxyDescription(String value) {
        this.testProxyDescription = value;
    }

}
