/*
 * Subscription filter that accepts events whose severity string equals the configured label
 * exactly, case included.
 */
package com.selnenia.pg.spectre.business.event.filters;

import com.selnenia.pg.spectre.business.event.entity.Event;

public class SeverityFilter implements SubscriptionFilter {
	String m_severity;
	public SeverityFilter(String critical) {
		m_severity = critical; 
	}

	@Override
	public boolean matchEvent(Event e) {
		
		// equals is called on the event's severity, so that value must not be null.
		if(e.getSeverity().equals(m_severity))
			return true;
		return false;
	}

}
