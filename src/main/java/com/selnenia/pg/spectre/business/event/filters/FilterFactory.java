/*
 * Hands out one shared filter per setting. Each filter is created on first request and cached in a
 * static map, so later calls reuse the same instance.
 */
package com.selnenia.pg.spectre.business.event.filters;

import java.util.HashMap;

public class FilterFactory {
	static HashMap<FILTER_SETTING,SubscriptionFilter> activeFilters = new HashMap<FILTER_SETTING, SubscriptionFilter>();
	
	public static enum FILTER_SETTING{ALL, CRITICAL, WARNING,INFO,DEFAULT,DISCOVERY};
	
	/**
	 * On a cache miss, addFilter builds the filter and the map is read again. Every enum value has
	 * a branch, so this second lookup finds an entry.
	 */
	public static SubscriptionFilter getFilter(FILTER_SETTING a_settings){
		if(activeFilters.containsKey(a_settings))
			return activeFilters.get(a_settings);
		
		addFilter(a_settings);
		return activeFilters.get(a_settings);
	}
	
	static void addFilter(FILTER_SETTING a_settings){
		// The early return keeps an existing instance, so a filter already handed out is never
		// replaced.
		if(activeFilters.containsKey(a_settings))
			return;
		if(a_settings.equals(FILTER_SETTING.ALL))
			activeFilters.put(a_settings, new AllEventsFilterImpl());
		if(a_settings.equals(FILTER_SETTING.CRITICAL))
			activeFilters.put(a_settings, new SeverityFilter(EventSeverityStrings.CRITICAL));
		if(a_settings.equals(FILTER_SETTING.WARNING))
			activeFilters.put(a_settings, new SeverityFilter(EventSeverityStrings.WARNING));
		if(a_settings.equals(FILTER_SETTING.INFO))
			activeFilters.put(a_settings, new SeverityFilter(EventSeverityStrings.INFO));
		if(a_settings.equals(FILTER_SETTING.DEFAULT))
			activeFilters.put(a_settings, new DefaultFilterImpl());
		if(a_settings.equals(FILTER_SETTING.DISCOVERY))
			activeFilters.put(a_settings, new DiscoveryAndHandshake());
	}
}
