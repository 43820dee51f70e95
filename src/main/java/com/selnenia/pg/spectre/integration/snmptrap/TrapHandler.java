/*
 * Receives SNMP traps through the snmp4j CommandResponder callback, drops any whose
 * enterprise/generic/specific key is in a discard set, and hands the rest to a bounded thread
 * pool. Each pooled ProcessPDUTask finds the sending device's service tag and classifies it as a
 * proactive HA host, a known chassis or any other device. It then resolves the matching SNMPEvent,
 * through an ehcache Cache for ordinary lookups, builds an Event and offers it to the shared
 * eventsQueue. The discard set is read by the receiving thread and extended by workers, both while
 * holding the TrapHandler monitor. All collaborators are injected through setters and must be set
 * before traps arrive.
 */
package com.selnenia.pg.spectre.integration.snmptrap;

import com.selnenia.pg.spectre.business.common.SNMPInfo;
import com.selnenia.pg.spectre.business.event.EventService;
import com.selnenia.pg.spectre.business.event.entity.Event;
import com.selnenia.pg.spectre.business.event.entity.EventDefinition;
import com.selnenia.pg.spectre.business.event.entity.SNMPEvent;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;
import com.selnenia.pg.spectre.business.proactiveha.ProactiveHAComponentHealth;
import com.selnenia.pg.spectre.business.proactiveha.ProactiveHaService;
import com.selnenia.pg.spectre.business.proactiveha.ProfileConsoleEntityRepository;
import com.selnenia.pg.tetris.business.profile.entity.ProfileConsoleEntity;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.chassis.business.api.IChassisManager;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;

import java.util.AbstractQueue;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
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

public class TrapHandler implements CommandResponder
{
    private static Logger log = Logger.getLogger(TrapHandler.class);
    /**
     * Source of SNMPEvent definitions and of the custom events posted by addOrRemoveHostsToFilter;
     * it starts as null, so it must be injected before the first trap is handled.
     */
    private EventService eventService = null;
    /**
     * Consumer queue for built events. Workers call offer, so when a bounded queue is full the
     * event is dropped with a warning instead of blocking the worker thread.
     */
    private AbstractQueue<Event> eventsQueue;
    /**
     * Pool sizing: 5 core threads, at most 10, and extra threads die after 10 idle seconds. With a
     * bounded work queue, ThreadPoolExecutor only grows past the core size once that queue is
     * full.
     */
    private int poolSize = 5;
    private int maxPoolSize = 10;
    private long keepAliveTime = 10;
    private ThreadPoolExecutor threadPool = null;
    /**
     * Holds up to 2000 pending tasks. When it is full and all 10 threads are busy, the executor's
     * default abort policy makes execute throw RejectedExecutionException inside processPdu on the
     * receiving thread.
     */
    private final ArrayBlockingQueue<Runnable> queue = new ArrayBlockingQueue<Runnable>(2000);
    /**
     * Keys in the form enterprise/generic/specific that are ignored on arrival. The set is seeded
     * in the constructor and grows at runtime whenever no event definition can be found for a
     * trap.
     */
    private HashSet<String> discardedTraps;
    /**
     * Serializes the read, increment and save of each host's memory warning counter in
     * memoryPageRetire, since several worker threads may handle MEM0002 traps at once.
     */
    private final Object memoryCountLock = new Object();

    public List<Integer> allPHAEvents = new ArrayList<Integer>();
    /**
     * Maps enterprise/generic/specific/first-varbind text to a resolved SNMPEvent, so repeated
     * non-PHA traps avoid database lookups.
     */
    private Cache trapHandlerCache;
    private ProactiveHaService pService;
    private IChassisManager chassisMgrRepository;
    private ProactiveHAComponentHealth phaHealthRepository;
    private ProfileConsoleEntityRepository pceRepository;

    public ProfileConsoleEntityRepository getPceRepository() {
		return pceRepository;
	}

	public void setPceRepository(ProfileConsoleEntityRepository pceRepository) {
		this.pceRepository = pceRepository;
	}


	public IChassisManager getChassisMgrRepository() {
		return chassisMgrRepository;
	}

	public void setChassisMgrRepository(IChassisManager chassisMgrRepository) {
		this.chassisMgrRepository = chassisMgrRepository;
	}
    public ProactiveHaService getpService() {
		return pService;
	}

	public void setpService(ProactiveHaService pService) {
		this.pService = pService;
	}



	public ProactiveHAComponentHealth getPhaHealthRepository() {
		return phaHealthRepository;
	}

	public void setPhaHealthRepository(
			ProactiveHAComponentHealth phaHealthRepository) {
		this.phaHealthRepository = phaHealthRepository;
	}


	/**
	 * Fixed list of ten integer ids that getSNMPEvent consults before putting a resolved SNMPEvent
	 * into the cache.
	 */
	private static final List<Integer> ChassisRedundancyEvents = new ArrayList<Integer>();
	static {
	    ChassisRedundancyEvents.add(2083437486);
	    ChassisRedundancyEvents.add(2083437487);
	    ChassisRedundancyEvents.add(2083437488);
	    ChassisRedundancyEvents.add(2083437489);
	    ChassisRedundancyEvents.add(2083437490);
	    ChassisRedundancyEvents.add(2083437491);
	    ChassisRedundancyEvents.add(2083437492);
	    ChassisRedundancyEvents.add(2083437493);		
		ChassisRedundancyEvents.add(2083437484);
	    ChassisRedundancyEvents.add(2083437485);
	}

