package com.selnenia.tejas.ig.ps.entity;

/**
 * Raised when the PowerShell gateway script reports errors on its error stream.
 */
public class IntegrationGatewayError extends Exception {

	private static final long serialVersionUID = 1L;

	public IntegrationGatewayError(String message) {
		super(message);
	}
}
