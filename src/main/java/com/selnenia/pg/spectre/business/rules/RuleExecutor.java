package com.selnenia.pg.spectre.business.rules;

import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * This class processes the RAID input against all the rules defined.
 */
public class RuleExecutor {

	/**
	 * Log
	 */
	private static final Logger log = Logger.getLogger(RuleExecutor.class);
	
	/**
	 * Applies series of rule against the input.
	 *
	 * @param rulesToApply
	 * @param targetObject
	 * @return the updated target object
	 * @throws Exception 
	 */
	public static Object executeRules(List<GenericRule> rulesToApply, Object targetObject) throws Exception{
		// Each rule gets the previous rule's result, so list order matters.
		Object result = targetObject;
		try {
			log.debug("Entering RuleExecutor::executeRules");
			
			// A null rule list throws NullPointerException; an empty list returns the target as
			// given.
			for(Iterator iterator = rulesToApply.iterator(); iterator.hasNext();){
				GenericRule rule = (GenericRule) iterator.next();
				result = rule.applyRule(result);
			}
		} catch (Exception ex) {
			throw ex;
		}		
		log.debug("Exiting RuleExecutor::executeRules");
		return result;
	}

}
