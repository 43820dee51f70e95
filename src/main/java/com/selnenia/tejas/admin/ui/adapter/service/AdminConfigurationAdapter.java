package com.selnenia.tejas.admin.ui.adapter.service;

import com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.NetworkConfigInfo;

/**
 * Admin Configuration Service Adapter: the appliance's network settings of the admin configuration service.
 */
public interface AdminConfigurationAdapter {

	/**
	 * The appliance's host name, address, netmask, gateway and DNS servers.
	 */
	public NetworkConfigInfo getNetworkConfig();

}
