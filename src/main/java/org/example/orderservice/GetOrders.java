/*
 * Request wrapper for GetOrders: a JAXB root element carrying numeric order IDs as repeated ID
 * elements.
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
@XmlRootElement(name = "GetOrders")
public class GetOrders {

    // type = Long.class makes JAXB read and write each repeated ID element as a long value.
    @XmlElement(name = "ID", type = Long.class)
    protected List<Long> id;

    // Creates the list lazily, so callers can add IDs even to a fresh object.
    public List<Long> getID() {
        if (id == null) {
            id = new ArrayList<Long>();
        }
        return this.id;
    }

}
