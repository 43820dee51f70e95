/*
 * Reply reporting success or failure as one boolean element named status.
 */
package com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for SetOMSAURLResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetOMSAURLResponse", propOrder = {"status"})
public class SetOMSAURLResponse {

    // Primitive, so it defaults to false and is always written; an absent element reads as false.
    protected boolean status;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean value) {
        this.status = value;
    }

}
