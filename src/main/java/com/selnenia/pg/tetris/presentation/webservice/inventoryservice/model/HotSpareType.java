/*
 * Enum of three hot-spare settings whose XML text is No, Dedicated or Global; value() gives that
 * text, and fromValue maps text back to a constant.
 */
package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType (name = "HotSpareType")

@XmlEnum
public enum HotSpareType
{

    @XmlEnumValue ("No") NO("No"),

    @XmlEnumValue ("Dedicated") DEDICATED("Dedicated"),

    @XmlEnumValue ("Global") GLOBAL("Global");

    private final String value;

    HotSpareType(final String v)
    {
        this.value = v;
    }

    public String value()
    {
        return this.value;
    }

    public static HotSpareType fromValue(final String v)
    {
        // Linear, case-sensitive match: "Global" returns GLOBAL, while "global" or null matches
        // nothing and throws IllegalArgumentException carrying the input.
        for (final HotSpareType c : HotSpareType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
