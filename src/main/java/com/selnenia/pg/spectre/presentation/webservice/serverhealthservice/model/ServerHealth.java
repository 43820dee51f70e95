package com.selnenia.pg.spectre.presentation.webservice.serverhealthservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ServerHealth complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ServerHealth">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="components" type="{http://pg.selnenia.com/spectre/serverhealthservice/ws}ComponentHealthStatus" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="overallStatus" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="sourceOfHealth" type="{http://pg.selnenia.com/spectre/serverhealthservice/ws}Source"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServerHealth", propOrder = {
    "components",
    "overallStatus",
    "sourceOfHealth"
})
public class ServerHealth {

    // Created lazily by getComponents, so the field may be null while the list reads as empty.
    protected List<ComponentHealthStatus> components;
    /**
     * The overall health information of the host.
     * 
     */
    protected int overallStatus;
    /**
     * The source information from where the health information is being collected, iDRAC or OMSA.
     * 
     */
    protected Source sourceOfHealth;

    /**
     * Gets the value of the components property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the components property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getComponents().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ComponentHealthStatus }
     * 
     * 
     */
    public List<ComponentHealthStatus> getComponents() {
        // Lazy creation means callers never see null, and JAXB leaves the element out when the
        // list stays empty.
        if (components == null) {
            components = new ArrayList<ComponentHealthStatus>();
        }
        return this.components;
    }

    /**
     * Gets the value of the overallStatus property.
     * 
     */
    public int getOverallStatus() {
        return overallStatus;
    }

    /**
     * Sets the value of the overallStatus property.
     * 
     */
    public void setOverallStatus(int value) {
        this.overallStatus = value;
    }

    /**
     * Gets the value of the sourceOfHealth property.
     * 
     * @return
     *     possible object is
     *     {@link Source }
     *     
     */
    public Source getSourceOfHealth() {
        return sourceOfHealth;
    }

    /**
     * Sets the value of the sourceOfHealth property.
     * 
     * @param value
     *     allowed object is
     *     {@link Source }
     *     
     */
    public void setSourceOfHealth(Source value) {
        this.sourceOfHealth = value;
    }

}
