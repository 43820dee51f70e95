package com.selnenia.pg.spectre.integration.snmptrap;

import static org.junit.Assert.assertEquals;

import com.selnenia.pg.spectre.business.event.EventRepository;
import com.selnenia.pg.spectre.business.event.entity.SNMPEvent;
import com.selnenia.pg.spectre.users.UsersTestSupport;
import com.selnenia.pg.tetris.common.protocol.entity.Device;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.CommunityTarget;
import org.snmp4j.MessageDispatcherImpl;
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
import org.springframework.context.ApplicationContext;

/**
 * The SNMP trap listener as the program starts it (spring/users-events.xml, on 127.0.0.1; UsersTestSupport gives it a
 * free port): a v1 trap of a definition data.sql ships sent over UDP from a known device reaches the event log, through the trap handler
 * and the event posting daemon; a trap of no known definition does not.
 */
public class TrapListenerTest {

    private static final String OID_SERVER = "1.3.6.1.4.1.674.10892.6.6";
    private static ApplicationContext ctx;
    private static int port;

    @BeforeClass
    public static void start() throws Exception {
        ctx = UsersTestSupport.startContext();
        port = Integer.parseInt(System.getProperty("spectre.snmp.trap.port"));
        try (Session session = ctx.getBean(SessionFactory.class).openSession()) {
            session.beginTransaction();
            Device server = new Device();
            server.setName("trap-server.example.test");
            server.setIdracIP("127.0.0.1");
            server.setIP("127.0.0.1");
            server.setServiceTag("TRAP001");
            session.save(server);
            session.getTransaction().commit();
        }
    }

    @AfterClass
    public static void stop() throws Exception {
        UsersTestSupport.stop();
    }

    @Test
    public void aTrapFromAKnownDeviceReachesTheEventLog() throws Exception {
        EventRepository events = ctx.getBean("eventDao", EventRepository.class);
        send(101);
        send(100);
        long deadline = System.currentTimeMillis() + 20000;
        while (events.findEventByHost("trap-server.example.test").isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(200);
        }
        assertEquals(1, events.findEventByHost("trap-server.example.test").size());
        assertEquals(100, events.findEventByHost("trap-server.example.test").get(0).getEventDefinition().getEventDefinitionId());
    }

    /** The trap handler puts each binding in for its $n of the trap's format string, the last binding too. */
    @Test
    public void everyPlaceholderOfTheFormatStringTakesItsBinding() throws Exception {
        PDUv1 pdu = new PDUv1();
        pdu.setEnterprise(new OID(OID_SERVER));
        for (String value : new String[] { "FAN0001", "Fan 2 is low", "Warning" }) {
            pdu.add(new VariableBinding(new OID(OID_SERVER + ".1"), new OctetString(value)));
        }
        CustomPDU trap = new CustomPDU(new CommandResponderEvent(new MessageDispatcherImpl(), null, null, 0, 0, null, 0,
                null, pdu, 0, null));
        SNMPEvent snmpEvent = new SNMPEvent();
        snmpEvent.setFormatString("$1: $2 ($3)");
        Class<?> task = Class.forName(TrapHandler.class.getName() + "$ProcessPDUTask");
        Constructor<?> newTask = task.getDeclaredConstructor(TrapHandler.class, CustomPDU.class);
        newTask.setAccessible(true);
        Method setVarBindings = task.getDeclaredMethod("setVarBindings", SNMPEvent.class, CustomPDU.class);
        setVarBindings.setAccessible(true);
        Object handlerTask = newTask.newInstance(ctx.getBean("trapHandler", TrapHandler.class), trap);
        assertEquals("FAN0001: Fan 2 is low (Warning)", setVarBindings.invoke(handlerTask, snmpEvent, trap));
    }

    /** A v1 trap as a server controller sends it: message id, message and service tag among its bindings. */
    private static void send(int specific) throws Exception {
        PDUv1 pdu = new PDUv1();
        pdu.setType(PDU.V1TRAP);
        pdu.setEnterprise(new OID(OID_SERVER));
        pdu.setGenericTrap(PDUv1.ENTERPRISE_SPECIFIC);
        pdu.setSpecificTrap(specific);
        pdu.setAgentAddress(new IpAddress("127.0.0.1"));
        String[] values = { "FAN0001", "Fan 2 is low", "Warning", "trap-server", "TRAP001", "Fan.Embedded.2" };
        for (int i = 0; i < values.length; i++) {
            pdu.add(new VariableBinding(new OID(OID_SERVER + ".1." + (i + 1)), new OctetString(values[i])));
        }
        CommunityTarget target = new CommunityTarget(GenericAddress.parse("udp:127.0.0.1/" + port), new OctetString("public"));
        target.setVersion(SnmpConstants.version1);
        Snmp snmp = new Snmp(new DefaultUdpTransportMapping());
        try {
            snmp.send(pdu, target);
        } finally {
            snmp.close();
        }
    }
}
