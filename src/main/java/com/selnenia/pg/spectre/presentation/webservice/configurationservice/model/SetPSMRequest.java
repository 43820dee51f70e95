/*
 * Named JAXB type SetPSMRequest holding one Enabled flag, bound through the field rather than the
 * accessors.
 */
package com.selnenia.pg.spectre.presentation.webservice.configurationservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetPSMRequest", propOrder = {
    "enabled"
})
public class SetPSMRequest {

    // This is a primitive boolean, so a missing Enabled element reads as false rather than null,
    // and there is no XmlRootElement, so the type appears only nested or wrapped in a JAXBElement.
    @XmlElement(name = "Enabled")
    protected boolean enabled;


    public boolean isEnabled() {
        return enabled;
    }


    public void setEnabled(boolean value) {
        this.enabled = value;
    }

}
