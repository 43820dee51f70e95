package com.selnenia.pg.spectre.business.security;

/**
 * This serves as the base class for all supported security identifications. These represent the undecoded, unauthenticated
 * identification information of an application or user.
 * <p>
 * {@link SecurityModule}s are only responsible for one type of identification each.
 * 
 */
public class Identification {}
