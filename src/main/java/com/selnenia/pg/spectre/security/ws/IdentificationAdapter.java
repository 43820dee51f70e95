/*
 * Converts Identification values between two forms: one keeps subtype data in typed fields, the
 * other carries it as namespaced DOM elements in the generic any list, and the type attribute
 * selects the form. It is applied to SpectreSecurity's identification field, so JAXB calls marshal
 * before writing that element and unmarshal after reading it. marshal rebuilds the object's own
 * any list from its non-null fields and returns the same instance. unmarshal builds a new subtype
 * instance by reading those elements by local name. A type that matches no branch passes through
 * unchanged in both directions.
 */
package com.selnenia.pg.spectre.security.ws;

import java.util.Iterator;
import java.util.List;

import javax.xml.bind.annotation.adapters.XmlAdapter;

import org.dom4j.Namespace;
import org.dom4j.QName;
import org.dom4j.dom.DOMElement;
import org.dom4j.dom.DOMText;
import org.w3c.dom.Element;

/**
 * Both the adapted type and the value type are Identification, so the adapter rewrites values of
 * the same class hierarchy instead of mapping to a different Java type.
 */
public class IdentificationAdapter extends XmlAdapter<Identification, Identification>
{

    /**
     * Every element that marshal creates uses this namespace, and withoutWritten uses its URI to
     * recognise them; the "ss" prefix only names the element.
     */
    private static final Namespace NAMESPACE = new Namespace("ss", "http://pg.selnenia.com/spectre/security/ws");

    /**
     * Removes from the list, in place, each DOM Element in NAMESPACE and returns the same list for
     * the caller to append to; non-Element entries and elements in other namespaces are kept. Any
     * Element in this namespace is dropped, whoever added it.
     */
    private static List<Object> withoutWritten(List<Object> params)
    {
        // An explicit iterator is needed because removing through the list inside a for-each loop
        // throws ConcurrentModificationException.
        for (Iterator<Object> it = params.iterator(); it.hasNext();)
        {
            Object param = it.next();
            // equals is called on the constant URI, so an element with no namespace (null URI) is
            // kept, and a null entry fails instanceof.
            if (param instanceof Element && NAMESPACE.getURI().equals(((Element) param).getNamespaceURI()))
            {
                it.remove();
            }
        }
        return params;
    }

    /**
     * For SessionId with text "abc" this returns "abc". If the first child is a nested element
     * rather than text, DOM gives it a null node value, so the setter receives null.
     */
    private static String textOf(Element el)
    {
        return el.getFirstChild() == null ? "" : el.getFirstChild().getNodeValue();
    }

