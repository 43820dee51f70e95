/*
 * Holds the result of checking a share path: whether the path is valid, whether authentication
 * succeeded, whether reading and writing are allowed, and a message. Every flag starts false until
 * its setter is called.
 */
package com.selnenia.pg.spectre.business.common.entity;

public class ShareInfo {
    
	protected boolean isValidPath;
    
    protected boolean isAuthenticated;
    
    protected boolean canRead;
    
    protected boolean canWrite;
    
    /**
     * Free-text detail for the check; it stays null unless setMessage is called.
     */
    protected String message;

    
  
    public boolean isIsValidPath() {
        return isValidPath;
    }
    
    public void setIsValidPath(boolean value) {
        this.isValidPath = value;
    }
    
    public boolean isIsAuthenticated() {
        return isAuthenticated;
    }
    
    public void setIsAuthenticated(boolean value) {
        this.isAuthenticated = value;
    }
    
    public boolean isCanRead() {
        return canRead;
    }
    
    public void setCanRead(boolean value) {
        this.canRead = value;
    }
    
    public boolean isCanWrite() {
        return canWrite;
    }
    
    public void setCanWrite(boolean value) {
        this.canWrite = value;
    }

	public String getMessage() {
		return message;
	}

	public void setMessage(String value) {
		this.message = value;
	}

}
