package com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostListDetails complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="HostListDetails">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="vCenterIPorHostName" type="String"/>
 *         &lt;element ref="HostList"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostListDetails",
        propOrder = {"vCenterIPorHostName", "hostList"})
public class HostListDetails {

    // Normal attributes
    @XmlElement(required = true)
    protected String vCenterIPorHostName;
    // Each string becomes its own repeated HostList element with no wrapper element, so list order
    // is the order written to the document.
    @XmlElement(name = "HostList", required = true)
    protected List<String> hostList;

    /**
     * Gets the value of the vCenterIPorHostName property.
     *
     * @return possible object is
     * {@link String}
     */
    public String getVCenterIPorHostName() {
        // The field name starts with a lowercase letter followed by an uppercase one, so the
        // accessor is spelled getVCenter rather than getvCenter. The XML element name comes from
        // the field, not from this method.
        return vCenterIPorHostName;
    }

    /**
     * Sets the value of the vCenterIPorHostName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setVCenterIPorHostName(String value) {
        this.vCenterIPorHostName = value;
    }

    /**
     * Gets the value of the hostList property.
     *
     * @return possible object is
     * {List }
     */
    public List<String> getHostList() {
        // Created on first access because there is no setter, so callers fill the list in place
        // through the returned reference. This getter never returns null, so an empty list and an
        // absent list look the same.
        if (hostList == null) {
            hostList = new ArrayList<String>();
        }
        return this.hostList;
    }

}
