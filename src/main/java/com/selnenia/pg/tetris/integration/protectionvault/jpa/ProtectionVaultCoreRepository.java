/*
 * Operations on protection vaults and their device links, which ProtectionVaultCoreDao implements
 * with Hibernate.
 */
package com.selnenia.pg.tetris.integration.protectionvault.jpa;

import com.selnenia.pg.tetris.integration.protectionvault.entity.ProtectionVault;
import com.selnenia.pg.tetris.integration.protectionvault.entity.ProtectionVaultType;

import java.util.List;

public interface ProtectionVaultCoreRepository {

	Long createProtectionVault(ProtectionVault protectionVault);

	List<ProtectionVault> getAllProtectionVault();

	ProtectionVault getProtectionVaultById(Long id);

	ProtectionVault getProtectionVaultByName(String name);

	List<ProtectionVaultType> getAllProtectionVaultType();

	List<ProtectionVault> getAllProtectionVaultByCpId(int cpId);

	void deleteProtectionVault(ProtectionVault pv);
	void updateProtectionVault(ProtectionVault pv);
    /**
     * Loads the vault linked to the device with its device set, or gives null when the device has
     * no link.
     */
    ProtectionVault getProtectionVaultByDeviceId(Long deviceId);
    ProtectionVault getFullObjectById(Long protectionVaultId);
    /**
     * Links the device to pv, either by saving pv with its devices or by repointing the device's
     * existing link row.
     */
    void associateDevicestoProtectionVault(ProtectionVault pv, Long infraDeviceId);
    /**
     * Reads only the linked vault id from the join table.
     */
    Long getProtectionVaultByDeviceLongId(Long deviceId);

}
