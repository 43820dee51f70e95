/*
 * Runs one raised event from intake to final status: it writes the event to the event log, pushes
 * it to message queues and notifies active subscribers, then records SUCCESS, or ERROR when
 * processing throws. The Builder collects the repositories and services, and build() insists only
 * on the event, the event repository and the subscription repository. doWork() sends typed PHA
 * events through duplicate control, which may replace severity and definition from an override
 * lookup and notifies only when no last-sent PHA state matches. Every other event goes straight
 * through sendEvent(). Status reaches the database only for events that have a non-empty source
 * name.
 */
package com.selnenia.pg.spectre.business.event;

import com.selnenia.pg.spectre.business.event.entity.Event;
import com.selnenia.pg.spectre.business.event.entity.EventDefinition;
import com.selnenia.pg.spectre.business.event.entity.EventProcessStatus;
import com.selnenia.pg.spectre.business.event.entity.PHAEventOverrideTable;
import com.selnenia.pg.spectre.business.event.entity.PHAEventState;
import com.selnenia.pg.spectre.business.proactiveha.ProactiveHaService;
import com.selnenia.pg.spectre.business.proactiveha.ProactiveHaServiceImpl;
import com.selnenia.pg.spectre.business.proactiveha.ProfileConsoleEntityRepository;
import com.selnenia.pg.tetris.business.profile.entity.ProfileConsoleEntity;
import com.selnenia.pg.spectre.business.subscription.Subscriber;
import com.selnenia.pg.spectre.business.subscription.SubscriptionRepository;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.chassis.business.api.IChassisManager;

import java.util.List;

import org.apache.log4j.Logger;

public class ProcessEvent {

	private static final Logger logger = Logger.getLogger(ProcessEvent.class);

	/**
	 * The one event this instance handles; it is changed in place (status, severity, definition,
	 * service tags) as processing goes on.
	 */
	private Event raisedEvent;

	private EventRepository repository;

	private SubscriptionRepository subRepository;
	
	private PHAEventStateRepository phaEventStateRepository;

	/**
	 * Used by validChassis; build() does not require it.
	 */
	private IChassisManager chassisMgrRepository;
	
	private ProactiveHaService phaService;
	
	private ProfileConsoleEntityRepository pceRepository;

	/**
	 * Loaded just before sendNotifications, which iterates it, so it must be set before that call.
	 */
	private List<Subscriber> subs;

	/**
	 * Called directly rather than through build(), nothing checks that the event and the required
	 * repositories are present.
	 */
	public ProcessEvent(final Builder builder) {

		//set items from builder object
		this.raisedEvent = builder.raisedEvent;
		this.repository = builder.repository;
		this.subRepository = builder.subRepository;
		this.phaEventStateRepository = builder.phaEventStateRepository;
		this.chassisMgrRepository = builder.chassisMgrRepository;
		this.phaService = builder.phaService;		
		
	}

	/**
	 * Processes the raised event, applying duplicate control for PHA events.
	 */ 
	public void doWork() {
		try {
			logger.debug("storing event in DB");
			// An event with a null type always takes the plain path, even when flagged as PHA.
			if(this.raisedEvent.getType() != null && this.raisedEvent.getIsPHAEvent())
			{
				PHADuplicateControlOperation();
			}
			else
			{
				sendEvent();
			}
		} catch (Throwable e) {
			// This also catches the IllegalStateException that sendNotifications throws when a
			// subscriber fails, so the stored WAITING status becomes ERROR.
			logger.error("failure processing event: " + e.getMessage());
			updateDBStatus(EventProcessStatus.ERROR);
		}
	}

	/**
	 * Store event in the database
	 */
	private void storeEvent() {
		// Events with a null or empty source name are only logged and never written;
		// updateDBStatus applies the same rule, so such events never reach the database.
		this.raisedEvent.setEventProcessStatus(EventProcessStatus.WAITING);
		if (null == this.raisedEvent.getSourceName() || this.raisedEvent.getSourceName().isEmpty()) {
			logger.info("storeEvent: Discarding event:" + this.raisedEvent.getMessageFQDD() + " message" + this.raisedEvent.getMessage());
		} else {
			this.repository.createOrUpdate(this.raisedEvent);
		}
	}

