/*
 * Lists the service tags whose status is requested; the list is the only content and marshals as
 * repeated serviceTag elements.
 */
package com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckCSIORStatusRequest", propOrder = {
    "serviceTag"
})
public class CheckCSIORStatusRequest {

    @XmlElement(required = true)
    protected List<String> serviceTag;


    // Creates the list on first access and returns the live instance. There is no setter, so this
    // returned list is the only way to fill it: callers add tags to it.
    public List<String> getServiceTag() {
        if (serviceTag == null) {
            serviceTag = new ArrayList<String>();
        }

        return this.serviceTag;
    }

}
