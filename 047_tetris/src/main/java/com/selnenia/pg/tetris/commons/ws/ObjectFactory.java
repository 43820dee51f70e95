package com.selnenia.pg.tetris.commons.ws;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.selnenia.pg.tetris.commons.ws package.
 * <p>
 * An ObjectFactory allows you to programmatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * com.selnenia.pg.tetris.commons.ws
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link EquallogicMemberDeviceDTO }
	 * 
	 */
	public EquallogicMemberDeviceDTO createEquallogicMemberDeviceDTO() {
		// Each call returns a new, empty instance. Its list getters still create their lists
		// lazily.
		return new EquallogicMemberDeviceDTO();
	}

	/**
	 * Create an instance of {@link IOModuleDeviceDTO }
	 * 
	 */
	public IOModuleDeviceDTO createIOModuleDeviceDTO() {
		return new IOModuleDeviceDTO();
	}

	/**
	 * Create an instance of {@link EquallogicGroupDeviceDTO }
	 * 
	 */
	public EquallogicGroupDeviceDTO createEquallogicGroupDeviceDTO() {
		return new EquallogicGroupDeviceDTO();
	}

	/**
	 * Create an instance of {@link DeviceManagementDTO }
	 * 
	 */
	public DeviceManagementDTO createDeviceManagementDTO() {
		return new DeviceManagementDTO();
	}

	/**
	 * Create an instance of {@link DeviceSoftwareDTO }
	 * 
	 */
	public DeviceSoftwareDTO createDeviceSoftwareDTO() {
		return new DeviceSoftwareDTO();
	}

	/**
	 * Create an instance of {@link InfrastructureDeviceDTO }
	 * 
	 */
	public InfrastructureDeviceDTO createInfrastructureDeviceDTO() {
		return new InfrastructureDeviceDTO();
	}

}
