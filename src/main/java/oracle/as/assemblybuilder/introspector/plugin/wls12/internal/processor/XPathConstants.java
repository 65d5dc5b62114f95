/*
 * XPath strings for the domain configuration document. Those starting with /domain select elements
 * from the document root. The relative ones ending in text() read a child's text from an element
 * already selected, as WlsServerProcessor does with SERVERS, NAME and CLUSTER.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor;

/**
 * XPath expressions used against the domain configuration
 * 
 */
class XPathConstants {
	static final String SERVERS = "/domain/server";
	static final String SERVER_TEMPLATES = "/domain/server-template";
	static final String CLUSTERS = "/domain/cluster";

	/**
	 * parseServerNodes evaluates this against a server element, and against a cluster element, to
	 * read its name.
	 */
	static final String NAME = "name/text()";
	static final String CLUSTER = "cluster/text()";


	static final String DESCRIPTOR_FILE = "descriptor-file-name/text()";

	static final String APP_DEPLOYMENT = "/domain/app-deployment";
	static final String APP_TARGET_SERVER = "target/text()";

	static final String CLUSTER_ADDRESS = "cluster-address/text()";

	static final String FRONTEND_HOST = "frontend-host/text()";
	static final String FRONTEND_PORT = "frontend-http-port/text()";
	static final String FRONTEND_SSL_PORT = "frontend-https-port/text()";

	static final String KEY_STORES = "key-stores/text()";

	static final String CLUSTER_MESSAGING_MODE = "cluster-messaging-mode/text()";
}
