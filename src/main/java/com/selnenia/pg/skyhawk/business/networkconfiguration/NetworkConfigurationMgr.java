package com.selnenia.pg.skyhawk.business.networkconfiguration;

import com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration;
import com.selnenia.pg.skyhawk.business.entity.SkyhawkDeploymentTemplate;
import com.selnenia.pg.skyhawk.business.template.entity.Template;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.IPAddressPoolUsage;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.TemplateDetail;

import java.util.List;

/**
 * The interface to manage network configurations
 */
public interface NetworkConfigurationMgr
{
    /**
     * Creates a new network configuration
     *
     * @param network
     *     The entity representation of the network configuration being created
     *
     * @return The ID of the created {@link NetworkConfiguration}
     */
    public String createNetworkConfiguration(final NetworkConfiguration network);

    /**
     * Finds the appropriate set of networks to return given the input parameters
     *
     * @param sortOnField
     *            The field of the entity to order the results by
     * @param pageNumber
     *            The pagination start index
     * @param pageSize
     *            The pagination page size
     * @param filterSpec String representing the filter spec
     * @param sortDescending
     *            Flag indicating whether to order the results in ascending or descending order
     *
     * @return List of the network configurations matching the filter criteria.
     */
    public List<NetworkConfiguration> findNetworkConfigurations(final String sortOnField, final int pageNumber,
            final int pageSize, final String filterSpec, final boolean sortDescending);

    /**
     * Finds all network configurations
     *
     * @return List of all network configurations.
     */
    public List<NetworkConfiguration> findAllNetworkConfiguration();

    /**
     * Get the counts of all network configurations
     *
     * @return The counts of all network configurations.
     */
    public int countTotalNetworkConfigurations();

    /**
     * Finds the network configuration with the requested ID
     *
     * @param id
     *            String representing the network configuration id
     *
     * @return requested networkconfiguration.
     */
    public NetworkConfiguration findNetworkConfigurationById(final String id);

    /**
     * Update on network configuration.
     * 
     * @param networkConfiguration NetworkConfiguration holding the updated values.
     * @param networkConfigurationId ID of the NetworkConfiguration to update.
     */
    public void updateNetworkConfiguration(
            final com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.NetworkConfiguration networkConfiguration,
            final String networkConfigurationId) throws Exception;

    /**
     * Delete NetworkConfiguration
     *
     * @param networkConfiguration NetworkConfiguration need to delete.
    */
    public void deleteNetworkConfiguration(final NetworkConfiguration networkConfiguration);

    /**
    * Finds templates associated with network
     *
     * @param networkConf NetworkConfiguration
    *
     * @return List of templates.
    */
    public List<Template> findAllHardwareTemplatesForNetworkConfiguration(final NetworkConfiguration networkConf);

    /**
    * Finds deployment templates associated with network
     *
     * @param networkConf NetworkConfiguration
    *
     * @return List of templates.
    */
    public List<SkyhawkDeploymentTemplate> findAllDeploymentTemplatesForNetworkConfiguration(final NetworkConfiguration networkConf);

    /**
     * Get IPAddressPool usage by networkConfigurationID
     * @param networkConfigurationID
     *
     * @return IPAddressPoolUsage of the network configuration
     */
    public IPAddressPoolUsage getIPAddressPoolUsageByNetworkID(final String networkConfigurationID);
    
    /**
     * Get List of TemplateDetails by networkConfigurationID
     * @param networkConfigurationID
     *
     * @return list of TemplateDetails
     */
    public List<TemplateDetail> getTemplatesByNetworkID(final String networkConfigurationID);
}
