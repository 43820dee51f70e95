/*
 * Stores and reads typed key/value configuration entries through a repository, hands out license
 * settings, and builds and runs system commands from fixed templates. Writers either infer an
 * INTEGER, BOOLEAN or STRING type from the value text or fix it (int and boolean setters), then
 * upsert by key through setConfiguration. The batch setter types the incoming array in place and
 * merges it with the stored entries by key before saving. Readers fetch by key, return null for an
 * absent key, and convert the text for int and boolean reads. License settings come from the
 * LicenseConfigMgr singleton, which decrypts and parses them on first use and keeps them in static
 * state; commands are picked by type, have their <<n>> placeholders filled from name/value pairs,
 * and the argument list goes to the repository to execute.
 */
package com.selnenia.pg.tetris.business.common;

import com.selnenia.pg.spectre.business.common.KeyValue;
import com.selnenia.pg.spectre.business.common.LicenseConfigs;
import com.selnenia.pg.spectre.business.common.ConfigurationRepository;
import com.selnenia.pg.spectre.business.common.ConfigurationService;
import com.selnenia.pg.tetris.business.common.entity.Configuration;
import com.selnenia.pg.tetris.business.common.entity.ConfigurationType;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;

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

/**
 * The Configuration business service class
 * 
 * 
 */
public class ConfigurationServiceImpl implements ConfigurationService {

	/**
	 * Injected through setConfigurationRepository; every read, write and command run goes through
	 * it, so it has to be set before any service method is called.
	 */
	private ConfigurationRepository configurationRepository;

	private static Logger logger = Logger.getLogger(ConfigurationServiceImpl.class);

	/**
	 * Used with matches(), so the whole value must be digits: "007" counts as an integer, while
	 * "-5", "1.5" and "" do not and are typed STRING.
	 */
	public static final Pattern INTEGER_PATTERN = Pattern.compile("\\d+");

	/**
	 * Held only through its getter and setter; getLicenseConfigs reads license data from
	 * LicenseConfigMgr, not from this resource.
	 */
	private Resource licenseConfigFilePath = null;

	public void setConfigurationRepository(
			ConfigurationRepository configurationRepository) {
		this.configurationRepository = configurationRepository;
	}

	/**
	 * @return the configurationRepository
	 */
	public ConfigurationRepository getConfigurationRepository() {
		return configurationRepository;
	}
	

	/**
	 * Upserts one entry: an existing row for the key is reused, otherwise a new one is created.
	 * Description and type are always replaced, so a null description clears a stored one, and the
	 * timestamp is set to now.
	 */
	protected void setConfiguration( String key,String value,String descriprion, ConfigurationType configurationType){
			Configuration config = getConfigurationRepository().findConfigurationByKey(key);
			if(config == null)
				config = new Configuration();
		
			config.setKey(key);
			config.setValue(value);
			config.setDescription(descriprion);
			config.setConfigurationType(configurationType);
			config.setLastUpdated(new Date());
			
			getConfigurationRepository().createorUpdateConfiguration(config);
	}

	/**
	 * {@inheritDoc}
	 * @see com.selnenia.pg.spectre.business.common.ConfigurationService#setProperty(java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	@Transactional(readOnly = false, propagation = Propagation.REQUIRED)
	public void setProperty(String key, String value, String description) {

		// The type follows the text: "42" is stored as INTEGER, "False" as BOOLEAN, "abc" or null
		// as STRING.
		ConfigurationType configurationType = calculateConfigurationType(value);	
		setConfiguration(key,value,description,configurationType);
		// The value is masked in this log line, unlike the int and boolean setters, which log it.
		logger.info(key + " property with value " + "****** is successfully  inserted into database");
		}
	

	/**
	 * {@inheritDoc}
	 * @see com.selnenia.pg.spectre.business.common.ConfigurationService#setProperty(java.lang.String, java.lang.String)
	 */
	@Override
	public void setProperty(String key, String value) {
		ConfigurationType configurationType = calculateConfigurationType(value);
		// Passes a null description, so a description already stored for this key is cleared.
		setConfiguration(key,value,null,configurationType);
		logger.info(key + " property with value " + "****** is successfully  inserted into database");
		}

