/*
 * Declares an async lookup of available servers from a controller-package UIRequestObject; it
 * returns a String.
 */
package com.selnenia.clarity.sdk.ui.adapter;

import com.selnenia.clarity.sdk.ui.controller.UIRequestObject;
import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

public interface InfrastructureGroupingAsyncAdapter {

	String getAvailableservers(UIRequestObject request, ConsoleParameters consoleParams) throws SpectreFaultClientException;

}
