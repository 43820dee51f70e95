/*
 * Named response type wrapping one StorageDetail under the capitalised StorageDetail element,
 * bound through its field with no root annotation.
 */
package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType (XmlAccessType.FIELD)

@XmlType (name = "GetStorageDetailResponse", propOrder = { "storageDetail" })

public class GetStorageDetailResponse
{

    // The setter stores the given reference as is, so later changes to that StorageDetail object
    // show up here.
    @XmlElement (name = "StorageDetail", required = true)

    protected StorageDetail storageDetail;

    public StorageDetail getStorageDetail()
    {
        return this.storageDetail;
    }

    public void setStorageDetail(final StorageDetail value)
    {
        this.storageDetail = value;
    }

}
