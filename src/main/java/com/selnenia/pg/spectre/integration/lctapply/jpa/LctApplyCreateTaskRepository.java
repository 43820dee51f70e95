/*
 * Marker interface with no methods, implemented only by the create-task DAO.
 */
package com.selnenia.pg.spectre.integration.lctapply.jpa;

public interface LctApplyCreateTaskRepository {

}
