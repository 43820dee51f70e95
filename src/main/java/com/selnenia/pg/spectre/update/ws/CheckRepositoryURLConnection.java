package com.selnenia.pg.spectre.update.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Validates the URL specified to the repository
 *
 * <p>Java class for CheckRepositoryURLConnection complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="CheckRepositoryURLConnection">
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
@XmlType( name = "CheckRepositoryURLConnection", propOrder = { "fullURL" } )
public class CheckRepositoryURLConnection
{

    // The field name is the element name and must stay equal to the propOrder entry. required only
    // marks the element in the schema; the setter still accepts null.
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
