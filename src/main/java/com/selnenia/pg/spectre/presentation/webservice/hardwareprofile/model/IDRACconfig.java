/*
 * JAXB root element IDRACconfig in the IDracConfig xsd namespace, holding a list of Group entries
 * as repeated group elements.
 */
package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "group" })
@XmlRootElement(name = "IDRACconfig", namespace = "http://pg.selnenia.com/spectre/IDracConfig/xsd")
public class IDRACconfig {

    // The namespace is also set on the element, so child group elements must be qualified with it
    // to bind.
    @XmlElement(namespace = "http://pg.selnenia.com/spectre/IDracConfig/xsd")
    protected List<Group> group;

    public List<Group> getGroup() {
        if (this.group == null) {
            this.group = new ArrayList<Group>();
        }
        return this.group;
    }
}
