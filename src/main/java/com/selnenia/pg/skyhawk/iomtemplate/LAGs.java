/*
 * Wraps the repeated LAGConfig elements, each a LAG, as one list.
 */
package com.selnenia.pg.skyhawk.iomtemplate;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LAGs", propOrder = {
    "lagConfig"
})
public class LAGs {

    @XmlElement(name = "LAGConfig")
    protected List<LAG> lagConfig;

    // Creates the backing list on first use and returns that list itself, so callers never see
    // null and must add entries through it.
    public List<LAG> getLAGConfig() {
        if (lagConfig == null) {
            lagConfig = new ArrayList<LAG>();
        }
        return this.lagConfig;
    }

}
