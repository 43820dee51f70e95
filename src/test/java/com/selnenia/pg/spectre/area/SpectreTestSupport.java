package com.selnenia.pg.spectre.area;

import org.springframework.beans.factory.support.RootBeanDefinition;
import org.springframework.context.annotation.AnnotationConfigUtils;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.context.support.PropertySourcesPlaceholderConfigurer;

import com.selnenia.pg.tetris.business.common.SpringUtil;

/**
 * The spectre back end (parts 002/003) as the program wires it: spring/spectre.xml over the database, the
 * web-service runtime and the commons and tetris areas it uses, with the annotation processing and the
 * application context holder of applicationContext.xml.
 */
public final class SpectreTestSupport {

    private SpectreTestSupport() {
    }

    public static GenericXmlApplicationContext startContext() {
        GenericXmlApplicationContext ctx = new GenericXmlApplicationContext();
        PropertySourcesPlaceholderConfigurer settings = new PropertySourcesPlaceholderConfigurer();
        settings.setLocation(new org.springframework.core.io.ClassPathResource("prod/jdbc.properties"));
        settings.setEnvironment(ctx.getEnvironment());
        ctx.addBeanFactoryPostProcessor(settings);
        AnnotationConfigUtils.registerAnnotationConfigProcessors(ctx);
        ctx.registerBeanDefinition("springUtil", new RootBeanDefinition(SpringUtil.class));
        ctx.load("classpath:spring/persistence.xml", "classpath:spring/webservices.xml", "classpath:spring/commons.xml",
                "classpath:spring/tetris.xml", "classpath:spring/spectre.xml");
        ctx.refresh();
        return ctx;
    }
}
