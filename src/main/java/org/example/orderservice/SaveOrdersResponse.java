/*
 * Holds the SaveOrders reply, a single AllSuccess flag that saveOrders returns as its boolean
 * result.
 */
package org.example.orderservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "allSuccess"
})
@XmlRootElement(name = "SaveOrdersResponse")
public class SaveOrdersResponse {

    // Primitive, so it reads false when the element is absent or was never set.
    @XmlElement(name = "AllSuccess")
    protected boolean allSuccess;

    public boolean isAllSuccess() {
        return allSuccess;
    }

    public void setAllSuccess(boolean value) {
        this.allSuccess = value;
    }

}
