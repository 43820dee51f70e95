package com.selnenia.pg.spectre.presentation.webservice.backuprestore.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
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
 *         &lt;element name="RestoreDatabase" type="RestoreDatabase"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "restoreDatabase" })
@XmlRootElement(name = "RestoreDatabaseRequest")
public class RestoreDatabaseRequest {

    // The explicit name makes the element "RestoreDatabase" with a capital R, unlike the field
    // name. propOrder still uses the field name restoreDatabase, so both need changing together in
    // any rename.
    @XmlElement(name = "RestoreDatabase", required = true)
    protected RestoreDatabase restoreDatabase;

    /**
     * Gets the value of the restoreDatabase property.
     * 
     * @return possible object is
     *         {@link RestoreDatabase }
     */
    public RestoreDatabase getRestoreDatabase() {
        // May return null when the request lacks a RestoreDatabase element, because required is
        // not checked during unmarshalling.
        return restoreDatabase;
    }

    /**
     * Sets the value of the restoreDatabase property.
     * 
     * @param value
     *            allowed object is
     *            {@link RestoreDatabase }
     */
    public void setRestoreDatabase(RestoreDatabase value) {
        // Stores the reference without copying it, so the caller and this request share the same
        // RestoreDatabase object.
        this.restoreDatabase = value;
    }

}
