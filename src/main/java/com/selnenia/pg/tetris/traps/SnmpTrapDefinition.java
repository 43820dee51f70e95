package com.selnenia.pg.tetris.traps;

/**
 * One SNMP trap definition, as an ITrapDefinitionProvider lists them under a key. Nothing in the program provides
 * or reads definitions yet, so the type holds no members.
 */
public class SnmpTrapDefinition {
}
