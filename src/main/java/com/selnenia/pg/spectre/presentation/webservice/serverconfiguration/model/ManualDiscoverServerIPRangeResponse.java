/*
 * Defines an XML root element whose only content is a single long task id, read and written
 * through the plain getter and setter below.
 */
package com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "taskId"
})
@XmlRootElement(name = "ManualDiscoverServerIPRangeResponse")
public class ManualDiscoverServerIPRangeResponse {

    // Being a primitive long, taskId reads as 0 until set.
    protected long taskId;

    /**
     * Gets the value of the taskId property.
     * 
     */
    public long getTaskId() {
        return taskId;
    }

    /**
     * Sets the value of the taskId property.
     * 
     */
    public void setTaskId(long value) {
        this.taskId = value;
    }

}
