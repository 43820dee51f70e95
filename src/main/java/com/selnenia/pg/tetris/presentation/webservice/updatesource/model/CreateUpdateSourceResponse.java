/*
 * XML response body for creating an update source, returning one numeric source id; with FIELD
 * access JAXB reads and writes the field directly, not the accessors.
 */
package com.selnenia.pg.tetris.presentation.webservice.updatesource.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sourceId"
})
@XmlRootElement(name = "createUpdateSourceResponse")
public class CreateUpdateSourceResponse {

    // Primitive long, so an absent sourceId element unmarshals as 0.
    protected long sourceId;

    public long getSourceId() {
        return sourceId;
    }

    public void setSourceId(long value) {
        this.sourceId = value;
    }

}
