package com.selnenia.pg.orion;

import java.net.DatagramSocket;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.context.support.PropertySourcesPlaceholderConfigurer;

/**
 * The orion beans as the program wires them (spring/orion.xml), with the SNMP trap listener on a free loopback
 * port; and a JDBC connection to the test database (system property spectre.db.name) for checks the DAOs do not
 * offer.
 */
public final class OrionTestSupport {

    private OrionTestSupport() {
    }

    public static GenericXmlApplicationContext startOrionContext() throws Exception {
        DatagramSocket s = new DatagramSocket(0);
        System.setProperty("orion.snmp.trap.port", Integer.toString(s.getLocalPort()));
        s.close();
        System.setProperty("orion.snmp.trap.host", "127.0.0.1");
        GenericXmlApplicationContext ctx = new GenericXmlApplicationContext();
        PropertySourcesPlaceholderConfigurer settings = new PropertySourcesPlaceholderConfigurer();
        settings.setEnvironment(ctx.getEnvironment());
        ctx.addBeanFactoryPostProcessor(settings);
        ctx.load("classpath:spring/orion.xml");
        ctx.refresh();
        return ctx;
    }

    public static Connection connect() throws SQLException {
        return DriverManager.getConnection("jdbc:postgresql://127.0.0.1:5432/"
                + System.getProperty("spectre.db.name", "spectre"), "spectre_admin", "spectre_admin");
    }
}
