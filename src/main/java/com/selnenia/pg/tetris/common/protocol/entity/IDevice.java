package com.selnenia.pg.tetris.common.protocol.entity;

import com.selnenia.pg.tetris.business.connectionprofile.entity.CredentialType;

/**
 * The Interface IDevice.
 */
public interface IDevice {

	/**
	 * Gets the id.
	 *
	 * @return the id
	 */
	long getId();

	/**
	 * Gets the ip.
	 *
	 * @return the ip
	 */
	String getIP();

	/**
	 * Sets the ip.
	 *
	 * @param ipAddress            String
	 */
	void setIP(String ipAddress);

	/**
	 * Gets the name.
	 *
	 * @return the name
	 */
	String getName();

	/**
	 * Sets the name.
	 *
	 * @param name            String
	 */
	void setName(String name);

	/**
	 * Gets the login name.
	 *
	 * @return the login name
	 */
	String getLoginName();

	/**
	 * Sets the login name.
	 *
	 * @param loginName            String
	 */
	void setLoginName(String loginName);

	/**
	 * Gets the login password.
	 *
	 * @return the login password
	 */
	String getLoginPassword();

	/**
	 * Sets the login password.
	 *
	 * @param loginPassword the new login password
	 */
	void setLoginPassword(String loginPassword);

	/**
	 * Uses the connection profile CredentialType, not the Device.CredentialType enum nested in
	 * Device.
	 */
	CredentialType getCredentialType();

	/**
	 * Sets the credential type.
	 *
	 * @param credentialType the new credential type
	 */
	void setCredentialType(CredentialType credentialType);

	/**
	 * Gets the entity id.
	 *
	 * @return the entity id
	 */
	long getEntityId();

	/**
	 * Sets the entity id.
	 *
	 * @param entityId the new entity id
	 */
	void setEntityId(long entityId);

	/**
	 * Only a setter is declared here, so callers of this interface cannot read the flag back.
	 */
	void setCertificateCheck(boolean b);

}
