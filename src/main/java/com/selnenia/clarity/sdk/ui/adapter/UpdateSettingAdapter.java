/*
 * Declares update settings operations: checking whether an update is available, reading and saving
 * polling frequency choices, and replacing update sources with the latest.
 */
package com.selnenia.clarity.sdk.ui.adapter;

import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.GetPollingFrequencyResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.ReplaceWithLatestUpdateSourceRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.UpdatePollingFrequencyRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.UpdatePollingFrequencyResponse;

public interface UpdateSettingAdapter {
    boolean isUpdateAvailable(ConsoleParameters consoleParameters) throws SpectreFaultClientException;

    UpdatePollingFrequencyResponse saveUpdatePollingChoice(UpdatePollingFrequencyRequest request) throws SpectreFaultClientException;

    /**
     * Replacement comes in two forms. This one returns a boolean and may throw
     * SpectreFaultClientException, while the async form below returns a String and declares no
     * checked exception.
     */
    boolean replaceUpdateSources(ReplaceWithLatestUpdateSourceRequest request) throws SpectreFaultClientException;

    String replaceUpdateSourceAsync(ReplaceWithLatestUpdateSourceRequest request);

    GetPollingFrequencyResponse getUpdatePollingChoices(ConsoleParameters consoleParameters) throws SpectreFaultClientException;
}
