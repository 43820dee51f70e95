/*
 * Declares synchronous lifecycle template operations: listing all templates, deleting one and
 * listing those offered for assignment by view type. Each takes ConsoleParameters and may throw
 * SpectreFaultClientException.
 */
package com.selnenia.clarity.sdk.ui.adapter;

import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.model.UILifecycleTemplatesToAssignRequest;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.GetAllLCTByViewTypeResponse;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.GetAllLCTResponse;

public interface LifeCycleTemplatesAdapter {

    GetAllLCTResponse getAllLifeCycleTemplates(ConsoleParameters consoleParameters) throws SpectreFaultClientException;

    /**
     * Deletion is keyed by a primitive long, so a null id cannot be passed.
     */
    void delete(long lifecycleTemplateId, ConsoleParameters consoleParameters) throws SpectreFaultClientException;

    GetAllLCTByViewTypeResponse getAllLifeCycleTemplatesToAssign(UILifecycleTemplatesToAssignRequest request, ConsoleParameters consoleParameters) throws SpectreFaultClientException;
}