	/**
	 * {@inheritDoc}
	 * @see com.selnenia.pg.spectre.business.common.ConfigurationService#setProperties(com.selnenia.pg.tetris.business.common.entity.Configuration[])
	 */
	@Override
	@Transactional(readOnly = false, propagation = Propagation.REQUIRED)
	public void setProperties(Configuration[] configList) {
		// Types and timestamps the incoming entries in place and returns the same array object, so
		// the else branch below also saves typed entries.
		Configuration[] newConfigs = updateConfigurationList(configList);
		List<Configuration> existingConfigs=getConfigurationRepository().findConfigurationByKeys(configList);
		List<Configuration> targetList;
		// Example: stored {a=1}, batch {a=2, b=x}. The stored a entity gets value 2 and type
		// INTEGER, b is appended as a new STRING entry, and both are saved together. With no
		// stored rows, the batch is saved as is.
		if(existingConfigs!=null&&!existingConfigs.isEmpty()){
			targetList=mergeConfigurationList(existingConfigs.toArray(new Configuration[existingConfigs.size()]), newConfigs);
			getConfigurationRepository().createorUpdateConfigurationList(targetList);
		} else {
			getConfigurationRepository().createorUpdateConfigurationList(Arrays.asList(configList));
		}
		logger.info("Configurations inserted/updated successfully into database");
	}

