package com.selnenia.pg.spectre.update.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Defines the update files and component for any given update bundle
 *
 * <p>Java class for ApplicableFiles complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ApplicableFiles">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="fileInfo" type="UpdateFileInfo" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="softwareIdentity" type="SoftwareIdentity" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "ApplicableFiles", propOrder = { "fileInfo", "softwareIdentity" } )
public class ApplicableFiles
{

    // JAXB binds these fields directly because access is FIELD, so renaming either one changes its
    // XML element name and must be matched in propOrder. Either field stays null until its getter
    // runs or the document carries that element.
    protected List<UpdateFileInfo> fileInfo;
    protected List<SoftwareIdentity> softwareIdentity;

    /**
     * Gets the value of the fileInfo property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification
     * you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the
     * fileInfo property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     * getFileInfo().add(newItem);
     * </pre>
     *
     * <p>Objects of type {@link UpdateFileInfo }
     *
     * @return The value of the fileInfo property.
     */
    public List<UpdateFileInfo> getFileInfo()
    {
        // A missing element leaves the field null, so callers get an empty list rather than null.
        // The list is created once and reused afterwards.
        if ( fileInfo == null )
        {
            fileInfo = new ArrayList<UpdateFileInfo>();
        }
        return this.fileInfo;
    }

    /**
     * Gets the value of the softwareIdentity property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification
     * you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the
     * softwareIdentity property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     * getSoftwareIdentity().add(newItem);
     * </pre>
     */
    public List<SoftwareIdentity> getSoftwareIdentity()
    {
        // Same lazy creation as fileInfo. Callers add to the returned list itself because the
        // class has no setter.
        if ( softwareIdentity == null )
        {
            softwareIdentity = new ArrayList<SoftwareIdentity>();
        }
        return this.softwareIdentity;
    }
}
