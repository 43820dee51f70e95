/*
 * Holds one criterion for UserDAO listings: the user field to test, the value to compare, and
 * whether to match by substring or by equality.
 */
package com.selnenia.pg.spectre.integration.database.jpa;

import com.selnenia.pg.spectre.business.security.entity.User;

public class UserFilter
{
    private User.UserField field;
    private String value;
    private boolean contains;
    
    public UserFilter(final User.UserField field, final String value, final Boolean contains)
    {
        this.field = field;
        this.value = value;
        
        // A null contains argument falls back to equality matching, so a filter built with null
        // behaves like one built with false.
        if (contains != null)
        {
            this.contains = contains;
        }
        else
        {
            this.contains = false;
        }
    }

    public User.UserField getField()
    {
        return field;
    }

    public void setField(User.UserField field)
    {
        this.field = field;
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    public boolean isContains()
    {
        return contains;
    }

    public void setContains(boolean contains)
    {
        this.contains = contains;
    }
}
