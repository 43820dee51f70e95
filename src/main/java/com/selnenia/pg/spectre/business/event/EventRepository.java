/*
 * Declares storage and lookup operations for events, event definitions and SNMP event mappings,
 * including purging of the event log. ProcessEvent uses only createOrUpdate, to save an event and
 * then its final status.
 */
package com.selnenia.pg.spectre.business.event;

import com.selnenia.pg.spectre.business.event.entity.Event;
import com.selnenia.pg.spectre.business.event.entity.EventDefinition;
import com.selnenia.pg.spectre.business.event.entity.SNMPEvent;

import java.util.List;

public interface EventRepository
{

    public List<EventDefinition> getAllEventDefinitions();

    public EventDefinition findEventDefinitionById(int eventDefinitionId);


    /**
     * ProcessEvent calls this twice with the same Event object, first in WAITING status and then
     * in SUCCESS or ERROR status.
     */
    public void createOrUpdate(Event event);

    /**
     *
     * @return List<Event> of the stored event logs
     */
    public List<Event> getAllEventLogs();

    public List<Event> findEventByHost(String host);

    public void purgeEventLogBasedOnTableSize(int totalEvents, int thresholdValue);


    public void purgeEventLogBasedOnDaysToKeep(int days);

    public long getTotalEvents();

    public List<SNMPEvent> getAllSNMPEvents();

    public SNMPEvent getSNMPEvent (String enterpriseOid,
                                   int    genericTrapType,
                                   int    specificTrapType);

    public SNMPEvent findSNMPEventByEventDefinitionId(int eventDefinitionId);

    public SNMPEvent getPHASNMPEvent(String enterpriseOid, int genericTrapId, int specificTrapId, String messageId);

    public Event getLastSentPHAEvent(String srcIp, int definitionId);

    public void deletePHAEvent(String srcIp, String component);

    public int getEventDefinitionId(String component, String severity);

    public EventDefinition getEventDefination(Integer eventDefinationId);
}
