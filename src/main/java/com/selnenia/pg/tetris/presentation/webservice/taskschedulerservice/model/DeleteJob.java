/*
 * Names the job to delete by identifier, as a named XML type that JAXB binds field by field.
 */
package com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeleteJob", propOrder = {
    "id"
})
public class DeleteJob {

    // The element is "Id". As a primitive it reads as 0 when missing, so a sent 0 cannot be told
    // apart from no value.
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
