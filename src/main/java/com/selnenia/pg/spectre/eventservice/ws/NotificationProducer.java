/*
 * SOAP endpoint interface for the WS-Notification producer's two operations: taking a subscription
 * and returning the latest message on a topic. XmlSeeAlso registers the ObjectFactory classes for
 * base notification, topics, base and resource faults, and WS-Addressing. The JAXB context can
 * then bind the filters, endpoint references and fault details these messages carry. Both
 * operations use the bare style, so each body is a single element from the b-2 namespace.
 */
package com.selnenia.pg.spectre.eventservice.ws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.oasis_open.docs.wsn.b_2.GetCurrentMessage;
import org.oasis_open.docs.wsn.b_2.GetCurrentMessageResponse;
import org.oasis_open.docs.wsn.b_2.Subscribe;
import org.oasis_open.docs.wsn.b_2.SubscribeResponse;
import org.oasis_open.docs.wsn.bw_2.MultipleTopicsSpecifiedFault;
import org.oasis_open.docs.wsn.bw_2.NoCurrentMessageOnTopicFault;

/**
 * WS-Notification producer port of the event service: a consumer subscribes to the events it
 * wants delivered (EventNotificationProducer gives this port).
 */
@WebService(name = "NotificationProducer", targetNamespace = "http://docs.oasis-open.org/wsn/bw-2")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ org.oasis_open.docs.wsn.b_2.ObjectFactory.class,
		org.oasis_open.docs.wsn.t_1.ObjectFactory.class,
		org.oasis_open.docs.wsrf.bf_2.ObjectFactory.class,
		org.oasis_open.docs.wsrf.r_2.ObjectFactory.class,
		org.w3._2005._08.addressing.ObjectFactory.class,
		ObjectFactory.class })
public interface NotificationProducer {

	// The body is one Subscribe element, and the reply is a SubscribeResponse. Twelve checked
	// faults are declared, and each maps to a WSDL fault. To reject a request, an implementation
	// throws the matching one, for example InvalidFilterFault for a filter it cannot read, and
	// JAX-WS turns it into that SOAP fault.
	@WebMethod(operationName = "Subscribe", action = "http://pg.selnenia.com/spectre/eventservice/ws/Subscribe")
	@WebResult(name = "SubscribeResponse", targetNamespace = "http://docs.oasis-open.org/wsn/b-2", partName = "SubscribeResponse")
	public SubscribeResponse subscribe(
			@WebParam(partName = "SubscribeRequest", name = "Subscribe", targetNamespace = "http://docs.oasis-open.org/wsn/b-2") Subscribe subscribeRequest)
			throws InvalidFilterFault, InvalidMessageContentExpressionFault,
			InvalidProducerPropertiesExpressionFault, InvalidTopicExpressionFault,
			NotifyMessageNotSupportedFault, ResourceUnknownFault,
			SubscribeCreationFailedFault, TopicExpressionDialectUnknownFault,
			TopicNotSupportedFault, UnacceptableInitialTerminationTimeFault,
			UnrecognizedPolicyRequestFault, UnsupportedPolicyRequestFault;

	// Takes a GetCurrentMessage element and returns the last message on the topic. Six faults are
	// declared. MultipleTopicsSpecifiedFault and NoCurrentMessageOnTopicFault are imported from
	// the bw-2 binding package rather than defined in this package.
	@WebMethod(operationName = "GetCurrentMessage", action = "http://pg.selnenia.com/spectre/eventservice/ws/GetCurrentMessage")
	@WebResult(name = "GetCurrentMessageResponse", targetNamespace = "http://docs.oasis-open.org/wsn/b-2", partName = "GetCurrentMessageResponse")
	public GetCurrentMessageResponse getCurrentMessage(
			@WebParam(partName = "GetCurrentMessageRequest", name = "GetCurrentMessage", targetNamespace = "http://docs.oasis-open.org/wsn/b-2") GetCurrentMessage getCurrentMessageRequest)
			throws InvalidTopicExpressionFault, MultipleTopicsSpecifiedFault, NoCurrentMessageOnTopicFault,
			ResourceUnknownFault, TopicExpressionDialectUnknownFault, TopicNotSupportedFault;
}
