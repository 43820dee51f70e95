/*
 * Pairs a query string with a map of named parameters. getParams hands out the live map, so
 * callers fill parameters through it, and later changes show up wherever the token is used next.
 */
package com.selnenia.pg.orion.databasemanager.common;

import java.util.HashMap;

/**
 * An HQL query with its named parameters, as handed to IOrionHibernate.findAll/findScalar.
 */
public class QueryToken {

    private String query;
    private final HashMap<String, Object> params = new HashMap<String, Object>();

    public QueryToken() {
    }

    public QueryToken(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public HashMap<String, Object> getParams() {
        return params;
    }
}
