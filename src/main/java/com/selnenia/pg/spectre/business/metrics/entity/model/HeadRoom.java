package com.selnenia.pg.spectre.business.metrics.entity.model;

public class HeadRoom {

	/**
	 * Protected, so subclasses in other packages can set it directly without going through the
	 * setters.
	 */
	protected String systemInstantaneousHeadroom;
	protected String systemPeakHeadroom;

	/**
	 * @return the systemInstantaneousHeadroom
	 */
	public String getSystemInstantaneousHeadroom() {
		return systemInstantaneousHeadroom;
	}

	/**
	 * @param value
	 *            the systemInstantaneousHeadroom to set
	 */
	public void setSystemInstantaneousHeadroom(String value) {
		// Stored as text exactly as given, with no parsing or unit handling.
		this.systemInstantaneousHeadroom = value;
	}

	/**
	 * @return the systemPeakHeadroom
	 */
	public String getSystemPeakHeadroom() {
		return systemPeakHeadroom;
	}

	/**
	 * @param value
	 *            the systemPeakHeadroom to set
	 */
	public void setSystemPeakHeadroom(String value) {
		this.systemPeakHeadroom = value;
	}

}
