/*
 * Declares create, read, edit, delete and test operations on update sources, plus listing of
 * source types. Create, edit and delete take ConsoleParameters and report success as booleans. The
 * reads and the test call take no console context, and getUpdateSource and testUpdateSource
 * declare no checked exception.
 */
package com.selnenia.clarity.sdk.ui.adapter;

import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.SourceType;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.SourceTypeMap;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.UpdateSource;

import java.util.List;

public interface UpdateSourceAdapter {

    /**
     * Overloaded with the no-argument getAllUpdateSources below; this one filters by SourceType.
     */
    List<UpdateSource> getAllUpdateSources(SourceType sourceType) throws SpectreFaultClientException;

    List<SourceTypeMap> getAllUpdateSourceTypes() throws  SpectreFaultClientException;

    boolean createUpdateSource(UpdateSource updateSource, ConsoleParameters consoleParameters) throws SpectreFaultClientException;

    /***
     * Gets all update sources.
     * @throws SpectreFaultClientException
     */
    List<UpdateSource> getAllUpdateSources() throws SpectreFaultClientException;

    /**
     * Deletion has a single-id overload and a list-of-ids overload, and both answer with one
     * boolean.
     */
    boolean deleteUpdateSource(long id, ConsoleParameters consoleParameters) throws SpectreFaultClientException;
    boolean deleteUpdateSource(List<Long> ids, ConsoleParameters consoleParameters) throws SpectreFaultClientException;

    /***
     * Edits an update source.
     * @param updateSource
     * @param ValidateDeviceUpdates
     * @param consoleParameters
     * @throws SpectreFaultClientException
     */
    boolean editUpdateSource(UpdateSource updateSource, boolean ValidateDeviceUpdates, ConsoleParameters consoleParameters) throws SpectreFaultClientException;

    /***
     * Get single UpdateSource
     * @param id
     */
    UpdateSource getUpdateSource(Long id);

    /***
     * test the update source.
     * @param updateSourceJSON
     */
    String testUpdateSource(UpdateSource updateSourceJSON);

}
