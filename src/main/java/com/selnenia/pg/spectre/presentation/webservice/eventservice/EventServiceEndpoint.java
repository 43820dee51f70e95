/*
 * Exposes the event service over SOAP: it turns stored event definitions and their SNMP details
 * into templates, queues incoming notifications for the post-event task spooler, and reads and
 * writes event-log and general configuration properties. The collaborators are injected through
 * setters and wsContext by the container, and all must be present before an operation runs. Every
 * operation except notifySubscribers logs any exception and rethrows it as a SpectreFaultMsg whose
 * detail comes from SpectreSoapFaultFactory. Event-log settings are kept as integer properties,
 * and the cleanup interval is multiplied by 1000 when stored and divided by 1000 when read.
 */
package com.selnenia.pg.spectre.presentation.webservice.eventservice;

import com.selnenia.pg.spectre.business.common.ConfigurationService;
import com.selnenia.pg.spectre.business.event.EventService;
import com.selnenia.pg.spectre.business.event.PostEventTaskDaemon;
import com.selnenia.pg.spectre.business.event.entity.EventDefinition;
import com.selnenia.pg.spectre.business.event.entity.SNMPEvent;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.event.Event;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.presentation.webservice.eventservice.model.Configurations;
import com.selnenia.pg.spectre.presentation.webservice.eventservice.model.EventLogConfig;
import com.selnenia.pg.spectre.presentation.webservice.eventservice.model.EventTemplate;
import com.selnenia.pg.spectre.presentation.webservice.eventservice.service.EventServicePort;
import com.selnenia.pg.spectre.presentation.webservice.eventservice.service.SpectreFaultMsg;
import com.selnenia.pg.spectre.presentation.webservice.security.SecurityHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.ws.WebServiceContext;

import org.apache.log4j.Logger;

/**
 * This is a web service endpoint implementation for the Spectre Event Service
 * 
 * 
 */
@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.eventservice.service.EventServicePort")
public class EventServiceEndpoint implements EventServicePort {

	private static Logger log = Logger.getLogger(EventServiceEndpoint.class);
	private EventService eventService;
	private ConfigurationService configurationService;
	/**
	 * Spooler whose event queue receives the events built by notifySubscribers and which takes
	 * posting-interval changes from setEventLogConfig.
	 */
	private PostEventTaskDaemon taskSpooler;

	/**
	 * Filled by the JAX-WS container; getHostName reads the current request's message context from
	 * it.
	 */
	@Resource
	WebServiceContext wsContext;

	public PostEventTaskDaemon getTaskSpooler() {
		return taskSpooler;
	}

	public void setTaskSpooler(PostEventTaskDaemon taskSpooler) {
		this.taskSpooler = taskSpooler;
	}

	/**
	 * this will return the definition of all the events configured in the
	 * system. This includes the snmp and WS notification events.
	 * 
	 * @return {@link EventTemplate} list
	 */

