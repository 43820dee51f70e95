/*
 * Declares the saving and deleting of vROps console credential resources, each taking a request
 * object, returning a matching response object and declaring Exception.
 */
package com.selnenia.pg.spectre.business.metrics;

import com.selnenia.pg.vcenter.presentation.webservice.vropsconsolesdk.model.DeleteVropsConfigRequest;
import com.selnenia.pg.vcenter.presentation.webservice.vropsconsolesdk.model.DeleteVropsConfigResponse;
import com.selnenia.pg.vcenter.presentation.webservice.vropsconsolesdk.model.SaveVropsConfigRequest;
import com.selnenia.pg.vcenter.presentation.webservice.vropsconsolesdk.model.SaveVropsConfigResponse;

/**
 * The vROps console configuration repository interface
 */

public interface VropsConsoleRepository {

    /**
     * Takes the request object from the caller; MetricsService.saveCredentialResource accepts a
     * VropsServerDetails instead.
     */
    SaveVropsConfigResponse saveCredentialResource(SaveVropsConfigRequest saveVropsConfigRequest) throws Exception;

    DeleteVropsConfigResponse deleteCredentialResource(final DeleteVropsConfigRequest deleteVropsConfigRequest) throws Exception;

}
