package com.selnenia.clarity.sdk.ui.model;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A logical network with its IP pools.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LogicalNet extends BaseObj {

	@JsonProperty
	public List<IpPool> ipPools;
}
