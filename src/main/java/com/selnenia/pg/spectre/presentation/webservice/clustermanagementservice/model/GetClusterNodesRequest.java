/*
 * Root element getClusterNodesRequest asking for the nodes of one cluster group, identified by
 * clusterGroupId, along with the console context; propOrder puts the id first. The nodes come back
 * as ClusterNode entries in GetClusterNodesResponse.
 */
package com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "clusterGroupId",
        "consoleContextParam"
})
@XmlRootElement(name = "getClusterNodesRequest")
public class GetClusterNodesRequest {

    // Primitive long, so an absent element reads 0, which cannot be told apart from a group id of
    // 0.
    protected long clusterGroupId;
    @XmlElement(required = true)
    protected ConsoleParameters consoleContextParam;

    public long getClusterGroupId() {
        return clusterGroupId;
    }

    public void setClusterGroupId(long value) {
        this.clusterGroupId = value;
    }

    public ConsoleParameters getConsoleContextParam() {
        return consoleContextParam;
    }

    public void setConsoleContextParam(ConsoleParameters value) {
        this.consoleContextParam = value;
    }

}
