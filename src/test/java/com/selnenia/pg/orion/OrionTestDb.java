package com.selnenia.pg.orion;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * JDBC connection to the test database (system property spectre.db.name) for checks the DAOs do not offer.
 */
public final class OrionTestDb {

    private OrionTestDb() {
    }

    public static Connection connect() throws SQLException {
        return DriverManager.getConnection("jdbc:postgresql://127.0.0.1:5432/"
                + System.getProperty("spectre.db.name", "spectre"), "spectre_admin", "spectre_admin");
    }
}
