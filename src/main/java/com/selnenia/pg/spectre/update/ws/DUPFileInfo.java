package com.selnenia.pg.spectre.update.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Update file in a repository filer
 *
 * <p>Java class for DUPFileInfo complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="DUPFileInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DupSourcePath" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="SourceUser" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="SourcePassword" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "DUPFileInfo", propOrder = { "dupSourcePath", "sourceUser", "sourcePassword" } )
public class DUPFileInfo
{

    // Explicit names keep the capitalised XML element names apart from the Java field names.
    // propOrder lists the Java field names, not the XML names.
    @XmlElement( name = "DupSourcePath", required = true )
    protected String dupSourcePath;
    // The element name differs from the field name only in its first letter, so keep both the name
    // attribute and the propOrder entry when renaming.
    @XmlElement( name = "SourceUser", required = true )
    protected String sourceUser;
    // The password is held as a plain String and is written out as element text when marshalled.
    @XmlElement( name = "SourcePassword", required = true )
    protected String sourcePassword;

    /**
     * Gets the value of the dupSourcePath property.
     *
     * @return possible object is {@link String }
     */
    public String getDupSourcePath()
    {
        return dupSourcePath;
    }

    /**
     * Sets the value of the dupSourcePath property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDupSourcePath( String value )
    {
        this.dupSourcePath = value;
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

}
