package com.selnenia.pg.spectre.presentation.webservice.security;

import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.integration.security.ApplicationIdentificationDAO;

import javax.xml.ws.handler.MessageContext;

import org.apache.log4j.Logger;

public class SecurityHelper {
	private static ApplicationIdentificationDAO appCredentials;

	/**
	 * @param appCredentials,
	 *            the appCredentials to set
	 */
	public void setAppCredentials(ApplicationIdentificationDAO appCredentials) {
		SecurityHelper.appCredentials = appCredentials;
	}

	/**
	 * @return the appCredentials
	 */
	private ApplicationIdentificationDAO getAppCredentials() {
		return getInstanceAppCredentials();
	}

	/**
	 * @return the appCredentials
	 */
	public static ApplicationIdentificationDAO getInstanceAppCredentials() {
		if (null == appCredentials) {
			RuntimeSpectreException error = new RuntimeSpectreException();
			error.setErrorID(113);
			throw error;
		}
		return appCredentials;
	}

	private static Logger log = Logger.getLogger(SecurityHelper.class);

	public static final String PERMISSION_USER = "com.selnenia.pg.spectre.security.permission.user";
	public static final String PERMISSION_ENTITY = "com.selnenia.pg.spectre.security.permission.entity";

	/**
	 * Test if the user in the security headers supplied matches the user name
	 * in the payload. If it does not match then this is a permissions issue -
	 * throw an exception.
	 * 
	 * @param ctx
	 * @param userID
	 * @throws SecurityException
	 */
	public static void checkPermissionUser(MessageContext ctx, String userID)
			throws SecurityException {

		if (userID != null) {
			String entity = getPermissionUser(ctx);

			if (entity == null) {
				throw new SecurityException("No User is defined");
			}

			if (!entity.equals(userID)) {
				log.warn("Incorrect User Permission!  Expected: " + userID);
				throw new SecurityException(
						"Permission is granted on incorrect User");
			}
		}

	}

	public static String getPermissionUser(MessageContext ctx) {
		String userName = (String) ctx.get(PERMISSION_USER);

		if ((userName == null) || ("".equals(userName))) {
			log.warn("Can't find username in message context!");
			throw new SecurityException(
					"UserName not present in message context. Security service could not resolve user");
		} else {
			return userName;
		}
	}

	/**
	 * Test the incoming entityId to the entityId in the headers. If it does not
	 * match the header then throw and exception. (Actually an '*' in the header
	 * will mean that any entity is acceptable)
	 * 
	 * @param ctx
	 * @param entityId
	 * @throws SecurityException
	 */
	public static void checkPermissionEntity(MessageContext ctx, String entityId)
			throws SecurityException {

		if ((entityId == null) || ("".equals(entityId))) {
			return;
		}

		String entity = (String) ctx.get(PERMISSION_ENTITY);

		if ((entity == null) || ("".equals(entity))) {
			throw new SecurityException("No Permission Entity is defined");
		}

		if ((!entity.equals("*") && !entity.equals(entityId))) {
			log.warn("Incorrect Entity Permission!  Expected: " + entityId
					+ "  Granted on: " + entity);
			throw new SecurityException(
					"Permission is granted on incorrect Entity");
		}
	}

}
