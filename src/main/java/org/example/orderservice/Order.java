/*
 * Represents one order as a named XML complex type with three required string elements, ID,
 * Address and Part, bound directly to the fields.
 */
package org.example.orderservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Order", propOrder = {
    "id",
    "address",
    "part"
})
public class Order {

    // Unlike the numeric IDs in FindOrder and the GetOrders requests, this ID is a string, like
    // the IDs sent by DeletedOrders.
    @XmlElement(name = "ID", required = true)
    protected String id;
    @XmlElement(name = "Address", required = true)
    protected String address;
    @XmlElement(name = "Part", required = true)
    protected String part;

    public String getID() {
        return id;
    }

    public void setID(String value) {
        this.id = value;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String value) {
        this.address = value;
    }

    public String getPart() {
        return part;
    }

    public void setPart(String value) {
        this.part = value;
    }

}
