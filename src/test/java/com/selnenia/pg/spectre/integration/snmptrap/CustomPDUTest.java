package com.selnenia.pg.spectre.integration.snmptrap;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.MessageDispatcherImpl;
import org.snmp4j.PDU;
import org.snmp4j.mp.MPv2c;
import org.snmp4j.security.SecurityLevel;
import org.snmp4j.security.SecurityModel;
import org.snmp4j.smi.GenericAddress;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.VariableBinding;

/**
 * A v2 trap is read as enterprise, generic 6 and specific id from its trap OID.
 */
public class CustomPDUTest {

    private static CustomPDU read(String trapOid) throws Exception {
        PDU pdu = new PDU();
        pdu.setType(PDU.TRAP);
        pdu.add(new VariableBinding(new OID("1.3.6.1.6.3.1.1.4.1.0"), new OID(trapOid)));
        pdu.add(new VariableBinding(new OID("1.3.6.1.4.1.674.10892.6.6.1.1"), new OctetString("FAN0001")));
        return new CustomPDU(new CommandResponderEvent(new MessageDispatcherImpl(), null,
                GenericAddress.parse("udp:127.0.0.1/162"), MPv2c.ID, SecurityModel.SECURITY_MODEL_SNMPv2c,
                "public".getBytes(), SecurityLevel.NOAUTH_NOPRIV, null, pdu, 65535, null));
    }

    @Test
    public void theEnterpriseIsTheTrapOidWithoutTheSpecificId() throws Exception {
        CustomPDU withZero = read("1.3.6.1.4.1.674.10892.6.6.0.100");
        assertEquals("1.3.6.1.4.1.674.10892.6.6", withZero.getEnterprise());
        assertEquals(100, withZero.getSpecificTrap());
        CustomPDU withoutZero = read("1.3.6.1.4.1.674.10892.6.6.100");
        assertEquals("1.3.6.1.4.1.674.10892.6.6", withoutZero.getEnterprise());
        assertEquals(100, withoutZero.getSpecificTrap());
        assertEquals(6, withoutZero.getGenericTrap());
    }
}
