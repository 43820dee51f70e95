/*
 * Extends Hibernate's PostgreSQL dialect so JDBC OTHER columns map to the inet column type and are
 * read back as Hibernate strings.
 */
package com.selnenia.pg.skyhawk.jpa.custom;

import org.hibernate.dialect.PostgreSQLDialect;

public class CustomPostgreSQLDialect extends PostgreSQLDialect {

	static {
		System.out.println("In CustomPostgreSQLDialect.");
	}

	public CustomPostgreSQLDialect () {
		super();
		this.registerColumnType(java.sql.Types.OTHER, "inet" );
		this.registerHibernateType(java.sql.Types.OTHER, "string");
	}
}
