/*
 * Composite key that JPA embeds as the columns host_id and entitlement_id, pairing a host id with
 * an entitlement id. Both equals and hashCode use exactly these two strings, so two keys built
 * from the same pair match in hash-based collections and in identity lookups.
 */
package com.selnenia.pg.spectre.common.protocol.entity;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * The key of a device licence: the host it is installed on and its entitlement id.
 */
@Embeddable
public class DeviceLicenseKey implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "host_id")
    private String hostId;
    @Column(name = "entitlement_id")
    private String entitlementId;

    /**
     * JPA needs this no-argument constructor to build the embeddable when it loads a row.
     */
    public DeviceLicenseKey() {
    }

    public DeviceLicenseKey(String hostId, String entitlementId) {
        this.hostId = hostId;
        this.entitlementId = entitlementId;
    }

    public String getHostId() {
        return hostId;
    }

    public void setHostId(String hostId) {
        this.hostId = hostId;
    }

    public String getEntitlementId() {
        return entitlementId;
    }

    public void setEntitlementId(String entitlementId) {
        this.entitlementId = entitlementId;
    }

    @Override
    public boolean equals(Object o) {
        // Objects.equals treats two nulls as equal, so two keys with both fields null are equal.
        return o instanceof DeviceLicenseKey && Objects.equals(hostId, ((DeviceLicenseKey) o).hostId)
                && Objects.equals(entitlementId, ((DeviceLicenseKey) o).entitlementId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(hostId, entitlementId);
    }
}
