/*
 * Package-private enum naming the two URL kinds, OMSA and iDRAC.
 */
package com.selnenia.pg.tetris.business.serveraction;

	enum URLtype {
		OMSA, iDRAC
	}
