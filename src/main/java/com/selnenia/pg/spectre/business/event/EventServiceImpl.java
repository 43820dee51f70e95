/*
 * Implements the event service: definition and SNMP lookups go through the eventDao repository,
 * and posting hands each event, together with the injected repositories and services, to a
 * ProcessEvent built for that call and run on the caller's thread. The convenience PostEvent
 * overloads build an application-type event through CreateCustomEvent, which resolves the
 * definition by id or copies a fallback definition under the requested id. They then fill in the
 * source, console address and localized message before delegating to PostEvent(Event). The SNMP
 * lookups add a leading dot to the enterprise OID when it has none before querying. Collaborators
 * arrive only through setters, and posting does nothing while no subscription repository is set.
 */
package com.selnenia.pg.spectre.business.event;

import com.selnenia.pg.spectre.business.event.entity.Event;
import com.selnenia.pg.spectre.business.event.entity.EventDefinition;
import com.selnenia.pg.spectre.business.event.entity.EventProcessStatus;
import com.selnenia.pg.spectre.business.event.entity.SNMPEvent;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;
import com.selnenia.pg.spectre.business.proactiveha.ProactiveHaService;
import com.selnenia.pg.spectre.business.subscription.SubscriptionRepository;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.chassis.business.api.IChassisManager;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

public class EventServiceImpl implements EventService {

	private static final Logger log = Logger.getLogger(EventServiceImpl.class);

	
	/**
	 * Handed to ProcessEvent for event processing; the lookups in this class use eventDao instead,
	 * so the two fields may hold different instances.
	 */
	private EventRepository repository;

	private PHAEventStateRepository phaEventStateRepository;

	/**
	 * Used for every definition and SNMP lookup here, and for the fallback definition read by
	 * createCustomEventDefinition.
	 */
	private EventRepository eventDao;

	
	/**
	 * Only passed through to ProcessEvent; nothing else in this class reads it.
	 */
	private IChassisManager chassisMgrRepository;

	private ProactiveHaService phaService;
	
	/**
	 * Also works as the on/off switch for posting: while it is null, PostEvent(Event) returns
	 * without processing anything.
	 */
	private SubscriptionRepository subRepository;


	public ProactiveHaService getPhaService() {
		return phaService;
	}

	public void setPhaService(ProactiveHaService phaService) {
		this.phaService = phaService;
	}

	public EventRepository getRepository() {
		return repository;
	}

	public void setRepository(EventRepository repository) {
		this.repository = repository;
	}

	public IChassisManager getChassisMgrRepository() {
		return chassisMgrRepository;
	}

	public void setChassisMgrRepository(IChassisManager chassisMgrRepository) {
		this.chassisMgrRepository = chassisMgrRepository;
	}

	public SubscriptionRepository getSubRepository() {
		return subRepository;
	}

	/**
	 * Interface entry point; it writes the same field as setSubRepository, so either setter has
	 * the same effect.
	 */
	@Override
	public void setSubscriptionRepository(SubscriptionRepository repository) {
		setSubRepository(repository);
	}

	/**
	 * @param subRepository
	 *            the subRepository to set
	 */
	public void setSubRepository(SubscriptionRepository subRepository) {
		this.subRepository = subRepository;
	}

	@Override
	public List<EventDefinition> getAllEventDefinitions() {

		return eventDao.getAllEventDefinitions();
	}

	@Override
	public EventDefinition findEventDefinitionById(int eventDefinitionId) {

		return eventDao.findEventDefinitionById(eventDefinitionId);
	}

	@Override
	public long getEventCount() {

		return getEventDao().getTotalEvents();

	}

