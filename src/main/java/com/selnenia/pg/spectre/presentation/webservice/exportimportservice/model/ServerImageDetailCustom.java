package com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ServerImageDetailCustom complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="ServerImageDetailCustom">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="backUpImage" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="preserveData" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServerImageDetailCustom", propOrder = {
        "id",
        "backUpImage",
        "preserveData"
})
public class ServerImageDetailCustom {

    // Always written, so an unset id goes out as 0.
    protected long id;
    // Required; null until the setter is called.
    @XmlElement(required = true)
    protected String backUpImage;
    // Optional: null means the element is omitted, which is distinct from false.
    protected Boolean preserveData;

    /**
     * Gets the value of the id property.
     */
    public long getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     */
    public void setId(long value) {
        this.id = value;
    }

    /**
     * Gets the value of the backUpImage property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getBackUpImage() {
        return backUpImage;
    }

    /**
     * Sets the value of the backUpImage property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setBackUpImage(String value) {
        this.backUpImage = value;
    }

    /**
     * Gets the value of the preserveData property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isPreserveData() {
        // Can return null; check it before unboxing to boolean.
        return preserveData;
    }

    /**
     * Sets the value of the preserveData property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setPreserveData(Boolean value) {
        this.preserveData = value;
    }

}
