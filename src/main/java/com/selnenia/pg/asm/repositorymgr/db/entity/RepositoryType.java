package com.selnenia.pg.asm.repositorymgr.db.entity;

/**
 * Where a repository's catalog and packages are: a CIFS share, an NFS share (mounted on the appliance) or a
 * web site.
 */
public enum RepositoryType {
    CIFS, NFS, DELL_ONLINE
}
