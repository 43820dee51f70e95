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
 *         &lt;element name="ProxySettings" type="{http://pg.selnenia.com/spectre/configurationservice/ws}ProxySettings"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 *  
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "proxySettings" })
@XmlRootElement(name = "TestProxyParametersRequest")
public class TestProxyParametersRequest {

    // Same shape as SetProxyRequest; only the root element name tells the two messages apart.
    @XmlElement(name = "ProxySettings", required = true)
    protected ProxySettings proxySettings;

    /**
	 * Gets the value of the proxySettings property.
	 * 
	 * @return possible object is {@link ProxySettings }
     *         
     */
    public ProxySettings getProxySettings() {
        return proxySettings;
    }

    /**
	 * Sets the value of the proxySettings property.
	 * 
	 * @param value allowed object is {@link ProxySettings }
     *         
     */
    public void setProxySettings(ProxySettings value) {
        // The settings object is stored by reference, not copied.
        this.proxySettings = value;
    }

}