	/**
	 *  check whether the sent event is duplicate or not.
	 */
	private void PHADuplicateControlOperation() {
		logger.info("in PHADuplicateControlOperation method.");

		if (this.raisedEvent == null) {
			logger.info("Unable to get the redundancy status.");
			return;
		}
		// These early returns leave the event unstored, unnotified and without a status write, and
		// doWork still finishes normally.
		if (this.raisedEvent.getEventDefinition() == null) {
			logger.info("Unable to get event definition");
			return;
		}
		if (this.raisedEvent.getSeverity() == null) {
			logger.info("Unable to get the redundancy status.");
			return;
		}
		
		int eventDefinitionId   = this.raisedEvent.getEventDefinition().getEventDefinitionId();
		final String sourceName = this.raisedEvent.getSourceName();	
		final String component  = this.raisedEvent.getEventDefinition().getRedundantComponent();
		String severity         = this.raisedEvent.getSeverity();

		this.raisedEvent.setEventProcessStatus(EventProcessStatus.WAITING);

		// A definition id of -999999999 means the definition is resolved from component and
		// severity. With severity "Unknown" (any case), the PHA state for the source and component
		// is deleted and processing stops without storing anything. Otherwise the looked-up
		// definition replaces the event's own, and the catch below falls back to its id.
		if (eventDefinitionId == -999999999) {
			if (severity.equalsIgnoreCase("Unknown")) {
				logger.info("Deleting data corrosponding to host " + sourceName
						+ " at the time of initialization.");
				phaEventStateRepository.deletePHAEvent(sourceName, component);
				return;
			}
			int edId = repository.getEventDefinitionId(component, severity);
			EventDefinition ed = repository.getEventDefination(edId);
			this.raisedEvent.setEventDefinition(ed);
		}

		logger.info("Severity: " + this.raisedEvent.getSeverity());

		int eventId = 0;
		try {
			// If the override lookup fails, the exception is logged and processing goes on with
			// the original severity and the event's own definition id.
			final PHAEventOverrideTable phaEntity = phaService.getOverrideSeverity(component, severity);

			// A null override row throws here and takes the same fallback. For example, if the
			// override maps (component, "Warning") to "Critical", the duplicate lookup and the
			// stored state use "Critical" and the row's definition id.
			severity = phaEntity.getOverriddenSeverity();
			eventId = phaEntity.getEventDefinitionId();
			
			//Formation of new event definition entity with the same properties as the original,
			//but with the event definition id of the overridden severity.
			final EventDefinition originalEventDefinition = this.raisedEvent.getEventDefinition();
			// Only description, component, type and name are copied. The original definition
			// object is left unchanged, and the event now points at a new instance.
			final EventDefinition clonedEventDefinition             = new EventDefinition();
			clonedEventDefinition.setDescription(originalEventDefinition.getDescription());
			clonedEventDefinition.setRedundantComponent(originalEventDefinition.getRedundantComponent());
			clonedEventDefinition.setEventType(originalEventDefinition.getEventType());
			clonedEventDefinition.setName(originalEventDefinition.getName());
			clonedEventDefinition.setEventDefinitionId(phaEntity.getEventDefinitionId());
			this.raisedEvent.setEventDefinition(clonedEventDefinition);
			
			this.raisedEvent.setSeverity(severity);
		} catch (final Exception ex) {
			logger.error("Got Exception: ", ex);
			eventId = this.raisedEvent.getEventDefinition().getEventDefinitionId();
		}

		logger.info("Overriden Severity: " + severity);
		logger.info("Src Name: " + sourceName);
		logger.info("EventDefinition Id " + eventId);
		logger.info("Component "+ component);

		// Duplicates are matched on source, definition id and the possibly overridden severity;
		// null means the event is treated as new.
		final PHAEventState lastEvent = phaEventStateRepository.getLastSentPHAEvent(sourceName, eventId, severity);
		if (lastEvent == null) {
			storeEvent();

			// subscription data
			this.subs = this.subRepository.getAllSubscriptions();

			// The old state for this source and component is deleted before the new one is
			// written, so each pair keeps one last-sent record, also when a subscriber fails.
			phaEventStateRepository.deletePHAEvent(sourceName, component);
			// The state is written before notifications, so an event whose subscribers fail still
			// counts as sent when the next matching event arrives.
			phaEventStateRepository.createOrupdateTrapStatus(sourceName,eventId, severity, component);

			logger.debug("send notifications");
			sendNotifications();

			logger.debug("update the db with success");
			updateDBStatus(EventProcessStatus.SUCCESS);
		} else {
			// A duplicate is stored with WAITING status, never set to SUCCESS, and skips the
			// system queue and subscribers. It goes only to vROPS handling, whose failures are
			// just logged.
			logger.info("Duplicate event. Not sending to vCenter");
			storeEvent();
			try{
				handleEventForVROPS(this.raisedEvent);
			}
			catch(Exception ex){
				logger.error("[Event Service] [Process Event] Unable to post event to the vROPS queue");
				logger.error(ex);
			}
		}

	}
	
