package com.selnenia.pg.spectre.presentation.webservice.eventservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SnmpInfo complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="SnmpInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="EnterpriseOid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="GenericTrapId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="SpecificTrapId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SnmpInfo", propOrder = {
                                         "enterpriseOid", "genericTrapId",
                                         "specificTrapId"
})
public class SnmpInfo {

    // Only the OID string can be absent; the two trap ids are primitives, so an unset id is
    // written as 0 rather than omitted.
    @XmlElement(name = "EnterpriseOid", required = true)
    protected String enterpriseOid;
    // Being a primitive int, this element is always written, and a missing element on input leaves
    // the default 0.
    @XmlElement(name = "GenericTrapId")
    protected int genericTrapId;
    // Same as GenericTrapId: values outside int range in incoming XML fail to bind.
    @XmlElement(name = "SpecificTrapId")
    protected int specificTrapId;

    /**
     * Gets the value of the enterpriseOid property.
     * <p>
     * {@link String }
     */
    public String getEnterpriseOid() {
        // May return null when the element was missing or never set, despite the required flag.
        return enterpriseOid;
    }

    /**
     * Sets the value of the enterpriseOid property.
     * <p>
     * {@link String }
     */
    public void setEnterpriseOid(String value) {
        this.enterpriseOid = value;
    }

    /**
     * Gets the value of the genericTrapId property.
     */
    public int getGenericTrapId() {
        return genericTrapId;
    }

    /**
     * Sets the value of the genericTrapId property.
     */
    public void setGenericTrapId(int value) {
        this.genericTrapId = value;
    }

    /**
     * Gets the value of the specificTrapId property.
     */
    public int getSpecificTrapId() {
        return specificTrapId;
    }

    /**
     * Sets the value of the specificTrapId property.
     */
    public void setSpecificTrapId(int value) {
        this.specificTrapId = value;
    }

}
