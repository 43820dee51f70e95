package com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model;

import com.selnenia.pg.tetris.commontypes.MediaType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DeployableServer complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DeployableServer">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="serviceTag" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="iDRACIP" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="useDHCPForIP" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="ipAddress" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="subNetmask" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="defaultGateway" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="hostName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="nicForMgmtTasks" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="preferredDNSServer" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="alternateDNSServer" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="connectionProfileId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="TargetMediaType" type="{http://www.selnenia.com/spectre/CommonTypes/}MediaType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeployableServer", propOrder = { "serviceTag", "idracip", "useDHCPForIP", "ipAddress", "subNetmask",
        "defaultGateway", "hostName", "nicForMgmtTasks", "preferredDNSServer", "alternateDNSServer",
        "connectionProfileId", "targetMediaType" })
public class DeployableServer
{

    // Required elements map to non-optional schema elements, but without validation any of them
    // can still arrive as null.
    @XmlElement(required = true)
    protected String serviceTag;
    // The explicit name keeps the XML element spelled iDRACIP, while propOrder above refers to the
    // Java field name idracip; renaming either side breaks the binding.
    @XmlElement(name = "iDRACIP", required = true)
    protected String idracip;
    // A primitive boolean is always written and reads as false when the element is absent, so
    // absence cannot be told apart from an explicit false.
    protected boolean useDHCPForIP;
    // Optional in the schema (minOccurs="0"); a null value is simply left out of the XML output.
    protected String ipAddress;
    protected String subNetmask;
    protected String defaultGateway;
    @XmlElement(required = true)
    protected String hostName;
    @XmlElement(required = true)
    protected String nicForMgmtTasks;
    protected String preferredDNSServer;
    protected String alternateDNSServer;
    // A primitive long defaults to 0 when the element is absent, so a caller cannot tell a missing
    // id from an id of zero.
    protected long connectionProfileId;
    // The element name starts with an uppercase letter while the field does not; propOrder lists
    // the field name targetMediaType.
    @XmlElement(name = "TargetMediaType", required = true)
    protected MediaType targetMediaType;

    /**
     * Gets the value of the serviceTag property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getServiceTag()
    {
        return serviceTag;
    }

    /**
     * Sets the value of the serviceTag property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setServiceTag(String value)
    {
        this.serviceTag = value;
    }

    /**
     * Gets the value of the iDRACIP property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIDRACIP()
    {
        return idracip;
    }

    /**
     * Sets the value of the iDRACIP property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setIDRACIP(String value)
    {
        this.idracip = value;
    }

    /**
     * Gets the value of the useDHCPForIP property.
     * 
     */
    public boolean isUseDHCPForIP()
    {
        return useDHCPForIP;
    }

    /**
     * Sets the value of the useDHCPForIP property.
     * 
     */
    public void setUseDHCPForIP(boolean value)
    {
        this.useDHCPForIP = value;
    }

    /**
     * Gets the value of the ipAddress property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIpAddress()
    {
        return ipAddress;
    }

    /**
     * Sets the value of the ipAddress property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setIpAddress(String value)
    {
        this.ipAddress = value;
    }

    /**
     * Gets the value of the subNetmask property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSubNetmask()
    {
        return subNetmask;
    }

    /**
     * Sets the value of the subNetmask property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSubNetmask(String value)
    {
        this.subNetmask = value;
    }

    /**
     * Gets the value of the defaultGateway property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDefaultGateway()
    {
        return defaultGateway;
    }

    /**
     * Sets the value of the defaultGateway property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDefaultGateway(String value)
    {
        this.defaultGateway = value;
    }

    /**
     * Gets the value of the hostName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getHostName()
    {
        return hostName;
    }

    /**
     * Sets the value of the hostName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setHostName(String value)
    {
        this.hostName = value;
    }

    /**
     * Gets the value of the nicForMgmtTasks property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNicForMgmtTasks()
    {
        return nicForMgmtTasks;
    }

    /**
     * Sets the value of the nicForMgmtTasks property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setNicForMgmtTasks(String value)
    {
        this.nicForMgmtTasks = value;
    }

    /**
     * Gets the value of the preferredDNSServer property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPreferredDNSServer()
    {
        return preferredDNSServer;
    }

    /**
     * Sets the value of the preferredDNSServer property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setPreferredDNSServer(String value)
    {
        this.preferredDNSServer = value;
    }

    /**
     * Gets the value of the alternateDNSServer property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAlternateDNSServer()
    {
        return alternateDNSServer;
    }

    /**
     * Sets the value of the alternateDNSServer property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setAlternateDNSServer(String value)
    {
        this.alternateDNSServer = value;
    }

    /**
     * Gets the value of the connectionProfileId property.
     * 
     */
    public long getConnectionProfileId()
    {
        return connectionProfileId;
    }

    /**
     * Sets the value of the connectionProfileId property.
     * 
     */
    public void setConnectionProfileId(long value)
    {
        this.connectionProfileId = value;
    }

    /**
     * Gets the value of the targetMediaType property.
     * 
     * @return possible object is {@link MediaType }
     * 
     */
    public MediaType getTargetMediaType()
    {
        return targetMediaType;
    }

    /**
     * Sets the value of the targetMediaType property.
     * 
     * @param value allowed object is {@link MediaType }
     * 
     */
    public void setTargetMediaType(MediaType value)
    {
        this.targetMediaType = value;
    }

}