	/**
	 * Seeds the discard set and builds the executor eagerly. The pool exists from construction and
	 * keeps its threads until shutDown is called.
	 */
	public TrapHandler()
    {
        discardedTraps = new HashSet<String>();
        // The entry uses the same slash-joined enterprise/generic/specific format that
        // doDiscardTrap builds, so it matches exactly.
        discardedTraps.add("1.3.6.1.4.1.6876.4.90/6/401");

        threadPool = new ThreadPoolExecutor(poolSize, maxPoolSize, keepAliveTime,
                TimeUnit.SECONDS, queue);
    }

    /**
     * Runs on the snmp4j dispatch thread. It is synchronized so the discard check never overlaps a
     * worker adding to discardedTraps. All lookups and event building happen on the pool, so this
     * method returns quickly.
     */
    public synchronized  void processPdu(CommandResponderEvent e)
    {
        log.debug("in processPdu");
        CustomPDU trap = null;
        // If parsing the PDU throws, trap stays null and the raw PDU is only logged, so
        // unparseable traps are dropped without reaching the pool.
        try
        {
            trap = new CustomPDU(e);
        }
        catch (Exception ex)
        {
            log.error(ex);
            if (e != null && e.getPDU() != null)
            {
                log.info(String.format("<<<<< Discarding Unknown Trap %s >>>>>>>>", e.getPDU().toString()));
            }
        }
        if (trap != null)
        {
            // For example, enterprise 1.3.6.1.4.1.674.10892.6.5 with generic 6 and specific 100 is
            // checked as the key "1.3.6.1.4.1.674.10892.6.5/6/100".
            if (doDiscardTrap(trap.getEnterprise().toString(),
                    trap.getGenericTrap(), trap.getSpecificTrap()))
            {
                String id = String.format("%s/%d/%d",
                        trap.getEnterprise().toString(), trap.getGenericTrap(), trap.getSpecificTrap());
                log.info(String.format("<<<<< Discarding Unknown Trap %s >>>>>>>>", id));
            }
            else
            {
                ProcessPDUTask task = new ProcessPDUTask(trap);
                threadPool.execute(task);
            }
        }
    }

    /**
     * Builds the same key format that run uses when it adds to the set, so lookups and additions
     * agree character for character.
     */
    private boolean doDiscardTrap(String eid, int gid, int sid)
    {
        String id = String.format("%s/%d/%d", eid, gid, sid);

        return discardedTraps.contains(id);
    }

    /**
     * Stops the pool from accepting new tasks, while queued and running tasks still complete; the
     * method returns without waiting for them.
     */
    public void shutDown()
    {
        if (threadPool != null)
        {
            threadPool.shutdown();
        }
    }

    public EventService getEventService()
    {
        return eventService;
    }

    public void setEventService(EventService eventService)
    {
        this.eventService = eventService;
    }

    public AbstractQueue<Event> getEventsQueue()
    {
        return eventsQueue;
    }

    public void setEventsQueue(AbstractQueue<Event> eventsQueue)
    {
        this.eventsQueue = eventsQueue;
    }

    public Cache getTrapHandlerCache() {
		return trapHandlerCache;
	}

	public void setTrapHandlerCache(Cache snmpCache) {
		this.trapHandlerCache = snmpCache;
	}


    /**
     * Turns one parsed trap into zero or more queued Events. A new instance is created per trap,
     * so its fields are never shared between worker threads.
     */
    class ProcessPDUTask implements Runnable
    {
        private CustomPDU snmpPDU;

        /**
         * Written by getSNMPEvent with the specific trap number of the trap being resolved.
         */
        private int specificTrapId;

        public ProcessPDUTask(CustomPDU snmpPDU)
        {
            log.debug("in processPDU const");
            this.snmpPDU = snmpPDU;
        }

