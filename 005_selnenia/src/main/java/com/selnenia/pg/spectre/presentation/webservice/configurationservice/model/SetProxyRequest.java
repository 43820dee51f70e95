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
@XmlRootElement(name = "SetProxyRequest")
public class SetProxyRequest {

    // The single ProxySettings child is required by the schema, yet this field may stay null until
    // set, which would break that rule on output.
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
        // The reference is stored as given, so later changes to the same ProxySettings object show
        // up in this request.
        this.proxySettings = value;
    }

}
