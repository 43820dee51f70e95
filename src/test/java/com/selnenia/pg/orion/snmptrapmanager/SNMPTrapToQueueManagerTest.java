package com.selnenia.pg.orion.snmptrapmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.selnenia.pg.orion.queuemanager.IQMManager;
import com.selnenia.pg.orion.queuemanager.QMManager;
import com.selnenia.pg.orion.queuemanager.QMManagerConfig;
import com.selnenia.pg.orion.queuemanager.connections.QMUtils;
import com.selnenia.pg.orion.queuemanager.qmmsg.IQMMsg;
import com.selnenia.pg.orion.snmptrapmanager.impl.SNMPTrapHandler;

import java.net.DatagramSocket;
import java.nio.file.Files;
import java.util.Properties;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.TextMessage;

import org.apache.activemq.broker.BrokerService;
import org.junit.After;
import org.junit.Test;
import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.Snmp;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.GenericAddress;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

/**
 * A version 1 trap sent to the trap listener on the loopback reaches a queue manager consumer as an
 * SNMPEventMsg; unsupported traps are dropped.
 */
public class SNMPTrapToQueueManagerTest {

    private static final String ENTERPRISE = "1.3.6.1.4.1.674.10892.1";
    private static final String TOPIC = "orion.test.snmp.events";

    private BrokerService broker;
    private IQMManager qmgr;
    private ISNMPTrapListener listener;

    @After
    public void tearDown() throws Exception {
        if (listener != null) {
            listener.stop();
            SNMPTrapListenerFactory.deleteTrapListener(listener);
        }
        if (qmgr != null) {
            qmgr.destroy();
        }
        if (broker != null) {
            broker.stop();
        }
    }

    @Test
    public void supportedTrapReachesQueueManagerAndOthersAreDropped() throws Exception {
        Properties props = new Properties();
        props.setProperty(QMUtils.QMUTILS_BROKER_NAME, "trapTestBroker");
        props.setProperty(QMUtils.QMUTILS_BROKER_DATA_DIR, Files.createTempDirectory("amq").toString());
        props.setProperty(QMUtils.QMUTILS_BROKER_CONNECTORS, "tcp://127.0.0.1:0");
        broker = QMUtils.startBroker(props);
        String url = broker.getTransportConnectors().get(0).getConnectUri().toString();
        qmgr = QMManager.createInstance(new QMManagerConfig("trapTest", url));

        SNMPTrapHandlerSpec handlerSpec = new SNMPTrapHandlerSpec();
        handlerSpec.setBrokerInstanceName("trapTest");
        handlerSpec.setDestinationName(TOPIC);
        handlerSpec.setDestinationType(SNMPTrapHandlerSpec.DestinationType.TOPIC);
        SNMPTrapDefinition def = new SNMPTrapDefinition(1004, 6, ENTERPRISE, "Temperature warning");
        def.setTrapDefinitionId("TMP1004");
        def.setCriticality("WARNING");
        handlerSpec.getSupportedTraps().add(def);
        handlerSpec.getRestrictedTraps().add(new SNMPTrapDefinition(1006, 6, ENTERPRISE, ""));
        handlerSpec.getSupportedTraps().add(new SNMPTrapDefinition(1006, 6, ENTERPRISE, ""));
        SNMPTrapHandler handler = new SNMPTrapHandler(handlerSpec);

        final LinkedBlockingQueue<IQMMsg> received = new LinkedBlockingQueue<IQMMsg>();
        qmgr.receiveTopicMsg(TOPIC, new MessageListener() {
            public void onMessage(Message m) {
                try {
                    received.add(QMUtils.unmarshalQMMessage((TextMessage) m));
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        });

        SNMPTrapListenerSpec listenerSpec = new SNMPTrapListenerSpec();
        listenerSpec.setProtocol(SNMPTrapListenerProtocolEnum.UDP);
        listenerSpec.setListenerHost("127.0.0.1");
        listenerSpec.setListenerPort(freeUdpPort());
        listenerSpec.getSupportedSNMPVersions().add(SNMPVersionEnum.VERSION1);
        listener = SNMPTrapListenerFactory.createTrapListener(listenerSpec, handler);

        sendV1Trap(listenerSpec.getListenerPort(), 1006);   // restricted
        sendV1Trap(listenerSpec.getListenerPort(), 9999);   // unknown
        sendV1Trap(listenerSpec.getListenerPort(), 1004);   // supported

        SNMPEventMsg msg = (SNMPEventMsg) received.poll(20, TimeUnit.SECONDS);
        SNMPEvent event = msg.getSNMPEvent();
        assertEquals("TMP1004", event.getSnmpTrapId());
        assertEquals("WARNING", event.getCriticality());
        assertEquals(ENTERPRISE, event.getEnterpriseId());
        assertEquals(6, event.getGenericId());
        assertEquals(1004, event.getSpecificId());
        assertEquals("127.0.0.1", event.getAgentAddress());
        assertEquals(1, event.getVarBinds().size());
        assertEquals("1.3.6.1.4.1.674.10892.1.5000.10.1", event.getVarBinds().get(0).getVarOid());
        assertEquals("Temperature above upper threshold", event.getVarBinds().get(0).getVarValue());
        assertNull(received.poll(2, TimeUnit.SECONDS));
    }

    private static int freeUdpPort() throws Exception {
        DatagramSocket s = new DatagramSocket(0);
        int port = s.getLocalPort();
        s.close();
        return port;
    }

    private static void sendV1Trap(int port, int specific) throws Exception {
        PDUv1 pdu = new PDUv1();
        pdu.setType(PDU.V1TRAP);
        pdu.setEnterprise(new OID(ENTERPRISE));
        pdu.setGenericTrap(6);
        pdu.setSpecificTrap(specific);
        pdu.setAgentAddress(new IpAddress("127.0.0.1"));
        pdu.add(new VariableBinding(new OID("1.3.6.1.4.1.674.10892.1.5000.10.1"),
                new OctetString("Temperature above upper threshold")));
        CommunityTarget target = new CommunityTarget();
        target.setCommunity(new OctetString("public"));
        target.setVersion(SnmpConstants.version1);
        target.setAddress(GenericAddress.parse("udp:127.0.0.1/" + port));
        Snmp snmp = new Snmp(new DefaultUdpTransportMapping());
        try {
            snmp.send(pdu, target);
        } finally {
            snmp.close();
        }
    }
}
