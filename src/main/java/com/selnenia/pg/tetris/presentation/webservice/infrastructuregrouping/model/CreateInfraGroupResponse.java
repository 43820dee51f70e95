/*
 * JAXB root element that answers a group creation with one element, infraGroupId.
 */
package com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the createInfraGroupResponse element of the service schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "infraGroupId" })
@XmlRootElement(name = "createInfraGroupResponse")
public class CreateInfraGroupResponse {

    // Boxed Long, so a response without the element unmarshals as null rather than 0; callers that
    // unbox it must check for null first.
    protected Long infraGroupId;

    public Long getInfraGroupId() {
        return infraGroupId;
    }

    public void setInfraGroupId(Long value) {
        this.infraGroupId = value;
    }

}
