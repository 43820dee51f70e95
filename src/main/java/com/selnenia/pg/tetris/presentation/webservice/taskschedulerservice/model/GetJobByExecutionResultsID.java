/*
 * Looks up a job by the identifier of one of its execution results. It is an anonymous type with
 * root element "GetJobByExecutionResultsID".
 */
package com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "executionResultsID"
})
@XmlRootElement(name = "GetJobByExecutionResultsID")
public class GetJobByExecutionResultsID {

    // With no annotation, the element is named "executionResultsID", spelled as here. A missing
    // element reads as 0.
    protected long executionResultsID;

    /**
     * @return the executionResultsID
     */
    public long getExecutionResultsID() {
	return executionResultsID;
    }

    /**
     * @param value the executionResultsID to set
     */
    public void setExecutionResultsID(long value) {
	this.executionResultsID = value;
    }

}
