/*
 * Holds five template counts: active, ready, error, draft and total. DashboardDataSummary uses it
 * twice. It is a plain int holder with a getter and setter for each count.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TemplateCountsByState", propOrder = {
    "activeCount",
    "readyCount",
    "errorCount",
    "draftCount",
    "totalCount"
})
public class TemplateCountsByState {

    // None of the counts is marked required, and a missing element leaves its field at 0.
    @XmlElement(name = "ActiveCount")
    protected int activeCount;
    @XmlElement(name = "ReadyCount")
    protected int readyCount;
    @XmlElement(name = "ErrorCount")
    protected int errorCount;
    @XmlElement(name = "DraftCount")
    protected int draftCount;
    // totalCount is stored on its own, not summed. For example, after setActiveCount(3) on a new
    // instance, getTotalCount() still returns 0 until setTotalCount is called.
    @XmlElement(name = "TotalCount")
    protected int totalCount;

    public int getActiveCount() {
        return activeCount;
    }

    public void setActiveCount(int value) {
        this.activeCount = value;
    }

    public int getReadyCount() {
        return readyCount;
    }

    public void setReadyCount(int value) {
        this.readyCount = value;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public void setErrorCount(int value) {
        this.errorCount = value;
    }

    public int getDraftCount() {
        return draftCount;
    }

    public void setDraftCount(int value) {
        this.draftCount = value;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int value) {
        this.totalCount = value;
    }

}
