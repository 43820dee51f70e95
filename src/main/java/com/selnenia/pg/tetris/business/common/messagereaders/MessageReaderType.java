/*
 * Names the three reader kinds that MessageReaderFactory chooses between.
 */
package com.selnenia.pg.tetris.business.common.messagereaders;

import java.io.Serializable;

public enum MessageReaderType implements Serializable {
	EventMessageReader,
	FriendlyLogBundleReader,
	iDRACMessageBundleReader
}
