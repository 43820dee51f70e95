/*
 * Creates a VendorNICConfiguration by looking up the vendor id in an injected map of class names
 * and instantiating that class by reflection.
 */
package com.selnenia.pg.skyhawk.business.device;

import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.util.CollectionUtils;

public class VendorNICFactory {

	protected Logger log = Logger.getLogger( this.getClass().getName() );
	private Map<String, String> vendorConfigurations;

	public void setVendorConfigurations(Map<String, String> vendorConfigurations) {
		this.vendorConfigurations = vendorConfigurations;
	}

	public VendorNICConfiguration getVendorNICConfiguration(String vendorId) throws Exception {
		VendorNICConfiguration vendorNICConfig = null;
		try{
			// A missing map or an unknown vendor id fails with a plain Exception; reflection
			// errors are logged and rethrown unchanged, and a class that does not implement the
			// interface fails at the cast.
			if(CollectionUtils.isEmpty(vendorConfigurations) 
					|| !vendorConfigurations.containsKey(vendorId)){
				throw new Exception("Invalid Configuration");
			}
			vendorNICConfig = (VendorNICConfiguration) Class.forName(vendorConfigurations.get(vendorId)).newInstance();
		} catch (ClassNotFoundException ce){
			log.error(ce);
			throw ce;
		} catch (InstantiationException ie){
			log.error(ie);
			throw ie;
		} catch (IllegalAccessException iae){
			log.error(iae);
			throw iae;
		}
		return vendorNICConfig;
	}
	
}
