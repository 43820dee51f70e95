package com.selnenia.pg.tetris.common.protocol.command.wsman.entity;

/**
 * The Enum WsmanType.
 */
public enum WsmanType {

	/** The in band. */
	IN_BAND,

	/** The out of band. */
	OUT_OF_BAND
}
