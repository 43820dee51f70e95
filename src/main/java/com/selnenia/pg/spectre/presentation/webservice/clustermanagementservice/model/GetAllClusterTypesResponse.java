/*
 * Root element getAllClusterTypesResponse listing cluster types as repeated clusterTypes elements
 * of type ClusterType.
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
        "clusterTypes"
})
@XmlRootElement(name = "getAllClusterTypesResponse")
public class GetAllClusterTypesResponse {

    @XmlElement(required = true)
    protected List<ClusterType> clusterTypes;

    // Creates the list on first use and returns the live field, so callers fill the response by
    // adding to it and never see null.
    public List<ClusterType> getClusterTypes() {
        if (clusterTypes == null) {
            clusterTypes = new ArrayList<>();
        }
        return this.clusterTypes;
    }

}
