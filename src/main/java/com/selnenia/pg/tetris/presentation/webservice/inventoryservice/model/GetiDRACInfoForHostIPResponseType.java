/*
 * Named response type wrapping one IDRACInfo under the iDRACInfo element; the accessors are
 * spelled IDRACInfo while the field is idracInfo, and JAXB binds the field.
 */
package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType (XmlAccessType.FIELD)

@XmlType (name = "getiDRACInfoForHostIPResponseType", propOrder = { "idracInfo" })

public class GetiDRACInfoForHostIPResponseType
{

    // The element name keeps the lower-case leading i.
    @XmlElement (name = "iDRACInfo", required = true)

    protected IDRACInfo idracInfo;

    public IDRACInfo getIDRACInfo()
    {
        return this.idracInfo;
    }

    public void setIDRACInfo(final IDRACInfo value)
    {
        this.idracInfo = value;
    }

}