    /**
     * A branch runs only when both the type string and the runtime class agree. For example, type
     * "UserIdentification" on a VCenterSessionIdentification matches no branch and is returned
     * without generated elements.
     */
    @Override
    public Identification marshal(Identification v) throws Exception
    {

        // A null value, or one without a type, has no branch to choose, so it is returned as is.
        if (v == null || v.getType() == null)
        {
            return v;
        }

        // The first three branches compare the type case-sensitively, and both SkyHawk branches
        // ignore case.
        if (v.getType().equals("VCenterSessionIdentification") && v instanceof VCenterSessionIdentification)
        {
            // Elements are appended to the object's own live any list, which changes the caller's
            // object. Children left there by an earlier call are removed first, so marshalling the
            // same instance twice writes each child once.
            List<Object> params = withoutWritten(v.getAny());
            VCenterSessionIdentification vcId = (VCenterSessionIdentification) v;
            vcId.setType("VCenterSessionIdentification");

            // Each field becomes an element only when it is non-null, so after a round trip a
            // missing element means null. The append order is VCenterAddress, SessionId,
            // EntityType, EntityName; unmarshal matches by name, so order does not matter when
            // reading.
            if (vcId.getVcenterAddress() != null)
            {
                // The content is a single DOMText child, which is exactly what textOf reads back
                // on the other side.
                Element el = new DOMElement(new QName("VCenterAddress", NAMESPACE));
                el.appendChild(new DOMText(vcId.getVcenterAddress()));
                params.add(el);
            }
            if (vcId.getSessionId() != null)
            {
                Element el = new DOMElement(new QName("SessionId", NAMESPACE));
                el.appendChild(new DOMText(vcId.getSessionId()));
                params.add(el);
            }
            if (vcId.getEntityType() != null)
            {
                Element el = new DOMElement(new QName("EntityType", NAMESPACE));
                el.appendChild(new DOMText(vcId.getEntityType()));
                params.add(el);
            }
            if (vcId.getEntityName() != null)
            {
                Element el = new DOMElement(new QName("EntityName", NAMESPACE));
                el.appendChild(new DOMText(vcId.getEntityName()));
                params.add(el);
            }
        }
        else if (v.getType().equals("UserIdentification") && v instanceof UserIdentification)
        {
            List<Object> params = withoutWritten(v.getAny());
            UserIdentification userId = (UserIdentification) v;
            userId.setType("UserIdentification");

            // Username is appended before Password, each only when non-null.
            if (userId.getUsername() != null)
            {
                Element el = new DOMElement(new QName("Username", NAMESPACE));
                el.appendChild(new DOMText(userId.getUsername()));
                params.add(el);
            }
            if (userId.getPassword() != null)
            {
                Element el = new DOMElement(new QName("Password", NAMESPACE));
                el.appendChild(new DOMText(userId.getPassword()));
                params.add(el);
            }
        }
        else if (v.getType().equals("TrustedApplicationIdentification") && v instanceof TrustedApplicationIdentification)
        {
            List<Object> params = withoutWritten(v.getAny());
            TrustedApplicationIdentification appId = (TrustedApplicationIdentification) v;
            appId.setType("TrustedApplicationIdentification");

            if (appId.getApplicationId() != null)
            {
                Element el = new DOMElement(new QName("ApplicationId", NAMESPACE));
                el.appendChild(new DOMText(appId.getApplicationId()));
                params.add(el);
            }
        }
        else if (v.getType().equalsIgnoreCase("SkyHawkSessionIdentification") && v instanceof SkyhawkSessionIdentification)
        {
            List<Object> params = withoutWritten(v.getAny());
            SkyhawkSessionIdentification skyHawkSession = (SkyhawkSessionIdentification) v;
            // Because the branch matched ignoring case, this normalises the spelling:
            // "skyhawksessionidentification" is written back as "SkyHawkSessionIdentification".
            skyHawkSession.setType("SkyHawkSessionIdentification");

            if (skyHawkSession.getSessionId() != null)
            {
                Element el = new DOMElement(new QName("SessionId", NAMESPACE));
                el.appendChild(new DOMText(skyHawkSession.getSessionId()));
                params.add(el);
            }
        }
        else if (v.getType().equalsIgnoreCase("SkyHawkUserIdentification") && v instanceof SkyhawkUserIdentification)
        {
            List<Object> params = withoutWritten(v.getAny());
            SkyhawkUserIdentification skyHawkUserId = (SkyhawkUserIdentification) v;
            // As in the session branch, a type in any letter case is rewritten to the canonical
            // spelling before the object is written.
            skyHawkUserId.setType("SkyHawkUserIdentification");

            if (skyHawkUserId.getUsername() != null)
            {
                Element el = new DOMElement(new QName("Username", NAMESPACE));
                el.appendChild(new DOMText(skyHawkUserId.getUsername()));
                params.add(el);
            }
            if (skyHawkUserId.getPassword() != null)
            {
                Element el = new DOMElement(new QName("Password", NAMESPACE));
                el.appendChild(new DOMText(skyHawkUserId.getPassword()));
                params.add(el);
            }
        }

        // The same instance is always returned, so callers see the changed type and any list on
        // their own object.
        return v;
    }

