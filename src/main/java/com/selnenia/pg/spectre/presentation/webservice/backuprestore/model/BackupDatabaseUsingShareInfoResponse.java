package com.selnenia.pg.spectre.presentation.webservice.backuprestore.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * <p/>
 * <p/>
 * The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <p/>
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="fullPath" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "fullPath" })
@XmlRootElement(name = "BackupDatabaseUsingShareInfoResponse")
public class BackupDatabaseUsingShareInfoResponse {

    // Optional in the schema (minOccurs="0"), so this stays null when the element is absent and is
    // then left out of the marshalled response rather than sent empty.
    protected String fullPath;

    /**
     * Gets the value of the fullPath property.
     * 
     * @return possible object is
     *         {@link String }
     */
    public String getFullPath() {
        // Returns null when the response carried no fullPath element, so callers must handle the
        // null case.
        return fullPath;
    }

    /**
     * Sets the value of the fullPath property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setFullPath(String value) {
        // Passing null removes the element from the output; the schema allows that for this field.
        this.fullPath = value;
    }

}
