package com.selnenia.pg.skyhawk.fabrictemplate.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LAGs complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LAGs", propOrder = {
    "lag"
})
public class LAGs {

    // Each list item is one LAG element. The getter creates the list on first use and never
    // returns null.
    @XmlElement(name = "LAG")
    protected List<LAG> lag;

    /**
     * Gets the value of the lag property.
     */
    public List<LAG> getLAG() {
        if (lag == null) {
            lag = new ArrayList<LAG>();
        }
        return this.lag;
    }

}
