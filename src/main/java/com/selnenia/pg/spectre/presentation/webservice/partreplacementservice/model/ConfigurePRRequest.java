package com.selnenia.pg.spectre.presentation.webservice.partreplacementservice.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.griddataservice.ws.RequestRowData;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for configurePRRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="configurePRRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://pg.selnenia.com/spectre/PartReplacementService/ws}csiorSettings"/>
 *         &lt;element ref="{http://pg.selnenia.com/spectre/PartReplacementService/ws}partFirmwareUpdateSettings"/>
 *         &lt;element ref="{http://pg.selnenia.com/spectre/PartReplacementService/ws}partConfigurationUpdateSettings"/>
 *         &lt;element name="deviceGroups" type="{http://pg.selnenia.com/spectre/GriddataService/ws}requestRowData" maxOccurs="unbounded"/>
 *         &lt;element ref="{http://pg.selnenia.com/spectre/ws}consoleContextParam"/>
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
    "csiorSettings",
    "partFirmwareUpdateSettings",
    "partConfigurationUpdateSettings",
    "deviceGroups",
    "consoleContextParam"
})
@XmlRootElement(name = "configurePRRequest")
public class ConfigurePRRequest {

    // The first three elements and consoleContextParam are required by the schema, but that is
    // checked only on validation; an unvalidated unmarshal may still leave these fields null.
    @XmlElement(required = true)
    protected CsiorSettings csiorSettings;
    @XmlElement(required = true)
    protected PartFirmwareUpdateSettings partFirmwareUpdateSettings;
    @XmlElement(required = true)
    protected PartConfigurationUpdateSettings partConfigurationUpdateSettings;
    // The schema gives deviceGroups no minOccurs, so it defaults to one; nillable lets an entry
    // arrive as xsi:nil and become a null element of the list.
    @XmlElement(nillable = true)
    protected List<RequestRowData> deviceGroups;
    // The name matches the element ref consoleContextParam, which lives in a different namespace
    // from this package's default.
    @XmlElement(required = true)
    protected ConsoleParameters consoleContextParam;

    /**
     * Gets the value of the csiorSettings property.
     * 
     * @return
     *     possible object is
     *     {@link CsiorSettings }
     *     
     */
    public CsiorSettings getCsiorSettings() {
        return csiorSettings;
    }

    /**
     * Sets the value of the csiorSettings property.
     * 
     * @param value
     *     allowed object is
     *     {@link CsiorSettings }
     *     
     */
    public void setCsiorSettings(CsiorSettings value) {
        this.csiorSettings = value;
    }

    /**
     * Gets the value of the partFirmwareUpdateSettings property.
     * 
     * @return
     *     possible object is
     *     {@link PartFirmwareUpdateSettings }
     *     
     */
    public PartFirmwareUpdateSettings getPartFirmwareUpdateSettings() {
        return partFirmwareUpdateSettings;
    }

    /**
     * Sets the value of the partFirmwareUpdateSettings property.
     * 
     * @param value
     *     allowed object is
     *     {@link PartFirmwareUpdateSettings }
     *     
     */
    public void setPartFirmwareUpdateSettings(PartFirmwareUpdateSettings value) {
        this.partFirmwareUpdateSettings = value;
    }

    /**
     * Gets the value of the partConfigurationUpdateSettings property.
     * 
     * @return
     *     possible object is
     *     {@link PartConfigurationUpdateSettings }
     *     
     */
    public PartConfigurationUpdateSettings getPartConfigurationUpdateSettings() {
        return partConfigurationUpdateSettings;
    }

    /**
     * Sets the value of the partConfigurationUpdateSettings property.
     * 
     * @param value
     *     allowed object is
     *     {@link PartConfigurationUpdateSettings }
     *     
     */
    public void setPartConfigurationUpdateSettings(PartConfigurationUpdateSettings value) {
        this.partConfigurationUpdateSettings = value;
    }

    /**
     * Gets the value of the deviceGroups property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the deviceGroups property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDeviceGroups().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RequestRowData }
     * 
     * 
     */
    public List<RequestRowData> getDeviceGroups() {
        // Created lazily so callers never see null, even when no deviceGroups element was
        // unmarshalled; a request that never calls the getter keeps a null field.
        if (deviceGroups == null) {
            deviceGroups = new ArrayList<RequestRowData>();
        }
        // This is the live list; adding to it changes what will be marshalled, which is why there
        // is no setter.
        return this.deviceGroups;
    }

    /**
     * Gets the value of the consoleContextParam property.
     * 
     * @return
     *     possible object is
     *     {@link ConsoleParameters }
     *     
     */
    public ConsoleParameters getConsoleContextParam() {
        return consoleContextParam;
    }

    /**
     * Sets the value of the consoleContextParam property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConsoleParameters }
     *     
     */
    public void setConsoleContextParam(ConsoleParameters value) {
        this.consoleContextParam = value;
    }

}