        /*
         * To get the SNMPEvent Object for Chassis Events also.
         * @param CustomPDU trap
         * @return SNMPEvent
         */
        private SNMPEvent getSNMPEvent(CustomPDU trap, boolean isPHA)
        {
            // PHA lookups bypass the cache and query the database each time, using the message id.
            // Ordinary lookups try the cache first and fill it on a database hit.
            if (trap == null)
                return null;

            String enterpriseId = trap.getEnterprise().toString();
            int genericTrap = trap.getGenericTrap();
            int specificTrap = trap.getSpecificTrap();
            specificTrapId = specificTrap;
            // The first varbind's value is treated as the message id, so at least one varbind is
            // expected here.
            VariableBinding vb = trap.getVariableBindings().get(0);
            String messageId = vb.toValueString();
            SNMPEvent snmpEvent = null;

            if (isPHA) {
	            log.debug("Message Id : " + messageId);

	            log.debug("Fetch the EventDefinition from the db for PHA events.");
	            snmpEvent = eventService.getSnmpEventBySnmpTrap(enterpriseId, genericTrap, specificTrap, messageId);
            }
            else {
		            // The key uses the binding's full text rather than only its value, so traps
		            // that differ only in message id get separate entries. For example, enterprise
		            // E with generic 6 and specific 300 gives "E/6/300/" followed by that text.
		            StringBuilder cacheKey = new StringBuilder();
		            cacheKey.append(trap.getEnterprise().toString()).append("/");
		            cacheKey.append(trap.getGenericTrap()).append("/");
		            cacheKey.append(trap.getSpecificTrap()).append("/");
		            cacheKey.append(trap.getVariableBindings().get(0).toString());
		            log.debug("OID key:"+cacheKey.toString());
		            //check the cache
		            Element cachedObject = trapHandlerCache.get(cacheKey.toString());
		            if(cachedObject==null)
		            {
		                //get the event from the db
		                log.debug("Fetch the EventDefinition from the db.");
		                // First the lookup tries the message id as well. If nothing matches, it
		                // retries on the trap id alone, and a hit from either query is cached
		                // under the same key, so later identical traps skip both queries.
		                snmpEvent = eventService.getSnmpEventBySnmpTrap(enterpriseId, genericTrap, specificTrap, messageId);
		                if(snmpEvent!=null)
		                {//insert the SnmpEvent into cache 
		                	//if this is not a redundancy event then add in the cache or else not.
		                	if(!(ChassisRedundancyEvents.contains(enterpriseId)))
		                	{
			                    cachedObject = new Element(cacheKey.toString(), snmpEvent);
			                    trapHandlerCache.put(cachedObject);
		                	}
		                }
		                else{
		            		log.debug("Finding the eventDefination without MessageID");
		            		snmpEvent = eventService.getSnmpEventBySnmpTrap(enterpriseId, genericTrap, specificTrap);
		                	if(snmpEvent!=null && !(ChassisRedundancyEvents.contains(enterpriseId)))
		                	{
			                    cachedObject = new Element(cacheKey.toString(), snmpEvent);
			                    trapHandlerCache.put(cachedObject);
		                	}
		                }
		            }
		            else
		            {
		                // A cache hit returns the stored SNMPEvent without touching the database.
		                snmpEvent = (SNMPEvent) cachedObject.getObjectValue();
		            }
            }
            return snmpEvent;
        }

        /**
         * Fills the 1-based $n placeholders in the definition's format string with varbind values,
         * replacing only the first occurrence of each. For example, "Fan $2 at $1" with varbinds
         * [a, b] replaces $2 first, giving "Fan b at $1", and then "Fan b at a".
         */
        private String setVarBindings(SNMPEvent snmpEvent, CustomPDU trap)
        {
        	int formatLength=2;
            StringBuilder eventMessage = new StringBuilder(snmpEvent.getFormatString());
            log.debug("the message is initially:" + eventMessage.toString());
            Vector<VariableBinding> varBindings = trap.getVariableBindings();
            int i;
            if (varBindings != null && !varBindings.isEmpty())
            {
	                // Higher indexes go first, so "$10" is filled before the "$1" search could hit it.
	                for (i = varBindings.size(); i >= 1; i--)
	                {
	                	// Reset on every pass because an earlier pass for $10 or above set it to
	                	// 3. Placeholders $1 to $9 are two characters wide, and $10 and above are
	                	// three.
	                	formatLength=2;
	                	log.debug("varBindings at " + i + " : " +varBindings.get(i-1).toValueString() );
	                    int formatIndex = eventMessage.indexOf("$" + i);            
	                    if(i > 9) {
	                        formatLength = 3;
	                    }
	                    if (formatIndex != -1) 
	                    {
	                    	eventMessage.replace(formatIndex, formatIndex + formatLength, varBindings.get(i-1).toValueString());
	                    }
	            }
            }
            return eventMessage.toString();
        }

