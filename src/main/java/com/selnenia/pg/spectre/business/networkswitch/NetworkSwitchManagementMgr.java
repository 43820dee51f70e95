/*
 * Declares the operation that deletes network switches by service tag on a management server.
 */
package com.selnenia.pg.spectre.business.networkswitch;

import java.util.List;

public interface NetworkSwitchManagementMgr {

	public List<String> deleteNetworkSwitchDevice( List<String> lstServiceTags, String primaryMSI) throws Exception;

}
