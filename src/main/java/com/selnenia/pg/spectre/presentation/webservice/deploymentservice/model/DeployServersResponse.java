package com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DeployServersResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeployServersResponse", propOrder = {
        "taskId"})
public class DeployServersResponse {

    // A primitive long; a response with no taskId element unmarshals as 0.
    protected long taskId;

    /**
     * Gets the value of the taskId property.
     */
    public long getTaskId() {
        // Returns 0 when the value was never set, the same as a real id of 0.
        return taskId;
    }

    /**
     * Sets the value of the taskId property.
     */
    public void setTaskId(long value) {
        this.taskId = value;
    }

}