        /**
         * Returns each varbind value in order, using "N/A" for null or blank values. When the trap
         * or its list is missing it returns an empty array, never null, because the array becomes
         * the LocalizedMessage arguments.
         */
        private String[] getVarbindValues(CustomPDU trap)
        {
            String[] varBindValues = null;

            if (trap != null && trap.getVariableBindings() != null)
            {
                Vector<VariableBinding> varBindings = trap.getVariableBindings();
                varBindValues = new String[varBindings.size()];
                for (int i = 0; i < varBindings.size(); i++)
                {
                    varBindValues[i] = varBindings.get(i).toValueString();
                    if (varBindValues[i] == null || varBindValues[i].trim().isEmpty())
                    {
                        varBindValues[i] = "N/A";
                    }
                }
            }

            if (varBindValues == null)
                varBindValues = new String[0];

            return varBindValues;
        }
        /**
         * Builds the outgoing Event from the definition and the trap, or returns null when the
         * SNMPEvent carries no EventDefinition. The source name prefers the IP found for the
         * service tag and falls back to the trap's agent address.
         */
        private Event buildEvent(SNMPEvent snmpEvent, CustomPDU trap , boolean logFlag,Boolean isChassis, String serviceTag)
        {
            EventDefinition eventDef = snmpEvent.getEventDefinition();
            VariableBinding vb = null;
            String trapMessageId = null;
            String trapMessage = null;
            Event rEvent = new Event();
            if (eventDef != null)
            {
                rEvent.setEventDefinition(eventDef);
                rEvent.setType(Event.EventType.HARDWARE);

                log.debug("The getEventDefinitionBySnmpTrap EventDefinition id is:" + eventDef.getEventDefinitionId());
                // Message id support is set only for enterprise OIDs containing 1.3.6.1.4.1.674.
                // For any other trap trapMessageId stays null, which later skips every
                // varbind-derived field below.
                if(trap != null && trap.getVariableBindings().size() > 0 &&
                   trap.getEnterprise().contains("1.3.6.1.4.1.674"))
                {
                    vb = trap.getVariableBindings().get(0);
                    trapMessageId = vb.toValueString();
                    log.debug("Message Id : "+trapMessageId);
                    rEvent.setMsgIDSupported(true);
                }               
              	String originatingIp = null;
                // A lookup result of "NA", in any case, is treated the same as no result.
                String deviceIp = pService.getDeviceIPfromServiceTag(serviceTag);
                if(deviceIp != null && !deviceIp.equalsIgnoreCase("NA")){
                	originatingIp = deviceIp;
                } else{
                	originatingIp = trap.getAgentAddress().toString();
                }
                rEvent.setSourceName(originatingIp);

                Date tmpDate = new Date();
                Calendar cal = Calendar.getInstance();
                cal.setTime(tmpDate);
                rEvent.setEventCreationTime(cal);
                String message = setVarBindings(snmpEvent, trap);
                log.debug("the message after var bindings is:" + message);
                // The localized message is keyed by the formatted trap id and carries the raw
                // varbind values, while its tag holds the text with placeholders already filled.
                String msgId = SNMPInfo.toFormattedString(trap.getEnterprise().toString(), trap.getGenericTrap(), trap.getSpecificTrap());
                LocalizedMessage localizedMessage = new LocalizedMessage(SpectreLogLevel.USER_FACING_INFO, msgId, getVarbindValues(trap));
                localizedMessage.setTag(message);
                rEvent.setLocalizedMessage(localizedMessage);
                rEvent.setSeverity(eventDef.getSeverity().getName());
                rEvent.setMessageId(trapMessageId);
               // This if has no braces, so the whole chassis/server block below runs only when a
               // non-empty message id was found.
               if(rEvent.getMessageId() != null && !rEvent.getMessageId().isEmpty()) 
                if(!isChassis ) {
                	try{ 
		                	log.info("This event belong to a host with service tag: " + serviceTag);
		                	// For 1.3.6.1.4.1.674.10892.6.6 traps with specific 100, 200, 300 or
		                	// 400, the service tag is at varbind index 4 and the FQDD is set to
		                	// the originating IP. Other server traps read the service tag at index
		                	// 3 and the FQDD at index 5.
		                	if(snmpPDU.getEnterprise().equalsIgnoreCase("1.3.6.1.4.1.674.10892.6.6") && (snmpPDU.getSpecificTrap() == 100 || snmpPDU.getSpecificTrap() == 200 || snmpPDU.getSpecificTrap() == 300 || snmpPDU.getSpecificTrap() == 400)){		
				                rEvent.setMessage(snmpPDU.getVariableBindings().get(1).toValueString());
				                rEvent.setServiceTag(snmpPDU.getVariableBindings().get(4).toValueString());
				                rEvent.setMessageFQDD(originatingIp);
		                	} else {
				                rEvent.setMessage(snmpPDU.getVariableBindings().get(1).toValueString());
				                rEvent.setServiceTag(snmpPDU.getVariableBindings().get(3).toValueString());
				                rEvent.setMessageFQDD(snmpPDU.getVariableBindings().get(5).toValueString());
		                	}
		                }catch(Exception ex){
                            log.error("Error while getting varbinds for server: ",ex);
                        }
                } else {
                	try{
		                	log.info("This event belong to a chassis with service tag: " + serviceTag);
		                	// Chassis traps set the chassis service tag instead. It is read at
		                	// index 4 for the 6.6 traps above, at index 6 for
		                	// 1.3.6.1.4.1.674.10892.6.5 and at index 7 otherwise, and the FQDD
		                	// comes from index 4 except in the 6.6 case.
		                	if(snmpPDU.getEnterprise().equalsIgnoreCase("1.3.6.1.4.1.674.10892.6.6") && (snmpPDU.getSpecificTrap() == 100 || snmpPDU.getSpecificTrap() == 200 || snmpPDU.getSpecificTrap() == 300 || snmpPDU.getSpecificTrap() == 400)){
				                rEvent.setMessage(snmpPDU.getVariableBindings().get(1).toValueString());
				                rEvent.setChassisServiceTag(snmpPDU.getVariableBindings().get(4).toValueString());
		                	}
		                	else if(snmpPDU.getEnterprise().equalsIgnoreCase("1.3.6.1.4.1.674.10892.6.5")){	
				                rEvent.setMessage(snmpPDU.getVariableBindings().get(1).toValueString());
				                rEvent.setChassisServiceTag(snmpPDU.getVariableBindings().get(6).toValueString());
				                rEvent.setMessageFQDD(snmpPDU.getVariableBindings().get(4).toValueString());
		                	} else{
				                rEvent.setMessage(snmpPDU.getVariableBindings().get(1).toValueString());
				                rEvent.setChassisServiceTag(snmpPDU.getVariableBindings().get(7).toValueString());
				                rEvent.setMessageFQDD(snmpPDU.getVariableBindings().get(4).toValueString());
		                	}
                    }catch(Exception ex){
                        log.error("Error while getting varbinds for chassis: ",ex);
                    }
                }
            } else
            {
                // Returning null makes run log a warning and drop the trap.
                log.info("We have an snmp event but there isn't an EventDefinition attached.  EnterpriseOId :" + trap.getEnterprise() + " SpecificTrapId :" + trap.getSpecificTrap());
                rEvent = null;
            }
            return rEvent;
        }
        /**
         * Takes one trap through four stages: find the service tag, classify the source and
         * resolve its SNMPEvent, build and adjust the Event, then queue it along with replicas for
         * chassis redundancy traps. Returning early at any stage drops the trap.
         */
        @Override
        public void run()
        {
            List< String > phaHostsAssociatedWithChassis = new ArrayList< String >();
            SNMPEvent snmpEvent = null;
            Boolean isPHA = false;

            Boolean isChassis = false;
            String redundancyStatus = "";
            String hostIP = null;
            String redundancyComponent = "";
            String serviceTag = null;

            // The address is trimmed once here and reused for device and health lookups below; it
            // is never null after this line.
            String trapSourceIp = snmpPDU.getAgentAddress().toString().trim();
               
            try{
            	// The service tag comes from varbinds for 6.6 traps with specific 100, 200, 300 or
            	// 400 (index 4) and for all 6.5 traps (index 6); other traps look it up by sender
            	// address, and an unknown sender ends the task. An exception here is only logged,
            	// so processing continues with serviceTag still null.
            	if(snmpPDU.getEnterprise().equalsIgnoreCase("1.3.6.1.4.1.674.10892.6.6") && (snmpPDU.getSpecificTrap() == 100 || snmpPDU.getSpecificTrap() == 200 || snmpPDU.getSpecificTrap() == 300 || snmpPDU.getSpecificTrap() == 400)){		
	                 serviceTag = snmpPDU.getVariableBindings().get(4).toValueString();
            	 }else if(snmpPDU.getEnterprise().equalsIgnoreCase("1.3.6.1.4.1.674.10892.6.5")){	
	                 serviceTag = snmpPDU.getVariableBindings().get(6).toValueString();
            	 } else{	
		             serviceTag = pService.getServiceTag(trapSourceIp);
		             if (serviceTag == null) {
		            	 log.error("Discard this trap as it is not coming from known device: " + trapSourceIp);
		            	 return;
		             }
            	 }
            }catch(Exception e){
            	 log.error("Exception", e);
            }


            // A PHA host first tries the uncached PHA lookup and falls back to the cached ordinary
            // lookup when that finds nothing.
            if(pService != null && pService.isPHAHost(serviceTag)) {
                try
                {
                    log.debug(trapSourceIp  + " is a proactive HA host with service tag: " + serviceTag);
                
                    //Fetch the EventDefinition from the db
                    snmpEvent = getSNMPEvent(snmpPDU, true);

                    if(snmpEvent == null) {
                        //this event is not a redundancy event but can be any other event which can change redundancy.
                        log.info("This event is not a redundancy event but can be any other event which can change redundancy.");
                        snmpEvent = getSNMPEvent(snmpPDU, false);
                    }

                    if (snmpEvent != null)
                    {  
                        int eventDefinitionId = snmpEvent.getEventDefinition().getEventDefinitionId();
                        // There are three outcomes. A redundancy event uses its definition's
                        // severity name as the status. A non-PHA event is handled as a regular
                        // event. Any other PHA event derives its status from the component's
                        // current health.
                        if(pService.isPHARedundancyEvent(eventDefinitionId)) { //check if this is a PHA redundancy event.
                            redundancyStatus = snmpEvent.getEventDefinition().getSeverity().getName();
                            isPHA = true;
  
                        } else if (!pService.isPHAEvent(eventDefinitionId))
                        {//This is not a PHA event as well as not a PHA redundancy event so treat the event as regular event
                            isPHA = false;
                            log.info("Treat this event as regular event " +snmpEvent.getEventDefinition().getEventDefinitionId());
                        }
                        else
                        {//get the redundancy status of this event.
                            isPHA = true;
                            String component = snmpEvent.getEventDefinition().getRedundantComponent();

                            //If its a PHA event then get the redundancy status of this component.
                            if(component == null || component.length() == 0) {
                                //if redundant component is null or blank for this event then nothing to do.
                            } else {
                               // For the two chassis enterprise OIDs no health query is made, so
                               // redundancyStatus stays empty and the definition's own severity is
                               // kept later.
                               if(snmpPDU.getEnterprise().equalsIgnoreCase("1.3.6.1.4.1.674.10892.6.5") || (snmpPDU.getEnterprise().equalsIgnoreCase("1.3.6.1.4.1.674.10892.6.6"))){
                                    log.info("This trap is coming from NGM chassis for the server service tag:  " + serviceTag);                               
                               }else{
		                                if("FAN".equalsIgnoreCase(component)) {
		                                    redundancyStatus =  phaHealthRepository.getMonolithicServerFanHealth(hostIP, trapSourceIp);
		                                } else if("POWER".equalsIgnoreCase(component)) {
		                                    redundancyStatus =  phaHealthRepository.getMonolithicServerPSUHealth(hostIP, trapSourceIp);
		                                } else if("STORAGE".equalsIgnoreCase(component)){
		                                    redundancyStatus =  phaHealthRepository.getIDSDMHealth(hostIP, trapSourceIp);
		                                } else if("MEMORY".equalsIgnoreCase(component)){
		                                	
		                                	// Only NORMAL, WARNING or CRITICAL keep the event as
		                                	// PHA. A null or any other status demotes it to a
		                                	// regular event.
		                                	redundancyStatus =  getMemoryStatus(hostIP, trapSourceIp);		
		                                	
		                                	if(redundancyStatus != null){
			                                	if(redundancyStatus.equalsIgnoreCase("NORMAL") || redundancyStatus.equalsIgnoreCase("WARNING") || redundancyStatus.equalsIgnoreCase("CRITICAL")){
			                                		isPHA = true;			                                		
			                                	}else{
			                                		isPHA = false;
			                                	}
		                                	}else{
		                                		isPHA = false;
		                                	}

		                                }	                           
		                                //if redundancy status is null, returning out of this method from here.
                               			if(redundancyStatus == null && isPHA) {
			                                log.info("Couldn't find out the redundancy status of " + component + " for host with idrac: " + trapSourceIp);
			                                return;
			                       	}
			                    }
                            }
                        }
                    }
                } catch (Exception e)
                {
                    // An exception in this branch is only logged, so snmpEvent keeps whatever
                    // value it had; if that is null the trap is added to the discard set below.
                    log.error(e);
                }
            } else if(chassisMgrRepository.findChassisByServiceTag(serviceTag)!= null) { //check if this event is coming from a known chassis.
                try {
                    isChassis = true;
                    snmpEvent = getSNMPEvent(snmpPDU, false);
                    // If snmpEvent is null this line throws. The catch below logs it and snmpEvent
                    // stays null, so the trap key goes into the discard set.
                    int eventDefinitionId = snmpEvent.getEventDefinition().getEventDefinitionId();

		            redundancyComponent = snmpEvent.getEventDefinition().getRedundantComponent();

                    //check if this chassis is connected to a PHA host.
			        List<InfrastructureDevice> allHosts = chassisMgrRepository.getAssociatedHostsforChassis(serviceTag);
			        for(InfrastructureDevice item : allHosts) {
			            if(item.getDeviceType().getDescription().equals("SERVER")) {
			                String hostIp = chassisMgrRepository.getDeviceByServiceTag(item.getServiceTag());
			                if(hostIp != null) {
			                    if(pService.isProactiveHAHost(hostIp.trim())) {
			                        //If the chassis is connected with PHA host then add the host ip in the list.
			                        phaHostsAssociatedWithChassis.add(hostIp);
			                    }
			                }
			            }
			        }

                    if(pService.isPHARedundancyEvent(eventDefinitionId)) { //check if this is a PHA redundancy event.
                        redundancyStatus = snmpEvent.getEventDefinition().getSeverity().getName();
                        redundancyComponent = snmpEvent.getEventDefinition().getRedundantComponent(); //get the redundant component for this PHA event.
                    }else if(!pService.isPHAEvent(eventDefinitionId)){ //check if its not a PHA event
                        log.debug(trapSourceIp  + " is NOT a proactive HA host or chassis");
                        snmpEvent = getSNMPEvent(snmpPDU, false);
                    } else {//get the redundancy status of this event.
                        // Without a redundant component no health query is possible, so the trap
                        // is dropped without building an event.
                        if(snmpEvent == null || redundancyComponent == null || redundancyComponent.length() == 0 ){
                        	log.error("Couldn't get the snmp event from event table or the compnent feild is balnk.");
                        	return; //If we can not get the redundancy component for the event, nothing to do here.
                        } else {
                            // A failed health query clears isChassis, which stops replica events
                            // for associated hosts; buildEvent takes its chassis argument from the
                            // device type instead.
                            if (redundancyComponent.equalsIgnoreCase("FAN")) {
                                try {
                                    redundancyStatus = phaHealthRepository.getModularServerFanHealth(trapSourceIp.trim(),serviceTag);
                                } catch (Exception ex) {
                                    isChassis = false;
                                    log.error(ex);
                                }
                            } else if (redundancyComponent.equalsIgnoreCase("POWER")) {
                                try {
                                    redundancyStatus = phaHealthRepository.getModularServerPSUHealth(trapSourceIp.trim(),serviceTag);
                                } catch (Exception ex) {
                                    isChassis = false;
                                    log.error(ex);
                                }
                            }
                        }
                    }
                } catch(Exception e) {
                    log.error("Got Exception", e);
                }
            } else {
                log.debug(trapSourceIp  + " is NOT a proactive HA host or chassis");
                snmpEvent = getSNMPEvent(snmpPDU, false);
            }

            // No definition was found: the trap key is added under the handler's monitor, so
            // processPdu drops every later trap with the same enterprise/generic/specific values,
            // whatever its message id.
            if(snmpEvent == null) {
                log.error("Invalid Event Definition: No Event Definition was found for this SNMP trap:" + snmpPDU.toString());
                //force shutoff the trap if we can't find an EventDefinition

                String id = String.format("%s/%d/%d",
                        snmpPDU.getEnterprise().toString(), snmpPDU.getGenericTrap(), snmpPDU.getSpecificTrap());
                synchronized (TrapHandler.this)
                {
                    if (!discardedTraps.contains(id))
                    {
                        discardedTraps.add(id);
                    }
                }
                return;

            }
            Event rEvent = null;
            if(!isPHA){
            	// The chassis argument to buildEvent comes from the device type stored for the
            	// service tag, not from the isChassis flag computed above.
            	rEvent = this.buildEvent(snmpEvent, snmpPDU, false,chassisMgrRepository.getDeviceType(serviceTag),serviceTag);
            } else{
            	rEvent = this.buildEvent(snmpEvent, snmpPDU, true,chassisMgrRepository.getDeviceType(serviceTag), serviceTag);	
            }
            if (rEvent == null)
            {
                log.warn("The buildEvent didn't return an EventDefinition.");
                return;
            }

            if(isPHA) {
                // PHA events report the host's IP as their source and replace the definition's
                // severity with the redundancy status when one was found.
                hostIP = pService.getHostIPfromServiceTag(serviceTag);

                if (hostIP != null && hostIP.trim().length() != 0) {
                	rEvent.setSourceName(hostIP);
                } else {
                	//if hostIP is not found, the event keeps its original source name.
                    log.error("Error in finding the host ip for the service tag: " + serviceTag);
                }
                rEvent.setIsPHAEvent(true);
                if(redundancyStatus != null && redundancyStatus.length() != 0){
                	rEvent.setSeverity(redundancyStatus);
                }
            }

            if(rEvent.getEventDefinition() != null){
            	log.info(String.format("Offering event: %s to the eventsQueue", rEvent.getEventDefinition().getEventDefinitionId()));
            } else {
            	log.error("Event definition is empty");
            }

            boolean sendEvent = true;

            //If Event is MEMORY CORRECTABLE ERROR send event only when counter reaches the threshold.
    		if(snmpEvent.getMessageId() != null && snmpEvent.getMessageId().equalsIgnoreCase("MEM0002")){
                Device device = null;
	        	// trapSourceIp was set from the agent address at the start of run, so the address
	        	// lookup is the branch taken.
	        	if (trapSourceIp != null) {
	        		device = pceRepository.getDeviceByAddress(trapSourceIp);
	        	} else if (serviceTag != null) {
	        		device = pceRepository.getDeviceByServiceTag(serviceTag);
	        	}

	    			sendEvent = memoryPageRetire(device.getName());
		    		log.debug("sendCorrectableMemoryEvent value: " + sendEvent);
		    		
					if (sendEvent && rEvent != null){
						LocalizedMessage localizedMessage = new LocalizedMessage(SpectreLogLevel.USER_FACING_INFO, "MEMORY_PAGE_RETIRE");
					   rEvent.setLocalizedMessage(localizedMessage);
					}
    		}
            //here we just send the event to the eventqueue.
            boolean isOffered = false;                
            if(sendEvent) {
                //send the event to queueService if send flag is set true.
            	isOffered = eventsQueue.offer(rEvent);
                if (!isOffered)
                {
                    log.warn("The queue is full and this Event (nee' SNMP trap) can not be queued. Make sure that the consumer is running.");
                    log.warn("Trap raised from "+rEvent.getSourceName()+":"+snmpPDU.toString());                    
                }
            }

           // send the replicas of phaEvents to queue-service
            if(isChassis && null != redundancyStatus && redundancyStatus.length() != 0){
            	for (String hosts : phaHostsAssociatedWithChassis) {
		            Event phaEvent = new Event();
		            phaEvent.setType(Event.EventType.HARDWARE);
		            phaEvent.setSeverity(redundancyStatus);
		            phaEvent.setSourceName(hosts);
		            Date tmpDate = new Date();
		            Calendar cal = Calendar.getInstance();
		            cal.setTime(tmpDate);
		            phaEvent.setEventCreationTime(cal);
		            phaEvent.setEventDefinition(rEvent.getEventDefinition());
		            // The definition's redundant component is set to the chassis event's component
		            // before the replica is queued.
		            phaEvent.getEventDefinition().setRedundantComponent(redundancyComponent);
		            phaEvent.setIsPHAEvent(true);
		            phaEvent.setIsSimulatedPHAEvent(true);
		            LocalizedMessage localizedMessage = new LocalizedMessage(SpectreLogLevel.USER_FACING_INFO, "Dummy localized message.");
		            phaEvent.setLocalizedMessage(localizedMessage);
		            isOffered = eventsQueue.offer(phaEvent);
		            if (!isOffered)
		            {
		                log.warn("The queue is full and this Event (nee' SNMP trap) can not be queued. Make sure that the consumer is running.");
		                log.warn("Trap raised from "+rEvent.getSourceName()+":"+snmpPDU.toString());    
		            }
            	}
            }
        }
    }
	/**
	 * Advances the host's MEM0002 counter under memoryCountLock and saves it. It returns true only
	 * on the call where the counter equals threshold minus one, and that call also resets the
	 * counter to zero. A failed save is only logged, so the send decision still stands.
	 */
	private boolean memoryPageRetire(String hostName){
		boolean sendEvent = false;
		log.info("memoryPageRetire: HostName: "+hostName);

		ProfileConsoleEntity pce = null;	
		synchronized (memoryCountLock) {
		pce = pceRepository.getProfileConsoleEntityByHost(hostName);
		
		if(pce.getMemoryWarningEventCount() == (pce.getMprThreshold() -1)){
			pce.setMemoryWarningEventCount(0);
			log.info("MEM0002 events equal to threshold count for host: "+hostName);
			sendEvent = true;
		} else {
			int retireCount =  (pce.getMemoryWarningEventCount() +1);
			pce.setMemoryWarningEventCount(retireCount);
			sendEvent = false;
		}
		try {
			this.pceRepository.saveOrUpdate(pce);
		} catch (Exception e) {
			log.error(e.getMessage());
		}
		}
		return sendEvent;
	}

