package com.selnenia.pg.jraf.client.common;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Answer of the JRAF REST service to a request it runs as a job. This program only names it in the
 * client interfaces (no caller reads it).
 */
@XmlRootElement
public class JrafAsyncResponse {
}
