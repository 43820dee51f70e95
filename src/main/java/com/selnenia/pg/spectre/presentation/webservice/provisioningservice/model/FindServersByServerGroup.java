package com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindServersByServerGroup complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindServersByServerGroup", propOrder = {
    "serverGroup"
})
public class FindServersByServerGroup {

    // A primitive int, so a missing element reads as 0.
    protected int serverGroup;

    /**
     * Gets the value of the serverGroup property.
     * 
     */
    public int getServerGroup() {
        return serverGroup;
    }

    /**
     * Sets the value of the serverGroup property.
     * 
     */
    public void setServerGroup(int value) {
        this.serverGroup = value;
    }

}
