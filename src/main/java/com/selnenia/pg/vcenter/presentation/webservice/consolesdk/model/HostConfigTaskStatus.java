/*
 * Reports one host's address, a HostConfigTaskState of its own, and a list of
 * HostConfigTaskRunInfo entries, one per task run.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostConfigTaskStatus", propOrder = {
    "hostAddress",
    "taskState",
    "configTaskRunInfos"
})
public class HostConfigTaskStatus {

    @XmlElement(required = true)
    protected String hostAddress;
    // This state is separate from the state inside each run entry. Nothing here derives one from
    // the other, so whoever fills the object sets both.
    @XmlElement(required = true)
    protected HostConfigTaskState taskState;
    protected List<HostConfigTaskRunInfo> configTaskRunInfos;

    public String getHostAddress() {
        return hostAddress;
    }

    public void setHostAddress(String value) {
        this.hostAddress = value;
    }

    public HostConfigTaskState getTaskState() {
        return taskState;
    }

    public void setTaskState(HostConfigTaskState value) {
        this.taskState = value;
    }

    // Created lazily and returned live. The list is optional, so an empty one marshals no
    // elements.
    public List<HostConfigTaskRunInfo> getConfigTaskRunInfos() {
        if (configTaskRunInfos == null) {
            configTaskRunInfos = new ArrayList<HostConfigTaskRunInfo>();
        }
        return this.configTaskRunInfos;
    }

}
