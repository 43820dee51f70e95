/*
 * Holds a list of CheckCSIORStatus entries, marshalled as repeated csiorStatus elements named
 * after the field.
 */
package com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckCSIORStatusResponse", propOrder = {
    "csiorStatus"
})
public class CheckCSIORStatusResponse {

    protected List<CheckCSIORStatus> csiorStatus;


    // Lazily creates the list so the getter never returns null. With no setter, entries are added
    // through the returned live list, and an empty list marshals as no elements.
    public List<CheckCSIORStatus> getCsiorStatus() {
        if (csiorStatus == null) {
            csiorStatus = new ArrayList<CheckCSIORStatus>();
        }

        return this.csiorStatus;
    }

}
