package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/**
 * The Class UIDeployment.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UIDeployment {

	/** The id. */
	@JsonProperty
	public String id;

	/** The serverslist. */
	@JsonProperty
	public UIServer[] serverslist;

	/** The deployment template id. */
	@JsonProperty
	public String deploymentTemplateId;

	/** The deployment template name. */
	@JsonProperty
	public String deploymentTemplateName;

	/** The credential profile type. */
	@JsonProperty
	public String credentialProfileType;

	/**
	 * Gets the id.
	 *
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * Sets the id.
	 *
	 * @param id the new id
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Gets the serverslist.
	 *
	 * @return the serverslist
	 */
	public UIServer[] getServerslist() {
		return serverslist;
	}

	/**
	 * Sets the serverslist.
	 *
	 * @param serverslist the new serverslist
	 */
	public void setServerslist(UIServer[] serverslist) {
		this.serverslist = serverslist;
	}

	/**
	 * Gets the deployment template id.
	 *
	 * @return the deployment template id
	 */
	public String getDeploymentTemplateId() {
		return deploymentTemplateId;
	}

	/**
	 * Sets the deployment template id.
	 *
	 * @param deploymentTemplateId the new deployment template id
	 */
	public void setDeploymentTemplateId(String deploymentTemplateId) {
		this.deploymentTemplateId = deploymentTemplateId;
	}

	/**
	 * Gets the deployment template name.
	 *
	 * @return the deployment template name
	 */
	public String getDeploymentTemplateName() {
		return deploymentTemplateName;
	}

	/**
	 * Sets the deployment template name.
	 *
	 * @param deploymentTemplateName the new deployment template name
	 */
	public void setDeploymentTemplateName(String deploymentTemplateName) {
		this.deploymentTemplateName = deploymentTemplateName;
	}

	/**
	 * Gets the credential profile type.
	 *
	 * @return the credential profile type
	 */
	public String getCredentialProfileType() {
		return credentialProfileType;
	}

	/**
	 * Sets the credential profile type.
	 *
	 * @param credentialProfileType the new credential profile type
	 */
	public void setCredentialProfileType(String credentialProfileType) {
		this.credentialProfileType = credentialProfileType;
	}

	/**
	 * To JSON.
	 *
	 * @return the string
	 */
	public String toJSON() {
		// A new ObjectMapper is built on each call, so no mapper configuration is shared with
		// other serialization in the program.
		ObjectMapper mapper = new ObjectMapper();
		String json = "";
		try {
			// Jackson serializes both the public fields and the getters; since each getter matches
			// a field name, each property appears once.
			json = mapper.writeValueAsString(this);
		} catch (JsonGenerationException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// On any serialization failure the stack trace is printed and an empty string is returned,
		// so callers cannot tell failure from a result by exception; they must check for "".
		return json;
	}
}
