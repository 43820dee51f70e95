/*
 * Declares the deployment operations: starting a server deployment task, looking up a service
 * tag's IP mapping, and reading logical network details.
 */
package com.selnenia.pg.spectre.business.deployment;

import com.selnenia.pg.tetris.business.deployment.entity.DeployableServer;
import com.selnenia.pg.tetris.business.deployment.entity.TaskDeployableServerMap;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ResGetLogicalNetworkDetails;
import com.selnenia.pg.tetris.business.task.entity.Task;

import java.util.List;

public interface DeploymentMgr {

    /**
     * Declared to throw any Exception, so callers must handle checked failures.
     */
    public Task deployServers(long accountID, List<DeployableServer> servers, String scvmmServerHostName, boolean reconfigureHostOnly, boolean onlyLogicalNetwork, String domain, String username, String pwd, String strUUID) throws Exception;
    public TaskDeployableServerMap findIPAddressForServiceTag(long lngUserAccountId, String strServiceTag);
    public ResGetLogicalNetworkDetails findLogicalNetworkDetailsFromSCVMM();
    
}