	/**
	 * Stores the event, notifies subscribers and marks it as processed.
	 */
	private void sendEvent(){
		
		// Storing first puts the row in place as WAITING; updateDBStatus rewrites it after
		// notifications. A subscriber failure propagates to doWork, which writes ERROR instead.
		storeEvent();
		// subscription data
		this.subs = this.subRepository.getAllSubscriptions();

		logger.debug("send notifications");
		sendNotifications();

		logger.debug("update the db with success");
		updateDBStatus(EventProcessStatus.SUCCESS);
	}

	/**
	 * Every setter returns the builder so calls can be chained. The PHA state repository, PHA
	 * service and chassis manager are optional here, but the PHA path and the vROPS checks call
	 * them.
	 */
	public static class Builder {
		private Event raisedEvent;

		private EventRepository repository;

		private SubscriptionRepository subRepository;
		
		private PHAEventStateRepository phaEventStateRepository;

		private IChassisManager chassisMgrRepository;
		
		private ProactiveHaService phaService;

		public Builder setRepository(final EventRepository specRepository) {
			this.repository = specRepository;
			return this;
		}

		public Builder setSubRepository(final SubscriptionRepository subRepository) {
			this.subRepository = subRepository;
			return this;
		}

		public Builder setRaisedEvent(Event raisedEvent) {
			this.raisedEvent = raisedEvent;
			return this;
		}
		
		public Builder setPhaEventStateRepository(PHAEventStateRepository phaEventStateRepository){
			this.phaEventStateRepository = phaEventStateRepository;
			return this;
		}
		
	    public Builder setchassisMgrRepository(IChassisManager chassisMgrRepository){
			this.chassisMgrRepository = chassisMgrRepository;
			return this;
		}	
		
	    public Builder setphaService(ProactiveHaService phaService){
			this.phaService = phaService;
			return this;
		}

		public ProcessEvent build() {
			// If any of the three required values is null, an IllegalStateException with no
			// message is thrown.
			if (raisedEvent != null && this.repository != null && this.subRepository != null) {
				ProcessEvent mgr = new ProcessEvent(this);
				return mgr;
			} else {
				throw new IllegalStateException();
			}
		}
	}

	/**
	 * @param status
	 */
	private void updateDBStatus(final EventProcessStatus status) {
		// The status is set in memory even when the event is not persisted.
		this.raisedEvent.setEventProcessStatus(status);	
		if (null == this.raisedEvent.getSourceName() ||  this.raisedEvent.getSourceName().isEmpty()) {
			logger.info("updateDBStatus Discarding event:" + this.raisedEvent.getMessageFQDD() + " message" + this.raisedEvent.getMessage());
		} else {
			this.repository.createOrUpdate(this.raisedEvent);
		}
	}

	private void sendNotifications() {
		logger.debug("[Event Service] [Process Event] in sendNotifications");
		
		try{
			logger.info("[Event Service] [Process Event] Pushing event in the events message queue");
			// The system queue send and the vROPS handling share one catch: a failure sending to
			// the system queue skips vROPS handling, and neither failure fails the event.
			MessageQueueUtil.getInstance().sendMessage(this.raisedEvent, QueueTopic.SystemQueue);
	
			this.handleEventForVROPS(this.raisedEvent);
			
			logger.info("[Event Service] [Process Event] Successfully pushed all events");
		}
		catch(Exception ex){
			logger.error("[Event Service] [Process Event] Unable to post event to the queue");
			logger.error(ex);
		}
		
		// Each subscriber is notified on its own, so one failing subscriber does not stop the
		// rest; its exception is logged as an error and fails the event after the loop.
		Exception notifyFailure = null;
		// An empty list notifies no one. With several failures, only the last one becomes the
		// cause; the earlier ones are only logged.
		for (final Subscriber sub : subs) {
			logger.debug("in sub " + sub.getSubscriptionId());
			if (sub.isActive()) {
				try {
					logger.debug("in sub isActive " + sub.getSubscriptionId());
					sub.notifySubscriber(this.raisedEvent);
				} catch (Exception e) {
					logger.error("notification failed for sub " + sub.getSubscriptionId(), e);
					notifyFailure = e;
				}
			} else {
				logger.debug("subscription " + sub.getSubscriptionId() + " is inactive. Skipping.");
			}
		}
		if (notifyFailure != null) {
			throw new IllegalStateException("subscriber notification failed", notifyFailure);
		}
		logger.debug("[Event Service] [Process Event] leaving sendNotifications");
	}
	
