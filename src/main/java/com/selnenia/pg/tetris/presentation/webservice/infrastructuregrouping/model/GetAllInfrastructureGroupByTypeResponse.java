/*
 * JAXB root element returning the groups of one type as repeated listInfraGroup elements holding
 * InfrastructureGroup beans.
 */
package com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the getAllInfrastructureGroupByTypeResponse element of the service schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "listInfraGroup" })
@XmlRootElement(name = "getAllInfrastructureGroupByTypeResponse")
public class GetAllInfrastructureGroupByTypeResponse {

    protected List<InfrastructureGroup> listInfraGroup;

    // Null until first requested; this getter creates it. Callers add groups through the returned
    // list, the only way to fill it, since the class has no setter.
    public List<InfrastructureGroup> getListInfraGroup() {
        if (listInfraGroup == null) {
            listInfraGroup = new ArrayList<InfrastructureGroup>();
        }
        return this.listInfraGroup;
    }

}
