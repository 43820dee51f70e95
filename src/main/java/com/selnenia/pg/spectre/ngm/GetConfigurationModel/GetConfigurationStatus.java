package com.selnenia.pg.spectre.ngm.GetConfigurationModel;

/**
 * GetConfigurationStatus: Wrapper class holding 
 * a. responseStatus - Integer response code
 * b. configurationDetails - configuration details 
 * c. json - Json string
 * 
 *
 */
public class GetConfigurationStatus {
	/* Configuration details */
	private ConfigurationDetails configurationDetails;
	/* Json string */
	private String json;
	/*  Integer response code*/
	private Integer responseStatus;

	/**
	 * @return the configurationDetails
	 */
	public ConfigurationDetails getConfigurationDetails() {
		// Both the parsed details and the raw json string are held, and nothing here keeps the two
		// in step.
		return configurationDetails;
	}

	/**
	 * @param configurationDetails the configurationDetails to set
	 */
	public void setConfigurationDetails(ConfigurationDetails configurationDetails) {
		this.configurationDetails = configurationDetails;
	}

	/**
	 * @return the json
	 */
	public String getJson() {
		return json;
	}

	/**
	 * @param json the json to set
	 */
	public void setJson(String json) {
		// Setting the raw string does not refresh configurationDetails.
		this.json = json;
	}

	/**
	 * @return the responseStatus
	 */
	public Integer getResponseStatus() {
		return responseStatus;
	}

	/**
	 * @param responseStatus the responseStatus to set
	 */
	public void setResponseStatus(Integer responseStatus) {
		this.responseStatus = responseStatus;
	}
	
}
