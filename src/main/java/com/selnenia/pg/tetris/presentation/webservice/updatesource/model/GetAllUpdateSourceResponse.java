/*
 * XML response body for the list-all call, which holds each returned update source as a repeated
 * updateSources element.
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
    "updateSources"
})
@XmlRootElement(name = "getAllUpdateSourceResponse")
public class GetAllUpdateSourceResponse {

    @XmlElement(required = true)
    protected List<UpdateSource> updateSources;

    public List<UpdateSource> getUpdateSources() {
        // The list is built on first access rather than at construction, so the field stays null
        // until then; the returned list is the field itself, not a copy.
        if (updateSources == null) {
            updateSources = new ArrayList<UpdateSource>();
        }
        return this.updateSources;
    }

}
