/*
 * Storage contract for subscribers: saving returns the stored subscriber, and lookup is by integer
 * subscription id.
 */
package com.selnenia.pg.spectre.business.subscription.entity;

import com.selnenia.pg.spectre.business.subscription.Subscriber;

public interface SpectreSubscriptionRepository {

	public Subscriber persistSubscription(Subscriber subscriber);
	
	public Subscriber findSubscription(int subscriptionId);

}
