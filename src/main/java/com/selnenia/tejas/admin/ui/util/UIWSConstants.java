package com.selnenia.tejas.admin.ui.util;

/**
 * This UI WS constants class has <I> String Texts</I> for
 * web services value and general fields defined.
 * 
 *
 */

public class UIWSConstants {
	
	/**
	 * This constant contains <code>Out of beta text</code> value
	 */
	public static final String OUT_OF_BETA = "This feature is not available for Beta release.";
	
	/**
	 * This constant contains <code>Dell dclm UI context</code> value
	 */
	public static final String DELL_DCLM_UI_CONTEXT = "DellLicenseManagement";
	
	/**
	 * This constant contains <code>Dell dclm web service context</code> value
	 */
	public static final String DELL_DCLM_WEB_SERVICE_CONTEXT = "web/LicenseService.asmx?wsdl";


}
