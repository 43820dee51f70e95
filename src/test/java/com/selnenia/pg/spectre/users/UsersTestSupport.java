package com.selnenia.pg.spectre.users;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.context.support.PropertySourcesPlaceholderConfigurer;

/**
 * The users and events area as the program wires it (spring/users-events.xml over the database and web-service
 * runtime), with the appliance configuration folder copied under target/ so that tests never change the checkout's.
 */
public final class UsersTestSupport {

    private UsersTestSupport() {
    }

    public static GenericXmlApplicationContext startContext() throws Exception {
        File root = new File("target/appliance-test");
        FileUtils.deleteDirectory(root);
        FileUtils.copyDirectory(new File("stubs/appliance"), root);
        for (String dir : new String[] { "usr/bin", "usr/sbin", "sbin", "root/CA" }) {
            for (File script : new File(root, dir).listFiles()) {
                script.setExecutable(true);
            }
        }
        System.setProperty("spectremanager.root", root.getAbsolutePath());
        GenericXmlApplicationContext ctx = new GenericXmlApplicationContext();
        PropertySourcesPlaceholderConfigurer settings = new PropertySourcesPlaceholderConfigurer();
        settings.setLocation(new org.springframework.core.io.ClassPathResource("prod/jdbc.properties"));
        settings.setEnvironment(ctx.getEnvironment());
        ctx.addBeanFactoryPostProcessor(settings);
        ctx.load("classpath:spring/persistence.xml", "classpath:spring/webservices.xml", "classpath:spring/users-events.xml");
        ctx.refresh();
        return ctx;
    }
}
