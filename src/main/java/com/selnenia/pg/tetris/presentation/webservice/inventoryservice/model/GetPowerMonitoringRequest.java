/*
 * Named schema type holding the host name for a power monitoring query; it has no root element
 * annotation, so it is marshalled only nested inside another element.
 */
package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType (XmlAccessType.FIELD)

@XmlType (name = "GetPowerMonitoringRequest", propOrder = { "hostName" })

public class GetPowerMonitoringRequest
{

    // Required in the generated schema only; the field may still be null.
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
