/*
 * Answers the discovery screens' requests with values built in place on each call: two server
 * groups, one credential profile, an empty discovery object and two servers. Nothing is read from
 * a service or from the request, so every call returns the same data. Each endpoint wraps its
 * result in a new JobResponse and logs that response's JSON at debug level.
 */
package com.selnenia.tejas.admin.ui.controller;

import com.selnenia.tejas.admin.ui.model.CredType;
import com.selnenia.tejas.admin.ui.model.JobResponse;
import com.selnenia.tejas.admin.ui.model.UICredentialProfile;
import com.selnenia.tejas.admin.ui.model.UIDiscovery;
import com.selnenia.tejas.admin.ui.model.UIListItem;
import com.selnenia.tejas.admin.ui.model.UIServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class DiscoveryController extends BaseController {

    private static final Logger log = Logger.getLogger(DiscoveryController.class);

    @RequestMapping(value = "servergroups", method = RequestMethod.GET)
    public @ResponseBody JobResponse getServerGroups() throws ServletException, IOException {
        JobResponse jobResponse = new JobResponse();
        List<UIListItem> result = new ArrayList<>();
        UIListItem L1 = new UIListItem("SG1","R610");
        UIListItem L2 = new UIListItem("SG2","R710");
        result.add(L1);
        result.add(L2);        
        jobResponse.responseObj = result;
        // Every endpoint here logs with the same "getData()" prefix, so the log text alone does
        // not show which endpoint answered.
        log.debug("getData() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;
    }  

    @RequestMapping(value = "credentialprofile", method = RequestMethod.GET)
    public @ResponseBody JobResponse getCredentialProfile() throws ServletException, IOException {
        JobResponse jobResponse = new JobResponse();
        
        // The credential type comes from CredType.Device through returnStringValue, and the last
        // two arguments are empty strings.
        UICredentialProfile result = new UICredentialProfile(CredType.Device.returnStringValue(), "cred1", "", "");
                
        jobResponse.responseObj = result;
        log.debug("getData() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;
    }
    
    @RequestMapping(value = "discovery", method = RequestMethod.GET)
    public @ResponseBody JobResponse getDiscovery() throws ServletException, IOException {
        JobResponse jobResponse = new JobResponse();
        
        // A freshly constructed UIDiscovery, so the client receives whatever defaults its
        // constructor sets.
        UIDiscovery result = new UIDiscovery();
                
        jobResponse.responseObj = result;
        log.debug("getData() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;
    }

    @RequestMapping(value="/servers/getservers", method = RequestMethod.GET)
    public @ResponseBody JobResponse getServers() throws ServletException, IOException{

      JobResponse jobResponse = new JobResponse();

  		List<UIServer> result = new ArrayList<>();

      // The two servers go into the list in order, s1 then s2, and the client receives them in
      // that order.
      UIServer s1 = new UIServer("s1", "10.10.10.10", "ABCDE", "R610");
      UIServer s2 = new UIServer("s2", "11.11.11.11", "BACDE", "R710");
      result.add(s1);
      result.add(s2);

      jobResponse.responseObj = result ;
      log.debug("getData() - JobResponse sent with following " + jobResponse.toJSON());
      return jobResponse;
    }


}
