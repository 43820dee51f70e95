package com.selnenia.pg.orion.snmptrapmanager.impl;

import com.selnenia.pg.orion.common.utilities.OrionThreadFactory;
import com.selnenia.pg.orion.queuemanager.IQMManager;
import com.selnenia.pg.orion.queuemanager.QMManager;
import com.selnenia.pg.orion.queuemanager.QMManagerConfig;
import com.selnenia.pg.orion.queuemanager.connections.QMException;
import com.selnenia.pg.orion.queuemanager.qmmsg.QMMsg;
import com.selnenia.pg.orion.queuemanager.qmmsg.QMUnsolicitedStatusMsg;
import com.selnenia.pg.orion.snmptrapmanager.ISNMPTrapHandler;
import com.selnenia.pg.orion.snmptrapmanager.SNMPEvent;
import com.selnenia.pg.orion.snmptrapmanager.SNMPEventMsg;
import com.selnenia.pg.orion.snmptrapmanager.SNMPTrap;
import com.selnenia.pg.orion.snmptrapmanager.SNMPTrapDefinition;
import com.selnenia.pg.orion.snmptrapmanager.SNMPTrapHandlerSpec;
import com.selnenia.pg.orion.snmptrapmanager.SNMPVar;

import java.util.Iterator;
import java.util.UUID;
import java.util.Vector;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.smi.VariableBinding;

/**
 * 
 * Each {@link ISNMPTrapHandler} instance in this package is also a 
 * CommandResponder implementation, so trap listeners can use them directly
 * for processing received traps.
 * <p>
 * The {@link ISNMPTrapHandler} implementation creates a {@link SNMPEventMsg} object 
 * from the elements contained in the snmp trap PDU
 * for a supported trap and sends it to the destination configured in its
 * {@link SNMPTrapHandlerSpec}.
 */
