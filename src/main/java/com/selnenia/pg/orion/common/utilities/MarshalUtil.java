/*
 * Converts JAXB-annotated objects to and from XML strings and streams, and to and from JSON
 * through Jettison's mapped convention. Every conversion goes through getJAXBContext, which builds
 * one JAXBContext per Java package and caches it in a shared concurrent map. The first class
 * requested from a package therefore decides the context that all its classes later reuse.
 * Building uses the package name when a jaxb.index or ObjectFactory.class resource is present.
 * Otherwise it locates the class's own .class resource and scans its jar or directory for classes
 * annotated with XmlType or XmlRootElement. JAXB failures surface as IllegalStateException.
 */
package com.selnenia.pg.orion.common.utilities;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.JarURLConnection;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.stream.XMLStreamException;

import org.apache.log4j.Logger;
import org.codehaus.jettison.AbstractXMLStreamWriter;
import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;
import org.codehaus.jettison.mapped.Configuration;
import org.codehaus.jettison.mapped.MappedNamespaceConvention;
import org.codehaus.jettison.mapped.MappedXMLStreamReader;
import org.codehaus.jettison.mapped.MappedXMLStreamWriter;

public final class MarshalUtil {
    private MarshalUtil() {
    }

    private static final Logger LOGGER = Logger.getLogger(MarshalUtil.class);

    private static final String CLASS_FILE_SUFFIX = ".class";
    /**
     * Keyed by Package, so all classes of one package share a context; entries are only ever
     * added, never removed.
     */
    private static final ConcurrentHashMap<Package, JAXBContext> JAXB_CONTEXT_MAP = new ConcurrentHashMap<>();

    /**
     * Name/value pair handed as-is to Marshaller.setProperty or Unmarshaller.setProperty; the
     * enclosing class reads the fields directly.
     */
    public static class Property {
        private final String key;
        private final Object value;

        public Property(String key, Object value) {
            this.key = key;
            this.value = value;
        }
    }

    /**
     * Standard JAXB marshaller property that turns on indented XML when passed to marshal.
     */
    public static final Property FORMATTED_OUTPUT = new Property("jaxb.formatted.output", true);

    /**
     * Double-checked: the lock is taken only when the package is absent, and the second check
     * inside it stops two threads from building the same context twice. The context is built from
     * the first class requested for its package, and later classes of that package get the cached
     * result.
     */
    public static JAXBContext getJAXBContext(Class<?> klazz) {
        Package pkg = klazz.getPackage();
        if (!JAXB_CONTEXT_MAP.containsKey(pkg)) {
            synchronized (MarshalUtil.class) {
                if (!JAXB_CONTEXT_MAP.containsKey(pkg)) {
                    JAXBContext context = buildJAXBContext(klazz, pkg);
                    JAXB_CONTEXT_MAP.putIfAbsent(pkg, context);
                }
            }
        }

        return JAXB_CONTEXT_MAP.get(pkg);
    }

