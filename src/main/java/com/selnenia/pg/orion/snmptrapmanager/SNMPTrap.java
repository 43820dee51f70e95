package com.selnenia.pg.orion.snmptrapmanager;

/**
 *  This class represent the complete SNMP Trap Definition required to uniqely identify a trap
 */
public class SNMPTrap {
	
	private int specificTrapId;
	private int genericTrapId;
	private String enterpriseTrapId;
	private String agentAddress;
	
	/**
	 * @return the specificTrapId
	 */
	public int getSpecificTrapId() {
		return specificTrapId;
	}
	/**
	 * @param specificTrapId the specificTrapId to set
	 */
	public void setSpecificTrapId(int specificTrapId) {
		this.specificTrapId = specificTrapId;
	}
	/**
	 * @return the genericTrapId
	 */
	public int getGenericTrapId() {
		return genericTrapId;
	}
	/**
	 * @param genericTrapId the genericTrapId to set
	 */
	public void setGenericTrapId(int genericTrapId) {
		this.genericTrapId = genericTrapId;
	}
	/**
	 * @return the enterpriseTrapId
	 */
	public String getEnterpriseTrapId() {
		return enterpriseTrapId;
	}
	/**
	 * @param enterpriseTrapId the enterpriseTrapId to set
	 */
	public void setEnterpriseTrapId(String enterpriseTrapId) {
		this.enterpriseTrapId = enterpriseTrapId;
	}
	
	
	public String getAgentAddress() {
		return agentAddress;
	}
	public void setAgentAddress(String agentAddress) {
		this.agentAddress = agentAddress;
	}

	public SNMPTrap() {

	}
	/**
	 * @param specificId
	 * @param genericId
	 * @param enterpriseId
	 */
	public SNMPTrap (int specificId, int genericId, String enterpriseId) {
		this.specificTrapId = specificId;
		this.genericTrapId = genericId;
		this.enterpriseTrapId = enterpriseId;
	}
	
	public SNMPTrap (int specificId, int genericId, String enterpriseId, String agentAddress) {
		this.specificTrapId = specificId;
		this.genericTrapId = genericId;
		this.enterpriseTrapId = enterpriseId;
		this.agentAddress = agentAddress;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		// Identity is specific id, generic id and enterprise id only; agentAddress takes no part,
		// so the same trap from different agents compares equal.
		if (obj != null && (obj instanceof SNMPTrap) ) {
			final SNMPTrap trap = (SNMPTrap)obj;
			// Enterprise ids compare ignoring case; two null enterprise ids compare equal.
			if (trap.getSpecificTrapId() == this.getSpecificTrapId() &&
					trap.getGenericTrapId() == this.getGenericTrapId() &&
					(trap.getEnterpriseTrapId() == null ? this.getEnterpriseTrapId() == null
							: trap.getEnterpriseTrapId().equalsIgnoreCase(this.getEnterpriseTrapId()))) {

				return true;
			}
		}
		return false;
	}
	public int hashCode() {
		// Hashing on the specific id alone agrees with equals, since equal traps share it, though
		// traps that differ only by generic or enterprise id land in the same bucket.
		return this.getSpecificTrapId();

	}

}
