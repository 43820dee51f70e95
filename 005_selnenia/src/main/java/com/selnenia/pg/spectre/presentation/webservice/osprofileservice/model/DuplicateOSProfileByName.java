package com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for duplicateOSProfileByName complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * <complexType name="duplicateOSProfileByName">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="existingName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="newName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="vCenterNetworkAddr" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "duplicateOSProfileByName", propOrder = {
    "existingName",
    "newName",
    "vCenterNetworkAddr"
})
public class DuplicateOSProfileByName {

    // All three elements are required by the schema, yet nothing here checks them; any may be null
    // after unmarshalling a document that leaves one out, so callers must check before use.
    @XmlElement(required = true)
    protected String existingName;
    // No rule here ties newName to existingName; a value equal to existingName passes through
    // unchanged.
    @XmlElement(required = true)
    protected String newName;
    // With field access the element name comes from the field, so renaming this field renames the
    // vCenterNetworkAddr element on the wire, even though the accessors use an upper-case V.
    @XmlElement(required = true)
    protected String vCenterNetworkAddr;

    /**
     * Gets the value of the existingName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getExistingName() {
        return existingName;
    }

    /**
     * Sets the value of the existingName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setExistingName(String value) {
        this.existingName = value;
    }

    /**
     * Gets the value of the newName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getNewName() {
        return newName;
    }

    /**
     * Sets the value of the newName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setNewName(String value) {
        this.newName = value;
    }

    /**
     * Gets the value of the vCenterNetworkAddr property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getVCenterNetworkAddr() {
        // The getter is named with a capital V while the field and element use a lower-case v; the
        // element name follows the field, not the accessor.
        return vCenterNetworkAddr;
    }

    /**
     * Sets the value of the vCenterNetworkAddr property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setVCenterNetworkAddr(String value) {
        this.vCenterNetworkAddr = value;
    }

}
