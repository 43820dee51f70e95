package com.selnenia.pg.spectre.update.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Retrieved the repository from the windows share
 *
 * <p>Java class for LoadRepositoryFromWindowsShareResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="LoadRepositoryFromWindowsShareResponse">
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
@XmlType( name = "LoadRepositoryFromWindowsShareResponse", propOrder = { "repository" } )
public class LoadRepositoryFromWindowsShareResponse
{

    // Unlike the request fields, this has no required flag, so a null repository marshals as an
    // absent element.
    protected UpdateRepository repository;

    /**
     * Gets the value of the repository property.
     *
     * @return possible object is {@link UpdateRepository }
     */
    public UpdateRepository getRepository()
    {
        // Returns null when the response carried no repository element.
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
