/*
 * Describes one task run: its HostConfigTaskType, its HostConfigTaskState and an optional message,
 * in that element order.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostConfigTaskRunInfo", propOrder = {
    "taskType",
    "taskState",
    "message"
})
public class HostConfigTaskRunInfo {

    // Both enums are written as their constant names, such as INSTALL_OMSA or RUNNING.
    @XmlElement(required = true)
    protected HostConfigTaskType taskType;
    @XmlElement(required = true)
    protected HostConfigTaskState taskState;
    // Unlike the other two fields, this one is not required, so it may be null, and a null message
    // is left out of the XML.
    protected String message;

    public HostConfigTaskType getTaskType() {
        return taskType;
    }

    public void setTaskType(HostConfigTaskType value) {
        this.taskType = value;
    }

    public HostConfigTaskState getTaskState() {
        return taskState;
    }

    public void setTaskState(HostConfigTaskState value) {
        this.taskState = value;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String value) {
        this.message = value;
    }

}
