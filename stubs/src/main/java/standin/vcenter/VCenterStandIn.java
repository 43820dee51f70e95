/*
 * Stand-in for a vCenter server (stubs/, see README): a host that commands other machines, not rebuilt. It keeps a
 * small inventory in memory (root folder, one datacenter, its host folder, a compute resource per host), the
 * sessions logged in, the roles with their privileges and the roles each user holds on an entity, and answers the
 * calls of the vim25 replacement for the host and port it serves in this program: the service content, the property
 * collector (object specs with traversal specs, named selection specs and skip) and session checks.
 */
package standin.vcenter;

import com.vmware.vim25.AuthorizationRole;
import com.vmware.vim25.DynamicProperty;
import com.vmware.vim25.HostConfigInfo;
import com.vmware.vim25.HostIpConfig;
import com.vmware.vim25.HostListSummary;
import com.vmware.vim25.HostNetworkInfo;
import com.vmware.vim25.HostVirtualNic;
import com.vmware.vim25.HostVirtualNicSpec;
import com.vmware.vim25.InvalidPropertyFaultMsg;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.ObjectContent;
import com.vmware.vim25.ObjectSpec;
import com.vmware.vim25.PropertyFilterSpec;
import com.vmware.vim25.PropertySpec;
import com.vmware.vim25.SelectionSpec;
import com.vmware.vim25.ServiceContent;
import com.vmware.vim25.TraversalSpec;
import com.vmware.vim25.UserSession;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.ws.WebServiceException;

public class VCenterStandIn {

    private static final Map<String, VCenterStandIn> SERVED = new ConcurrentHashMap<String, VCenterStandIn>();

    private final Map<String, Map<String, Object>> objects = new HashMap<String, Map<String, Object>>();
    private final Map<String, UserSession> sessions = new HashMap<String, UserSession>();
    private final List<AuthorizationRole> roles = new ArrayList<AuthorizationRole>();
    private final Map<String, List<Integer>> grants = new HashMap<String, List<Integer>>();
    private final ServiceContent content = new ServiceContent();
    private final ManagedObjectReference hostFolder;
    private int hosts;

    /** A vCenter answering at host[:port] (the address the program is given), until {@link #stop()}. */
    public static VCenterStandIn serve(String address) {
        VCenterStandIn vcenter = new VCenterStandIn();
        SERVED.put(address, vcenter);
        return vcenter;
    }

    /** The vCenter serving host[:port], or null. */
    public static VCenterStandIn at(String address) {
        return address == null ? null : SERVED.get(address);
    }

    public void stop() {
        SERVED.values().remove(this);
    }

    private VCenterStandIn() {
        content.setRootFolder(add("Folder", "group-d1"));
        content.setPropertyCollector(add("PropertyCollector", "propertyCollector"));
        content.setSessionManager(add("SessionManager", "SessionManager"));
        content.setAuthorizationManager(add("AuthorizationManager", "AuthorizationManager"));
        ManagedObjectReference datacenter = add("Datacenter", "datacenter-1");
        hostFolder = add("Folder", "group-h1");
        children(content.getRootFolder()).add(datacenter);
        objects.get(key(datacenter)).put("hostFolder", hostFolder);
    }

    private static String key(ManagedObjectReference ref) {
        return ref.getType() + ":" + ref.getValue();
    }

    private ManagedObjectReference add(String type, String value) {
        ManagedObjectReference ref = new ManagedObjectReference();
        ref.setType(type);
        ref.setValue(value);
        Map<String, Object> properties = new HashMap<String, Object>();
        if ("Folder".equals(type)) {
            properties.put("childEntity", new ArrayList<ManagedObjectReference>());
        }
        objects.put(key(ref), properties);
        return ref;
    }

    @SuppressWarnings("unchecked")
    private List<ManagedObjectReference> children(ManagedObjectReference folder) {
        return (List<ManagedObjectReference>) objects.get(key(folder)).get("childEntity");
    }

    /** Logs a user in; answers the session id (the vmware_soap_session cookie). */
    public synchronized String login(String userName) {
        UserSession session = new UserSession();
        session.setKey(UUID.randomUUID().toString());
        session.setUserName(userName);
        sessions.put(session.getKey(), session);
        return session.getKey();
    }

    public synchronized void addRole(int roleId, String... privileges) {
        AuthorizationRole role = new AuthorizationRole();
        role.setRoleId(roleId);
        for (String privilege : privileges) {
            role.getPrivilege().add(privilege);
        }
        roles.add(role);
    }

    /** Gives a user a role on the entity of that type and managed object id. */
    public synchronized void grant(String userName, String type, String value, int roleId) {
        String key = userName + "@" + type + ":" + value;
        if (!grants.containsKey(key)) {
            grants.put(key, new ArrayList<Integer>());
        }
        grants.get(key).add(roleId);
    }

    /** Adds a host (in a compute resource of its own under the host folder); answers its managed object id. */
    public synchronized String addHost(String name, String... ipAddresses) {
        hosts++;
        ManagedObjectReference host = add("HostSystem", "host-" + hosts);
        ManagedObjectReference cluster = add("ComputeResource", "domain-s" + hosts);
        List<ManagedObjectReference> clusterHosts = new ArrayList<ManagedObjectReference>();
        clusterHosts.add(host);
        objects.get(key(cluster)).put("host", clusterHosts);
        children(hostFolder).add(cluster);
        HostNetworkInfo network = new HostNetworkInfo();
        for (String ipAddress : ipAddresses) {
            HostIpConfig ip = new HostIpConfig();
            ip.setIpAddress(ipAddress);
            HostVirtualNicSpec spec = new HostVirtualNicSpec();
            spec.setIp(ip);
            HostVirtualNic nic = new HostVirtualNic();
            nic.setSpec(spec);
            network.getVnic().add(nic);
        }
        HostConfigInfo config = new HostConfigInfo();
        config.setNetwork(network);
        Map<String, Object> properties = objects.get(key(host));
        properties.put("name", name);
        properties.put("summary", new HostListSummary());
        properties.put("config", config);
        return host.getValue();
    }

