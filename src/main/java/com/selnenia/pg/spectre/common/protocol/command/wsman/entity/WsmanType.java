package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

/**
 * The transport mode for a WS-Man command, as two constants.
 */
public enum WsmanType {

  IN_BAND,
  OUT_OF_BAND,

}