    /**
     * A null object yields null. Properties are applied in argument order before marshalling; JAXB
     * and writer errors are wrapped in IllegalStateException.
     */
    public static String marshal(Object o, Property... properties) {
        if (o == null) {
            return null;
        }
        try (StringWriter stringWriter = new StringWriter()) {
            JAXBContext jaxbContext = getJAXBContext(o.getClass());
            final Marshaller marshaller = jaxbContext.createMarshaller();
            for (Property property : properties) {
                marshaller.setProperty(property.key, property.value);
            }
            marshaller.marshal(o, stringWriter);
            return stringWriter.toString();
        } catch (JAXBException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Null input yields null. The stream is closed in the finally block whether or not
     * unmarshalling succeeds, so the caller gives up the stream; a close failure is only logged.
     * klazz.cast throws ClassCastException if the root element maps to another type.
     */
    public static <T> T unmarshal(Class<T> klazz, InputStream input, Property... properties) {
        if (input == null) {
            return null;
        }
        try {

            JAXBContext jaxbContext = getJAXBContext(klazz);
            final Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
            for (Property property : properties) {
                unmarshaller.setProperty(property.key, property.value);
            }
            Object o = unmarshaller.unmarshal(input);
            return klazz.cast(o);
        } catch (JAXBException e) {
            throw new IllegalStateException(e);
        } finally {
            try {
                input.close();
            } catch (IOException e) {
                LOGGER.warn("Failed to close input stream", e);
            }
        }
    }

    public static <T> T unmarshal(Class<T> klazz, String xml, Property... properties) {
        if (xml == null) {
            return null;
        }
        try (StringReader reader = new StringReader(xml)) {
            JAXBContext jaxbContext = getJAXBContext(klazz);
            final Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
            for (Property property : properties) {
                unmarshaller.setProperty(property.key, property.value);
            }
            Object o = unmarshaller.unmarshal(reader);
            return klazz.cast(o);
        } catch (JAXBException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A null object fails with NullPointerException at getClass, unlike marshal. JAXB writes XML
     * events into MappedXMLStreamWriter, which renders them as JSON text into the StringWriter
     * using a default Configuration.
     */
    public static String toJSON(Object o) {
        Configuration config = new Configuration();
        MappedNamespaceConvention convention = new MappedNamespaceConvention(config);
        StringWriter stringWriter = new StringWriter();
        AbstractXMLStreamWriter xmlWriter = new MappedXMLStreamWriter(convention, stringWriter);
        JAXBContext jaxbContext = getJAXBContext(o.getClass());
        try {
            Marshaller marshaller = jaxbContext.createMarshaller();
            marshaller.marshal(o, xmlWriter);
            return stringWriter.toString();
        } catch (JAXBException e) {
            throw new IllegalStateException(e);
        } finally {
            try {
                xmlWriter.close();
            } catch (XMLStreamException e) {
                LOGGER.warn("Failed to close xml writer", e);
            }
        }
    }

    /**
     * The xml argument holds JSON text. It is parsed into a JSONObject and exposed as XML events
     * through MappedXMLStreamReader for the unmarshaller. Malformed JSON, stream errors and JAXB
     * errors all become IllegalStateException, and the reader is closed only if it was created.
     */
    public static <T> T fromJSON(Class<T> klazz, String xml) {
        Configuration config = new Configuration();
        MappedNamespaceConvention convention = new MappedNamespaceConvention(config);
        MappedXMLStreamReader mappedXMLStreamReader = null;
        try {
            JSONObject jsonObject = new JSONObject(xml);
            mappedXMLStreamReader = new MappedXMLStreamReader(jsonObject, convention);
            JAXBContext jaxbContext = getJAXBContext(klazz);
            Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
            Object unmarshal = unmarshaller.unmarshal(mappedXMLStreamReader);
            return klazz.cast(unmarshal);
        } catch (JAXBException | JSONException | XMLStreamException e) {
            throw new IllegalStateException(e);
        } finally {
            if (mappedXMLStreamReader != null) {
                try {
                    mappedXMLStreamReader.close();
                } catch (XMLStreamException e) {
                    LOGGER.warn("Failed to close xml reader", e);
                }
            }
        }
    }

    /**
     * The package-name form lets JAXB use the index file or ObjectFactory with the class's own
     * loader. Otherwise the context covers only the annotated classes the scan finds.
     */
    private static JAXBContext buildJAXBContext(Class<?> klazz, Package pkg) {
        try {
            if (packageContainsJaxbIndex(klazz)) {
                return JAXBContext.newInstance(pkg.getName(), klazz.getClassLoader());
            }

            // Scan package for JAXB classes
            List<Class<?>> classes = scanPackage(klazz);
            return JAXBContext.newInstance(classes.toArray(new Class<?>[classes.size()]));
        } catch (JAXBException e) {
            throw new IllegalStateException("Unable to create JAXBContext", e);
        }
    }

    /**
     * Checks two resources below the package path, for example package x.y gives x/y/jaxb.index
     * and x/y/ObjectFactory.class; either one existing is enough.
     */
    private static boolean packageContainsJaxbIndex(Class<?> klazz) {
        Package pkg = klazz.getPackage();
        String pkgPath = pkg.getName().replace('.', '/');
        String[] indexFileNames = new String[] { "jaxb.index", "ObjectFactory.class" };
        for (String indexFileName : indexFileNames) {
            String path = pkgPath + '/' + indexFileName;
            if (klazz.getClassLoader().getResource(path) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Looks up the resource for the class file itself, e.g. x/y/Foo.class, and dispatches on its
     * URL protocol. Jar and file URLs are scanned; any other protocol or a missing resource throws
     * IllegalStateException, and checked I/O, URI and class-loading errors are wrapped the same
     * way.
     */
    private static List<Class<?>> scanPackage(Class<?> klazz) {
        ClassLoader resourceLoader = klazz.getClassLoader();
        Package pkg = klazz.getPackage();

        // path of this class, used to search for classes in the same package
        String path = klazz.getName().replace('.', '/') + CLASS_FILE_SUFFIX;
        URL resource = resourceLoader.getResource(path);
        if (resource == null) {
            throw new IllegalStateException("Package path '" + path + "' not found");
        }

        String protocol = resource.getProtocol();
        try {
            switch (protocol) {
            case "jar":
                return getJAXBClassesFromJarURL(resourceLoader, resource, pkg);

            case "file":
                return getJAXBClassesFromFileURL(resourceLoader, resource, pkg);

            default:
                throw new IllegalStateException("Unknown package path protocol: " + resource);
            }
        } catch (IOException | URISyntaxException | ClassNotFoundException e) {
            throw new IllegalStateException("Failed to read class files from: " + resource, e);
        }
    }

    /**
     * Lists the JAXB classes in the package of the class file the given jar url points to.
     *
     */
    protected static List<Class<?>> getJAXBClassesFromJarURL(ClassLoader resourceLoader, URL url,
            Package pkg) throws IOException,
            ClassNotFoundException {
        JarURLConnection connection = (JarURLConnection) url.openConnection();

        JarFile jarFile = connection.getJarFile();
        String schemaPath = connection.getEntryName();
        // The entry must be a class file inside some directory, so a class in the default package
        // is rejected.
        if (!schemaPath.endsWith(CLASS_FILE_SUFFIX) || !schemaPath.contains("/")) {
            throw new IllegalArgumentException("Invalid class file url: " + url);
        }

        // Cuts back to the directory and keeps its trailing slash: x/y/Foo.class becomes x/y/.
        schemaPath = schemaPath.substring(0, schemaPath.lastIndexOf('/') + 1);

        Enumeration<JarEntry> entries = jarFile.entries();
        List<Class<?>> ret = new ArrayList<>();
        while (entries.hasMoreElements()) {
            JarEntry jarEntry = entries.nextElement();
            if (jarEntry.isDirectory()) {
                continue;
            }
            String entryPath = jarEntry.getName();
            int filenameLen = entryPath.length();
            // Because schemaPath ends with a slash after the cut above, this is always its length,
            // e.g. 4 for x/y/.
            int nameStartsAt = schemaPath.endsWith("/") ? schemaPath.length() : schemaPath.length() + 1;
            if (entryPath.startsWith(schemaPath) && filenameLen > nameStartsAt) // ensure that we do not accidentally include FoobarClass when interested in FoobarClassParent
            {
                // Deeper entries are kept too: x/y/sub/Bar.class becomes sub.Bar and later
                // x.y.sub.Bar, so subpackage classes join the list.
                String entryName = entryPath.substring(nameStartsAt).replace('/', '.');
                if (!entryName.endsWith(CLASS_FILE_SUFFIX)) {
                    continue;
                }
                entryName = stripClassSuffix(entryName);
                String className = pkg.getName() + '.' + entryName;
                // Each class file in range must be loaded before its annotations can be checked;
                // one load failure aborts the whole scan with ClassNotFoundException.
                Class<?> aClass = resourceLoader.loadClass(className);
                if (isJAXBClass(aClass)) {
                    ret.add(aClass);
                }
            }
        }

        return ret;
    }

    /**
     * Names shorter than the suffix come back unchanged. Otherwise the last six characters are
     * dropped without being checked, so Foo.class becomes Foo.
     */
    private static String stripClassSuffix(String entryName) {
        if (entryName.length() < CLASS_FILE_SUFFIX.length()) {
            return entryName;
        }
        return entryName.substring(0, entryName.length() - CLASS_FILE_SUFFIX.length());
    }

    private static boolean isJAXBClass(Class<?> aClass) {
        return aClass.isAnnotationPresent(XmlType.class) || aClass.isAnnotationPresent(XmlRootElement.class);
    }

    /**
     * Returns the relative path from baseFile to path
     *
     * @param baseFile
     *            should be a file and not a url
     * @param path
     */
    protected static String getRelativePath(File baseFile, String path) {
        // With an absolute baseFile the combined file is absolute too, so this branch applies only
        // to a relative baseFile whose combined path exists, and toURI then turns it into an
        // absolute path.
        File test = new File(baseFile, path);
        if (test.exists() && !test.isAbsolute()) {
            // than we already have relative path to base dir
            return test.toURI().getPath();

        }
        test = new File(path);
        // For an existing directory, toURI ends in a slash, so relativize strips it as a prefix:
        // base /d/x/y and path /d/x/y/Foo.class give Foo.class.
        return baseFile.toURI().relativize(test.toURI()).getPath();
    }

    /**
     * Lists the JAXB classes in the directory of the class file the given file url points to.
     *
     */
    protected static List<Class<?>> getJAXBClassesFromFileURL(ClassLoader resourceLoader, URL url,
            Package pkg) throws URISyntaxException,
            FileNotFoundException, MalformedURLException,
            ClassNotFoundException {
        File classFile = new File(url.toURI());
        if (!classFile.isFile()) {
            throw new FileNotFoundException("Class file url is not a file: " + classFile);
        }
        File packageDirectory = classFile.getParentFile();
        if (!packageDirectory.isDirectory()) {
            throw new FileNotFoundException("Package url is not a directory: " + packageDirectory);
        }

        List<Class<?>> ret = new ArrayList<>();
        // listFiles returns null on an I/O error, which yields an empty list. Subdirectories and
        // other entries whose relative path lacks the .class suffix are skipped, so unlike the jar
        // scan this does not include subpackage classes.
        File[] files = packageDirectory.listFiles();
        if (files != null) {
            for (File file : files) {
                String path = getRelativePath(packageDirectory, file.getPath());
                if (path.endsWith(CLASS_FILE_SUFFIX)) {
                    // Any slashes in the relative path become dots before the package name is
                    // prefixed.
                    String className = pkg.getName() + '.' + stripClassSuffix(path).replace('/', '.');
                    Class<?> aClass = resourceLoader.loadClass(className);
                    if (isJAXBClass(aClass)) {
                        ret.add(aClass);
                    }
                }
            }
        }
        return ret;
    }

    /**
     * Takes exactly one fully qualified class name; otherwise it prints usage and exits with
     * status 1. It prints the classes the scan finds, then the context, which may come from the
     * cache or an index file rather than from that scan.
     */
    public static void main(String[] args) throws ClassNotFoundException {
        if (args.length != 1) {
            System.err.println("USAGE: MarshalUtil [CLASS NAME]");
            System.exit(1);
        }
        Class<?> requestedClass = Class.forName(args[0]);
        List<Class<?>> classes = scanPackage(requestedClass);
        System.out.println("Found the following JAXB classes:");
        for (Class<?> aClass : classes) {
            System.out.println(aClass);
        }
        JAXBContext jaxbContext = getJAXBContext(requestedClass);
        System.out.println("Created JAXBContext = " + jaxbContext);
    }
}
