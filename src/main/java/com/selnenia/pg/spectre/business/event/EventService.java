package com.selnenia.pg.spectre.business.event;

import com.selnenia.pg.spectre.business.event.entity.Event;
import com.selnenia.pg.spectre.business.event.entity.EventDefinition;
import com.selnenia.pg.spectre.business.event.entity.SNMPEvent;
import com.selnenia.pg.spectre.business.subscription.SubscriptionRepository;

import java.util.List;

/**
 * Contract for looking up event definitions and SNMP events and for posting events.
 * Implementations may do nothing on post when no subscription repository has been set.
 */
public interface EventService {
	/**
	 * Return all the event definitions created
	 * 
	 * @return
	 */
	public List<EventDefinition> getAllEventDefinitions();

	/**
	 * Return event definition based on ID specified
	 * 
	 * @param eventDefinitionId
	 * @return
	 */
	public EventDefinition findEventDefinitionById(int eventDefinitionId);

	/**
	 * Returns the total number of stored events as reported by the repository.
	 */
	public long getEventCount();

	/**
	 * Get EventDefinition based on criteria.
	 * 
	 * @param oid
	 *            of SNMP device.
	 * @param genericTrapId
	 *            of SNMP device.
	 * @param specificTrapId
	 *            of SNMP device.
	 * @return EventDefinition object.
	 */
	public EventDefinition getEventDefinitionBySnmpTrap(String oid,
			int genericTrapId, int specificTrapId);

	/**
	 * Get SNMP events based on criteria.
	 * 
	 * @param oid
	 *            of SNMP device.
	 * @param genericTrapId
	 *            of SNMP device.
	 * @param specificTrapId
	 *            of SNMP device.
	 * @return SNMPEvent object.
	 */
	public SNMPEvent getSnmpEventBySnmpTrap(String oid, int genericTrapId,
			int specificTrapId);

	/**
	 * Call this function to get the PHA SNMP event for a trap and message id
	 * 
	 * @param oid
	 * @param genericTrapId
	 * @param specificTrapId
	 * @param messageId
	 * @return
	 */
	public SNMPEvent getSnmpEventBySnmpTrap(String oid, int genericTrapId,
			int specificTrapId, String messageId);

	/**
	 * Looks up the SNMP event linked to an event definition. The shown implementation always
	 * returns null.
	 */
	public SNMPEvent getSnmpEventByEventDefinitionID(int eventDefinitionId);

	/**
	 * This function will be invoked to post events
	 * 
	 * @param event
	 */
	public void PostEvent(Event event);

	/**
	 * This function will be invoked by other modules which need to create a
	 * custom event for publishing
	 * 
	 * @param eventDefinitionId
	 *            The unique Id that is generated and assigned a value at the
	 *            time of creation of the event definition
	 * @return
	 */
	public Event CreateCustomEvent(int eventDefinitionId);

	/**
	 * Supplies the subscription repository needed to post events. Posting before this is set does
	 * nothing in the shown implementation.
	 */
	public void setSubscriptionRepository(SubscriptionRepository repository);

	/**
	 * This function will be called from other modules like Discovery to post
	 * vCenter specific events
	 * 
	 * @param eventDefinitionId
	 *            The event definition is to be known before hand as to what are
	 *            the events that the system should generate and those event
	 *            definitions should have been registered
	 * 
	 * @param vcenterAddress
	 *            The console address of the event
	 * 
	 * @param hostAddress
	 *            The source on which the event is generated
	 * 
	 * @param tag
	 *            This is an identifier attached to the event which is mainly
	 *            used at the UI for identification and correlation
	 */
	public void PostEvent(int eventDefinitionId, String vcenterAddress,
			String hostAddress, Object tag);

	/**
	 * This function will be called from other modules like Discovery to post
	 * host specific events
	 * 
	 * @param eventDefinitionId
	 *            The event definition is to be known before hand as to what are
	 *            the events that the system should generate and those event
	 *            definitions should have been registered
	 * 
	 * @param sourceName
	 *            The source on which the event is generated
	 * 
	 * @param message
	 *            The argument of the event's localized message
	 */
	public void PostEvent(int eventDefinitionId, String sourceName, String message);

	/**
	 * This function will be called from other modules to post custom events
	 * 
	 * @param eventDefinitionId
	 *            The event definition is to be known before hand as to what are
	 *            the events that the system should generate and those event
	 *            definitions should have been registered
	 * @param message
	 *            The argument of the event's localized message
	 */
	public void PostEvent(int eventDefinitionId, String vcenterAddress, String sourceName,
			String message);

}
