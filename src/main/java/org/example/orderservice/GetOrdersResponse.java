/*
 * Wraps the orders of a GetOrders answer under the root element GetOrdersResponse.
 */
package org.example.orderservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of GetOrders: the orders found, as repeated "order" elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "order"
})
@XmlRootElement(name = "GetOrdersResponse")
public class GetOrdersResponse {

    protected List<Order> order;

    // Creates the list on first call and hands it out live, so callers add orders in place, as
    // there is no setter; it is never null.
    public List<Order> getOrder() {
        if (order == null) {
            order = new ArrayList<Order>();
        }
        return this.order;
    }
}
