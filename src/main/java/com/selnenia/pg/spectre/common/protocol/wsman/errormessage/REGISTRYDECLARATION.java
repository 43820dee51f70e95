/*
 * Binds the root REGISTRY_DECLARATION element, whose type is anonymous, and maps its four child
 * elements to fields. The fields are written in the fixed order IDENTIFICATION, OWNING_ENTITY,
 * SPECIFICATION, DESCRIPTION, whatever order the setters were called in. The accessors only get
 * and set the fields.
 */
package com.selnenia.pg.spectre.common.protocol.wsman.errormessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The declaration of a message registry: which registry it is, who owns it, the specification it follows and what
 * it describes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "identification", "owningentity", "specification", "description" })
@XmlRootElement(name = "REGISTRY_DECLARATION")
public class REGISTRYDECLARATION {

    // required = true affects only a generated schema; without validation, a missing
    // IDENTIFICATION element leaves this field null.
    @XmlElement(name = "IDENTIFICATION", required = true)
    protected IDENTIFICATION identification;
    // The owner and the description are plain text, and like SPECIFICATION they are optional:
    // absent elements stay null, and null fields are not written.
    @XmlElement(name = "OWNING_ENTITY")
    protected String owningentity;
    @XmlElement(name = "SPECIFICATION")
    protected SPECIFICATION specification;
    @XmlElement(name = "DESCRIPTION")
    protected String description;

    // Returns the bound object itself, so changes to it appear when this declaration is
    // marshalled.
    public IDENTIFICATION getIDENTIFICATION() {
        return identification;
    }

    public void setIDENTIFICATION(IDENTIFICATION value) {
        this.identification = value;
    }

    public String getOWNINGENTITY() {
        return owningentity;
    }

    public void setOWNINGENTITY(String value) {
        this.owningentity = value;
    }

    public SPECIFICATION getSPECIFICATION() {
        return specification;
    }

    public void setSPECIFICATION(SPECIFICATION value) {
        this.specification = value;
    }

    public String getDESCRIPTION() {
        return description;
    }

    public void setDESCRIPTION(String value) {
        this.description = value;
    }
}
