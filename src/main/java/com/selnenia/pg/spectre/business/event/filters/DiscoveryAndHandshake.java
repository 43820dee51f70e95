/*
 * Subscription filter that accepts an event only when its definition id is in a fixed id list.
 */
package com.selnenia.pg.spectre.business.event.filters;

import com.selnenia.pg.spectre.business.event.entity.Event;

import java.util.Arrays;
import java.util.List;

public class DiscoveryAndHandshake implements SubscriptionFilter {

	public DiscoveryAndHandshake() {
		// Field initializers run before the constructor body, so eventIds is already filled here.
		m_lstEventIds = Arrays.asList(eventIds);
	}

	@Override
	public boolean matchEvent(Event e) {
		if(m_lstEventIds.contains(e.getEventDefinition().getEventDefinitionId()))
			return true;
		return false;
	}
	
	
	List<Integer> m_lstEventIds = null;
	
	Integer[] eventIds = new Integer[] {
			-2222
	};

}
