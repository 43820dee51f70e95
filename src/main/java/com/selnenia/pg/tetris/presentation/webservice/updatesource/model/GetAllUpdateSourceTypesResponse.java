/*
 * XML response body that lists source type entries as repeated sourceTypeMap elements, one for
 * each SourceTypeMap item.
 */
package com.selnenia.pg.tetris.presentation.webservice.updatesource.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sourceTypeMap"
})
@XmlRootElement(name = "getAllUpdateSourceTypesResponse")
public class GetAllUpdateSourceTypesResponse {

    @XmlElement(required = true)
    protected List<SourceTypeMap> sourceTypeMap;

    public List<SourceTypeMap> getSourceTypeMap() {
        // Lazy creation means getSourceTypeMap never returns null, and since there is no setter,
        // callers fill the response by adding to the returned list.
        if (sourceTypeMap == null) {
            sourceTypeMap = new ArrayList<SourceTypeMap>();
        }
        return this.sourceTypeMap;
    }

}
