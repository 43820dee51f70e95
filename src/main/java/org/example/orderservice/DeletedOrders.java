/*
 * Carries the request body of the DeletedOrders operation as a JAXB root element that holds a list
 * of string IDs, bound directly to the field.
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
@XmlRootElement(name = "DeletedOrders")
public class DeletedOrders {

    @XmlElement(name = "ID", required = true)
    protected List<String> id;

    // Creates the list on first access and returns it live, so callers add IDs to it directly;
    // there is no setter.
    public List<String> getID() {
        if (id == null) {
            id = new ArrayList<String>();
        }
        return this.id;
    }

}
