/*
 * Checks that ViewController turns request URIs into view names by removing the context path's
 * leading slash and the ".html" suffix. The cases are the root pages, views one to three
 * directories deep, and the templates directory. It also checks that the session-timeout handler
 * answers 403 with the blank page view. Spring builds the context from testApplicationContext.xml
 * and injects it, and each test gets a fresh controller holding that context.
 */
package com.selnenia.pg.skyhawk.ui.controller;

import java.io.IOException;

import org.junit.Assert;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.web.servlet.ModelAndView;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = {"/testApplicationContext.xml"})
public class ViewControllerTest {

    // Recreated before each test so no state carries between tests.
    private ViewController testController;
    
    // The Spring test runner injects the context it built from the configured XML file.
    @Autowired
    private ApplicationContext context;


    @BeforeClass
    public static void setUpBeforeClass() throws Exception {
    }


    @Before
    public void setUp() throws Exception {
        testController = new ViewController();
        // Gives the controller the same application context a deployed instance would get through
        // Spring.
        testController.setApplicationContext(context);
    }

    
    @Test
    public void testGetIndexJsp() {
        // A MockHttpServletRequest has an empty context path, so getView strips just "/" and
        // ".html", leaving "index".
        MockHttpServletRequest request = new MockHttpServletRequest("GET","/index.html");
        ModelAndView mav = testController.getIndexJSP(request);
        Assert.assertEquals("Incorrect view name","index",mav.getViewName());
    }

    @Test
    public void testGetLoginJsp() {
        MockHttpServletRequest request = new MockHttpServletRequest("GET","/login.html");
        ModelAndView mav = testController.getLoginJSP(request);
        Assert.assertEquals("Incorrect view name","login",mav.getViewName());
    }
    
    
    
    @Test
    public void testGetViewsFirstJSP()  {
        // The directory prefix stays in the view name: "/views/login.html" becomes "views/login".
        MockHttpServletRequest request = new MockHttpServletRequest("GET","/views/login.html");
        ModelAndView mav = testController.getViewsFirstJSP(request);
        Assert.assertEquals("Incorrect view name","views/login",mav.getViewName());
    }
    
    @Test
    public void testGetViewsSecondJSP() {
        MockHttpServletRequest request = new MockHttpServletRequest("GET","/views/login/loginhome.html");
        ModelAndView mav = testController.getViewsSecondJSP(request);
        Assert.assertEquals("Incorrect view name","views/login/loginhome",mav.getViewName());
    }
    
    @Test
    public void testGetViewsThirdJSP() {
        // Three directory levels are kept whole, so nested folders map to nested view paths.
        MockHttpServletRequest request = new MockHttpServletRequest("GET","/views/login/login/loginhome.html");
        ModelAndView mav = testController.getViewsThirdJSP(request);
        Assert.assertEquals("Incorrect view name","views/login/login/loginhome",mav.getViewName());
    }

    @Test
    public void testGetSessionTimeoutJSP() {
        ModelAndView mav = null;
        // A fresh mock response starts at status 200, so a 403 here can only come from the
        // handler's setStatus call.
        MockHttpServletResponse response = new MockHttpServletResponse();
        try 
        {
            mav = testController.getSessionTimeoutJSP(response);
        }
        catch (IOException ex) 
        {
            ex.printStackTrace();
        }
        Assert.assertEquals("Response should be 403", response.getStatus(), 403L);
        Assert.assertEquals("Incorrect view name","views/blankpage",mav.getViewName());
    }
    
    
    @Test
    public void testTemplatesDirJSP()  {
        // The templates directory follows the same rule: "/templates/logintemplate.html" gives
        // "templates/logintemplate".
        MockHttpServletRequest request = new MockHttpServletRequest("GET","/templates/logintemplate.html");
        ModelAndView mav = testController.getTemplatesDirJSP(request);
        Assert.assertEquals("Incorrect view name","templates/logintemplate",mav.getViewName());
    }
}
