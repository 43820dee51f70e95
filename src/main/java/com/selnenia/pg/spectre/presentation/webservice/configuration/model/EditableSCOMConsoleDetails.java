package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for EditableSCOMConsoleDetails complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="EditableSCOMConsoleDetails">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="RegisteredScvmmId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="ConsoleName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="snmpCommunityString" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ConsoleFqdn" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ConsoleCredential" type="{http://pg.selnenia.com/spectre/configuration/ws/}ConsoleCredential"/>
 *         &lt;element name="monitoringScope" type="{http://pg.selnenia.com/spectre/configuration/ws/}SCOMMonitoringScope" maxOccurs="unbounded"/>
 *         &lt;element name="monitoringMode" type="{http://pg.selnenia.com/spectre/configuration/ws/}SCOMMonitoringMode"/>
 *         &lt;element name="totalMonitoreDevice" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EditableSCOMConsoleDetails", propOrder = {
    "registeredScvmmId",
    "consoleName",
    "snmpCommunityString",
    "consoleFqdn",
    "consoleCredential",
    "monitoringScope",
    "monitoringMode",
    "totalMonitoreDevice"
})
public class EditableSCOMConsoleDetails {

    // Element names mix capitalised names (RegisteredScvmmId, ConsoleName, ConsoleFqdn,
    // ConsoleCredential) with lowercase ones; each XmlElement name must match the schema exactly.
    @XmlElement(name = "RegisteredScvmmId")
    protected int registeredScvmmId;
    @XmlElement(name = "ConsoleName", required = true)
    protected String consoleName;
    // snmpCommunityString is sent as plain text inside the message.
    @XmlElement(required = true)
    protected String snmpCommunityString;
    @XmlElement(name = "ConsoleFqdn", required = true)
    protected String consoleFqdn;
    @XmlElement(name = "ConsoleCredential", required = true)
    protected ConsoleCredential consoleCredential;
    // The schema gives no minOccurs here, so at least one scope entry is expected, unlike
    // EnrollSCOMConsoleRequest where the list may be empty.
    @XmlElement(required = true)
    protected List<SCOMMonitoringScope> monitoringScope;
    @XmlElement(required = true)
    protected SCOMMonitoringMode monitoringMode;
    // The element name totalMonitoreDevice matches the schema spelling; correcting it would change
    // the wire name.
    protected int totalMonitoreDevice;

    /**
     * Gets the value of the registeredScvmmId property.
     * 
     */
    public int getRegisteredScvmmId() {
        return registeredScvmmId;
    }

    /**
     * Sets the value of the registeredScvmmId property.
     * 
     */
    public void setRegisteredScvmmId(int value) {
        this.registeredScvmmId = value;
    }

    /**
     * Gets the value of the consoleName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getConsoleName() {
        return consoleName;
    }

    /**
     * Sets the value of the consoleName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setConsoleName(String value) {
        this.consoleName = value;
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
     * Gets the value of the consoleFqdn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getConsoleFqdn() {
        return consoleFqdn;
    }

    /**
     * Sets the value of the consoleFqdn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setConsoleFqdn(String value) {
        this.consoleFqdn = value;
    }

    /**
     * Gets the value of the consoleCredential property.
     * 
     * @return
     *     possible object is
     *     {@link ConsoleCredential }
     *     
     */
    public ConsoleCredential getConsoleCredential() {
        return consoleCredential;
    }

    /**
     * Sets the value of the consoleCredential property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConsoleCredential }
     *     
     */
    public void setConsoleCredential(ConsoleCredential value) {
        this.consoleCredential = value;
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
        // Created lazily, so this getter never returns null, and an absent element reads as an
        // empty list; the list returned is the live field.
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

    /**
     * Gets the value of the totalMonitoreDevice property.
     * 
     */
    public int getTotalMonitoreDevice() {
        return totalMonitoreDevice;
    }

    /**
     * Sets the value of the totalMonitoreDevice property.
     * 
     */
    public void setTotalMonitoreDevice(int value) {
        this.totalMonitoreDevice = value;
    }

}
