package com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper holding any number of UserId elements, one per user to delete, in document
 * order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "userId"
})
@XmlRootElement(name = "DeleteUsers")
public class DeleteUsers {

    // The type attribute binds each repeated element as a Long; duplicates and an empty list are
    // kept as given.
    @XmlElement(name = "UserId", type = Long.class)
    protected List<Long> userId;

    /**
     * Gets the value of the userId property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the userId property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUserId().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Long }
     * 
     * 
     */
    public List<Long> getUserId() {
        // Lazily creating the list means callers never see null, and an absent UserId element
        // yields an empty list.
        if (userId == null) {
            userId = new ArrayList<Long>();
        }
        return this.userId;
    }

}
