package com.selnenia.pg.spectre.common.protocol.wsman.errormessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "DYNAMIC_ELEMENT")
public class DYNAMICELEMENT {

    /**
     * All three attributes are marked required, yet without schema validation any of them may be
     * null after unmarshalling.
     */
    @XmlAttribute(name = "SOURCE_PROPERTY", required = true)
    protected String sourceproperty;
    @XmlAttribute(name = "NAME", required = true)
    protected String name;
    /**
     * The data type is kept as raw text; nothing here parses or checks it against the source
     * property.
     */
    @XmlAttribute(name = "DATATYPE", required = true)
    protected String datatype;

    /**
     * Gets the value of the sourceproperty property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSOURCEPROPERTY() {
        return sourceproperty;
    }

    /**
     * Sets the value of the sourceproperty property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSOURCEPROPERTY(String value) {
        this.sourceproperty = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getNAME() {
        // Returns the NAME attribute text as read, with no trimming or checking against other
        // elements.
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setNAME(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the datatype property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDATATYPE() {
        return datatype;
    }

    /**
     * Sets the value of the datatype property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDATATYPE(String value) {
        this.datatype = value;
    }

}
