/*
 * JAXB root element named TemplateData that pairs an IOM template with its switch purpose; both
 * are plain properties with no checks, and this is the type the manager's string-to-model
 * conversion returns.
 */
package com.selnenia.pg.skyhawk.business.iomtemplatemanager;

import com.selnenia.pg.skyhawk.iomtemplate.IOMTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.SwitchPurposes;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="TemplateData", namespace="http://pg.selnenia.com/skyhawk/iomservice/ws")
public class IOMTemplateData {
	/**
	 * Holds the iomtemplate package's IOMTemplate type, not the web-service model IOMTemplate that
	 * the manager interface uses.
	 */
	private IOMTemplate wnmIOMTemplate;
	
	
	public IOMTemplate getWnmIOMTemplate() {
		return wnmIOMTemplate;
	}
	public void setWnmIOMTemplate(IOMTemplate wnmIOMTemplate) {
		this.wnmIOMTemplate = wnmIOMTemplate;
	}
	private SwitchPurposes switchPurpose;
	public SwitchPurposes getSwitchPurpose() {
		return switchPurpose;
	}
	public void setSwitchPurpose(SwitchPurposes switchPurpose) {
		this.switchPurpose = switchPurpose;
	}
	
	public void IOMTemplateData(){
		
	}
	
	

}
