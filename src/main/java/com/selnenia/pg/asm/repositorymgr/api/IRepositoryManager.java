package com.selnenia.pg.asm.repositorymgr.api;

import com.selnenia.pg.asm.repositorymgr.db.entity.RepositoryEntity;
import com.selnenia.pg.asm.repositorymgr.exceptions.RepositoryException;

/**
 * The repositories of update packages.
 */
public interface IRepositoryManager {

    /**
     * @return the repository, with the user name and password of its share filled in
     * @throws RepositoryException when there is no such repository
     */
    RepositoryEntity getRepository(String refId) throws RepositoryException;
}
