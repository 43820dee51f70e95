/*
 * Declares the single entry point that starts the repository cleanup task.
 */
package com.selnenia.pg.spectre.business.task.cleanup;

public interface FwRepoCleanupMgr {
  public void startCleanupTask();
}
