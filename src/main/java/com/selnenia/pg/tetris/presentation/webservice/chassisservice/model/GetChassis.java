/*
 * JAXB-bound request body naming one chassis by its service tag. Field access means JAXB reads and
 * writes serviceTag directly rather than through the accessors.
 */
package com.selnenia.pg.tetris.presentation.webservice.chassisservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetChassis", propOrder = { "serviceTag" })
public class GetChassis {

    // Marked required for the schema, but the setter still accepts null.
    @XmlElement(required = true)
    protected String serviceTag;

    public String getServiceTag() {
        return serviceTag;
    }

    public void setServiceTag(String value) {
        this.serviceTag = value;
    }

}
