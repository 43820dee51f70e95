/*
 * Declares one synchronous update run that takes a UI request and returns a list of long values.
 */
package com.selnenia.clarity.sdk.ui.adapter;

import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.model.UIRunUpdateRequest;

import java.util.List;

public interface RunUpdateAdapter {
	List<Long> runUpdate(UIRunUpdateRequest updateRequest) throws SpectreFaultClientException;
}