	public List<EventTemplate> findAllEventTemplates() throws SpectreFaultMsg {
		try {
			// Each definition triggers its own SNMP lookup, so the number of service calls grows
			// with the number of definitions.
			List<EventDefinition> events = getEventService().getAllEventDefinitions();
			List<EventTemplate> result = new ArrayList<EventTemplate>();

			for (EventDefinition event : events) {
				SNMPEvent snmpEvent = getEventService().getSnmpEventByEventDefinitionID(event.getEventDefinitionId());
				// The assembler receives both the definition and its SNMP details and builds one
				// template per definition, so the result keeps the order of
				// getAllEventDefinitions.
				result.add(DTOAssembler.convertBusinessEvent(event, snmpEvent));
			}

			return result;
		}
		catch (Exception e) {
			log.error("", e);
			// The exception's message becomes the fault text, and the factory builds the SOAP
			// fault detail from the exception itself.
			SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
	}

	/**
	 * Notify all the subscribers of an event success.
	 * 
	 * @param event -
	 *                the event to queue for posting
	 */
   @Override
	public void notifySubscribers(Event event) {
		// There is no try/catch here, so any exception reaches the caller as thrown rather than as
		// a SpectreFaultMsg.
		log.info("Entering notifySubscribers() ");

		int eventDefinitionId = event.getEventDefinitionId();

		// A new business event is created from the incoming event's definition id, and host, time,
		// message and severity are then copied onto it.
		com.selnenia.pg.spectre.business.event.entity.Event rEvent = eventService.CreateCustomEvent(eventDefinitionId);
		rEvent.setSourceName(event.getEventHost());
		// A missing event time is replaced by the current time, so every queued event carries a
		// creation time.
		if (null != event.getEventTime()) {
			rEvent.setEventCreationTime(event.getEventTime().toGregorianCalendar());
		}
		else {
			Calendar calendar = GregorianCalendar.getInstance();
			calendar.setTime(new Date(System.currentTimeMillis()));
			rEvent.setEventCreationTime(calendar);
		}
		rEvent.setMessage(event.getEventMessage());
		rEvent.setSeverity(event.getEventSeverity());

		// Posting happens later on the spooler; this method only enqueues the event.
		getTaskSpooler().getEventQueue().offer(rEvent);
		log.info("Exiting notifySubscribers() ");
	}

	/**
	 * @return the eventService
	 */
	public EventService getEventService() {
		return eventService;
	}

	/**
	 * @param eventService -
	 *                the eventService to set
	 */
	public void setEventService(EventService eventService) {
		this.eventService = eventService;
	}

	/**
	 * @return the configurationService
	 */
	public ConfigurationService getConfigurationService() {
		return configurationService;
	}

	/**
	 * @param configurationService -
	 *                the configurationService to set
	 */
	public void setConfigurationService(ConfigurationService configurationService) {
		this.configurationService = configurationService;
	}

	/**
	 * Returns the Event Log Configuration Parameters, using defaults for
	 * properties that are not set.
	 */

	public EventLogConfig getEventLogConfig() throws SpectreFaultMsg {
		try {
			EventLogConfig eventLogConfig = new EventLogConfig();
			String key = null;
			// Each property is read twice, once for the null test and once for its value; an
			// absent maximum-rows property is reported as 0.
			if (getConfigurationService().getPropertyByInt("EventLogMaxRows") == null)
				eventLogConfig.setMaximumRows(0);
			else {
				key = "EventLogMaxRows";
				eventLogConfig.setMaximumRows(getConfigurationService().getPropertyByInt(key));
			}
			if (getConfigurationService().getPropertyByInt("EventLogRowsToDelete") == null)
				eventLogConfig.setRowsToClean(0);
			else {
				key = "EventLogRowsToDelete";
				eventLogConfig.setRowsToClean(getConfigurationService().getPropertyByInt(key));
			}
			// An absent days-to-keep property is reported as 30.
			if (getConfigurationService().getPropertyByInt("EventLogDaysToKeep") == null)
				eventLogConfig.setDaysToKeep(30);
			else {
				key = "EventLogDaysToKeep";
				eventLogConfig.setDaysToKeep(getConfigurationService().getPropertyByInt(key));
			}
			// An absent cleanup interval reports 0, while a stored value of 0 or less reports 60;
			// a positive value is divided by 1000 with integer division, so 120000 becomes 120 and
			// 1500 becomes 1.
			if (getConfigurationService().getPropertyByInt("EventLogCleanupInterval") == null)
				eventLogConfig.setCleanUpInterval(0);
			else {
				key = "EventLogCleanupInterval";
				int interval = getConfigurationService().getPropertyByInt(key);
				if (interval <= 0)
					interval = 60;
				else {
					interval = interval / 1000;
				}
				eventLogConfig.setCleanUpInterval(interval);
			}
			// Defaults to 30 when absent; setEventLogConfig does not write this key itself but
			// passes new values to the spooler.
			if (getConfigurationService().getPropertyByInt("EventPostingInterval") == null)
				eventLogConfig.setEventPostingInterval(30);
			else {
				key = "EventPostingInterval";
				eventLogConfig.setEventPostingInterval(getConfigurationService().getPropertyByInt(key));
			}

			return eventLogConfig;
		}
		catch (Exception e) {
			log.error("", e);
			SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
	}

	/**
	 * Sets the Event Log Configuration Parameters
	 * 
	 * @param eventLogConfig
	 *                Object.
	 */

	public void setEventLogConfig(EventLogConfig eventLogConfig) throws SpectreFaultMsg {
		try {
			// Only non-null fields are written, so a partly filled config leaves the other
			// properties unchanged.
			if (eventLogConfig.getMaximumRows() != null)
				getConfigurationService().setPropertyByInt("EventLogMaxRows", eventLogConfig.getMaximumRows(), "Maximum rows");
			if (eventLogConfig.getRowsToClean() != null)
				getConfigurationService().setPropertyByInt("EventLogRowsToDelete", eventLogConfig.getRowsToClean(), "Rows to be deleted/cleaned");
			if (eventLogConfig.getDaysToKeep() != null)
				getConfigurationService().setPropertyByInt("EventLogDaysToKeep", eventLogConfig.getDaysToKeep(), "Number of days to keep");
			if (eventLogConfig.getEventPostingInterval() != null) {
				// A posting interval of zero or less goes to ExceptionUtilities.handleInvalidArgs
				// instead of the spooler.
				if (eventLogConfig.getEventPostingInterval() <= 0)
					ExceptionUtilities.handleInvalidArgs(new String[] { "Event Posting Interval" });
				else
					getTaskSpooler().updateDuplicateEventsPostingInterval(eventLogConfig.getEventPostingInterval());
			}

			if (eventLogConfig.getCleanUpInterval() != null) {
				// Seconds from the caller are stored as milliseconds, so 5 becomes 5000, and zero
				// or less becomes 60000, which getEventLogConfig reads back as 60; values above
				// 2147483 wrap around in the int multiplication.
				int interval = eventLogConfig.getCleanUpInterval();
				if (interval > 0)
					interval = interval * 1000;
				else
					interval = 60 * 1000;
				getConfigurationService().setPropertyByInt("EventLogCleanupInterval", interval, "Clean up interval");
			}
		}
		catch (Exception e) {
			log.error("", e);
			SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
	}

	/**
	 * Returns the total number of event records present in the database.
	 * 
	 * @return Long the number of Event records present in the database.
	 * @throws SpectreFaultMsg
	 */
	public long getEventCount() throws SpectreFaultMsg {
		try {
			// The count comes straight from the event service; only the fault wrapping is added
			// here.
			return getEventService().getEventCount();
		}
		catch (Exception e) {
			log.error("", e);
			SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
	}
	
	
	/**
	 * 
	 *  Checks that the caller may access the given host and returns the host.
	 *  
	 */
	public String getHostName(String host) throws SpectreFaultMsg {
		
		try {
			// verify access to this host
			SecurityHelper.checkPermissionEntity(wsContext.getMessageContext(), host);
			String user = SecurityHelper.getPermissionUser(wsContext.getMessageContext());
			SecurityHelper.checkPermissionUser(wsContext.getMessageContext(), user);
			
			
			// The host is returned unchanged, since the method resolves nothing and only gates
			// access.
			return host;
			
		} catch (Exception e) {
			log.error("", e);
			SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
	
		
	
	}
	
	
	/**
	 * 
	 *  Method to set the Configuration of properties.
	 *  
	 */
	public void setConfiguration(List<Configurations> configurations) throws SpectreFaultMsg {
		
		try {
			log.info("In Set Configuration");
			// DTOAssembler converts the whole list, and the result is written in a single
			// setProperties call.
			getConfigurationService().setProperties(DTOAssembler.convertToBusinessConfiguration(configurations));
			
		} catch (Exception e) {
			log.error("", e);
			SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
	
		
	
	}
	
	
	/**
	 * 
	 *  Method to get the Configuration of properties.
	 *  
	 */
	public String getConfiguration(String key) throws SpectreFaultMsg {
		
		try {
			log.info("In Get Configuration");
			String value = getConfigurationService().getProperty(key);
			// A missing property is returned as an empty string, so callers cannot tell it apart
			// from a property set to an empty value.
			return value == null ? "" : value;
		} catch (Exception e) {
			log.error("", e);
			SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
	
		
	
	}
	
	
}
