/*
 * Topic strings that SubscriptionServiceImpl maps to and from filter settings by exact match;
 * CRITICAL_WARNING joins two topics with the '|' separator the parser splits on.
 */
package com.selnenia.pg.spectre.business.subscription;

public class TopicStringExperessions {
	
	public static final String ALL = "Event";
	public static final String DEFAULT = "Event/Default";
	public static final String CRITICAL = "Event/Critical";
	public static final String WARNING = "Event/Warning";
	public static final String INFO = "Event/Info";
	public static final String CRITICAL_WARNING = CRITICAL + "|" + WARNING;
	public static final String DISCOVERY = "DiscoveryHandshake";
	
	
}
