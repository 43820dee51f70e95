package com.selnenia.pg.spectre.business.protectionvault;

/**
 * This interface acts as a MGR (Manager) which will provide access to
 * protectionvault core component and any other protectionvault-component from
 * within application-spectre.
 * 
 * 
 */
public interface ProtectionVaultMngr {

	/**
	 * Deletes protectionvault
	 * 
	 * 
	 * @param id
	 *            Unique identifier of protectionvault to be deleted
	 * @throws Exception
	 *             The spectre exception thrown if the id provided is invalid.
	 */
	void deleteProtectionVault(Long id) throws Exception;

	/**
	 * Edits protectionvault.
	 * 
	 * 
	 * @param id
	 *            Unique identifier of protectionvault to be edited.
	 * @param connProfId
	 *            Unique identifier of connection profile to be mapped with the
	 *            protectionvault.
	 * @param rollOverCount
	 *            Roll over count for the protectionvault.
	 * @throws Exception
	 *             The spectre exception thrown if the id provided is invalid.
	 */
	void editProtectionVault(Long id, int connProfId, int rollOverCount)
			throws Exception;
}
