/*
 * Starts the full orion Spring context and registers trap definitions on the handler spec bean at
 * run time. It then subscribes to the handler's destination topic through the queue manager and
 * fires three SNMP v1 traps at the listener's UDP port. JMS text messages are unmarshalled on the
 * listener's thread into a blocking queue, which the test thread polls with timeouts. The
 * supported trap is sent last, so a dropped trap that was delivered anyway would show up either as
 * the first message polled or in the final poll.
 */
package com.selnenia.pg.orion.snmptrapmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.selnenia.pg.orion.OrionTestSupport;
import com.selnenia.pg.orion.queuemanager.IQMManager;
import com.selnenia.pg.orion.queuemanager.connections.QMUtils;
import com.selnenia.pg.orion.queuemanager.qmmsg.IQMMsg;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.TextMessage;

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
import org.springframework.context.support.GenericXmlApplicationContext;

/**
 * With the orion beans of the program (embedded broker, queue manager, SNMP trap listener and handler), a
 * version 1 trap sent to the listener on the loopback reaches a queue manager consumer of the configured topic
 * as an SNMPEventMsg; restricted and unknown traps are dropped.
 */
public class SNMPTrapToQueueManagerTest {

    /**
     * The same enterprise OID is used in every definition and every trap sent, so the definitions
     * differ only by their specific trap number.
     */
    private static final String ENTERPRISE = "1.3.6.1.4.1.674.10892.1";

    @Test
    public void supportedTrapReachesQueueManagerAndOthersAreDropped() throws Exception {
        GenericXmlApplicationContext orion = OrionTestSupport.startOrionContext();
        try {
            SNMPTrapHandlerSpec handlerSpec = orion.getBean(SNMPTrapHandlerSpec.class);
            // The definition is matched on specific id 1004, generic id 6 and the enterprise OID.
            // Its trap id and criticality are what the event must carry at the end.
            SNMPTrapDefinition def = new SNMPTrapDefinition(1004, 6, ENTERPRISE, "Temperature warning");
            def.setTrapDefinitionId("TMP1004");
            def.setCriticality("WARNING");
            handlerSpec.getSupportedTraps().add(def);
            // 1006 goes into both the supported and the restricted list, so the test relies on the
            // restricted list winning over the supported one.
            handlerSpec.getSupportedTraps().add(new SNMPTrapDefinition(1006, 6, ENTERPRISE, ""));
            handlerSpec.getRestrictedTraps().add(new SNMPTrapDefinition(1006, 6, ENTERPRISE, ""));

            // Written by the JMS listener thread and read by the test thread. LinkedBlockingQueue
            // lets poll wait across the two threads with a timeout.
            final LinkedBlockingQueue<IQMMsg> received = new LinkedBlockingQueue<IQMMsg>();
            // The subscription is made before any trap is sent, so the message for the supported
            // trap cannot be published before a consumer exists.
            orion.getBean("orionQueueManager", IQMManager.class).receiveTopicMsg(handlerSpec.getDestinationName(),
                    new MessageListener() {
                        public void onMessage(Message m) {
                            try {
                                received.add(QMUtils.unmarshalQMMessage((TextMessage) m));
                            } catch (Exception e) {
                                // onMessage cannot throw checked exceptions, so the failure is
                                // wrapped. The queue then stays empty, and the poll below returns
                                // null.
                                throw new IllegalStateException(e);
                            }
                        }
                    });

            // The port is read from the listener spec bean, so the traps go to whatever port the
            // context configured.
            int port = orion.getBean(SNMPTrapListenerSpec.class).getListenerPort();
            sendV1Trap(port, 1006);   // restricted
            sendV1Trap(port, 9999);   // unknown
            sendV1Trap(port, 1004);   // supported

            // Waits up to 20 seconds for the first message. A null here means nothing arrived, and
            // the next line fails with a NullPointerException.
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
            // A further two-second poll must give null, which shows that neither the restricted
            // 1006 trap nor the unknown 9999 trap produced a message.
            assertNull(received.poll(2, TimeUnit.SECONDS));
        } finally {
            orion.close();
        }
    }

    /**
     * Builds one v1 trap with generic id 6, the given specific number, the loopback agent address
     * and one octet-string variable binding. It sends the trap to the loopback port with community
     * "public" and closes the Snmp session in finally. v1 traps are unconfirmed, so send does not
     * wait for an answer.
     */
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
