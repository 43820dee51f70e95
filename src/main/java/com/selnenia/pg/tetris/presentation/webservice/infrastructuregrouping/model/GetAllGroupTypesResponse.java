/*
 * JAXB root element carrying the group types as repeated groupTypes elements, each a GroupTypes
 * bean.
 */
package com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the getAllGroupTypesResponse element of the service schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "groupTypes" })
@XmlRootElement(name = "getAllGroupTypesResponse")
public class GetAllGroupTypesResponse {

    protected List<GroupTypes> groupTypes;

    // Creates the list lazily and returns the live list. There is no setter, so callers fill the
    // response by adding to it, and an empty list marshals as no elements.
    public List<GroupTypes> getGroupTypes() {
        if (groupTypes == null) {
            groupTypes = new ArrayList<GroupTypes>();
        }
        return this.groupTypes;
    }

}
