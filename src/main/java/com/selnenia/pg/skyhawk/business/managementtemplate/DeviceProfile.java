/*
 * Empty JAXB root-element base type that the chassis and IOM profiles extend.
 */
package com.selnenia.pg.skyhawk.business.managementtemplate;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "DeviceProfile", namespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
public class DeviceProfile {

	public DeviceProfile() {

	}
}
