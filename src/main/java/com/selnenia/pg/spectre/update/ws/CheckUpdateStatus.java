package com.selnenia.pg.spectre.update.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Checks the status of an update on the server.
 * 
 * <p>
 * Java class for CheckUpdateStatus complex type.
 * 
 * <p>
 * 
 * <pre>
 * &lt;complexType name="CheckUpdateStatus">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="jobId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "CheckUpdateStatus", propOrder = { "jobId" } )
public class CheckUpdateStatus
{

    // JAXB writes the field directly, bypassing the setter. Its name must match propOrder, and
    // required does not stop a null value from being set here.
    @XmlElement( required = true )
    protected String jobId;

    /**
     * Gets the value of the jobId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getJobId()
    {
        return jobId;
    }

    /**
     * Sets the value of the jobId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setJobId( String value )
    {
        this.jobId = value;
    }

}
