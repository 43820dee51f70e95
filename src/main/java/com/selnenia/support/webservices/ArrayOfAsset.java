package com.selnenia.support.webservices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The asset service's list of assets: the result of GetAssetInformation and the duplicate assets
 * an Asset carries.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfAsset", propOrder = {
    "asset"
})
public class ArrayOfAsset {

    @XmlElement(name = "Asset", nillable = true)
    protected List<Asset> asset;

    public List<Asset> getAsset() {
        if (asset == null) {
            asset = new ArrayList<Asset>();
        }
        return this.asset;
    }
}
