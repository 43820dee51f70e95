package com.selnenia.pg.spectre.area;

import java.io.File;
import java.net.DatagramSocket;
import java.net.ServerSocket;

import org.springframework.beans.factory.support.RootBeanDefinition;
import org.springframework.context.annotation.AnnotationConfigUtils;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.context.support.PropertySourcesPlaceholderConfigurer;

import com.selnenia.pg.tetris.business.common.SpringUtil;

/**
 * The spectre back end (parts 002/003) as the program wires it: spring/spectre.xml over the database, the
 * web-service runtime and the commons, tetris, skyhawk, users-events and endpoints files whose beans it uses (the
 * appliance configuration takes the event service and the chassis discovery), with the annotation processing and the
 * application context holder of applicationContext.xml; the event broker and the trap listener on free ports.
 */
public final class SpectreTestSupport {

    private SpectreTestSupport() {
    }

    public static GenericXmlApplicationContext startContext() {
        try (ServerSocket broker = new ServerSocket(0); DatagramSocket traps = new DatagramSocket(0)) {
            System.setProperty("spectre.events.broker.url", "tcp://127.0.0.1:" + broker.getLocalPort());
            System.setProperty("spectre.snmp.trap.port", Integer.toString(traps.getLocalPort()));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("spectre.events.broker.dir", new File("target/events-broker-spectre").getAbsolutePath());
        GenericXmlApplicationContext ctx = new GenericXmlApplicationContext();
        PropertySourcesPlaceholderConfigurer settings = new PropertySourcesPlaceholderConfigurer();
        settings.setLocation(new org.springframework.core.io.ClassPathResource("prod/jdbc.properties"));
        settings.setEnvironment(ctx.getEnvironment());
        ctx.addBeanFactoryPostProcessor(settings);
        AnnotationConfigUtils.registerAnnotationConfigProcessors(ctx);
        ctx.registerBeanDefinition("springUtil", new RootBeanDefinition(SpringUtil.class));
        ctx.load("classpath:spring/persistence.xml", "classpath:spring/webservices.xml", "classpath:spring/commons.xml",
                "classpath:spring/tetris.xml", "classpath:spring/spectre.xml", "classpath:spring/skyhawk.xml",
                "classpath:spring/users-events.xml", "classpath:spring/endpoints.xml");
        ctx.refresh();
        return ctx;
    }
}
