/*
 * Holds a repository share location and the user name and password used to reach it, bound field
 * by field in the order share, user name, password. The element names start with a capital letter,
 * unlike the fields. All three are declared required, but the setters accept any value, including
 * null.
 */
package com.selnenia.pg.spectre.update.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Repository", propOrder = { "repositoryShare", "repositoryUserName", "repositoryPassword" })
public class Repository {

    @XmlElement(name = "RepositoryShare", required = true)
    protected String repositoryShare;
    @XmlElement(name = "RepositoryUserName", required = true)
    protected String repositoryUserName;
    @XmlElement(name = "RepositoryPassword", required = true)
    protected String repositoryPassword;

    public String getRepositoryShare() {
        return repositoryShare;
    }

    public void setRepositoryShare(String value) {
        this.repositoryShare = value;
    }

    public String getRepositoryUserName() {
        return repositoryUserName;
    }

    public void setRepositoryUserName(String value) {
        this.repositoryUserName = value;
    }

    public String getRepositoryPassword() {
        return repositoryPassword;
    }

    public void setRepositoryPassword(String value) {
        this.repositoryPassword = value;
    }

}
