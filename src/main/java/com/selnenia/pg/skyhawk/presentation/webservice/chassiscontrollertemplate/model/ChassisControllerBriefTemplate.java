package com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model;

import com.selnenia.pg.skyhawk.common.Template;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ChassisControllerBriefTemplate complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ChassisControllerBriefTemplate">
 *   &lt;complexContent>
 *     &lt;extension base="{http://pg.selnenia.com/skyhawk/common}Template">
 *       &lt;sequence>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChassisControllerBriefTemplate")
public class ChassisControllerBriefTemplate extends Template
{

}
