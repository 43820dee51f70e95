/*
 * Reports how many records a delete-by-status request touched, as a single integer element.
 */
package com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeleteJobsByStatusResponse", propOrder = {
    "recordsEffected"
})
public class DeleteJobsByStatusResponse {

    // The element keeps the spelling "RecordsEffected", and changing that annotation changes what
    // clients see on the wire. Being a primitive int, the count is 0 when the element is absent.
    @XmlElement(name = "RecordsEffected")
    protected int recordsEffected;

    /**
     * @return the recordsEffected
     */
    public int getRecordsEffected() {
	return recordsEffected;
    }

    /**
     * @param value the recordsEffected to set
     */
    public void setRecordsEffected(int value) {
	this.recordsEffected = value;
    }

}
