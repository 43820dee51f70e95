package com.selnenia.pg.skyhawk.ui.adapter.service;

import com.selnenia.pg.skyhawk.common.NetworkType;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.BriefNetworkConfigurationList;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.IPAddressPoolUsage;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.NetworkConfiguration;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.NetworkPagination;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.TemplateDetail;
import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;

import java.util.List;

/**
 * UI-side contract for network configurations and their address pools.
 */
public interface NetworkConfigurationServiceAdapter {

	/**
	 * submitNetworkConfiguration - Submits the Network Configuration
	 * 
	 * @param networkConfiguration
	 * @return Holds the Network Configuration id
	 * @throws SpectreFaultClientException
	 */
	public String submitNetworkConfiguration(NetworkConfiguration networkConfiguration) throws SpectreFaultClientException;

	/**
	 * getAllBriefNetworkConfigurations - Gets All Brief Network
	 * Configurations
	 * 
	 * @param networkType
	 * @param pagination
	 * @return Holds the list of BriefNetworkConfigurations
	 * @throws SpectreFaultClientException
	 */
	public BriefNetworkConfigurationList getAllBriefNetworkConfigurations(
			NetworkType networkType, NetworkPagination pagination) throws SpectreFaultClientException;

	/**
	 * getNetworkConfigurationById - Gets the NetworkConfiguration
	 * 
	 * @param networkConfigId
	 *            Network Configuration Id
	 * @return Holds the NetworkConfiguration
	 * @throws SpectreFaultClientException
	 */
	public NetworkConfiguration getNetworkConfigurationById(
			String networkConfigId)	throws SpectreFaultClientException;

	/**
	 * updateNetworkConfiguration - Updates the NetworkConfiguration
	 * 
	 * @param networkConfiguration
	 * @throws SpectreFaultClientException
	 */

	public void updateNetworkConfiguration(NetworkConfiguration networkConfiguration) throws SpectreFaultClientException;

	/**
	 * deleteNetworkConfiguration - Delete the NetworkConfiguration
	 * 
	 * @param networkConfigId
	 *            Network Configuration Id
	 * @throws SpectreFaultClientException
	 */
	public void deleteNetworkConfiguration(String networkConfigId) throws SpectreFaultClientException;

	/**
	 * Usage of the IP address pool that belongs to one network configuration.
	 */
	public IPAddressPoolUsage getIPAddressPoolUsageByNetworkId(
			String networkConfigId) throws SpectreFaultClientException;

	/**
	 * Templates that reference the network; useful to check before deleting the configuration.
	 */
	public List<TemplateDetail> getTemplatesByNetworkId(String networkConfigId) throws SpectreFaultClientException;

}
