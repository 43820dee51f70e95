package com.selnenia.pg.spectre.business.serveraction;

/**
 * Which launch address ServerActionMgrImpl reads from a server's inventory: the server agent's (OMSA) or the
 * management controller's (iDRAC).
 */
enum URLtype {
	OMSA, iDRAC
}
