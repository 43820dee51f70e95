/*
 * Request wrapper for SaveOrders, holding the orders to save as repeated elements named in.
 */
package org.example.orderservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "in"
})
@XmlRootElement(name = "SaveOrders")
public class SaveOrders {

    @XmlElement(required = true)
    protected List<Order> in;

    // Returns the live list, creating it when null; callers add orders through it because there is
    // no setter.
    public List<Order> getIn() {
        if (in == null) {
            in = new ArrayList<Order>();
        }
        return this.in;
    }

}
