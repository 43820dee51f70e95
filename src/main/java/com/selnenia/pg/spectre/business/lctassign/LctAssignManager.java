/*
 * Declares assigning one LCT, given by its ID, to a list of selected infrastructure devices.
 */
package com.selnenia.pg.spectre.business.lctassign;

import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;

import java.util.List;

public interface LctAssignManager {
   public List<InfrastructureDevice> assignLCT(List<InfrastructureDevice> selectedServers, Long lctID);
}
