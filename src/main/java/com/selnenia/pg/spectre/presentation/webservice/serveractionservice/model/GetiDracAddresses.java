package com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for GetiDracAddresses complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetiDracAddresses", propOrder = {"hostId"})
public class GetiDracAddresses {

    @XmlElement(required = true)
    protected List<String> hostId;

    /** The live list (never null); add to it to fill the property. */
    public List<String> getHostId() {
        if (hostId == null) {
            hostId = new ArrayList<String>();
        }
        return this.hostId;
    }

}
