/*
 * Declares server and host provisioning queries: full and non-provisioned server lists as
 * ServerDeviceDTO, paginated host and server searches, host group names and unassigned servers and
 * hosts, plus removal of servers by id.
 */
package com.selnenia.clarity.sdk.ui.adapter;

import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindAllHostsPagination;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindAllHostsPaginationResponse;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindNonProvisionedServersPaginationResponse;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ServerPagination;
import com.selnenia.pg.tetris.server.ws.ServerDeviceDTO;

import java.util.List;

public interface ProvisionAdapter {

    List<ServerDeviceDTO> findAllNonProvisionedServers() throws SpectreFaultClientException;

    /**
     * Takes a list of string server ids and returns a list of strings.
     */
    List<String> RemoveServers(List<String> serverIdList)  throws SpectreFaultClientException;

    List<ServerDeviceDTO> findAllServers() throws SpectreFaultClientException;

    /**
     * Host pagination needs both a ServerPagination and a FindAllHostsPagination object.
     */
    FindAllHostsPaginationResponse findAllHostsPagination(ServerPagination serverPagination, FindAllHostsPagination hostsPagination) throws SpectreFaultClientException;

    /**
     * The two overloads differ only in whether ConsoleParameters is supplied.
     */
    FindNonProvisionedServersPaginationResponse findNonProvisionedServersPagination(ServerPagination serverPagination) throws SpectreFaultClientException;

    FindNonProvisionedServersPaginationResponse findNonProvisionedServersPagination(ServerPagination serverPagination, ConsoleParameters consoleParameters) throws SpectreFaultClientException;

    /**
     * Unlike every other method here, this one declares no checked SpectreFaultClientException.
     */
    List<String> findAllHostGroups(ConsoleParameters consoleParameters);

    List<String> findAllUnassignedServersAndHosts(String requestorId) throws SpectreFaultClientException;
}
