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
 *         &lt;element name="ConsoleDetails" type="ConsoleDetails"/>
 *         &lt;element name="snmpCommunityString" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="monitoringScope" type="SCOMMonitoringScope" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="monitoringMode" type="SCOMMonitoringMode"/>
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
@XmlRootElement(name = "SaveEnrollSCOMConsoleRequest")
public class SaveEnrollSCOMConsoleRequest {

    // The Java field is lower camel case, but the XML element is "ConsoleDetails" with a capital
    // C. The name attribute must stay to keep the wire name.
    @XmlElement(name = "ConsoleDetails", required = true)
    protected ConsoleDetails consoleDetails;
    // Required by the schema but not checked on set. A null here is marshalled by omitting the
    // element.
    @XmlElement(required = true)
    protected String snmpCommunityString;
    // This field has no @XmlElement. It follows the schema's minOccurs=0 with no upper bound, so
    // zero or many monitoringScope elements are allowed and repeats are not removed.
    protected List<SCOMMonitoringScope> monitoringScope;
    // Required, but it stays null until set. Only SCALABLE or DETAILED can be assigned.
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
        // Lazily created, so getMonitoringScope() never returns null. An empty list marshals to no
        // monitoringScope elements, which the schema permits.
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
