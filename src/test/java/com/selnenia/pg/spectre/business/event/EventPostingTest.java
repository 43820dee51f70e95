package com.selnenia.pg.spectre.business.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.selnenia.pg.spectre.event.Event;
import com.selnenia.pg.spectre.eventservice.ws.NotificationProducer;
import com.selnenia.pg.spectre.presentation.webservice.eventservice.model.EventTemplate;
import com.selnenia.pg.spectre.presentation.webservice.eventservice.service.EventServicePort;
import com.selnenia.pg.spectre.users.UsersTestSupport;
import com.selnenia.pg.vcenter.presentation.webservice.consolesdk.service.NotificationConsumer;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.xml.bind.JAXBElement;
import javax.xml.ws.wsaddressing.W3CEndpointReferenceBuilder;

import org.apache.cxf.Bus;
import org.apache.cxf.jaxws.JaxWsServerFactoryBean;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.oasis_open.docs.wsn.b_2.FilterType;
import org.oasis_open.docs.wsn.b_2.Notify;
import org.oasis_open.docs.wsn.b_2.ObjectFactory;
import org.oasis_open.docs.wsn.b_2.Subscribe;
import org.oasis_open.docs.wsn.b_2.TopicExpressionType;
import org.springframework.context.ApplicationContext;

/**
 * The event service as the program wires it: an event of a definition data.sql ships, notified to the EventService endpoint, goes through the
 * posting daemon and the event service into the event log and, as a WS-Notification, to a subscriber (a consumer
 * endpoint of this test on loopback) that subscribed to all events.
 */
public class EventPostingTest {

    private static ApplicationContext ctx;
    private static final BlockingQueue<Notify> received = new LinkedBlockingQueue<Notify>();

    public static class Consumer implements NotificationConsumer {
        @Override
        public void notify(Notify notify) {
            received.add(notify);
        }
    }

    @BeforeClass
    public static void start() throws Exception {
        ctx = UsersTestSupport.startContext();
        JaxWsServerFactoryBean consumer = new JaxWsServerFactoryBean();
        consumer.setBus(ctx.getBean(Bus.class));
        consumer.setServiceClass(NotificationConsumer.class);
        consumer.setServiceBean(new Consumer());
        consumer.setAddress("/TestConsumer");
        consumer.create();
    }

    @AfterClass
    public static void stop() throws Exception {
        UsersTestSupport.stop();
    }

    @Test
    public void aNotifiedEventIsLoggedAndSentToItsSubscriber() throws Exception {
        TopicExpressionType all = new TopicExpressionType();
        all.setDialect("http://docs.oasis-open.org/wsn/t-1/TopicExpression/Full");
        all.getContent().add("Event");
        Subscribe subscribe = new Subscribe();
        subscribe.setConsumerReference(new W3CEndpointReferenceBuilder()
                .address("http://127.0.0.1:" + System.getProperty("spectre.http.port") + "/Spectre/TestConsumer").build());
        subscribe.setFilter(new FilterType());
        subscribe.getFilter().getAny().add(new ObjectFactory().createTopicExpression(all));
        UsersTestSupport.client(NotificationProducer.class, "/EventNotificationProducer").subscribe(subscribe);

        Event event = new Event();
        event.setEventDefinitionId(-1000000000);
        event.setEventHost("host3101.example.test");
        event.setEventMessage("fan 2 below its threshold");
        event.setEventSeverity("Warning");
        UsersTestSupport.client(EventServicePort.class, "/EventService").notifySubscribers(event);

        Notify notify = received.poll(60, TimeUnit.SECONDS);
        assertNotNull(notify);
        Event sent = (Event) ((JAXBElement<?>) notify.getNotificationMessage().get(0).getMessage().getAny()).getValue();
        assertEquals("host3101.example.test", sent.getEventHost());
        assertEquals("fan 2 below its threshold", sent.getEventMessage());
        assertEquals(-1000000000, sent.getEventDefinitionId());
        assertEquals(1, ctx.getBean("eventDao", EventRepository.class).findEventByHost("host3101.example.test").size());
    }

    /** The event configuration lists a trap's event with the trap it stands for (its SNMP event of data.sql). */
    @Test
    public void anEventOfATrapIsListedWithItsTrap() throws Exception {
        for (EventTemplate template : UsersTestSupport.client(EventServicePort.class, "/EventService").findAllEventTemplates()) {
            if (template.getId() == 100) {
                assertEquals(".1.3.6.1.4.1.674.10892.6.6", template.getSnmpInfo().getEnterpriseOid());
                assertEquals(6, template.getSnmpInfo().getGenericTrapId());
                assertEquals(100, template.getSnmpInfo().getSpecificTrapId());
                return;
            }
        }
        fail("no event 100");
    }
}
