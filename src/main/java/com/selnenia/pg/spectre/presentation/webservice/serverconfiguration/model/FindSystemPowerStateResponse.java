/*
 * Wraps a required Status element that holds a SystemPowerStateStatus value, bound by field. The
 * required flag only shapes the schema, so a response built without calling setStatus holds null
 * and marshals without the element.
 */
package com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindSystemPowerStateResponse", propOrder = {
    "status"
})
public class FindSystemPowerStateResponse {

    @XmlElement(name = "Status", required = true)
    protected SystemPowerStateStatus status;


    public SystemPowerStateStatus getStatus() {
        return status;
    }

    public void setStatus(SystemPowerStateStatus value) {
        this.status = value;
    }

}
