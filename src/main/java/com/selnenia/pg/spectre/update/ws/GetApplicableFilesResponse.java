package com.selnenia.pg.spectre.update.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * List of components and files to be installed
 *
 * <p>Java class for GetApplicableFilesResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="GetApplicableFilesResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="applicableFiles" type="ApplicableFiles" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "GetApplicableFilesResponse", propOrder = { "applicableFiles" } )
public class GetApplicableFilesResponse
{

    // Each entry holds its own fileInfo and softwareIdentity lists, so the response nests lists
    // two levels deep.
    protected List<ApplicableFiles> applicableFiles;

    /**
     * Gets the value of the applicableFiles property.
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the applicableFiles property.
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getApplicableFiles().add(newItem);
     * </pre>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ApplicableFiles }
     */
    public List<ApplicableFiles> getApplicableFiles()
    {
        // An absent element gives null, so this returns an empty list instead. Additions to that
        // list are marshalled with the object.
        if ( applicableFiles == null )
        {
            applicableFiles = new ArrayList<ApplicableFiles>();
        }
        return this.applicableFiles;
    }
}
