package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * The Class UICreateCluster.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UICreateCluster extends JobRequest {

	/** The id. */
	@JsonProperty
	public String id;

	/** The name. */
	@JsonProperty
	public String name;

	/** The ip address. */
	@JsonProperty
	public String ipAddress;

	/** The operational template. */
	@JsonProperty
	public String operationalTemplate;

	/** The attributevaluepool. */
	@JsonProperty
	public List<String> attributevaluepool;

	/** The logical switch. */
	@JsonProperty
	public String logicalSwitch;

	/** The servers. */
	@JsonProperty
	public List<S2DServerDetails> servers;
	/** The jobname. */
	@JsonProperty
	public String jobName;

	/**
	 * 
	 * @return it returns the id
	 */
	public String getId() {
		// The fields are public, so Jackson and callers can bypass these accessors; getters and
		// setters only read or write the field directly.
		return id;
	}

	/**
	 * 
	 * @param id
	 *            the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * 
	 * @return it returns name of cluster
	 */
	public String getName() {
		return name;
	}

	/**
	 * 
	 * @param name
	 *            specify the name of cluster
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * 
	 * @return it returns ip address cluster
	 */
	public String getIpAddress() {
		return ipAddress;
	}

	/**
	 * 
	 * @param ipAddress
	 *            specify the ip address of the cluster
	 */
	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	/**
	 * 
	 * @return it returns the operational template
	 */
	public String getOperationalTemplate() {
		return operationalTemplate;
	}

	/**
	 * 
	 * @param operationalTemplate
	 *            the operational template to set
	 */
	public void setOperationalTemplate(String operationalTemplate) {
		this.operationalTemplate = operationalTemplate;
	}

	/**
	 * 
	 * Get the attributevaluepool
	 * 
	 * @return the attributevaluepool
	 */
	public List<String> getAttributevaluepool() {
		return attributevaluepool;
	}

	/**
	 * 
	 * @param attributevaluepool
	 *            said to be set the attributevaluepool
	 */
	public void setAttributevaluepool(List<String> attributevaluepool) {
		// The list is stored by reference, not copied, so later changes by the caller show through
		// in this request.
		this.attributevaluepool = attributevaluepool;
	}

	/**
	 * 
	 * @return it returns the logical switch
	 */
	public String getLogicalSwitch() {
		return logicalSwitch;
	}

	/**
	 * 
	 * @param logicalSwitch
	 *            the logical switch name to set
	 */
	public void setLogicalSwitch(String logicalSwitch) {
		this.logicalSwitch = logicalSwitch;
	}

	/**
	 * 
	 * @return it return server details
	 */
	public List<S2DServerDetails> getServers() {
		return servers;
	}

	/**
	 * 
	 * @param servers
	 *            pass the server details in list form
	 */
	public void setServers(List<S2DServerDetails> servers) {
		// Stored by reference; a null list is kept as null and serialized as such.
		this.servers = servers;
	}

	/**
	 * 
	 * @return it returns display the job name
	 */
	public String getJobName() {
		return jobName;
	}

	/**
	 * 
	 * @param jobName
	 *            it set the job name
	 */
	public void setJobName(String jobName) {
		this.jobName = jobName;
	}
}
