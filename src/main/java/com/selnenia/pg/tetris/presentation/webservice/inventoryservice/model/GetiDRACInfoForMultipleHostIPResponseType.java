/*
 * Named response type holding zero or more IDRACInfo entries as repeated iDRACInfo elements, with
 * the list created on first read.
 */
package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType (XmlAccessType.FIELD)

@XmlType (name = "getiDRACInfoForMultipleHostIPResponseType", propOrder = { "idracInfo" })

public class GetiDRACInfoForMultipleHostIPResponseType
{

    // Not marked required, so the schema allows a response with no entries.
    @XmlElement (name = "iDRACInfo")

    protected List<IDRACInfo> idracInfo;

    public List<IDRACInfo> getIDRACInfo()
    {
        // An empty response yields an empty list from this getter, never null.
        if (this.idracInfo == null)
        {
            this.idracInfo = new ArrayList<IDRACInfo>();
        }
        return this.idracInfo;
    }

}
