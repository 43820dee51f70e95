package com.selnenia.pg.jraf.client.jobmgr;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Node of a job execution tree of the JRAF REST service. This program only names it in the client interface (no caller reads it).
 */
@XmlRootElement
public class JrafJobTreeNode {
}
