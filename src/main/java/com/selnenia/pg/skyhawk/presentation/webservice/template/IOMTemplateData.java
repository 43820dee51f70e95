/*
 * Subclasses IOMTemplate with a JAXB root element so IOM blobs can be marshalled and unmarshalled.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.template;

import com.selnenia.pg.skyhawk.iominfo.IOMTemplate;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "IOMTemplate", namespace = "http://pg.selnenia.com/skyhawk/iominfo")
public class IOMTemplateData  extends IOMTemplate {

	/**
	 * Copies only the syslog destination; every other IOMTemplate field stays at its default.
	 */
	public static IOMTemplateData convertObject(IOMTemplate src){
        IOMTemplateData dest = new IOMTemplateData();
        dest.setSysLogDestination(src.getSysLogDestination());
        return dest;
    }
}
