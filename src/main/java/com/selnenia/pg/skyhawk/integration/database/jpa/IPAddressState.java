package com.selnenia.pg.skyhawk.integration.database.jpa;

/**
 * State of an address in the pool. The state is persisted as the toString() value of each constant.
 */
public enum IPAddressState {
	ASSIGNED,
	AVAILABLE,
	RESERVED
}
