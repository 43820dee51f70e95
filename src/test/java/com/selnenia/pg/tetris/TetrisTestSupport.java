package com.selnenia.pg.tetris;

import org.springframework.beans.factory.support.RootBeanDefinition;
import org.springframework.context.annotation.AnnotationConfigUtils;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.context.support.PropertySourcesPlaceholderConfigurer;

import com.selnenia.pg.spectre.business.tejasSecurity.TejasSecurityMgrImpl;
import com.selnenia.pg.tetris.business.common.SpringUtil;

/**
 * The tetris area as the program wires it (spring/tetris.xml over the database and web-service runtime, with the
 * annotation processing and the application context holder of applicationContext.xml).
 */
public final class TetrisTestSupport {

    private TetrisTestSupport() {
    }

    public static GenericXmlApplicationContext startContext() {
        GenericXmlApplicationContext ctx = new GenericXmlApplicationContext();
        PropertySourcesPlaceholderConfigurer settings = new PropertySourcesPlaceholderConfigurer();
        settings.setLocation(new org.springframework.core.io.ClassPathResource("prod/jdbc.properties"));
        settings.setEnvironment(ctx.getEnvironment());
        ctx.addBeanFactoryPostProcessor(settings);
        AnnotationConfigUtils.registerAnnotationConfigProcessors(ctx);
        ctx.registerBeanDefinition("springUtil", new RootBeanDefinition(SpringUtil.class));
        // the TejasSecurity header check of spring/spectre.xml that the handler of tetris.xml's ConnectionProfileService
        // takes (these tests call the endpoint beans, not over SOAP)
        ctx.getBeanFactory().registerSingleton("tejasSecurityMgr", new TejasSecurityMgrImpl());
        ctx.load("classpath:spring/persistence.xml", "classpath:spring/webservices.xml", "classpath:spring/commons.xml",
                "classpath:spring/tetris.xml");
        ctx.refresh();
        return ctx;
    }
}
