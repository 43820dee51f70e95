/*
 * Provides static mappers between the configuration web service model classes and business
 * entities. License key-values become Config, incoming KeyVals become KeyValue entities, and
 * command response entities become the model CommandResponse.
 */
package com.selnenia.pg.spectre.presentation.webservice.configurationservice;

import com.selnenia.pg.spectre.business.common.KeyValue;
import com.selnenia.pg.spectre.business.common.LicenseConfigs;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.CommandResponse;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.Config;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.KeyVals;

import java.util.ArrayList;
import java.util.List;

public class DTOAssembler {

	/**
	 * Produces one Config per KeyValue, in the order the list from getKeys returns them.
	 */
	public static List<Config> getConfigs(LicenseConfigs configsMap) {
		List<Config> configsList = new ArrayList<Config>();
		List<KeyValue> keyValues = configsMap.getKeys();
		Config config = null;
		for (KeyValue keyValue : keyValues) {
			config = new Config();
			config.setKey(keyValue.getName());
			config.setValue(keyValue.getValue());
			configsList.add(config);
		}
		return configsList;
	}
	
	/**
	 * Skips null entries and any pair whose key or value is null or blank after trimming. For
	 * example, [(" a","1"), ("b"," ")] yields only " a"→"1", and kept entries keep their untrimmed
	 * text. Null or empty input gives an empty list.
	 */
	public static List<KeyValue> transformFromKeyValsDtoToKeyValueEntity(List<KeyVals> keyVals) {
		List<KeyValue> keyValEntityList = new ArrayList<KeyValue>();
		if(keyVals!=null && keyVals.size()>0){
			for(KeyVals keyVal: keyVals) {
				if(keyVal!=null && keyVal.getKeyStr()!=null && keyVal.getValStr()!=null &&
						!keyVal.getKeyStr().trim().isEmpty() && !keyVal.getValStr().trim().isEmpty()) {
					KeyValue keyValEntity = new KeyValue();
					keyValEntity.setName(keyVal.getKeyStr());
					keyValEntity.setValue(keyVal.getValStr());
					keyValEntityList.add(keyValEntity);
				}
			}
		}
		return keyValEntityList;
	}
	
	
	/**
	 * A null entity, or a blank return code or message, leaves the matching field of the new DTO
	 * unset instead of copying empty text.
	 */
	public static CommandResponse transformCommandResponseEntityToDto (com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse respEntity) {
		CommandResponse respDto = new CommandResponse();
		
		if( respEntity!=null ) {			
			if(respEntity.getReturnCode()!=null && !respEntity.getReturnCode().trim().isEmpty()) {
				respDto.setReturnCode(respEntity.getReturnCode());
			}
			if(respEntity.getReturnMessage()!=null && !respEntity.getReturnMessage().trim().isEmpty()) {
				respDto.setReturnMessage(respEntity.getReturnMessage());
			}
		}		
		return respDto;
	}
}
