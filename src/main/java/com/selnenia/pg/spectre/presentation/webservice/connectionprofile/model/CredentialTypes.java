/*
 * Binds one credential type as a numeric id plus its label, written as typeId then label. JAXB
 * fills the fields directly, without the accessors.
 */
package com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the CredentialTypes complex type of the service schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CredentialTypes", propOrder = { "typeId", "label" })
public class CredentialTypes {

    // This is an int, so a type whose id was never assigned is marshalled as 0.
    protected int typeId;
    protected String label;

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int value) {
        this.typeId = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String value) {
        this.label = value;
    }

}
