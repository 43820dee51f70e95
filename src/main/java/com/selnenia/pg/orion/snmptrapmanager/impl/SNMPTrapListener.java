package com.selnenia.pg.orion.snmptrapmanager.impl;

import com.selnenia.pg.orion.snmptrapmanager.ISNMPTrapHandler;
import com.selnenia.pg.orion.snmptrapmanager.ISNMPTrapListener;
import com.selnenia.pg.orion.snmptrapmanager.SNMPTrapListenerProtocolEnum;
import com.selnenia.pg.orion.snmptrapmanager.SNMPTrapListenerSpec;
import com.selnenia.pg.orion.snmptrapmanager.SNMPVersionEnum;
import com.selnenia.pg.orion.snmptrapmanager.exception.SNMPTrapListenerException;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.apache.log4j.Logger;
import org.snmp4j.MessageDispatcher;
import org.snmp4j.MessageDispatcherImpl;
import org.snmp4j.Snmp;
import org.snmp4j.TransportMapping;
import org.snmp4j.mp.MPv1;
import org.snmp4j.mp.MPv2c;
import org.snmp4j.mp.MPv3;
import org.snmp4j.security.SecurityModels;
import org.snmp4j.security.SecurityProtocols;
import org.snmp4j.security.USM;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.GenericAddress;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.TcpAddress;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.transport.DefaultTcpTransportMapping;
import org.snmp4j.transport.DefaultUdpTransportMapping;

/**
 * Root class for listening to SNMP traps on an 'IP:Port' combination.<br>
 * Each {@link ISNMPTrapListener} has a SNMP Stack: that is a Snmp object, a TransportMapping object and a
 * Set of Command Responders. The protocol for listening, the host it 
 * will listen on and the port are taken from the
 * {@link SNMPTrapListenerSpec} which is passed to it at the time of its construction.<br>
 * 
 * Each {@link ISNMPTrapListener} effectively represents the following:
 * <p> 
 * <li>IP
 * <li>Port
 * <li>SNMP Versions.
 * 
 * It cannot listen on two ip:port at same time. A message processing model is added
 * for each snmp version listed in the {@link SNMPTrapListenerSpec} object specified at its initialization time.
 *
 */
