package com.selnenia.pg.spectre.fault;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * a list of faults
 * 
 * <p>Java class for SpectreFaults complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SpectreFaults">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://pg.selnenia.com/spectre/fault}SpectreFault" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SpectreFaults", propOrder = {
    "spectreFault"
})
public class SpectreFaults {

    // Field access means JAXB reads and writes this list directly, bypassing the getter.
    @XmlElement(name = "SpectreFault", required = true)
    protected List<SpectreFault> spectreFault;

    /**
     * Gets the value of the spectreFault property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the spectreFault property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getSpectreFault().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link SpectreFault }
     * 
     * 
     */
    public List<SpectreFault> getSpectreFault() {
        // The list is created lazily, so a fault set with no entries still returns an empty,
        // modifiable list and never null.
        if (spectreFault == null) {
            spectreFault = new ArrayList<SpectreFault>();
        }
        return this.spectreFault;
    }

}
