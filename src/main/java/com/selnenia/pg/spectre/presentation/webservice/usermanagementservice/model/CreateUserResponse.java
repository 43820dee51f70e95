/*
 * JAXB root element CreateUserResponse carrying a single UserId value, marshalled straight from
 * the field because the access type is FIELD.
 */
package com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "userId"
})
@XmlRootElement(name = "CreateUserResponse")
public class CreateUserResponse {

    // A primitive long, so an unset id still marshals as 0 and the element is never left out.
    @XmlElement(name = "UserId")
    protected long userId;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long value) {
        this.userId = value;
    }

}
