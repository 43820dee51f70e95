package com.selnenia.pg.spectre.update.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Given an update bundle requests its associated list of files and bundles to be installed
 *
 * <p>Java class for GetApplicableFiles complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="GetApplicableFiles">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="updateBundles" type="UpdateBundle"/>
 *         &lt;element name="hostIP" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "GetApplicableFiles", propOrder = { "updateBundles", "hostIP" } )
public class GetApplicableFiles
{

    // Despite the plural name, this holds one UpdateBundle, matching the schema element with no
    // maxOccurs. The field name is also the element name in propOrder.
    @XmlElement( required = true )
    protected UpdateBundle updateBundles;
    // Free-form String with no format check. The field order repository/hostIP differs between the
    // two request types, so keep each propOrder as it is.
    @XmlElement( required = true )
    protected String hostIP;

    /**
     * Gets the value of the updateBundles property.
     *
     * @return possible object is {@link UpdateBundle }
     */
    public UpdateBundle getUpdateBundles()
    {
        return updateBundles;
    }

    /**
     * Sets the value of the updateBundles property.
     *
     * @param value allowed object is {@link UpdateBundle }
     */
    public void setUpdateBundles( UpdateBundle value )
    {
        this.updateBundles = value;
    }

    /**
     * Gets the value of the hostIP property.
     *
     * @return possible object is {@link String }
     */
    public String getHostIP()
    {
        return hostIP;
    }

    /**
     * Sets the value of the hostIP property.
     *
     * @param value allowed object is {@link String }
     */
    public void setHostIP( String value )
    {
        this.hostIP = value;
    }
}
