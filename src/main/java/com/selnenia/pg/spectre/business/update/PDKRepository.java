package com.selnenia.pg.spectre.business.update;

import com.selnenia.pg.spectre.business.update.entity.UpdateRepository;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;

/**
 * Source of update repositories, loaded either from a network share with the given credentials or
 * from a URL.
 */
public interface PDKRepository
{
   /**
    * @param username
    * @param shareUser
    * @param sharePassword
    * @param shareDomain
    * @return
    */
   public UpdateRepository loadRepositoryFromShare( String username, String shareUser, String sharePassword, String shareDomain) throws RuntimeSpectreException;

   /**
    * Populates the Update Repository from the input url.
    * @return
    */
   public UpdateRepository loadRepositoryFromURL( String url ) throws RuntimeSpectreException;      

}
