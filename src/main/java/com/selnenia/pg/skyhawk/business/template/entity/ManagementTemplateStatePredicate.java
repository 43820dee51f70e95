package com.selnenia.pg.skyhawk.business.template.entity;

import com.selnenia.pg.skyhawk.common.TemplateStatus;

import java.util.List;

import org.apache.commons.collections.Predicate;

/**
 * Matches Template objects whose status is in the given list (the states are OR'd together). Null
 * and other types evaluate to false.
 */
public class ManagementTemplateStatePredicate implements Predicate {

	private List<TemplateStatus> matchingStates;

	public ManagementTemplateStatePredicate(List<TemplateStatus> matchingTemplateStates) {
		this.matchingStates = matchingTemplateStates;
	}

	public boolean evaluate(Object object) {
		return object instanceof Template && this.matchingStates.contains(((Template) object).getStatus());
	}
}
