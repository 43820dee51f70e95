package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DedicatedHotSpareInfo", namespace = "http://pg.selnenia.com/spectre/RaidConfig/xsd", propOrder = {
    "name",
    "fullfqdd"
})
public class DedicatedHotSpareInfo {

    // Both are required by the schema; fullfqdd is kept as an opaque string.
    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String fullfqdd;

    /**
     * Gets the value of the name property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the fullfqdd property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFullfqdd() {
        return fullfqdd;
    }

    /**
     * Sets the value of the fullfqdd property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setFullfqdd(String value) {
        this.fullfqdd = value;
    }

}
