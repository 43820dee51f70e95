package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.sun.ws.management.enumeration.Enumeration;

import java.util.ArrayList;
import java.util.List;

import org.w3._2003._05.soap_envelope.Body;
import org.w3c.dom.Element;

/**
 * Base of the commands that list the instances of one DCIM view class, each as a view object whose
 * setters take the class's properties. Run on its own session (execute()) or, built without a controller,
 * by an IdracWSManClient (enumeration, the reply parsed by parse()).
 */
public abstract class EnumerateViewCmd<T> extends WSManBaseCommand implements IWSManClientCommand<List<T>> {

    private final String resourceURI;

    /** For an IdracWSManClient, which names the controller. */
    protected EnumerateViewCmd(String className) {
        this(null, null, null, className);
    }

    protected EnumerateViewCmd(String ipAddr, String userName, String passwd, String className) {
        this(ipAddr, userName, passwd, false, className);
    }

    protected EnumerateViewCmd(String ipAddr, String userName, String passwd, boolean bCertCheck, String className) {
        super(ipAddr, userName, passwd, bCertCheck);
        resourceURI = dcimResourceURI(className);
        getSession().setResourceUri(resourceURI);
    }

    /** A new, empty view to fill from one instance. */
    protected abstract T newView();

    @Override
    public List<T> execute() throws Exception {
        List<T> views = new ArrayList<T>();
        for (Element item : enumerateItems()) {
            views.add(fill(newView(), item));
        }
        return views;
    }

    @Override
    public String getResourceURI() {
        return resourceURI;
    }

    @Override
    public String getAction() {
        return Enumeration.ENUMERATE_ACTION_URI;
    }

    @Override
    public Body getBody() {
        return null;
    }

    /** The views of the instances in the Items of an enumeration reply (its SOAP envelope text). */
    @Override
    public List<T> parse(String answer) throws Exception {
        List<T> views = new ArrayList<T>();
        for (Element item : replyItems(answer)) {
            views.add(fill(newView(), item));
        }
        return views;
    }
}
