package com.selnenia.pg.tetris.presentation.webservice.griddata.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root response element. The row list comes before paginationInfo in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "response",
    "paginationInfo"
})
@XmlRootElement(name = "getGridRowDataResponse")
public class GetGridRowDataResponse {

    // Marked required, but a list left empty still serialises with no row elements.
    @XmlElement(required = true)
    protected List<ResponseRowData> response;
    @XmlElement(required = true)
    protected PaginationObj paginationInfo;

    /**
     * Gets the value of the response property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the response property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getResponse().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ResponseRowData }
     * 
     * 
     */
    public List<ResponseRowData> getResponse() {
        // Created lazily, so callers always get a live, modifiable list and never null. Code that
        // adds rows must use this getter, not the field.
        if (response == null) {
            response = new ArrayList<ResponseRowData>();
        }
        return this.response;
    }

    /**
     * Gets the value of the paginationInfo property.
     * 
     * @return
     *     possible object is
     *     {@link PaginationObj }
     *     
     */
    public PaginationObj getPaginationInfo() {
        return paginationInfo;
    }

    /**
     * Sets the value of the paginationInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link PaginationObj }
     *     
     */
    public void setPaginationInfo(PaginationObj value) {
        this.paginationInfo = value;
    }

}
