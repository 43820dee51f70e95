package com.selnenia.pg.tetris.presentation.webservice.griddata.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Job and log center request options. XML order is filterBy, tabView, userName. All three are
 * schema-required, but the Java fields may be null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "jobAndLogCenterParams", propOrder = {
    "filterBy",
    "tabView",
    "userName"
})
public class JobAndLogCenterParams {

    // Serialised through JobType's XML values, so ALL appears on the wire as "All".
    @XmlElement(required = true)
    protected JobType filterBy;
    @XmlElement(required = true)
    protected TabViewType tabView;
    @XmlElement(required = true)
    protected String userName;

    /**
     * Gets the value of the filterBy property.
     * 
     * @return
     *     possible object is
     *     {@link JobType }
     *     
     */
    public JobType getFilterBy() {
        return filterBy;
    }

    /**
     * Sets the value of the filterBy property.
     * 
     * @param value
     *     allowed object is
     *     {@link JobType }
     *     
     */
    public void setFilterBy(JobType value) {
        this.filterBy = value;
    }

    /**
     * Gets the value of the tabView property.
     * 
     * @return
     *     possible object is
     *     {@link TabViewType }
     *     
     */
    public TabViewType getTabView() {
        return tabView;
    }

    /**
     * Sets the value of the tabView property.
     * 
     * @param value
     *     allowed object is
     *     {@link TabViewType }
     *     
     */
    public void setTabView(TabViewType value) {
        this.tabView = value;
    }

    /**
     * Gets the value of the userName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserName() {
        return userName;
    }

    /**
     * Sets the value of the userName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserName(String value) {
        this.userName = value;
    }

}
