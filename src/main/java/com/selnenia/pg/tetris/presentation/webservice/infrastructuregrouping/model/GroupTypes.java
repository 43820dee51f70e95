/*
 * JAXB bean for one group type, a numeric typeId and a label, written in that order.
 */
package com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the GroupTypes complex type of the service schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "groupTypes", propOrder = { "typeId", "label" })
public class GroupTypes {

    // Boxed, so a group type sent without typeId reads as null rather than 0.
    protected Long typeId;
    protected String label;

    public Long getTypeId() {
        return typeId;
    }

    public void setTypeId(Long value) {
        this.typeId = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String value) {
        this.label = value;
    }

}
