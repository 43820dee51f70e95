package com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for IsoDetails complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * <complexType name="IsoDetails">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="path" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="stagingFolder" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="shareType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="credentials" type="{}Credentials" minOccurs="0"/>
 *         <element name="version" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IsoDetails", propOrder = {
    "path",
    "stagingFolder",
    "shareType",
    "credentials",
    "version"
})
public class IsoDetails {

    // All five fields are optional in the schema (minOccurs 0) and carry no @XmlElement, so each
    // is null when its element is absent. The element names come from the field names and must
    // stay in the propOrder sequence: path, stagingFolder, shareType, credentials, version.
    protected String path;
    protected String stagingFolder;
    protected String shareType;
    // Credentials is mapped as a nested complex type. It is null when absent, so callers must
    // check it before reading the share login.
    protected Credentials credentials;
    // version is kept as free text, and nothing here parses or compares it.
    protected String version;

    /**
     * Gets the value of the path property.
     *
     * @return
     *         possible object is
     *         {@link String }
     *
     */
    public String getPath() {
        return path;
    }

    /**
     * Sets the value of the path property.
     *
     * @param value
     *          allowed object is
     *          {@link String }
     *
     */
    public void setPath(String value) {
        this.path = value;
    }

    /**
     * Gets the value of the stagingFolder property.
     *
     * @return
     *         possible object is
     *         {@link String }
     *
     */
    public String getStagingFolder() {
        return stagingFolder;
    }

    /**
     * Sets the value of the stagingFolder property.
     *
     * @param value
     *          allowed object is
     *          {@link String }
     *
     */
    public void setStagingFolder(String value) {
        this.stagingFolder = value;
    }

    /**
     * Gets the value of the shareType property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getShareType() {
        return shareType;
    }

    /**
     * Sets the value of the shareType property.
     *
     * @param value
     *          allowed object is
     *          {@link String }
     *
     */
    public void setShareType(String value) {
        this.shareType = value;
    }

    /**
     * Gets the value of the credentials property.
     *
     * @return
     *         possible object is
     *         {@link Credentials }
     *
     */
    public Credentials getCredentials() {
        return credentials;
    }

    /**
     * Sets the value of the credentials property.
     *
     * @param value
     *          allowed object is
     *          {@link Credentials }
     *
     */
    public void setCredentials(Credentials value) {
        this.credentials = value;
    }

    /**
     * Gets the value of the version property.
     *
     * @return
     *         possible object is
     *         {@link String }
     *
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     *
     * @param value
     *          allowed object is
     *          {@link String }
     *
     */
    public void setVersion(String value) {
        this.version = value;
    }

}
