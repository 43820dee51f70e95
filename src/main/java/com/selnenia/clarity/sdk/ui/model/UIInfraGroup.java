/*
 * Jackson-bound server group with an id, name, description, group type, server count, a predefined
 * flag and the member devices. Getters and setters wrap the public fields, and unknown properties
 * are ignored.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIInfraGroup extends UIBaseObject {
	
	@JsonProperty
	public String id;
	
	@JsonProperty
	public String name;
	
	@JsonProperty
	public String description;
	
	@JsonProperty
	public String grouptype;
	
	/**
	 * The server count is a string, so it is never parsed or checked against the servers list
	 * here.
	 */
	@JsonProperty
	public String noofservers;
	
	@JsonProperty
	public boolean ispredefined;
	
	/**
	 * Null until set or deserialized.
	 */
	@JsonProperty
	public List<UIInfraDevice> servers;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getGrouptype() {
		return grouptype;
	}

	public void setGrouptype(String grouptype) {
		this.grouptype = grouptype;
	}

	public String getNoofservers() {
		return noofservers;
	}

	public void setNoofservers(String noofservers) {
		this.noofservers = noofservers;
	}

	/**
	 * Jackson derives the property ispredefined from this is-getter, the same name as the field.
	 */
	public boolean isIspredefined() {
		return ispredefined;
	}

	public void setIspredefined(boolean ispredefined) {
		this.ispredefined = ispredefined;
	}

	public List<UIInfraDevice> getServers() {
		return servers;
	}

	public void setServers(List<UIInfraDevice> servers) {
		this.servers = servers;
	}

	/**
	 * Prints the scalar fields only and leaves the servers list out of the output.
	 */
	@Override
	public String toString() {
		return "UIUpdateGroups [id=" + id + ", name=" + name
				+ ", description=" + description + ", grouptype=" + grouptype
				+ ", noofservers=" + noofservers + ", ispredefined="
				+ ispredefined + "]";
	}
}
