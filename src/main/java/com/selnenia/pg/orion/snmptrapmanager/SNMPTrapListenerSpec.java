package com.selnenia.pg.orion.snmptrapmanager;

import java.util.LinkedList;
import java.util.List;

/**
 * Specification for SNMP Trap Listener 
 */
public class SNMPTrapListenerSpec {
   
	private SNMPTrapListenerProtocolEnum protocol;
    /**
     * Defaults to 162, the standard SNMP trap port.
     */
    private int listenerPort = 162;
    /**
     * Null until set; the factory's registry key still uses it as "null".
     */
    private String listenerHost;
    /**
     * Returned by the getter itself with no setter, so callers add versions to this list directly.
     */
    private List<SNMPVersionEnum> supportedSNMPVersions = new LinkedList<SNMPVersionEnum>();
  
    /**
	 * @return the protocol
	 */
	public SNMPTrapListenerProtocolEnum getProtocol() {
		return this.protocol;
	}
	/**
	 * @param protocol the protocol to set
	 */
	public void setProtocol(SNMPTrapListenerProtocolEnum protocol) {
		this.protocol = protocol;
	}
	/**
	 * @return the listenerPort
	 */
	public int getListenerPort() {
		return listenerPort;
	}
	/**
	 * @param listenerPort the listenerPort to set
	 */
	public void setListenerPort(int listenerPort) {
		this.listenerPort = listenerPort;
	}
	/**
	 * @return the listenerHost
	 */
	public String getListenerHost() {
		return listenerHost;
	}
	/**
	 * @param listenerUrl the listenerHost to set
	 */
	public void setListenerHost(String listenerUrl) {
		this.listenerHost = listenerUrl;
	}

	public List<SNMPVersionEnum> getSupportedSNMPVersions() {
		return supportedSNMPVersions;
	}

}
