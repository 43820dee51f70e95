package com.selnenia.pg.skyhawk.business.chassiscontrollertemplate;

import com.selnenia.pg.skyhawk.iominfo.IOMTemplate;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * This is a IOMTemplate
 */

@XmlRootElement(name = "IOMTemplate", namespace = "http://pg.selnenia.com/skyhawk/iominfo")
public class IOMTemplateData extends IOMTemplate {

}
