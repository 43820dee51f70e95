/*
 * JAXB root element that answers a group edit with one boolean success element.
 */
package com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the editInfraGroupResponse element of the service schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "success" })
@XmlRootElement(name = "editInfraGroupResponse")
public class EditInfraGroupResponse {

    // Primitive, so a response missing the element reads as false, which cannot be told apart from
    // a reported failure.
    protected boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean value) {
        this.success = value;
    }

}
