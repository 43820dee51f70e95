/*
 * Exposes trap definitions, held in lists grouped under string keys.
 */
package com.selnenia.pg.tetris.traps;

import java.util.List;
import java.util.Map;

public interface ITrapDefinitionProvider {
	
	public Map<String, List<SnmpTrapDefinition>> getTrapDefinitions();
}
