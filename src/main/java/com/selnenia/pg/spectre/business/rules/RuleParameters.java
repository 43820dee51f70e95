/*
 * Holds the inputs a rule checks against: the DHS count per VD, the maximum PD count per VD, the
 * chosen DHSStrategy, the server generation and the iDRAC IP. Both constructors log every value
 * they are given, and every field also has a setter.
 */
package com.selnenia.pg.spectre.business.rules;

import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DHSStrategy;
import com.selnenia.pg.tetris.business.discovery.DiscoverServerDevice;

import org.apache.log4j.Logger;

public class RuleParameters {

	private static final Logger log = Logger.getLogger(RuleParameters.class);

	/**
	 * No range check is applied to either count; the values are stored as given.
	 */
	private int numberOfDHSInASingleVD;
	private int maximumNumberOfPDInASingleVD;
	private DHSStrategy choosenDHSStrategy;
	private DiscoverServerDevice.SystemGeneration serverSystemGeneration;
	private String iDRACIPAddress;
	
	/**
	 * Both choosenDHSStrategy and serverSystemGeneration must be non-null, since the debug line
	 * calls toString on each and would throw NullPointerException otherwise.
	 */
	public RuleParameters(int numberOfDHSInASingleVD, int maximumNumberOfPDInASingleVD, DHSStrategy choosenDHSStrategy, DiscoverServerDevice.SystemGeneration serverSystemGeneration,String ipAddress) {
		this.numberOfDHSInASingleVD = numberOfDHSInASingleVD;
		this.maximumNumberOfPDInASingleVD = maximumNumberOfPDInASingleVD;
		this.choosenDHSStrategy = choosenDHSStrategy;
		this.serverSystemGeneration = serverSystemGeneration;
		this.iDRACIPAddress = ipAddress ;
		
		log.debug("Created RuleParameters instance with numberOfDHSInASingleVD="+numberOfDHSInASingleVD+":: maximumNumberOfPDInASingleVD="+maximumNumberOfPDInASingleVD+"::choosenDHSStrategy="+choosenDHSStrategy.toString()+"::serverSystemGeneration="+serverSystemGeneration.toString()+"::ipAddress="+ipAddress);
	}
	
	/**
	 * Leaves serverSystemGeneration null, so getServerSystemGeneration returns null until
	 * setServerSystemGeneration is called; choosenDHSStrategy must still be non-null for the log
	 * line.
	 */
	public RuleParameters(int numberOfDHSInASingleVD, int maximumNumberOfPDInASingleVD, DHSStrategy choosenDHSStrategy,String ipAddress) {
		this.numberOfDHSInASingleVD = numberOfDHSInASingleVD;
		this.maximumNumberOfPDInASingleVD = maximumNumberOfPDInASingleVD;
		this.choosenDHSStrategy = choosenDHSStrategy;
		this.iDRACIPAddress = ipAddress ;
		
		log.debug("Created RuleParameters instance with numberOfDHSInASingleVD="+numberOfDHSInASingleVD+":: maximumNumberOfPDInASingleVD="+maximumNumberOfPDInASingleVD+"::choosenDHSStrategy="+choosenDHSStrategy.toString()+"::ipAddress="+ipAddress);
	}
	
	public String getiDRACIPAddress() {
		return this.iDRACIPAddress;
	}
	
	public void setiDRACIPAddress(String iDRACIPAddress) {		
		this.iDRACIPAddress = iDRACIPAddress;
	}
	
	public int getMaximumNumberOfPDInASingleVD() {
		return this.maximumNumberOfPDInASingleVD;
	}
	
	public void setMaximumNumberOfPDInASingleVD(int maximumNumberOfPDInASingleVD) {		
		this.maximumNumberOfPDInASingleVD = maximumNumberOfPDInASingleVD;
	}

	public int getNumberOfDHSInASingleVD() {
		return this.numberOfDHSInASingleVD;
	}
	
	public void setNumberOfDHSInASingleVD(int numberOfDHSInASingleVD) {		
		this.numberOfDHSInASingleVD = numberOfDHSInASingleVD;
	}

	public DHSStrategy getChoosenDHSStrategy() {
		return this.choosenDHSStrategy;
	}
	
	public void setChoosenDHSStrategy(DHSStrategy choosenDHSStrategy) {		
		this.choosenDHSStrategy = choosenDHSStrategy;
	}
	/**
	 * May be null when the four-argument constructor was used.
	 */
	public DiscoverServerDevice.SystemGeneration getServerSystemGeneration() {
		return this.serverSystemGeneration;
	}
	
	public void setServerSystemGeneration(DiscoverServerDevice.SystemGeneration serverSystemGeneration) {		
		this.serverSystemGeneration = serverSystemGeneration;
	}
}
