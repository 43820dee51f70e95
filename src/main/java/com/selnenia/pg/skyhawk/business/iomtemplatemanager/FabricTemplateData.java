/*
 * Wraps a FabricConnectivityTemplateData as a JAXB root element named TemplateData so that it can
 * be marshalled. convertObject copies the IOM count and assigns the value from getFabrics directly
 * to the inherited field rather than copying its elements.
 */
package com.selnenia.pg.skyhawk.business.iomtemplatemanager;

import com.selnenia.pg.skyhawk.fabrictemplate.ws.FabricConnectivityTemplateData;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="TemplateData", namespace="http://pg.selnenia.com/skyhawk/fabrictemplate/ws")
public class FabricTemplateData extends FabricConnectivityTemplateData {
	
	public static FabricTemplateData convertObject(FabricConnectivityTemplateData fabricTemplateData){
		FabricTemplateData wnmFabricTemplateData = new FabricTemplateData();
		
		wnmFabricTemplateData.setNumberOfIOMs(fabricTemplateData.getNumberOfIOMs());
		wnmFabricTemplateData.fabrics = fabricTemplateData.getFabrics();
		return wnmFabricTemplateData;
		
	}

}
