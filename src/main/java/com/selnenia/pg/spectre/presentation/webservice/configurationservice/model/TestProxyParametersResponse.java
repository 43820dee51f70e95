package com.selnenia.pg.spectre.presentation.webservice.configurationservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this
 * class.
 * 
 * <pre>
 * &lt;complexType>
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
@XmlType(name = "", propOrder = { "testProxyResult", "testProxyDescription" })
@XmlRootElement(name = "TestProxyParametersResponse")
public class TestProxyParametersResponse {

    // Boxed Boolean so that an absent TestProxyResult element stays null, which is different from
    // an explicit false.
    @XmlElement(name = "TestProxyResult")
    protected Boolean testProxyResult;
    @XmlElement(name = "TestProxyDescription")
    protected String testProxyDescription;

    /**
	 * Gets the value of the testProxyResult property.
	 * 
	 * @return possible object is {@link Boolean }
     *         
     */
    public Boolean isTestProxyResult() {
        // Callers must null-check before unboxing, because the optional element leaves this null
        // when it is omitted.
        return testProxyResult;
    }

    /**
	 * Sets the value of the testProxyResult property.
	 * 
	 * @param value allowed object is {@link Boolean }
     *         
     */
    public void setTestProxyResult(Boolean value) {
        // Passing null leaves the TestProxyResult element out of the output entirely.
        this.testProxyResult = value;
    }

    /**
	 * Gets the value of the testProxyDescription property.
	 * 
	 * @return possible object is {@link String }
     *         
     */
    public String getTestProxyDescription() {
        return testProxyDescription;
    }

    /**
	 * Sets the value of the testProxyDescription property.
	 * 
	 * @param value allowed object is {@link String }
     *         
     */
    public void setTestProxyDescription(String value) {
        this.testProxyDescription = value;
    }

}
