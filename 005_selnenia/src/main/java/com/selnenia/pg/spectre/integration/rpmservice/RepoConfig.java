package com.selnenia.pg.spectre.integration.rpmservice;

import com.selnenia.pg.spectre.business.common.KeyValue;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * all the repository configuration needed will be contained by this object, 
 *  this data will be read from the RepoConfig.xml file
 */
@Root(name="RepoConfig")
public class RepoConfig {

	/**
	 * Inline list: each KeyValue element sits directly under RepoConfig, with no wrapping list
	 * element.
	 */
	@ElementList(inline=true)
	private List<KeyValue> keys;
	
	public List<KeyValue> getKeys() {
		return keys;
	}

	public void setKeys(List<KeyValue> keys) {
		this.keys = keys;
	}

	/**
	 * Gets the value of the "keyname" from object's "keys"
	 * @param keyname
	 * @return the version of the key"keyname"
	 */
	private String getKey(String keyname) {
		String value= null;
		if (keys != null) {
			for (KeyValue kv: keys) {
				// Later matches overwrite earlier ones, so with duplicate names the last entry
				// wins; a KeyValue with a null name throws here.
				if (kv.getName().equals(keyname)) {
					value = kv.getValue();
				}
			}
		}
		return value;
	}

	/**
	 Get the version of the repository if available in RepoConfig.xml
	 * @return the version of the repository if available in RepoConfig.xml
	 */
	public String getVersion() {
		return getKey("Version");
	}
	
	/**
	 * Get the minversion of the repository if available in RepoConfig.xml
	 * @return the minversion of the repository if available in RepoConfig.xml
	 */
	public String getMinVersion() {
		// Returns null when no MinVersion key is present or keys is null.
		return getKey("MinVersion");
	}
}
