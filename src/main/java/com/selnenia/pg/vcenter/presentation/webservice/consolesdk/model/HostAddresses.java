/*
 * Wraps a list of host address strings, each written as its own hostAddressList element.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostAddresses", propOrder = {
    "hostAddressList"
})
public class HostAddresses {

    @XmlElement(required = true)
    protected List<String> hostAddressList;

    // Creates the list lazily and returns the same live instance on each call, so callers fill it
    // in place.
    public List<String> getHostAddressList() {
        if (hostAddressList == null) {
            hostAddressList = new ArrayList<String>();
        }
        return this.hostAddressList;
    }

}
