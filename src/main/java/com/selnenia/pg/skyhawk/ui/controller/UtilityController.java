/*
 * Serves three small endpoints: logout, the site-wide functions payload, and the data for the
 * about box. Logout clears the Spring Security context of the current thread and answers with a
 * UILoginResult that sends the client to login.html. The about data asks the injected
 * RPMServiceAdapter for the current version string and splits it into a version and a build
 * number. Their labels are resolved from the message source in the inherited context.
 */
package com.selnenia.pg.skyhawk.ui.controller;

import com.selnenia.pg.skyhawk.ui.adapter.service.RPMServiceAdapter;
import com.selnenia.pg.skyhawk.ui.model.JobResponse;
import com.selnenia.pg.skyhawk.ui.model.UIAboutData;
import com.selnenia.pg.skyhawk.ui.model.UILoginResult;
import com.selnenia.pg.skyhawk.ui.model.UINameValuePair;
import com.selnenia.pg.skyhawk.ui.model.UISitewideFunctions;

import java.io.IOException;
import java.util.Locale;

import javax.servlet.ServletException;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class UtilityController extends BaseController
{

    private static final Logger log = Logger.getLogger(UtilityController.class);
    
    @Autowired
    RPMServiceAdapter rpmServiceAdapter;

    public RPMServiceAdapter getRpmServiceAdapter()
    {
        return this.rpmServiceAdapter;
    }

    public void setRpmServiceAdapter(RPMServiceAdapter rpmServiceAdapter)
    {
        this.rpmServiceAdapter = rpmServiceAdapter;
    }
    
    
    //-----------------------------------------------------------------
    //----------------- dologout
    //-----------------------------------------------------------------
    @RequestMapping(value="login/dologout")
    public @ResponseBody JobResponse doLogout() throws ServletException, IOException 
    {
        log.debug("doLogout() - Attempting to Logout");
        JobResponse jobResponse = new JobResponse();
        // Clearing the holder drops the authentication held for the current thread, so later
        // checks on this thread see no user.
        SecurityContextHolder.clearContext();
        SecurityContextHolder.createEmptyContext();
        
        // The result tells the client that logout succeeded and which page to load, with an empty
        // route.
        UILoginResult loginResult = new UILoginResult();
        loginResult.route = "";
        loginResult.success = true;
        loginResult.url = "login.html";
        jobResponse.responseObj = loginResult;
        log.debug("doLogout() - JobResponse sent with following "+jobResponse.toJSON());
        return jobResponse;
    }
    
    //-----------------------------------------------------------------
    //----------------- getdata (GET)
    //-----------------------------------------------------------------
    @RequestMapping(value="sitewidefunctions/getdata", method = RequestMethod.GET)
    public @ResponseBody JobResponse getData() throws ServletException, IOException 
    {
        JobResponse jobResponse = new JobResponse();
        // A fresh UISitewideFunctions with its own defaults; nothing is looked up or changed here.
        jobResponse.responseObj =  new UISitewideFunctions();
        log.debug("getData() - JobResponse sent with following "+jobResponse.toJSON());
        return jobResponse;
    }
    
    //-----------------------------------------------------------------
    //----------------- getaboutdata (POST)
    //-----------------------------------------------------------------
    @RequestMapping(value="about/getaboutdata", method = RequestMethod.POST)
    public @ResponseBody JobResponse getAboutData() throws ServletException, IOException 
    {
        JobResponse jobResponse = new JobResponse();
        // The adapter call is not inside a try block, so an exception from it leaves the handler
        // instead of becoming a failure response; a null version gives a null responseObj.
        String result = rpmServiceAdapter.getCurrentVersion();
        UIAboutData responseObj = null;
        if(result!=null)
        {
            int idx = result.lastIndexOf(".");
            responseObj = new UIAboutData();
            // Labels are resolved from message keys using the server's default locale, not the
            // request's locale.
            responseObj.applicationname = context.getMessage("About.ApplicationName", null, Locale.getDefault());
            responseObj.values.add(new UINameValuePair(context.getMessage("About.Version", null, Locale.getDefault()), result.substring(0, idx)));
            responseObj.values.add(new UINameValuePair(context.getMessage("About.Build", null, Locale.getDefault()), result.substring(idx+1)));
        }
        jobResponse.responseObj = responseObj;
        log.debug("getAboutData() - JobResponse sent with following "+jobResponse.toJSON());
        return jobResponse;
    }
}
