package com.selnenia.pg.spectre.business.common;

import com.selnenia.pg.tetris.business.common.entity.Configuration;
import com.selnenia.pg.tetris.business.common.entity.ConfigurationType;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;
import org.springframework.core.io.Resource;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

public class ConfigurationServiceImpl implements ConfigurationService {

    private ConfigurationRepository configurationRepository;

    private static Logger logger = Logger.getLogger(ConfigurationServiceImpl.class);

    /** A pattern matching values made only of digits. */
    public static final Pattern INTEGER_PATTERN = Pattern.compile("\\d+");

    private Resource licenseConfigFilePath = null;

    /**
     * Sets the configuration repository.
     * 
     * @param configurationRepository the new configuration repository
     */
    public void setConfigurationRepository(ConfigurationRepository configurationRepository) {
        this.configurationRepository = configurationRepository;
    }

    /**
     * Gets the configuration repository.
     * 
     * @return the configuration repository
     */
    public ConfigurationRepository getConfigurationRepository() {
        return this.configurationRepository;
    }

    /**
     * Shared upsert. A key with no stored row gets a new Configuration. Every field is
     * overwritten, so passing a null description clears the stored one.
     */
    protected void setConfiguration(String key, String value, String descriprion, ConfigurationType configurationType) {
        Configuration config = getConfigurationRepository().findConfigurationByKey(key);
        if (config == null) {
            config = new Configuration();
        }
        config.setKey(key);
        config.setValue(value);
        config.setDescription(descriprion);
        config.setConfigurationType(configurationType);
        config.setLastUpdated(new Date());
        getConfigurationRepository().createorUpdateConfiguration(config);
    }

    /**
     * Sets the configuration property against given key.
     * 
     * @param key the key
     * @param value the value
     */
    @Override
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void setProperty(String key, String value, String description) {

        // The type is inferred from the text: "42" becomes INTEGER, "TRUE" becomes BOOLEAN, and
        // anything else, including null, becomes STRING.
        ConfigurationType configurationType = calculateConfigurationType(value);

        setConfiguration(key, value, description, configurationType);

        // The value is masked in the log, while the key is logged in clear.
        logger.info(key + " property with value ****** is successfully  inserted into database");
    }

    @Override
    public void setProperty(String key, String value) {
        ConfigurationType configurationType = calculateConfigurationType(value);

        setConfiguration(key, value, null, configurationType);

        logger.info(key + " property with value ****** is successfully  inserted into database");
    }

    @Override
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void setProperties(Configuration[] configList) {

        // This tags each element in place and returns the same array. Both save paths below
        // therefore store the typed and timestamped objects, even though the first path passes
        // configList.
        Configuration[] newConfigs = updateConfigurationList(configList);

        // The lookup matches the incoming keys against stored rows. Whether anything matches
        // decides between a plain insert and a merge.
        List<Configuration> existingConfigs = getConfigurationRepository().findConfigurationByKeys(configList);

        List<Configuration> targetList = null;

        if (existingConfigs == null || existingConfigs.isEmpty()) {
            getConfigurationRepository().createorUpdateConfigurationList(Arrays.asList(configList));
        } else {
            // Stored entities are updated in place and returned along with the entries that are
            // genuinely new.
            targetList = mergeConfigurationList(
                    existingConfigs.toArray(new Configuration[existingConfigs.size()]),
                    newConfigs);
            getConfigurationRepository().createorUpdateConfigurationList(targetList);

        }
        logger.info("Configurations inserted/updated successfully into database");
    }

    /**
     * Merge old and new config lists
     * 
     * @param oldConfigs the stored configurations
     * @param newConfigs the configurations to apply
     * @return the old configurations updated with the new values, plus the new ones not found among them
     */
    public List<Configuration> mergeConfigurationList(Configuration[] oldConfigs, Configuration[] newConfigs) {
        List<Configuration> finalConfigList = new ArrayList<Configuration>();
        Map<String, Configuration> configMap = new HashMap<String, Configuration>();

        // If the stored list repeats a key, only its first occurrence is kept and updated.
        for (int j = 0; j < oldConfigs.length; j++) {
            if (!configMap.containsKey(oldConfigs[j].getKey())) {
                configMap.put(oldConfigs[j].getKey(), oldConfigs[j]);
                finalConfigList.add(oldConfigs[j]);
            }
        }
        // A new entry whose key is stored overwrites the stored entity's value, type, description
        // and timestamp. Unmatched new entries are appended as-is, so two new entries with the
        // same unstored key are both added.
        for (int i = 0; i < newConfigs.length; i++) {
            if (configMap.containsKey(newConfigs[i].getKey())) {
                Configuration config = configMap.get(newConfigs[i].getKey());
                config.setValue(newConfigs[i].getValue());
                config.setConfigurationType(newConfigs[i].getConfigurationType());
                config.setLastUpdated(new Date());
                config.setDescription(newConfigs[i].getDescription());
            } else {
                finalConfigList.add(newConfigs[i]);
            }
        }
        return finalConfigList;
    }

