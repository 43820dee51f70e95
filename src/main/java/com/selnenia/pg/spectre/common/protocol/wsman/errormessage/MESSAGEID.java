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
@XmlRootElement(name = "MESSAGE_ID")
public class MESSAGEID {

    /**
     * Bound as a Java byte, so the sequence number must lie in -128..127. A value such as 200
     * cannot be stored in this field.
     */
    @XmlAttribute(name = "SEQUENCE_NUMBER", required = true)
    protected byte sequencenumber;
    @XmlAttribute(name = "PREFIX", required = true)
    protected String prefix;

    /**
     * Gets the value of the sequencenumber property.
     */
    public byte getSEQUENCENUMBER() {
        // Returns 0 when the attribute was absent, because a primitive field cannot be null.
        return sequencenumber;
    }

    /**
     * Sets the value of the sequencenumber property.
     */
    public void setSEQUENCENUMBER(byte value) {
        this.sequencenumber = value;
    }

    /**
     * Gets the value of the prefix property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPREFIX() {
        return prefix;
    }

    /**
     * Sets the value of the prefix property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPREFIX(String value) {
        this.prefix = value;
    }

}
