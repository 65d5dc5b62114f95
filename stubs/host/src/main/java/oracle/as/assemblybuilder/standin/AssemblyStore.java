// Stand-in for the host framework: saves an AssemblyImpl to the file assembly.xml in its model
// directory and loads it back. The content stays where the model keeps it (<dir>/assembly/ and
// <dir>/appliances/<name>/); the file lists the resource names. Property values are written as
// text with their type (String, Integer, Boolean, Password — passwords in plain text, as the
// stand-in keeps them), symlink properties with their path.
package oracle.as.assemblybuilder.standin;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import oracle.as.assemblybuilder.external.common.exception.AbException;
import oracle.as.assemblybuilder.external.common.type.FreeSpaceUnit;
import oracle.as.assemblybuilder.external.common.type.SharedFileSystemType;
import oracle.as.assemblybuilder.external.common.util.Pair;
import oracle.as.assemblybuilder.introspector.metadata.TypedValue;
import oracle.as.assemblybuilder.introspector.metadata.appliance.Appliance;
import oracle.as.assemblybuilder.introspector.metadata.appliance.ApplianceInput;
import oracle.as.assemblybuilder.introspector.metadata.appliance.ApplianceOutput;
import oracle.as.assemblybuilder.introspector.metadata.packages.FileSet;
import oracle.as.assemblybuilder.introspector.metadata.packages.PackageDefinition;

public final class AssemblyStore {
    /** Name of the file in the model directory. */
    public static final String FILE = "assembly.xml";

    private AssemblyStore() {
    }

