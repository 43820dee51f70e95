/*
 * Wraps the single Order argument of the SaveOrder request as element in of a JAXB root element.
 */
package org.example.orderservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "in"
})
@XmlRootElement(name = "SaveOrder")
public class SaveOrder {

    // Required, and with no name given the element is written as in.
    @XmlElement(required = true)
    protected Order in;

    public Order getIn() {
        return in;
    }

    public void setIn(Order value) {
        this.in = value;
    }

}
