/*
 * Holds common fields that JAXB marshals for the skyhawk web-service types that extend this class.
 * FIELD access binds the protected fields directly, so the getters and setters play no part in the
 * XML. propOrder fixes the element order as listed. Each element takes a capitalized name, so the
 * field id is written as element Id.
 */
package com.selnenia.pg.skyhawk.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Base of the skyhawk web-service types: identity, name, description and audit fields.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BaseEntity", propOrder = {
    "id",
    "name",
    "description",
    "createdBy",
    "dateCreated",
    "lastModifiedBy",
    "dateModified"
})
public class BaseEntity {

    // Element names differ from field names only in case; renaming a field keeps the XML
    // unchanged, while changing a name attribute changes the wire format.
    @XmlElement(name = "Id")
    protected String id;
    @XmlElement(name = "Name")
    protected String name;
    @XmlElement(name = "Description")
    protected String description;
    @XmlElement(name = "CreatedBy")
    protected String createdBy;
    // Marked as an XML Schema dateTime, so the calendar is written with both date and time.
    @XmlElement(name = "DateCreated")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dateCreated;
    @XmlElement(name = "LastModifiedBy")
    protected String lastModifiedBy;
    // The same dateTime binding as dateCreated.
    @XmlElement(name = "DateModified")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dateModified;

    // Plain accessors; with FIELD access they are not used when marshalling.
    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String value) {
        this.createdBy = value;
    }

    public XMLGregorianCalendar getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(XMLGregorianCalendar value) {
        this.dateCreated = value;
    }

    public String getLastModifiedBy() {
        return lastModifiedBy;
    }

    public void setLastModifiedBy(String value) {
        this.lastModifiedBy = value;
    }

    public XMLGregorianCalendar getDateModified() {
        return dateModified;
    }

    public void setDateModified(XMLGregorianCalendar value) {
        this.dateModified = value;
    }

}
