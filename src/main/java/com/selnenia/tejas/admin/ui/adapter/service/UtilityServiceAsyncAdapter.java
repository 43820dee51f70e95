package com.selnenia.tejas.admin.ui.adapter.service;

/**
 * Utility Service
 */
public interface UtilityServiceAsyncAdapter {
	/**
	 * returns the JobId which can be queried in cache to obtain results later
	 * @return
	 */
	public  String getLicenseData();
}
