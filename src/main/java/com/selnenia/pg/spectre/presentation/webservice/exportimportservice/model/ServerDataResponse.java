package com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AllServerImageData" type="{http://pg.selnenia.com/spectre/ExportImportService/ws}ServerImageData" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "allServerImageData"
})
@XmlRootElement(name = "ServerDataResponse")
public class ServerDataResponse {

    // Java name differs from the XML element AllServerImageData; the annotation keeps the wire
    // name.
    @XmlElement(name = "AllServerImageData")
    protected List<ServerImageData> allServerImageData;

    /**
     * Gets the value of the allServerImageData property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the allServerImageData property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAllServerImageData().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ServerImageData }
     */
    public List<ServerImageData> getAllServerImageData() {
        // A response with no image data yields an empty list, not null.
        if (allServerImageData == null) {
            allServerImageData = new ArrayList<>();
        }
        return this.allServerImageData;
    }

}
