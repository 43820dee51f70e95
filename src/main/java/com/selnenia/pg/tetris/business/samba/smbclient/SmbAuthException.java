/*
 * A subtype of SmbException built from an error code alone, with a null message.
 */
package com.selnenia.pg.tetris.business.samba.smbclient;

public class SmbAuthException extends SmbException {
	SmbAuthException(int errcode) {
		super(errcode, null);
	}
}
