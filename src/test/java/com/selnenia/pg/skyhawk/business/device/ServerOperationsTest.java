/*
 * Asks ServerOperations whether the controller that StandInTestBase provides at IP, with USER and
 * PASSWORD, is ready for its next command. The check goes through a HardwareProfileMgrImpl backed
 * by a new HardwareProfileDAO.
 */
package com.selnenia.pg.skyhawk.business.device;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgrImpl;
import com.selnenia.pg.spectre.common.protocol.command.wsman.StandInTestBase;
import com.selnenia.pg.spectre.integration.database.jpa.HardwareProfileDAO;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;

/** The skyhawk server operations ask the controller, through the spectre hardware profile manager, whether it takes commands. */
public class ServerOperationsTest extends StandInTestBase {

    @Test
    public void serverReadyForNextCommand() throws Exception {
        HardwareProfileMgrImpl hardwareProfileMgr = new HardwareProfileMgrImpl();
        // The repository is set before the manager is handed to ServerOperations, which reaches
        // the controller through it.
        hardwareProfileMgr.setHardProfileRepository(new HardwareProfileDAO());
        ServerOperations operations = new ServerOperations();
        operations.setHardwareProfileMgr(hardwareProfileMgr);
        SessionDetail server = new SessionDetail();
        server.setIpAddress(IP);
        server.setUserName(USER);
        server.setPassword(PASSWORD);
        assertTrue(operations.isServerReadyForNextCommand(server, 10));
    }
}
