/*
 * Subscriber that reacts to events locally instead of sending a notification: it checks each
 * event's definition id and queues a SpectreNotifyRunnable on the shared SpectreThreadPoolHelper
 * pool. One id queues an inventory task. Three ids queue either a device-inventory or a
 * health-check task, depending on the event message. A fixed list of ids queues a health-check
 * task, and any other id only produces the entry log line. It always reports itself as active,
 * with subscription id 0.
 */
package com.selnenia.pg.spectre.business.subscription.entity;

import com.selnenia.pg.spectre.business.common.SpectreNotifyRunnable;
import com.selnenia.pg.spectre.business.common.SpectreRunnable;
import com.selnenia.pg.spectre.business.common.SpectreThreadPoolHelper;
import com.selnenia.pg.spectre.business.event.entity.Event;
import com.selnenia.pg.spectre.business.subscription.Subscriber;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;

import javax.persistence.Transient;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;

public class LocalJobsSubscription implements Subscriber {

	/**
	 * The logger is registered under the Subscriber interface's name, so these messages appear
	 * under that category.
	 */
	private static Logger logger = Logger.getLogger(Subscriber.class);
	@Transient
    private ApplicationContext appContext = null;
	
	/**
	 * The class is not a JPA entity and has no id field, so every instance reports 0.
	 */
	@Override
	public int getSubscriptionId() {
		return 0;
	}

	/**
	 * Always reports active; there is no field or setter that can turn it off.
	 */
	public boolean isActive() {
		return true;
	}

	/**
	 * Branches are tested in order and at most one task is queued per event. getEventDefinition()
	 * must be non-null, because its id is read before any check.
	 */
	public void notifySubscriber(Event e) {
		int eventDefinitionId = e.getEventDefinition().getEventDefinitionId();
		logger.info(" Coming inside notifySubscriber event. Event ID = "+ eventDefinitionId);
		// Only this id gets an INVENTORY task, built with 60 as the first constructor argument
		// where the other branches pass 10.
		if (eventDefinitionId == -126173064) {
			SpectreRunnable task = new SpectreNotifyRunnable(60, e.getSourceName(), TaskTypeEnum.INVENTORY);
            SpectreThreadPoolHelper.getInstance().runTask(task);   	
		}
		else if (eventDefinitionId == 1397321644 ||
				eventDefinitionId == 1397321648 ||
				eventDefinitionId == 1397321646) {
			// For the three ids in this branch, the event is logged with its host and message
			// before the message text picks the task.
			logger.info("SNMP host: " + e.getSourceName() + " event definition = " + e.getEventDefinition().getEventDefinitionId() + " message = " + e.getMessage());
			// "Server" or "IO module" may appear anywhere in the message, including at the
			// start. Both a component word and
			// "removed"/"inserted" are needed for the device inventory task; anything else falls
			// back to a health check.
			if (e.getMessage() != null && ((e.getMessage().indexOf("Server") >= 0 || e.getMessage().indexOf("IO module") >= 0) &&
										(e.getMessage().indexOf("removed") > 0 || e.getMessage().indexOf("inserted") > 0 ))) {
				// Traced: "Server 4 removed" has "Server" at index 0 and "removed" at index 9, so
				// both tests pass and a device-inventory task is queued for the source host.
				SpectreRunnable task = new SpectreNotifyRunnable(10, e.getSourceName(), TaskTypeEnum.SH_DEVICE_INVENTORY);
                SpectreThreadPoolHelper.getInstance().runTask(task); 
			}
			else {
				// Null messages, messages without a component word and messages without
				// "removed"/"inserted" all end up queuing a health check.
				SpectreRunnable task = new SpectreNotifyRunnable(10, e.getSourceName(), TaskTypeEnum.SH_HEALTH_STATUS_CHECK);
                SpectreThreadPoolHelper.getInstance().runTask(task); 				
			}
		}
		else if (isHealthChangeEvent(eventDefinitionId)) {
			logger.info("SNMP host: " + e.getSourceName() + " event definition = " + e.getEventDefinition().getEventDefinitionId() + " message = " + e.getMessage());
			SpectreRunnable task = new SpectreNotifyRunnable(10, e.getSourceName(), TaskTypeEnum.SH_HEALTH_STATUS_CHECK);
            SpectreThreadPoolHelper.getInstance().runTask(task);
		}
	}
  
