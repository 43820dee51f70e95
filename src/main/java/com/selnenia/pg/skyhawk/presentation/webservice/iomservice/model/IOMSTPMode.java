package com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model;

import com.selnenia.pg.skyhawk.iomtemplate.STPMode;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IOMSTPMode complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IOMSTPMode", propOrder = { "key", "value" })
public class IOMSTPMode
{

    // Element named Key; the value field below has no name, so it maps to an element named value.
    @XmlElement(name = "Key", required = true)
    protected STPMode key;
    // Lowercase element name comes from the field name; renaming the field changes the XML.
    @XmlElement(required = true)
    protected String value;

    /**
     * Gets the value of the key property.
     *
     * @return possible object is {@link STPMode }
     */
    public STPMode getKey()
    {
        return key;
    }

    /**
     * Sets the value of the key property.
     *
     * @param value allowed object is {@link STPMode }
     */
    public void setKey(STPMode value)
    {
        this.key = value;
    }

    /**
     * Gets the value of the value property.
     *
     * @return possible object is {@link String }
     */
    public String getValue()
    {
        return value;
    }

    /**
     * Sets the value of the value property.
     *
     * @param value allowed object is {@link String }
     */
    public void setValue(String value)
    {
        this.value = value;
    }

}
