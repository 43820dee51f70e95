/*
 * Defines shared string constants for provisioning: check identifiers, software status labels, a
 * default identity name, coded messages, and a server state enum that pairs each numeric status
 * with a display label. Everything is static, so callers compare against these values rather than
 * repeating literals.
 */
package com.selnenia.pg.spectre.business.provision;

public class Constants
{
	// Authorization
	public static final String CHECK_AUTHORIZATION = "CHECK_AUTHORIZATION";

	// Certificate Validation
	public static final String CHECK_CERTIFICATE = "CHECK_CERTIFICATE";

	public static final String SOFTWARE_INSTALLED_STATUS = "Installed";
	public static final String SOFTWARE_AVAILABLE_STATUS = "Available";

	public static final String DEFAULT_IDENTITY_NAME = "Administrator";

	/**
	 * The FV codes run from FV001 to FV007, while LICENSE_EXPIRED uses a separate SWC-prefixed
	 * form.
	 */
	public static final String FILE_ERR = "FV001";
	public static final String LC_VERSION_ERR = "FV002";
	public static final String SYSTEM_INFO_ERR = "FV003";
	public static final String NIC_INFO_ERR = "FV004";
	public static final String IDRAC_VERSION_ERR = "FV005";
	public static final String SUPPORTED_VERSION_INFO = "FV006";
	public static final String IP_INFO = "FV007";
	public static final String LICENSE_EXPIRED = "SWC0242";

	public static enum ServerStates {
		/**
		 * The status numbers run from 0 to 4 in declaration order, so getStatus equals ordinal()
		 * unless setStatus has changed it.
		 */
		UNCONFIGURED(0, "Unconfigured"), CONFIGURED(1, "Configured"), SCHEDULED_TO_DEPLOY(2,
				"Scheduled to Deploy"), DEPLOY_IN_PROGRESS(3,
						"Deploy In-progress"), DEPLOYED(4, "Deployed");

		private int status;
		private String statusName;

		private ServerStates(int status, String statusName)
		{
			this.status = status;
			this.statusName = statusName;
		}

		public int getStatus()
		{
			return status;
		}

		/**
		 * Each enum constant is a single shared instance, so this setter and setStatusName change
		 * the value that every caller sees for that constant.
		 */
		public void setStatus(int status)
		{
			this.status = status;
		}

		public String getStatusName()
		{
			return statusName;
		}

		public void setStatusName(String statusName)
		{
			this.statusName = statusName;
		}

	};
}
