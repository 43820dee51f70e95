package com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the getInfrastructureGroupByIdResponse element of the service schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "getInfrastructureGroupByIdResponse")
public class GetInfrastructureGroupByIdResponse {

    protected InfrastructureGroup infraGroup;

    public InfrastructureGroup getInfraGroup() {
        return infraGroup;
    }

    public void setInfraGroup(InfrastructureGroup value) {
        this.infraGroup = value;
    }
}
