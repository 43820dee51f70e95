/*
 * Declares the async inventory XML fetch from a single UI request object; it returns a String.
 */
package com.selnenia.clarity.sdk.ui.adapter;

import com.selnenia.clarity.sdk.ui.model.UIExportInventoryXMLRequest;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

public interface InventoryServiceAsyncAdapter{
	
	String getInventoryXML(UIExportInventoryXMLRequest request, ConsoleParameters consoleParams);
	
}
