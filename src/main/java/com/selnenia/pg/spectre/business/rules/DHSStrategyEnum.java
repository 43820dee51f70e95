/*
 * Names the two dedicated hot spare strategies: default and custom.
 */
package com.selnenia.pg.spectre.business.rules;

public enum DHSStrategyEnum {
	DEFAULT,
	CUSTOM;
}
