package com.selnenia.pg.spectre.update.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Retrieved repository from URL
 *
 * <p>Java class for LoadRepositoryFromURLResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="LoadRepositoryFromURLResponse">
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
@XmlType( name = "LoadRepositoryFromURLResponse", propOrder = { "repository" } )
public class LoadRepositoryFromURLResponse
{

    // Not marked required, unlike the matching schema element, so a null repository is simply
    // omitted when marshalled.
    protected UpdateRepository repository;

    /**
     * Gets the value of the repository property.
     *
     * @return possible object is {@link UpdateRepository }
     */
    public UpdateRepository getRepository()
    {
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
