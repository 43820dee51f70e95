/*
 * Declares exporting and importing server profiles and reading server image data. Each call takes
 * a UI request plus ConsoleParameters, returns a String and declares SpectreFaultClientException.
 */
package com.selnenia.clarity.sdk.ui.adapter;

import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.model.UIExportRequest;
import com.selnenia.clarity.sdk.ui.model.UIImportRequest;
import com.selnenia.clarity.sdk.ui.model.UIServerImageDataRequest;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

public interface ExportImportAdapter {

	 public String exportServerProfile(
			UIExportRequest objUIExportRequest, ConsoleParameters consoleParams) throws SpectreFaultClientException;
	 
	 public String importServerProfile(UIImportRequest ImportRequest,
			ConsoleParameters consoleParams) throws SpectreFaultClientException;
	 
	 public String getServerImageData(
				UIServerImageDataRequest objUIServerImageDataRequest, ConsoleParameters consoleParams) throws SpectreFaultClientException;
}
