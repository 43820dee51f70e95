/*
 * Declares storage operations for Configuration entities: create-or-update of one entity or a
 * list, lookup by id, by one key or by several keys, and removal. A single-key lookup can return
 * the entity or a String, and a batch of keys can return a key-to-string Map.
 */
package com.selnenia.pg.spectre.business.metrics;

import com.selnenia.pg.tetris.business.common.entity.Configuration;

import java.util.List;
import java.util.Map;

/**
 * The configuration repository create update read and delete interface
 */

public interface ConfigurationRepository {

    void createorUpdateConfiguration( Configuration configuration);

    void createorUpdateConfigurationList( List<Configuration> configurations);

    List<Configuration> findAllConfigurations();

    Configuration findConfigurationById(final Long configurationId);

    Configuration findConfigurationByKey( String key);

    String findConfigurationByKeyAsString( String key);

    List<Configuration> findConfigurationByKeys(List<String> keys);

    void removeConfiguration( Configuration configuration);

    Map<String, String> findConfigurationByKeysAsStringMap( List<String> keys);

    /**
     * Overloads the key-list lookup with an array of Configuration objects as the query input.
     */
    List<Configuration> findConfigurationByKeys( Configuration[] configurations);
}
