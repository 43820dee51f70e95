/*
 * Persists one update package: the repository it draws from, which bundles to take, its staging
 * status and time, and its components. The components are owned through a one-to-many join on
 * update_package_id, with every cascade and eager fetch.
 */
package com.selnenia.pg.asm.updatepackagemgr.db.entity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.GenericGenerator;

/**
 * A set of catalog components of one repository to copy (stage) to the appliance, with its staging status.
 */
@Entity
@Table(name = "update_package")
public class UpdatePackageEntity {

    /**
     * Null until the entity is first saved, then a generated uuid string.
     */
    @Id
    @GeneratedValue(generator = "system-uuid")
    @GenericGenerator(name = "system-uuid", strategy = "uuid")
    @Column(name = "update_package_guid")
    private String id;

    /**
     * Holds a repository id, the kind RepositoryManager.getRepository takes, mapped as a plain
     * column rather than an association.
     */
    @Column(name = "repository_id", nullable = false)
    private String repositoryID;

    @Column(name = "bundle_staging_type")
    @Enumerated(EnumType.STRING)
    private BundleStagingType bundleStagingType;

    @Column(name = "status")
    @Enumerated(EnumType.STRING)
    private StagingStatus status;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "last_staged_date")
    private Date lastStagedDate;

    /**
     * Eager fetch keeps the list usable after AsmDatabase.find closes its session. Cascade ALL
     * carries saves and deletes of the package to its components, whose rows point back through
     * update_package_id.
     */
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.EAGER)
    @JoinColumn(name = "update_package_id")
    private List<UpdateComponentEntity> updateComponentList = new ArrayList<UpdateComponentEntity>();

    public String getId() {
        return id;
    }

    public String getRepositoryID() {
        return repositoryID;
    }

    public void setRepositoryID(String repositoryID) {
        this.repositoryID = repositoryID;
    }

    public BundleStagingType getBundleStagingType() {
        return bundleStagingType;
    }

    public void setBundleStagingType(BundleStagingType bundleStagingType) {
        this.bundleStagingType = bundleStagingType;
    }

    public StagingStatus getStatus() {
        return status;
    }

    public void setStatus(StagingStatus status) {
        this.status = status;
    }

    public void setLastStagedDate(Date lastStagedDate) {
        this.lastStagedDate = lastStagedDate;
    }

    public List<UpdateComponentEntity> getUpdateComponentList() {
        return updateComponentList;
    }

    public void setUpdateComponentList(List<UpdateComponentEntity> updateComponentList) {
        this.updateComponentList = updateComponentList;
    }
}
