package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ConsoleDetails" type="{http://pg.selnenia.com/spectre/configuration/ws/}ConsoleDetails"/>
 *         &lt;element name="snmpCommunityString" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="monitoringScope" type="{http://pg.selnenia.com/spectre/configuration/ws/}SCOMMonitoringScope" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="monitoringMode" type="{http://pg.selnenia.com/spectre/configuration/ws/}SCOMMonitoringMode"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "consoleDetails",
    "snmpCommunityString",
    "monitoringScope",
    "monitoringMode"
})
@XmlRootElement(name = "EnrollSCOMConsoleRequest")
public class EnrollSCOMConsoleRequest {

    // The element name here is ConsoleDetails with a capital C, while the field is consoleDetails.
    @XmlElement(name = "ConsoleDetails", required = true)
    protected ConsoleDetails consoleDetails;
    @XmlElement(required = true)
    protected String snmpCommunityString;
    // Without XmlElement(required) this list is optional, matching minOccurs="0"; enrolling may
    // send no scopes at all.
    protected List<SCOMMonitoringScope> monitoringScope;
    @XmlElement(required = true)
    protected SCOMMonitoringMode monitoringMode;

    /**
     * Gets the value of the consoleDetails property.
     * 
     * @return
     *     possible object is
     *     {@link ConsoleDetails }
     *     
     */
    public ConsoleDetails getConsoleDetails() {
        return consoleDetails;
    }

    /**
     * Sets the value of the consoleDetails property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConsoleDetails }
     *     
     */
    public void setConsoleDetails(ConsoleDetails value) {
        this.consoleDetails = value;
    }

    /**
     * Gets the value of the snmpCommunityString property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSnmpCommunityString() {
        return snmpCommunityString;
    }

    /**
     * Sets the value of the snmpCommunityString property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSnmpCommunityString(String value) {
        this.snmpCommunityString = value;
    }

    /**
     * Gets the value of the monitoringScope property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the monitoringScope property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMonitoringScope().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SCOMMonitoringScope }
     * 
     * 
     */
    public List<SCOMMonitoringScope> getMonitoringScope() {
        // Created lazily, so this getter never returns null; items added to the returned list are
        // the ones marshalled.
        if (monitoringScope == null) {
            monitoringScope = new ArrayList<SCOMMonitoringScope>();
        }
        return this.monitoringScope;
    }

    /**
     * Gets the value of the monitoringMode property.
     * 
     * @return
     *     possible object is
     *     {@link SCOMMonitoringMode }
     *     
     */
    public SCOMMonitoringMode getMonitoringMode() {
        return monitoringMode;
    }

    /**
     * Sets the value of the monitoringMode property.
     * 
     * @param value
     *     allowed object is
     *     {@link SCOMMonitoringMode }
     *     
     */
    public void setMonitoringMode(SCOMMonitoringMode value) {
        this.monitoringMode = value;
    }

}
