/*
 * Lists the operating-system codes a bundle can carry, with NONE as an explicit value.
 */
package com.selnenia.pg.asm.catalogmgr.db.entity;

public enum OScode {
	WIN, WIN64, NONE
}
