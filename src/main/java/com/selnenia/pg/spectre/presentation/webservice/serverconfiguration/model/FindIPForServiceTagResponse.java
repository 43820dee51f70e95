/*
 * Returns a single IP address string, marshalled as an ipAddress element named after the field.
 * Being unannotated it is optional, and a null value leaves the element out.
 */
package com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindIPForServiceTagResponse", propOrder = {
    "ipAddress"
})
public class FindIPForServiceTagResponse {

    protected String ipAddress;


    public String getIpAddress() {
        return ipAddress;
    }


    public void setIpAddress(String value) {
        this.ipAddress = value;
    }

}
