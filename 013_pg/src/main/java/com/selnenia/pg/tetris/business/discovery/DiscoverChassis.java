/*
 * Contract for filling in a chassis device's CMC details, given the credential to use.
 */
package com.selnenia.pg.tetris.business.discovery;

import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;

public interface DiscoverChassis {
	public void updateCMCDetails(Device device,  Credential credential);
	

}
