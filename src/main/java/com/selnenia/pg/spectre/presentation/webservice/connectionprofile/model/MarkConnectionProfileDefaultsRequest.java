/*
 * Root request element carrying a single ConnectionProfileDefaults object, the pair of profile id
 * and defaults type, under the element name connectionProfileId.
 */
package com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the MarkConnectionProfileDefaultsRequest element of the service schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "connectionProfileId" })
@XmlRootElement(name = "MarkConnectionProfileDefaultsRequest")
public class MarkConnectionProfileDefaultsRequest {

    // This holds the whole ConnectionProfileDefaults object, not an int, so its XML element nests
    // connectionProfileId and defaultsType inside it.
    protected ConnectionProfileDefaults connectionProfileId;

    public ConnectionProfileDefaults getConnectionProfileId() {
        return connectionProfileId;
    }

    public void setConnectionProfileId(ConnectionProfileDefaults value) {
        this.connectionProfileId = value;
    }

}
