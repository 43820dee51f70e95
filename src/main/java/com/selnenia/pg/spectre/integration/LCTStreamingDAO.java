/*
 * Declares checking and recording a streaming status keyed by service tag.
 */
package com.selnenia.pg.spectre.integration;

public interface LCTStreamingDAO {

	public boolean isStreamingRunning(String serviceTag);

	public void insertStreamingDetails(String serviceTag,String status);

}
