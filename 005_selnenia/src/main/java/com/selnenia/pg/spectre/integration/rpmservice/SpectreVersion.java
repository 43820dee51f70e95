/*
 * Holds the KeyValue list that Simple XML parses from a Spectre root element, and exposes the
 * installed version from it. getVersion returns the first entry's value regardless of its name, or
 * null when the list is absent or empty.
 */
package com.selnenia.pg.spectre.integration.rpmservice;

import com.selnenia.pg.spectre.business.common.KeyValue;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Simple POJO to describe and extract current Spectre version
 */
@Root(name="Spectre")
public class SpectreVersion {
	@ElementList(inline=true)
	private List<KeyValue> keys;

	public String getVersion() {
		String value = null;
		if (keys!=null && !keys.isEmpty()) {
			value = keys.get(0).getValue();
		}
		return value;
	}

	public List<KeyValue> getKeys() {
		return keys;
	}

	public void setKeys(List<KeyValue> keys) {
		this.keys = keys;
	}


}
