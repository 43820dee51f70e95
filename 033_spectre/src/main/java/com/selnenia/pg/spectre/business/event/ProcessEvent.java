/*
 * Runs the handling of one raised event. doWork saves the event with WAITING status, loads every
 * subscription, pushes the event onto the system queue, notifies each active subscriber, and then
 * saves SUCCESS. Any throwable along that path saves ERROR instead. A failed queue push is only
 * logged and does not change the status. A failed subscriber notification does make the status
 * ERROR, but only after all subscribers have been tried. Instances come from the nested Builder,
 * which requires the event and both repositories.
 */
package com.selnenia.pg.spectre.business.event;

import com.selnenia.pg.spectre.business.event.entity.Event;
import com.selnenia.pg.spectre.business.event.entity.EventProcessStatus;
import com.selnenia.pg.spectre.business.subscription.Subscriber;
import com.selnenia.pg.spectre.business.subscription.SubscriptionRepository;

import java.util.List;

import org.apache.log4j.Logger;

public class ProcessEvent
{

    private static final Logger   logger = Logger.getLogger(ProcessEvent.class);
   
    private Event raisedEvent;
    private EventRepository repository;
    private SubscriptionRepository subRepository;
    /**
     * This is filled in doWork just before sendNotifications reads it.
     */
    private List<Subscriber> subs;

    
    /**
     * The constructor is public, so calling it directly skips the null checks that build performs.
     */
    public ProcessEvent (Builder builder)
    {
	this.raisedEvent = builder.raisedEvent;
	this.repository = builder.repository;
	this.subRepository = builder.subRepository;
	
    }

    public void doWork() 
    {
	try
	{   
	    logger.debug("storing event in DB");
	    storeEvent();
	    // A null list here makes the loop in sendNotifications throw, and the event ends in ERROR
	    // status.
	    subs = subRepository.getAllSubscriptions(); 
	    logger.debug("send notifications");
	    sendNotifications();
	    logger.debug("update the db with success");
	    updateDBStatus(EventProcessStatus.SUCCESS);
	}
	catch (Throwable e)
	{
	    e.printStackTrace();
	    logger.error("failure processing event: " + e.getMessage());
	    updateDBStatus(EventProcessStatus.ERROR);
	}
    };
    
    private void storeEvent()
    {
	raisedEvent.setEventProcessStatus(EventProcessStatus.WAITING);
	repository.createOrUpdate(raisedEvent);
	
    }

    public static class Builder
    {
	private Event raisedEvent;
	private EventRepository repository;
	private SubscriptionRepository subRepository;
	

	public Builder setRepository(EventRepository specRepository)
	{
	    repository = specRepository;
	    return this;
	}
	
	public Builder setSubRepository(SubscriptionRepository subRepository)
	{
		this.subRepository = subRepository;
		return this;
	}

	public Builder setRaisedEvent(Event raisedEvent)
	{
	    this.raisedEvent = raisedEvent;
	    return this;
	}
	
	public ProcessEvent build()
	{
	    // All three values are required, and the exception carries no message.
	    if (null == raisedEvent || null == repository || subRepository == null)
	    {
		throw new IllegalStateException();
	    }
	    ProcessEvent mgr = new ProcessEvent(this);
	    return mgr;
	}
    }
    
    private void updateDBStatus(EventProcessStatus status)
    {
	raisedEvent.setEventProcessStatus(status);
	repository.createOrUpdate(raisedEvent);
    }
    
    private void sendNotifications()
    {
        logger.debug("[Event Service] [Process Event] in sendNotifications");      
        // Push the event to the message queue
        try
        {
            logger.info("[Event Service] [Process Event] Pushing event in the events message queue");
            
            // The first call in the process starts the broker and connection through getInstance.
            // Any exception from that is caught below and does not stop subscriber notification.
            MessageQueueUtil.getInstance().sendMessage(raisedEvent, QueueTopic.SystemQueue);
            
            logger.info("[Event Service] [Process Event] Successfully pushed the event");
        }
        catch(Exception ex)
        {
            logger.error("[Event Service] [Process Event] Unable to post event to the queue");
            logger.error(ex);
        }
        
	Exception notifyFailure = null;
	for (Subscriber sub : subs)
	{
	    logger.debug("in sub " + sub.getSubscriptionId());
	    if (sub.isActive())
	    {
	        try
	        {
	            logger.debug("in sub isActive " + sub.getSubscriptionId());
	            sub.notifySubscriber(raisedEvent);
	        }
	        catch(Exception e)
	        {
	            // One subscriber's failure is logged as an error and does not stop the rest.
	            logger.error("notification failed for sub " + sub.getSubscriptionId(), e);
	            // Only the last failure is kept as the cause. For example, if subscribers A and C
	            // fail and B succeeds, C's exception is wrapped, and A's appears only in the log.
	            notifyFailure = e;
	        }
	    }
	    else
	    {
		logger.debug("subscription " + sub.getSubscriptionId() + " is inactive. Skipping." );
	    }
	}
	if (notifyFailure != null)
	{
	    // This exception reaches the catch in doWork, which records ERROR status.
	    throw new IllegalStateException("subscriber notification failed", notifyFailure);
	}
	logger.debug("[Event Service] [Process Event] leaving sendNotifications");
	

    }
}
