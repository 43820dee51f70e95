package com.selnenia.pg.spectre.ngm.DomainModel;

import java.util.List;
import java.util.Map;

/**
 * DomainStatus: Wrapper class holding 
 * a. responseStatus - Integer response code
 * b. domainList - Device type ids and respective device ids 
 *
 */
public class DomainStatus {
	/* Response status */
	private Integer responseStatus;
	/* Device type ids and respective device ids */
	private Map<Integer, List<Integer>> domainList;
	
	/**
	 * Each key is a device type id mapping to its device ids; the map is stored and returned as
	 * is, so callers share the same instance.
	 */
	public Integer getResponseStatus() {
		return responseStatus;
	}
	public void setResponseStatus(Integer responseStatus) {
		this.responseStatus = responseStatus;
	}
	public Map<Integer, List<Integer>> getDomainList() {
		return domainList;
	}
	public void setDomainList(Map<Integer, List<Integer>> domainList) {
		this.domainList = domainList;
	}
	
}
