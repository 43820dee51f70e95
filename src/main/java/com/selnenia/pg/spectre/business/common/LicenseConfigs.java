package com.selnenia.pg.spectre.business.common;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * The appliance's licence configuration: the &lt;Key name value/&gt; entries of its Licenseconfig
 * document.
 */
@Root(name = "Licenseconfig", strict = false)
public class LicenseConfigs {

	/**
	 * The key names the program reads.
	 */
	public enum LicenseConfigConstants {
		MAXNUMOFHOSTS("MaxNoOfHosts"),
		MAXNUMOFVCENTERS("MaxNoOfVCenters"),
		BLOCKING("Blocking");

		private final String keyName;

		private LicenseConfigConstants(String keyName) {
			this.keyName = keyName;
		}

		public String getKeyName() {
			return keyName;
		}
	}

	@ElementList(inline = true, entry = "Key", required = false)
	private List<KeyValue> keys = new ArrayList<KeyValue>();

	public List<KeyValue> getKeys() {
		return keys;
	}

	public void setKeys(List<KeyValue> keys) {
		this.keys = keys;
	}
}
