/*
 * JAXB data holder that records who created a network and when, and who last updated it and when.
 * Both timestamps are XMLGregorianCalendar values marshalled as xs:dateTime.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Who created and last updated a network, and when.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateAndUpdateSummary", propOrder = {
    "createdBy",
    "creationTime",
    "updateBy",
    "updateTime"
})
public class CreateAndUpdateSummary {

    @XmlElement(name = "CreatedBy")
    protected String createdBy;

    // @XmlSchemaType dateTime makes JAXB write a full date and time, with any zone offset the
    // calendar carries, rather than a date alone.
    @XmlElement(name = "CreationTime")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar creationTime;

    // The element and field are UpdateBy and updateBy, not UpdatedBy, so XML producers must use
    // this exact name.
    @XmlElement(name = "UpdateBy")
    protected String updateBy;

    @XmlElement(name = "UpdateTime")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar updateTime;

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String value) {
        this.createdBy = value;
    }

    public XMLGregorianCalendar getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(XMLGregorianCalendar value) {
        this.creationTime = value;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String value) {
        this.updateBy = value;
    }

    public XMLGregorianCalendar getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(XMLGregorianCalendar value) {
        this.updateTime = value;
    }
}
