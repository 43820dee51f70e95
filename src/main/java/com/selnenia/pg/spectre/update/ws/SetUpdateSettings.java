/*
 * Request holding one UpdateSettings child; its element name settings comes from the field name
 * because none is given, and the element is declared required.
 */
package com.selnenia.pg.spectre.update.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetUpdateSettings", propOrder = { "settings" })
public class SetUpdateSettings {

    @XmlElement(required = true)
    protected UpdateSettings settings;

    public UpdateSettings getSettings() {
        return settings;
    }

    public void setSettings(UpdateSettings value) {
        this.settings = value;
    }

}
