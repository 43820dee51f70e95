package com.selnenia.pg.spectre.utilities;

import com.vmware.vim25.DynamicProperty;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.ObjectContent;
import com.vmware.vim25.ObjectSpec;
import com.vmware.vim25.PropertyFilterSpec;
import com.vmware.vim25.PropertySpec;
import com.vmware.vim25.VimPortType;
import com.vmware.vim25.ServiceContent;

import java.util.Collections;
import java.util.List;

/**
 * Reads single properties of vCenter managed objects through the property collector of a connection.
 */
public class ServiceUtil {

	private final VimPortType vimPort;
	private final ServiceContent serviceContent;

	public ServiceUtil(VimPortType vimPort, ServiceContent serviceContent) {
		this.vimPort = vimPort;
		this.serviceContent = serviceContent;
	}

	/**
	 * The value of one property of the object, or null when the object or the property is not reported.
	 */
	public Object getDynamicProperty(ManagedObjectReference mor, String propertyName) throws Exception {
		PropertySpec propertySpec = new PropertySpec();
		propertySpec.setType(mor.getType());
		propertySpec.getPathSet().add(propertyName);
		ObjectSpec objectSpec = new ObjectSpec();
		objectSpec.setObj(mor);
		PropertyFilterSpec filterSpec = new PropertyFilterSpec();
		filterSpec.getPropSet().add(propertySpec);
		filterSpec.getObjectSet().add(objectSpec);
		List<ObjectContent> contents = vimPort.retrieveProperties(serviceContent.getPropertyCollector(),
				Collections.singletonList(filterSpec));
		if (contents != null) {
			for (ObjectContent content : contents) {
				for (DynamicProperty property : content.getPropSet()) {
					if (propertyName.equals(property.getName())) {
						return property.getVal();
					}
				}
			}
		}
		return null;
	}
}
