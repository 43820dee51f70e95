/*
 * Pairs a service tag with a RebootType, both required in the schema. They are bound by field as
 * serviceTag and rebootType, since the annotations give no names.
 */
package com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDRACResetRequest", propOrder = {
    "serviceTag",
    "rebootType"
})
public class IDRACResetRequest {

    @XmlElement(required = true)
    protected String serviceTag;
    @XmlElement(required = true)
    protected RebootType rebootType;


    public String getServiceTag() {
        return serviceTag;
    }


    public void setServiceTag(String value) {
        this.serviceTag = value;
    }


    // Null until set; nothing here enforces the required flag before marshalling.
    public RebootType getRebootType() {
        return rebootType;
    }


    public void setRebootType(RebootType value) {
        this.rebootType = value;
    }

}
