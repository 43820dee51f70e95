package com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model;

import com.selnenia.pg.skyhawk.common.Template;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ChassisControllerTemplate complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ChassisControllerTemplate">
 *   &lt;complexContent>
 *     &lt;extension base="{http://pg.selnenia.com/skyhawk/common}Template">
 *       &lt;sequence>
 *         &lt;element name="TemplateData" type="{}ChassisControllerTemplateData"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChassisControllerTemplate", propOrder = { "templateData" })
public class ChassisControllerTemplate extends Template
{

	// Required in the schema, but it remains null until set or unmarshalled from a TemplateData
	// element.
	@XmlElement(name = "TemplateData", required = true)
	protected ChassisControllerTemplateData templateData;

	/**
	 * Gets the value of the templateData property.
	 * 
	 * @return possible object is {@link ChassisControllerTemplateData }
	 * 
	 */
	public ChassisControllerTemplateData getTemplateData()
	{
		return templateData;
	}

	/**
	 * Sets the value of the templateData property.
	 * 
	 * @param value
	 *          allowed object is {@link ChassisControllerTemplateData }
	 * 
	 */
	public void setTemplateData(ChassisControllerTemplateData value)
	{
		// Stores the reference as given, so later changes to the passed object are reflected here.
		this.templateData = value;
	}

}
