/*
 * JPA entity mapped to table discovery_device that stores an IP address persisted during
 * discovery, together with a numeric entity id, and presents it through the IDevice contract. The
 * IP doubles as the device name and is the only field used by equals and hashCode, so instances
 * with the same IP compare equal whatever their ids. Login name, password and credential type
 * getters return null, and the overridden setters for name, login, password, credential type and
 * certificate check do nothing; only setIP and setEntityId change state.
 */
package com.selnenia.pg.spectre.common.protocol.entity;

import com.selnenia.pg.tetris.business.connectionprofile.entity.CredentialType;
import com.selnenia.pg.tetris.common.protocol.entity.IDevice;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

/**
 * Device to store the list of IP Addresses that has been persisted on discovery
 *
 */
@Entity
@Table(name = "discovery_device")
public class DiscoveryDevice implements IDevice, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * There is no setter for id, so its value comes only from generation on persist or from a
     * loaded row.
     */
    @Id
    @GenericGenerator(name = "DiscoveryDeviceSeqGenerator",
                      strategy = "org.hibernate.id.enhanced.SequenceStyleGenerator",
                      parameters = {@Parameter(name = "sequence_name", value = "SEQ_DISCOVERY_DEVICE")})
    @GeneratedValue(generator = "DeviceSeqGenerator")
    @Column(name = "discovery_device_id", columnDefinition = "discovery_device_id", insertable = true, updatable = false, nullable = false, unique = true)
    private long             id;

    /**
     * Primitive long, so a new instance starts at 0 until setEntityId is called.
     */
    @Column(name = "entity_id")
    private long             entityId;

    @Column(name = "idrac_ip")
    private String           idracIP;

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getIP() {
        return idracIP;
    }

    public void setIP(String idracIP) {
        this.idracIP = idracIP;
    }

    public long getEntityId() {
        return entityId;
    }

    public void setEntityId(long entityId) {
        this.entityId = entityId;
    }

    /**
     * Uses an exact class match instead of instanceof, so a subclass instance never equals a
     * DiscoveryDevice. For the same class only idracIP is compared: devices with ids 1 and 2 that
     * share one IP are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (obj == this) {
            return true;
        }
        else if (obj.getClass() == this.getClass()) {
            return idracIP.equals(((DiscoveryDevice) obj).getIP());
        }

        return false;
    }

    /**
     * Hashes the same single field that equals compares, so equal devices share a hash code; a
     * null IP hashes to 0.
     */
    @Override
    public int hashCode() {
        return idracIP == null ? 0 : idracIP.hashCode();
    }

    @Override
    public String getName() {
        return idracIP;
    }

    /**
     * Discovery records hold no credentials, so callers get null here and from the password and
     * credential type getters.
     */
    @Override
    public String getLoginName() {
        return null;
    }

    @Override
    public String getLoginPassword() {
        return null;
    }

    @Override
    public CredentialType getCredentialType() {
        return null;
    }

    @Override
    public void setName(String name) {
        // This is not supported for discovery device
    }

    @Override
    public void setLoginName(String loginName) {
        // This is not supported for discovery device
    }

    @Override
    public void setLoginPassword(String password) {
        // This is not supported for discovery device
    }

    @Override
    public void setCredentialType(CredentialType credentialType) {
        // This is not supported for discovery device
    }

    @Override
    public void setCertificateCheck(boolean certCheck) {
        // This is not supported for discovery device
    }

}
