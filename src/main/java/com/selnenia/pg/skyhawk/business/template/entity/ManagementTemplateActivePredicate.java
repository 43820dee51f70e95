package com.selnenia.pg.skyhawk.business.template.entity;

import org.apache.commons.collections.Predicate;

/**
 * Matches only Template instances referenced by at least one device profile. Null and other types
 * evaluate to false.
 */
public class ManagementTemplateActivePredicate implements Predicate {

	public boolean evaluate(Object object) {
		return object instanceof Template && ((Template) object).getProfiles() != null
				&& !((Template) object).getProfiles().isEmpty();
	}
}
