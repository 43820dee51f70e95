/*
 * Looks up one repository by id through AsmDatabase. When the repository refers to a stored
 * credential, it copies that credential's user name and password into the entity's transient share
 * fields before returning it.
 */
package com.selnenia.pg.asm.repositorymgr.impl;

import com.selnenia.pg.asm.catalogmgr.exceptions.CatalogMessages;
import com.selnenia.pg.asm.repositorymgr.api.IRepositoryManager;
import com.selnenia.pg.asm.repositorymgr.db.AsmDatabase;
import com.selnenia.pg.asm.repositorymgr.db.entity.RepositoryEntity;
import com.selnenia.pg.asm.repositorymgr.exceptions.RepositoryException;
import com.selnenia.pg.orion.security.credential.CredentialDAO;
import com.selnenia.pg.orion.security.credential.entity.CredentialEntity;

import java.util.List;

import org.hibernate.criterion.Restrictions;

/**
 * Reads the repositories of update packages from the ASM database.
 */
public final class RepositoryManager implements IRepositoryManager {

    private static IRepositoryManager _instance;

    private RepositoryManager() {
    }

    /**
     * Lazily creates the single instance; synchronized so concurrent first calls cannot create
     * two.
     */
    public static synchronized IRepositoryManager getInstance() {
        if (_instance == null) {
            _instance = new RepositoryManager();
        }
        return _instance;
    }

    @Override
    public RepositoryEntity getRepository(String refId) throws RepositoryException {
        // Matches the entity's id property; ids are unique, so there is at most one row and the
        // first is taken.
        List<RepositoryEntity> found = AsmDatabase.find(RepositoryEntity.class, null, null, null, Restrictions.eq("id", refId));
        if (found.isEmpty()) {
            throw new RepositoryException("No repository with id " + refId,
                    CatalogMessages.buildErrorMsg("REPOSITORY_GET_001", refId));
        }
        RepositoryEntity repo = found.get(0);
        if (repo.getCredRefId() != null) {
            // A credential id with no stored credential leaves both share fields null instead of
            // failing; a credential without password data sets only the user name.
            CredentialEntity cred = CredentialDAO.getInstance().findById(repo.getCredRefId());
            if (cred != null) {
                repo.setShareUserName(cred.getUsername());
                repo.setSharePassword(cred.getPasswordData() == null ? null : cred.getPasswordData().getString());
            }
        }
        return repo;
    }
}
