/*
 * Reads and writes the properties of one subscription, chosen by the SubscriptionId query
 * parameter of the HTTP request. Both operations start the same way: findSubscriptionId pulls the
 * id from the injected request context, the SubscriptionService loads the subscription, and a
 * ResourceUnknownFault is raised when it returns null. A read returns one element for Active, Id
 * or TopicExpression. A write applies Active and TopicExpression updates to the loaded object and
 * then saves it with a single updateSubscription call. The SubscriptionService must be set through
 * its setter before any request is served, because both operations call it.
 */
package com.selnenia.pg.spectre.presentation.webservice.eventservice;

import com.selnenia.pg.spectre.business.event.EventService;
import com.selnenia.pg.spectre.business.event.filters.FilterFactory;
import com.selnenia.pg.spectre.business.subscription.SubscriptionService;
import com.selnenia.pg.spectre.business.subscription.entity.SubscriptionImpl;
import com.selnenia.pg.spectre.presentation.webservice.eventservice.service.InvalidModificationFault;
import com.selnenia.pg.spectre.eventservice.ws.InvalidResourcePropertyQNameFault;
import com.selnenia.pg.spectre.presentation.webservice.eventservice.service.ResourceUnavailableFault;
import com.selnenia.pg.spectre.eventservice.ws.ResourceUnknownFault;
import com.selnenia.pg.spectre.presentation.webservice.eventservice.service.SetResourcePropertyRequestFailedFault;
import com.selnenia.pg.spectre.presentation.webservice.eventservice.service.UnableToModifyResourcePropertyFault;
import com.selnenia.pg.spectre.subscription.ObjectFactory;

import java.util.List;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;
import javax.xml.ws.WebServiceContext;
import javax.xml.ws.handler.MessageContext;

import org.apache.log4j.Logger;
import org.oasis_open.docs.wsn.b_2.TopicExpressionType;
import org.oasis_open.docs.wsrf.r_2.ResourceUnknownFaultType;
import org.oasis_open.docs.wsrf.rp_2.GetResourcePropertyResponse;
import org.oasis_open.docs.wsrf.rp_2.InvalidResourcePropertyQNameFaultType;
import org.oasis_open.docs.wsrf.rp_2.SetResourceProperties;
import org.oasis_open.docs.wsrf.rp_2.SetResourcePropertiesResponse;
import org.oasis_open.docs.wsrf.rp_2.UpdateType;

/**
 * Implementation of {@link ResourcePropertiesService}. This service gets and
 * sets the properties of the subscription named by the SubscriptionId query
 * parameter.
 * 
 * 
 */
@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.eventservice.ResourcePropertiesService")
public class SubscriptionResourcePropertiesService implements ResourcePropertiesService

{
    private static Logger log = Logger.getLogger(SubscriptionResourcePropertiesService.class);

    /**
     * Filled in by the JAX-WS container. It is read on each call to get the MessageContext of the
     * current request, which holds the query string.
     */
    @Resource
    WebServiceContext wsContext;

    private SubscriptionService subscriptionService;

    private EventService eventService;

