/*
 * JAXB root element for the server action task XML, holding the action, the GUID list and a flag
 * that says whether the GUIDs are deployment or server GUIDs.
 */
package com.selnenia.pg.skyhawk.business.task.server;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "ServerActionTaskParameter")
public class ServerActionTaskParameter {

	public enum ServerAction {
		/**
		 * Neither switch over this enum has a DETACH case.
		 */
		POWER_ON, POWER_OFF, UNDEPLOY, DETACH
	};

	private ServerAction actionToPerform;
	private List<String> sGuids;
	/**
	 * Defaults to true, so when nothing sets it, the GUIDs are read as deployment GUIDs.
	 */
	private boolean isDeploymentGuid = true;

	public boolean isDeploymentGuid() {
		return isDeploymentGuid;
	}

	public void setDeploymentGuid(boolean isDeploymentGuid) {
		this.isDeploymentGuid = isDeploymentGuid;
	}

	/**
	 * @param Guids
	 *            the Guids to set
	 */
	public void setGuids(List<String> Guids) {
		this.sGuids = Guids;
	}

	/**
	 * @return the Guids
	 */
	public List<String> getGuids() {
		return this.sGuids;
	}

	public void setActionToPerform(ServerAction actionToPerform) {
		this.actionToPerform = actionToPerform;
	}

	public ServerAction getActionToPerform() {
		return this.actionToPerform;
	}
}
