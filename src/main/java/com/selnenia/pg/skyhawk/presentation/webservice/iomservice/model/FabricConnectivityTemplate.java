package com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model;

import com.selnenia.pg.skyhawk.common.Template;
import com.selnenia.pg.skyhawk.fabrictemplate.ws.FabricConnectivityTemplateData;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FabricConnectivityTemplate complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FabricConnectivityTemplate", propOrder = { "templateData" })
public class FabricConnectivityTemplate
        extends Template
{

    // Required template payload, written after the inherited Template elements, since propOrder
    // lists only this subclass field.
    @XmlElement(name = "TemplateData", required = true)
    protected FabricConnectivityTemplateData templateData;

    /**
     * Gets the value of the templateData property.
     *
     * @return possible object is {@link FabricConnectivityTemplateData }
     */
    public FabricConnectivityTemplateData getTemplateData()
    {
        return templateData;
    }

    /**
     * Sets the value of the templateData property.
     *
     * @param value allowed object is {@link FabricConnectivityTemplateData }
     */
    public void setTemplateData(FabricConnectivityTemplateData value)
    {
        this.templateData = value;
    }

}
