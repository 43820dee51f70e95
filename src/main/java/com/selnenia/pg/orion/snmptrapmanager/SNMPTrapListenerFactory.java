package com.selnenia.pg.orion.snmptrapmanager;

import com.selnenia.pg.orion.snmptrapmanager.exception.SNMPTrapListenerException;
import com.selnenia.pg.orion.snmptrapmanager.impl.SNMPTrapListener;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Factory Class for the SNMPTrapListener
 */
public final class SNMPTrapListenerFactory {

	/* Hide instance creation */
	private SNMPTrapListenerFactory() {
	}

	/**
	 * Static registry keyed by "host_port", shared by the whole JVM.
	 */
	private static Logger _logger = Logger
			.getLogger(SNMPTrapListenerFactory.class);
	/**
	 * A plain HashMap, so the unsynchronized list method can race with the synchronized
	 * create, get and delete methods.
	 */
	private static final HashMap<String, ISNMPTrapListener> _registry = new HashMap<String, ISNMPTrapListener>();

	/**
	 * Factory method for the SNMP Trap Listener implementation
	 */
	public synchronized static ISNMPTrapListener createTrapListener(
			SNMPTrapListenerSpec listenerSpec, Set<ISNMPTrapHandler> trapHandlers)
			throws SNMPTrapListenerException {

		if (listenerSpec == null) {
			throw new SNMPTrapListenerException(
					"TrapListenerSpec Object is Null ");
		}
		if (trapHandlers == null) {
			throw new SNMPTrapListenerException(
					"Set<ISNMPTrapHandler> Object is Null ");
		}
		_logger.info("Inside [SNMPTrapListenerFactory][createTrapListener]");

		ISNMPTrapListener impl = null;
		// Listeners are reused per host and port; protocol and versions are not in the key, and on
		// reuse the given handlers are not attached to the existing listener.
		impl = _registry.get(getFormattedKey(listenerSpec));
		if (impl == null) {
			impl = new SNMPTrapListener(listenerSpec, trapHandlers);
			// The key comes from the new listener's own spec, which can differ from the one looked
			// up if the listener changes it.
			_registry.put(getFormattedKey(impl.getTrapListenerSpec()), impl);
		}
		_logger.info("Exiting [SNMPTrapListenerFactory][createTrapListener]");
		return impl;
	}

	public synchronized static ISNMPTrapListener createTrapListener(
			SNMPTrapListenerSpec listenerSpec, ISNMPTrapHandler trapHandler)
			throws SNMPTrapListenerException {

		if (trapHandler == null) {
			throw new SNMPTrapListenerException("ISNMPTrapHandler Object is Null ");
		}
		// Wraps the single handler so both overloads go through one creation path; the null-spec
		// check happens in the delegate.
		Set<ISNMPTrapHandler> handler = new HashSet<ISNMPTrapHandler>();
		handler.add(trapHandler);
		return createTrapListener(listenerSpec, handler);
	}

	/**
	 * Obtain an existing instance of a SNMPTrapListener based on the trapListener parameters passed
	 * 
	 * @param trapListener
	 */
	public synchronized static ISNMPTrapListener getTrapListener(
			ISNMPTrapListener trapListener) {
		// Lookup is by host and port only, so any listener with the same endpoint returns the
		// registered one.
		return _registry.get(getFormattedKey(trapListener.getTrapListenerSpec()));
	}

	public static Collection<ISNMPTrapListener> getAllTrapListeners() {
		// Returns the live map view; changes to the registry show through and iterating it while
		// another thread creates a listener is unguarded.
		return _registry.values();
	}

	/**
	 * Remove/Obtain the trapListener passed 
	 * @param trapListener
	 */

	public synchronized static ISNMPTrapListener deleteTrapListener(ISNMPTrapListener trapListener) {
		// Only unregisters the listener; it is not stopped here.
		return _registry.remove(getFormattedKey(trapListener.getTrapListenerSpec()));
	}
	
	private static String getFormattedKey(SNMPTrapListenerSpec spec) {

		if (spec != null) {
			// A null host yields "null_162", so an unset host still takes a slot; a null spec
			// yields the empty key.
			return spec.getListenerHost() + "_" + spec.getListenerPort();
		}
		return "";
	}
}
