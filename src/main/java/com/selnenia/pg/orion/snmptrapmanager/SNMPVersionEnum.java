/*
 * Lists the SNMP versions a listener spec can declare as supported.
 */
package com.selnenia.pg.orion.snmptrapmanager;

public enum SNMPVersionEnum {
	VERSION1, VERSION2, VERSION3
}
