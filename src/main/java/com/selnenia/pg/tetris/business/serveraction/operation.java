/*
 * Package-private enum of five operation kinds, from blink to blink status.
 */
package com.selnenia.pg.tetris.business.serveraction;

enum operation{BLINK, UNBLINK, SET_TIMEOUT, GET_CHASSIS_OID, GET_BLINK_STATUS}
