/*
 * Pairs an SNMPTrap identity with a format string, a criticality and an optional definition id.
 * Equality and hash code come only from the wrapped SNMPTrap, so in a HashSet, such as those in
 * SNMPTrapHandlerSpec, two definitions with the same trap ids but different format strings count
 * as one element.
 */
package com.selnenia.pg.orion.snmptrapmanager;

public class SNMPTrapDefinition {
	private String trapDefinitionId;
	private SNMPTrap snmpTrap;
	private String formatString;
	private String criticality;
	
	public SNMPTrapDefinition() {
		/* create a SNMP Trap Object */
		this.snmpTrap = new SNMPTrap();
	}
	
	/**
	 * @param specificId
	 * @param genericId
	 * @param enterpriseId
	 * @param formatString
	 */
	public SNMPTrapDefinition(int specificId, int genericId, String enterpriseId, String formatString) {
		// Builds a fresh SNMPTrap from the three ids; its agent address stays null, which
		// SNMPTrap.equals ignores.
		this.snmpTrap = new SNMPTrap();
		this.snmpTrap.setSpecificTrapId(specificId);
		this.snmpTrap.setGenericTrapId(genericId);
		this.snmpTrap.setEnterpriseTrapId(enterpriseId);
		this.formatString = formatString;

	}
	
	/** 
	 * Create a trap definition 
	 * @param trapId
	 * @param formatString
	 */
	public SNMPTrapDefinition(SNMPTrap trapId, String formatString) {
		// Keeps the caller's SNMPTrap reference, so later changes to that object alter this
		// definition's equality and hash.
		this.snmpTrap = trapId;
		this.formatString = formatString;
	}

	/**
	 * @return the trapDefinitionId
	 */
	public String getTrapDefinitionId() {
		return trapDefinitionId;
	}
	/**
	 * @param trapDefinitionId the trapDefinitionId to set
	 */
	public void setTrapDefinitionId(String trapDefinitionId) {
		this.trapDefinitionId = trapDefinitionId;
	}

	public String getFormatString() {
		return formatString;
	}

	public void setFormatString(String formatString) {
		this.formatString = formatString;
	}
	public SNMPTrap getSnmpTrap() {
		return snmpTrap;
	}

	public void setSnmpTrap(SNMPTrap snmpTrap) {
		this.snmpTrap = snmpTrap;
	}

	public String getCriticality() {
		return criticality;
	}
	public void setCriticality(String criticality) {
		this.criticality = criticality;
	}
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(final Object obj) {
		if (obj != null && (obj instanceof SNMPTrapDefinition)) {
			final SNMPTrapDefinition trap = (SNMPTrapDefinition)obj;
			return this.getSnmpTrap().equals(trap.getSnmpTrap());
		}
		return false;
	}
	/**
	 * Hashes on the specific trap id, as SNMPTrap.hashCode does, so equal definitions hash alike.
	 */
	public int hashCode() {
		return this.getSnmpTrap().getSpecificTrapId();
	
	}

}
