/*
 * Implements EventService by delegating lookups to an EventRepository and by handing each posted
 * event to a ProcessEvent, which stores it and notifies subscribers. Two repository references are
 * held: lookups and counts go through eventDao, while PostEvent passes the repository field to
 * ProcessEvent, so both must be set before all methods work. SNMP trap lookups give the enterprise
 * OID a leading dot before querying.
 */
package com.selnenia.pg.spectre.business.event;

import com.selnenia.pg.spectre.business.event.entity.Event;
import com.selnenia.pg.spectre.business.event.entity.EventDefinition;
import com.selnenia.pg.spectre.business.event.entity.EventProcessStatus;
import com.selnenia.pg.spectre.business.event.entity.SNMPEvent;
import com.selnenia.pg.spectre.business.subscription.SubscriptionRepository;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.transaction.annotation.Transactional;

public class EventServiceImpl implements EventService{

	private static final Logger log = Logger.getLogger(EventServiceImpl.class);

	/**
	 * Handed to ProcessEvent by PostEvent; it is set through setRepository, independently of
	 * eventDao.
	 */
	private EventRepository repository;
	private SubscriptionRepository subRepository;

	/**
	 * Used by the definition, count and SNMP trap lookups and by createCustomEventDefinition; it
	 * is set through setEventDao.
	 */
	private EventRepository         eventDao;  

	public EventRepository getRepository() {
		return repository;
	}

	public void setRepository(EventRepository repository) {
		this.repository = repository;
	}
	
	public SubscriptionRepository getSubRepository() {
		return subRepository;
	}

	@Override
	public void setSubscriptionRepository(SubscriptionRepository repository) {
		setSubRepository(repository);
	}

	public void setSubRepository(SubscriptionRepository subRepository) {
		this.subRepository = subRepository;
	}

	@Override
	public List<EventDefinition> getAllEventDefinitions(){
		return eventDao.getAllEventDefinitions();
	}

	@Override
	public EventDefinition findEventDefinitionById(int eventDefinitionId){
		return eventDao.findEventDefinitionById(eventDefinitionId);
	}

	@Override
	public long getEventCount()
	{
		return getEventDao().getTotalEvents();
	}

	@Override
	@Transactional
	public EventDefinition getEventDefinitionBySnmpTrap(String enterpriseOid,
							    int genericTrapType,
							    int specificTrapType) {

		// A non-null OID without a leading dot gets one, so "1.3.6" is queried as ".1.3.6". An OID
		// that already starts with a dot, or a null OID, is passed unchanged.
		if ((enterpriseOid != null) && (!enterpriseOid.startsWith(".")))
		{
			enterpriseOid = "."+enterpriseOid;
		}
		
		SNMPEvent theSnmpEvent = getEventDao().getSNMPEvent(enterpriseOid,
							    genericTrapType,
							    specificTrapType);
		EventDefinition ed = null;

		// Returns null both when no SNMP event matches and when the match has no definition
		// attached; only the log level tells these apart.
		if (theSnmpEvent != null)
		{
			ed = theSnmpEvent.getEventDefinition();

			if (ed != null)
			{
				log.debug("The getEventDefinitionBySnmpTrap EventDefinition id is:" + ed.getEventDefinitionId());
			}
			else
			{
				log.info("We have an snmp event but there isn't an EventDefinition attached.");
			}
		}

		return ed;
	}

	/**
	 * @return the eventDao
	 */
	public EventRepository getEventDao() {
		return eventDao;
	}

	/**
	 * @param eventDao the eventDao to set
	 */
	public void setEventDao(EventRepository eventDao) {
		this.eventDao = eventDao;
	}

	@Override
	public void PostEvent(Event event) {

		// Without a subscription repository the event is dropped silently, because
		// ProcessEvent.Builder.build would throw IllegalStateException for a null one.
		if (null == subRepository){
			return;
		}

		log.debug("entering notify");
		ProcessEvent processEvent = new ProcessEvent.Builder()
			.setRaisedEvent(event)
			.setRepository(repository)
			.setSubRepository(subRepository)
			.build();
		log.debug("running ProcessEvent.doWork()");
		// Runs on the caller's thread, so storing, the queue push and subscriber notification all
		// finish before PostEvent returns.
		processEvent.doWork();

	}

	@Override
	public Event CreateCustomEvent(int eventDefinitionId) {
		// Nothing here stores the event. It gets device id -1, the current time, type APPLICATION,
		// status WAITING, severity Informational and an empty source name.
		EventDefinition ed = createCustomEventDefinition(eventDefinitionId);
		Event event = new Event();
		event.setDeviceId(-1);		
		Date tmpDate = new Date();
		Calendar cal = Calendar.getInstance();
		cal.setTime(tmpDate);
		event.setEventCreationTime(cal);
		event.setType(Event.EventType.APPLICATION);
		event.setEventDefinition(ed);
		event.setEventProcessStatus(EventProcessStatus.WAITING);
		event.setSeverity("Informational");
		event.setSourceName("");
		return event;
	}

	EventDefinition createCustomEventDefinition(int eventDefinitionId) {
		EventDefinition ed = eventDao.findEventDefinitionById(eventDefinitionId);
		if (null == ed) {
			// fall back to the generic definition and relabel it with the requested id
			ed = eventDao.findEventDefinitionById(-999999999);
			ed.setEventDefinitionId(eventDefinitionId);
		}
		return ed;
	}

	@Override
	public SNMPEvent getSnmpEventBySnmpTrap(String enterpriseOid, int genericTrapType, int specificTrapType) {
		if ((enterpriseOid != null) && (!enterpriseOid.startsWith(".")))
		{
			enterpriseOid = "."+enterpriseOid;
		}

		SNMPEvent theSnmpEvent = getEventDao().getSNMPEvent(enterpriseOid,
								    genericTrapType,
								    specificTrapType);

		return theSnmpEvent;
	}

	@Override
	public SNMPEvent getSnmpEventByEventDefinitionID(int eventDefinitionId)
	{
		// not supported yet
		return null;
	}
}
