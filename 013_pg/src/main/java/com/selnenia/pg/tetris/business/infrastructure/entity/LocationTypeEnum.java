package com.selnenia.pg.tetris.business.infrastructure.entity;

/**
 * Enum with no constants, so no instance of it can exist and valueOf rejects every name.
 */
public enum LocationTypeEnum {

	;

}
