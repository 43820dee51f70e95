package com.selnenia.pg.spectre.business.deployment;

import com.selnenia.pg.tetris.business.deployment.entity.DeployableServer;
import com.selnenia.pg.tetris.business.deployment.entity.TaskDeployableServerMap;
import com.selnenia.pg.tetris.business.task.entity.Task;

import java.util.List;

/**
 * Entry point for deploying servers using a task and per-server network settings.
 */
public interface DeploymentMgr {

    /**
     * Deploy one or more servers. 
     * 
     * @param taskID
     * @param vLanId
     * @param isUseDHCPForIP
     * @param servers
     * @param strUUID
     * @param is12gMachine
     * @param isPowerOn
     * @param nicForMgmt
     * @param applianceName
     * @param taskName
     * @param rootpw
     * @return the deployment task
     */
    public Task deployServers(long taskID, int vLanId, boolean isUseDHCPForIP, List<DeployableServer> servers, String strUUID,
                              boolean is12gMachine, boolean isPowerOn, String nicForMgmt, String applianceName, String taskName, 
                              String rootpw);

    /**
     * Looks up the mapping recorded for one service tag within the given task.
     */
    public TaskDeployableServerMap findIPAddressForServiceTag(long taskId, String serviceTag);

}
