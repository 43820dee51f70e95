/*
 * Maps a RuleTypeEnum to a new GenericRule: only RAIDCONFIGRULE yields one, a
 * RaidConfigurationRule, while MAXIMUMPDINONEVDRULE and ALL return null.
 */
package com.selnenia.pg.spectre.business.rules;

import org.apache.log4j.Logger;

public class RulesFactory {
	
	private static final Logger logger = Logger.getLogger(RulesFactory.class);
	
	public static GenericRule getRuleInstance(RuleTypeEnum ruleType) {
		GenericRule genericRule = null;
		
		logger.debug("Entering getRuleInstance");

		// A null ruleType throws NullPointerException at this switch.
		switch (ruleType) {
		case MAXIMUMPDINONEVDRULE:			
			break;
		case RAIDCONFIGRULE :
			genericRule = new RaidConfigurationRule();
			break;
		default:
			break;
		}
		
		logger.debug("Exiting getRuleInstance");
		return genericRule;
	}
}
