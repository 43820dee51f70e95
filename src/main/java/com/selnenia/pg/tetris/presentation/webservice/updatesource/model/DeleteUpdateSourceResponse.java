/*
 * XML response body for a delete call, holding one flag, which propOrder lists as its only child
 * element.
 */
package com.selnenia.pg.tetris.presentation.webservice.updatesource.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "isDeleted"
})
@XmlRootElement(name = "deleteUpdateSourceResponse")
public class DeleteUpdateSourceResponse {

    // Primitive boolean, so a missing element reads as false; the accessor name isIsDeleted
    // follows from the field name as it stands.
    protected boolean isDeleted;

    public boolean isIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(boolean value) {
        this.isDeleted = value;
    }

}
