/*
 * Contract for persisting one friendly log message.
 */
package com.selnenia.pg.spectre.integration.database.jpa;

import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;

public interface SpectreLogRepository {
	public void createLogMessages(final FriendlyLogMessage flm);
}
