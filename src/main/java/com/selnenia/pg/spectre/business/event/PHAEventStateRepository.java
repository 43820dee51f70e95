package com.selnenia.pg.spectre.business.event;

import com.selnenia.pg.spectre.business.event.entity.PHAEventState;

/**
 * The last proactive HA event sent for each source and component, so that a repeat is not sent again.
 */
public interface PHAEventStateRepository {

	public PHAEventState getLastSentPHAEvent(String srcIp, int definitionId, String severity);

	public void deletePHAEvent(String srcIp, String component);

	public void createOrupdateTrapStatus(String srcIp, int definitionId, String severity, String component);
}
