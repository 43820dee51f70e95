package com.selnenia.pg.tetris.presentation.webservice.griddata.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request row. propOrder fixes the XML element order, and adding a field requires adding it to
 * this list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "requestRowData", propOrder = {
    "contentId",
    "name",
    "gridSource",
    "type",
    "data",
    "parent",
    "children",
    "gridDataFilters",
    "paginationInfo",
    "jobAndLogCenterParam",
    "consoleContextParam"
})
public class RequestRowData {

    // Every element is marked required, yet the adapter only needs contentId, parent, type, and
    // for group expansion consoleContextParam.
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
    // Passed straight to the row populators. The root row uses "0".
    @XmlElement(required = true)
    protected String parent;
    @XmlElement(required = true)
    protected List<String> children;
    // Read only by the with-filters path. The adapter turns it into a map keyed by filter type id.
    @XmlElement(required = true)
    protected List<GridDataFilter> gridDataFilters;
    @XmlElement(required = true)
    protected PaginationObj paginationInfo;
    @XmlElement(required = true)
    protected JobAndLogCenterParams jobAndLogCenterParam;
    // Required by the group paths and the filtered server path, which dereference it without a
    // null check.
    @XmlElement(required = true)
    protected ConsoleParameters consoleContextParam;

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
        // The list getters create a list when the field is null, so they never return null.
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
     * Gets the value of the children property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the children property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getChildren().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getChildren() {
        if (children == null) {
            children = new ArrayList<String>();
        }
        return this.children;
    }

    /**
     * Gets the value of the gridDataFilters property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the gridDataFilters property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getGridDataFilters().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GridDataFilter }
     * 
     * 
     */
    public List<GridDataFilter> getGridDataFilters() {
        // Lazy creation means that checking getGridDataFilters() for null is always false.
        if (gridDataFilters == null) {
            gridDataFilters = new ArrayList<GridDataFilter>();
        }
        return this.gridDataFilters;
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
     * Gets the value of the jobAndLogCenterParam property.
     * 
     * @return
     *     possible object is
     *     {@link JobAndLogCenterParams }
     *     
     */
    public JobAndLogCenterParams getJobAndLogCenterParam() {
        return jobAndLogCenterParam;
    }

    /**
     * Sets the value of the jobAndLogCenterParam property.
     * 
     * @param value
     *     allowed object is
     *     {@link JobAndLogCenterParams }
     *     
     */
    public void setJobAndLogCenterParam(JobAndLogCenterParams value) {
        this.jobAndLogCenterParam = value;
    }

    /**
     * Gets the value of the consoleContextParam property.
     * 
     * @return
     *     possible object is
     *     {@link ConsoleParameters }
     *     
     */
    public ConsoleParameters getConsoleContextParam() {
        return consoleContextParam;
    }

    /**
     * Sets the value of the consoleContextParam property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConsoleParameters }
     *     
     */
    public void setConsoleContextParam(ConsoleParameters value) {
        this.consoleContextParam = value;
    }

}
