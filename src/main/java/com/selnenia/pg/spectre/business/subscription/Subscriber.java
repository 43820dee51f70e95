/*
 * Contract for an event receiver, with a delivery method, an active check and a subscription id.
 */
package com.selnenia.pg.spectre.business.subscription;

import com.selnenia.pg.spectre.business.event.entity.Event;

public interface Subscriber {

    void notifySubscriber (Event event);

    boolean isActive();

    int getSubscriptionId();
}
