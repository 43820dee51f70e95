/*
 * JAXB root element GetSubPoolSummaryById that holds one required pool id string, bound by field
 * access.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request carrying an IO identity pool id.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "id"
})
@XmlRootElement(name = "GetSubPoolSummaryById")
public class GetSubPoolSummaryById {

    // Marked required in the schema, so the request is only meaningful once this id is set.
    @XmlElement(name = "Id", required = true)
    protected String id;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }
}
