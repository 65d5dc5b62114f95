package weblogic.server;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Stand-in for WebLogic Server: the parts of a domain's config/config.xml the stand-in server
 * reads. Parsed without namespace awareness, so the unprefixed paths below match the element names
 * as written.
 */
public final class DomainConfig {

    private final File file;
    private final Document doc;
    private final XPath xpath = XPathFactory.newInstance().newXPath();

    private DomainConfig(File file, Document doc) {
        this.file = file;
        this.doc = doc;
    }

    public static DomainConfig load(File configXml) throws IOException {
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(false);
            return new DomainConfig(configXml, dbf.newDocumentBuilder().parse(configXml));
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("Cannot read " + configXml + ": " + e.getMessage(), e);
        }
    }

    public File getFile() {
        return file;
    }

    public String getDomainName() {
        return text("/domain/name", doc);
    }

    public String getAdminServerName() {
        return text("/domain/admin-server-name", doc);
    }

    /** The server element of that name, or null. */
    public Node server(String name) {
        for (Node server : nodes("/domain/server", doc)) {
            if (name.equals(text("name", server))) {
                return server;
            }
        }
        return null;
    }

    public String listenAddress(Node server) {
        return text("listen-address", server);
    }

    public String listenPort(Node server) {
        return text("listen-port", server);
    }

    public String nodeManagerUsername() {
        return text("/domain/security-configuration/node-manager-username", doc);
    }

    public String nodeManagerPassword() {
        return text("/domain/security-configuration/node-manager-password-encrypted", doc);
    }

    /**
     * The distinct ports of the server's channels: Default (listen-port, 7001) unless
     * listen-port-enabled is false; DefaultSecure (ssl/listen-port, 7002) when ssl/enabled is true;
     * DefaultAdministration (the server's administration-port, else the domain's) when the domain
     * gives an administration port and enables it; then every enabled network access point
     * (its listen-port, else the default or secure port after its protocol).
     */
    public List<Integer> listenPorts(Node server) {
        Set<Integer> ports = new LinkedHashSet<>();
        int defaultPort = port("listen-port", server, 7001);
        int sslPort = port("ssl/listen-port", server, 7002);
        if (!"false".equals(text("listen-port-enabled", server))) {
            ports.add(defaultPort);
        }
        if ("true".equals(text("ssl/enabled", server))) {
            ports.add(sslPort);
        }
        int domainAdminPort = port("/domain/administration-port", doc, -1);
        if (domainAdminPort != -1 && "true".equals(text("/domain/administration-port-enabled", doc))) {
            ports.add(port("administration-port", server, domainAdminPort));
        }
        for (Node nap : nodes("network-access-point", server)) {
            if (!"false".equals(text("enabled", nap))) {
                String protocol = text("protocol", nap);
                boolean secure = protocol != null
                        && (protocol.endsWith("s") || protocol.endsWith("secure") || protocol.equals("admin"));
                ports.add(port("listen-port", nap, secure ? sslPort : defaultPort));
            }
        }
        return new ArrayList<>(ports);
    }

    /** Realm name, provider name and type (xsi:type) of every authentication provider. */
    public List<String[]> authenticationProviders() {
        List<String[]> providers = new ArrayList<>();
        for (Node realm : nodes("/domain/security-configuration/realm", doc)) {
            String realmName = text("name", realm);
            for (Node provider : nodes("authentication-provider", realm)) {
                providers.add(new String[] { realmName, text("name", provider), text("@type", provider) });
            }
        }
        return providers;
    }

    private int port(String path, Node node, int defaultPort) {
        String value = text(path, node);
        return value == null ? defaultPort : Integer.parseInt(value);
    }

    /** Trimmed text of the first match, or null when there is none. */
    private String text(String path, Node node) {
        try {
            Node n = (Node) xpath.evaluate(path, node, XPathConstants.NODE);
            return n == null ? null : n.getTextContent().trim();
        } catch (XPathExpressionException e) {
            throw new IllegalArgumentException(path, e);
        }
    }

    private List<Node> nodes(String path, Node node) {
        try {
            NodeList list = (NodeList) xpath.evaluate(path, node, XPathConstants.NODESET);
            List<Node> result = new ArrayList<>();
            for (int i = 0; i < list.getLength(); i++) {
                result.add(list.item(i));
            }
            return result;
        } catch (XPathExpressionException e) {
            throw new IllegalArgumentException(path, e);
        }
    }
}
