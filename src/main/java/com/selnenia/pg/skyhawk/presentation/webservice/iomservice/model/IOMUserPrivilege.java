package com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model;

import com.selnenia.pg.skyhawk.iomtemplate.Priviledge;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for IOMUserPrivilege complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="IOMUserPrivilege">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Key" type="{http://pg.selnenia.com/skyhawk}Priviledge"/>
 *         &lt;element name="value" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IOMUserPrivilege", propOrder = { "key", "value" })
public class IOMUserPrivilege {

    // The XML element is named "Key" with a capital K while the field is "key"; renaming either
    // side breaks matching against the schema, which declares this element first in the sequence.
    @XmlElement(name = "Key", required = true)
    protected Priviledge key;
    // Required by the schema, but JAXB does not enforce this when unmarshalling unless schema
    // validation is switched on, so a missing element leaves this null.
    @XmlElement(required = true)
    protected String value;

    /**
     * Gets the value of the key property.
     * 
     * @return
     *         possible object is {@link Priviledge }
     * 
     */
    public Priviledge getKey() {
        return key;
    }

    /**
     * Sets the value of the key property.
     * 
     * @param value
     *            allowed object is {@link Priviledge }
     * 
     */
    public void setKey( Priviledge value ) {
        this.key = value;
    }

    /**
     * Gets the value of the value property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setValue( String value ) {
        this.value = value;
    }

}
