/*
 * Empty class that implements the equally empty create-task repository interface.
 */
package com.selnenia.pg.spectre.integration.lctapply.jpa;

@SuppressWarnings("rawtypes")
public class LctApplyCreateTaskDao implements LctApplyCreateTaskRepository {

}
