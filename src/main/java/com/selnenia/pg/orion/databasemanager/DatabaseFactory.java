package com.selnenia.pg.orion.databasemanager;

import com.selnenia.pg.orion.databasemanager.exception.OrionDatabaseException;

import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Creates the database instances of the orion database manager from their settings.
 */
public final class DatabaseFactory {

    private static final Pattern PLACEHOLDER = Pattern.compile("\\$\\{([^}:]+)(?::([^}]*))?\\}");

    private DatabaseFactory() {
    }

    /**
     * Opens the database the properties name, brings its schema to the version of the definitions and
     * maps the given entity classes. Values of the form ${name} or ${name:default} are taken from the
     * system properties.
     */
    public static IDatabase createDatabaseInstance(Properties properties, IDatabaseDefs dbDefs,
            Set<Class<?>> entities) throws OrionDatabaseException {
        if (properties == null || dbDefs == null) {
            throw new OrionDatabaseException("Database properties and definitions are required.");
        }
        return new PostgresDatabase(resolve(properties), dbDefs, entities);
    }

    private static Properties resolve(Properties properties) {
        Properties ret = new Properties();
        for (Map.Entry<Object, Object> e : properties.entrySet()) {
            String value = String.valueOf(e.getValue());
            Matcher m = PLACEHOLDER.matcher(value);
            StringBuffer buf = new StringBuffer();
            while (m.find()) {
                String sys = System.getProperty(m.group(1), m.group(2) == null ? m.group(0) : m.group(2));
                m.appendReplacement(buf, Matcher.quoteReplacement(sys));
            }
            m.appendTail(buf);
            ret.setProperty(String.valueOf(e.getKey()), buf.toString());
        }
        return ret;
    }
}
