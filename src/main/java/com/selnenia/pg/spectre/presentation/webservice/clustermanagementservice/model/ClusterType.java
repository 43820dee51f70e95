/*
 * Pairs a cluster type's numeric id with its display name as a nested XML type, and a list of
 * these makes up GetAllClusterTypesResponse. ClusterGroup carries the same two values as
 * clusterType and clusterTypeDisplayName.
 */
package com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "clusterType", propOrder = {
        "clusterTypeId",
        "clusterTypeDisplayName"
})
public class ClusterType {

    // Primitive long, so it reads 0 when the element is absent.
    protected long clusterTypeId;
    @XmlElement(required = true)
    protected String clusterTypeDisplayName;

    public long getClusterTypeId() {
        return clusterTypeId;
    }

    public void setClusterTypeId(long value) {
        this.clusterTypeId = value;
    }

    public String getClusterTypeDisplayName() {
        return clusterTypeDisplayName;
    }

    public void setClusterTypeDisplayName(String value) {
        this.clusterTypeDisplayName = value;
    }

}
