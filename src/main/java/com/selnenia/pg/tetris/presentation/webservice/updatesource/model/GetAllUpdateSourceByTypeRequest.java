/*
 * XML request body asking for all update sources of one type, which a SourceType value names.
 */
package com.selnenia.pg.tetris.presentation.webservice.updatesource.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sourceType"
})
@XmlRootElement(name = "getAllUpdateSourceByTypeRequest")
public class GetAllUpdateSourceByTypeRequest {

    // An absent element leaves sourceType null after unmarshalling, because required only shapes
    // the generated schema, so readers must allow for null.
    @XmlElement(required = true)
    protected SourceType sourceType;

    public SourceType getSourceType() {
        return sourceType;
    }

    public void setSourceType(SourceType value) {
        this.sourceType = value;
    }

}
