/*
 * Named schema type holding one host name; it has no root element annotation, so it appears only
 * nested inside another element.
 */
package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType (XmlAccessType.FIELD)

@XmlType (name = "GetInventoryOverviewRequest", propOrder = { "hostName" })

public class GetInventoryOverviewRequest
{

    // Marked required for the schema only; Java code can still leave it null.
    @XmlElement (required = true)

    protected String hostName;

    public String getHostName()
    {
        return this.hostName;
    }

    public void setHostName(final String value)
    {
        this.hostName = value;
    }

}