    private Configuration[] updateConfigurationList(Configuration[] newConfigs) {
        // Set the type and update time of each Configuration object
        boolean type_flag = false;
        for (Configuration config : newConfigs) {
            // Values must be non-null here, because getValue() is dereferenced directly. The
            // pattern accepts only unsigned digits, so "007" is INTEGER while "-5" and "1.5" are
            // STRING.
            type_flag = INTEGER_PATTERN.matcher(config.getValue()).matches();
            if (type_flag) {
                config.setConfigurationType(ConfigurationType.INTEGER);
            } else if (config.getValue().equalsIgnoreCase("true") || config.getValue().equalsIgnoreCase("false")) {
                config.setConfigurationType(ConfigurationType.BOOLEAN);
            } else {
                config.setConfigurationType(ConfigurationType.STRING);
            }
            config.setLastUpdated(new Date());
        }

        return newConfigs;
    }

    /**
     * Sets the configuration property against given key.
     * 
     * @param key the key
     * @param value the value
     */
    @Override
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void setPropertyByInt(String key, int value, String description) {
        // The type is fixed at INTEGER regardless of the text. For example, -5 is stored as "-5"
        // with INTEGER, although text inference would call it STRING.
        String val = String.valueOf(value);
        setConfiguration(key, val, description, ConfigurationType.INTEGER);

        logger.info(key + " property with value " + value + " is successfully  inserted into database");

    }

    @Override
    public void setPropertyByInt(String key, int value) {
        String val = String.valueOf(value);

        setConfiguration(key, val, null, ConfigurationType.INTEGER);

        logger.info(key + " property with value " + value + " is successfully  inserted into database");

    }

    /**
     * Sets the configuration property against given key.
     * 
     * @param key the key
     * @param value the value
     */
    @Override
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void setPropertyByBoolean(String key, boolean value, String description) {
        String val = String.valueOf(value);
        setConfiguration(key, val, description, ConfigurationType.BOOLEAN);
        logger.info(key + " property with value " + value + " is successfully  inserted into database");
    }

    @Override
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void setPropertyByBoolean(String key, boolean value) {
        String val = String.valueOf(value);
        setConfiguration(key, val, null, ConfigurationType.BOOLEAN);
        logger.info(key + " property with value " + value + " is successfully  inserted into database");
    }

    /**
     * Gets the configuration value for the supplied key.
     * 
     * @param key the key
     * @return the ConfigurationValue if key exit otherwise null
     */
    @Override
    @Transactional(readOnly = true, propagation = Propagation.REQUIRED)
    public String getProperty(String key) {
        Configuration config = null;
        String value = null;
        // Returns null both for a missing key and for a stored null value.
        config = getConfigurationRepository().findConfigurationByKey(key);
        if (config != null) {
            value = config.getValue();
        } else {
            logger.debug(key + " key does not exist");
        }
        return value;
    }

    @Override
    @Transactional(readOnly = true, propagation = Propagation.REQUIRED)
    public List<Configuration> getPropertiesByKeys(String[] configurationKeys) {
        List<Configuration> configs = getConfigurationRepository().findConfigurationByKeys(Arrays.asList(configurationKeys));
        return configs;
    }

    /**
     * Gets the configuration value for the supplied key.
     * 
     * @param key the key
     * @return the ConfigurationValue if key exit other wise null
     */
    @Override
    @Transactional(readOnly = true, propagation = Propagation.REQUIRED)
    public Integer getPropertyByInt(String key) {
        Integer tempValue = null;
        Configuration config = null;
        config = getConfigurationRepository().findConfigurationByKey(key);
        if (config != null) {
            try {
                // This returns null for a missing key and also for text that is not an int. For
                // example, "99999999999" matches the digit pattern and is typed INTEGER, but it
                // overflows here and comes back as null.
                tempValue = Integer.valueOf(config.getValue());
            } catch (NumberFormatException nfe) {
                logger.warn("NumberFormatException" + nfe.getMessage());
            }
        } else {
            logger.debug(key + " Key does not exist ");
        }

        return tempValue;
    }

