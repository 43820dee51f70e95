/*
 * Response payload carrying a single session ID string as one required XML element.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetSessionIdResponse", propOrder = {
    "sessionId"
})
public class GetSessionIdResponse {

    // No name is given, so the element name comes from the field, sessionId, and renaming the
    // field changes the XML.
    @XmlElement(required = true)
    protected String sessionId;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String value) {
        this.sessionId = value;
    }

}
