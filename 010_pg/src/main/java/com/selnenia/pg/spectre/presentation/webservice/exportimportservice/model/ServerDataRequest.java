package com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model;

import com.selnenia.pg.spectre.griddataservice.ws.RequestRowData;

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
 *         &lt;element name="maintainableGroups" type="{http://pg.selnenia.com/spectre/GridDataService/ws}RequestRowData" nillable="true" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "maintainableGroups"
})
@XmlRootElement(name = "ServerDataRequest")
public class ServerDataRequest {

    // A null entry is written as a nil element; an empty list sends no maintainableGroups element.
    @XmlElement(nillable = true)
    protected List<RequestRowData> maintainableGroups;

    /**
     * Gets the value of the maintainableGroups property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the maintainableGroups property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMaintainableGroups().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RequestRowData }
     */
    public List<RequestRowData> getMaintainableGroups() {
        // Creates the list on first read so callers never see null.
        if (maintainableGroups == null) {
            maintainableGroups = new ArrayList<>();
        }
        return this.maintainableGroups;
    }

}
