/*
 * Predicate over events, where each implementation decides through matchEvent whether an event
 * matches.
 */
package com.selnenia.pg.spectre.business.event.filters;

import com.selnenia.pg.spectre.business.event.entity.Event;

public interface SubscriptionFilter {
	public boolean matchEvent(Event e);
}
