/*
 * Holds the identifier of a job to cancel as a top-level XML request element, and JAXB reads and
 * writes the field directly rather than through the accessors.
 */
package com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "id"
})
@XmlRootElement(name = "CancelCurrentlyRunningJob")
public class CancelCurrentlyRunningJob {

    // The field has no annotation, so its element is the lowercase "id". If that element is absent
    // on read, the value stays 0.
    protected long id;

    /**
     * @return the id
     */
    public long getId() {
	return id;
    }

    /**
     * @param value the id to set
     */
    public void setId(long value) {
	this.id = value;
    }

}
