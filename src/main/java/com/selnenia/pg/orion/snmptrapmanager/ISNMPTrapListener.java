package com.selnenia.pg.orion.snmptrapmanager;

import com.selnenia.pg.orion.snmptrapmanager.exception.SNMPTrapListenerException;

import java.util.Set;

/**
 * The SNMPTrapListener is interface which is expected to be implemented to listen for the incoming traps 
 * for a given host, port and protocol. The start and stop methods are to be implemented to initiate and stop 
 * the listeners.  The TrapListener is expected to forward the traps to a set of interested trap handlers.
 */
public interface ISNMPTrapListener  {

	/**
	 * Start listener, if necessary  
	 * @throws SNMPTrapListenerException
	 */
	public void start() throws SNMPTrapListenerException; 
    
	/**
	 * Stop Listener, if necessary
	 * @throws SNMPTrapListenerException
	 */
    public void stop() throws SNMPTrapListenerException;
    
    /**
     * Restart listener, if necessary
     * @throws SNMPTrapListenerException
     */
    public void restart() throws SNMPTrapListenerException;

	/**
	 * Obtain the listener's runtime specification
	 */
	public SNMPTrapListenerSpec getTrapListenerSpec();

	/**
	 * Obtain the trap handler attached to the listener using an identifier
	 * @param handlerId
	 */
	public ISNMPTrapHandler getTrapHandler(String handlerId);

	/**
	 * Obtain all the Trap handlers attached to this listener
	 */
	public Set<ISNMPTrapHandler> getAllTrapHandlers();

	/**
	 * Add a trap handler, enable it with the listener so that it receives
	 * the traps of interest
	 * @param trapHandler
	 */
	public void addTrapHandler(ISNMPTrapHandler trapHandler);
	
	/**
	 * Delete the trap handler from the listener
	 * @param trapHandler
	 */
	public void deleteTrapHandler(ISNMPTrapHandler trapHandler);
	
	/**
	 * Obtain the ID for the Trap Listener
	 */
	public String getTrapListenerId(); 

}
