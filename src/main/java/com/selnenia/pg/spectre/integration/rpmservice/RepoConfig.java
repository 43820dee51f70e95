/*
 * Holds the key/value entries parsed from a RepoConfig XML root, listed inline without a wrapper
 * element, and looks up Version and MinVersion by name.
 */
package com.selnenia.pg.spectre.integration.rpmservice;

import com.selnenia.pg.spectre.business.common.KeyValue;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "RepoConfig")
public class RepoConfig {
	@ElementList(inline = true)
	private List<KeyValue> keys;

	public List<KeyValue> getKeys() {
		return keys;
	}

	public void setKeys(List<KeyValue> keys) {
		this.keys = keys;
	}

	/**
	 * Scans every entry without stopping, so the last duplicate name wins; null if nothing
	 * matches.
	 */
	private String getKey(String keyname) {

		String value = null;
		if (keys != null) {
			for (KeyValue kv : keys) {

				if (kv.getName().equals(keyname)) {
					value = kv.getValue();

				}
			}

		}
		return value;

	}

	public String getVersion() {
		return getKey("Version");
	}

	public String getMinVersion() {
		return getKey("MinVersion");
	}

}