    /** Writes the assembly to <its dir>/assembly.xml (replacing it at once). */
    public static File save(AssemblyImpl assembly) {
        try {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element root = doc.createElement("assembly");
            doc.appendChild(root);
            Appliance first = assembly.getAppliances().values().stream().findFirst().orElse(null);
            root.setAttribute("appliance-type", first == null ? "" : first.getType());
            setNumbers(root, "version", assembly.getVersion(), ".");
            writeProps(root, assembly.props());
            writeContent(root, assembly.getAllContent().keySet());
            for (AssemblyEndpointImpl e : assembly.getAssemblyInputs().values()) {
                writeEndpoint(root, "assembly-input", e, "input", ((ApplianceInput) e.getTarget()).getParent(),
                        ((ApplianceInput) e.getTarget()).getName());
            }
            for (AssemblyEndpointImpl e : assembly.getAssemblyOutputs().values()) {
                ApplianceOutputImpl output = (ApplianceOutputImpl) e.getTarget();
                writeEndpoint(root, "assembly-output", e, "output", output.getParent(), output.getName());
            }
            for (Appliance a : assembly.getAppliances().values()) {
                writeAppliance(root, (ApplianceImpl) a);
            }
            for (Pair<ApplianceInput, ApplianceOutput> c : assembly.getConnections()) {
                Element el = child(root, "connection");
                el.setAttribute("input-appliance", c.getKey().getParent().getName());
                el.setAttribute("input", c.getKey().getName());
                el.setAttribute("output-appliance", ((ApplianceOutputImpl) c.getValue()).getParent().getName());
                el.setAttribute("output", c.getValue().getName());
            }
            File file = new File(assembly.getDir(), FILE);
            File tmp = new File(assembly.getDir(), FILE + ".tmp");
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.INDENT, "yes");
            t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
            t.transform(new DOMSource(doc), new StreamResult(tmp));
            Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING,
                    StandardCopyOption.ATOMIC_MOVE);
            return file;
        } catch (Exception e) {
            throw new AbException("Cannot save the assembly to " + assembly.getDir() + ": " + e, e);
        }
    }

    /** Reads <dir>/assembly.xml into a new AssemblyImpl whose model directory is dir. */
    public static AssemblyImpl load(File dir) {
        File file = new File(dir, FILE);
        Element root;
        try {
            root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement();
        } catch (Exception e) {
            throw new AbException("Cannot read the assembly " + file + ": " + e, e);
        }
        AssemblyImpl assembly = new AssemblyImpl(dir, root.getAttribute("appliance-type"));
        int[] v = numbers(root, "version");
        if (v != null) {
            assembly.setVersion(v[0], v[1], v[2]);
        }
        readProps(root, assembly.props());
        readContent(root, assembly.getContentStore());
        for (Element el : children(root, "appliance")) {
            String sibling = el.getAttribute("sibling");
            ApplianceImpl a = (ApplianceImpl) (sibling.isEmpty()
                    ? assembly.createAppliance(el.getAttribute("name"))
                    : assembly.createSibling(el.getAttribute("name"), appliance(assembly, sibling)));
            readAppliance(el, a);
        }
        for (Element el : children(root, "assembly-input")) {
            ApplianceInput input = appliance(assembly, el.getAttribute("appliance")).getInputs()
                    .get(el.getAttribute("input"));
            assembly.createInput(el.getAttribute("name"), input).setDescription(attr(el, "description"));
        }
        for (Element el : children(root, "assembly-output")) {
            ApplianceOutput output = appliance(assembly, el.getAttribute("appliance")).getOutputs()
                    .get(el.getAttribute("output"));
            assembly.createOutput(el.getAttribute("name"), output).setDescription(attr(el, "description"));
        }
        for (Element el : children(root, "connection")) {
            assembly.createConnection(
                    appliance(assembly, el.getAttribute("input-appliance")).getInputs().get(el.getAttribute("input")),
                    appliance(assembly, el.getAttribute("output-appliance")).getOutputs().get(el.getAttribute("output")));
        }
        return assembly;
    }

    // ---- writing

    private static void writeAppliance(Element parent, ApplianceImpl a) {
        Element el = child(parent, "appliance");
        el.setAttribute("name", a.getName());
        el.setAttribute("type", a.getType());
        if (a.getSibling() != null) {
            el.setAttribute("sibling", a.getSibling().getName());
        }
        setNumbers(el, "version", a.getVersion(), ".");
        setNumbers(el, "scalability", a.getScalabilityInfo(), ",");
        for (String d : a.getDependencies()) {
            child(el, "dependency").setAttribute("name", d);
        }
        writeProps(el, a.props());
        for (ApplianceInput i : a.getInputs().values()) {
            ApplianceInputImpl input = (ApplianceInputImpl) i;
            Element ie = child(el, "input");
            ie.setAttribute("name", input.getName());
            ie.setAttribute("port", String.valueOf(input.getPort()));
            setAttr(ie, "description", input.getDescription());
            for (String p : input.getProtocols()) {
                child(ie, "protocol").setAttribute("name", p);
            }
            writeProps(ie, input.props());
        }
        for (ApplianceOutput o : a.getOutputs().values()) {
            ApplianceOutputImpl output = (ApplianceOutputImpl) o;
            Element oe = child(el, "output");
            oe.setAttribute("name", output.getName());
            setAttr(oe, "protocol", output.getProtocol());
            setAttr(oe, "description", output.getDescription());
            writeProps(oe, output.props());
            Element ce = child(oe, "connection-properties");
            ce.setAttribute("default-port", String.valueOf(output.getConnectionProperties().getDefaultPort()));
            writeMap(ce, "user", output.getConnectionProperties().getUserProperties());
        }
        writeContent(el, a.getAllContent().keySet());
        PackageDefinition pd = a.getPackageDefinition();
        if (pd != null) {
            Element pe = child(el, "package-definition");
            if (pd instanceof PackageDefinitionBuilderImpl.Definition) {
                setNumbers(pe, "version", ((PackageDefinitionBuilderImpl.Definition) pd).getVersion(), ".");
            }
            writeFileSets(pe, "system", pd.getSystemDefinitions());
            writeFileSets(pe, "user", pd.getUserDefinitions());
        }
    }

    private static void writeFileSets(Element parent, String kind, Map<String, FileSet> sets) {
        for (Map.Entry<String, FileSet> e : sets.entrySet()) {
            FileSet fs = e.getValue();
            Element el = child(parent, "file-set");
            el.setAttribute("kind", kind);
            el.setAttribute("id", e.getKey());
            setAttr(el, "root", fs.getRoot());
            el.setAttribute("shared", String.valueOf(fs.isShared()));
            el.setAttribute("shared-flag-editable", String.valueOf(fs.isSharedFlagEditable()));
            setAttr(el, "shared-mount-options", fs.getSharedMountOptions());
            el.setAttribute("package", String.valueOf(fs.shouldPackage()));
            setAttr(el, "shared-file-system-type",
                    fs.getSharedFileSystemType() == null ? null : fs.getSharedFileSystemType().name());
            el.setAttribute("free-space", String.valueOf(fs.getFreeSpaceNumber()));
            setAttr(el, "free-space-unit", fs.getFreeSpaceUnit() == null ? null : fs.getFreeSpaceUnit().name());
            setAttr(el, "owner", fs.getOwner());
            setAttr(el, "group", fs.getGroup());
            if (fs.getExcludes() != null) {
                for (String x : fs.getExcludes()) {
                    child(el, "exclude").setAttribute("path", x);
                }
            }
        }
    }

    private static void writeProps(Element parent, Props props) {
        writeMap(parent, "system", props.system);
        writeMap(parent, "user", props.user);
        for (Map.Entry<String, String[]> g : props.groups().entrySet()) {
            Element el = child(parent, "property-group");
            el.setAttribute("name", g.getKey());
            setAttr(el, "type", g.getValue()[0]);
            setAttr(el, "prefix", g.getValue()[1]);
        }
    }

    private static void writeMap(Element parent, String kind, Map<String, TypedValue> map) {
        if (map.isEmpty()) {
            return;
        }
        Element el = child(parent, "properties");
        el.setAttribute("kind", kind);
        for (Map.Entry<String, TypedValue> e : map.entrySet()) {
            TypedValue value = e.getValue();
            String path = Props.symlinkPath(value);
            if (path != null) {
                Element s = child(el, "symlink");
                s.setAttribute("name", e.getKey());
                s.setAttribute("path", path);
                continue;
            }
            Element p = child(el, "property");
            p.setAttribute("name", e.getKey());
            Class<?> type = String.class;
            if (value instanceof TypedValueImpl) {
                type = ((TypedValueImpl) value).getValueType();
                p.setAttribute("type", type.getSimpleName());
                p.setAttribute("flag", String.valueOf(((TypedValueImpl) value).getFlag()));
            } else {
                p.setAttribute("type", "String");
            }
            if (value == null || value.isNull()) {
                p.setAttribute("null", "true");
            } else {
                p.setTextContent(value.getValueAsString());
            }
        }
    }

    private static void writeContent(Element parent, Iterable<String> names) {
        for (String name : names) {
            child(parent, "content").setAttribute("name", name);
        }
    }

    private static void writeEndpoint(Element parent, String tag, AssemblyEndpointImpl e, String kind,
            Appliance appliance, String name) {
        Element el = child(parent, tag);
        el.setAttribute("name", e.getName());
        el.setAttribute("appliance", appliance.getName());
        el.setAttribute(kind, name);
        setAttr(el, "description", e.getDescription());
    }

    private static Element child(Element parent, String tag) {
        Element el = parent.getOwnerDocument().createElement(tag);
        parent.appendChild(el);
        return el;
    }

    private static void setAttr(Element el, String name, String value) {
        if (value != null) {
            el.setAttribute(name, value);
        }
    }

    private static void setNumbers(Element el, String name, int[] numbers, String separator) {
        if (numbers != null) {
            StringBuilder sb = new StringBuilder();
            for (int n : numbers) {
                sb.append(sb.length() == 0 ? "" : separator).append(n);
            }
            el.setAttribute(name, sb.toString());
        }
    }

    // ---- reading

    private static void readAppliance(Element el, ApplianceImpl a) {
        int[] v = numbers(el, "version");
        if (v != null) {
            a.setVersion(v[0], v[1], v[2]);
        }
        int[] s = numbers(el, "scalability");
        if (s != null) {
            a.setScalabilityInfo(s[0], s[1], s[2], s[3]);
        }
        for (Element d : children(el, "dependency")) {
            a.setDependency(d.getAttribute("name"));
        }
        readProps(el, a.props());
        for (Element ie : children(el, "input")) {
            ApplianceInputImpl input = (ApplianceInputImpl) a.createInput(ie.getAttribute("name"));
            input.setPort(Integer.parseInt(ie.getAttribute("port")));
            input.setDescription(attr(ie, "description"));
            for (Element p : children(ie, "protocol")) {
                input.addProtocol(p.getAttribute("name"));
            }
            readProps(ie, input.props());
        }
        for (Element oe : children(el, "output")) {
            ApplianceOutputImpl output = (ApplianceOutputImpl) a.createOutput(oe.getAttribute("name"));
            output.setProtocol(attr(oe, "protocol"));
            output.setDescription(attr(oe, "description"));
            readProps(oe, output.props());
            for (Element ce : children(oe, "connection-properties")) {
                output.getConnectionProperties().setDefaultPort(Integer.parseInt(ce.getAttribute("default-port")));
                for (Element pe : children(ce, "properties")) {
                    readMap(pe, null, output.getConnectionProperties().getUserProperties());
                }
            }
        }
        readContent(el, a.getContentStore());
        for (Element pe : children(el, "package-definition")) {
            PackageDefinitionBuilderImpl b = new PackageDefinitionBuilderImpl();
            int[] pv = numbers(pe, "version");
            if (pv != null) {
                b.setVersion(pv[0], pv[1], pv[2]);
            }
            for (Element fe : children(pe, "file-set")) {
                List<String> excludes = new ArrayList<String>();
                for (Element x : children(fe, "exclude")) {
                    excludes.add(x.getAttribute("path"));
                }
                String sfs = attr(fe, "shared-file-system-type");
                String unit = attr(fe, "free-space-unit");
                String id = fe.getAttribute("id");
                String root = attr(fe, "root");
                boolean shared = Boolean.parseBoolean(fe.getAttribute("shared"));
                boolean editable = Boolean.parseBoolean(fe.getAttribute("shared-flag-editable"));
                String mountOptions = attr(fe, "shared-mount-options");
                boolean pack = Boolean.parseBoolean(fe.getAttribute("package"));
                SharedFileSystemType fsType = sfs == null ? null : SharedFileSystemType.valueOf(sfs);
                int free = Integer.parseInt(fe.getAttribute("free-space"));
                FreeSpaceUnit freeUnit = unit == null ? null : FreeSpaceUnit.valueOf(unit);
                if ("system".equals(fe.getAttribute("kind"))) {
                    b.setSystemDefinition(id, root, excludes, shared, editable, mountOptions, pack, fsType, free,
                            freeUnit, attr(fe, "owner"), attr(fe, "group"));
                } else {
                    b.setUserDefinition(id, root, excludes, shared, editable, mountOptions, pack, fsType, free,
                            freeUnit, attr(fe, "owner"), attr(fe, "group"));
                }
            }
            a.setPackageDefinition(b.build());
        }
    }

    private static void readProps(Element parent, Props props) {
        for (Element el : children(parent, "properties")) {
            boolean system = "system".equals(el.getAttribute("kind"));
            readMap(el, props, system ? props.system : props.user);
        }
        for (Element g : children(parent, "property-group")) {
            props.defineGroup(g.getAttribute("name"), attr(g, "type"), attr(g, "prefix"));
        }
    }

    /** props: the owner of map, for symlinks; null where none can occur. */
    private static void readMap(Element el, Props props, Map<String, TypedValue> map) {
        for (Node n = el.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!(n instanceof Element)) {
                continue;
            }
            Element p = (Element) n;
            String name = p.getAttribute("name");
            if ("symlink".equals(p.getTagName())) {
                props.setSymlink(map == props.system, name, p.getAttribute("path"));
                continue;
            }
            String type = p.getAttribute("type");
            boolean flag = !"false".equals(p.getAttribute("flag"));
            String text = "true".equals(p.getAttribute("null")) ? null : p.getTextContent();
            if ("Password".equals(type)) {
                Props.setPassword(map, name, text == null ? null : text.toCharArray(), flag);
            } else if ("Integer".equals(type)) {
                Props.set(map, name, Integer.class, text == null ? null : Integer.valueOf(text.trim()), flag);
            } else if ("Boolean".equals(type)) {
                Props.set(map, name, Boolean.class, text == null ? null : Boolean.valueOf(text.trim()), flag);
            } else {
                Props.set(map, name, String.class, text, flag);
            }
        }
    }

    private static void readContent(Element parent, ContentStore store) {
        for (Element c : children(parent, "content")) {
            store.register(c.getAttribute("name"));
        }
    }

    private static ApplianceImpl appliance(AssemblyImpl assembly, String name) {
        Appliance a = assembly.getAppliances().get(name);
        if (a == null) {
            throw new AbException("The assembly file names an unknown appliance: " + name);
        }
        return (ApplianceImpl) a;
    }

    /** The element children of parent with the tag, in document order. */
    private static List<Element> children(Element parent, String tag) {
        List<Element> list = new ArrayList<Element>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && tag.equals(((Element) n).getTagName())) {
                list.add((Element) n);
            }
        }
        return list;
    }

    private static String attr(Element el, String name) {
        return el.hasAttribute(name) ? el.getAttribute(name) : null;
    }

    private static int[] numbers(Element el, String name) {
        String s = attr(el, name);
        if (s == null) {
            return null;
        }
        String[] parts = s.split("[.,]");
        int[] result = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            result[i] = Integer.parseInt(parts[i]);
        }
        return result;
    }
}
