package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Connector complex type.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p/>
 * 
 * <pre>
 * &lt;complexType name="Connector">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Enclosures" type="Enclosure" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="PhysicalDisks" type="PhysicalDisk" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="ConnectorId" type="{http://www.w3.org/2001/XMLSchema}short"/>
 *         &lt;element name="ConnectorKey" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Connector", propOrder = {
                "enclosures", "physicalDisks", "connectorId", "connectorKey"
})
public class Connector {

    // Each list item is written as its own Enclosures element, in list order and before
    // PhysicalDisks, as propOrder fixes.
    @XmlElement(name = "Enclosures")
    protected List<Enclosure> enclosures;
    @XmlElement(name = "PhysicalDisks")
    protected List<PhysicalDisk> physicalDisks;
    // Held as int although the schema declares xs:short, so values outside -32768 to 32767 do not
    // fit the schema above. When the element is missing the field stays 0.
    @XmlElement(name = "ConnectorId")
    protected int connectorId;
    // This is the only field here marked required. Without validation, a missing ConnectorKey
    // still leaves null.
    @XmlElement(name = "ConnectorKey", required = true)
    protected String connectorKey;

    /**
     * Gets the value of the enclosures property.
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the enclosures property.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getEnclosures().add(newItem);
     * </pre>
     * 
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Enclosure
     * }
     * 
     * 
     */
    public List<Enclosure> getEnclosures() {
        // The list is created on first access and kept, so this never returns null and callers can
        // add to it. An empty list marshals to no Enclosures elements, the same as null.
        if (enclosures == null) {
            enclosures = new ArrayList<Enclosure>();
        }
        return this.enclosures;
    }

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
        // Same lazy creation as getEnclosures: repeated calls return the same live list.
        if (physicalDisks == null) {
            physicalDisks = new ArrayList<PhysicalDisk>();
        }
        return this.physicalDisks;
    }

    /**
     * Gets the value of the connectorId property.
     * 
     */
    public int getConnectorId() {
        return connectorId;
    }

    /**
     * Sets the value of the connectorId property.
     * 
     */
    public void setConnectorId(int value) {
        this.connectorId = value;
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

}
