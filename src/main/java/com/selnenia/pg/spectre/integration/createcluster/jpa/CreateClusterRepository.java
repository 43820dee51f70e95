package com.selnenia.pg.spectre.integration.createcluster.jpa;

import com.selnenia.pg.spectre.integration.createcluster.entity.ClusterDeployableServer;
import com.selnenia.pg.spectre.integration.createcluster.entity.ClusterDeployableServerGroup;

import java.util.List;

/**
 * CreateClusterRepository is the interface for all the repository exposed for
 * the spectre console related to create cluster.
 */
public interface CreateClusterRepository {

    /**
     * Persists cluster deployable server group data into database.
     *
     * @param clusterDeployableServerGroup
     */
    public Long createOrUpdateClusterDeployableServerGroup(ClusterDeployableServerGroup clusterDeployableServerGroup);

    /**
     * Persists cluster deployable server data into database.
     *
     * @param clusterDeployableServeList
     */
    public void createOrUpdateClusterDeployableServerList(List<ClusterDeployableServer> clusterDeployableServeList);

    /**
     * Find Cluster deployable servers by group id.
     */
    public List<ClusterDeployableServer> findClusterDeployableServerByGroupId(Long groupId);
    
    /**
     * Find Cluster deployable group by group id.
     */
    public ClusterDeployableServerGroup findClusterDeployableGroupByGroupId(Long groupId);	
    
    /**
     * Find Cluster deployable group by group name.
     */
    public ClusterDeployableServerGroup findClusterDeployableGroupByName(String groupName);
}
