/*
 * Serves the WS-Notification producer interface for the event service. subscribe pulls an optional
 * topic expression string out of the request's filter and hands it, with the consumer endpoint
 * reference, to the injected SubscriptionService. It then wraps the new subscription's id in an
 * endpoint reference for the response. Any RuntimeException raised on that path becomes a
 * SubscribeCreationFailedFault carrying the exception's message. The subscription service is
 * shared state supplied through the setter, which has to be called before subscribe runs.
 */
package com.selnenia.pg.spectre.presentation.webservice.eventservice;

import com.selnenia.pg.spectre.business.subscription.SubscriptionService;
import com.selnenia.pg.spectre.business.subscription.entity.SubscriptionImpl;
import com.selnenia.pg.spectre.eventservice.ws.InvalidFilterFault;
import com.selnenia.pg.spectre.eventservice.ws.InvalidMessageContentExpressionFault;
import com.selnenia.pg.spectre.eventservice.ws.InvalidProducerPropertiesExpressionFault;
import com.selnenia.pg.spectre.eventservice.ws.InvalidTopicExpressionFault;
import org.oasis_open.docs.wsn.bw_2.MultipleTopicsSpecifiedFault;
import org.oasis_open.docs.wsn.bw_2.NoCurrentMessageOnTopicFault;
import com.selnenia.pg.spectre.eventservice.ws.NotificationProducer;
import com.selnenia.pg.spectre.eventservice.ws.NotifyMessageNotSupportedFault;
import com.selnenia.pg.spectre.eventservice.ws.ResourceUnknownFault;
import com.selnenia.pg.spectre.eventservice.ws.SubscribeCreationFailedFault;
import com.selnenia.pg.spectre.eventservice.ws.TopicExpressionDialectUnknownFault;
import com.selnenia.pg.spectre.eventservice.ws.TopicNotSupportedFault;
import com.selnenia.pg.spectre.eventservice.ws.UnacceptableInitialTerminationTimeFault;
import com.selnenia.pg.spectre.eventservice.ws.UnrecognizedPolicyRequestFault;
import com.selnenia.pg.spectre.eventservice.ws.UnsupportedPolicyRequestFault;
import com.selnenia.pg.spectre.utilities.W3CEndPointReferenceHelper;

import javax.jws.WebService;
import javax.xml.bind.JAXBElement;
import javax.xml.ws.wsaddressing.W3CEndpointReference;

import org.apache.log4j.Logger;
import org.oasis_open.docs.wsn.b_2.FilterType;
import org.oasis_open.docs.wsn.b_2.GetCurrentMessage;
import org.oasis_open.docs.wsn.b_2.GetCurrentMessageResponse;
import org.oasis_open.docs.wsn.b_2.Subscribe;
import org.oasis_open.docs.wsn.b_2.SubscribeCreationFailedFaultType;
import org.oasis_open.docs.wsn.b_2.SubscribeResponse;
import org.oasis_open.docs.wsn.b_2.TopicExpressionType;

/**
 * This is a web service endpoint implementation for the Spectre Event Service
 * through WS-Notification interface.
 * 
 */
@WebService(endpointInterface = "com.selnenia.pg.spectre.eventservice.ws.NotificationProducer")
public class EventNotificationProducer implements NotificationProducer {

	private static final Logger log = Logger.getLogger(EventNotificationProducer.class);
	/**
	 * Subscription Service.
	 */
	private SubscriptionService subscriptionService;
		
	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.presentation.webservice.eventservice.service.NotificationProducer#getCurrentMessage(org.oasis_open.docs.wsn.b_2.GetCurrentMessage)
	 */
	@Override
	public GetCurrentMessageResponse getCurrentMessage(GetCurrentMessage getCurrentMessageRequest)
			throws InvalidTopicExpressionFault, MultipleTopicsSpecifiedFault, NoCurrentMessageOnTopicFault,
			ResourceUnknownFault, TopicExpressionDialectUnknownFault, TopicNotSupportedFault {
		return null;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.presentation.webservice.eventservice.service.NotificationProducer#subscribe(org.oasis_open.docs.wsn.b_2.Subscribe)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public SubscribeResponse subscribe(Subscribe subscribeRequest) throws InvalidFilterFault,
			InvalidMessageContentExpressionFault, InvalidProducerPropertiesExpressionFault,
			InvalidTopicExpressionFault, NotifyMessageNotSupportedFault, ResourceUnknownFault,
			SubscribeCreationFailedFault, TopicExpressionDialectUnknownFault, TopicNotSupportedFault,
			UnacceptableInitialTerminationTimeFault, UnrecognizedPolicyRequestFault, UnsupportedPolicyRequestFault {
		
		// All request handling sits in one try, so runtime failures from filter parsing, the
		// subscription service or reference building all reach the client as a WS-Notification
		// fault rather than as an unchecked exception.
		try {
			W3CEndpointReference consumerReference = subscribeRequest.getConsumerReference();
			// This stays null when the request has no usable topic filter, and null is then passed
			// to the subscription service as the topic.
			String topicExpressionString = null;
			FilterType filter = subscribeRequest.getFilter();
			// Only the first element of the filter's any list is inspected; any later elements are
			// ignored.
			if(filter != null && filter.getAny() != null && !filter.getAny().isEmpty()){
				Object filterEl = filter.getAny().get(0);
				// The element counts as a topic filter only if it is a JAXBElement whose declared
				// type is TopicExpressionType; other filter kinds, such as a message content
				// expression, leave the topic null.
				if(filterEl != null && filterEl instanceof JAXBElement &&
						((JAXBElement)filterEl).getDeclaredType().equals(TopicExpressionType.class)){
					TopicExpressionType expression = (TopicExpressionType) ((JAXBElement) filterEl).getValue();  	
					if(expression != null && expression.getContent() != null && !expression.getContent().isEmpty()) {					
						// The first content item of the expression is taken as the topic string,
						// so for a TopicExpression whose text is a/b the topic becomes a/b.
						topicExpressionString  = (String) expression.getContent().get(0);
					}
				}
			}
						
			// The result is cast to SubscriptionImpl to reach its subscription id; a null result
			// is allowed and is handled below.
			SubscriptionImpl subscription = (SubscriptionImpl) getSubscriptionService().subscribe(consumerReference, topicExpressionString);
			
			SubscribeResponse response = new SubscribeResponse();
			// When the service returns null, a response is still returned, only without a
			// subscription reference.
			if(subscription != null) {
				response.setSubscriptionReference(W3CEndPointReferenceHelper.buildSubscriptionReference(subscription.getSubscriptionId()));	
			}
			return response;
			
		}
		catch(RuntimeException e){
			// The fault detail is an empty SubscribeCreationFailedFaultType, so the exception
			// message is the only description of the cause.
			SubscribeCreationFailedFaultType info = new SubscribeCreationFailedFaultType();
			SubscribeCreationFailedFault fault = new SubscribeCreationFailedFault(e.getMessage(), info);
			throw fault;
		}
	}

	/**
	 * @param subscriptionService the subscriptionService to set
	 */
	public void setSubscriptionService(SubscriptionService subscriptionService) {
		// This has to be injected before the endpoint serves requests; subscribe uses the service
		// without a null check, so a missing service surfaces as a SubscribeCreationFailedFault.
		this.subscriptionService = subscriptionService;
	}

	/**
	 * @return the subscriptionService
	 */
	public SubscriptionService getSubscriptionService() {
		// subscribe reads the service through this getter rather than through the field directly.
		return subscriptionService;
	}
}
