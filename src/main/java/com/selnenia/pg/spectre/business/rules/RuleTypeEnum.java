/*
 * Selects which rule RulesFactory builds; only RAIDCONFIGRULE yields an instance there.
 */
package com.selnenia.pg.spectre.business.rules;

public enum RuleTypeEnum {

	MAXIMUMPDINONEVDRULE,
	RAIDCONFIGRULE,	
	ALL
	

}
