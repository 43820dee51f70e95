package com.selnenia.pg.tetris.business.task.entity;

/**
 * The kind of console object a task works on (console_entity.type).
 */
public enum ConsoleEntityType {
	HOST_SYSTEM, CLUSTER, SERVER_GROUP, CHASSIS, FOLDER, DATA_CENTER, ROOT
}
