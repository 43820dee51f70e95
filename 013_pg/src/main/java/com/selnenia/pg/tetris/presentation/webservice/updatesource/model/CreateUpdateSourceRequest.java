/*
 * SOAP body element createUpdateSourceRequest, carrying the single UpdateSource to be created;
 * JAXB binds it by field rather than through the accessors.
 */
package com.selnenia.pg.tetris.presentation.webservice.updatesource.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "updateSource"
})
@XmlRootElement(name = "createUpdateSourceRequest")
public class CreateUpdateSourceRequest {

    // required only marks the element as mandatory in the schema; JAXB does not reject a null
    // value by default when marshalling or unmarshalling.
    @XmlElement(required = true)
    protected UpdateSource updateSource;

    public UpdateSource getUpdateSource() {
        return updateSource;
    }

    public void setUpdateSource(UpdateSource value) {
        this.updateSource = value;
    }

}
