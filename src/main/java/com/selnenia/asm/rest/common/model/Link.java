package com.selnenia.asm.rest.common.model;

/**
 * Link to a resource of a REST service; the JRAF types carry one but this program sets none.
 */
public class Link {
}