    /**
     * Returns the requested property
     * 
     * @parameter getResourcePropertyRequest This element is of the type
     *            xs:QName.
     * @throws InvalidResourcePropertyQNameFault
     * @throws ResourceUnavailableFault
     * @throws ResourceUnknownFault
     */
    @Override
    public GetResourcePropertyResponse getResourceProperty(QName getResourcePropertyRequest)
            throws InvalidResourcePropertyQNameFault, ResourceUnavailableFault, ResourceUnknownFault {

        // Returns 0 when the parameter is missing or not a number, so that case reaches the
        // service as id 0.
        int subscriptionId = findSubscriptionId(wsContext.getMessageContext());
        SubscriptionImpl subscription = (SubscriptionImpl) getSubscriptionService().getSubscription(subscriptionId);

        if (subscription == null) {
            log.warn("Attempted to get property on invalid Subscription Id: " + subscriptionId);
            throw new ResourceUnknownFault("Unable to identify the selected Subscription", new ResourceUnknownFaultType());
        }

        GetResourcePropertyResponse response = new GetResourcePropertyResponse();
        JAXBElement<?> property;
        // A null property name returns an empty response, with no element and no fault.
        if (getResourcePropertyRequest != null) {
            // Only the local part is compared, so a name in any namespace whose local part is
            // Active matches here.
            if (getResourcePropertyRequest.getLocalPart().equals("Active")) {
                property = new ObjectFactory().createActive(subscription.isActive());
                response.getAny().add(property);
                log.debug("Got Property of Subscription.  SubscriptionId: " + subscriptionId + " | Property: " + "Active" + " | Value: "
                        + property.getValue());
            } else if (getResourcePropertyRequest.getLocalPart().equals("Id")) {
                property = new ObjectFactory().createId(subscription.getSubscriptionId());
                response.getAny().add(property);
                log.debug("Got Property of Subscription.  SubscriptionId: " + subscriptionId + " | Property: " + "Id" + " | Value: "
                        + property.getValue());
            } else if (getResourcePropertyRequest.getLocalPart().equals("TopicExpression")) {

                TopicExpressionType expressionType = new TopicExpressionType();
                // The dialect URI is fixed, so each returned expression states the Full topic
                // expression dialect.
                expressionType.setDialect("http://docs.oasis-open.org/wsn/t-1/TopicExpression/Full");

                List<FilterFactory.FILTER_SETTING> filters = subscription.getFilters();

                // Turns the stored filter settings into one topic string. setResourceProperties
                // does the reverse with makeFilterSettingFromTopicString.
                String topicExpression = subscriptionService.makeTopicStringFromFilterSetting(filters);
                expressionType.getContent().add(topicExpression);

                property = new ObjectFactory().createTopicExpression(expressionType);
                response.getAny().add(property);
                // Logs the JAXBElement's own toString rather than the unwrapped value, unlike the
                // Active and Id branches.
                log.debug("Got Property of Subscription.  SubscriptionId: " + subscriptionId + " | Property: " + "TopicExpression"
                        + " | Value: " + property.toString());
            } else {
                // For an unrecognised local part, nothing is added to the response; the call logs
                // the request and fails with the fault.
                log.warn("Attempted to get invalid property on Subscription.  SubscriptionId: " + subscriptionId + " | Property: "
                        + getResourcePropertyRequest);
                throw new InvalidResourcePropertyQNameFault("Unknown resource property: " + getResourcePropertyRequest,
                        new InvalidResourcePropertyQNameFaultType());
            }

        }
        return response;
    }

