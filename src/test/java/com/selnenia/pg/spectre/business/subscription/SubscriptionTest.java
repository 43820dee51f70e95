package com.selnenia.pg.spectre.business.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.selnenia.pg.spectre.business.event.filters.FilterFactory.FILTER_SETTING;
import com.selnenia.pg.spectre.business.subscription.entity.SubscriptionImpl;
import com.selnenia.pg.spectre.eventservice.ws.InvalidResourcePropertyQNameFault;
import com.selnenia.pg.spectre.eventservice.ws.NotificationProducer;
import com.selnenia.pg.spectre.presentation.webservice.eventservice.ResourcePropertiesService;
import com.selnenia.pg.spectre.users.UsersTestSupport;

import java.util.Arrays;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;
import javax.xml.ws.wsaddressing.W3CEndpointReference;
import javax.xml.ws.wsaddressing.W3CEndpointReferenceBuilder;

import org.apache.cxf.jaxws.JaxWsProxyFactoryBean;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.oasis_open.docs.wsn.b_2.FilterType;
import org.oasis_open.docs.wsn.b_2.ObjectFactory;
import org.oasis_open.docs.wsn.b_2.Subscribe;
import org.oasis_open.docs.wsn.b_2.TopicExpressionType;
import org.oasis_open.docs.wsrf.rp_2.SetResourceProperties;
import org.oasis_open.docs.wsrf.rp_2.UpdateType;
import org.springframework.context.ApplicationContext;

/**
 * Event subscriptions as the program wires them: a consumer subscribes over SOAP (EventNotificationProducer) and
 * the event service's source of subscribers (subscriptionDao) hands the subscription back with its consumer's
 * reference and topics; at the subscription reference it got back, the consumer sets and reads its properties.
 */
public class SubscriptionTest {

    private static ApplicationContext ctx;

    @BeforeClass
    public static void start() throws Exception {
        ctx = UsersTestSupport.startContext();
    }

    @AfterClass
    public static void stop() throws Exception {
        UsersTestSupport.stop();
    }

    @Test
    public void aSubscriberIsStoredWithItsTopicsAndReferenceAndListedForTheEvents() throws Exception {
        W3CEndpointReference consumer = new W3CEndpointReferenceBuilder().address("http://127.0.0.1:9/consumer").build();
        TopicExpressionType topics = new TopicExpressionType();
        topics.setDialect("http://docs.oasis-open.org/wsn/t-1/TopicExpression/Full");
        topics.getContent().add("Event/Critical|Event/Warning");
        Subscribe subscribe = new Subscribe();
        subscribe.setConsumerReference(consumer);
        subscribe.setFilter(new FilterType());
        subscribe.getFilter().getAny().add(new ObjectFactory().createTopicExpression(topics));

        NotificationProducer producer = UsersTestSupport.client(NotificationProducer.class, "/EventNotificationProducer");
        String reference = producer.subscribe(subscribe).getSubscriptionReference().toString();
        assertTrue(reference, reference.contains("/Spectre/SubscriptionResourceService?SubscriptionId="));
        int id = Integer.parseInt(reference.replaceAll("(?s).*SubscriptionId=(\\d+).*", "$1"));

        SubscriptionImpl stored = null;
        for (Subscriber subscriber : ctx.getBean("subscriptionDao", SubscriptionRepository.class).getAllSubscriptions()) {
            if (subscriber.getSubscriptionId() == id) {
                stored = (SubscriptionImpl) subscriber;
            }
        }
        assertNotNull(stored);
        assertTrue(stored.isActive());
        assertEquals(Arrays.asList(FILTER_SETTING.CRITICAL, FILTER_SETTING.WARNING), stored.getFilters());
        assertTrue(stored.getEndpointReference().toString().contains("http://127.0.0.1:9/consumer"));

        // the subscription's properties, read and set at the reference the consumer got back
        JaxWsProxyFactoryBean factory = new JaxWsProxyFactoryBean();
        factory.setAddress(reference.replaceAll("(?s).*<(\\w+:)?Address>([^<]+)<.*", "$2"));
        ResourcePropertiesService properties = factory.create(ResourcePropertiesService.class);
        UpdateType update = new UpdateType();
        update.getAny().add(new com.selnenia.pg.spectre.subscription.ObjectFactory().createActive(false));
        SetResourceProperties set = new SetResourceProperties();
        set.getInsertOrUpdateOrDelete().add(update);
        properties.setResourceProperties(set);
        Object active = properties.getResourceProperty(new QName("http://pg.selnenia.com/spectre/subscription", "Active")).getAny().get(0);
        assertEquals(Boolean.FALSE, ((JAXBElement<?>) active).getValue());
        // a property the subscription does not have is refused with the declared fault
        try {
            properties.getResourceProperty(new QName("http://pg.selnenia.com/spectre/subscription", "Owner"));
            fail("Owner is no property of a subscription");
        } catch (InvalidResourcePropertyQNameFault refused) {
            // expected
        }
    }

    @Test
    public void aSubscribeWithoutAFilterGetsASubscription() throws Exception {
        Subscribe subscribe = new Subscribe();
        subscribe.setConsumerReference(new W3CEndpointReferenceBuilder().address("http://127.0.0.1:9/unfiltered").build());
        NotificationProducer producer = UsersTestSupport.client(NotificationProducer.class, "/EventNotificationProducer");
        String reference = producer.subscribe(subscribe).getSubscriptionReference().toString();
        assertTrue(reference, reference.contains("/Spectre/SubscriptionResourceService?SubscriptionId="));
    }
}
