package com.selnenia.pg.spectre.connectionprofile.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Reply to the host-removal request.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RemoveHostConnectionProfileResponse", propOrder = { "removedHosts" })
public class RemoveHostConnectionProfileResponse {

    // A count of removed hosts. It defaults to 0 when the reply leaves it out, the same value as
    // when nothing was removed.
    protected int removedHosts;

    /**
     * Gets the value of the removedHosts property.
     * 
     */
    public int getRemovedHosts() {
        return removedHosts;
    }

    /**
     * Sets the value of the removedHosts property.
     * 
     */
    public void setRemovedHosts(int value) {
        this.removedHosts = value;
    }

}
