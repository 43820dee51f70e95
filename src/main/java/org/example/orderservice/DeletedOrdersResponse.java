/*
 * Holds the DeletedOrders reply as a JAXB root element: a success flag followed by a dateTime
 * timestamp, in the order propOrder fixes, bound straight to the fields.
 */
package org.example.orderservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "successAll",
    "date"
})
@XmlRootElement(name = "DeletedOrdersResponse")
public class DeletedOrdersResponse {

    // With no @XmlElement, JAXB names this element after the field, successAll; as a primitive it
    // stays false when the element is absent.
    protected boolean successAll;
    // Mapped as xs:dateTime and required in the schema, but it is null until setDate or
    // unmarshalling fills it.
    @XmlElement(name = "Date", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar date;

    public boolean isSuccessAll() {
        return successAll;
    }

    public void setSuccessAll(boolean value) {
        this.successAll = value;
    }

    public XMLGregorianCalendar getDate() {
        return date;
    }

    public void setDate(XMLGregorianCalendar value) {
        this.date = value;
    }

}
