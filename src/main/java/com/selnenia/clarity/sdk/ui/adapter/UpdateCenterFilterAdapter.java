/*
 * Declares one call returning all maintenance center filters as a
 * GetMaintenanceCenterFiltersResponse.
 */
package com.selnenia.clarity.sdk.ui.adapter;

import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.tetris.presentation.webservice.filterservice.model.GetMaintenanceCenterFiltersResponse;

public interface UpdateCenterFilterAdapter {
    GetMaintenanceCenterFiltersResponse getAllMaintenanceCenterFilters() throws SpectreFaultClientException;

}
