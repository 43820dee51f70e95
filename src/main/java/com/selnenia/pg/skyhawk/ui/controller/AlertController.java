/*
 * Serves GET requests to alert/getalertinfo and returns the JobResponse built by the inherited
 * addInvalidRequestInfo helper; @ResponseBody makes that object the response body rather than a
 * view name.
 */
package com.selnenia.pg.skyhawk.ui.controller;

import com.selnenia.pg.skyhawk.ui.model.JobResponse;

import java.io.IOException;

import javax.servlet.ServletException;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * The Alert Controller class
 */

@Controller
public class AlertController extends BaseController {

    private static final Logger log = Logger.getLogger(AlertController.class);


    /**
     * getAlertInfo method – reached using http://{domain}/alert/getalertinfo
     */
    @RequestMapping(value = "alert/getalertinfo", method = RequestMethod.GET)
    @ResponseBody
    public JobResponse getAlertInfo() throws ServletException, IOException {
        // The method reads no request data, so every call passes the same message key and two
        // nulls to the helper.
        return addInvalidRequestInfo("error.ControllerCallHasNotBeenImplemented", null, null);
    }
}
