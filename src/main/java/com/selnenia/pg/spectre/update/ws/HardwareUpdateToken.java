package com.selnenia.pg.spectre.update.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Update files to synchronize with host from repository
 *
 * <p>Java class for HardwareUpdateToken complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="HardwareUpdateToken">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="HostnameOrIPAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="fileInfo" type="UpdateFileInfo" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "HardwareUpdateToken", propOrder = { "hostnameOrIPAddress", "fileInfo" } )
public class HardwareUpdateToken
{

    // The explicit name keeps the XML element "HostnameOrIPAddress" while the Java field starts
    // lower-case. propOrder uses the Java name.
    @XmlElement( name = "HostnameOrIPAddress", required = true )
    protected String hostnameOrIPAddress;
    // The schema needs one or more fileInfo entries, but the getter below still hands back an
    // empty list when none were sent.
    @XmlElement( required = true )
    protected List<UpdateFileInfo> fileInfo;

    /**
     * Gets the value of the hostnameOrIPAddress property.
     *
     * @return possible object is {@link String }
     */
    public String getHostnameOrIPAddress()
    {
        return hostnameOrIPAddress;
    }

    /**
     * Sets the value of the hostnameOrIPAddress property.
     *
     * @param value allowed object is {@link String }
     */
    public void setHostnameOrIPAddress( String value )
    {
        this.hostnameOrIPAddress = value;
    }

    /**
     * Gets the value of the fileInfo property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification
     * you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the
     * fileInfo property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     * getFileInfo().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list {@link UpdateFileInfo }
     */
    public List<UpdateFileInfo> getFileInfo()
    {
        // Null until first access or until unmarshalling finds fileInfo elements. After that the
        // same list instance is always returned.
        if ( fileInfo == null )
        {
            fileInfo = new ArrayList<UpdateFileInfo>();
        }
        return this.fileInfo;
    }

}
