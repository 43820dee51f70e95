package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Enclosure complex type.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p/>
 * 
 * <pre>
 * &lt;complexType name="Enclosure">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="PhysicalDisks" type="PhysicalDisk" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="EnclosureId" type="{http://www.w3.org/2001/XMLSchema}short"/>
 *         &lt;element name="FQDD" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="UserFriendlyFQDD" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="EnclosureKey" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ServiceTag" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ConnectorKey" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ControllerId" type="{http://www.w3.org/2001/XMLSchema}short"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Enclosure", propOrder = {
                "physicalDisks", "enclosureId", "fqdd", "userFriendlyFQDD", "enclosureKey", "name", "serviceTag",
                "connectorKey", "controllerId"
})
public class Enclosure {

    // Each disk is written as its own PhysicalDisks element in list order. With FIELD access,
    // unmarshalling fills the list directly, bypassing the getter.
    @XmlElement(name = "PhysicalDisks")
    protected List<PhysicalDisk> physicalDisks;
    // Stored as int while the schema says xs:short, so values beyond -32768 to 32767 do not fit
    // it. A primitive is always written, and a missing element leaves 0.
    @XmlElement(name = "EnclosureId")
    protected int enclosureId;
    // The element names are fixed here, but propOrder refers to the field names such as fqdd. A
    // field rename must be repeated there, or the JAXB context fails to build.
    @XmlElement(name = "FQDD", required = true)
    protected String fqdd;
    @XmlElement(name = "UserFriendlyFQDD", required = true)
    protected String userFriendlyFQDD;
    @XmlElement(name = "EnclosureKey", required = true)
    protected String enclosureKey;
    @XmlElement(name = "Name", required = true)
    protected String name;
    // required is a schema statement only. Without validation a missing ServiceTag leaves null,
    // and null is omitted when marshalling.
    @XmlElement(name = "ServiceTag", required = true)
    protected String serviceTag;
    // These are plain values; this class holds no reference to a Connector or Controller, so
    // whoever fills them must keep them consistent.
    @XmlElement(name = "ConnectorKey", required = true)
    protected String connectorKey;
    // Like enclosureId, this is an int against xs:short, is always written, and is 0 when absent,
    // which looks the same as a real id of 0.
    @XmlElement(name = "ControllerId")
    protected int controllerId;

    /**
     * Gets the value of the physicalDisks property.
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the physicalDisks property.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getPhysicalDisks().add(newItem);
     * </pre>
     * 
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PhysicalDisk }
     * 
     * 
     */
    public List<PhysicalDisk> getPhysicalDisks() {
        // Created on first call and then kept, so callers get the same live list and never null;
        // an empty list marshals to no elements.
        if (physicalDisks == null) {
            physicalDisks = new ArrayList<PhysicalDisk>();
        }
        return this.physicalDisks;
    }

    /**
     * Gets the value of the enclosureId property.
     * 
     */
    public int getEnclosureId() {
        return enclosureId;
    }

    /**
     * Sets the value of the enclosureId property.
     * 
     */
    public void setEnclosureId(int value) {
        this.enclosureId = value;
    }

    /**
     * Gets the value of the fqdd property.
     * 
     * @return possible object is {@link String }
     */
    public String getFQDD() {
        return fqdd;
    }

    /**
     * Sets the value of the fqdd property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setFQDD(String value) {
        this.fqdd = value;
    }

    /**
     * Gets the value of the userFriendlyFQDD property.
     * 
     * @return possible object is {@link String }
     */
    public String getUserFriendlyFQDD() {
        return userFriendlyFQDD;
    }

    /**
     * Sets the value of the userFriendlyFQDD property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setUserFriendlyFQDD(String value) {
        this.userFriendlyFQDD = value;
    }

    /**
     * Gets the value of the enclosureKey property.
     * 
     * @return possible object is {@link String }
     */
    public String getEnclosureKey() {
        return enclosureKey;
    }

    /**
     * Sets the value of the enclosureKey property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setEnclosureKey(String value) {
        this.enclosureKey = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link String }
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the serviceTag property.
     * 
     * @return possible object is {@link String }
     */
    public String getServiceTag() {
        return serviceTag;
    }

    /**
     * Sets the value of the serviceTag property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setServiceTag(String value) {
        this.serviceTag = value;
    }

    /**
     * Gets the value of the connectorKey property.
     * 
     * @return possible object is {@link String }
     */
    public String getConnectorKey() {
        return connectorKey;
    }

    /**
     * Sets the value of the connectorKey property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setConnectorKey(String value) {
        this.connectorKey = value;
    }

    /**
     * Gets the value of the controllerId property.
     * 
     */
    public int getControllerId() {
        return controllerId;
    }

    /**
     * Sets the value of the controllerId property.
     * 
     */
    public void setControllerId(int value) {
        this.controllerId = value;
    }

}
