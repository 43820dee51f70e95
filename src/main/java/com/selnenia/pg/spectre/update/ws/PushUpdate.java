/*
 * Request holding one required HardwareUpdateToken under the element updateToken; with FIELD
 * access JAXB binds the field directly, so the getter and setter play no part in binding.
 */
package com.selnenia.pg.spectre.update.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PushUpdate", propOrder = { "updateToken" })
public class PushUpdate {

    @XmlElement(required = true)
    protected HardwareUpdateToken updateToken;

    public HardwareUpdateToken getUpdateToken() {
        return updateToken;
    }

    public void setUpdateToken(HardwareUpdateToken value) {
        this.updateToken = value;
    }

}
