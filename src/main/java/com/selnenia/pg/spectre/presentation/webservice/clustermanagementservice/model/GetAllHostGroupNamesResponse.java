/*
 * Root element getAllHostGroupNamesResponse carrying host group names as repeated
 * consoleHostGroups string elements.
 */
package com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "consoleHostGroups"
})
@XmlRootElement(name = "getAllHostGroupNamesResponse")
public class GetAllHostGroupNamesResponse {

    protected List<String> consoleHostGroups;

    // Creates the list lazily, so it is never null, and additions go straight into what is
    // marshalled.
    public List<String> getConsoleHostGroups() {
        if (consoleHostGroups == null) {
            consoleHostGroups = new ArrayList<>();
        }
        return this.consoleHostGroups;
    }

}
