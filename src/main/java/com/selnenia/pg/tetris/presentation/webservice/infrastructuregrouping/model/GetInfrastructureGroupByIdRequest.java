package com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the getInfrastructureGroupByIdRequest element of the service schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "getInfrastructureGroupByIdRequest")
public class GetInfrastructureGroupByIdRequest {

    protected long groupId;

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long value) {
        this.groupId = value;
    }
}
