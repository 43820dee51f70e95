/*
 * Contract for protection vaults: creating them, looking them up by id or device id, listing them
 * and their types, and linking vaults to infrastructure devices.
 */
package com.selnenia.pg.tetris.business.protectionvault;

import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.protectionvault.entity.ProtectionVault;
import com.selnenia.pg.tetris.integration.protectionvault.entity.ProtectionVaultTypeEnum;

import java.util.List;

public interface ProtectionVaultCore {

    /**
     * The new vault's key comes back as a Long, while the connection profile is passed as an int
     * id.
     */
    public Long createProtectionVault(String name, String description,
            ProtectionVaultTypeEnum protectionVaultType, String passphrase,
            String protectionVaultLocation, int connprofileId, int rollOverCount) throws Exception;

    /**
     * This lookup and associateProtectionVaultToDevice are the only methods declaring no checked
     * exception, so callers need no try block.
     */
    public ProtectionVault getProtectionVaultById(Long pvid);

    public List<ProtectionVault> getAllProtectionVaults() throws Exception;

    public List<ProtectionVaultTypeEnum> getAllProtectionVaultType() throws Exception;

    public ProtectionVault getProtectionVaultByDeviceId(Long deviceId) throws Exception;

    public void associateProtectionVaultToDevice(Long pvId, Long deviceId);

    public List<InfrastructureDevice> getInfradevicsByProtectionVaultId(Long pvid) throws Exception;

}
