/*
 * Receives SNMP traps from snmp4j, wraps each as a CustomPDU, drops any whose
 * enterprise/generic/specific id is in a discard set, and hands the rest to a thread pool. Each
 * pool task finds the trap's SNMPEvent in an ehcache, loading it from EventService on a miss. It
 * then builds an Event carrying the source address, a timestamp and a message filled from the
 * variable bindings, and offers it to a shared events queue. Traps with no definition have their
 * id added to the discard set, so later identical traps are dropped at intake. The event service,
 * events queue and cache must be set before traps arrive, since tasks use them without null
 * checks.
 */
package com.selnenia.pg.spectre.integration.snmptrap;

import com.selnenia.pg.spectre.business.common.SNMPInfo;
import com.selnenia.pg.spectre.business.event.EventService;
import com.selnenia.pg.spectre.business.event.entity.Event;
import com.selnenia.pg.spectre.business.event.entity.EventDefinition;
import com.selnenia.pg.spectre.business.event.entity.SNMPEvent;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;

import java.util.AbstractQueue;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Vector;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import net.sf.ehcache.Cache;
import net.sf.ehcache.Element;

import org.apache.log4j.Logger;
import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.smi.VariableBinding;

/**
 * @description 
 *         This is a subscription trap handler and will be plugged into the snmp4j's listener as the handler
 *
 */
public class TrapHandler implements CommandResponder {
	private static Logger log = Logger.getLogger(TrapHandler.class);

	private EventService eventService = null;
	private AbstractQueue<Event> eventsQueue;
	private Cache trapHandlerCache;

	// Thread pool info
	private int poolSize = 5;
	private int maxPoolSize = 10;
	private long keepAliveTime = 10;
	private ThreadPoolExecutor threadPool = null;
	/**
	 * Holds up to 2000 waiting tasks; beyond the 5 core threads, extra threads up to 10 start only
	 * once this is full, and after that the executor's default policy makes execute throw.
	 */
	private final ArrayBlockingQueue<Runnable> queue = new ArrayBlockingQueue<Runnable>(2000);
	/**
	 * Ids use the form "enterprise/generic/specific"; reads happen inside the synchronized
	 * processPdu and writes inside a block locked on this handler, so both share one monitor.
	 */
	private HashSet<String> discardedTraps = new HashSet<String>();

	public TrapHandler() {
		// Pre-seeded so traps with this id are dropped without any cache or service lookup.
		this.discardedTraps.add("1.3.6.1.4.1.6876.4.90/6/401");
    	this.threadPool = new ThreadPoolExecutor(poolSize, maxPoolSize,
                keepAliveTime, TimeUnit.SECONDS, queue);
	}

	/**
	 * Synchronized, so traps are admitted one at a time; only the CustomPDU wrapping and discard
	 * check happen here, while lookup and event building run on pool threads.
	 */
	public synchronized void processPdu(CommandResponderEvent e) {
		log.debug("in processPdu");
		CustomPDU trap = null;
		try {
			// create the custom pdu object that will be handed to the thread pool for processing
			trap = new CustomPDU(e);
		} catch (Exception ex) {
			log.error(ex);
			if(e != null && e.getPDU() != null)
				log.info(String.format("<<<<< Discarding Unknown Trap %s >>>>>>>>", e.getPDU().toString()));
		}
		
		if(trap != null) {
			if(doDiscardTrap(trap.getEnterprise().toString(), trap.getGenericTrap(), trap.getSpecificTrap())) {
				String id = String.format("%s/%d/%d", trap.getEnterprise().toString(), trap.getGenericTrap(), trap.getSpecificTrap());
				log.info(String.format("<<<<< Discarding Unknown Trap %s >>>>>>>>", id));
				return;
			}

			ProcessPDUTask task = new ProcessPDUTask(trap);
			threadPool.execute(task);
		}
	}
	
	/**
	 * The id format here must match the one built in run(); the cache key in getSNMPEvent adds a
	 * trailing slash and is not interchangeable.
	 */
	private boolean doDiscardTrap(String eid, int gid, int sid) {
		String id = String.format("%s/%d/%d", eid, gid, sid);
		return this.discardedTraps.contains(id);
	}
	
