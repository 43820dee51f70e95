package com.selnenia.pg.spectre.business.common;

import com.selnenia.pg.tetris.business.common.entity.Configuration;

import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;

import java.util.List;
import java.util.Map;

/**
 * The Interface ConfigurationService.
 */
public interface ConfigurationService {

    /**
     * Get the configuration property value.
     * 
     * @param key the configuration key
     * @return the property value
     */
    public String getProperty(String key);

    /**
     * Get the configuration property value as a integer.
     * 
     * @param key the key
     * @return the property by int
     */
    public Integer getPropertyByInt(String key);

    /**
     * Get the configuration property value as a boolean.
     * 
     * @param key the key
     * @return the property by boolean
     */
    public Boolean getPropertyByBoolean(String key);

    /**
     * Sets the configuration property against given key.
     * 
     * @param key the key
     * @param value the value
     */
    public void setProperty(String key, String value, String description);

    /**
     * Sets the configuration property against given key.
     * 
     * @param key the key
     * @param value the value
     */
    public void setPropertyByInt(String key, int value, String description);

    /**
     * Sets the configuration property against given key.
     * 
     * @param key the key
     * @param value the value
     */
    public void setPropertyByBoolean(String key, boolean value, String description);

    /**
     * Sets the property.
     * 
     * @param key the key
     * @param value the value
     */
    public void setProperty(String key, String value);

    /**
     * Sets the properties.
     * 
     * @param configList the new properties
     */
    public void setProperties(Configuration[] configList);

    /**
     * Gets the properties by keys.
     * 
     * @param keys the keys
     * @return the properties by keys
     */
    public List<Configuration> getPropertiesByKeys(String[] keys);

    /**
     * Sets the property by int.
     * 
     * @param key the key
     * @param value the value
     */
    public void setPropertyByInt(String key, int value);

    /**
     * Sets the property by boolean.
     * 
     * @param key the key
     * @param value the value
     */
    public void setPropertyByBoolean(String key, boolean value);

    /**
     * Return map of key as given configuration key and values are key values.
     * 
     * @param keyLIst the keys
     * @return the map
     */
    public Map<String, String> findConfigurationByKeysAsStringMap(List<String> keyLIst);

    /**
     * @return the license configurations
     */
    public LicenseConfigs getLicenseConfigs();


    /**
     * Runs one of the system commands of CommandTypeEnum with the given parameters.
     */
    public CommandResponse executeSystemCommand(String cmdType, List<KeyValue> params);
}
