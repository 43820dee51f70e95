/*
 * XML request body asking for one update source by its numeric id.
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
@XmlRootElement(name = "getUpdateSourceRequest")
public class GetUpdateSourceRequest {

    // Primitive long, so a request whose sourceId element is missing unmarshals with id 0 instead
    // of failing.
    protected long sourceId;

    public long getSourceId() {
        return sourceId;
    }

    public void setSourceId(long value) {
        this.sourceId = value;
    }

}
