/*
 * Names the two transport protocols a listener spec can request.
 */
package com.selnenia.pg.orion.snmptrapmanager;

public enum SNMPTrapListenerProtocolEnum {
	UDP, TCP 
}
