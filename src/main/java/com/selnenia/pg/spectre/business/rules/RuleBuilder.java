package com.selnenia.pg.spectre.business.rules;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * This class builds the rule objects based on the given rule parameters.
 */
public class RuleBuilder {

	/**
	 * Log.
	 */
	private static final Logger log = Logger.getLogger(RuleBuilder.class);
	
	/**
	 * This is controller method.
	 * Constructs rule objects based on the given set of rule parameters.
	 *
	 * @param ruleParameter the rule parameter
	 * @param ruleType the rule type
	 * @return the list of generic rule
	 */
	public static List<GenericRule> buildRules(RuleParameters ruleParameter, RuleTypeEnum ruleType) throws Exception{
		List<GenericRule> ruleList = new ArrayList<GenericRule>();
		log.debug("Entering the RuleBuilder-buildRules method");
		try {
			// A null ruleType throws NullPointerException, which is logged and rethrown.
			switch (ruleType) {
				case MAXIMUMPDINONEVDRULE:
				{
					MaximumPDInOneVDRule maximumPDInOneVDRule = new MaximumPDInOneVDRule();
					maximumPDInOneVDRule.setRuleParameters(ruleParameter);
					ruleList.add(maximumPDInOneVDRule);
					break;
				}
					
				// RAIDCONFIGRULE builds DHSStrategyRule, not RaidConfigurationRule.
				case RAIDCONFIGRULE:
				{
					DHSStrategyRule dHSStrategyRule = new DHSStrategyRule();
					dHSStrategyRule.setRuleParameters(ruleParameter);
					ruleList.add(dHSStrategyRule);
					break;
				}
				case ALL:
				{
					// The PD count check is added before the DHS rule, so it sees hot spares as
					// they came in.
					MaximumPDInOneVDRule maximumPDInOneVDRule = new MaximumPDInOneVDRule();
					maximumPDInOneVDRule.setRuleParameters(ruleParameter);
					ruleList.add(maximumPDInOneVDRule);
					log.debug("Added maximumPDInOneVDRule in the RuleBuilder-buildRules method");
					DHSStrategyRule dHSStrategyRule = new DHSStrategyRule();
					dHSStrategyRule.setRuleParameters(ruleParameter);
					ruleList.add(dHSStrategyRule);
					log.debug("Added dHSStrategyRule in the RuleBuilder-buildRules method");
					break;
				}
				// Unknown types give an empty list, so executeRules returns the target unchanged.
				default:
					break;
			}
		} catch (Exception ex) {
			log.error("Error in Building the Rules", ex);
			throw ex;
		}
		
		log.debug("Exiting the RuleBuilder-buildRules method");
		return ruleList;
	}
}
