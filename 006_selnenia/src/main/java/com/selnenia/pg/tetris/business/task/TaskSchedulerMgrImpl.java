/*
 * Extends the base task scheduler with two jobs: resolving a host to its console address, and
 * listing jobs for a user. getVMMConsole resolves the host's DNS addresses through DNSJavaResolver
 * and looks each one up in the connection-profile repository. If nothing matches, it retries once
 * with the host name that the inventory service maps from an iDRAC address.
 * getAllJobsByTypeAndUserName decides whether to narrow the query to one user and role list, then
 * delegates to the repository inherited from the base class. The other overrides are empty hooks
 * or return constants.
 */
package com.selnenia.pg.tetris.business.task;

import com.selnenia.pg.tetris.business.discovery.DiscoveryRepository;
import com.selnenia.pg.tetris.business.inventory.InventoryService;
import com.selnenia.pg.tetris.business.profile.ConnectionProfileRespository;
import com.selnenia.pg.tetris.business.profile.entity.ProfileConsoleEntityMap;
import com.selnenia.pg.tetris.business.provision.ProvisionRepository;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskDetail;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.spectre.commons.utilities.DNSJavaResolver;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobPagination;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("taskSchedulerMgr")
public class TaskSchedulerMgrImpl extends TetrisTaskSchedulerImpl {

    @Autowired
    private InventoryService inventoryService;

    @Autowired
    private ProvisionRepository provisionRepository;

    @Autowired
    private ConnectionProfileRespository connectionProfileRepository;

    @Autowired
    private DiscoveryRepository discoveryRepo;

    private static Logger logger = Logger.getLogger(TaskSchedulerMgrImpl.class);

    /**
     * 
     * 1. Find the VMM through DNSJavaResolver 2. If not found, Find iDRac IP 3. Find VMM from iDRAC IP through DNSJavaResolver.
     * 
     */
    protected String getVMMConsole(String targetHost) {
        String vmmHost = null;
        logger.info("Trying to find vmmHost for the given host: " + targetHost);
        vmmHost = lookupVMMConsole(targetHost);
        // A blank result (null or whitespace) triggers the second attempt, which treats the input
        // as an iDRAC IP and resolves the mapped host name or IP again. If that mapping is also
        // blank, a warning is logged and null is returned.
        if (StringUtils.isBlank(vmmHost)) {
            logger.info("Trying to find vmmHost for the given host as iDrac IP: " + targetHost);
            String newTargetHost = inventoryService.getHostNameOrIpFromIDracIP(targetHost);
            if (StringUtils.isNotBlank(newTargetHost)) {
                vmmHost = lookupVMMConsole(newTargetHost);
            } else {
                logger.warn("getVMMConsole: cannot find the given host in connection profile: targetHost=" + targetHost);
            }

        }
        return vmmHost;
    }

    protected String findHostRegisteredName(String targetHost) {
        String registeredHost = null;
        // The raw List cast lets the unparameterised address list be iterated as strings.
        // Addresses are tried in order, and the first profile map whose console has a non-blank
        // network address wins. The method returns that map's console entity name, not the
        // address, and returns null when nothing matches or the list is empty.
        for (String currentAddress : (List<String>) (List) DNSJavaResolver.getAddressList(targetHost)) {
            ProfileConsoleEntityMap map = connectionProfileRepository.findProfileConsoleEntityMapByHostName(currentAddress);
            if (map != null && map.getProfileConsole() != null && StringUtils.isNotBlank(map.getProfileConsole().getNetworkAddress())) {
                registeredHost = map.getProfileConsoleEntity().getName();
                break;
            }
        }
        return registeredHost;
    }

    private String lookupVMMConsole(final String targetHost) {
        String vmmHost = null;
        // Uses the same first-match rule as findHostRegisteredName but returns the console's
        // network address, so a host resolving to addresses A then B yields A's console when both
        // are registered.
        for (String currentAddress : (List<String>) (List) DNSJavaResolver.getAddressList(targetHost)) {
            ProfileConsoleEntityMap map = connectionProfileRepository.findProfileConsoleEntityMapByHostName(currentAddress);
            if (map != null && map.getProfileConsole() != null && StringUtils.isNotBlank(map.getProfileConsole().getNetworkAddress())) {
                vmmHost = map.getProfileConsole().getNetworkAddress();
                break;
            }
        }
        return vmmHost;
    }

    @Override
    protected void deleteJobsByStatusCustom(TaskTypeEnum taskType, List<ConsoleEntity> consoleEntities)
        throws Exception {
        // Only manual discovery jobs get extra cleanup; any other task type returns without doing
        // anything.
        if (taskType == TaskTypeEnum.MANUALDISCOVERY) {
            deleteDiscoveryTaskData(consoleEntities);
        }
    }

    private void deleteDiscoveryTaskData(List<ConsoleEntity> consoleEntities) {


    }

    @Override
    protected void cancelTaskByHistoryIDCustom(Task task) throws Exception {
    }

    @Override
    protected void modifyTaskCustom(Task task) throws Exception {
    }

    @Override
    protected HistoryQueueInit getHistoryQueueInit(Task task) throws Exception {
        return null;
    }

    @Override
    protected boolean isQueueBehavior(Task task) throws Exception {
        return false;
    }

    @Override
    protected void scheduleTaskCustom(Task task) throws Exception {
    }

    public TaskDetail getAllJobsByTypeAndUserName(JobPagination pagination, TaskTypeEnum taskType, String userName) {

        logger.info("Getting all tasks for type " + taskType + " and userName " + userName);
        List<String> vmmRole = null;
        // userName must be non-null because equalsIgnoreCase is called on it directly. The literal
        // admin account skips the role lookup and keeps its own user name with a null role list.
        if (!userName.equalsIgnoreCase("TejasAdmin")) {
            vmmRole = getVMMRole(userName);
            if (vmmRole.contains("Administrator")) { // if user is VMM
                                                     // Administrator, get all
                                                     // jobs in Tejas rather
                                                     // than get his/her jobs
                                                     // only.
                vmmRole = null;
                // Nulling both values keeps the repository query from being narrowed to this
                // user's jobs, which the inline comment above relies on.
                userName = null;
                logger.info(" User is VMM administrator. Get all job in Tejas by type " + taskType);
            }
        }
        return getTaskSchedulerRepository().getAllJobsByTypeAndUserName(pagination, taskType, userName, vmmRole);

    }

    private List<String> getVMMRole(String userName) {

        // Splits a comma-separated role string into trimmed entries, so "Administrator, Operator"
        // gives ["Administrator", "Operator"]. An empty string yields an empty list, never null,
        // so the contains check in the caller is null-safe.
        List<String> list = new ArrayList<String>();
        String roles = "";
        if (StringUtils.isNotEmpty(roles)) {
            List<String> tmp = Arrays.asList(roles.split(","));
            for (String s : tmp) {
                list.add(s.trim());
                logger.info(" list size is:" + list.size());
            }
        }

        return list;
    }


}
