/*
 * Maps one row of scp_capture_details, pairing a reference IP with a JSON string under an id drawn
 * from the SEQ_SCP_CAPTURE database sequence. Equality and hashing use only that id.
 */
package com.selnenia.pg.spectre.integration.lctservice.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "scp_capture_details")
public class CaptureServerConfig {

    /**
     * Null until the entity is inserted; the sequence generator assigns it then.
     */
    @Id
    @SequenceGenerator(name = "SEQ_SCP_CAPTURE", sequenceName = "SEQ_SCP_CAPTURE")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_SCP_CAPTURE")
    @Column(name = "scp_capture_details_id ")
    private Long captureServerConfigId;

    @Column(name = "scp_reference_ip")
    private String idracReferenceIP;

    @Column(name = "scp_json")
    private String lctJson;

    public Long getCaptureServerConfigId() {
        return captureServerConfigId;
    }

    public void setCaptureServerConfigId(Long captureServerConfigId) {
        this.captureServerConfigId = captureServerConfigId;
    }



    public String getIdracReferenceIP() {
        return idracReferenceIP;
    }

    public void setIdracReferenceIP(String idracReferenceIP) {
        this.idracReferenceIP = idracReferenceIP;
    }

    public String getLctJson() {
        return lctJson;
    }

    public void setLctJson(String lctJson) {
        this.lctJson = lctJson;
    }

    /**
     * Hashes only the id, so an unsaved instance (null id) hashes to 31 * 1 + 0 = 31, and its hash
     * changes once the id is assigned. Don't keep an instance in a hash set while it is being
     * saved.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((captureServerConfigId == null) ? 0 : captureServerConfigId.hashCode());
        return result;
    }

    /**
     * Two instances are equal when both ids are null or the ids are equal, so two distinct unsaved
     * instances compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        CaptureServerConfig other = (CaptureServerConfig) obj;
        if (captureServerConfigId == null) {
            if (other.captureServerConfigId != null)
                return false;
        } else if (!captureServerConfigId.equals(other.captureServerConfigId))
            return false;
        return true;
    }
}
