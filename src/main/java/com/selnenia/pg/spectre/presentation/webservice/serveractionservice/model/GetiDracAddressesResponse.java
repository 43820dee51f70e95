package com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for GetiDracAddressesResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetiDracAddressesResponse", propOrder = {"kvPairMap"})
public class GetiDracAddressesResponse {

    @XmlElement(name = "KVPairMap", required = true)
    protected List<KVPair> kvPairMap;

    /** The live list (never null); add to it to fill the property. */
    public List<KVPair> getKVPairMap() {
        if (kvPairMap == null) {
            kvPairMap = new ArrayList<KVPair>();
        }
        return this.kvPairMap;
    }

}