	@Override
	public EventDefinition getEventDefinitionBySnmpTrap(String enterpriseOid,
			int genericTrapId, int specificTrapId) {

		// The enterprise OID passed in has to begin with "."
		if (enterpriseOid != null && !enterpriseOid.startsWith(".")) {
			// Example: "1.3.6.1.4" becomes ".1.3.6.1.4"; a null OID is passed to the repository
			// unchanged.
			enterpriseOid = "." + enterpriseOid;
		}

		// Unlike the SNMPEvent lookups below, exceptions from the repository propagate to the
		// caller here.
		SNMPEvent theSnmpEvent = getEventDao().getSNMPEvent(enterpriseOid,
				genericTrapId, specificTrapId);
		EventDefinition ed = null;

		// Null is returned both when no SNMP event matches and when the match has no definition;
		// only the log level tells the two cases apart.
		if (theSnmpEvent != null) {
			// Go through the SNMPEvent to get the associated EventDefinition
			ed = theSnmpEvent.getEventDefinition();

			if (ed != null) {
				log.debug("The getEventDefinitionBySnmpTrap EventDefinition id is:"
						+ ed.getEventDefinitionId());
			} else {
				log.info("We have an snmp event but there isn't an EventDefinition attached.");
			}
		}

		return ed;
	}

	public EventRepository getEventDao() {
		return eventDao;
	}

	public void setEventDao(EventRepository eventDao) {
		this.eventDao = eventDao;
	}

	@Override
	public void PostEvent(Event event) {

		// Posting is skipped silently, with no log entry, until a subscription repository has been
		// injected.
		if (null == subRepository)
			return;
		log.debug("entering notify");
		// A new ProcessEvent is built for each event from the current collaborators, and doWork
		// runs on the caller's thread, so this method returns only after processing ends.
		ProcessEvent processEvent = new ProcessEvent.Builder()
				.setRaisedEvent(event).setRepository(repository)
				.setSubRepository(subRepository)
				.setPhaEventStateRepository(phaEventStateRepository)
				.setchassisMgrRepository(chassisMgrRepository)
				.setphaService(phaService).build();
		log.debug("running ProcessEvent.doWork()");
		processEvent.doWork();
	}

	@Override
	public void PostEvent(int msgId, String vcenterAddress,
			String hostAddress, Object tag) {

		// No argument array is passed, so the message carries only its key and the tag; the
		// overloads that take a message string pass it as the single argument.
		LocalizedMessage localizedMsg = new LocalizedMessage(
				SpectreLogLevel.USER_FACING_INFO, "ARGUMENT_MSG_ONE");
		localizedMsg.setTag(tag); // identifier used for correlation

		Event customEvent = this.CreateCustomEvent(msgId);
		customEvent.setConsoleAddress(vcenterAddress);
		customEvent.setSourceName(hostAddress); // where the event is generated
		customEvent.setLocalizedMessage(localizedMsg);
		customEvent.setSeverity("Informational");

		this.PostEvent(customEvent);
	}

	@Override
	public void PostEvent(int msgId, String sourceName, String message) {

		LocalizedMessage localizedMsg = new LocalizedMessage(
				SpectreLogLevel.USER_FACING_INFO, "ARGUMENT_MSG_ONE",
				new String[] { message });

		// The console address is left unset here, unlike the four-argument overloads.
		Event customEvent = this.CreateCustomEvent(msgId);
		customEvent.setSourceName(sourceName); // where the event is generated
		customEvent.setLocalizedMessage(localizedMsg);
		customEvent.setSeverity("Informational");

		this.PostEvent(customEvent);

	}

	@Override
	public void PostEvent(int msgId, String vcenterAdress, String sourceName,
			String message) {

		LocalizedMessage localizedMsg = new LocalizedMessage(
				SpectreLogLevel.USER_FACING_INFO, "ARGUMENT_MSG_ONE",
				new String[] { message });

		Event customEvent = this.CreateCustomEvent(msgId);
		customEvent.setConsoleAddress(vcenterAdress);
		customEvent.setSourceName(sourceName); // where the event is generated
		customEvent.setLocalizedMessage(localizedMsg);
		customEvent.setSeverity("Informational");

		this.PostEvent(customEvent);

	}

	@Override
	public Event CreateCustomEvent(int eventDefinitionId) {

		// Never null as long as the fallback definition exists, so every event built here carries
		// a definition.
		EventDefinition ed = createCustomEventDefinition(eventDefinitionId);

		Event event = new Event();

		event.setDeviceId(-1); // No device attached

		// Assign the event creation time
		Date tmpDate = new Date();
		Calendar cal = Calendar.getInstance();
		cal.setTime(tmpDate);
		// The creation time is the moment of this call, not when the event is later processed.
		event.setEventCreationTime(cal);
		event.setType(Event.EventType.APPLICATION);

		event.setEventDefinition(ed);
		event.setEventProcessStatus(EventProcessStatus.WAITING);

		// Set default severity for the event
		event.setSeverity("Informational");
		// Callers overwrite this empty default when they have a source; if they don't,
		// PostEventTaskDaemon.postEvent builds keys that start with "_", such as "_42".
		event.setSourceName(""); // Set the default source name

		return event;

	}

