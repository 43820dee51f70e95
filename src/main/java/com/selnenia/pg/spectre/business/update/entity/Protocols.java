/*
 * Enumerates the protocols that UpdateSettings stores and reads back by exact constant name.
 */
package com.selnenia.pg.spectre.business.update.entity;

public enum Protocols {
	 
	FTP,HTTP,CIFS,NFS,HTTPS ;
}
