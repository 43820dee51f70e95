package com.selnenia.pg.spectre.business.event;

import com.selnenia.pg.spectre.business.event.entity.Event;
import com.selnenia.pg.spectre.business.event.entity.EventDefinition;
import com.selnenia.pg.spectre.business.event.entity.SNMPEvent;
import com.selnenia.pg.spectre.business.subscription.SubscriptionRepository;

import java.util.List;

/**
 * Read access to event definitions and SNMP mappings, plus posting of events to subscribers.
 */
public interface EventService
{

	public List<EventDefinition> getAllEventDefinitions();

	public EventDefinition findEventDefinitionById(int eventDefinitionId);

	public long getEventCount();

	/**
	 * Looks up the EventDefinition attached to the SNMP event matching the given trap.
	 * @param enterpriseOid    Standard Enterprise OID for event
	 * @param genericTrapType  Standard Generic Trap Type
	 * @param specificTrapType Standard Specific Trap Type
	 * @return the matching EventDefinition, or null if none is found
	 */
	public EventDefinition getEventDefinitionBySnmpTrap(String enterpriseOid,
						    int genericTrapType,
						    int specificTrapType); 

	/**
	 * Looks up the SNMP event matching the given trap.
	 * @param enterpriseOid    Standard Enterprise OID for event
	 * @param genericTrapType  Standard Generic Trap Type
	 * @param specificTrapType Standard Specific Trap Type
	 * @return the matching SNMPEvent, or null if none is found
	 */
	public SNMPEvent getSnmpEventBySnmpTrap(String enterpriseOid,
						    int genericTrapType,
						    int specificTrapType);

	/**
	 * Return the SNMPEvent associated with the given EventDefinition
	 * @param entDefId EventDefinition id
	 * @return SNMPEvent associated with given EventDefinition or null
	 */
	public SNMPEvent getSnmpEventByEventDefinitionID(int entDefId);

	/**
	 * Stores the event, pushes it to the system queue and notifies active subscribers.
	 */
	public void PostEvent(Event theEvent);
	
	/**
	 * Builds an unsaved application event for the given definition id; it is not stored or posted
	 * here.
	 */
	public Event CreateCustomEvent(int EventDefinitionID);

	// setter method for subscription repository
	public void setSubscriptionRepository(SubscriptionRepository repository);
	
}
