/*
 * Describes SNMP trap settings as a JAXB-bound value: an on/off flag, the trap kinds to send and
 * where to send them. The fields are bound directly and written in the order enabled, trapTypes,
 * trapDestinations.
 */
package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 *<p> Represents trap configuration.
 * <p>
 *
 *
 */

@SuppressWarnings("all")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "trapConfig", propOrder = { "enabled", "trapTypes", "trapDestinations" })
public class TrapConfig {

    // This is a primitive, so an absent element leaves it false rather than null.
    protected boolean enabled;
    // Neither wrapper is required, so either may be null; their getValues methods create the inner
    // list on first use.
    protected TrapTypes trapTypes;
    protected TrapDestinations trapDestinations;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    public TrapTypes getTrapTypes() {
        return trapTypes;
    }

    public void setTrapTypes(TrapTypes value) {
        this.trapTypes = value;
    }

    public TrapDestinations getTrapDestinations() {
        return trapDestinations;
    }

    public void setTrapDestinations(TrapDestinations value) {
        this.trapDestinations = value;
    }

}
