/*
 * Creates an infrastructure group of type CLUSTER_UPDATE_GROUP through UpdateCenterCore, tied to a
 * console host. It then queries the clusterManagementEndPoint service for discovered clusters and
 * cluster types, using console contexts built by the console helper. The console host stored with
 * the group is matched against the context's host name: a variant differing only in letter case
 * finds the group, and another host finds nothing. The stored group name comes from
 * getClusterGroupName, yet the service lists it under the plain cluster host name.
 */
package com.selnenia.pg.skyhawk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.ClusterManagementServicePort;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.ClusterGroup;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.ClusterType;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.GetAllClusterTypesRequest;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.GetDiscoveredClustersRequest;
import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupTypeEnum;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;

/**
 * The cluster management service of the clarity UI (spring/skyhawk.xml): a cluster group that a cluster creation
 * stores for a virtual machine manager console is listed for that console only, under the cluster's name, as Hyper-V,
 * the one cluster type such a console offers.
 */
public class ClusterManagementTest {

    /**
     * Started once for the class and closed after its tests.
     */
    private static GenericXmlApplicationContext ctx;

    @BeforeClass
    public static void start() {
        ctx = SkyhawkTestSupport.startContext();
    }

    @AfterClass
    public static void stop() {
        ctx.close();
    }

    @Test
    public void aClusterGroupIsListedForItsConsole() throws Exception {
        UpdateCenterCore groups = ctx.getBean("UpdateCenterCore", UpdateCenterCore.class);
        // getClusterGroupName derives the stored name from the cluster host, and the listing must
        // map it back to "hv01.example.local". The last argument ties the group to the console
        // host.
        long groupId = groups.createInfrastructureGroup(groups.getClusterGroupName("hv01.example.local"),
                "System Generated Cluster Group", GroupTypeEnum.CLUSTER_UPDATE_GROUP, "scvmm01.example.local");

        ClusterManagementServicePort service = ctx.getBean("clusterManagementEndPoint", ClusterManagementServicePort.class);
        // This host differs from the stored one only in letter case, so the lookup must compare
        // hosts without regard to case to return the group.
        List<ClusterGroup> clusters = discovered(service, "SCVMM01.example.local");
        assertEquals(1, clusters.size());
        assertEquals(groupId, clusters.get(0).getGroupId());
        assertEquals("hv01.example.local", clusters.get(0).getGroupName());
        assertEquals("Hyper-V", clusters.get(0).getClusterTypeDisplayName());
        // No nodes are added to the group, so its node count is 0.
        assertEquals(0, clusters.get(0).getNumOfNodes());
        // A different console host sees none of the groups created above.
        assertTrue(discovered(service, "scvmm02.example.local").isEmpty());

        GetAllClusterTypesRequest types = new GetAllClusterTypesRequest();
        types.setConsoleContextParam(console("scvmm01.example.local"));
        List<ClusterType> offered = service.getAllClusterTypes(types).getClusterTypes();
        assertEquals(1, offered.size());
        // Exactly one type is offered for this console type. Its id is that of
        // CLUSTER_UPDATE_GROUP, the same id the discovered helper passes as its cluster type
        // filter.
        assertEquals(GroupTypeEnum.CLUSTER_UPDATE_GROUP.getId(), offered.get(0).getClusterTypeId());
        assertEquals("Hyper-V", offered.get(0).getClusterTypeDisplayName());
    }

    /**
     * Asks for the discovered clusters of type CLUSTER_UPDATE_GROUP as seen from the named console
     * host.
     */
    private static List<ClusterGroup> discovered(ClusterManagementServicePort service, String console) throws Exception {
        GetDiscoveredClustersRequest request = new GetDiscoveredClustersRequest();
        request.setClusterType(GroupTypeEnum.CLUSTER_UPDATE_GROUP.getId());
        request.setConsoleContextParam(console(console));
        return service.getDiscoveredClusters(request).getClusters();
    }

    /**
     * A console context with the given host and the console type string used in every call of this
     * test.
     */
    private static ConsoleParameters console(String host) {
        ConsoleParameters console = new ConsoleParameters();
        console.setHostName(host);
        console.setConsoleType("SCVMM");
        return console;
    }
}