    /**
     * Applies the Active and TopicExpression updates in the request to the
     * subscription and saves it. Other changes are ignored. Returns an empty
     * response.
     * 
     * @parameter setResourcePropertiesRequest
     * @throws InvalidModificationFault
     * @throws InvalidResourcePropertyQNameFault
     * @throws ResourceUnavailableFault
     * @throws ResourceUnknownFault
     * @throws SetResourcePropertyRequestFailedFault
     * @throws UnableToModifyResourcePropertyFault
     * 
     */
    @Override
    public SetResourcePropertiesResponse setResourceProperties(SetResourceProperties setResourcePropertiesRequest)
            throws InvalidModificationFault, InvalidResourcePropertyQNameFault, ResourceUnavailableFault, ResourceUnknownFault,
            SetResourcePropertyRequestFailedFault, UnableToModifyResourcePropertyFault {

        int subscriptionId = findSubscriptionId(wsContext.getMessageContext());
        SubscriptionImpl subscription = (SubscriptionImpl) getSubscriptionService().getSubscription(subscriptionId);

        if (subscription == null) {
            log.warn("Attempted to set property on invalid Subscription Id: " + subscriptionId);
            throw new ResourceUnknownFault("Unable to identify the selected Subscription", new ResourceUnknownFaultType());
        }

        SetResourcePropertiesResponse response = new SetResourcePropertiesResponse();
        // Each entry may be an insert, update or delete. Only UpdateType entries are acted on, and
        // all others are skipped without a fault. With an empty list, the subscription is still
        // saved unchanged at the end.
        List<Object> changes = setResourcePropertiesRequest.getInsertOrUpdateOrDelete();

        for (Object change : changes) {

            if (change instanceof UpdateType) {
                UpdateType update = (UpdateType) change;

                List<Object> updates = update.getAny();

                for (Object updateItem : updates) {
                    // Update items that are not JAXBElement instances, such as untyped XML nodes,
                    // are skipped.
                    if (updateItem instanceof JAXBElement<?>) {
                        JAXBElement<?> updateEl = (JAXBElement<?>) updateItem;
                        // The local name and the declared type must both match, so an Active
                        // element bound to a type other than Boolean is ignored.
                        if (updateEl.getName().getLocalPart().equals("Active") && updateEl.getDeclaredType().equals(Boolean.class)) {
                            Boolean active = (Boolean) updateEl.getValue();
                            subscription.setActive(active);
                            log.debug("Set Property of Subscription.  SubscriptionId: " + subscriptionId + " | Property: " + "Active"
                                    + " | Value: " + active.booleanValue());
                        } else if (updateEl.getName().getLocalPart().equals("TopicExpression") && updateEl.getDeclaredType().equals(TopicExpressionType.class)) {

                            // The declared-type check above makes this cast match the element's
                            // value type.
                            TopicExpressionType expression = (TopicExpressionType) updateEl.getValue();

                            // Only the first content item is read, and it must be a String. Any
                            // later items are ignored.
                            String expressionString = (String) expression.getContent().get(0);

                            List<FilterFactory.FILTER_SETTING> filters = subscriptionService.makeFilterSettingFromTopicString(expressionString);
                            // Replaces the whole filter list, not merging it with the old one. If
                            // the request carries two TopicExpression updates, the later one wins.
                            subscription.setFilters(filters);
                            log.debug("Set Property of Subscription.  SubscriptionId: " + subscriptionId + " | Property: "
                                    + "TopicExpression" + " | Value: " + expression.toString());
                        }
                    }
                }
            }
        }

        // The save runs once, after all updates are applied, and runs even when no update matched.
        // So a request that changes nothing still calls updateSubscription.
        getSubscriptionService().updateSubscription(subscription);

        return response;
    }

    protected int findSubscriptionId(MessageContext messageContext) {

        // This key is the value of the standard MessageContext.QUERY_STRING constant. It holds the
        // raw query string without the leading question mark.
        String queryString = (String) messageContext.get("javax.xml.ws.http.request.querystring");

        // 0 is the result whenever the parameter is absent, in another position, or not a number.
        int subscriptionId = 0;

        // The query must begin with exactly this text. For example, "a=1&SubscriptionId=5" fails
        // the check and yields 0.
        if (queryString != null && queryString.startsWith("SubscriptionId=")) {
            // 15 is the length of "SubscriptionId=". For example, "SubscriptionId=42" leaves "42"
            // and parses to 42. "SubscriptionId=42&x=1" leaves "42&x=1", which fails to parse and
            // yields 0.
            String subscriptionIdString = queryString.substring(15);

            try {
                subscriptionId = Integer.parseInt(subscriptionIdString);
            } catch (NumberFormatException nfe) {
                // The parse failure is only logged at debug level. The caller then receives 0 as
                // if no id were given.
                log.debug("Invalid Subscription Id, will be ignored");
            }
        }

        return subscriptionId;
    }

    /**
     * @return the subscriptionService
     */
    public SubscriptionService getSubscriptionService() {
        return subscriptionService;
    }

    /**
     * @param subscriptionService the subscriptionService to set
     */
    public void setSubscriptionService(SubscriptionService subscriptionService) {
        this.subscriptionService = subscriptionService;
    }

    /**
     * @return the eventService
     */
    public EventService getEventService() {
        return eventService;
    }

    /**
     * @param eventService the eventService to set
     */
    public void setEventService(EventService eventService) {
        this.eventService = eventService;
    }

}
