package com.selnenia.pg.spectre.business.common;

import com.selnenia.pg.tetris.business.common.entity.Configuration;

import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;

import java.util.List;
import java.util.Map;

/**
 * The Interface ConfigurationRepository.
 */
public interface ConfigurationRepository {

    /**
     * Creates or updates the configuration.
     * 
     * @param configuration the configuration
     */
    public void createorUpdateConfiguration(Configuration configuration);

    /**
     * Creates or updates the configuration list.
     * 
     * @param configurationList the configuration list
     */
    public void createorUpdateConfigurationList(List<Configuration> configurationList);

    /**
     * Find all configurations.
     * 
     * @return the list
     */
    public List<Configuration> findAllConfigurations();

    /**
     * Find configuration by id.
     * 
     * @param id the id
     * @return the configuration
     */
    public Configuration findConfigurationById(Long id);

    /**
     * Find configuration by key.
     * 
     * @param key the key
     * @return the configuration
     */
    public Configuration findConfigurationByKey(String key);

    /**
     * Return configuration value against the configuration key
     * 
     * @param key the key
     * @return the string
     */
    public String findConfigurationByKeyAsString(String key);

    /**
     * Find configuration by keys.
     * 
     * @param keys the keys
     * @return the list
     */
    public List<Configuration> findConfigurationByKeys(List<String> keys);

    /**
     * Removes the configuration.
     * 
     * @param config the config
     */
    public void removeConfiguration(Configuration config);

    /**
     * Return map of key are given configuration key and values are key values.
     * 
     * @param keys the keys
     * @return the map
     */
    public Map<String, String> findConfigurationByKeysAsStringMap(List<String> keys);

    /**
     * Find the stored configurations whose keys match the given configurations.
     * 
     * @param configList the configurations
     * @return the list
     */
    public List<Configuration> findConfigurationByKeys(Configuration[] configList);

    /**
     * Runs a system command on the appliance, given as the program and its arguments (no shell).
     */
    public CommandResponse executeSystemCommand(List<String> command) throws Exception;
}
