/*
 * Sends a racadm getactiveerrors command, for the whole chassis or for one module, and turns the
 * answer into a list of ChassisActiveError objects. Both public methods pass their command text to
 * one private walker. That walker reads only the direct children of the answer's root element, in
 * document order, so the grouping depends entirely on the order in which the chassis writes its
 * elements.
 */
package com.selnenia.pg.tetris.common.protocol.command.racadm;

import com.selnenia.pg.spectre.common.protocol.racadm.RacadmBaseCommand;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.ChassisActiveError;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

/**
 * The active errors of a modular chassis (racadm getactiveerrors, or of one module with -m): one
 * ChassisActiveError per "Module ID / Severity / Message" group of the answer.
 */
public class EnumChassisActiveErrorsCmd extends RacadmBaseCommand {

    public EnumChassisActiveErrorsCmd(String ipAddr, String userName, String passwd, boolean bCertCheck) {
        super(ipAddr, userName, passwd, bCertCheck);
    }

    public List<ChassisActiveError> getActiveErrors() throws Exception {
        return errors("getactiveerrors");
    }

    public List<ChassisActiveError> getActiveErrorsForModule(String module) throws Exception {
        return errors("getactiveerrors -m " + module);
    }

    private List<ChassisActiveError> errors(String command) throws Exception {
        List<ChassisActiveError> errors = new ArrayList<ChassisActiveError>();
        ChassisActiveError error = null;
        // Each Module_ID element opens a new error, which is added to the list at once. The
        // Severity and Message elements that follow fill the most recently opened error. For
        // example, Module_ID, Severity, Message, Module_ID, Message yields two errors, and the
        // second has a null severity.
        for (Node n = sendRacadmCommand(command).getDocumentElement().getFirstChild(); n != null; n = n.getNextSibling()) {
            String name = n.getNodeName();
            if ("Module_ID".equals(name)) {
                error = new ChassisActiveError();
                errors.add(error);
                error.setModuleID(n.getTextContent());
            } else if (error != null && "Severity".equals(name)) {
                error.setSeverity(n.getTextContent());
            } else if (error != null && "Message".equals(name)) {
                error.setMessage(n.getTextContent());
            }
        }
        // The result is empty rather than null when the answer holds no Module_ID element.
        return errors;
    }
}
