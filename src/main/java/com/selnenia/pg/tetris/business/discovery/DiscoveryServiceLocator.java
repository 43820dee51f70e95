package com.selnenia.pg.tetris.business.discovery;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

/**
 * This describes the implemented class for performing execution operations during discovery by device type
 * 
 * 
 */

public class DiscoveryServiceLocator {

	/*
	 * Declaration of logger object
	 */
	private static final Logger logger = Logger
			.getLogger(DiscoveryServiceLocator.class);
	
	/*
	 * This is store all the service implemented discovery classes for different device type:
	 * key contains one of the value representing device type 
	 * value contains fully qualified class name 
	 */
	private static final Map<String, String> services= 
		new ConcurrentHashMap<String, String>();      

	/**
	 * This method returns the implemented class for finding discovery specific
	 * to device type provided 
	 * 
	 * @param deviceName
	 * @return
	 */
	public static String get(String deviceName) {
		// Returns the fully qualified class name, or null when no implementor is registered for
		// deviceName.
		logger.info("get the discovery service implementor for device type :"+deviceName);
		String providor= services.get(deviceName);
		return providor;
	}
	
	/**
	 * This method stores the implemented class for finding  discovery specific
	 * to device type provides
	 * @param deviceName
	 * 		device type the fully qualified class name is stored under
	 * @param providor
	 */
	public static <T> void set(String deviceName,String providor) {
		// Replaces any earlier provider for the same device type. ConcurrentHashMap rejects a null
		// key or value with a NullPointerException.
		logger.info("set the discovery service implementor for device type :"+deviceName+" and provider name :"+providor);
		services.put(deviceName, providor);
		
	}
	
}
