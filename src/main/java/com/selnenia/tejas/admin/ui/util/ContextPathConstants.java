/*
 * Groups fixed strings, each the fully qualified name of one web service's model package under
 * either a tetris or a spectre root; because the values are plain package names, a mismatch with
 * the real package surfaces only when a caller builds a context from it.
 */
package com.selnenia.tejas.admin.ui.util;

/**
 * This class contains ContextPath's, which is being used as JAXbcontext
 * 
 *
 */
public class ContextPathConstants {
	public static final String INFRASTRUCTURE_GROUPING = "com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model";
	public static final String UPDATE_SOURCE = "com.selnenia.pg.tetris.presentation.webservice.updatesource.model";
	public static final String UPDATE_CONFIG = "com.selnenia.pg.tetris.presentation.webservice.updateconfig.model";
	public static final String GRID_DATA = "com.selnenia.pg.tetris.presentation.webservice.griddata.model";
	/**
	 * All five spectre packages end in a segment ending with service, just before model.
	 */
	public static final String SYNCHRONIZE_HOSTS = "com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.model";
	public static final String RESOLVESYNC = "com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice.model";
	public static final String UPDATE_SETTING = "com.selnenia.pg.tetris.presentation.webservice.updatesetting.model";
	public static final String EXPORT_IMPORT = "com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model";
	public static final String PROTECTION_VAULT = "com.selnenia.pg.tetris.presentation.webservice.protectionvault.model";
	/**
	 * The constant says filter, but the package segment is filterservice.
	 */
	public static final String UPDATE_FILTER = "com.selnenia.pg.tetris.presentation.webservice.filterservice.model";
	public static final String PARTREPLACEMENT = "com.selnenia.pg.spectre.presentation.webservice.partreplacementservice.model";
	public static final String LC_LOGS = "com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model";
}
