package com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DeviceTypes complex type.
 * 
 * 
 * <pre>
 * &lt;complexType name="DeviceTypes">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="name" type="{http://pg.selnenia.com/tetris/devicediscovery/ws}DeviceTypesEnum"/>
 *         &lt;element name="connectionProfileId" type="{http://www.w3.org/2001/XMLSchema}integer" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeviceTypes", propOrder = {
    "name",
    "connectionProfileId"
})
public class DeviceTypes {

    // JAXB marks this element required in the generated schema, but unmarshalling does not reject
    // a missing value, so name can still be null after reading a document without it.
    @XmlElement(required = true)
    protected DeviceTypesEnum name;
    // Zero or more ids; an absent element and an empty list both serialize as no
    // connectionProfileId elements at all.
    @XmlElement(type = Integer.class)
    protected List<Integer> connectionProfileId;

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link DeviceTypesEnum }
     *     
     */
    public DeviceTypesEnum getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link DeviceTypesEnum }
     *     
     */
    public void setName(DeviceTypesEnum value) {
        this.name = value;
    }

    /**
     * Gets the value of the connectionProfileId property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the connectionProfileId property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getConnectionProfileId().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Integer }
     * 
     * 
     */
    public List<Integer> getConnectionProfileId() {
        // Lazily created so callers can add without a setter; the getter therefore never returns
        // null, even for a request that carried no ids.
        if (connectionProfileId == null) {
            connectionProfileId = new ArrayList<Integer>();
        }
        return this.connectionProfileId;
    }

}
