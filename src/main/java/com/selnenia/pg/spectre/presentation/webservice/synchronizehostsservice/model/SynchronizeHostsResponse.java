/*
 * JAXB root element for the synchronize-hosts response. It holds the tracker job id that the
 * endpoint copies from the scheduled task's id.
 */
package com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "trackerJobId"
})
@XmlRootElement(name = "SynchronizeHostsResponse")
public class SynchronizeHostsResponse {

    // Because the field is a primitive, it is always marshalled and reads 0 if never set.
    protected long trackerJobId;

    /**
     * Gets the value of the trackerJobId property.
     * 
     */
    public long getTrackerJobId() {
        return trackerJobId;
    }

    /**
     * Sets the value of the trackerJobId property.
     * 
     */
    public void setTrackerJobId(long value) {
        this.trackerJobId = value;
    }

}
