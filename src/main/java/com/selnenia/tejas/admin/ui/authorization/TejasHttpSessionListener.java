package com.selnenia.tejas.admin.ui.authorization;

import com.selnenia.tejas.admin.ui.util.SessionVault;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;

import org.apache.log4j.Logger;
import org.springframework.security.web.session.HttpSessionEventPublisher;

/**
 * Keeps SessionVault's map in step with the container's session lifecycle, keyed by session id.
 */
public class TejasHttpSessionListener extends HttpSessionEventPublisher {
	private static final Logger log = Logger.getLogger(TejasHttpSessionListener.class);
	@Override
    public void sessionCreated(HttpSessionEvent event){
    	log.debug("#####################   sessionCreated  ##################### ");
    	HttpSession session = event.getSession();
    	String id = session.getId();
    	int maxInactiveInterval = session.getMaxInactiveInterval();
      
        // Sessions are added before super publishes the Spring event, so listeners can already
        // find them in the vault.
        SessionVault.getSessionMap().put(id, session);
        log.debug("session id "+id+", maxInactiveInterval : "+maxInactiveInterval);
        super.sessionCreated(event);
    }
    
    @Override
    public void sessionDestroyed(HttpSessionEvent event){
    	log.debug("#####################   sessionDestroyed  ##################### ");
        HttpSession session = event.getSession();
        String id = session.getId();
        int maxInactiveInterval = session.getMaxInactiveInterval();
        
        // The entry must be removed here, otherwise the map keeps a reference to every expired
        // session. It is removed by session, as signing in changes the id it was keyed by.
        SessionVault.getSessionMap().values().remove(session);
        log.debug("session id "+id+", maxInactiveInterval : "+maxInactiveInterval);
        super.sessionDestroyed(event);
    }
}