    /**
     * Rather than casting v, this builds a new subtype instance and fills it only from matching
     * elements in v's any list; v itself is not changed. For example, type "UserIdentification"
     * with Username "u1" and Password "p1" yields a UserIdentification with those two values.
     */
    @Override
    public Identification unmarshal(Identification v) throws Exception
    {
        String type = v.getType();

        // A null or empty type is returned as is, like a type that matches no branch at the end.
        if (type == null || type.equals(""))
        {
            return v;
        }
        else if (type.equals("VCenterSessionIdentification"))
        {
            VCenterSessionIdentification vcId = new VCenterSessionIdentification();
            List<Object> params = v.getAny();

            // Null entries and non-Element entries, such as objects JAXB resolved through lax
            // binding, are skipped. Names are compared by local name only, so the namespace is
            // ignored, and a repeated element overwrites the earlier one.
            for (Object param : params)
            {
                if (param == null || !(param instanceof Element))
                {
                    continue;
                }

                Element el = (Element) param;
                String name = el.getLocalName();
                if (name.equals("VCenterAddress"))
                {
                    // This reads only the first child node. An empty element such as
                    // <VCenterAddress/> has no child and yields an empty string. Text split
                    // across several nodes keeps only its first part.
                    vcId.setVcenterAddress(textOf(el));
                }
                else if (name.equals("SessionId"))
                {
                    vcId.setSessionId(textOf(el));
                }
                else if (name.equals("EntityType"))
                {
                    vcId.setEntityType(textOf(el));
                }
                else if (name.equals("EntityName"))
                {
                    vcId.setEntityName(textOf(el));
                }
            }
            return vcId;
        }
        else if (type.equals("UserIdentification"))
        {
            UserIdentification userId = new UserIdentification();
            List<Object> params = v.getAny();

            for (Object param : params)
            {
                if (param == null || !(param instanceof Element))
                {
                    continue;
                }

                Element el = (Element) param;
                String name = el.getLocalName();
                if (name.equals("Username"))
                {
                    userId.setUsername(textOf(el));
                }
                else if (name.equals("Password"))
                {
                    userId.setPassword(textOf(el));
                }
            }
            return userId;
        }
        else if (type.equals("TrustedApplicationIdentification"))
        {
            TrustedApplicationIdentification appId = new TrustedApplicationIdentification();
            List<Object> params = v.getAny();

            for (Object param : params)
            {
                if (param == null || !(param instanceof Element))
                {
                    continue;
                }

                Element el = (Element) param;
                String name = el.getLocalName();
                if (name.equals("ApplicationId"))
                {
                    appId.setApplicationId(textOf(el));
                }
            }
            return appId;
        }
        else if (type.equalsIgnoreCase("SkyHawkSessionIdentification"))
        {
            SkyhawkSessionIdentification appId = new SkyhawkSessionIdentification();
            List<Object> params = v.getAny();

            for (Object param : params)
            {
                if (param == null || !(param instanceof Element))
                {
                    continue;
                }

                Element el = (Element) param;
                String name = el.getLocalName();
                if (name.equals("SessionId"))
                {
                    appId.setSessionId(textOf(el));
                }
            }
            return appId;
        }
        else if (type.equalsIgnoreCase("SkyHawkUserIdentification"))
        {
            SkyhawkUserIdentification userId = new SkyhawkUserIdentification();
            List<Object> params = v.getAny();

            for (Object param : params)
            {
                if (param == null || !(param instanceof Element))
                {
                    continue;
                }

                Element el = (Element) param;
                String name = el.getLocalName();
                if (name.equals("Username"))
                {
                    userId.setUsername(textOf(el));
                }
                else if (name.equals("Password"))
                {
                    userId.setPassword(textOf(el));
                }
            }
            return userId;
        }

        // Reached when the type is non-empty but names no known subtype; v is returned with its
        // any list untouched.
        return v;
    }
}
