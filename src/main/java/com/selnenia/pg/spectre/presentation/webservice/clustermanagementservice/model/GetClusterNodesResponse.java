/*
 * Root element getClusterNodesResponse returning nodes as repeated clusterNodes elements of type
 * ClusterNode.
 */
package com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "clusterNodes"
})
@XmlRootElement(name = "getClusterNodesResponse")
public class GetClusterNodesResponse {

    @XmlElement(required = true)
    protected List<ClusterNode> clusterNodes;

    // Lazy creation means the result is never null. An empty list marshals no clusterNodes
    // elements at all, even though the element is declared required.
    public List<ClusterNode> getClusterNodes() {
        if (clusterNodes == null) {
            clusterNodes = new ArrayList<>();
        }
        return this.clusterNodes;
    }

}
