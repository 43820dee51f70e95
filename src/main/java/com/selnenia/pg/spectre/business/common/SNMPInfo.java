package com.selnenia.pg.spectre.business.common;

/**
 * The identity of an SNMP trap (enterprise OID, generic and specific trap numbers), written as a
 * message code "SPECTRESNMPMSG_&lt;enterprise&gt;_&lt;generic&gt;_&lt;specific&gt;" so that the event
 * message reader can find the trap's text later.
 */
public class SNMPInfo {

	public static final String PREFIX = "SPECTRESNMPMSG";
	private static final String SEPARATOR = "_";

	private final String enterpriseId;
	private final int genericId;
	private final int specificId;

	public SNMPInfo(String enterpriseId, int genericId, int specificId) {
		this.enterpriseId = enterpriseId;
		this.genericId = genericId;
		this.specificId = specificId;
	}

	public static String toFormattedString(String enterpriseId, int genericId, int specificId) {
		return PREFIX + SEPARATOR + enterpriseId + SEPARATOR + genericId + SEPARATOR + specificId;
	}

	/**
	 * The trap identity of a message code, or null when the code is not one.
	 */
	public static SNMPInfo fromFormattedString(String code) {
		if (code == null || !code.startsWith(PREFIX + SEPARATOR)) {
			return null;
		}
		String[] parts = code.substring(PREFIX.length() + 1).split(SEPARATOR);
		if (parts.length != 3) {
			return null;
		}
		try {
			return new SNMPInfo(parts[0], Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
		} catch (NumberFormatException e) {
			return null;
		}
	}

	public String getEnterpriseId() {
		return enterpriseId;
	}

	public int getGenericId() {
		return genericId;
	}

	public int getSpecificId() {
		return specificId;
	}
}