public class SNMPTrapHandler
				implements ISNMPTrapHandler
{
	
	private SNMPTrapHandlerSpec handlerSpec;
	private String trapHandlerId;
	
	private ThreadPoolExecutor threadPool =  null;
	
	private final Logger _logger = Logger.getLogger(SNMPTrapHandler.class);
	
	// the string with which SNMPTrapHandler instances are identified 
	private static final String HANDLER_ID = "SNMPTrapHandler";
	
	private static final String MSGID = "SNMPTrapHandler";
	private static final String MSGTYPE = "SNMPEvent";

	private static final String TRAPHANDLER_THREAD_GROUP = "SNMPTrapHandlerGrp";
	private static final String TRAPHANDLER_THREAD_PREFIX = "SNMPTrapHandler";
	
	private IQMManager _qmgr;
	
	/**
	 * 
	 * @param handlerSpec
	 */
	public SNMPTrapHandler(SNMPTrapHandlerSpec handlerSpec) {
		
		this.handlerSpec = handlerSpec;
		
		// Create Unique Trap Handler Id
		this.trapHandlerId = UUID.randomUUID().toString();
		
		// Initialize a Thread Pool for Processing SNMP Pdus. 
		this.threadPool = initThreadPool();
		
		initQMgr();
		
	}
	
	
	/** 
	 * {@inheritDoc}
	 * @see com.selnenia.pg.orion.snmptrapmanager.ISNMPTrapHandler#getTrapHandlerSpec()
	 */
	@Override
	public SNMPTrapHandlerSpec getTrapHandlerSpec() {
		return handlerSpec;
	}

	/** 
	 * {@inheritDoc}
	 * @see com.selnenia.pg.orion.snmptrapmanager.ISNMPTrapHandler#setTrapHandlerSpec(com.selnenia.pg.orion.snmptrapmanager.SNMPTrapHandlerSpec)
	 */
	@Override
	public void setTrapHandlerSpec(SNMPTrapHandlerSpec trapHandlerSpec) {
		this.handlerSpec=trapHandlerSpec;
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * Hands the PDU of the event to the thread pool, where the trap is checked
	 * and, if supported, put in a {@link SNMPEventMsg} message object and sent
	 * to the configured destination (using Orion::QManager).
	 */
	@Override
	public void processPdu(CommandResponderEvent e) {
		if(_logger.isInfoEnabled())
			_logger.info(String.format("[%s] Inside Process Pdu: %s",HANDLER_ID,getTrapHandlerId()));
		//Get The PDU from the event
		PDU cmdPdu = e.getPDU();
		//If the PDU is not null
		if(cmdPdu != null){
			//Make a task for future execution, and process the pdu
			ProcessPDUTask task = new ProcessPDUTask(cmdPdu);
			// The Thread is used only as a Runnable; the pool runs its run() on a pool thread, so
			// setDaemon here does not change how the task runs.
			Thread th = new Thread(task);
			th.setDaemon(true);
			threadPool.execute(th);
		}
		else if(_logger.isInfoEnabled())
			_logger.info(String.format("[%s] PDU Object is NULL",HANDLER_ID));
	}

	/**
	 * Tells whether the passed {@link SNMPTrap} is one of the restricted 
	 * (to be discarded) snmp traps.
	 * Restricted traps may be specified for a particular {@link SNMPTrapHandler} instance
	 * through the passed {@link SNMPTrapHandlerSpec} object. 
	 * 
	 * @param trap
	 * @return
	 */
	private boolean isDiscardedTrap(SNMPTrap trap){
		// The definition is built with an empty second argument only for the contains lookup, so
		// matching relies on SNMPTrapDefinition equality ignoring that field.
		SNMPTrapDefinition def = new SNMPTrapDefinition(trap,"");
		return this.getTrapHandlerSpec().getRestrictedTraps().contains(def);
	}
	/**
	 * Tells whether the passed {@link SNMPTrap} is one of the supported snmp traps.
	 * Supported traps may be specified for a particular {@link SNMPTrapHandler} instance
	 * through the passed {@link SNMPTrapHandlerSpec} object. 
	 * 
	 * @param trap
	 * @return
	 */
	private boolean isSupportedTrap(SNMPTrap trap){
		SNMPTrapDefinition def = new SNMPTrapDefinition(trap,"");
		return this.getTrapHandlerSpec().getSupportedTraps().contains(def);
	}
	
	/**
	 * Returns the {@link SNMPTrapDefinition} object for the passed {@link SNMPTrap}
	 * @param trap
	 * @return
	 */
	private SNMPTrapDefinition getSupportedTrapDef(SNMPTrap trap){
		Iterator<SNMPTrapDefinition> it = this.handlerSpec.getSupportedTraps().iterator();
		while(it.hasNext()){
			SNMPTrapDefinition objDef = it.next();
			// Returns the first definition whose trap matches; if several definitions share a
			// trap, later ones are never used.
			if(objDef.getSnmpTrap().equals(trap))
				return objDef;
		}
		// Null here means the trap passed isSupportedTrap but no definition matched by trap
		// equality; the caller then sends nothing.
		return null;
	}
	
	/**
	 * Produces a {@link SNMPTrap} object from an SNMP Pdu object.
	 * Supports SNMP version 1 only; returns null for other PDU types.
	 * 
	 * @param pdu
	 * @return
	 */
	private SNMPTrap getSNMPTrap(PDU pdu){
		
		//If the pdu is not null
		if(pdu != null){
			//Check for Version of the Trap Received
			switch(pdu.getType()){
				case PDU.V1TRAP:
						_logger.info(String.format("[%s] Got a Version 1 Trap",HANDLER_ID));
						// The cast is safe only because V1TRAP PDUs are delivered as PDUv1 by
						// SNMP4J.
						PDUv1 v1TrapPDU = (PDUv1) pdu;
						SNMPTrap trap = new SNMPTrap(v1TrapPDU.getSpecificTrap(),
														v1TrapPDU.getGenericTrap(),
															v1TrapPDU.getEnterprise().toString(),
																v1TrapPDU.getAgentAddress().toString());
						return trap;
				// Version 2c and version 3 notifications end here and yield null, so they are
				// dropped even when the listener accepts those versions.
				default:
						_logger.warn(String.format("[%s] This type of SNMP Version Trap is not supported",HANDLER_ID));
			}
		}
		return null;
	}

	@Override
	public String getTrapHandlerId() {
		return this.trapHandlerId;
	}
	
	public void setId(String id) {
		this.trapHandlerId = id;
	}
	//Equals Method to test whether the Two SNMPTrapHandler Objects 
	//are equal
	public boolean equals(Object obj)
	{
		//If the Object is not null
		if (obj != null) {	
			// if object is instance of SNMPTrapHandler
			if (obj instanceof SNMPTrapHandler) {
				// Throws NullPointerException if the other handler's id was set to null through
				// setId.
				return ((SNMPTrapHandler) obj).getTrapHandlerId().equals(getTrapHandlerId());
			}
		}
		return false;
	}
	/**
	 * All instances share the same hash code; equality is decided by the trap
	 * handler id.
	 */
	@Override
	public int hashCode() {
		// A constant hash keeps equals and hashCode consistent even though setId can change the id
		// after the handler is put in a hash set, at the cost of every handler sharing one bucket.
		return 0;
	}
	
	/**
	 * 	Create an IQMManager object to manage the message queue transmissions.
	 */
	private synchronized void initQMgr() {
		// Runs from the constructor, and from sendMsg while creation has failed; the guard makes a
		// repeat call a no-op once created.
		if (_qmgr != null) {
			// already initialized
			return;
		}
		// The connector URL is fixed to the local broker; only the broker instance name comes from
		// the spec.
		QMManagerConfig config = new QMManagerConfig(handlerSpec.getBrokerInstanceName(),
				"tcp://localhost:61616");
		try {
			_qmgr = QMManager.createInstance(config);
		} catch(QMException e) {
			String msg = "Unable to create QMManager with broker name " +
					config.getInstanceName() + " and connector URL " +
					config.getConnectorURL() + '.';
			_logger.error(msg, e);
			// On failure _qmgr stays null; sendMsg tries the creation again before sending.
			return;
		}
		// Announces this handler's start on the destination name as a topic, whatever destination
		// type the spec sets.
		QMUnsolicitedStatusMsg qmMsg = new QMUnsolicitedStatusMsg(QMMsg.MsgType.StartService.name(), MSGID, HANDLER_ID + ":" + trapHandlerId);
		try {
			_qmgr.sendTopicMsg(handlerSpec.getDestinationName(), qmMsg);
		} catch(QMException e) {
			String msg = "Unable to publish message to topic " + handlerSpec.getDestinationName() +
					": " + qmMsg.toString();
			_logger.error(msg, e);
		}
	}
	
	/**
	 * Synchronized so pool threads send through the shared queue manager one at a time.
	 */
	private synchronized void sendMsg(String destName, SNMPTrapHandlerSpec.DestinationType destType, QMUnsolicitedStatusMsg qmMsg) {
		if (_qmgr == null) {
			initQMgr();
			if (_qmgr == null) {
				_logger.error("No QMManager available; trap message with id = " + qmMsg.getMsgID() + " not sent.");
				return;
			}
		}
		try {
			if (destType == SNMPTrapHandlerSpec.DestinationType.TOPIC) {
				_qmgr.sendTopicMsg(destName, qmMsg);
			} else {
				_qmgr.sendQueueMsg(destName, qmMsg);
			}
		} catch(QMException e) {
			String msg = "Unable to send trap message (" + qmMsg.getClass().getName() + ") with type = " +
					qmMsg.getMsgType() + " and id = " + qmMsg.getMsgID();
			_logger.error(msg, e);
		}
	}
	/**
	 * Initializes the thread pool with which the SNMP PDUs are processed. 
	 * @return
	 */
	private static ThreadPoolExecutor initThreadPool(){
		int corePoolSize = 2;
		// With an unbounded LinkedBlockingQueue the pool never grows past the two core threads, so
		// the maximum of 30 has no effect and excess PDUs wait in the queue.
		int maximumPoolSize = 30;
		long keepAliveTime =30;
		
		ThreadPoolExecutor pool = new ThreadPoolExecutor(corePoolSize,
										maximumPoolSize,
											keepAliveTime,
												TimeUnit.SECONDS,
													new LinkedBlockingQueue<Runnable>(),
														new OrionThreadFactory(TRAPHANDLER_THREAD_GROUP,TRAPHANDLER_THREAD_PREFIX));
		pool.allowCoreThreadTimeOut(true);
		return pool;
	}
	
	/**
	 * 
	 * In a SNMP PDU related to a an SNMP SNMPVerion1 trap, we have
	 * the following information:
	 * <p>
	 * <li>Generic Id
	 * <li>Specific Id
	 * <li>Enterprise
	 * <li>Agent Address
	 * 
	 * This task does the following:
	 * <p>
	 * <li>Checks if the trap has to be discarded. If so, do nothing
	 * <li>If not to be discarded, Checks if the trap is supported.
	 * <li>					 If the trap is supported, create a SNMPEventMsg object from 
	 * the snmp trap, and send the object to the configured destination.
	 *
	 */
	class ProcessPDUTask
			implements Runnable
	{
		private PDU snmpPDU;
		
		public ProcessPDUTask(PDU snmpPDU) {
			this.snmpPDU = snmpPDU;
		}
		
		@Override
		public void run() {
			processPDU();
		}

		private void processPDU() {
			SNMPTrap trap = getSNMPTrap(snmpPDU); 
			// unsupported PDU types yield no trap
			if(trap == null)
				return;
			
			String id = String.format("%s/%s/%s",
											trap.getEnterpriseTrapId(),
												trap.getGenericTrapId(),
													trap.getSpecificTrapId());
			
			if(_logger.isInfoEnabled())
				_logger.info(String.format("[%s][ProcessPDUTask] Received Trap: %s ",HANDLER_ID,id));
			
				
			//Check for if the trap should be discarded
			if(isDiscardedTrap(trap)){
				if(_logger.isInfoEnabled())
					_logger.info(String.format("<<<<< [%s][ProcessPDUTask] Discarding Unknown Trap %s >>>>>>>>",HANDLER_ID,id));
			}
			//If the event is NOT to be discarded, 
			//check if it is a known trap
			else if(isSupportedTrap(trap)){
				if(_logger.isInfoEnabled()){
					_logger.info(String.format("[%s][%s] It is a supported trap: %s", HANDLER_ID,"ProcessPDUTask",id));
					_logger.info(String.format("[%s][%s] Putting Trap on the Queue: %s", HANDLER_ID,"ProcessPDUTask",id));
				}
				
				SNMPTrapDefinition def = getSupportedTrapDef(trap);
				
				if(def != null){
					SNMPEvent event = new SNMPEvent();
					event.setEnterpriseId(trap.getEnterpriseTrapId());
					event.setGenericId(trap.getGenericTrapId());
					event.setSpecificId(trap.getSpecificTrapId());
					event.setCriticality(def.getCriticality());
					event.setSnmpTrapId(def.getTrapDefinitionId());
					event.setAgentAddress(trap.getAgentAddress());
					Vector<VariableBinding> varBindings = snmpPDU.getVariableBindings();
				
					// Every variable binding is copied in PDU order; values are kept as strings.
					for (VariableBinding var:varBindings) {
						SNMPVar snmpVar = new SNMPVar();
						snmpVar.setVarOid(var.getOid().toString());
						snmpVar.setVarValue(var.toValueString());
						event.getVarBinds().add(snmpVar);
				    }
					// Sender id has the form "SNMPTrapHandler:<uuid>", matching the start message
					// so receivers can tie events to this handler.
					SNMPEventMsg msg = new SNMPEventMsg(MSGTYPE,MSGID, HANDLER_ID + ":" + trapHandlerId);
					msg.setSNMPEvent(event);
					msg.setMsgID(MSGID);
					msg.setMsgType(MSGTYPE);
					sendMsg(handlerSpec.getDestinationName(), handlerSpec.getDestinationType(), msg);
					if(_logger.isInfoEnabled())
						_logger.info(String.format("[%s][ProcessPDUTask] Successfully put trap on the Queue: %s", HANDLER_ID,id));		
				}
			}
			else{
				if(_logger.isInfoEnabled())
					_logger.info(String.format("[%s][ProcessPDUTask] Discarding an UnknownTrap: %s",HANDLER_ID,id));
			}
		}
	}

	
}