	/**
	 * Finds the device by idracIp, or else by serviceTag, and checks memory redundancy only for
	 * generation 14 and later. If memory is redundant, it sets the entity flag, posts one custom
	 * event and returns the health string, or CRITICAL when that string is null. If memory is not
	 * redundant, it clears the flag, posts the other event and returns null. Any exception returns
	 * CRITICAL.
	 */
	public String getMemoryStatus(String serviceTag, String idracIp) {
		log.info("getMemoryStatus: serviceTag: " + serviceTag + ", idracIp: " + idracIp);
		String memoryStatus;
		Device device = null;
		if (idracIp != null) {
			device = pceRepository.getDeviceByAddress(idracIp);
		} else if (serviceTag != null) {
			device = pceRepository.getDeviceByServiceTag(serviceTag);
		}

		// A generation greater than 13 means 14 or later; earlier generations return null, which
		// makes run treat the trap as a regular event.
		if (device.getGeneration() > 13) {
			String networkAddress = null;
			String src = "";
			Boolean memoryStatusinDB = Boolean.FALSE;

			ProfileConsoleEntity pce = null;
			pce = pceRepository.getProfileConsoleEntityByHost(device.getName());
			src = pce.getName();
			
			memoryStatusinDB = pce.getPhaHostMemoryStatus() == null ? Boolean.FALSE: pce.getPhaHostMemoryStatus();

			try {			
				log.info("Get the memory status for the server: "+device.getName());				
				//get the redundancy details from idrac
				Boolean memoryRedundancy =  phaHealthRepository.getMemoryRedundancyStatus(device.getName(), idracIp);
				if (memoryRedundancy) {
					log.info("Get the memory redundancy status for the server: "+device.getName()+" memoryRedundancy: "+memoryRedundancy);
					log.info("Get the memory status for the server: "+device.getName());
						// getting status
						memoryStatus =  phaHealthRepository.getMemoryHealthUpdate(device.getName(), idracIp);
						if(memoryStatus != null){
							pce.setPhaHostMemoryStatus(Boolean.TRUE);
							pceRepository.saveOrUpdate(pce);
							// The removal event is sourced by the entity id, while the addition
							// branch below keeps the entity name in src.
							src = pce.getEntityId();
							
							LocalizedMessage memorylocalizedMessage = new LocalizedMessage(SpectreLogLevel.USER_FACING_SUCCESS,"Remove the host from memory filter");
							addOrRemoveHostsToFilter(memorylocalizedMessage, src, -2143931890,networkAddress);							
							return memoryStatus;
						} else {
							//exception and reporting Critical.
							log.error("Couldn't find out the memory status for server: "+device.getName());
							return "CRITICAL";
						}							
				} else {
					log.error("The memory status for server: "+device.getName() + " is: "+memoryRedundancy);
					pce.setPhaHostMemoryStatus(Boolean.FALSE);
					pceRepository.saveOrUpdate(pce);
					
					LocalizedMessage memorylocalizedMessage = new LocalizedMessage(SpectreLogLevel.USER_FACING_SUCCESS,"Add the host to memory filter");
					addOrRemoveHostsToFilter(memorylocalizedMessage, src, -2143931889,networkAddress);
					return null;
				}
			} catch (Exception ex) {
				log.error("Got Exception:", ex);  
				//exception and reporting Critical.
				log.error("Couldn't find out the memory redundancy status for server: "+device.getName());
				return "CRITICAL";
			}	
		} else {
			log.info("The server generation is less than 14G");
			return null;
		}
	}

	/**
	 * Posts a synthetic HARDWARE event with Normal severity, built from the given definition id
	 * and marked as a simulated PHA event. Callers choose the id and message to add the host to
	 * the memory filter or remove it.
	 */
	public void addOrRemoveHostsToFilter(LocalizedMessage msg,
	             String srcName,
	              int definationId,
	              String networkConsole) {
		 
        Event customEvent = eventService.CreateCustomEvent(definationId);
        customEvent.setType(Event.EventType.HARDWARE);
        customEvent.setSourceName(srcName);
        customEvent.setConsoleAddress(networkConsole);
        customEvent.setLocalizedMessage(msg);
        customEvent.setIsSimulatedPHAEvent(true);
        customEvent.setSeverity("Normal");
        eventService.PostEvent(customEvent);
    }
}