	/**
	 * Merges new configurations into the existing ones: matching keys are
	 * updated in place, unknown keys are appended.
	 */
	public List<Configuration> mergeConfigurationList(Configuration[] oldConfigs,
			Configuration[] newConfigs) {
		
		// Result order: stored entries first, in input order, then entries with new keys.
		List<Configuration> finalConfigList=new ArrayList<Configuration>();
		Map<String,Configuration> configMap=new HashMap<String,Configuration>();
		Configuration config;
		// If oldConfigs holds a key twice, only the first entry is kept and later ones are left
		// out of the result.
		for(int j=0;j<oldConfigs.length;j++) {
			if(!configMap.containsKey(oldConfigs[j].getKey())){
				configMap.put(oldConfigs[j].getKey(), oldConfigs[j]);
				finalConfigList.add(oldConfigs[j]);
			}
				
		}
		
		// Keys match exactly, case included. Matched stored entities are updated in place, so they
		// are saved as updates. A new key that occurs twice in newConfigs is appended twice,
		// because configMap holds only old keys.
		for(int i=0;i<newConfigs.length;i++) {
			if(configMap.containsKey(newConfigs[i].getKey())){
				config=configMap.get(newConfigs[i].getKey());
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
	

	/**
	 * Applies the same typing rule as calculateConfigurationType to every element in place and
	 * returns the argument array itself.
	 */
	private Configuration[] updateConfigurationList(Configuration[] newConfigs) {

		for (Configuration config : newConfigs) {

			boolean type_flag = config.getValue() != null && INTEGER_PATTERN.matcher(config.getValue()).matches();
			if (type_flag) {
				config.setConfigurationType(ConfigurationType.INTEGER);
			} else if (config.getValue() != null && (config.getValue().equalsIgnoreCase("true") || config.getValue().equalsIgnoreCase("false"))) {
				config.setConfigurationType(ConfigurationType.BOOLEAN);
			} else {
				config.setConfigurationType(ConfigurationType.STRING);
			}
			config.setLastUpdated(new Date());
		}
		return newConfigs;
		
	}


	/**
	 * {@inheritDoc}
	 * @see com.selnenia.pg.spectre.business.common.ConfigurationService#setPropertyByInt(java.lang.String, int, java.lang.String)
	 */
	@Override
	@Transactional(readOnly = false, propagation = Propagation.REQUIRED)
	public void setPropertyByInt(String key, int value, String description) {

		// Inference is skipped and the type is always INTEGER. For example, -5 is stored as "-5"
		// typed INTEGER, although text-based inference would type it STRING.
		String val = String.valueOf(value);
		setConfiguration(key,val,description,ConfigurationType.INTEGER);
		logger.info(key + " property with value " + value	+ " is successfully  inserted into database");
	}	

	/**
	 * {@inheritDoc}
	 * @see com.selnenia.pg.spectre.business.common.ConfigurationService#setPropertyByInt(java.lang.String, int)
	 */
	@Override
	public void setPropertyByInt(String key, int value) {
		String val = String.valueOf(value);
		setConfiguration(key,val,null,ConfigurationType.INTEGER);
		logger.info(key + " property with value " + value	+ " is successfully  inserted into database");

		
	}

	/**
	 * {@inheritDoc}
	 * @see com.selnenia.pg.spectre.business.common.ConfigurationService#setPropertyByBoolean(java.lang.String, boolean, java.lang.String)
	 */
	@Override
	@Transactional(readOnly = false, propagation = Propagation.REQUIRED)
	public void setPropertyByBoolean(String key, boolean value, String description) {
		String val = String.valueOf(value);
		setConfiguration(key,val,description,ConfigurationType.BOOLEAN);
		logger.info(key + " property with value " + value	+ " is successfully  inserted into database");

		
	}

	/**
	 * {@inheritDoc}
	 * @see com.selnenia.pg.spectre.business.common.ConfigurationService#setPropertyByBoolean(java.lang.String, boolean)
	 */
	@Override
	@Transactional(readOnly = false, propagation = Propagation.REQUIRED)
	public void setPropertyByBoolean(String key, boolean value) {
		String val = String.valueOf(value);
		setConfiguration(key,val,null,ConfigurationType.BOOLEAN);
		logger.info(key + " property with value " + value	+ " is successfully  inserted into database");

	}

	/**
	 * {@inheritDoc}
	 * @see com.selnenia.pg.spectre.business.common.ConfigurationService#getProperty(java.lang.String)
	 */
	@Override
	@Transactional(readOnly = true, propagation = Propagation.REQUIRED)
	public String getProperty(String key) {
		Configuration config = null;
		String value = null;
			// Returns null both when the key is absent and when the stored value is null.
			config = getConfigurationRepository().findConfigurationByKey(key);
			if (config != null) {
				value = config.getValue();
			} 
			return value;
	


	}

	/**
	 * {@inheritDoc}
	 * @see com.selnenia.pg.spectre.business.common.ConfigurationService#getPropertiesByKeys(java.lang.String[])
	 */
	@Override
	@Transactional(readOnly = true, propagation = Propagation.REQUIRED)
	public List<Configuration> getPropertiesByKeys(String[] configurationKeys) {

		List<Configuration> configs = getConfigurationRepository().findConfigurationByKeys(Arrays.asList(configurationKeys));
		return configs;


	}


	/**
	 * {@inheritDoc}
	 * @see com.selnenia.pg.spectre.business.common.ConfigurationService#getPropertyByInt(java.lang.String)
	 */
	@Override
	@Transactional(readOnly = true, propagation = Propagation.REQUIRED)
	public Integer getPropertyByInt(String key) {
		Integer tempValue = null;
		Configuration config = null;

		config = getConfigurationRepository().findConfigurationByKey(key);
			if (config != null) {
				// A stored value that is not a valid int, such as "abc" or "99999999999" (all
				// digits, so typed INTEGER, but beyond int range), is logged and yields null, the
				// same as a missing key.
				try {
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
	 * {@inheritDoc}
	 * @see com.selnenia.pg.spectre.business.common.ConfigurationService#getPropertyByBoolean(java.lang.String)
	 */
	@Override
	@Transactional(readOnly = true, propagation = Propagation.REQUIRED)
	public Boolean getPropertyByBoolean(String key) {
		Boolean tempValue = null;
		Configuration config = null;

		config = getConfigurationRepository().findConfigurationByKey(key);
			if (config != null) {
				try {
					// Boolean.valueOf yields true only for "true" in any case. Any other stored
					// text, including null, gives false, while a missing key gives null.
					tempValue = Boolean.valueOf(config.getValue());
				} catch (NumberFormatException nfe) {
					logger.warn("NumberFormatException" + nfe.getMessage());
				}
			}

		return tempValue;


	}
	
	

	/**
	 * Null is typed STRING before matching, since Pattern.matcher cannot take null. Otherwise
	 * digits only give INTEGER, "true"/"false" in any case give BOOLEAN, and anything else gives
	 * STRING.
	 */
	private ConfigurationType calculateConfigurationType(String configValue) {

		ConfigurationType configurationType = null;
		if (configValue == null) {
			return ConfigurationType.STRING;
		}
		boolean type_flag = INTEGER_PATTERN.matcher(configValue).matches();
		if (type_flag) {
			configurationType = ConfigurationType.INTEGER;
		} else if (configValue.equalsIgnoreCase("true")
				|| configValue.equalsIgnoreCase("false")) {
			configurationType = ConfigurationType.BOOLEAN;
		} else {
			configurationType = ConfigurationType.STRING;
		}

		return configurationType;
	}

	/*
	 * This method will iterate over both the input arrays and will make 
	 * a final list of Configuration objects 
	 */
	private List<Configuration> createDeepCopyOfConfigurationList(Configuration[] sourceArr, Configuration[] targetArr) {

		boolean isFound = false;
		List<Configuration> finalConfigList = new ArrayList<Configuration>();
		
		// For each target entry, searches the source by key, ignoring case. A match copies only
		// the value and a new timestamp onto the source entry, leaving its type and description,
		// and the target entry is dropped. Example: source {A=1} and target {a=2, b=3} give [b=3,
		// A=2].
		for (int i = 0; i < targetArr.length; i++) {
			isFound = false;
			for (int j = 0; j < sourceArr.length; j++) {
				if (targetArr[i].getKey().equalsIgnoreCase(sourceArr[j].getKey())) {
					sourceArr[j].setValue(targetArr[i].getValue());
					sourceArr[j].setLastUpdated(new Date());
					isFound = true;
					break;
				}
			}
			if (!isFound) {
				finalConfigList.add(targetArr[i]);
			}
		}

		// All source entries follow the unmatched target entries, so the source elements are both
		// mutated and returned.
		finalConfigList.addAll(Arrays.asList(sourceArr));
		return finalConfigList;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Map<String, String> findConfigurationByKeysAsStringMap(List<String> keyList) {
		// Delegates straight to the repository with the key list unchanged.
		return configurationRepository.findConfigurationByKeysAsStringMap(keyList);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public LicenseConfigs getLicenseConfigs(){
		
		logger.info("[Configuration Service] Entering the method getLicenseConfigs()");
		try {
			// The first getInstance call decrypts and parses the license file and caches the
			// result in static fields; later calls return the cached object without rereading it.
			LicenseConfigMgr configMgr = LicenseConfigMgr.getInstance();
			return configMgr.getLicenseConfigs();
		} catch (RuntimeSpectreException rse) {
			logger.error(rse.getMessage());
			throw rse;
		} catch (Exception e) {
			logger.error(e);
			ExceptionUtilities.handleSpectreRuntimeException(2000);
		}
		
		// Reached only if handleSpectreRuntimeException returns instead of throwing, and then
		// gives an empty LicenseConfigs.
		return new LicenseConfigs();
	}
	
	/**
	 * Gets the license config file path.
	 *
	 * @return the license config file path
	 */
	public Resource getLicenseConfigFilePath() {
		return licenseConfigFilePath;
	}

	/**
	 * Sets the license config file path.
	 *
	 * @param licenseConfigFilePath the new license config file path
	 */
	public void setLicenseConfigFilePath(Resource licenseConfigFilePath) {
		this.licenseConfigFilePath = licenseConfigFilePath;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public CommandResponse executeSystemCommand(String cmdType, List<KeyValue> params){
		try {
			// Checks run in order. A null or blank type fails with 2003 before any command is
			// built; a type matching no template yields an empty list and fails with 2002,
			// carrying the type.
			if(cmdType==null || cmdType.trim().isEmpty()){
				throw ExceptionUtilities.getSpectreRuntimeException(2003);
			}
			List<String> command = generateCommand(cmdType,params);
			if(command==null || command.isEmpty()){
				throw ExceptionUtilities.getSpectreRuntimeException(2002,cmdType);
			}
			CommandResponse respEntity = configurationRepository.executeSystemCommand(command);
			return respEntity;
		} catch (RuntimeSpectreException re) {
			logger.error("Unable to execute system command: ["+cmdType+"]. with exception: "+re.getMessage());
			throw re;
		} catch (Exception e) {
			logger.error("Unable to execute system command: ["+cmdType+"]. with exception: "+e.getMessage());
			throw ExceptionUtilities.getSpectreRuntimeException(267027, e.getMessage());
		}
	}

	private List<String> generateCommand(String cmdType, List<KeyValue> params) {
		List<String> commandStr = new ArrayList<String>();
		// Type names match ignoring case. Each <<n>> marker is filled by the parameter named n. A
		// template without markers, such as "/sbin/route", stays a single argument whatever params
		// are passed, because substitution never adds words.
		if(cmdType.equalsIgnoreCase(CommandTypeEnum.MAKE_ISO.getValue())){
			// Four markers: <<1>> and <<2>> prefix the isolinux.bin and boot.cat names inside
			// their words, while <<3>> and <<4>> stand alone.
			String cmd = "mkisofs -quiet -R -b <<1>>isolinux.bin -c <<2>>boot.cat -no-emul-boot -boot-load-size 4 -boot-info-table -o <<3>> <<4>>";
			commandStr = addParamsToCommand(cmd, params);
		}else if(cmdType.equalsIgnoreCase(CommandTypeEnum.ROUTE.getValue())){
			commandStr = addParamsToCommand("/sbin/route",params);
		}else if(cmdType.equalsIgnoreCase(CommandTypeEnum.DECRYPT.getValue())){
			commandStr = addParamsToCommand("gpg --decrypt <<1>>",params);
		}else if(cmdType.equalsIgnoreCase(CommandTypeEnum.RPM_UPDATE.getValue())){
			commandStr = addParamsToCommand("sudo /usr/sbin/<<1>>",params);
		}else if(cmdType.equalsIgnoreCase(CommandTypeEnum.DECRYPT_PASSWORD.getValue())){
			commandStr = addParamsToCommand("openssl passwd -1 <<1>>",params);
		}else if(cmdType.equalsIgnoreCase(CommandTypeEnum.SERVICE.getValue())){
			commandStr = addParamsToCommand("/bin/bash <<1>>",params);
		}
		return commandStr;
	}

	/**
	 * Each word of the command template is one argument of the command (no shell); a value fills its
	 * placeholder within its word, so it stays one argument.
	 */
	private List<String> addParamsToCommand(String cmdTemplate, List<KeyValue> params) {
		List<String> command = new ArrayList<String>();
		// Example: "gpg --decrypt <<1>>" with param 1="/tmp/l.gpg" yields ["gpg", "--decrypt",
		// "/tmp/l.gpg"]. Splitting on single spaces means consecutive spaces would produce empty
		// arguments, and a marker with no matching parameter stays as literal text.
		for(String cmd : cmdTemplate.split(" ")){
			if(params!=null && params.size()>0){
				for(KeyValue keyVal : params){
					String searchKey = "<<"+keyVal.getName()+">>";
					if(cmd.contains(searchKey)){
						// A null value makes replace throw a NullPointerException. Parameters are
						// applied in list order, so a value containing another marker can itself
						// be replaced by a later parameter.
						cmd = cmd.replace(searchKey, keyVal.getValue());
					}
				}
			}
			command.add(cmd);
		}
		return command;
	}

}
