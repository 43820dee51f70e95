/*
 * Carries a single required fault string, marshalled as a fault element named after the field
 * because the annotation gives no name. Nothing here checks that it is set before marshalling.
 */
package com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConfigureRAID1Fault", propOrder = {
    "fault"
})
public class ConfigureRAID1Fault {

    @XmlElement(required = true)
    protected String fault;

    public String getFault() {
        return fault;
    }


    public void setFault(String value) {
        this.fault = value;
    }

}
