package com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fanOffset", propOrder = { "fanOffset" })
public class FanOffset {

    // The element name has a lower-case second word, and matching is case-sensitive. The offset is
    // kept as text and is not parsed as a number.
    @XmlElement(name = "Fan_offset")
    protected String fanOffset;

    /**
     * Gets the value of the fanOffset property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFanOffset() {
        return fanOffset;
    }

    /**
     * Sets the value of the fanOffset property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setFanOffset(String value) {
        this.fanOffset = value;
    }

}
