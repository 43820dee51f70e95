/*
 * Wraps the single OrderID argument of the FindOrder request in a JAXB root element.
 */
package org.example.orderservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "orderID"
})
@XmlRootElement(name = "FindOrder")
public class FindOrder {

    // A primitive long, so an ID that was never set is sent as 0 instead of being left out.
    @XmlElement(name = "OrderID")
    protected long orderID;

    public long getOrderID() {
        return orderID;
    }

    public void setOrderID(long value) {
        this.orderID = value;
    }

}
