/*
 * Commons Collections predicate that accepts a SimpleDeploymentTemplate only when its reference
 * count is above zero; null and any other object type evaluate false.
 */
package com.selnenia.pg.skyhawk.business.deploymenttemplate;

import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.SimpleDeploymentTemplate;

import org.apache.commons.collections.Predicate;

public class DeploymentTemplateActivePredicate implements Predicate {

	public boolean evaluate(Object object) {
		boolean result = false;
		
		if( null != object && object instanceof SimpleDeploymentTemplate ){
			int refCount = ((SimpleDeploymentTemplate)object).getReferenceCount();
			result = 0 < refCount ;
		}
		return result;
	}

}
