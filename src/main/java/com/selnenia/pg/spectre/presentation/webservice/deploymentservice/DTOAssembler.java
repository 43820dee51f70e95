/*
 * Converts data between the deployment web-service model and other layers through two independent
 * static methods that share only a logger. The first turns deployable-server entries into
 * business-layer DeployableServer entities, all stamped with one deployment template id. The
 * second turns a network-details response from the integration layer into a LogicalNetworkDetails
 * tree of networks, network definitions and their subnets. That response carries its counts as
 * numeric text, and each count decides whether the matching list is copied at all.
 */
package com.selnenia.pg.spectre.presentation.webservice.deploymentservice;

import com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.DeployableServer;
import com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.LogicalNetworkDefDetail;
import com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.LogicalNetworkDetail;
import com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.LogicalNetworkDetails;
import com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.SubnetDetail;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.LogicalNetoworkDef;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.LogicalNetwork;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ResGetLogicalNetworkDetails;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.SubnetInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class DTOAssembler {

    private static final Logger log = Logger.getLogger(DTOAssembler.class);

    /**
     * Creates one new entity per input entry and keeps the input order, so output index i matches
     * input index i. A null list throws NullPointerException at size(), and an empty list gives an
     * empty result.
     */
    public static List<com.selnenia.pg.tetris.business.deployment.entity.DeployableServer> convertToDeployableServers(
            long deploymentTemplateId,
            List<DeployableServer> deployableServers) {

        List<com.selnenia.pg.tetris.business.deployment.entity.DeployableServer> servers = new ArrayList<com.selnenia.pg.tetris.business.deployment.entity.DeployableServer>();
        final int length = deployableServers.size();
        com.selnenia.pg.tetris.business.deployment.entity.DeployableServer host = null;

        for (int i = 0; i < length; i++) {
            host = new com.selnenia.pg.tetris.business.deployment.entity.DeployableServer();
            // A negative connection profile id, such as -1, is not copied, so the entity keeps its
            // own default for that field.
            if (deployableServers.get(i).getConnectionProfileId() >= 0) {
                host.setConnectionProfileId(deployableServers.get(i)
                        .getConnectionProfileId());
            }
            host.setDefaultGateway(deployableServers.get(i).getDefaultGateway());
            host.setDeploymentTemplateId(deploymentTemplateId);
            host.setiDRACIP(deployableServers.get(i).getIDRACIP());
            host.setHostName(deployableServers.get(i).getHostName());
            host.setNicForMgmtTasks(deployableServers.get(i)
                    .getNicForMgmtTasks());
            host.setIpAddress(deployableServers.get(i).getIpAddress());
            host.setServiceTag(deployableServers.get(i).getServiceTag());
            host.setSubNetmask(deployableServers.get(i).getSubNetmask());
            // The IP pool and the logical network are set only when present, so a null input
            // leaves the entity's default in place instead of overwriting it with null.
            if (null != deployableServers.get(i).getIpPool()) {
                host.setIpPool(deployableServers.get(i).getIpPool());
            }
            if (null != deployableServers.get(i).getLogicalNetwork()) {
                host.setLogicalNetwork(deployableServers.get(i)
                        .getLogicalNetwork());
            }
            if (deployableServers.get(i).isUseDHCPForIP()) {
                host.setUseDHCPForIP(true);
            } else {
                host.setUseDHCPForIP(false);
            }
            // This getter returns a boxed Boolean, so it is checked for null before it is unboxed
            // on the next line. When it is null, the entity's pool flag is left unset.
            if (null != deployableServers.get(i).isGetIPFromPool()) {
                if (deployableServers.get(i).isGetIPFromPool()) {
                    host.setGetIPFromPool(true);
                } else {
                    host.setGetIPFromPool(false);

                }
            }
            if (deployableServers.get(i).isMaintenanceMode()) {
                host.setMaintenanceMode(true);
            } else {
                host.setMaintenanceMode(false);
            }
            // The install flag is forced to false for every server, whatever the input holds.
            host.setInstallOMSA(false);
            servers.add(host);
        }

        return servers;
    }

    /**
     * A null response gives a fresh, empty LogicalNetworkDetails rather than null, so callers can
     * always read the result.
     */
    public static LogicalNetworkDetails convertToLogicalNetworkDetails(
            ResGetLogicalNetworkDetails scvmmResp) {

        LogicalNetworkDetails resp = new LogicalNetworkDetails();
        if (scvmmResp == null) {
            log.debug("Got null input from SCVMM");
            return resp;
        }
        
        // An empty count string becomes 0. Other text goes through Integer.parseInt, so "3" gives
        // 3, while non-numeric text such as "abc" throws NumberFormatException and a null string
        // throws NullPointerException at isEmpty().
        if (scvmmResp.getNetworksCount().isEmpty()) {
            resp.setLogicalNetworksCount(0);
        } else {
            resp.setLogicalNetworksCount(Integer.parseInt(scvmmResp
                    .getNetworksCount()));
        }
        if (scvmmResp.getNetworkDefsCount().isEmpty()) {
            resp.setLogicalNetworkDefCount(0);
        } else {
            resp.setLogicalNetworkDefCount(Integer.parseInt(scvmmResp
                    .getNetworkDefsCount()));
        }

        // The declared count only gates copying and is never compared with the list's real size. A
        // count of "2" with three networks present copies all three, and a count of "0" copies
        // none even if networks are listed. getLogicalNetworkList() itself must be non-null
        // whenever the count is positive.
        if (resp.getLogicalNetworksCount() > 0
                && scvmmResp.getLogicalNetworkList().getLogicalNetwork() != null) {
            log.debug("Got some logical network from SCVMM count is: "
                    + scvmmResp.getLogicalNetworkList().getLogicalNetwork()
                            .size());
            for (LogicalNetwork scvmmNetwork : scvmmResp
                    .getLogicalNetworkList().getLogicalNetwork()) {
                log.debug("convertToLogicalNetworkDetails() - Adding a logical network to response "
                        + scvmmNetwork.getName());
                // Each network keeps only its id and name in the response.
                LogicalNetworkDetail networkDetail = new LogicalNetworkDetail();
                networkDetail.setNetworkId(scvmmNetwork.getId());
                networkDetail.setNetworkName(scvmmNetwork.getName());
                resp.getLogicalNetworks().add(networkDetail);
            }
        }

        // Definitions use the same rule as networks: a positive declared count plus a non-null
        // inner list, with every listed entry copied.
        if (resp.getLogicalNetworkDefCount() > 0
                && scvmmResp.getLogicalNetworkDefList()
                        .getLogicalNetoworkDef() != null) {

            log.debug("Got some network defs from SCVMM count is: "
                    + scvmmResp.getLogicalNetworkDefList()
                            .getLogicalNetoworkDef().size());
            for (LogicalNetoworkDef scvmmNetworkDef : scvmmResp
                    .getLogicalNetworkDefList().getLogicalNetoworkDef()) {
                log.debug("convertToLogicalNetworkDetails() - Adding a network defs to response "
                        + scvmmNetworkDef.getName());
                LogicalNetworkDefDetail networkDefDetail = new LogicalNetworkDefDetail();
                networkDefDetail.setDefId(scvmmNetworkDef.getId());
                networkDefDetail.setDefName(scvmmNetworkDef.getName());
                // The local network id ties the definition to its parent network, matching the
                // networkId of an entry added above.
                networkDefDetail.setLogicalNetworkId(scvmmNetworkDef
                        .getLocalNetworkId());
                // Subnet count must also be numeric text; as with the top-level counts an empty
                // string is treated as 0.
                if (scvmmNetworkDef.getSubnetCount().isEmpty()) {
                    networkDefDetail.setSubnetCount(0);
                } else {
                    networkDefDetail.setSubnetCount(Integer
                            .parseInt(scvmmNetworkDef.getSubnetCount()));
                }

                // Subnets follow the same count-and-null rule. The definition's subnet list is
                // filled before the definition is appended, so each entry in the response is
                // already complete.
                if (networkDefDetail.getSubnetCount() > 0
                        && scvmmNetworkDef.getSubnetInfoList() != null) {
                    for (SubnetInfo sInfo : scvmmNetworkDef
                            .getSubnetInfoList().getSubnetInfo()) {
                        log.debug("convertToLogicalNetworkDetails() - Adding a subnet info to response "
                                + sInfo.getSubnet());
                        SubnetDetail subnetDetail = new SubnetDetail();
                        // The subnet text from the integration layer becomes the subnet id.
                        subnetDetail.setSubnetId(sInfo.getSubnet());
                        subnetDetail.setVlanId(sInfo.getVlanId());
                        networkDefDetail.getSubnetList().add(subnetDetail);
                    }
                }
                resp.getLogicalNetworkDefs().add(networkDefDetail);
            }
        }

        return resp;
    }

}