	public void shutDown() {
		// Lets already queued tasks finish but rejects any new ones.
		if (this.threadPool!=null)
			this.threadPool.shutdown();
	}

	public EventService getEventService() {
		return eventService;
	}

	public void setEventService(EventService eventService) {
		this.eventService = eventService;
	}

	public AbstractQueue<Event> getEventsQueue() {
		return eventsQueue;
	}

	public void setEventsQueue(AbstractQueue<Event> eventsQueue) {
		this.eventsQueue = eventsQueue;
	}
	
	public Cache getTrapHandlerCache() {
    	return trapHandlerCache;
    }

	public void setTrapHandlerCache(Cache snmpCache) {
    	this.trapHandlerCache = snmpCache;
    }
	
	/**
	 * Inner (non-static) class, so each task reads the handler's service, cache, queue and discard
	 * set.
	 */
	class ProcessPDUTask implements Runnable {
		private CustomPDU snmpPDU;
	
		public ProcessPDUTask(CustomPDU snmpPDU) {
			log.debug("in processPDU const");
			this.snmpPDU = snmpPDU;
		}
		
	    private SNMPEvent getSNMPEvent(CustomPDU trap) {
	    	// Builds keys such as "1.2.3/6/5/" from enterprise OID, generic and specific trap
	    	// numbers.
	    	StringBuilder cacheKey = new StringBuilder();
	    	cacheKey.append(trap.getEnterprise().toString()).append("/");
	    	cacheKey.append(trap.getGenericTrap()).append("/");
	    	cacheKey.append(trap.getSpecificTrap()).append("/");
			log.debug("OID key:" + cacheKey.toString());
	    	SNMPEvent snmpEvent = null;
	    	Element cachedObject = trapHandlerCache.get(cacheKey.toString());
	    
	    	if(cachedObject == null) {
				log.debug("Fetch the EventDefinition from the db.");
				snmpEvent = eventService.getSnmpEventBySnmpTrap(trap.getEnterprise().toString(), trap.getGenericTrap(),
                                                            			trap.getSpecificTrap());
				// A null result is not cached; run() instead adds the id to the discard set so
				// repeats stop at intake.
				if(snmpEvent != null) {
					cachedObject = new Element(cacheKey.toString(), snmpEvent);
					trapHandlerCache.put(cachedObject);
				}
			}
			
			if(cachedObject != null)
				snmpEvent = (SNMPEvent)cachedObject.getObjectValue();
	    	return snmpEvent;
	    }
	    
	    /**
		 * This method replaces the variable bindings from the PDU into the format string.
		 */
	    private String setVarBindings(SNMPEvent snmpEvent, CustomPDU trap) {
	    	// Width of the placeholder being replaced: "$" plus one digit for $1 to $9, plus two
	    	// digits from $10 up.
	    	int formatLength = 2;
			StringBuilder eventMessage = new StringBuilder(snmpEvent.getFormatString());
			
			log.debug("the message is initially:" + eventMessage.toString());
			
			Vector<VariableBinding> varBindings = trap.getVariableBindings();
			
			if (varBindings != null && !varBindings.isEmpty()) {
				// Example: format "Port $1 down on $2" with bindings ["eth0","sw1"]: i=2 turns
				// "$2" into "sw1", then i=1 turns "$1" into "eth0", giving "Port eth0 down on
				// sw1".
				for (int i=varBindings.size();i>=1;i--) {
					formatLength = 2;
					// Only the first "$i" is replaced for each index. Higher indexes are
					// replaced first, so a "$10" is filled before the "$1" search could hit
					// it.
					int formatIndex = eventMessage.indexOf("$"+i);
					//Make sure to account for $1 to 9 which are 1 char in length after 9 the format $10 will be 2 chars
					if (i > 9)
						formatLength = 3;
					
					// A binding whose placeholder is absent from the format string is simply left
					// out.
					if (formatIndex!=-1) {
						eventMessage.replace(formatIndex,
								formatIndex+formatLength,
								varBindings.get(i-1).toValueString());
					}
				}
			}
	    	
	    	return eventMessage.toString();
	    }
	    
