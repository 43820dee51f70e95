package com.selnenia.pg.skyhawk.ui.authorization;

import com.selnenia.pg.skyhawk.ui.adapter.service.UserServiceAdapter;
import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.spectre.fault.SpectreFault;
import com.selnenia.pg.spectre.user.ws.Role;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.userdetails.User;
import org.springframework.security.core.userdetails.UserDetails;

public class SkyhawkUIAuthenticationProvider implements AuthenticationProvider{
    
    //Logger
    private static final Logger log = Logger.getLogger(SkyhawkUIAuthenticationProvider.class);
    
    //The authentication adapter for calling the SecurityService
    @Autowired
    UserServiceAdapter userServiceAdapter;
    
    /**
     * The Authentication method to implement
     * 
     * @param auth - the pre-existing authentication token 
     *          that was partially filled out by the Spring Input Filter
     * 
     * @return Authentication<UsernamePasswordAuthenticationToken> authentication - the post-existing authentication token
     *          that was FULLY filled out and contains the user's assigned Authorities (groups)
     */
    @Override
    public Authentication authenticate(Authentication auth) throws AuthenticationException {

        
        // Retrieve the user and (new) password from the authentication token and make sure it is filled out
        UserDetails user = authenticateUser((UsernamePasswordAuthenticationToken) auth);
        
        //If we made it this far, everything was OK. Create our token with all of the user's Authorities
        UsernamePasswordAuthenticationToken result = new UsernamePasswordAuthenticationToken(user, auth.getCredentials(), user.getAuthorities());
        result.setDetails(auth.getDetails());
        return result;
    }

    /**
     * Returns true if this Provdier can process the desired UserName and Password token 
     */
    @Override
    public boolean supports(Class<? extends Object> auth) {
        return (UsernamePasswordAuthenticationToken.class.isAssignableFrom(auth));
    }

    private UserDetails authenticateUser(UsernamePasswordAuthenticationToken auth) throws AuthenticationException {
        
        if(null != auth.getPrincipal() && 0 != ((String)auth.getPrincipal()).length() && null != auth.getCredentials()) {
            
            //Call the SecurityService (via the Adapter) to validate the user. An exception will be thrown is this fails
            try{
                com.selnenia.pg.spectre.user.ws.User self = userServiceAdapter.getSelf((String)auth.getPrincipal(), (String)auth.getCredentials());

                //Setup the user's authorities: the roles the backend reports; the appliance admin has no stored user
                List<GrantedAuthority> lstAuthorities = new ArrayList<GrantedAuthority>();
                if (null == self) {
                    lstAuthorities.add(new SimpleGrantedAuthority("ROLE_ADMIN"));
                } else if (null != self.getRoles()) {
                    for (Role role : self.getRoles().getRole()) {
                        lstAuthorities.add(new SimpleGrantedAuthority(role.getName()));
                    }
                }

                //Create the User Details class using the Spring-defined User class
                return new User((String)auth.getPrincipal(), (String)auth.getCredentials(), true, true, true, true, lstAuthorities);
                
            }catch (SpectreFaultClientException e){
                log.error("Exception from the SecurityService", e);
                
                //Check if this is a spectre fault: If so, use the Spectre fault display message instead
                if(null != e.getSpectreFaults())
                    throw new BadCredentialsException(e.getSpectreFaults().get(0).getMessage());
                else
                    throw new BadCredentialsException("Incorrect Username/Password");
                
            }catch (Exception e){
                log.error("Exception from the SecurityService", e);
                throw new BadCredentialsException("Incorrect Username/Password");
            }
        }
        else{
            log.error("Authentication token was invalid");
            throw new BadCredentialsException("LoginError.invalid");
        }
    }
  
    /**************************************
     * GETTERS AND SETTERS
     **************************************/
    /**
     * @return the user service adapter used to communicate with SecurityService
     */
     public UserServiceAdapter getUserServiceAdapter() {
         return userServiceAdapter;
     }

     /**
      * @param userServiceAdapter the user service adapter to set
      */
     public void setUserServiceAdapter(UserServiceAdapter userServiceAdapter) {
         this.userServiceAdapter = userServiceAdapter;
     }
     
}