	/**
	 * Returns true only when the id equals one of the listed constants; the == comparisons run
	 * left to right and stop at the first match, and any other id returns false.
	 */
	private boolean isHealthChangeEvent(int eventDefinitionId) {
		boolean hasHealthChanged = false;

		// event definitions that indicate a change of device health
		if ( (eventDefinitionId == -25698910) ||
				(eventDefinitionId == -25698939) ||
				(eventDefinitionId == -25698940) ||
				(eventDefinitionId == -25698941) ||
				(eventDefinitionId == -25698976) ||
				(eventDefinitionId == -25698999) ||
				(eventDefinitionId == -25699809) ||
				(eventDefinitionId == -25699810) ||
				(eventDefinitionId == -25699811) ||
				(eventDefinitionId == -25699933) ||
				(eventDefinitionId == -25699934) ||
				(eventDefinitionId == -25699935) ||
				(eventDefinitionId == -25699999) ||
				(eventDefinitionId == -25700000) ||
				(eventDefinitionId == -25700022) ||
				(eventDefinitionId == -25700028) ||
				(eventDefinitionId == -25700029) ||
				(eventDefinitionId == -25700766) ||
				(eventDefinitionId == -25700767) ||
				(eventDefinitionId == 299558852) ||
				(eventDefinitionId == 299559812) ||
				(eventDefinitionId == 299559813) ||
				(eventDefinitionId == 979494485) ||
				(eventDefinitionId == 979500405) ||
				(eventDefinitionId == 979501364) ||
				(eventDefinitionId == 979501366) ||
				(eventDefinitionId == 979501367) ||
				(eventDefinitionId == 1018545834) ||
				(eventDefinitionId == 1044781200) ||
				(eventDefinitionId == 583296108) ||
				(eventDefinitionId == 767009611) ||
				(eventDefinitionId == 835598637) ||
				(eventDefinitionId == 896758108) ||
				(eventDefinitionId == 902765891) ||
				(eventDefinitionId == 433880147) ||
				(eventDefinitionId == 437589783) ||
				(eventDefinitionId == 484383405) ||
				(eventDefinitionId == -521087735) ||
				(eventDefinitionId == -521088698) ||
				(eventDefinitionId == 1060706053) ||
				(eventDefinitionId == 107006594) ||
				(eventDefinitionId == 1073692061) ||
				(eventDefinitionId == -1228916115) ||
				(eventDefinitionId == -1228916116) ||
				(eventDefinitionId == -1228916117) ||
				(eventDefinitionId == 1235784695) ||
				(eventDefinitionId == 1238796591) ||
				(eventDefinitionId == -126167295) ||
				(eventDefinitionId == -126167296) ||
				(eventDefinitionId == -126167297) ||
				(eventDefinitionId == -126168256) ||
				(eventDefinitionId == -126168258) ||
				(eventDefinitionId == -126169217) ||
				(eventDefinitionId == -126169218) ||
				(eventDefinitionId == -126170023) ||
				(eventDefinitionId == -126170024) ||
				(eventDefinitionId == -126170025) ||
				(eventDefinitionId == -126171139) ||
				(eventDefinitionId == -126171140) ||
				(eventDefinitionId == -126171141) ||
				(eventDefinitionId == -126171945) ||
				(eventDefinitionId == -126171946) ||
				(eventDefinitionId == -126171947) ||
				(eventDefinitionId == -126172101) ||
				(eventDefinitionId == -126172102) ||
				(eventDefinitionId == -126172906) ||
				(eventDefinitionId == -126172907) ||
				(eventDefinitionId == -126172908) ||
				(eventDefinitionId == 1454683678) ||
				(eventDefinitionId == 1465711108) ||
				(eventDefinitionId == 1555670872) ||
				(eventDefinitionId == 155701878) ||
				(eventDefinitionId == 1558125563) ||
				(eventDefinitionId == 1580191704) ||
				(eventDefinitionId == 1596179456) ||
				(eventDefinitionId == 1701603581) ||
				(eventDefinitionId == 1776422259) ||
				(eventDefinitionId == 1917171780) ||
				(eventDefinitionId == 1929866915) ||
				(eventDefinitionId == 2015118880) ||
				(eventDefinitionId == 203810482) ||
				(eventDefinitionId == 215139898) ||
				(eventDefinitionId == 229522928) ||
				(eventDefinitionId == 425189005) ||
				(eventDefinitionId == -521088699) ||
				(eventDefinitionId == -521089815) ||
				(eventDefinitionId == -521094586) ||
				(eventDefinitionId == -521124409) ||
				(eventDefinitionId == -521124410) ||
				(eventDefinitionId == -521124411) ||
				(eventDefinitionId == 530856900) ||
				(eventDefinitionId == 541010479) ||
				(eventDefinitionId == -54388668) ||
				(eventDefinitionId == -54390407) ||
				(eventDefinitionId == 903428225) ||
				(eventDefinitionId == 906795043) ||
				(eventDefinitionId == 950464603) ||
				(eventDefinitionId == 161384627) ) {
		
			hasHealthChanged = true;
			}
		return hasHealthChanged;
	}

		
	
}
