package com.selnenia.pg.spectre.update.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Reports the current repository settings
 * 
 * <p>
 * Java class for GetRepositoryResponse complex type.
 * 
 * <p>
 * 
 * <pre>
 * &lt;complexType name="GetRepositoryResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Repository" type="Repository"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "GetRepositoryResponse", propOrder = { "repository" } )
public class GetRepositoryResponse
{

    // The name "Repository" is capitalised in XML while the field and propOrder entry stay
    // lower-case. Changing either one breaks the binding.
    @XmlElement( name = "Repository", required = true )
    protected Repository repository;

    /**
     * Gets the value of the repository property.
     * 
     * @return possible object is {@link Repository }
     * 
     */
    public Repository getRepository()
    {
        return repository;
    }

    /**
     * Sets the value of the repository property.
     * 
     * @param value
     *            allowed object is {@link Repository }
     * 
     */
    public void setRepository( Repository value )
    {
        this.repository = value;
    }

}