	    /**
	     * Returns the bindings' values in order as message arguments, an empty array when there
	     * are none, with blank or null values shown as "N/A".
	     */
	    private String[] getVarbindValues(CustomPDU trap) {
	        String[] varBindValues = null;
	        
	        if(trap != null && trap.getVariableBindings() != null) {
	            Vector<VariableBinding> varBindings = trap.getVariableBindings();
	            varBindValues = new String[varBindings.size()];
	            
    			for (int i=0;i<varBindings.size();i++) {
    				varBindValues[i] = varBindings.get(i).toValueString();
    				if (varBindValues[i]==null || varBindValues[i].trim().isEmpty()) {
    					varBindValues[i] = "N/A";
	    			}
    			}
	        }
	        
	        if(varBindValues == null)
	            varBindValues = new String[0];
	        
	        return varBindValues;
	    }
	    
	    /**
	     * Returns null when the SNMPEvent has no EventDefinition, and run() then drops the trap.
	     */
	    private Event buildEvent(SNMPEvent snmpEvent, CustomPDU trap) {
	    	EventDefinition eventDef = snmpEvent.getEventDefinition();
	    	if (eventDef!=null) {
	    		log.debug("The getEventDefinitionBySnmpTrap EventDefinition id is:"+eventDef.getEventDefinitionId());
				Event rEvent = new Event();
				rEvent.setEventDefinition(eventDef);

				String originatingIp = trap.getAgentAddress().toString();
				log.debug("the ip is:" + originatingIp);
				rEvent.setSourceName(originatingIp);
				
				// Creation time is when the task runs, so time spent waiting in the pool queue is
				// not reflected.
				Date tmpDate = new Date();
				Calendar cal = Calendar.getInstance();
				cal.setTime(tmpDate);
				rEvent.setEventCreationTime(cal);
				
				String message = setVarBindings(snmpEvent, trap);
			
				log.debug("the message after var bindings is:"+message);
				// The message id comes from the trap's three identifiers; the raw binding values
				// become its arguments and the substituted text is stored as the tag.
				String msgId = SNMPInfo.toFormattedString(trap.getEnterprise().toString(), trap.getGenericTrap(), trap.getSpecificTrap());
                LocalizedMessage localizedMessage = new LocalizedMessage(SpectreLogLevel.USER_FACING_INFO, msgId, getVarbindValues(trap));
                localizedMessage.setTag(message);
                rEvent.setLocalizedMessage(localizedMessage);
				rEvent.setSeverity(eventDef.getSeverity().getName());
				return rEvent;
			}
			else {
				log
						.info("We have an snmp event but there isn't an EventDefinition attached.  EnterpriseOId :"
								+ trap.getEnterprise()
								+ " SpecificTrapId :"
								+ trap.getSpecificTrap());
			}
			return null;
	    }
	
		/**
		 * Builds an event from the trap and offers it to the events queue.
		 */
		@Override
		public void run() {
			SNMPEvent snmpEvent = null;
			snmpEvent = getSNMPEvent(snmpPDU);

			if (snmpEvent== null) {
				log.error("Invalid Event Definition: No Event Definition was found for this SNMP trap:" + snmpPDU.toString());
				String id = String.format("%s/%d/%d", snmpPDU.getEnterprise().toString(), snmpPDU.getGenericTrap(), snmpPDU.getSpecificTrap());
				// Locks the outer handler, the same monitor processPdu holds, so set updates don't
				// race with the intake check.
				synchronized (TrapHandler.this) {
					if(!discardedTraps.contains(id))
						discardedTraps.add(id);
				}
				return;
			}
			
			Event rEvent = buildEvent(snmpEvent, snmpPDU);
			if(rEvent == null) {
				log.warn("The buildEvent didn't return an EventDefinition.");
				return;
			}
			if(rEvent.getEventDefinition() != null)
				log.info(String.format("Offering event: %s to the eventsQueue",
						rEvent.getEventDefinition().getEventDefinitionId()));
			else
				log.error("Event definition is empty");
			// offer does not block; if the queue is full the event is logged and lost.
			boolean isOffered = eventsQueue.offer(rEvent);
			if (!isOffered) {
				log.warn("The queue is full and this Event (nee' SNMP trap) can not be queued. Make sure that the consumer is running.");
				log.warn("Trap raised from " + rEvent.getSourceName() + ":"+ snmpPDU.toString());

			}
		}
	}
}
