/*
 * Creates, loads and saves subscriptions through a SpectreSubscriptionRepository, and translates
 * topic expression strings to and from FILTER_SETTING lists. subscribe builds a SubscriptionImpl,
 * parses the topic string with makeFilterSettingFromTopicString and persists the entity inside a
 * transaction. The two conversion methods use the same '|' separator and TopicStringExperessions
 * constants, so a list produced by one parses back with the other. The repository is injected
 * through its setter and must be set before subscribe, getSubscription or updateSubscription runs.
 */
package com.selnenia.pg.spectre.business.subscription;

import com.selnenia.pg.spectre.business.event.EventService;
import com.selnenia.pg.spectre.business.event.filters.FilterFactory;
import com.selnenia.pg.spectre.business.event.filters.FilterFactory.FILTER_SETTING;
import com.selnenia.pg.spectre.business.subscription.entity.SpectreSubscriptionRepository;
import com.selnenia.pg.spectre.business.subscription.entity.SubscriptionImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.ws.wsaddressing.W3CEndpointReference;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

public class SubscriptionServiceImpl implements SubscriptionService {

	private EventService eventService;
	/**
	 * Supplied by setter injection; every persistence call goes through getSubscriptionRepository,
	 * so this must be non-null first.
	 */
	private SpectreSubscriptionRepository subscriptionRepository;
	
	
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public Subscriber subscribe(W3CEndpointReference subscriberReference, String topicExpressionString) {

		// New subscriptions start active, and the id stays unset until the repository persists the
		// entity.
		SubscriptionImpl subscription = new SubscriptionImpl();
		subscription.setEndpointReference(subscriberReference);
		subscription.setActive(true);
		
		// A null or empty topic leaves the filter column unset, so SubscriptionImpl.getFilters
		// later falls back to DEFAULT; the guard also keeps null away from
		// makeFilterSettingFromTopicString.
		if (topicExpressionString != null && !"".equals(topicExpressionString)) {
			List<FILTER_SETTING> filters = makeFilterSettingFromTopicString(topicExpressionString);
			subscription.setFilters(filters);			
		}

		// The object the repository returns replaces the local one and is cast back, so it must be
		// a SubscriptionImpl; it is the instance that carries the generated id.
		subscription = (SubscriptionImpl) getSubscriptionRepository().persistSubscription(subscription);

		return subscription;

	}
	
	/**
	 * The exact string "Event" maps to ALL alone; anything else is split on '|' and each piece is
	 * matched by exact equality, with unknown pieces dropped. For example,
	 * "Event/Critical|Bogus|Event/Info" gives [CRITICAL, INFO], and "Event|Event/Warning" gives
	 * [WARNING] because the lone "Event" token matches none of the five checks. A null argument
	 * throws NullPointerException.
	 */
	@Override
	public List<FILTER_SETTING> makeFilterSettingFromTopicString(String topicString) {
		List<FILTER_SETTING> lstFilters = new ArrayList<FILTER_SETTING>();
		
		if (topicString.equals(TopicStringExperessions.ALL)) {
			lstFilters.add(FILTER_SETTING.ALL);
		}
		else {
			// split takes a regex, so the pipe is escaped; an empty string yields one empty token
			// and therefore an empty list.
			String[] nameArray = topicString.split("\\|");
			List<String> names = Arrays.asList(nameArray);
	    	
	    	for (String topic : names) {
	    		if (topic.equals(TopicStringExperessions.CRITICAL)) {
	    			lstFilters.add(FILTER_SETTING.CRITICAL);
	    		}
	    		if (topic.equals(TopicStringExperessions.WARNING)) {
	    			lstFilters.add(FILTER_SETTING.WARNING);
	    		}
	    		if (topic.equals(TopicStringExperessions.INFO)) {
	    			lstFilters.add(FILTER_SETTING.INFO);
	    		}
	    		if (topic.equals(TopicStringExperessions.DEFAULT)) {
	    			lstFilters.add(FILTER_SETTING.DEFAULT);
	    		}
	    		if (topic.equals(TopicStringExperessions.DISCOVERY)) {
	    			lstFilters.add(FILTER_SETTING.DISCOVERY);
	    		}	    		
			}
		}
		
		return lstFilters;
		
	}	

	/**
	 * Inverse of the parser: if ALL is anywhere in the list, the result is just "Event"; otherwise
	 * the list is joined with '|' in list order, keeping duplicates. For example, [WARNING,
	 * CRITICAL] gives "Event/Warning|Event/Critical", and an empty list gives an empty string.
	 */
	@Override
	public String makeTopicStringFromFilterSetting(List<FILTER_SETTING> filters) {
		String topicExpression = "";
		
		if (filters.contains(FILTER_SETTING.ALL)) {
			topicExpression = TopicStringExperessions.ALL;			
		}
		else {
			for (FilterFactory.FILTER_SETTING filter : filters) {
				if (filter.equals(FILTER_SETTING.CRITICAL)) {
					// The separator is added only once something has been written, so the result
					// never starts with '|'.
					if (topicExpression.length() > 0)
						topicExpression += "|";
					topicExpression += TopicStringExperessions.CRITICAL;
				}
				if (filter.equals(FILTER_SETTING.WARNING)) {
					if (topicExpression.length() > 0)
						topicExpression += "|";
					topicExpression += TopicStringExperessions.WARNING;
				}
				if (filter.equals(FILTER_SETTING.INFO)) {
					if (topicExpression.length() > 0)
						topicExpression += "|";
					topicExpression += TopicStringExperessions.INFO;
				}
				if (filter.equals(FILTER_SETTING.DEFAULT)) {
					if (topicExpression.length() > 0)
						topicExpression += "|";
					topicExpression += TopicStringExperessions.DEFAULT;
				}	
				if (filter.equals(FILTER_SETTING.DISCOVERY)) {
					if (topicExpression.length() > 0)
						topicExpression += "|";
					topicExpression += TopicStringExperessions.DISCOVERY;
				}					
			}
		}
		
		return topicExpression;
	}
	
	@Override
	public Subscriber getSubscription(int subscriptionId) {

		return getSubscriptionRepository().findSubscription(subscriptionId);
	}

	/**
	 * The repository's return value is discarded, so callers keep using the instance they passed
	 * in.
	 */
	@Override
	public void updateSubscription(Subscriber subscriber) {
		getSubscriptionRepository().persistSubscription(subscriber);
		
	}
	
	public EventService getEventService() {
		return eventService;
	}

	public void setEventService(EventService eventService) {
		this.eventService = eventService;
	}
	
	public void setSubscriptionRepository(SpectreSubscriptionRepository subscriptionRepository) {
		this.subscriptionRepository = subscriptionRepository;
	}

	public SpectreSubscriptionRepository getSubscriptionRepository() {
		return subscriptionRepository;
	}	



	
}
