/*
 * Maps catalog category strings to grid component types, each holding the catalog name it matches
 * and a display label.
 */
package com.selnenia.pg.tetris.presentation.webservice.griddata;

public enum ComponentType {
	BIOS("BIOS", "BIOS"), Diagnostics("Diagnostics", "Diagnostics"), Network("Network", "Network Firmware"), SAS_RAID("SAS RAID", "RAID"), iDRAC("iDRAC with Lifecycle Controller", "iDRAC"), OSD_Drivers("Drivers for OS Deployment",
			"OS Driver Pack"), Power("Power", "Power Supply"), OTHER("Other", "Other");

	private String catalogName;
	private String userFriendlyName;

	private ComponentType(String catalogName, String userFriendlyName) {
		this.catalogName = catalogName;
		this.userFriendlyName = userFriendlyName;
	}

	/**
	 * Compares case-insensitively in declaration order and returns the first match, so "sas raid"
	 * gives SAS_RAID; null or an unknown category such as "Storage" gives OTHER.
	 */
	public static ComponentType getFromCatalogCategory(final String categoryString) {
		for (ComponentType cType : ComponentType.values()) {
			if (cType.catalogName.equalsIgnoreCase(categoryString)) {
				return cType;
			}
		}
		return ComponentType.OTHER;
	}

	public String getCatalogName() {
		return catalogName;
	}

	public String getUserFriendlyName() {
		return userFriendlyName;
	}

}
