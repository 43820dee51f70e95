/*
 * Subscription filter that accepts every event, never looking at its contents.
 */
package com.selnenia.pg.spectre.business.event.filters;

import com.selnenia.pg.spectre.business.event.entity.Event;

public class AllEventsFilterImpl implements SubscriptionFilter {

	@Override
	public boolean matchEvent(Event e) {
		
		return true;
	}

}
