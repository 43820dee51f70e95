package com.selnenia.pg.orion.snmptrapmanager;

import java.util.HashSet;
import java.util.Set;

public class SNMPTrapHandlerSpec {
	
	public static enum DestinationType {QUEUE, TOPIC};
	
	/**
	 * Sets of definitions are deduplicated by trap identity, so adding a second definition for the
	 * same trap keeps the first one's format string and criticality.
	 */
	private Set<SNMPTrapDefinition> supportedTraps = new HashSet<SNMPTrapDefinition>();
	private Set<SNMPTrapDefinition> restrictedTraps = new HashSet<SNMPTrapDefinition>();
	/**
	 * Off by default; with the timeout left at 0 duplicate discarding has no window to act in.
	 */
	private boolean enableDiscardDuplicateTraps;
	/**
	 * Getter and setter are named DiscardTrapsTimeoutInMillis, not after this field, which matters
	 * for bean-style property binding.
	 */
	private int discardDuplicateTrapsTimeoutInMillis;
	private String destinationName;
	/**
	 * Null until set; nothing here defaults it to QUEUE or TOPIC.
	 */
	private DestinationType destinationType;
	private String brokerInstanceName;

	public SNMPTrapHandlerSpec() {
	}

	/**
	 * @return the supportedTraps
	 */
	public Set<SNMPTrapDefinition> getSupportedTraps() {
		return this.supportedTraps;
	}

	/**
	 * @param supportedTraps the supportedTraps to set
	 */
	public void setSupportedTraps(Set<SNMPTrapDefinition> supportedTraps) {
		// Replaces the set outright and may store null, which getSupportedTraps then returns.
		this.supportedTraps = supportedTraps;
	}

	/**
	 * @return the restrictedTraps
	 */
	public Set<SNMPTrapDefinition> getRestrictedTraps() {
		return this.restrictedTraps;
	}

	/**
	 * @param restrictedTraps the restrictedTraps to set
	 */
	public void setRestrictedTraps(Set<SNMPTrapDefinition> restrictedTraps) {
		this.restrictedTraps = restrictedTraps;
	}

	/**
	 * @return the enableDiscardDuplicateTraps
	 */
	public boolean isEnableDiscardDuplicateTraps() {
		return this.enableDiscardDuplicateTraps;
	}

	/**
	 * @param enableDiscardDuplicateTraps the enableDiscardDuplicateTraps to set
	 */
	public void setEnableDiscardDuplicateTraps(boolean enableDiscardDuplicateTraps) {
		this.enableDiscardDuplicateTraps = enableDiscardDuplicateTraps;
	}

	/**
	 * @return the discardTrapsTimeoutInMillis
	 */
	public int getDiscardTrapsTimeoutInMillis() {
		return this.discardDuplicateTrapsTimeoutInMillis;
	}

	/**
	 * @param discardTrapsTimeoutInMillis the discardTrapsTimeoutInMillis to set
	 */
	public void setDiscardTrapsTimeoutInMillis(int discardTrapsTimeoutInMillis) {
		this.discardDuplicateTrapsTimeoutInMillis = discardTrapsTimeoutInMillis;
	}
	/**
	 * @return the destinationName
	 */
	public String getDestinationName() {
		return this.destinationName;
	}

	/**
	 * @param topicName the destinationName to set
	 */
	public void setDestinationName(String topicName) {
		this.destinationName = topicName;
	}

	/**
	 * @return the brokerInstanceName
	 */
	public String getBrokerInstanceName() {
		return this.brokerInstanceName;
	}

	/**
	 * @param queueInstanceName the brokerInstanceName to set
	 */
	public void setBrokerInstanceName(String queueInstanceName) {
		this.brokerInstanceName = queueInstanceName;
	}

	public DestinationType getDestinationType() {
		return destinationType;
	}

	public void setDestinationType(DestinationType destinationType) {
		this.destinationType = destinationType;
	}
}
