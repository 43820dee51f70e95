package com.selnenia.pg.skyhawk.integration.database.jpa.eagerfind;

import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Restrictions;

/**
 * This class indicates which conditions we want on the transfer objects. 
 * Aliases is for passing on aliasing to specify joins.
 */
public class Constraint {
	/**
	 * Name of the property compared for equality by getCriterion.
	 */
	private String criteria;
	private String [] aliasNames;
	private String [] aliasValues;

	/** includes aliases for future reference with the query. MEANS A LEFT OUTER JOIN will be done */
	Constraint(String criteria, String [] aliasNames, String [] aliasValues) {
		this.criteria = criteria;
		this.aliasNames = aliasNames;
		this.aliasValues = aliasValues;
	}
	
	/** Does not include aliases with the query */
	Constraint(String criteria) {
		this.criteria = criteria;
		this.aliasNames = null;
		this.aliasValues = null;
	}

	public String getCriteria() {
		return criteria;
	}
	public String[] getAliasNames() {
		return aliasNames;
	}
	public String[] getAliasValues() {
		return aliasValues;
	}

	/**
	 * Builds an equality test of the criteria property against the given value.
	 */
	public Criterion getCriterion(Object value) {
		return Restrictions.eq(criteria, value);
	}
}
