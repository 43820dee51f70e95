/*
 * Declares a no-argument lookup of logical networks that returns a String.
 */
package com.selnenia.clarity.sdk.ui.adapter;

public interface AsyncDeploymentAdapter {
	
	String getLogicalNetworks();

}
