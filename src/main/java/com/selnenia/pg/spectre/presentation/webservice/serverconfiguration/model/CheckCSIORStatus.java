/*
 * Pairs a service tag with a nullable enabled flag, as one entry of the list carried by
 * CheckCSIORStatusResponse. Neither field has @XmlElement, so under field access the elements take
 * the field names serviceTag and isEnabled.
 */
package com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckCSIORStatus", propOrder = {
    "serviceTag",
    "isEnabled"
})
public class CheckCSIORStatus {

    protected String serviceTag;
    // A boxed Boolean, so null stays distinct from false; isIsEnabled returns the boxed value, so
    // callers that unbox it need a null check.
    protected Boolean isEnabled;


    public String getServiceTag() {
        return serviceTag;
    }


    public void setServiceTag(String value) {
        this.serviceTag = value;
    }


    public Boolean isIsEnabled() {
        return isEnabled;
    }

    /**
     * Sets the value of the isEnabled property.
     */
    public void setIsEnabled(Boolean value) {
        this.isEnabled = value;
    }

}
