package com.selnenia.pg.asm.repositorymgr.db.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.GenericGenerator;

/**
 * A repository of update packages: its name, the path of its catalog, its type and, for shares, the stored
 * credential (CredentialDAO) it is reached with. The share user name and password are filled from that
 * credential when the repository is read; they are not stored here.
 */
@Entity
@Table(name = "repository")
public class RepositoryEntity {

    @Id
    @GeneratedValue(generator = "system-uuid")
    @GenericGenerator(name = "system-uuid", strategy = "uuid")
    @Column(name = "repository_guid")
    private String id;

    @Column(name = "name", nullable = false)
    private String name;

    @Column(name = "path", nullable = false)
    private String path;

    @Column(name = "type", nullable = false)
    @Enumerated(EnumType.STRING)
    private RepositoryType type;

    @Column(name = "cred_ref_id")
    private String credRefId;

    @Transient
    private String shareUserName;

    @Transient
    private String sharePassword;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public RepositoryType getType() {
        return type;
    }

    public void setType(RepositoryType type) {
        this.type = type;
    }

    public String getCredRefId() {
        return credRefId;
    }

    public void setCredRefId(String credRefId) {
        this.credRefId = credRefId;
    }

    public String getShareUserName() {
        return shareUserName;
    }

    public void setShareUserName(String shareUserName) {
        this.shareUserName = shareUserName;
    }

    public String getSharePassword() {
        return sharePassword;
    }

    public void setSharePassword(String sharePassword) {
        this.sharePassword = sharePassword;
    }
}
