/*
 * Serves the JSON endpoints for user administration: listing user summaries, fetching one user,
 * listing roles, creating or updating a user along with its role, and deleting, enabling or
 * disabling users by a list of ids. Each handler turns the request model into the web-service user
 * types and calls the injected UserServiceAdapter. It maps the result back into UI model objects
 * inside a JobResponse. A Throwable raised inside a handler's service block is logged and replaced
 * by the response from the inherited addFailureResponseInfo. Paging and sorting for the list come
 * from getUserPagination. The password placeholder that getUserById sends out is recognised again
 * by saveUser.
 */
package com.selnenia.pg.skyhawk.ui.controller;

import com.selnenia.pg.skyhawk.ui.adapter.service.UserServiceAdapter;
import com.selnenia.pg.skyhawk.ui.model.CriteriaObj;
import com.selnenia.pg.skyhawk.ui.model.JobIDRequest;
import com.selnenia.pg.skyhawk.ui.model.JobRequest;
import com.selnenia.pg.skyhawk.ui.model.JobResponse;
import com.selnenia.pg.skyhawk.ui.model.JobStringsRequest;
import com.selnenia.pg.skyhawk.ui.model.JobUserRequest;
import com.selnenia.pg.skyhawk.ui.model.SortObj;
import com.selnenia.pg.skyhawk.ui.model.UIListItem;
import com.selnenia.pg.skyhawk.ui.model.UIUser;
import com.selnenia.pg.skyhawk.ui.model.UIUserSummary;
import com.selnenia.pg.spectre.user.ws.PartialUser;
import com.selnenia.pg.spectre.user.ws.Role;
import com.selnenia.pg.spectre.user.ws.Roles;
import com.selnenia.pg.spectre.user.ws.User;
import com.selnenia.pg.spectre.user.ws.UserField;
import com.selnenia.pg.spectre.user.ws.UserList;
import com.selnenia.pg.spectre.user.ws.UserPagination;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.ServletException;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class UsersController extends BaseController
{

    private static final Logger log = Logger.getLogger(UsersController.class);
    
    @Autowired
    UserServiceAdapter userServiceAdapter;
    
    public UserServiceAdapter getUserServiceAdater()
    {
        return this.userServiceAdapter;
    }
    
    public void setUserServiceAdater(UserServiceAdapter userServiceAdater)
    {
        this.userServiceAdapter = userServiceAdater;
    }
    
    //-----------------------------------------------------------------
    //----------------- getusers (POST)
    //-----------------------------------------------------------------
	@RequestMapping(value="users/getusers", method = RequestMethod.POST)
	public @ResponseBody JobResponse getUsers(@RequestBody JobRequest request)
	{
	    log.debug("getUsers() - JobRequest recieved with following "+request.toJSON());
	    JobResponse jobResponse = new JobResponse();
	    
	    List<UIUserSummary> responseObj = new ArrayList<UIUserSummary>();
	    try
	    {
	        // Without a paginationObj the adapter gets a null pagination, so any sortObj is
	        // ignored as well, because getUserPagination is the only place sortObj is read.
	        UserPagination pag = null;
	        if(request.criteriaObj!=null && request.criteriaObj.paginationObj!=null)
	            pag = UsersController.getUserPagination(request.criteriaObj);
	        
	        UserList ul = userServiceAdapter.getUserSummaries(pag);
	        if(ul!=null)
	        {
	            // An empty user list still falls through to the total-count update below, so the
	            // client gets an empty responseObj plus the service's total.
	            if(!ul.getUser().isEmpty())
	            {
	                for(User user: ul.getUser())
	                {
	                    UIUserSummary uiUserSummary = new UIUserSummary();
	                    if(user.getUserId()!=null)
	                        uiUserSummary.id = user.getUserId();
	                    if(user.getUsername()!=null)
	                        uiUserSummary.username = user.getUsername();
	                    if(user.getFirstName()!=null)
	                        uiUserSummary.firstname = user.getFirstName();
	                    if(user.getLastName()!=null)
	                        uiUserSummary.lastname = user.getLastName();
	                    
	                    // A null enabled flag is treated the same as false, giving the Disabled
	                    // label.
	                    if(user.isEnabled()!=null && user.isEnabled().booleanValue())
	                    {
	                        uiUserSummary.state = context.getMessage("Enabled", null, Locale.getDefault());
	                        uiUserSummary.enabled = true;
	                    }
	                    else
	                    {
	                        uiUserSummary.state = context.getMessage("Disabled", null, Locale.getDefault());
	                        uiUserSummary.enabled = false;
	                    }
	                    // Only the first role is shown; a user with no roles leaves roleId and
	                    // roleDisplay unset.
	                    if(user.getRoles()!=null && user.getRoles().getRole()!=null && !user.getRoles().getRole().isEmpty())
	                    {
	                        Role role = user.getRoles().getRole().get(0);
	                        uiUserSummary.roleId = role.getRoleId();
	                        uiUserSummary.roleDisplay = role.getName();
	                    }
	                    responseObj.add(uiUserSummary);
	                }
	            }
	            // Writes the service's total into the caller's paginationObj; when the client
	            // sends it back with the next request, getUserPagination uses it to pull an
	            // out-of-range page back to the start.
	            if(request.criteriaObj!=null && request.criteriaObj.paginationObj!=null)
	            {
	                request.criteriaObj.paginationObj.totalItemsCount = ul.getTotalRecords();
	            }
	            jobResponse.criteriaObj = request.criteriaObj;
	        }
	        // If the service returned null the client still gets an empty list, not a null
	        // responseObj.
	        jobResponse.responseObj = responseObj;
	    }
	    catch(Throwable t)
	    {
	        log.error("getUsers() - Exception from service call", t);
	        jobResponse = addFailureResponseInfo(t);
	    }
	    // Runs after the catch as well, so even a failure response built by addFailureResponseInfo
	    // echoes the request's criteria.
	    jobResponse.criteriaObj = request.criteriaObj;
	    log.debug("getUsers() - JobResponse sent with following "+jobResponse.toJSON());
	    return jobResponse;
	}
	
    //-----------------------------------------------------------------
    //----------------- getuserbyid (POST)
    //-----------------------------------------------------------------
    @RequestMapping(value="users/getuserbyid", method = RequestMethod.POST)
    public @ResponseBody JobResponse getUserById(@RequestBody JobIDRequest request) throws ServletException, IOException
    {
        // Validation happens before the try block, so a request that the validation rejects is
        // returned with its errorObj and no service call is made.
        JobResponse jobResponse = validateIDRequest(request);
        if(jobResponse.errorObj!=null)
        {
            return jobResponse;
        }
        log.debug("getUserById() - JobRequest recieved with following "+request.toJSON());
        UIUser responseObj = null;
        try
        {
           // A null result leaves responseObj null, which is what the response then carries.
           User result = userServiceAdapter.getUser(request.requestObj.id);
           if(result!=null)
           {
               responseObj = new UIUser();
               if(result.getUserId()!=null)
                   responseObj.id = result.getUserId();
               if(result.getUsername()!=null)
                   responseObj.username = result.getUsername();
               // The stored password is not copied; the fixed placeholder "$PASSWORD$" goes out
               // instead, and saveUser skips the password when it receives this exact value back.
               responseObj.password = "$PASSWORD$";
               if(result.getFirstName()!=null)
                   responseObj.firstname = result.getFirstName();
               if(result.getLastName()!=null)
                   responseObj.lastname = result.getLastName();
               if(result.getEmail()!=null)
                   responseObj.email = result.getEmail();
               if(result.getTelephone()!=null)
                   responseObj.phone = result.getTelephone();
               // Only the first role's id is copied; unlike getUsers, no role display name is set
               // here.
               if(result.getRoles()!=null && result.getRoles().getRole()!=null && !result.getRoles().getRole().isEmpty())
               {
                   Role role = result.getRoles().getRole().get(0);
                   responseObj.roleId = role.getRoleId();
               }
               // enabled is overwritten only when the service supplies a value; a null flag leaves
               // the UIUser default but still gets the Disabled label below.
               if(result.isEnabled()!=null)
                   responseObj.enabled = result.isEnabled();
               if(result.isEnabled()!=null && result.isEnabled().booleanValue())
               {
                   responseObj.state = context.getMessage("Enabled", null, Locale.getDefault());  
               }
               else
               {
                   responseObj.state = context.getMessage("Disabled", null, Locale.getDefault());
               }
           }
           jobResponse.responseObj = responseObj;
        }
        catch(Throwable t)
        {
            log.error("getUserById() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }
        // Logs just the id rather than the whole object, which also carries the placeholder
        // password.
        log.debug("getUserById() - JobResponse sent for user id "+(responseObj!=null ? responseObj.id : null));
        return jobResponse;
    }
    
    //-----------------------------------------------------------------
    //----------------- getroles (GET)
    //-----------------------------------------------------------------
    @RequestMapping(value="users/getroles", method = RequestMethod.GET)
    public @ResponseBody JobResponse getRoles()  
    {
        JobResponse jobResponse = new JobResponse();
        List<UIListItem> responseObj = new ArrayList<UIListItem>();
        try
        {
           Roles ul = userServiceAdapter.listRoles();
           // Null or empty role data yields an empty list rather than a null responseObj.
           if(ul!=null && ul.getRole()!=null && !ul.getRole().isEmpty())
           {
               for(Role role: ul.getRole())
               {
                   UIListItem uiItem = new UIListItem();
                   if(role.getRoleId()!=null)
                       uiItem.id = role.getRoleId();
                   if(role.getName()!=null)
                       uiItem.name = role.getName();
                   responseObj.add(uiItem);
               }
           }
           jobResponse.responseObj = responseObj;
        }
        catch(Throwable t)
        {
            log.error("getRoles() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }
        log.debug("getRoles() - JobResponse sent with following "+jobResponse.toJSON());
        return jobResponse;
    }
    
    //-----------------------------------------------------------------
    //----------------- saveuser(POST)
    //-----------------------------------------------------------------
    @RequestMapping(value="users/saveuser", method = RequestMethod.POST)
    public @ResponseBody JobResponse saveUser(@RequestBody JobUserRequest request)
    {
        // Only the username is logged, so the password carried in requestObj does not reach the
        // log.
        log.debug("saveUser() - JobRequest recieved for user "+(request.requestObj!=null ? request.requestObj.username : null));
        JobResponse jobResponse = new JobResponse();
        try 
        {
            UIUser requestUser = request.requestObj;
            // A non-null id selects a partial update; a null id creates a new user. The role step
            // after the try block is shared by both paths.
            if(requestUser.id!=null)
            {
                PartialUser puser = new PartialUser();
                puser.setUserId(requestUser.id);
                if(requestUser.username!=null)
                    puser.setUsername(requestUser.username);
                // The placeholder means the password is unchanged, so a form that returns
                // "$PASSWORD$" leaves the stored password alone and only a newly typed value is
                // sent.
                if(requestUser.password!=null && !requestUser.password.equals("$PASSWORD$"))
                    puser.setPassword(requestUser.password);
                if(requestUser.firstname!=null)
                    puser.setFirstName(requestUser.firstname);
                if(requestUser.lastname!=null)
                    puser.setLastName(requestUser.lastname);
                if(requestUser.email!=null)
                    puser.setEmail(requestUser.email);
                // Both branches set the flag, so an update always sends the enabled state, even
                // when the client did not touch it.
                if(requestUser.enabled)
                    puser.setEnabled(Boolean.TRUE);
                else
                    puser.setEnabled(Boolean.FALSE);
                if(requestUser.phone!=null)
                    puser.setTelephone(requestUser.phone);
                
                userServiceAdapter.updateUser(puser);
            }
            else
            {
                // The create path copies the password exactly as given; the placeholder check of
                // the update path is not applied here.
                User user = new User();
                if(requestUser.username!=null)
                    user.setUsername(requestUser.username);
                if(requestUser.password!=null)
                    user.setPassword(requestUser.password);
                if(requestUser.firstname!=null)
                    user.setFirstName(requestUser.firstname);
                if(requestUser.lastname!=null)
                    user.setLastName(requestUser.lastname);
                if(requestUser.email!=null)
                    user.setEmail(requestUser.email);
                if(requestUser.enabled)
                    user.setEnabled(Boolean.TRUE);
                else
                    user.setEnabled(Boolean.FALSE);
                if(requestUser.phone!=null)
                    user.setTelephone(requestUser.phone);
                // The id returned by the service is written into requestObj, which is also the
                // response object, so the client learns the new id and the role step below can
                // run.
                String id = userServiceAdapter.createUser(user);
                request.requestObj.id = id;
            }
            jobResponse.responseObj = request.requestObj;
        }
        catch(Throwable t)
        {
            log.error("saveUser() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }
        
        // The role step runs after both paths and also after a failed update, because the id is
        // still set; a create that threw before returning keeps a null id and skips it.
        if(request.requestObj.id!=null)
        {
            try
            {
                // The service receives at most one role; a null roleId sends an empty list, so the
                // call still runs with no role.
                List<String> roles = new ArrayList<String>();
                if(request.requestObj.roleId!=null)
                    roles.add(request.requestObj.roleId);
                userServiceAdapter.updateUserRoles(request.requestObj.id, roles);
            }
            catch(Throwable t)
            {
                log.error("saveUser() - UpdateUserRoles - Exception from service call", t);
                // a role update failure is reported unless the save above already failed
                if(jobResponse.errorObj==null)
                    jobResponse = addFailureResponseInfo(t);
            }
        }
        log.debug("saveUser() - JobResponse sent for user id "+request.requestObj.id);
        return jobResponse;
    }
    
    //-----------------------------------------------------------------
    //----------------- deleteuser (POST)
    //-----------------------------------------------------------------
    @RequestMapping(value="users/deleteuser", method = RequestMethod.POST)
    public @ResponseBody JobResponse deleteUser(@RequestBody JobStringsRequest request)
    {
        log.debug("deleteUser() - JobRequest recieved with following "+request.toJSON());
        JobResponse jobResponse = new JobResponse();
        try
        {
            // The id list is passed on unchanged; on success the response carries neither
            // responseObj nor errorObj.
            userServiceAdapter.deleteUsers(request.requestObj);
        }
        catch(Throwable t)
        {
            log.error("deleteUser() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }
        log.debug("deleteUser() - JobResponse sent with following "+jobResponse.toJSON());
        return jobResponse;
    }
    
    //-----------------------------------------------------------------
    //----------------- enableuser (POST)
    //-----------------------------------------------------------------
    @RequestMapping(value="users/enableuser", method = RequestMethod.POST)
    public @ResponseBody JobResponse enableUser(@RequestBody JobStringsRequest request)  
    {
        log.debug("enableUser() - JobRequest recieved with following "+request.toJSON());
        JobResponse jobResponse = new JobResponse();
        try
        {
            // Same request shape as deleteUser; only the Boolean passed to setUsersEnabled differs
            // from disableUser.
            userServiceAdapter.setUsersEnabled(request.requestObj, Boolean.TRUE);
        }
        catch(Throwable t)
        {
            log.error("enableUser() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }
        log.debug("enableUser() - JobResponse sent with following "+jobResponse.toJSON());
        return jobResponse;
    }
    
    //-----------------------------------------------------------------
    //----------------- disableuser (POST)
    //-----------------------------------------------------------------
    @RequestMapping(value="users/disableuser", method = RequestMethod.POST)
    public @ResponseBody JobResponse disableUser(@RequestBody JobStringsRequest request)
    {
        log.debug("disableUser() - JobRequest recieved with following "+request.toJSON());
        JobResponse jobResponse = new JobResponse();
        try
        {
            userServiceAdapter.setUsersEnabled(request.requestObj, Boolean.FALSE);
        }
        catch(Throwable t)
        {
            log.error("disableUser() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }
        log.debug("disableUser() - JobResponse sent with following "+jobResponse.toJSON());
        return jobResponse;
    }
	
    /**
     * Builds the service pagination from the UI criteria. Null criteria give null; otherwise it
     * returns a UserPagination. Offset and limit are set only when paginationObj exists, and the
     * sort only from the first sortObj entry that has a non-null field.
     */
    protected static UserPagination getUserPagination(CriteriaObj request)
    {
        UserPagination rpmPagination = null;
        
        if (request!=null) 
        {
        	rpmPagination = new UserPagination();
            
        	if (request.paginationObj!=null)
            {
                // Offset is the zero-based page number times the page size; for example,
                // currentPage 2 with 10 rows per page gives offset 20.
                int offset =  (request.paginationObj.currentPage * request.paginationObj.rowCountPerPage);
                // The reset needs a known total. With totalItemsCount 15, the offset 20 above
                // becomes 0, while a total of 0 leaves the computed offset as it is.
                if ( (request.paginationObj.totalItemsCount > 0) &&
                      (offset >= request.paginationObj.totalItemsCount) ) {
                		// an offset past the end of the list starts again at the first page
                		offset = 0; 
                }
                rpmPagination.setOffset(offset);
                rpmPagination.setLimit(request.paginationObj.rowCountPerPage);
            }
            
            if (request.sortObj!=null && !request.sortObj.isEmpty()) 
            {
                // Only the first sort entry is used; any further entries are ignored.
                SortObj sortObj = request.sortObj.get(0);
                
                if (sortObj.field!=null) 
                {
                    if (sortObj.field.equals("username"))
                    {
                        rpmPagination.setSortBy(UserField.USERNAME);
                    }
                    else if (sortObj.field.equals("firstname"))
                    {
                        rpmPagination.setSortBy(UserField.FIRST_NAME);
                    }
                    else if (sortObj.field.equals("lastname"))
                    {
                        rpmPagination.setSortBy(UserField.LAST_NAME);
                    }
                    else if (sortObj.field.equals("roleId") || sortObj.field.equals("roleDisplay"))
                    {
                        // The role id column and the role display column both sort by the
                        // service's ROLE field.
                        rpmPagination.setSortBy(UserField.ROLE);
                    }
                    else if (sortObj.field.equals("state"))
                    {
                        rpmPagination.setSortBy(UserField.ENABLED);
                    }
                    else 
                    {
                        // Any unrecognised field name falls back to username order.
                        rpmPagination.setSortBy(UserField.USERNAME);
                    }

                    // An order of 1 means ascending; every other value sorts descending. A null
                    // field leaves both the sort field and the direction unset.
                    if (sortObj.order==1)
                    {
                        rpmPagination.setAscending(true);
                    }
                    else 
                    {
                        rpmPagination.setAscending(false);
                    }
                }
            }
        }
        return rpmPagination;
    }
}
