package com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LogMessages complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogMessages", propOrder = {"totalPages", "currentPage", "pageSize", "totalMessagesOverall", "logMessage"})
public class LogMessages {

    // The paging counters are independent ints; nothing keeps totalPages consistent with
    // totalMessagesOverall and pageSize. For example 45 messages at 20 per page would need 3
    // pages, set by the caller.
    @XmlElement(name = "TotalPages")
    protected int totalPages;
    @XmlElement(name = "CurrentPage")
    protected int currentPage;
    @XmlElement(name = "PageSize")
    protected int pageSize;
    // Counts all matching messages, whereas logMessage holds only the current page.
    @XmlElement(name = "TotalMessagesOverall")
    protected int totalMessagesOverall;
    // Repeated element without a wrapper, in the last position of propOrder.
    @XmlElement(name = "LogMessage")
    protected List<LogMessage> logMessage;

    /**
     * Gets the value of the totalPages property.
     * 
     */
    public int getTotalPages() {
        return totalPages;
    }

    /**
     * Sets the value of the totalPages property.
     * 
     */
    public void setTotalPages(int value) {
        this.totalPages = value;
    }

    /**
     * Gets the value of the currentPage property.
     * 
     */
    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * Sets the value of the currentPage property.
     * 
     */
    public void setCurrentPage(int value) {
        this.currentPage = value;
    }

    /**
     * Gets the value of the pageSize property.
     * 
     */
    public int getPageSize() {
        return pageSize;
    }

    /**
     * Sets the value of the pageSize property.
     * 
     */
    public void setPageSize(int value) {
        this.pageSize = value;
    }

    /**
     * Gets the value of the totalMessagesOverall property.
     * 
     */
    public int getTotalMessagesOverall() {
        return totalMessagesOverall;
    }

    /**
     * Sets the value of the totalMessagesOverall property.
     * 
     */
    public void setTotalMessagesOverall(int value) {
        this.totalMessagesOverall = value;
    }

    /**
     * Gets the value of the logMessage property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the logMessage property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getLogMessage().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link LogMessage }
     * 
     * 
     */
    public List<LogMessage> getLogMessage() {
        // Creates the list on first access so callers can add directly; the getter never returns
        // null.
        if (logMessage == null) {
            logMessage = new ArrayList<LogMessage>();
        }
        return this.logMessage;
    }
    
}
