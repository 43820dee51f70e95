/*
 * Root element createLogicalSwitchRequest naming a logical switch, its host group, the logical
 * networks to attach and a job name, along with the console context. propOrder puts
 * consoleContextParam first here, unlike CreateClusterRequest.
 */
package com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "consoleContextParam",
        "logicalSwitchName",
        "hostGroupName",
        "logicalNetworksList",
        "jobName"
})
@XmlRootElement(name = "createLogicalSwitchRequest")
public class CreateLogicalSwitchRequest {

    @XmlElement(required = true)
    protected ConsoleParameters consoleContextParam;
    @XmlElement(required = true)
    protected String logicalSwitchName;
    @XmlElement(required = true)
    protected String hostGroupName;
    // No setter: callers add LogicalNetwork entries to the list from getLogicalNetworksList, and
    // each entry is marshalled as one repeated logicalNetworksList element.
    protected List<LogicalNetwork> logicalNetworksList;
    @XmlElement(required = true)
    protected String jobName;

    public ConsoleParameters getConsoleContextParam() {
        return consoleContextParam;
    }

    public void setConsoleContextParam(ConsoleParameters value) {
        this.consoleContextParam = value;
    }

    public String getLogicalSwitchName() {
        return logicalSwitchName;
    }

    public void setLogicalSwitchName(String value) {
        this.logicalSwitchName = value;
    }

    public String getHostGroupName() {
        return hostGroupName;
    }

    public void setHostGroupName(String value) {
        this.hostGroupName = value;
    }

    // Creates the list lazily, so the result is never null and is the live field.
    public List<LogicalNetwork> getLogicalNetworksList() {
        if (logicalNetworksList == null) {
            logicalNetworksList = new ArrayList<>();
        }
        return this.logicalNetworksList;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String value) {
        this.jobName = value;
    }

}
