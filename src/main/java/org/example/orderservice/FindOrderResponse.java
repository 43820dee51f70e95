/*
 * Wraps the single Order of a FindOrder answer as the root element FindOrderResponse; JAXB fills
 * the field directly, and the getter returns null until an order is set or unmarshalled.
 */
package org.example.orderservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of FindOrder: the order found.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "order"
})
@XmlRootElement(name = "FindOrderResponse")
public class FindOrderResponse {

    protected Order order;

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order value) {
        this.order = value;
    }
}
