/*
 * JAXB bean for the SetOMSAURL response, holding a single status flag.
 */
package com.selnenia.pg.spectre.serveraction.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetOMSAURLResponse", propOrder = {
    "status"
})
public class SetOMSAURLResponse {

    // Being a primitive, it reads as false when the element is absent.
    protected boolean status;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean value) {
        this.status = value;
    }

}