    /**
     * Gets the configuration value for the supplied key.
     * 
     * @param key the key
     * @return the ConfigurationValue if key exit other wise null
     */
    @Override
    @Transactional(readOnly = true, propagation = Propagation.REQUIRED)
    public Boolean getPropertyByBoolean(String key) {
        Boolean tempValue = null;
        Configuration config = null;
        config = getConfigurationRepository().findConfigurationByKey(key);
        if (config != null) {
            try {
                // Any text other than "true" (ignoring case) yields false. Null is returned only
                // when the key is absent.
                tempValue = Boolean.valueOf(config.getValue());
            } catch (NumberFormatException nfe) {
                logger.warn("NumberFormatException" + nfe.getMessage());
            }
        }
        return tempValue;
    }

    /**
     * @param configValue the value to inspect
     * @return INTEGER for digits only, BOOLEAN for true/false, otherwise STRING
     */
    private ConfigurationType calculateConfigurationType(String configValue) {
        ConfigurationType configurationType = null;
        boolean type_flag;

        if (configValue == null) {
            return ConfigurationType.STRING;
        }

        type_flag = INTEGER_PATTERN.matcher(configValue).matches();
        if (type_flag) {
            configurationType = ConfigurationType.INTEGER;
        } else if (configValue.equalsIgnoreCase("true") || configValue.equalsIgnoreCase("false")) {
            configurationType = ConfigurationType.BOOLEAN;
        } else {
            configurationType = ConfigurationType.STRING;
        }
        return configurationType;
    }

    /**
     * Copies the values of matching keys from the target into the source entries
     * 
     * @param sourceArr the configurations to update
     * @param targetArr the configurations holding the new values
     * @return the unmatched target entries followed by all source entries
     */
    private List<Configuration> createDeepCopyOfConfigurationList(Configuration[] sourceArr, Configuration[] targetArr) {
        boolean isFound = false;
        List<Configuration> finalConfigList = new ArrayList<Configuration>();
        for (int i = 0; i < targetArr.length; i++) {
            isFound = false;
            for (int j = 0; j < sourceArr.length; j++) {
                // Keys are compared ignoring case. Only the first matching source entry receives
                // the value.
                if (targetArr[i].getKey().equalsIgnoreCase(sourceArr[j].getKey())) {
                    sourceArr[j].setValue(targetArr[i].getValue());
                    sourceArr[j].setLastUpdated(new Date());
                    isFound = true;
                    break;
                }
            }
            // Target entries with no matching source come first in the result. All source entries
            // follow, whether or not they were updated.
            if (!isFound) {
                finalConfigList.add(targetArr[i]);
            }

        }
        finalConfigList.addAll((Arrays.asList(sourceArr)));

        return finalConfigList;
    }

    /**
     * Return map of key as given configuration key and values are key values.
     * 
     * @param keyList the keys
     * @return the map
     */
    @Override
    public Map<String, String> findConfigurationByKeysAsStringMap(List<String> keyList) {
        // This uses the field directly, bypassing the getter.
        return configurationRepository.findConfigurationByKeysAsStringMap(keyList);
    }



    @Override
    public LicenseConfigs getLicenseConfigs() {
        logger.info("[Configuration Service] Entering the method getLicenseConfigs()");
        try {
            // RuntimeSpectreException is rethrown unchanged. Any other exception is passed to the
            // error handler with code 2000.
            return LicenseConfigMgr.getInstance().getLicenseConfigs();
        } catch (RuntimeSpectreException rse) {
            logger.error(rse.getMessage());
            throw rse;
        } catch (Exception e) {
            logger.error(e);
            ExceptionUtilities.handleSpectreRuntimeException(2000);
        }
        // This is reached only if the handler returns instead of throwing, and it yields an empty
        // LicenseConfigs.
        return new LicenseConfigs();
    }

    public Resource getLicenseConfigFilePath() {
        return licenseConfigFilePath;
    }

    public void setLicenseConfigFilePath(Resource licenseConfigFilePath) {
        this.licenseConfigFilePath = licenseConfigFilePath;
    }


}
