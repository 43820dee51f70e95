/*
 * Holds fully qualified model package names as string constants, one per web-service area, drawn
 * from two package trees. Several names can be joined with colons into one context path, the form
 * JAXB's JAXBContext.newInstance accepts. JAXB can load a package named in a context path only if
 * it holds an ObjectFactory or a jaxb.index file.
 */
package com.selnenia.clarity.sdk.ui.util;

/**
 * Contains the constants required for setting the context path for jaxb2marshaller
 */
public class ContextPathConstants {

	/**
	 * Packages under the tetris tree cover grouping, update sources, settings, filters, grid data
	 * and the protection vault.
	 */
	public static final String INFRASTRUCTURE_GROUPING="com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model";
	
	public static final String UPDATE_SOURCE = "com.selnenia.pg.tetris.presentation.webservice.updatesource.model";

 	public static final String UPDATE_CONFIG = "com.selnenia.pg.tetris.presentation.webservice.updateconfig.model";	
 	
 	//Grid data model
 	public static final String GRID_DATA="com.selnenia.pg.tetris.presentation.webservice.griddata.model";
 	
 	
 	 // synchronize Host Model
 	public static final String SYNCHRONIZE_HOSTS = "com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.model";
		
 	//Resolve sync service model
 	public static final String RESOLVESYNC="com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice.model";
 	
 	/**
 	 * Each value must match the package name exactly, because a typo makes context creation fail
 	 * at runtime rather than at compile time.
 	 */
 	public static final String UPDATE_SETTING = "com.selnenia.pg.tetris.presentation.webservice.updatesetting.model";	
 	
 	public static final String EXPORT_IMPORT="com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model";
 	
 	public static final String PROTECTION_VAULT="com.selnenia.pg.tetris.presentation.webservice.protectionvault.model";
 	
 	public static final String UPDATE_FILTER = "com.selnenia.pg.tetris.presentation.webservice.filterservice.model";
 	
 	//Part Replacement model 
	public static final String PARTREPLACEMENT="com.selnenia.pg.spectre.presentation.webservice.partreplacementservice.model";
	
	 //LC logs model
 	public static final String LC_LOGS="com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model";
 	
 	// assign and apply LCT model
 	public static final String ASSIGNAPPLYLCT = "com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.model";
 	
 	/**
 	 * Packages under the spectre tree cover cluster, chassis, SCOM configuration, switches, host
 	 * sync, logs and part replacement.
 	 */
 	public static final String CLUSTER_MANAGEMENT = "com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model";
 	
 	public static final String CHASSIS_MANAGEMENT = "com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model";
 	
 	public static final String SCOM_CONFIGURATION="com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.model";
 	
 	/**
 	 * Read like the other constants, despite its mixed-case name.
 	 */
 	public static final String Network_Switch="com.selnenia.pg.spectre.presentation.webservice.networkswitch.model";

}
