/*
 * Wraps a repeated User element list for an IOM template, bound by field access.
 */
package com.selnenia.pg.skyhawk.iomtemplate;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The user accounts of an IOM template.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Users", propOrder = {
    "user"
})
public class Users {

    @XmlElement(name = "User")
    protected List<User> user;

    // Creates the list on first call and returns the live list, so callers add users to it; there
    // is no setter.
    public List<User> getUser() {
        if (user == null) {
            user = new ArrayList<User>();
        }
        return this.user;
    }
}
