/*
 * JAXB binds each repeated id element, by field access, to one string in the list, keeping
 * document order.
 */
package com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The ids of the devices a delete request names.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeleteDeviceIdList", propOrder = { "id" })
public class DeleteDeviceIdList {

    protected List<String> id;

    // Creates the list on first call and returns the live list, so callers add ids to it directly,
    // as there is no setter.
    public List<String> getId() {
        if (id == null) {
            id = new ArrayList<String>();
        }
        return id;
    }
}