	/**
	 * validChassis runs first; when it returns true, validDevice is skipped, so the device service
	 * tag is not filled in. Both checks may set tags on the event as a side effect.
	 */
	private void handleEventForVROPS(final Event raisedEvent) throws Exception{

		// Check whether the source is a known chassis or device
		if (validChassis(raisedEvent) || validDevice(raisedEvent)) {

			// Only non-simulated HARDWARE events pass; compareTo against HARDWARE is non-zero for
			// any other type.
			if (raisedEvent.getType().compareTo(Event.EventType.HARDWARE) != 0
					|| raisedEvent.getIsSimulatedPHAEvent()) {
				logger.debug("Non-HARDWARE event/Simulated PHA event received. Skipping the event for vROPS.");
				return;
			}

			logger.info("[Event Service] [Process Event] Pushing event to the vrops events message queue");

			MessageQueueUtil.getInstance().sendMessage(raisedEvent, QueueTopic.VropsQueue);
			
			//Posting job health event to spectre.
			Event healthjobEvent = new Event();
			// -999999779 is used as both the device id and the definition id of this health-job
			// event, which copies the original's tags and source name and follows the vROPS send.
			healthjobEvent.setDeviceId(-999999779);
			healthjobEvent.setChassisServiceTag(raisedEvent.getChassisServiceTag());
			healthjobEvent.setServiceTag(raisedEvent.getServiceTag());
			healthjobEvent.setSourceName(raisedEvent.getSourceName());
			EventDefinition def = new EventDefinition();
			def.setEventDefinitionId(healthjobEvent.getDeviceId());
			healthjobEvent.setEventDefinition(def);
			logger.info("[Event Service] [Process Event] Pushing event to Spectre to trigger health jobs.");
			MessageQueueUtil.getInstance().sendMessage(healthjobEvent, QueueTopic.SpectreQueue);
		}
	}

	/**
	 * @param raisedEvent
	 * @return True or False
	 */
	public boolean validDevice(Event raisedEvent) {
		final String hostIpOrIdracIp = raisedEvent.getSourceName();
		// The cast throws ClassCastException unless phaService is a ProactiveHaServiceImpl.
		final ProfileConsoleEntityRepository pceRepository = ((ProactiveHaServiceImpl) phaService).getPceRepository();
		ProfileConsoleEntity  pce;
		final List<Device> devices = pceRepository.getDevices(hostIpOrIdracIp);
		// A null device list gives false, and so does an empty one, through the loop.
		if (devices == null) {
			return false;
		}
		for (final Device device : devices) {
			// A profile entity is looked up by device name first, then by IP. The first device
			// with an entity and a generation other than 11 gives true and supplies the service
			// tag if the event has none.
			pce = pceRepository.getProfileConsoleEntityByHost(device.getName());
			if ( null == pce ) {
				pce = pceRepository.getProfileConsoleEntityByHost(device.getIP());
			}
			if (null != pce && device.getGeneration() != 11) {
					if(raisedEvent.getServiceTag() == null || raisedEvent.getServiceTag().isEmpty()){
					raisedEvent.setServiceTag(device.getServiceTag());
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * @param raisedEvent
	 * @return True or False
	 */
	public boolean validChassis(Event raisedEvent) {
	
		boolean isChassis;
		// For a chassis with no chassis service tag, the tag is fetched from the chassis manager
		// and set on the event.
		isChassis = chassisMgrRepository.isChassis(raisedEvent.getSourceName());
		if(isChassis && (raisedEvent.getChassisServiceTag() == null || raisedEvent.getChassisServiceTag().isEmpty())){
			raisedEvent.setChassisServiceTag(chassisMgrRepository.findChassisServiceTag(raisedEvent.getSourceName()));
		}
		return isChassis;
	}
	
}
