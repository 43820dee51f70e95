/*
 * Declares the async refresh, which takes the same id lists plus ConsoleParameters and returns a
 * String.
 */
package com.selnenia.clarity.sdk.ui.adapter;

import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

import java.util.List;

public interface InventoryRefreshAsyncAdapter {
	
	String refreshInventory(List<Long> deviceIds, List<Long> groupIds, ConsoleParameters consoleParams) throws SpectreFaultClientException;

}
