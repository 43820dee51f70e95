package com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access binds the fields directly, so the getters and setters play no part in
 * serialization.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="createInfrastructureGroup",propOrder={"infrastructureGroupName","infrastructureGroupDiscription","infrastructureGroupType"})
public class CreateInfrastructureGroup
{

    // The element name starts with a capital letter while the field does not; the annotation is
    // what keeps the two in line with the port's WebParam names.
    @XmlElement(name="InfrastructureGroupName")
    protected String infrastructureGroupName;
    @XmlElement(name="InfrastructureGroupDiscription")
    protected String infrastructureGroupDiscription;
    @XmlElement(name="InfrastructureGroupType")
    protected String infrastructureGroupType;
	

    public String getInfrastructureGroupName()
    {
        return infrastructureGroupName;
    }

    public void setInfrastructureGroupName(String value)
    {
        this.infrastructureGroupName = value;
    }

    /**
     * Gets the value of the infrastructureGroupDiscription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInfrastructureGroupDiscription()
    {
        return infrastructureGroupDiscription;
    }

    /**
     * Sets the value of the infrastructureGroupDiscription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInfrastructureGroupDiscription(String value)
    {
        this.infrastructureGroupDiscription = value;
    }

    /**
     * Gets the value of the infrastructureGroupType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInfrastructureGroupType()
    {
        return infrastructureGroupType;
    }

    /**
     * Sets the value of the infrastructureGroupType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInfrastructureGroupType(String value)
    {
        this.infrastructureGroupType = value;
    }

}
