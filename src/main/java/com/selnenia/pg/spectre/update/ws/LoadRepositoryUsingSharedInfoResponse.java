package com.selnenia.pg.spectre.update.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Retrieved repository from shared info properties
 *
 * <p>Java class for LoadRepositoryUsingSharedInfoResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="LoadRepositoryUsingSharedInfoResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="repository" type="UpdateRepository"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "LoadRepositoryUsingSharedInfoResponse", propOrder = { "repository" } )
public class LoadRepositoryUsingSharedInfoResponse
{

    // No required flag here, so an absent repository element unmarshals to null and callers must
    // handle that.
    protected UpdateRepository repository;

    /**
     * Gets the value of the repository property.
     *
     * @return possible object is {@link UpdateRepository }
     */
    public UpdateRepository getRepository()
    {
        // May return null when no repository element was present in the response.
        return repository;
    }

    /**
     * Sets the value of the repository property.
     *
     * @param value allowed object is {@link UpdateRepository }
     */
    public void setRepository( UpdateRepository value )
    {
        this.repository = value;
    }

}
