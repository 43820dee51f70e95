package com.selnenia.pg.orion.snmptrapmanager;

import org.snmp4j.CommandResponder;

/**
 * SNMP Trap Handler is the interface supporting callback for specifying the incoming Traps for the handler.
 * The Trap Listener instances will forward the events to the registered Trap Handler instance(s).
 */
public interface ISNMPTrapHandler extends CommandResponder {
    /**
     * Trap handlers are CommandResponders, so the listener can hand each incoming PDU straight to
     * them; the spec says which traps the handler wants.
     */
    public SNMPTrapHandlerSpec getTrapHandlerSpec();
    public void setTrapHandlerSpec(SNMPTrapHandlerSpec spec);
    public String getTrapHandlerId();
}
