/*
 * Declares two list queries for the update center: infrastructure groups filtered by GroupType,
 * and update sources filtered by SourceType.
 */
package com.selnenia.clarity.sdk.ui.adapter;

import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GroupType;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.InfrastructureGroup;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.SourceType;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.UpdateSource;

import java.util.List;

public interface UpdateCenterAdapter {

    List<InfrastructureGroup> GetAllUpdateGroups(GroupType groupType) throws SpectreFaultClientException;

    /**
     * UpdateSourceAdapter declares a getAllUpdateSources that takes the same SourceType filter.
     */
    List<UpdateSource> GetAllUpdateSources(SourceType sourceType) throws SpectreFaultClientException;
}
