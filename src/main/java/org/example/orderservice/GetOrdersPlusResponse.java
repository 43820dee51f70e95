/*
 * Holds the GetOrdersPlus reply: a list of Order elements followed by one VcenterName string, both
 * required and written in that order.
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
    "order",
    "vcenterName"
})
@XmlRootElement(name = "GetOrdersPlusResponse")
public class GetOrdersPlusResponse {

    // No name is given, so each list item is written as an element named order.
    @XmlElement(required = true)
    protected List<Order> order;
    @XmlElement(name = "VcenterName", required = true)
    protected String vcenterName;

    // Creates the list on first use; callers fill it through the returned reference because there
    // is no setter.
    public List<Order> getOrder() {
        if (order == null) {
            order = new ArrayList<Order>();
        }
        return this.order;
    }

    public String getVcenterName() {
        return vcenterName;
    }
 
    public void setVcenterName(String value) {
        this.vcenterName = value;
    }

}
