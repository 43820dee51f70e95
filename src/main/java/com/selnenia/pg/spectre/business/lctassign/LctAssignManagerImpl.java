/*
 * Sets the given LCT ID on each selected server, along with the LCT name looked up through
 * LctDaoRepository, and hands back the same list.
 */
package com.selnenia.pg.spectre.business.lctassign;

import com.selnenia.pg.spectre.integration.lctservice.jpa.LctDaoRepository;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class LctAssignManagerImpl implements LctAssignManager {

   @Autowired
   LctDaoRepository lctDaoRepository;

   private java.util.logging.Logger log = java.util.logging.Logger.getLogger(getClass().getName());

   @Override
   public List<InfrastructureDevice> assignLCT(List<InfrastructureDevice> selectedServers, Long lctID) {

      log.info("LCT ID RECIVED : " + lctID);
      log.info("SNUMBER OF SERVERS SELECTED : " + selectedServers.size());

      if (selectedServers.size() >= 0) {
         for (InfrastructureDevice server : selectedServers) {
            server.setLctID(lctID);
            // The name is looked up again for every server. The servers are changed in place, so
            // the caller's list objects now carry the LCT.
            server.setAssignedLctName(lctDaoRepository.getLifeCycleTemplateById(lctID).getLctName());
         }
         return selectedServers;
      }

      return null;
   }

}
