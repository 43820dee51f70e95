package com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model;

import com.selnenia.pg.skyhawk.common.Template;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IOMTemplate complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IOMTemplate", propOrder = { "templateData", "switchPurposes" })
public class IOMTemplate
        extends Template
{

    // The fully qualified type is needed because this class shares the simple name IOMTemplate
    // with that one.
    @XmlElement(name = "TemplateData", required = true)
    protected com.selnenia.pg.skyhawk.iomtemplate.IOMTemplate templateData;
    // Required and written after TemplateData, per propOrder.
    @XmlElement(name = "SwitchPurposes", required = true)
    protected SwitchPurposes switchPurposes;

    /**
     * Gets the value of the templateData property.
     *
     * @return possible object is {@link com.selnenia.pg.skyhawk.iomtemplate.IOMTemplate }
     */
    public com.selnenia.pg.skyhawk.iomtemplate.IOMTemplate getTemplateData()
    {
        return templateData;
    }

    /**
     * Sets the value of the templateData property.
     *
     * @param value allowed object is {@link com.selnenia.pg.skyhawk.iomtemplate.IOMTemplate }
     */
    public void setTemplateData(com.selnenia.pg.skyhawk.iomtemplate.IOMTemplate value)
    {
        this.templateData = value;
    }

    /**
     * Gets the value of the switchPurposes property.
     *
     * @return possible object is {@link SwitchPurposes }
     */
    public SwitchPurposes getSwitchPurposes()
    {
        return switchPurposes;
    }

    /**
     * Sets the value of the switchPurposes property.
     *
     * @param value allowed object is {@link SwitchPurposes }
     */
    public void setSwitchPurposes(SwitchPurposes value)
    {
        this.switchPurposes = value;
    }

}
