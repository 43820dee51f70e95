/*
 * Holds a repeated Fabric element as a live list returned by getFabric.
 */
package com.selnenia.pg.skyhawk.fabrictemplate.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Fabrics complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Fabrics", propOrder = {
    "fabric"
})
public class Fabrics {

    @XmlElement(name = "Fabric")
    protected List<Fabric> fabric;

    /**
     * Gets the value of the fabric property.
     */
    public List<Fabric> getFabric() {
        // Created lazily so an absent element and an empty list both read back as an empty list,
        // never null.
        if (fabric == null) {
            fabric = new ArrayList<Fabric>();
        }
        return this.fabric;
    }

}
