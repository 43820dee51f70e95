/*
 * Commons Collections predicate that accepts a SimpleDeploymentTemplate whose status is in a given
 * list of states; null and other object types evaluate false.
 */
package com.selnenia.pg.skyhawk.business.deploymenttemplate;

import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.SimpleDeploymentTemplate;

import java.util.List;

import org.apache.commons.collections.Predicate;

public class DeploymentTemplateStatePredicate implements Predicate {

	private List<TemplateStatus> matchingStates;
	
	/**
	 * Constructor
	 * Matching states are OR'd together.
	 * 
	 * @param matchingTemplateStates
	 */
	public DeploymentTemplateStatePredicate( List<TemplateStatus> matchingTemplateStates ){
		// The list is kept by reference, not copied, and must be non-null once a
		// SimpleDeploymentTemplate is evaluated.
		this.matchingStates = matchingTemplateStates;
	}
	
	public boolean evaluate(Object object) {
		boolean result = false;
		
		if( null != object && object instanceof SimpleDeploymentTemplate ){
			result = this.matchingStates.contains(((SimpleDeploymentTemplate)object).getTemplateStatus());
		}
		return result;
	}
}
