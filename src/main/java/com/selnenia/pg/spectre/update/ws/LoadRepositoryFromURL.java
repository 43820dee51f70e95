package com.selnenia.pg.spectre.update.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Specifies a url on the network that points to the repository (catalog.xml)
 *
 * <p>Java class for LoadRepositoryFromURL complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="LoadRepositoryFromURL">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="fullURL" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "LoadRepositoryFromURL", propOrder = { "fullURL" } )
public class LoadRepositoryFromURL
{

    // The field name is the element name in propOrder. The String is stored unchecked, and
    // required does not stop the setter from storing null.
    @XmlElement( required = true )
    protected String fullURL;

    /**
     * Gets the value of the fullURL property.
     *
     * @return possible object is {@link String }
     */
    public String getFullURL()
    {
        return fullURL;
    }

    /**
     * Sets the value of the fullURL property.
     *
     * @param value allowed object is {@link String }
     */
    public void setFullURL( String value )
    {
        this.fullURL = value;
    }

}
