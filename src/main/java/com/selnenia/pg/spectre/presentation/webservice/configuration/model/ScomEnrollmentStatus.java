package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ScomEnrollmentStatus complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ScomEnrollmentStatus">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="subTaskName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="subTaskStatus" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="subTaskId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScomEnrollmentStatus", propOrder =
    { "subTaskName", "subTaskStatus", "subTaskId" })
public class ScomEnrollmentStatus
{

    // Marked required, so the schema expects this element on every instance; JAXB itself leaves
    // the field null if the element is absent on unmarshal.
    @XmlElement(required = true)
    protected String subTaskName;
    // Also required by the schema, but nothing here checks for null or empty text, so callers must
    // not assume a value is present.
    @XmlElement(required = true)
    protected String subTaskStatus;
    // A primitive long with no required flag: an absent element leaves it at 0, so 0 cannot be
    // told apart from a missing id.
    protected long subTaskId;

    /**
     * Gets the value of the subTaskName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSubTaskName()
    {
        // Field access is used for binding, so JAXB reads and writes the field directly and this
        // getter adds no logic.
        return subTaskName;
    }

    /**
     * Sets the value of the subTaskName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSubTaskName(String value)
    {
        this.subTaskName = value;
    }

    /**
     * Gets the value of the subTaskStatus property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSubTaskStatus()
    {
        return subTaskStatus;
    }

    /**
     * Sets the value of the subTaskStatus property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSubTaskStatus(String value)
    {
        this.subTaskStatus = value;
    }

    /**
     * Gets the value of the subTaskId property.
     * 
     */
    public long getSubTaskId()
    {
        return subTaskId;
    }

    /**
     * Sets the value of the subTaskId property.
     * 
     */
    public void setSubTaskId(long value)
    {
        // Any long is accepted, including 0 and negative values; no range is enforced.
        this.subTaskId = value;
    }
}
