/*
 * JAXB binding for a SpectreFault that itself holds a list of nested SpectreFault entries,
 * serialized as repeated SpectreFault child elements.
 */
package com.selnenia.pg.spectre.fault;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SpectreFaults", propOrder = { "spectreFault" })
public class SpectreFaults extends SpectreFault {

    @XmlElement(name = "SpectreFault", required = true)
    protected List<SpectreFault> spectreFault;

    // Creates the list on first access and returns the field itself, so callers add faults to it
    // directly.
    public List<SpectreFault> getSpectreFault() {
        if (spectreFault == null) {
            spectreFault = new ArrayList();
        }
        return this.spectreFault;
    }

}
