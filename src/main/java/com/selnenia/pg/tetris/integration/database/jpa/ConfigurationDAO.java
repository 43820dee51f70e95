package com.selnenia.pg.tetris.integration.database.jpa;

import com.selnenia.pg.spectre.business.common.ConfigurationRepository;
import com.selnenia.pg.tetris.business.common.entity.Configuration;
import com.selnenia.pg.tetris.utilities.IssueCommands;
import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Hibernate-backed store of Configuration rows; reads run without a transaction annotation, writes
 * join or start one via REQUIRED.
 */
public class ConfigurationDAO extends HibernateDaoSupport implements
        ConfigurationRepository {

    private static final Logger logger = Logger.getLogger(ConfigurationDAO.class);

    @Override
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void createorUpdateConfiguration(Configuration configuration) {
        // saveOrUpdate inserts when the entity has no identifier yet and updates otherwise, so one
        // call serves both cases.
        this.getHibernateTemplate().saveOrUpdate(configuration);
    }

    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void createorUpdateConfigurationList(List<Configuration> configurationList) {
        for (Configuration configuration : configurationList) {
            this.getHibernateTemplate().saveOrUpdate(configuration);
        }
    }

    @SuppressWarnings("unchecked")
    public List<Configuration> findAllConfigurations() {
        List<Configuration> configurations = (List<Configuration>) this.getHibernateTemplate().find(
                "FROM Configuration");

        return configurations;
    }

    public Configuration findConfigurationById(Long configurationId) {        
        Configuration configuration = this.getHibernateTemplate()
                                                          .get(Configuration.class,
                                                               configurationId);
        return configuration;
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public Configuration findConfigurationByKey(String configurationKey) {         
        Configuration config = null;
        // Matches the "key" property exactly; at most one row is fetched, so duplicate keys yield
        // whichever row the database returns first.
        DetachedCriteria ourCriteria =
            DetachedCriteria.forClass(Configuration.class);
        ourCriteria.add(Restrictions.eq("key", configurationKey));
    
            List<Configuration> configs =
                (List<Configuration>) getHibernateTemplate().findByCriteria(ourCriteria,
                                                                            0,
                                                                            1);
    
            // No match gives null rather than an exception; callers must check.
            if (configs.size() > 0) {
                config = configs.get(0);
            }
       
      
        return config;
    }

    @Override
    public String findConfigurationByKeyAsString(String configurationKey) {
        final Configuration config =  findConfigurationByKey(configurationKey);
        // Null means the key is absent; a stored null value also returns null, so the two cases
        // look the same here.
        return (config != null)? config.getValue() : null;
    }
    
    @SuppressWarnings("unchecked")
    public List<Configuration> findConfigurationByKeys(List<String> configurationKeys){
        // An empty key list may produce an invalid "in ()" clause depending on the database; the
        // map variant below guards against this.
        final String sql = "FROM Configuration WHERE key in (:keyList)";        
        final List<Configuration> configs =
            (List<Configuration>)getHibernateTemplate().findByNamedParam(sql, "keyList", configurationKeys);
        return configs;
    }

    /**
     * A null array is treated as no keys and yields an empty result.
     */
    public List<Configuration> findConfigurationByKeys(Configuration[] configs){
        final List<String> keyList = new ArrayList<String>();
        if(configs!=null){
            for(Configuration config: configs){
                keyList.add(config.getKey());
            }
        }        
        return   keyList.isEmpty() ? new ArrayList<Configuration>() : findConfigurationByKeys(keyList);
    }
    
    @Override
    public Map<String, String> findConfigurationByKeysAsStringMap (List<String> configurationKeys){
        Map<String, String> configMap = new HashMap<String, String>();
        // Null or empty input returns an empty map without querying.
        if(configurationKeys != null && !configurationKeys.isEmpty()){
            final String sql = "select key, value from Configuration where key in (:keyList)";        
     
            final List<Object[]> keyValuePairs = (List<Object[]>) getHibernateTemplate().findByNamedParam(sql, "keyList", configurationKeys);
           
            for(Object[] config: keyValuePairs){
               // Index 0 is the key and 1 the value, matching the select order; a repeated key
               // keeps the last row seen.
               configMap.put((String)config[0], (String)config[1]);
            }
        }
        return  configMap;
    
    }
    
    
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void removeConfiguration(Configuration configuration) {
        this.getHibernateTemplate().delete(configuration);
    }
    
    /**
     * Logs only the message, then rethrows the same exception so callers still see the failure.
     */
    public CommandResponse executeSystemCommand(List<String> command) throws Exception{
        CommandResponse response = null;
        try{
            response = IssueCommands.commandListPorcBuilder(command);
        }catch(Exception e ){
            logger.error("System  command failed with error: "+ e.getMessage());
            throw e;
        }
        return response;
    }
    

}
