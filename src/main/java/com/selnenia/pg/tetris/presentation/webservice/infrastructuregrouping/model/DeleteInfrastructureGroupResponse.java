/*
 * JAXB reply wrapper for the delete operation that can also be marshalled on its own as a root
 * element, with binding done directly through its field.
 */
package com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Answer of a deletion of infrastructure groups: whether it succeeded.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteInfrastructureGroupResponse")
@XmlRootElement(name = "deleteInfrastructureGroupResponse")
public class DeleteInfrastructureGroupResponse
{
    /**
     * Primitive, so an absent element unmarshals as false.
     */
    protected boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean value) {
        this.success = value;
    }
}
