/*
 * Request wrapper for GetOrdersPlus, with the same shape as GetOrders: repeated numeric ID
 * elements under one root.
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
    "id"
})
@XmlRootElement(name = "GetOrdersPlus")
public class GetOrdersPlus {

    @XmlElement(name = "ID", type = Long.class)
    protected List<Long> id;

    // Returns the live list, creating it when null, so IDs are added through this reference rather
    // than a setter.
    public List<Long> getID() {
        if (id == null) {
            id = new ArrayList<Long>();
        }
        return this.id;
    }

}
