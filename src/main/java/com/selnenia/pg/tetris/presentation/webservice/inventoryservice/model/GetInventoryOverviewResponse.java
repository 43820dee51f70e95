/*
 * Named response type wrapping one InventoryOverview under the capitalised InventoryOverview
 * element; it has no root annotation and is bound through its field.
 */
package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType (XmlAccessType.FIELD)

@XmlType (name = "GetInventoryOverviewResponse", propOrder = { "inventoryOverview" })

public class GetInventoryOverviewResponse
{

    // The setter replaces the reference outright; nothing here copies or checks the value.
    @XmlElement (name = "InventoryOverview", required = true)

    protected InventoryOverview inventoryOverview;

    public InventoryOverview getInventoryOverview()
    {
        return this.inventoryOverview;
    }

    public void setInventoryOverview(final InventoryOverview value)
    {
        this.inventoryOverview = value;
    }

}
