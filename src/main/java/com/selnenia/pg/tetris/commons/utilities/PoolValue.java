package com.selnenia.pg.tetris.commons.utilities;

/**
 * One row of a pool value CSV: the server (service tag), the component (FQDD), and an attribute
 * of that component with the value the pool gives it.
 */
public class PoolValue {

	private final String serviceTag;
	private final String fqdd;
	private final String poolAttributeName;
	private final String poolAttributeValue;

	public PoolValue(String serviceTag, String fqdd, String poolAttributeName, String poolAttributeValue) {
		this.serviceTag = serviceTag;
		this.fqdd = fqdd;
		this.poolAttributeName = poolAttributeName;
		this.poolAttributeValue = poolAttributeValue;
	}

	public String getServiceTag() {
		return serviceTag;
	}

	public String getFqdd() {
		return fqdd;
	}

	public String getPoolAttributeName() {
		return poolAttributeName;
	}

	public String getPoolAttributeValue() {
		return poolAttributeValue;
	}
}
