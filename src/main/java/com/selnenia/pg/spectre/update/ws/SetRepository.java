/*
 * Request carrying one Repository child under the element name Repository; JAXB reads the field
 * directly, and the setter replaces whatever Repository was held before.
 */
package com.selnenia.pg.spectre.update.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetRepository", propOrder = { "repository" })
public class SetRepository {

    @XmlElement(name = "Repository", required = true)
    protected Repository repository;

    public Repository getRepository() {
        return repository;
    }

    public void setRepository(Repository value) {
        this.repository = value;
    }

}
