/*
 * Carries an IOM's host name as a DeviceProfile subtype that JAXB marshals as the IOMProfile root
 * element.
 */
package com.selnenia.pg.skyhawk.business.managementtemplate;

import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.IOMIdentity;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "IOMProfile", namespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
public class IOMProfile extends DeviceProfile {
	private String hostName;

	public IOMProfile() {
	}

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	/**
	 * Builds a profile holding only the identity's host name; no other IOMIdentity value is
	 * carried over.
	 */
	public static IOMProfile convertObject(IOMIdentity identity) {
		IOMProfile profile = new IOMProfile();
		profile.setHostName(identity.getHostName());
		return profile;
	}
}
