/*
 * Runs one background daemon thread that takes events from a blocking queue and posts each through
 * the event service, dropping repeats. A repeat is detected by a key built from the event's
 * source, definition id and optional FQDD and message id, looked up in an ehcache cache. The
 * cache's time to live is read from configuration at startup and can be changed later; it sets the
 * window within which a repeat is dropped. Init needs the configuration service, cache and queue
 * already injected, because it sets the TTL, starts the thread and resets the PHA memory warning
 * count. destroy interrupts the thread to end the loop.
 */
package com.selnenia.pg.spectre.business.event;

import com.selnenia.pg.spectre.business.common.ConfigurationService;
import com.selnenia.pg.spectre.business.event.entity.Event;
import com.selnenia.pg.spectre.business.proactiveha.ProactiveHaService;

import java.util.concurrent.LinkedBlockingQueue;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import net.sf.ehcache.Cache;
import net.sf.ehcache.Element;
import net.sf.ehcache.config.CacheConfiguration;

import org.apache.log4j.Logger;

public class PostEventTaskDaemon implements Runnable {

	private static Logger logger = Logger.getLogger(PostEventTaskDaemon.class);


	private ConfigurationService configurationService;

	/**
	 * Events reach the daemon only through this queue; this class only takes from it and never
	 * adds.
	 */
	private LinkedBlockingQueue<Event> eventQueue;

	/**
	 * Keys are dedupe keys and values are empty strings; only whether a key is present matters.
	 */
	private Cache eventsCache;

	private EventService eventService;
	
	private ProactiveHaService phaService;

	/**
	 * Volatile because destroy may run on a different thread from the one that started the daemon.
	 */
	private volatile Thread postEventThread;

	public ConfigurationService getConfigurationService() {
		return configurationService;
	}

	public void setConfigurationService(
			ConfigurationService configurationService) {
		this.configurationService = configurationService;
	}


	public LinkedBlockingQueue<Event> getEventQueue() {
		return eventQueue;
	}

	public void setEventQueue(LinkedBlockingQueue<Event> eventQueue) {
		this.eventQueue = eventQueue;
	}

	public Cache getEventsCache() {
		return eventsCache;
	}

	public void setEventsCache(Cache eventsCache) {
		this.eventsCache = eventsCache;
	}


	public EventService getEventService() {
		return eventService;
	}

	public void setEventService(EventService eventService) {
		this.eventService = eventService;
	}

	public ProactiveHaService getPhaService() {
		return phaService;
	}

	public void setPhaService(ProactiveHaService phaService) {
		this.phaService = phaService;
	}

	@Override
	public void run() {
		// The loop runs until the thread is interrupted. The thread is a daemon thread, so it does
		// not keep the JVM alive.
		while (!Thread.currentThread().isInterrupted()) {
			try {

				// Blocks until an event is available; an interrupt while waiting ends up in the
				// InterruptedException handler.
				Event event = eventQueue.take();
				postEvent(event);

			} catch (InterruptedException e) {
				// Restoring the interrupt flag makes the while condition false, so the loop exits
				// after destroy.
				Thread.currentThread().interrupt();
			} catch (Exception e) {
				// Any other failure, such as an event with no definition, is logged and the loop
				// moves on to the next event.
				logger.error("Exception while fetching Event from Queue", e);
			}
		}
	}

	public void postEvent(Event event) {
		
		// Example: source "host1", definition 42, FQDD "X" and an empty message id give
		// "host1_42_X"; a null source name becomes the text "null".
		String key = event.getSourceName() + "_" + event.getEventDefinition().getEventDefinitionId();
		if ((event.getMessageFQDD() != null) && !event.getMessageFQDD().isEmpty()) {
			key += "_" + event.getMessageFQDD(); 
		}
		if ((event.getMessageId() != null) && !event.getMessageId().isEmpty()) {
			key += "_" + event.getMessageId(); 
		}

		// Read for each event, so a configuration change takes effect without a restart.
		boolean snmpMonitoringEnabled = this.getConfigurationService().getPropertyByBoolean("SnmpMonitoringEnable");
		event.setSnmpEventMonitoring(snmpMonitoringEnabled);

		// The key is stored only after PostEvent returns; if posting throws, nothing is cached and
		// a later copy of the event is posted again.
		Element element = eventsCache.get(key);
		if (null == element) {
			eventService.PostEvent(event);
			eventsCache.put(new Element(key, ""));
		} else {
			logger.info("discarding duplicate event from "
					+ event.getSourceName());
		}
	}

	@PostConstruct
	public void Init() {

		// Sets the TTL before the thread starts taking events.
		updateEventsCacheTimeToLive(this.fetchPostingIntervalFromConfigurationService());
		
		spawnPostEventsDaemon();
		
		// reset memory warning event count on startup
		try {
		    // The PHA service is optional here, and a failed reset is logged without stopping
		    // startup.
		    if (phaService != null) {
		        phaService.resetMemoryWarningEventCount();
            }
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("resetMemoryWarningEventCount failed" + e.getMessage(), e);
		}
	}

	
	public void spawnPostEventsDaemon() {
		
		try {
			postEventThread = new Thread(this);
			postEventThread.setDaemon(true);
			postEventThread.start();
			logger.debug("Event Posting Daemon Started");
		} catch (Exception e) {
			// A failed launch is only logged; Init goes on, but no events are taken from the
			// queue.
			e.printStackTrace();
			logger.error("Event Posting Daemon launch failed" + e.getMessage(), e);
		}		
		
	}

	@PreDestroy
	public void destroy() {
		Thread thread = postEventThread;
		if (thread != null) {
			// The interrupt wakes take() or is seen at the loop check; the thread is not joined,
			// so destroy returns at once.
			thread.interrupt();
		}
	}
	
	private void updateEventsCacheTimeToLive(int iTimeInSeconds) {
		
		CacheConfiguration cacheConfiguration = this.getEventsCache().getCacheConfiguration();
		
		//timeToLive will be used in future invocations of duplicate Event Filter
		if (iTimeInSeconds > 0) {
			// Zero or negative values leave the current TTL as it was.
			cacheConfiguration.setTimeToLiveSeconds(iTimeInSeconds);
			logger.info("PostEventsTaskDaemon Update: Duplicate Events within " 
					+ iTimeInSeconds + " seconds will be disregarded.");		
		}	
	}
	
	public int fetchPostingIntervalFromConfigurationService() {
		int timeToLive = 30;
		if (null != this.getConfigurationService().getProperty("EventPostingInterval")) {
			// A missing property gives 30 seconds; a non-numeric value makes parseInt throw
			// NumberFormatException to the caller.
			timeToLive = Integer.parseInt(this.getConfigurationService().getProperty("EventPostingInterval"));				
		}
		return timeToLive;		
	}
	
	/***
	 * Put new interval value of time to live in cache so future events
	 * are processed with regard to new interval
	 * @param iSeconds - to set as new TimeToLive in cache
	 */
	public void updateDuplicateEventsPostingInterval(int iSeconds) {
		// The value is saved even when it is not positive, but the cache TTL then stays unchanged.
		this.getConfigurationService().setPropertyByInt("EventPostingInterval", iSeconds, "event posting interval");		
		updateEventsCacheTimeToLive(iSeconds);
	}

}
