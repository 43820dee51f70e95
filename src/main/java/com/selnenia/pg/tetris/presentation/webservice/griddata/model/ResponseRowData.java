package com.selnenia.pg.tetris.presentation.webservice.griddata.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response row. It mirrors RequestRowData, without children, filters or context, and adds
 * rowDataMap.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "responseRowData", propOrder = {
    "contentId",
    "name",
    "gridSource",
    "type",
    "data",
    "parent",
    "paginationInfo",
    "rowDataMap"
})
public class ResponseRowData {

    @XmlElement(required = true)
    protected String contentId;
    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected GridSource gridSource;
    @XmlElement(required = true)
    protected RowType type;
    @XmlElement(required = true)
    protected List<String> data;
    @XmlElement(required = true)
    protected String parent;
    @XmlElement(required = true)
    protected PaginationObj paginationInfo;
    // Ordered key/value pairs for the row. Keys are not checked for uniqueness.
    @XmlElement(required = true)
    protected List<DataMap> rowDataMap;

    /**
     * Gets the value of the contentId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContentId() {
        return contentId;
    }

    /**
     * Sets the value of the contentId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContentId(String value) {
        this.contentId = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the gridSource property.
     * 
     * @return
     *     possible object is
     *     {@link GridSource }
     *     
     */
    public GridSource getGridSource() {
        return gridSource;
    }

    /**
     * Sets the value of the gridSource property.
     * 
     * @param value
     *     allowed object is
     *     {@link GridSource }
     *     
     */
    public void setGridSource(GridSource value) {
        this.gridSource = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link RowType }
     *     
     */
    public RowType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link RowType }
     *     
     */
    public void setType(RowType value) {
        this.type = value;
    }

    /**
     * Gets the value of the data property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the data property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getData() {
        if (data == null) {
            data = new ArrayList<String>();
        }
        return this.data;
    }

    /**
     * Gets the value of the parent property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getParent() {
        return parent;
    }

    /**
     * Sets the value of the parent property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setParent(String value) {
        this.parent = value;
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

    /**
     * Gets the value of the rowDataMap property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the rowDataMap property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRowDataMap().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DataMap }
     * 
     * 
     */
    public List<DataMap> getRowDataMap() {
        // Returns the live list; callers fill it through add.
        if (rowDataMap == null) {
            rowDataMap = new ArrayList<DataMap>();
        }
        return this.rowDataMap;
    }

}
