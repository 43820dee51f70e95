/*
 * Passes events from an injected blocking queue to EventService while dropping repeats of the same
 * event within a time window. Init sets the cache's time-to-live and starts a thread whose run
 * loop takes each event and calls postEvent. postEvent builds a key from the source name and event
 * definition id and posts the event only when that key is not in the cache. The key is cached
 * after posting and expires after the time-to-live, so the same source and definition can be
 * posted again once the window has passed. The configuration service, queue, cache and event
 * service must all be set before Init runs.
 */
package com.selnenia.pg.spectre.business.event;

import com.selnenia.pg.spectre.business.common.ConfigurationService;
import com.selnenia.pg.spectre.business.event.entity.Event;

import java.util.concurrent.LinkedBlockingQueue;

import javax.annotation.PostConstruct;

import net.sf.ehcache.Cache;
import net.sf.ehcache.Element;
import net.sf.ehcache.config.CacheConfiguration;

import org.apache.log4j.Logger;

public class PostEventTaskDaemon implements Runnable {

	private static Logger logger = Logger.getLogger(PostEventTaskDaemon.class);
	private ConfigurationService configurationService;
	private LinkedBlockingQueue<Event> eventQueue;
	private Cache eventsCache;
	private EventService eventService;

	public ConfigurationService getConfigurationService() {
		return configurationService;
	}

	public void setConfigurationService(ConfigurationService configurationService) {
		this.configurationService = configurationService;
	}

	public LinkedBlockingQueue<Event> getEventQueue() 
	{
		return eventQueue;
	}

	public void setEventQueue(LinkedBlockingQueue<Event> eventQueue) 
	{
		this.eventQueue = eventQueue;
	}

	public Cache getEventsCache() 
	{
		return eventsCache;
	}

	public void setEventsCache(Cache eventsCache) 
	{
		this.eventsCache = eventsCache;
	}

	public EventService getEventService() 
	{
		return eventService;
	}


	public void setEventService(EventService eventService) 
	{
		this.eventService = eventService;
	}

	@Override
	public void run() 
	{
		// The loop runs until the thread is interrupted; an exception while posting is logged and the next event is taken.
		while (true) 
		{
			try 
			{
				postEvent(this.eventQueue.take());
			} 
			catch (InterruptedException e) 
			{
				Thread.currentThread().interrupt();
				return;
			}
			catch (Exception e) 
			{

				logger.error("Exception while fetching Event from Queue", e);
			}
		}		
	}

	public void postEvent(Event event)
	{
		// For example, source "hostA" with definition id 7 gives the key "hostA_7".
		String key = event.getSourceName()+"_"+event.getEventDefinition().getEventDefinitionId();
		// The cache returns null for a key that was never put or whose entry has expired.
		Element element = this.eventsCache.get(key);
		if (null == element)
		{
			this.eventService.PostEvent(event);
			// The key is cached only after PostEvent returns. If PostEvent throws, nothing is
			// cached, and the next identical event is posted again.
			this.eventsCache.put(new Element(key, ""));
		}
		else
		{
			logger.info("discarding duplicate event from " + event.getSourceName());
		}
	}

	@PostConstruct
	public void Init()
	{			
		// The time-to-live is set before the thread starts, so the first events taken already use
		// the configured window.
		updateEventsCacheTimeToLive(fetchPostingIntervalFromConfigurationService());
		spawnPostEventsDaemon();
	}

	public void spawnPostEventsDaemon()
	{
		try 
		{
			Thread postEventThread = new Thread(this);
			postEventThread.start();
			logger.debug("Event Posting Daemon Started");
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			logger.error("Event Posting Daemon launch failed"+e.getMessage(), e);
		}
	}

	private void updateEventsCacheTimeToLive(int iTimeInSeconds)
	{
		CacheConfiguration cacheConfiguration = getEventsCache().getCacheConfiguration();
		// Zero or a negative value leaves the cache's current time-to-live unchanged.
		if (iTimeInSeconds >0)
		{
			cacheConfiguration.setTimeToLiveSeconds(iTimeInSeconds);
			logger.info("PostEventsTaskDaemon Update: Duplicate Events within "+ iTimeInSeconds+" seconds will be disregarded.");
		}
	}

	/**
	 * A property value that is not an integer makes parseInt throw NumberFormatException, which
	 * propagates out of Init before the thread is started.
	 */
	public int fetchPostingIntervalFromConfigurationService()
	{
		//default posting interval is 30 seconds
		int timeToLive = 30;

		//Fetch the duplicate events posting interval from ConfigurationService
		if(null != getConfigurationService().getProperty("EventPostingInterval"))
			timeToLive = Integer.parseInt(getConfigurationService().getProperty("EventPostingInterval"));

		return timeToLive;
	}

	/**
	 * update the EventPostingInterval under ConfigurationService table and 
	 * update the TTL for same timevalue in cache also
	 * @param iSeconds
	 */
	public void updateDuplicateEventsPostingInterval(int iSeconds)
	{
		// The value is stored even when it is zero or negative, which updateEventsCacheTimeToLive
		// then ignores. For example, 0 is saved and the cache keeps its old time-to-live, and a
		// later Init reads 0 and again leaves the cache's setting as it is.
		getConfigurationService().setPropertyByInt("EventPostingInterval", iSeconds, "event posting interval");
		updateEventsCacheTimeToLive(iSeconds);
	}
}
