package com.selnenia.pg.spectre.update.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Specifies the location of a repository (catalog.xml) file on a Windows share
 *
 * <p>Java class for LoadRepositoryFromWindowsShare complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="LoadRepositoryFromWindowsShare">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="repositoryPath" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="sourceUser" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="sourcePassword" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="domain" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "LoadRepositoryFromWindowsShare", propOrder = { "repositoryPath", "sourceUser", "sourcePassword",
                                                                 "domain" } )
public class LoadRepositoryFromWindowsShare
{

    // The four fields map one-to-one onto propOrder in this order. Renaming any of them changes
    // its XML element name.
    @XmlElement( required = true )
    protected String repositoryPath;
    // Required only in the generated schema. The setter stores whatever it is given, including
    // null.
    @XmlElement( required = true )
    protected String sourceUser;
    // Stored and marshalled as a plain String element.
    @XmlElement( required = true )
    protected String sourcePassword;
    // The field is named domain and is held alongside the user and path. Nothing here combines or
    // validates them.
    @XmlElement( required = true )
    protected String domain;

    /**
     * Gets the value of the repositoryPath property.
     *
     * @return possible object is {@link String }
     */
    public String getRepositoryPath()
    {
        return repositoryPath;
    }

    /**
     * Sets the value of the repositoryPath property.
     *
     * @param value allowed object is {@link String }
     */
    public void setRepositoryPath( String value )
    {
        this.repositoryPath = value;
    }

    /**
     * Gets the value of the sourceUser property.
     *
     * @return possible object is {@link String }
     */
    public String getSourceUser()
    {
        return sourceUser;
    }

    /**
     * Sets the value of the sourceUser property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSourceUser( String value )
    {
        this.sourceUser = value;
    }

    /**
     * Gets the value of the sourcePassword property.
     *
     * @return possible object is {@link String }
     */
    public String getSourcePassword()
    {
        return sourcePassword;
    }

    /**
     * Sets the value of the sourcePassword property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSourcePassword( String value )
    {
        this.sourcePassword = value;
    }

    /**
     * Gets the value of the domain property.
     *
     * @return possible object is {@link String }
     */
    public String getDomain()
    {
        return domain;
    }

    /**
     * Sets the value of the domain property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDomain( String value )
    {
        this.domain = value;
    }

}
