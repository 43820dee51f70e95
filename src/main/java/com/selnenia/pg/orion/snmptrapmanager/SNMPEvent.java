package com.selnenia.pg.orion.snmptrapmanager;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Root element name is fixed so the event marshals as "snmpEvent" no matter what the class is
 * called.
 */
@XmlRootElement(name="snmpEvent")
public class SNMPEvent implements Serializable {
	
	/**
	 * Fixed serial version; changing fields without changing it lets old and new serialized forms
	 * be mixed.
	 */
	private static final long serialVersionUID = 1123213213L;
	private String snmpTrapId;
	private String enterpriseId;
	private int  specificId;
	private  int genericId;
	private String formatString;
	/**
	 * Holds the criticality copied from the matching trap definition; any string is accepted.
	 */
	private String criticality;  /* TODO: Make his enum ?  */
	private String agentAddress;
	/**
	 * Starts as an empty list so callers can append var binds without a null check; setVarBinds
	 * may still store null.
	 */
	private List<SNMPVar> varBinds = new LinkedList<SNMPVar>();
	
	public SNMPEvent() {
		
	}
	
	/**
	 * @return the snmpTrapId
	 */
	public String getSnmpTrapId() {
		return snmpTrapId;
	}
	/**
	 * @param trapID the snmpTrapId to set
	 */
	public void setSnmpTrapId(String trapID) {
		this.snmpTrapId = trapID;
	}
	/**
	 * @return the enterpriseId
	 */
	public String getEnterpriseId() {
		return enterpriseId;
	}
	/**
	 * @param enterpriseId the enterpriseId to set
	 */
	public void setEnterpriseId(String enterpriseId) {
		this.enterpriseId = enterpriseId;
	}
	/**
	 * @return the specificId
	 */
	public int getSpecificId() {
		return specificId;
	}
	/**
	 * @param specificId the specificId to set
	 */
	public void setSpecificId(int specificId) {
		this.specificId = specificId;
	}
	/**
	 * @return the genericId
	 */
	public int getGenericId() {
		return genericId;
	}
	/**
	 * @param genericId the genericId to set
	 */
	public void setGenericId(int genericId) {
		this.genericId = genericId;
	}
	/**
	 * @return the formatString
	 */
	public String getFormatString() {
		return formatString;
	}
	/**
	 * @param formatString the formatString to set
	 */
	public void setFormatString(String formatString) {
		this.formatString = formatString;
	}
	/**
	 * @return the varBinds
	 */
	public List<SNMPVar> getVarBinds() {
		return varBinds;
	}
	/**
	 * @param varBinds the varBinds to set
	 */
	public void setVarBinds(List<SNMPVar> varBinds) {
		this.varBinds = varBinds;
	}

	public String getCriticality() {
		return criticality;
	}

	public void setCriticality(String severity) {
		this.criticality = severity;
	}

	public String getAgentAddress() {
		return agentAddress;
	}

	public void setAgentAddress(String agentAddress) {
		this.agentAddress = agentAddress;
	}

	

}
