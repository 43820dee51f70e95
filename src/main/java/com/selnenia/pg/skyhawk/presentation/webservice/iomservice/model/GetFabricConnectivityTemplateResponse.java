package com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "fabricConnectivityTemplate" })
@XmlRootElement(name = "GetFabricConnectivityTemplateResponse")
public class GetFabricConnectivityTemplateResponse
{

    // Required single template; null would be marshalled as a missing element.
    @XmlElement(name = "FabricConnectivityTemplate", required = true)
    protected FabricConnectivityTemplate fabricConnectivityTemplate;

    /**
     * Gets the value of the fabricConnectivityTemplate property.
     *
     * @return possible object is {@link FabricConnectivityTemplate }
     */
    public FabricConnectivityTemplate getFabricConnectivityTemplate()
    {
        return fabricConnectivityTemplate;
    }

    /**
     * Sets the value of the fabricConnectivityTemplate property.
     *
     * @param value allowed object is {@link FabricConnectivityTemplate }
     */
    public void setFabricConnectivityTemplate(FabricConnectivityTemplate value)
    {
        this.fabricConnectivityTemplate = value;
    }

}
