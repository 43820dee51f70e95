package com.selnenia.pg.spectre.update.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * List of available update bundles from the given repository
 *
 * <p>Java class for GetApplicableBundlesResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="GetApplicableBundlesResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="updateBundles" type="UpdateBundle" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "GetApplicableBundlesResponse", propOrder = { "updateBundles" } )
public class GetApplicableBundlesResponse
{

    // Created lazily by the getter, so an instance whose getter never ran marshals with no
    // updateBundles elements.
    protected List<UpdateBundle> updateBundles;

    /**
     * Gets the value of the updateBundles property.
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the updateBundles property.
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getUpdateBundles().add(newItem);
     * </pre>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link UpdateBundle }
     */
    public List<UpdateBundle> getUpdateBundles()
    {
        // A response with zero bundles unmarshals to null here, so this check turns that case into
        // an empty list for callers.
        if ( updateBundles == null )
        {
            updateBundles = new ArrayList<UpdateBundle>();
        }
        return this.updateBundles;
    }

}
