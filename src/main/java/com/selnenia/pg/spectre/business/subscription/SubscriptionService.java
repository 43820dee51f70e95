/*
 * Declares the subscription operations: creating a subscriber from an endpoint reference and topic
 * expression, loading and saving it by id, and converting between topic strings and filter-setting
 * lists.
 */
package com.selnenia.pg.spectre.business.subscription;

import com.selnenia.pg.spectre.business.event.filters.FilterFactory.FILTER_SETTING;

import java.util.List;

import javax.xml.ws.wsaddressing.W3CEndpointReference;

public interface SubscriptionService {

	public Subscriber subscribe(W3CEndpointReference subscriberReference, String topicexpressionString);

	public Subscriber getSubscription(int subscriptionId);
	
	public void updateSubscription(Subscriber subscriber);
	
	public List<FILTER_SETTING> makeFilterSettingFromTopicString(String topicString);

	public String makeTopicStringFromFilterSetting(List<FILTER_SETTING> lstFilters);

}
