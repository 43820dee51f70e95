/*
 * Named schema type with two headroom readings, instantaneous and peak, each kept as a string
 * rather than parsed into a number.
 */
package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType (XmlAccessType.FIELD)

@XmlType (name = "HeadRoom", propOrder = { "systemInstantaneousHeadroom", "systemPeakHeadroom" })

public class HeadRoom
{

    // Both strings are stored verbatim; code that needs numbers must parse them itself and decide
    // how to handle text that is not numeric.
    @XmlElement (name = "SystemInstantaneousHeadroom", required = true)

    protected String systemInstantaneousHeadroom;

    @XmlElement (name = "SystemPeakHeadroom", required = true)

    protected String systemPeakHeadroom;

    public String getSystemInstantaneousHeadroom()
    {
        return this.systemInstantaneousHeadroom;
    }

    public void setSystemInstantaneousHeadroom(final String value)
    {
        this.systemInstantaneousHeadroom = value;
    }

    public String getSystemPeakHeadroom()
    {
        return this.systemPeakHeadroom;
    }

    public void setSystemPeakHeadroom(final String value)
    {
        this.systemPeakHeadroom = value;
    }

}
