package com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model;

import com.selnenia.pg.skyhawk.common.Template;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SimpleServerTemplate complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SimpleServerTemplate">
 *   &lt;complexContent>
 *     &lt;extension base="{http://pg.selnenia.com/skyhawk/CommonTypes/xsd}Template">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SimpleServerTemplate")
public class SimpleServerTemplate
    extends Template
{


}
