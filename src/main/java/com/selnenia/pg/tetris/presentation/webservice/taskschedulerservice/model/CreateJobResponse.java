/*
 * Returns the identifier given to a created job, as a named XML type with no root element of its
 * own.
 */
package com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateJobResponse", propOrder = {
    "id"
})
public class CreateJobResponse {

    // The field is a primitive, so an absent "Id" element leaves it at 0 after unmarshalling.
    @XmlElement(name = "Id")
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
