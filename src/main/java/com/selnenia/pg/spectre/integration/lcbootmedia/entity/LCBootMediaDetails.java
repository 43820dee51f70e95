/*
 * Maps one row of lc_boot_media_details to a serializable JPA entity holding a boot media job's
 * name, status, uuid and two image paths. The id comes from the SEQ_LC_BOOT_MEDIA_DETAILS sequence
 * when the row is first inserted, and the status is stored as the enum constant's name.
 */
package com.selnenia.pg.spectre.integration.lcbootmedia.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Entity class for LC_BOOT_MEDIA_DETAILS table
 *
 */

@Entity
@Table(name = "lc_boot_media_details")
public class LCBootMediaDetails implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Primitive long, so a new instance reads 0 until the provider assigns a sequence value; the
     * column is excluded from updates, so changing it on a saved entity is not written back.
     */
    @Id
    @SequenceGenerator(name = "SEQ_LC_BOOT_MEDIA_DETAILS", sequenceName = "SEQ_LC_BOOT_MEDIA_DETAILS")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_LC_BOOT_MEDIA_DETAILS")
    @Column(name = "lc_boot_media_details_id", columnDefinition = "lc_boot_media_details_id", insertable = true, updatable = false, nullable = false, unique = true)
    private long id;

    @Column(name = "lc_boot_media_name")
    private String name;

    /**
     * Stored as the constant's name rather than its ordinal, so renaming a constant breaks rows
     * already written; new instances start as SCHEDULED unless set otherwise.
     */
    @Column(name = "lc_boot_media_status")
    @Enumerated(EnumType.STRING)
    private LCBootMediaJobStatusEnum status = LCBootMediaJobStatusEnum.SCHEDULED;

    /**
     * Column limited to 250 characters.
     */
    @Column(name = "uuid", length = 250)
    private String uuid;

    @Column(name = "winpe_image_path")
    private String winPeImagePath;

    /**
     * The lc image path
     */
    @Column(name = "lc_boot_media_image_path")
    private String lcBootMediaImagePath;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public LCBootMediaJobStatusEnum getStatus() {
        return status;
    }

    public void setStatus(LCBootMediaJobStatusEnum status) {
        this.status = status;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getWinPeImagePath() {
        return winPeImagePath;
    }

    public void setWinPeImagePath(String winPeImagePath) {
        this.winPeImagePath = winPeImagePath;
    }

    public String getLcBootMediaImagePath() {
        return lcBootMediaImagePath;
    }

    public void setLcBootMediaImagePath(String lcBootMediaImagePath) {
        this.lcBootMediaImagePath = lcBootMediaImagePath;
    }
}
