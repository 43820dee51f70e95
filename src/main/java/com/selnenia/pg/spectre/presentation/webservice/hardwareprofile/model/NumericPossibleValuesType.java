/*
 * Named JAXB type in the IDracConfig xsd namespace with required lowerBound and upperBound
 * elements held as strings; it differs from IntegerPossibleValuesType only in namespace, element
 * names and required flags.
 */
package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NumericPossibleValuesType", namespace = "http://pg.selnenia.com/spectre/IDracConfig/xsd", propOrder = {
        "lowerBound", "upperBound" })
public class NumericPossibleValuesType {

    // Strings, so this class never parses the two bounds or compares them; "5" and "1" are stored
    // as given.
    @XmlElement(required = true)
    protected String lowerBound;
    @XmlElement(required = true)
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
