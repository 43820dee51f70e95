/*
 * XML response body for an edit call with two flags, written in the order needForceEdit then
 * edited as propOrder fixes; JAXB binds the fields directly, not the accessors.
 */
package com.selnenia.pg.tetris.presentation.webservice.updatesource.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "needForceEdit",
    "edited"
})
@XmlRootElement(name = "editUpdateSourceResponse")
public class EditUpdateSourceResponse {

    // Both flags are primitives and fall back to false when their elements are missing on
    // unmarshal.
    protected boolean needForceEdit;
    protected boolean edited;

    public boolean isNeedForceEdit() {
        return needForceEdit;
    }

    public void setNeedForceEdit(boolean value) {
        this.needForceEdit = value;
    }

    public boolean isEdited() {
        return edited;
    }

    public void setEdited(boolean value) {
        this.edited = value;
    }

}
