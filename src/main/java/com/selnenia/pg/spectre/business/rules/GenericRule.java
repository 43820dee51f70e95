package com.selnenia.pg.spectre.business.rules;

/**
 * GenericRule defines the interface for rules 
 */
public interface GenericRule<ParamType, TargetType> {
	
	/**
     * Sets the parameters for the given rule.
     *
     * @param ruleParams  the rule params
     */
    public void setRuleParameters (ParamType ruleParams);
	
	/**
	 * Applies the rule to the given target object and returns the 
	 * modified target object to the caller
	 * @param targetObject
	 * @return Updated target object
	 * @throws Exception 
	 */
	public Object applyRule(TargetType targetObject) throws Exception;
}
