/*
 * Holds the repeated Feature elements; the list starts empty and is returned live, so a reply with
 * none gives an empty list, not null.
 */
package org.tempuri;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * The features of an entitlement.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ArrayOfFeature {

    @XmlElement(name = "Feature")
    private List<Feature> feature = new ArrayList<Feature>();

    public List<Feature> getFeature() {
        return feature;
    }
}
