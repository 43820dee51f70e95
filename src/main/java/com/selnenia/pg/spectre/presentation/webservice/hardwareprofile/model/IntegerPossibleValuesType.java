/*
 * Named JAXB type with optional LowerBound and UpperBound elements, both kept as strings, so no
 * numeric parsing or range check happens here.
 */
package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IntegerPossibleValuesType", propOrder = { "lowerBound", "upperBound" })
public class IntegerPossibleValuesType {

    // Stored as text: a bound such as 10 arrives as the string "10", and nothing here checks that
    // lower does not exceed upper.
    @XmlElement(name = "LowerBound")
    protected String lowerBound;
    @XmlElement(name = "UpperBound")
    protected String upperBound;

    public String getLowerBound() {
        return this.lowerBound;
    }

    public void setLowerBound(final String value) {
        this.lowerBound = value;
    }

    public String getUpperBound() {
        return this.upperBound;
    }

    public void setUpperBound(final String value) {
        this.upperBound = value;
    }
}
