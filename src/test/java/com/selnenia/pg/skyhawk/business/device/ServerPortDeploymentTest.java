/*
 * Deploys a server's virtual connection onto port 3 of the switch at IOM through
 * ServerDeployService, then reads the port back from the fabric manager server and checks its
 * native and tagged VLANs. Next it clears the port with ServerUndeployService and checks that the
 * switch lists no ports. The deploy result is serialized into a DeploymentProfile, and that
 * profile is the only input the undeploy gets, so the two steps must run in this order. The fabric
 * server's port is published as a system property before the Spring context starts.
 */
package com.selnenia.pg.skyhawk.business.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import com.selnenia.pg.skyhawk.SkyhawkTestSupport;
import com.selnenia.pg.skyhawk.business.device.entity.IOMPortInfo;
import com.selnenia.pg.skyhawk.business.entity.DeploymentProfile;
import com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration;
import com.selnenia.pg.skyhawk.business.entity.VirtualConnection;
import com.selnenia.pg.skyhawk.business.entity.VirtualConnectionNetworks;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.commons.utilities.SkyHawkUtils;
import com.selnenia.pg.skyhawk.dfm.DFMController;
import com.selnenia.pg.skyhawk.dfm.SkyhawkDfmMapper;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.GetInventoryRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.SwitchPort;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.CredentialDTOAssembler;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.Credential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.EntityCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.IOMCredType;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.IOMCredential;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;

import standin.dfm.FabricManagerStandIn;

/**
 * A server's switch port through the fabric manager (005 ServerDeployService and ServerUndeployService over dfmMgr
 * and its client DFMClient, at the address the settings spectre.dfm.host/port give), with the fabric manager
 * stand-in: deploying puts the virtual connection's VLANs on the IO module port, its native VLAN untagged, and
 * undeploying clears the port again.
 */
public class ServerPortDeploymentTest {

    /**
     * The switch address; it is used both in the port given to the deploy and in the login used
     * when reading ports back.
     */
    private static final String IOM = "127.0.0.1";
    private static FabricManagerStandIn fabric;
    private static GenericXmlApplicationContext ctx;

    @BeforeClass
    public static void start() throws Exception {
        fabric = new FabricManagerStandIn("aim", "<DFM_PASSWORD>"); // the user and password the client logs in with
        System.setProperty("spectre.dfm.host", "127.0.0.1");
        // start(0) picks a free port; the property has to exist before the context below builds
        // the fabric manager client.
        System.setProperty("spectre.dfm.port", Integer.toString(fabric.start(0)));
        ctx = SkyhawkTestSupport.startContext();
    }

    @AfterClass
    public static void stop() {
        ctx.close();
        fabric.stop();
    }

    /**
     * Wraps a NetworkConfiguration carrying the given VLAN id in the link type that a virtual
     * connection's network set holds.
     */
    private static VirtualConnectionNetworks network(int vlan) {
        NetworkConfiguration network = new NetworkConfiguration();
        network.setVlanId(vlan);
        VirtualConnectionNetworks link = new VirtualConnectionNetworks();
        link.setNetworkConfig(network);
        return link;
    }

    @Test
    public void deployConfiguresTheServerPortAndUndeployClearsIt() throws Exception {
        IOMCredential login = new IOMCredential();
        login.setUserName("root");
        login.setPassword("calvin");
        login.setType(IOMCredType.SSH);
        Credential credential = new Credential();
        credential.setName("iom");
        credential.setCredentialType(DeviceType.IOM);
        credential.setEntityCredential(new EntityCredential());
        credential.getEntityCredential().setIOMCredential(login);
        IOMPortInfo port = new IOMPortInfo();
        port.setIomIPAddress(IOM);
        port.setIomPort(3);
        // The switch login is converted to the persistence form the port info carries, without
        // being stored.
        port.setIomCredential(CredentialDTOAssembler.convertPresentationToPersistence(credential, true));
        VirtualConnectionNetworks nativeNetwork = network(10);
        VirtualConnection nic = new VirtualConnection();
        nic.setId("vc-1");
        // VLAN 10 is both the native VLAN and one of the connection's two networks. The port is
        // expected to carry 10 untagged and only 20 in its tagged list, so the native network does
        // not appear among the tagged VLANs.
        nic.setNativevLanConfiguration(nativeNetwork.getNetworkConfig());
        nic.setVirtualConnectionNetworks(new HashSet<VirtualConnectionNetworks>(Arrays.asList(nativeNetwork, network(20))));
        SessionDetail server = new SessionDetail();
        server.setIpAddress("127.0.0.1");

        ServerDeployService deploy = new ServerDeployService();
        deploy.initialize();
        DeploymentProfile profile = new DeploymentProfile();
        // The port maps to a single connection and the third argument is null. The configuration
        // returned is serialized into the profile, which undeploy reads later to know which ports
        // to clear.
        profile.setIomConfigurationXML(SkyHawkUtils.objectToString(deploy.applyIOMServerPortConfigurations(server,
                Collections.singletonMap(port, Collections.singleton(nic)), null)));
        List<SwitchPort> ports = ports(login);
        assertEquals(1, ports.size());
        // Port number 3 becomes the switch port name "TenGigabitEthernet 0/3".
        assertEquals("TenGigabitEthernet 0/3", ports.get(0).getPortName());
        assertEquals(10, ports.get(0).getNativeVlanID().intValue());
        assertEquals(1, ports.get(0).getVlans().getValues().size());
        assertEquals(20, ports.get(0).getVlans().getValues().get(0).getStartVlanID().intValue());

        ServerUndeployService undeploy = new ServerUndeployService();
        undeploy.initialize();
        // Only the profile built above is passed, so the port to clear comes from the stored IOM
        // configuration XML.
        undeploy.clearServerFacingPortConfigurations(profile);
        assertTrue(ports(login).isEmpty());
    }

    /** The switch's ports as the fabric manager answers the program's client. */
    private static List<SwitchPort> ports(IOMCredential login) throws Exception {
        // Reads the ports straight from the fabric manager through DFMController's client, with a
        // device login for the IOM address, so the result does not pass through the deploy
        // services.
        GetInventoryRequest request = new GetInventoryRequest();
        request.setDeviceLogin(SkyhawkDfmMapper.createDeviceLogin(IOM, login));
        return DFMController.getInstance().getWnmCimClient().getInventory(request).getInventory().getSwitchInventory()
                .getPorts().getValues();
    }
}
