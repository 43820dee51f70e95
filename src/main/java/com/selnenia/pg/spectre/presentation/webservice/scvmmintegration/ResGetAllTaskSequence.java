/*
 * Holds the response for the ResGetAllTaskSequence root element: the error pair, one TaskSequences
 * string, and any number of repeated TaskSequenceList elements. The string and the list are
 * separate elements, and nothing here keeps them in step.
 */
package com.selnenia.pg.spectre.presentation.webservice.scvmmintegration;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
	    "errorcode",
	    "errordescription",
	    "taskSequences",
	    "taskSequenceList"
	})
@XmlRootElement(name = "ResGetAllTaskSequence")
public class ResGetAllTaskSequence {
	
	@XmlElement(name = "ERRORCODE", required = true)
    protected String errorcode;
    @XmlElement(name = "ERRORDESCRIPTION", required = true)
    protected String errordescription;
    @XmlElement(name = "TaskSequences", required = true)
    protected String taskSequences;
    // Each list entry is written as its own TaskSequenceList element, with no wrapper around them.
    // An empty or null list writes no elements.
    @XmlElement(name = "TaskSequenceList")
    protected List<String> taskSequenceList;

    public String getERRORCODE() {
        return errorcode;
    }

    public void setERRORCODE(String value) {
        this.errorcode = value;
    }

    public String getERRORDESCRIPTION() {
        return errordescription;
    }

    public void setERRORDESCRIPTION(String value) {
        this.errordescription = value;
    }

    public String getTaskSequences() {
        return taskSequences;
    }

    public void setTaskSequences(String value) {
        this.taskSequences = value;
    }

    // There is no setter, so callers add to the live list this returns. The first call creates an
    // empty ArrayList, so the result is never null.
    public List<String> getTaskSequenceList() {
        if (taskSequenceList == null) {
            taskSequenceList = new ArrayList<String>();
        }
        return this.taskSequenceList;
    }
	
}
