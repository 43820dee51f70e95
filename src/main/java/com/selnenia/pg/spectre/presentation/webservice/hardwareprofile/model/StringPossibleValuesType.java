/*
 * Binds the StringPossibleValuesType complex type, which holds the minimum and maximum length
 * allowed for a string value, written as MinLength then MaxLength.
 */
package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StringPossibleValuesType", propOrder =
{ "minLength",
  "maxLength" })
public class StringPossibleValuesType
{

    // Both bounds are kept as text rather than numbers, so callers must parse them, and each is
    // null when its element is absent.
    @XmlElement(name = "MinLength")
    protected String minLength;
    @XmlElement(name = "MaxLength")
    protected String maxLength;

    public String getMinLength()
    {
        return minLength;
    }

    public void setMinLength(String value)
    {
        this.minLength = value;
    }

    public String getMaxLength()
    {
        return maxLength;
    }

    public void setMaxLength(String value)
    {
        this.maxLength = value;
    }

}
