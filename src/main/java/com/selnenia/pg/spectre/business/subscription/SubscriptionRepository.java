/*
 * Gives access to every subscriber as a single list.
 */
package com.selnenia.pg.spectre.business.subscription;

import java.util.List;

public interface SubscriptionRepository {

	public List<Subscriber> getAllSubscriptions();

}
