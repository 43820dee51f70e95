/*
 * SOAP body element editUpdateSourceRequest, holding the changed UpdateSource and a flag that asks
 * for the edit to be forced.
 */
package com.selnenia.pg.tetris.presentation.webservice.updatesource.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "updateSource",
    "forceEdit"
})
@XmlRootElement(name = "editUpdateSourceRequest")
public class EditUpdateSourceRequest {

    // The propOrder fixes the order on the wire, with updateSource before forceEdit.
    @XmlElement(required = true)
    protected UpdateSource updateSource;
    // As a primitive, forceEdit is false whenever the element is missing, so a forced edit must be
    // requested explicitly.
    protected boolean forceEdit;

    public UpdateSource getUpdateSource() {
        return updateSource;
    }

    public void setUpdateSource(UpdateSource value) {
        this.updateSource = value;
    }

    public boolean isForceEdit() {
        return forceEdit;
    }

    public void setForceEdit(boolean value) {
        this.forceEdit = value;
    }

}