public class SNMPTrapListener
				implements ISNMPTrapListener
{
	private static final Logger log = Logger.getLogger(SNMPTrapListener.class);
	
	private Snmp snmpVar = null;
	private TransportMapping tpMap = null;
	
	private SNMPTrapListenerSpec listenerSpec;
	private String listenUri="";
	/**
	 * Handlers are held in a HashSet, so adding one that equals an existing handler leaves the
	 * registry unchanged.
	 */
	private Set<ISNMPTrapHandler> trapHandlerRegistry = new HashSet<ISNMPTrapHandler>(80);
	private boolean isListening;
	private String listenerId;
	
	public SNMPTrapListener(SNMPTrapListenerSpec listenerSpec,Set<ISNMPTrapHandler>handlers) throws SNMPTrapListenerException{
		log.info("SNMPTrapListener Constructor");
		if(listenerSpec == null)
			throw new SNMPTrapListenerException("ListenerSpec Object is Null");
		
		if(handlers == null)
			throw new SNMPTrapListenerException("TrapHandler Object is Null");
		
		this.listenerSpec = listenerSpec;
		this.trapHandlerRegistry.addAll(handlers);
		this.listenerId = UUID.randomUUID().toString();
		// The constructor starts listening at once; a failure to bind surfaces as an exception
		// from construction.
		start();
		log.info("SNMPTrapListener Exit Constructor");
	}
	
	/**
	 * Sets up the listener for the:
	 * <p>
	 * IP
	 * Port 
	 * <p>
	 * specified in {@link SNMPTrapListenerSpec} object passed to it.
	 * Thus it is responsible for all traps originated to that IP address.
	 * The passed {@link ISNMPTrapHandler} objects are registered as
	 * CommandResponders in the SNMP Stack provided by SNMP4J.
	 * @throws SNMPTrapListenerException 
	 */
	private void setUpListener(Set<ISNMPTrapHandler> handlers)
					throws SNMPTrapListenerException
	{
		log.info("SNMPTrapListener - setUpListener: Setup and Start Listener");
		this.listenUri = this.listenerSpec.getListenerHost();
		StringBuilder sb = new StringBuilder();
		sb.append(
					getTrapListenerSpec().
					getProtocol().
					toString().
					toLowerCase()).
						append(":").
							append(this.listenUri).
								append("/").
									append(this.listenerSpec.getListenerPort());
		
		this.listenUri = sb.toString();
		log.info("SNMPTrapListener - setUpListener: Listen on the URI: " + this.listenUri);
		log.info("SNMPTrapListener - setUpListener: Verifying the URI: " + this.listenUri);
		// parse returns null for an unparseable URI; the casts below then pass null to the
		// transport constructor.
		Address listenAddr=GenericAddress.parse(this.listenUri);
		
		MessageDispatcherImpl impl=new MessageDispatcherImpl();
		
		log.info("SNMPTrapListener - setUpListener: Add all SNMP Version Dispatchers in the SNMP Listener Object for URI: " + this.listenUri);
		
		// With no versions listed no processing model is added, so incoming messages cannot be
		// decoded.
		for(SNMPVersionEnum version : this.listenerSpec.getSupportedSNMPVersions()){
			if(version == SNMPVersionEnum.VERSION1){
				log.info("SNMPTrapListener - setUpListener: Adding SNMP Version1 in the SNMP Listener Object for URI: " + this.listenUri);
				impl.addMessageProcessingModel(new MPv1());
			}
			else if(version == SNMPVersionEnum.VERSION2){
				log.info("SNMPTrapListener - setUpListener: Adding SNMP Version2 in the SNMP Listener Object for URI: " + this.listenUri);
				impl.addMessageProcessingModel(new MPv2c());
			}
			else if(version == SNMPVersionEnum.VERSION3){
				log.info("SNMPTrapListener - setUpListener: Adding SNMP Version3 in the SNMP Listener Object for URI: " + this.listenUri);
				impl.addMessageProcessingModel(new MPv3());
			}
		}
		
		try {
			log.info("SNMPTrapListener - setUpListener: Start Listening for URI: " + this.listenUri);
			log.info("SNMPTrapListener - setUpListener: Build the SNMP Transport Mapping for URI: " + this.listenUri);
		
			if(getTrapListenerSpec().getProtocol()==SNMPTrapListenerProtocolEnum.UDP){
				this.tpMap = new DefaultUdpTransportMapping((UdpAddress)listenAddr);
			}
			else{
				// Every protocol other than UDP is treated as TCP.
				this.tpMap = new DefaultTcpTransportMapping((TcpAddress)listenAddr);
			}
		
			log.info("SNMPTrapListener - setUpListener: Successfully built the SNMP Transport Mapping for URI: " + this.listenUri);
		} catch (IOException e) {
			log.error("SNMPTrapListener - setUpListener: Failed to build SNMP Transport Mapping for URI: " + this.listenUri);
			throw new SNMPTrapListenerException(e);
		}
		
		log.info("SNMPTrapListener - setUpListener: Make SNMP Object for URI: " + this.listenUri);
		this.snmpVar= new Snmp((MessageDispatcher) impl, this.tpMap);
		log.info("SNMPTrapListener - setUpListener: Successfully made SNMP Object for URI: " + this.listenUri);
		// Adds a USM to the process-wide SecurityModels singleton, so each setup, including every
		// restart, adds another to shared state.
		USM usm=new USM(SecurityProtocols.getInstance(),new OctetString(MPv3.createLocalEngineID()),0);
		SecurityModels.getInstance().addSecurityModel(usm);
		
		log.info("SNMPTrapListener - setUpListener: Add Command Responders/TrapHandlers  for URI: " + this.listenUri);
		for(ISNMPTrapHandler handler : handlers){
			this.snmpVar.addCommandResponder(handler);
		}
	}
	
	/**
	 * Starts listening for traps.
	 */
	private void startListen(Set<ISNMPTrapHandler> handlers)
			throws IOException
	{
		try {
			log.info("SNMPTrapListener - startListen: Start Listening");
			if(!isListening){
				//Setup Listener
				setUpListener(this.trapHandlerRegistry);
				//Listen
				log.info("listening for SNMP traps");
				this.tpMap.listen();
				// Set only after listen() succeeds, so a failed bind leaves the listener marked
				// not listening.
				isListening = true;
				log.info("SNMPTrapListener - startListen: Successfully Started Listening for URI: " + this.listenUri );
				
			}
			else{
				log.info("SNMPTrapListener - startListen: Already Listening");
			}
		}
		catch(IOException ioe) {
			log.error("SNMPTrapListener - startListen: Error Occurred while Starting Listening for URI: " + this.listenUri);
			// The failure is logged, the partly built stack is closed and the error is passed on;
			// shutdown does nothing since isListening is still false.
			if (this.snmpVar != null) {
				this.snmpVar.close();
				this.snmpVar = null;
			}
			if (this.tpMap != null) {
				this.tpMap.close();
				this.tpMap = null;
			}
			shutdown();
			throw ioe;
		}
	}

	/**
	 * Shuts down the {@link SNMPTrapListener}.
	 */
	private void shutdown() throws IOException
	{
		log.info("SNMPTrapListener - shutdown: Shutdown the listener for URI: " + this.listenUri);
		if (isListening) {
			
			this.snmpVar.close();
			this.snmpVar = null;
			
			if (this.tpMap != null) {
				
				this.tpMap.close();
				
				// Gives a mapping that is still listening 3 seconds before the reference is
				// dropped; the wait is not repeated.
				if (this.tpMap.isListening())
				{
					//wait 3 seconds if the mapping is still listening after close
					try {
						Thread.sleep(3000);
					}
					catch(Exception e) {
					}
				}
				
				this.tpMap = null;
			}
			
			this.listenUri = null;
			isListening = false;
		}
		// listenUri is already null at this point after a real shutdown, so the message shows
		// null.
		log.info("SNMPTrapListener - shutdown: Successfully Shutdown the listener for URI: " + this.listenUri); 
	}
	
	/**
	 * Shuts down the trap listener and then starts it listening again after a delay of 2 seconds.
	 */
	private void restartListener()
			throws IOException
	{
		log.info("SNMPTrapListener - restartListener: Restart the listener for URI: " + this.listenUri);
		shutdown();
		
		try
		{
			// The 2-second pause gives the closed port time to be released before binding again.
			Thread.sleep(2000);
		}
		catch (Exception e)
		{
			log.debug("The restartListener was interrupted.");
		}
		
		startListen(this.trapHandlerRegistry);
		log.info("SNMPTrapListener - restartListener: Successfully restarted the listener for URI: " + this.listenUri);
	}
	/**
	 * {@inheritDoc}
	 * @see com.selnenia.pg.orion.snmptrapmanager.ISNMPTrapListener#start()
	 */
	@Override
	public void start()
			throws SNMPTrapListenerException
	{
		try
		{
			this.startListen(this.trapHandlerRegistry);
			return;
		}
		catch (IOException e)
		{
			log.error("FAILED to START the SNMP Trap Listener");
			log.error(e);

			throw new SNMPTrapListenerException(e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see com.selnenia.pg.orion.snmptrapmanager.ISNMPTrapListener#stop()
	 */
	@Override
	public void stop()
			throws SNMPTrapListenerException
	{
		try
		{
			this.shutdown();
			return;
		}
		catch (IOException e)
		{
			log.error("FAILED to STOP the SNMP Trap Listener");
			log.error(e);
			
			throw new SNMPTrapListenerException(e);
		}
		
	}

	/**
	 * {@inheritDoc}
	 * @see com.selnenia.pg.orion.snmptrapmanager.ISNMPTrapListener#restart()
	 */
	@Override
	public void restart()
			throws SNMPTrapListenerException
	{
		try
		{
			this.restartListener();
			return;
		}
		catch (IOException e)
		{
			log.error("FAILED to RESTART the SNMP Trap Listener");
			log.error(e);
			
			throw new SNMPTrapListenerException(e);
		}
		
	}

	/** 
	 * {@inheritDoc}
	 * @see com.selnenia.pg.orion.snmptrapmanager.ISNMPTrapListener#getTrapListenerSpec()
	 */
	@Override
	public SNMPTrapListenerSpec getTrapListenerSpec() {
		return this.listenerSpec;
	}

	/** 
	 * {@inheritDoc}
	 * @see com.selnenia.pg.orion.snmptrapmanager.ISNMPTrapListener#getTrapHandler(java.lang.String)
	 */
	@Override
	public ISNMPTrapHandler getTrapHandler(String trapHandlerId) {
		// Always returns null; lookup by id is not done here.
		return null;
	}

	/** 
	 * {@inheritDoc}
	 * @see com.selnenia.pg.orion.snmptrapmanager.ISNMPTrapListener#getAllTrapHandlers()
	 */
	public Set<ISNMPTrapHandler> getAllTrapHandlers()
	{
		return this.trapHandlerRegistry;
	}

	/** 
	 * {@inheritDoc}
	 * @see com.selnenia.pg.orion.snmptrapmanager.ISNMPTrapListener#addTrapHandler(com.selnenia.pg.orion.snmptrapmanager.ISNMPTrapHandler)
	 */
	@Override
	public void addTrapHandler(ISNMPTrapHandler handler) {
		//we also need to register the trap handler with the SNMP object
		this.trapHandlerRegistry.add(handler);
		
		// When the listener is not listening, the handler is only kept in the registry and is
		// picked up on the next start.
		if (this.snmpVar != null)
			this.snmpVar.addCommandResponder(handler);
		
	}

	/** 
	 * {@inheritDoc}
	 * @see com.selnenia.pg.orion.snmptrapmanager.ISNMPTrapListener#deleteTrapHandler(com.selnenia.pg.orion.snmptrapmanager.ISNMPTrapHandler)
	 */
	@Override
	public void deleteTrapHandler(ISNMPTrapHandler trapHandler) {
		//Unregister the trap handler from the SNMP object and the registry
		if (this.snmpVar != null)
			this.snmpVar.removeCommandResponder(trapHandler);
		// Removal uses handler equality, which for SNMPTrapHandler is by trap handler id.
		this.trapHandlerRegistry.remove(trapHandler);
		
		
	}

	/** 
	 * {@inheritDoc}
	 * @see com.selnenia.pg.orion.snmptrapmanager.ISNMPTrapListener#getTrapListenerId()
	 */
	@Override
	public String getTrapListenerId() {
		return this.listenerId;
	}

	/**
	 * Equality between two object means that they are both instances of {@link SNMPTrapListener}
	 * and they have the same trap listener id.
	 */
	public boolean equals(Object obj) {
		//If the Object is not null
		if (obj != null) {	
			// if object is instance of SNMPTrapListener
			if (obj instanceof SNMPTrapListener) {
				// This class overrides equals but not hashCode, so two equal listeners can fall
				// into different hash buckets.
				return ((SNMPTrapListener) obj).getTrapListenerId().equals(this.getTrapListenerId());
			}
		}
		return false;
	}
	
}
