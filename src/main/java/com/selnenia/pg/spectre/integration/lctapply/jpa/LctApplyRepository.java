/*
 * Contract for persisting and looking up deployable server groups and their servers. Writes take
 * one group or a whole server list; reads find a group by id or name, or the servers by group id.
 */
package com.selnenia.pg.spectre.integration.lctapply.jpa;

import com.selnenia.pg.spectre.integration.lctapply.entity.LctDeployableServer;
import com.selnenia.pg.spectre.integration.lctapply.entity.LctDeployableServerGroup;

import java.util.List;

public interface LctApplyRepository {

    /**
     * Returns the group's id after the save.
     */
    public Long createOrUpdateLctDeployableServerGroup(LctDeployableServerGroup group);

    public void createOrUpdateLctDeployableServerList(List<LctDeployableServer> devices);

    public List<LctDeployableServer> findLctDeployableServerByGroupId(Long groupId);

    public LctDeployableServerGroup findLctDeployableGroupByGroupId(Long groupId);

    public LctDeployableServerGroup findLctDeployableGroupByName(String groupName);

}
