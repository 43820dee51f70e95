package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.LicenseFeature;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Required complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 *  <complexType name="Required">
 *    <complexContent>
 *      <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *        <sequence>
 *          <element name="feature" type="{http://pg.selnenia.com/tetris/inventoryservice/ws}LicenseFeature" maxOccurs="unbounded" minOccurs="0"/>
 *        </sequence>
 *      </restriction>
 *    </complexContent>
 *  </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Required", propOrder = {
    "feature"
})
public class Required {

    // No @XmlElement, so the element name defaults to the field name "feature", lower case, unlike
    // most elements in this package.
    protected List<LicenseFeature> feature;

    /**
     * Gets the value of the feature property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the feature property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getFeature().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LicenseFeature }
     * 
     * 
     */
    public List<LicenseFeature> getFeature() {
        // Lazily created so callers never see null; an absent or empty feature list in the XML
        // both end up as an empty list here.
        if (feature == null) {
            feature = new ArrayList<LicenseFeature>();
        }
        // The live list is returned, so additions by the caller are what get marshalled.
        return this.feature;
    }

}
