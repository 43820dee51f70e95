/*
 * Root element whose only content is a string element with the same name,
 * getiDRACInfoForHostIPFault, which is why the accessors read getGetiDRACInfoForHostIPFault and
 * setGetiDRACInfoForHostIPFault.
 */
package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType (XmlAccessType.FIELD)

@XmlType (name = "", propOrder = { "getiDRACInfoForHostIPFault" })

@XmlRootElement (name = "getiDRACInfoForHostIPFault")

public class GetiDRACInfoForHostIPFault
{

    // namespace = "" keeps this inner element unqualified whatever namespace its parent carries,
    // so changing it changes the XML that clients exchange.
    @XmlElement (namespace = "", required = true)

    protected String getiDRACInfoForHostIPFault;

    public String getGetiDRACInfoForHostIPFault()
    {
        return this.getiDRACInfoForHostIPFault;
    }

    public void setGetiDRACInfoForHostIPFault(final String value)
    {
        this.getiDRACInfoForHostIPFault = value;
    }

}
