/*
 * Root request element carrying a single host IP address as a string; the empty type name makes
 * the schema declare its content inline under the getiDRACInfoForHostIP element.
 */
package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType (XmlAccessType.FIELD)

@XmlType (name = "", propOrder = { "hostIpAddress" })

@XmlRootElement (name = "getiDRACInfoForHostIP")

public class GetiDRACInfoForHostIP
{

    // Required in the schema only; a null value is not rejected here.
    @XmlElement (required = true)

    protected String hostIpAddress;

    public String getHostIpAddress()
    {
        return this.hostIpAddress;
    }

    public void setHostIpAddress(final String value)
    {
        this.hostIpAddress = value;
    }

}