	/**
	 * Searches EventDefinition table for eventDefinitionId and returns the
	 * EventDefinition if found. If not found returns a pre-initialized template
	 * event definition
	 */
	EventDefinition createCustomEventDefinition(int eventDefinitionId) {
		// Built on every call but returned only when the requested id is not found.
		EventDefinition temped = new EventDefinition();
		EventDefinition ed = eventDao
				.findEventDefinitionById(eventDefinitionId);

		if (null == ed) {
			// Unknown ids fall back to the definition stored under this fixed id; that row must
			// exist, or the next lines throw NullPointerException. Example: id 501 with no row
			// returns a new definition with id 501 and the fallback's copied fields.
			ed = eventDao.findEventDefinitionById(-999999999);
			// Only the listed fields are copied into the new object; any other field keeps its
			// default value there.
			temped.setEventDefinitionId(eventDefinitionId);
			temped.setDescription(ed.getDescription());
			temped.setEventCatalog(ed.getEventCatalog());
			temped.setEventCategory(ed.getEventCategory());
			temped.setSeverity(ed.getSeverity());
			temped.setName(ed.getName());
			temped.setRedundantComponent(ed.getRedundantComponent());
			temped.setEventType(ed.getEventType());
			temped.setOverriddenSeverity(ed.getOverriddenSeverity());

			return temped;
		} else {
			return ed;
		}
	}
	
	@Override
	public SNMPEvent getSnmpEventBySnmpTrap(String enterpriseOid,
			int genericTrapId, int specificTrapId) {

		// The enterprise OID passed in has to begin with "."
		if (enterpriseOid != null && !enterpriseOid.startsWith(".")) {
			enterpriseOid = "." + enterpriseOid;
		}

		SNMPEvent theSnmpEvent = null;
		// Unlike getEventDefinitionBySnmpTrap, DAO failures are only logged here. A failure returns
		// null, just like a trap that was not found.
		try {
			theSnmpEvent = getEventDao().getSNMPEvent(enterpriseOid,
					genericTrapId, specificTrapId);
		} catch (Exception e) {
			log.error("getSnmpEventBySnmpTrap: Got DAO exception", e);
		}

		return theSnmpEvent;

	}

	@Override
	public SNMPEvent getSnmpEventBySnmpTrap(String enterpriseOid,
			int genericTrapId, int specificTrapId, String messageId) {

		log.debug("OID:" + enterpriseOid + " Generic:" + genericTrapId
				+ " Specific:" + specificTrapId);

		// The enterprise OID passed in has to begin with "."
		if (enterpriseOid != null && !enterpriseOid.startsWith(".")) {
			enterpriseOid = "." + enterpriseOid;
		}

		SNMPEvent theSnmpEvent = null;
		try {
			// Same OID rule as above, but this lookup also matches on messageId and goes through
			// getPHASNMPEvent.
			theSnmpEvent = getEventDao().getPHASNMPEvent(enterpriseOid,
					genericTrapId, specificTrapId, messageId);
		} catch (Exception e) {
			log.error("Got DAO exception", e);
		}

		return theSnmpEvent;

	}

	@Override
	public SNMPEvent getSnmpEventByEventDefinitionID(int eventDefinitionId)
	{
		// No OID normalisation and no exception handling here; repository errors reach the caller.
		return getEventDao().findSNMPEventByEventDefinitionId(eventDefinitionId);
	}

	/**
	 * @return the phaEventStateRepository
	 */
	public PHAEventStateRepository getPhaEventStateRepository() {
		return phaEventStateRepository;
	}

	/**
	 * @param phaEventStateRepository
	 *            the phaEventStateRepository to set
	 */
	public void setPhaEventStateRepository(
			PHAEventStateRepository phaEventStateRepository) {
		this.phaEventStateRepository = phaEventStateRepository;
	}

}
