/*
 * Carries one cluster group as a nested XML type: numeric id, name, node count, and the cluster
 * type given both as a numeric id and a display name. Field access means JAXB reads and writes the
 * fields directly, so the accessors serve Java callers only. propOrder fixes the element order on
 * output.
 */
package com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "clusterGroup", propOrder = {
        "groupId",
        "groupName",
        "numOfNodes",
        "clusterType",
        "clusterTypeDisplayName"
})
public class ClusterGroup {

    protected long groupId;
    @XmlElement(required = true)
    protected String groupName;
    // Bound to the element NumOfNodes with a capital N, unlike the field name, so renaming either
    // side breaks the mapping. As a primitive int it reads 0 when the element is absent.
    @XmlElement(name = "NumOfNodes")
    protected int numOfNodes;
    protected long clusterType;
    @XmlElement(required = true)
    protected String clusterTypeDisplayName;

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long value) {
        this.groupId = value;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String value) {
        this.groupName = value;
    }

    public int getNumOfNodes() {
        return numOfNodes;
    }

    public void setNumOfNodes(int value) {
        this.numOfNodes = value;
    }

    public long getClusterType() {
        return clusterType;
    }

    public void setClusterType(long value) {
        this.clusterType = value;
    }

    public String getClusterTypeDisplayName() {
        return clusterTypeDisplayName;
    }

    public void setClusterTypeDisplayName(String value) {
        this.clusterTypeDisplayName = value;
    }

}
