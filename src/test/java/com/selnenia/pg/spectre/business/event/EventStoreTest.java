package com.selnenia.pg.spectre.business.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.selnenia.pg.spectre.business.event.entity.Event;
import com.selnenia.pg.spectre.business.event.entity.EventDefinition;
import com.selnenia.pg.spectre.business.event.entity.SNMPEvent;
import com.selnenia.pg.spectre.users.UsersTestSupport;

import java.util.Calendar;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;

/**
 * The event store as the program wires it (eventDao): the event definition of an SNMP trap and the event log.
 */
public class EventStoreTest {

    private static final String OID = ".1.3.6.1.4.1.674.10892.5";
    private static EventRepository events;

    @BeforeClass
    public static void start() throws Exception {
        ApplicationContext ctx = UsersTestSupport.startContext();
        events = ctx.getBean("eventDao", EventRepository.class);
        try (Session session = ctx.getBean(SessionFactory.class).openSession()) {
            session.beginTransaction();
            EventDefinition fan = new EventDefinition();
            fan.setEventDefinitionId(2102);
            fan.setName("Fan failure");
            session.save(fan);
            SNMPEvent trap = new SNMPEvent();
            trap.setEnterpriseOid(OID);
            trap.setGenericTrapId(6);
            trap.setSpecificTrapId(2102);
            trap.setEventDefinition(fan);
            session.save(trap);
            session.getTransaction().commit();
        }
    }

    @AfterClass
    public static void stop() throws Exception {
        UsersTestSupport.stop();
    }

    @Test
    public void aTrapFindsItsEventDefinitionByEnterpriseAndTrapIds() {
        assertEquals(2102, events.getSNMPEvent(OID, 6, 2102).getEventDefinition().getEventDefinitionId());
        assertNull(events.getSNMPEvent(OID, 6, 2103));
        assertNull(events.getSNMPEvent(".1.3.6.1.4.1.9", 6, 2102));
    }

    @Test
    public void onlyEventsOfAKnownDefinitionAreLoggedAndHeartBeatsAreNotCounted() {
        long before = events.getTotalEvents();
        events.createOrUpdate(event(2102, "host1.example.test"));
        events.createOrUpdate(event(9999, "host1.example.test"));
        events.createOrUpdate(event(2102, ""));
        assertEquals(before + 1, events.getTotalEvents());
        assertEquals(1, events.findEventByHost("host1.example.test").size());
    }

    @Test
    public void aPurgeByDaysDeletesTheOlderEventsAndSucceeds() {
        Event old = event(2102, "purge.example.test");
        old.getEventCreationTime().add(Calendar.DAY_OF_MONTH, -30);
        events.createOrUpdate(old);
        events.createOrUpdate(event(2102, "purge.example.test"));
        events.purgeEventLogBasedOnDaysToKeep(7);
        assertEquals(1, events.findEventByHost("purge.example.test").size());
    }

    private static Event event(int definitionId, String source) {
        EventDefinition definition = new EventDefinition();
        definition.setEventDefinitionId(definitionId);
        Event event = new Event();
        event.setEventDefinition(definition);
        event.setSourceName(source);
        event.setEventCreationTime(Calendar.getInstance());
        return event;
    }
}
