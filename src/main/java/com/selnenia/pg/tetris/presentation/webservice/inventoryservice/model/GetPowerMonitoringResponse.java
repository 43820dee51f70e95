/*
 * Named response type wrapping a single PowerMonitoring value, bound through its field; unlike its
 * siblings, the element keeps the field's lower-case name powerMonitoring.
 */
package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType (XmlAccessType.FIELD)

@XmlType (name = "GetPowerMonitoringResponse", propOrder = { "powerMonitoring" })

public class GetPowerMonitoringResponse
{

    // Null until the setter runs or unmarshalling supplies the element.
    @XmlElement (required = true)

    protected PowerMonitoring powerMonitoring;

    public PowerMonitoring getPowerMonitoring()
    {
        return this.powerMonitoring;
    }

    public void setPowerMonitoring(final PowerMonitoring value)
    {
        this.powerMonitoring = value;
    }

}
