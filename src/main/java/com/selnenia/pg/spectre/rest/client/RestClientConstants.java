/*
 * Holds shared values for a REST client: timeouts, media type strings, HTTP status codes grouped
 * by request method, and enums for authentication, device type and domain role.
 */
package com.selnenia.pg.spectre.rest.client;

public final class RestClientConstants
{
	public static long CONNECTION_TIME_OUT = 5000;
	public static long RECEIVE_TIME_OUT = 5000;

	public static String JSON_MEDIA_TYPE = "application/json";
	public static String XML_MEDIA_TYPE = "application/xml";
	public static String OCTET_STREAM_MEDIA_TYPE = "application/octet-stream";

	/**
	 * Standard HTTP status codes, each named for the request method that expects it; 202 appears
	 * under both POST and DELETE, so those two names hold the same number.
	 */
	public static int postCreated = 201;
	public static int postAccepted = 202;

	public static int GetOKMessageBody = 200;
	public static int GetOkNoMessageBody = 204;
	public static int GetOKPartialMessageBody = 206;

	public static int DeleteAccepted = 202;
	public static int DeleteSuccess = 204;

	/**
	 * Failure codes: the 4xx values are client errors and the 5xx values are server errors.
	 */
	public static int FailInvalidParameter = 400;
	public static int FailAuthorization = 401;
	public static int FailPermissions = 403;
	public static int FailResourceNotFound = 404;
	public static int FailInvalidRequest = 405;
	public static int FailInternalServerError = 500;
	public static int FailServiceUnavailable = 503;

		
	public enum enumAuthenticationType
	{
		BASIC, XAUTHTOKEN
	}

	public enum enumDeviceType
	{
		/**
		 * Each device type carries a fixed numeric code, read through getValue; the codes are not
		 * evenly spaced, so StorageIOMDevice is 8000 rather than 5000.
		 */
		ServerDevice(1000), ChassisDevice(2000), StorageDevice(3000), NetworkIOMModuleDevice(4000), StorageIOMDevice(8000);

		private final int value;

		enumDeviceType(int newValue)
		{
			this.value = newValue;
		}

		public int getValue()
		{
			return this.value;
		}
	}
	
	public enum enumDomainRoleId
	{
		/**
		 * Role ids run consecutively from 3000; getValue returns that number, not the ordinal, so
		 * Member gives 3001 while its ordinal is 1.
		 */
		Lead(3000), Member(3001), Standalone(3002);

		private final int value;

		enumDomainRoleId(int newValue)
		{
			this.value = newValue;
		}

		public int getValue()
		{
			return this.value;
		}
	}

}