    public ServiceContent serviceContent() {
        return content;
    }

    public synchronized boolean sessionIsActive(String sessionId, String userName) {
        UserSession session = sessions.get(sessionId);
        return session != null && session.getUserName().equals(userName);
    }

    /**
     * The property collector: for each object spec, its object and the objects its traversal specs reach, the
     * properties that the property specs of their type name.
     */
    public synchronized List<ObjectContent> retrieveProperties(String sessionId, List<PropertyFilterSpec> specSet)
            throws InvalidPropertyFaultMsg {
        UserSession user = sessionId == null ? null : sessions.get(sessionId);
        List<ObjectContent> result = new ArrayList<ObjectContent>();
        for (PropertyFilterSpec spec : specSet) {
            Map<String, TraversalSpec> named = new HashMap<String, TraversalSpec>();
            for (ObjectSpec objectSpec : spec.getObjectSet()) {
                collectNamed(objectSpec.getSelectSet(), named);
            }
            Set<String> seen = new HashSet<String>();
            for (ObjectSpec objectSpec : spec.getObjectSet()) {
                // Every object spec's own object is reported, because its skip flag is never read,
                // while a real property collector leaves out the starting object when skip is
                // true.
                visit(objectSpec.getObj(), objectSpec.getSelectSet(), true, spec, named, user, result, seen);
            }
        }
        return result;
    }

    private static void collectNamed(List<SelectionSpec> selectSet, Map<String, TraversalSpec> named) {
        for (SelectionSpec selection : selectSet) {
            if (selection instanceof TraversalSpec && !named.containsKey(selection.getName())) {
                named.put(selection.getName(), (TraversalSpec) selection);
                collectNamed(((TraversalSpec) selection).getSelectSet(), named);
            }
        }
    }

    private void visit(ManagedObjectReference ref, List<SelectionSpec> selectSet, boolean report,
            PropertyFilterSpec spec, Map<String, TraversalSpec> named, UserSession user, List<ObjectContent> result,
            Set<String> seen) throws InvalidPropertyFaultMsg {
        if (!seen.add(key(ref) + report)) {
            return;
        }
        if (report) {
            for (PropertySpec propertySpec : spec.getPropSet()) {
                // Types must match exactly and the property spec's all flag is ignored; a real
                // property collector also applies a spec of a supertype to its subtypes. A real
                // collector also merges all properties of one object into a single ObjectContent,
                // where here each matching spec adds its own.
                if (propertySpec.getType().equals(ref.getType())) {
                    ObjectContent oc = new ObjectContent();
                    oc.setObj(ref);
                    for (String path : propertySpec.getPathSet()) {
                        DynamicProperty property = new DynamicProperty();
                        property.setName(path);
                        property.setVal(property(ref, path, user));
                        oc.getPropSet().add(property);
                    }
                    result.add(oc);
                }
            }
        }
        for (SelectionSpec selection : selectSet) {
            TraversalSpec traversal = selection instanceof TraversalSpec ? (TraversalSpec) selection
                    : named.get(selection.getName());
            // The traversal applies only when its type equals the object's type exactly, where a
            // real collector also follows it from objects of its subtypes.
            if (traversal == null || !traversal.getType().equals(ref.getType())) {
                continue;
            }
            Object reached = property(ref, traversal.getPath(), user);
            Collection<?> next = reached instanceof Collection ? (Collection<?>) reached
                    : reached == null ? new ArrayList<Object>() : Collections.singletonList(reached);
            for (Object child : next) {
                visit((ManagedObjectReference) child, traversal.getSelectSet(), !Boolean.TRUE.equals(traversal.isSkip()),
                        spec, named, user, result, seen);
            }
        }
    }

    private Object property(ManagedObjectReference ref, String path, UserSession user) throws InvalidPropertyFaultMsg {
        if ("SessionManager".equals(ref.getType()) && "currentSession".equals(path)) {
            return user;
        }
        if (user == null) {
            throw new WebServiceException("NotAuthenticated: the session is not authenticated");
        }
        if ("AuthorizationManager".equals(ref.getType()) && "roleList".equals(path)) {
            return new ArrayList<AuthorizationRole>(roles);
        }
        Map<String, Object> properties = objects.get(key(ref));
        if (properties == null) {
            throw new WebServiceException("ManagedObjectNotFound: " + key(ref));
        }
        if ("effectiveRole".equals(path)) {
            // Only roles granted on this very entity are returned, while on a real server
            // permissions set on parent entities propagate down and count too.
            List<Integer> roleIds = grants.get(user.getUserName() + "@" + key(ref));
            return roleIds == null ? null : new ArrayList<Integer>(roleIds);
        }
        if (!properties.containsKey(path)) {
            throw new InvalidPropertyFaultMsg("InvalidProperty: " + path + " of " + ref.getType());
        }
        return properties.get(path);
    }
}
