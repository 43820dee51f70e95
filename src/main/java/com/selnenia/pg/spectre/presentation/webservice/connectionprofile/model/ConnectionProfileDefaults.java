/*
 * Pairs a connection profile id with a defaults type. Field access lets JAXB read and write the
 * two protected fields directly, in propOrder sequence, so the getters and setters serve Java
 * callers only.
 */
package com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the ConnectionProfileDefaults complex type of the service schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConnectionProfileDefaults", propOrder = { "connectionProfileId", "defaultsType" })
public class ConnectionProfileDefaults {

    // This is a primitive int, so an id that was never set is written as 0, never left out.
    protected int connectionProfileId;
    protected DefaultsType defaultsType;

    public int getConnectionProfileId() {
        return connectionProfileId;
    }

    public void setConnectionProfileId(int value) {
        this.connectionProfileId = value;
    }

    public DefaultsType getDefaultsType() {
        return defaultsType;
    }

    public void setDefaultsType(DefaultsType value) {
        this.defaultsType = value;
    }

}
