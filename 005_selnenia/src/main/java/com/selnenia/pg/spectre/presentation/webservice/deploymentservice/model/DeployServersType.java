package com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DeployServersType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DeployServersType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="deployServers" type="{http://pg.selnenia.com/spectre/Deployment/ws}DeployServersDetails"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeployServersType", propOrder = "deployServers")
public class DeployServersType
{

    /**
     * The required flag makes schema generation emit the element without minOccurs="0";
     * unmarshalling does not enforce it, so a missing element leaves this field null.
     */
    @XmlElement(required = true)
    protected DeployServersDetails deployServers;

    /**
     * Gets the value of the deployServers property.
     * 
     * @return possible object is {@link DeployServersDetails }
     * 
     */
    public DeployServersDetails getDeployServers()
    {
        // Returns null when the request carried no deployServers element, because JAXB reads
        // without schema validation unless a schema is set.
        return deployServers;
    }

    /**
     * Sets the value of the deployServers property.
     * 
     * @param value allowed object is {@link DeployServersDetails }
     * 
     */
    public void setDeployServers(DeployServersDetails value)
    {
        this.deployServers = value;
    }

}
