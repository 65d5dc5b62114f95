/*
 * Turns the domain configuration into assembly appliances, one per standalone server and one per
 * cluster. The administration server's appliance comes first, and every other appliance is created
 * as its sibling. processConfig resets the shared fields. parseServerNodes then fills
 * clusterServerMap (cluster name to member server names) and distinctServerNames (standalone
 * server and cluster names), and only after that does createAppliances walk distinctServerNames.
 * For each appliance, addValuesToAppliance writes member coherence settings, start arguments,
 * external DNS markers, script resources and scaling limits onto the appliance and its parent
 * assembly. Dynamic clusters are expanded to 800 generated server names, and that fixed count is
 * later subtracted to recover the number of static members.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.as.assemblybuilder.external.common.log.Level;
import oracle.as.assemblybuilder.external.common.log.LoggerFactory;
import oracle.as.assemblybuilder.introspector.metadata.TypedValue;
import oracle.as.assemblybuilder.introspector.metadata.appliance.Appliance;
import oracle.as.assemblybuilder.introspector.metadata.assembly.Assembly;
import oracle.as.assemblybuilder.introspector.metadata.content.ContentResource;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsConfig;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsIntrospectorException;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsScripts;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.util.MapOfLists;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.ProcessorOrderDependency;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsConfigProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsProcessorContext;
import oracle.as.assemblybuilder.introspector.plugin.wls12.util.XPathHelper;
import oracle.as.assemblybuilder.progress.ProgressManager;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class WlsServerProcessor implements WlsConfigProcessor {
	private String domainName = null;
	private String adminserverName = null;
	private WlsConfig wlsConfig = null;
	/**
	 * Maps each cluster name to its member server names in insertion order. For a dynamic cluster
	 * it also holds the 800 generated names. It is rebuilt on every processConfig call.
	 */
	private MapOfLists<String, String> clusterServerMap = null;
	/**
	 * Holds the names that become appliances: each standalone server name and each cluster name,
	 * with duplicates collapsed. Being a HashSet, its iteration order, and so the appliance
	 * creation order, does not follow the document order.
	 */
	private Set<String> distinctServerNames = null;

	/**
	 * Returns PRE_ASSEMBLY on every call, naming the stage at which this processor may start.
	 */
	public ProcessorOrderDependency whatStageProcessingCanStart() {
		return ProcessorOrderDependency.PRE_ASSEMBLY;
	}

	public void initialize( final ProgressManager manager) {
		manager.registerBundle( new ProcessorProgressBundle.ServerProgress());
	}

	/**
	 * Reads the domain configuration and creates an appliance in the assembly
	 * for each standalone server and each cluster.
	 *
	 * @param context - the processor context holding the configuration and the assembly
	 */
	public void processConfig( WlsProcessorContext context) throws IOException, WlsIntrospectorException {
		// Send a start message saying this class will process the configuration.
		context.getProgressProxy().onProgress( "WPO-59271");

		// The fields set here are read by parseServerNodes, createAppliances and their helpers, so
		// they must be assigned before those two calls. The new map and set discard whatever an
		// earlier run collected.
		wlsConfig = context.getConfiguration();	// get the configuration to use
		Assembly assembly = context.getAssembly();
		clusterServerMap = new MapOfLists<String, String>();
		distinctServerNames = new HashSet<String>();
		domainName = wlsConfig.getDomainName();
		adminserverName = wlsConfig.getAdminServerName();
		parseServerNodes();
		createAppliances( assembly);
	}

	/**
	 * Parse the '/domain/server' and '/domain/cluster/dynamic-servers' nodes
	 */
	private void parseServerNodes() {
		// create the object used to run the xpath expressions against the config document
		XPathHelper xpathHelper = wlsConfig.getXpathHelper();

		/*
		 * <server>
		 * 	name
		 * 	cluster
		 */
		NodeList nodes = xpathHelper.getNodeList( XPathConstants.SERVERS, wlsConfig.getConfigXmlDoc());
		// A server with a non-empty cluster name is recorded as a member of that cluster, and only
		// the cluster name enters distinctServerNames. A server with a missing or empty cluster
		// becomes its own appliance. Example: s1 in cluster c1 plus s2 with no cluster give {c1,
		// s2} and c1 -> [s1].
		int numNodes = nodes.getLength();
		for ( int i = 0; i < numNodes; i++) {
			Node node = nodes.item( i);
			String serverName = xpathHelper.getString( XPathConstants.NAME, node);
			String clusterName = xpathHelper.getString( XPathConstants.CLUSTER, node);
			if ( clusterName != null && clusterName.length() > 0) {
				clusterServerMap.put( clusterName, serverName);
				distinctServerNames.add( clusterName);
			} else {
				distinctServerNames.add( serverName);
			}
		}

		/*
		 * <cluster><name></name><cluster-id></cluster-id><dynamic-servers><server-template></dynamic-servers></cluster>
		 */
		nodes = xpathHelper.getNodeList( "/domain/cluster/dynamic-servers", wlsConfig.getConfigXmlDoc());
		numNodes = nodes.getLength();
		// A dynamic-servers element is expanded only when its server-template is non-blank and its
		// parent cluster has a non-blank name; any other is logged at FINE and skipped. Static
		// members already mapped for that cluster are kept, and the generated names are appended
		// after them.
		for ( int i = 0; i < numNodes; i++) {
			Node node = nodes.item( i);
			String templateName = xpathHelper.getString( "server-template/text()", node);
			if ( null != templateName && templateName.trim().length() > 0) {
				String clusterName = xpathHelper.getString(XPathConstants.NAME, node.getParentNode());
				if( null != clusterName && clusterName.trim().length() > 0) {
					fillClusterServerMap( clusterName, xpathHelper, wlsConfig.getConfigXmlDoc());
					distinctServerNames.add( clusterName);
				} else {
					// basic sanity check
					LoggerFactory.getLogger().log( Level.FINE,
								                   "<cluster> does not have associated <name> element");
				}
			} else {
				// also for basic sanity
				LoggerFactory.getLogger().log( Level.FINE,
							                   "<cluster><dynamic-servers> does not have associated <server-template> element");
			}
		}
	}

	/**
	 * Finds the cluster's dynamic-servers element by name and, when it exists, appends the
	 * generated names prefix1 through prefix800. The prefix is server-name-prefix or, when that
	 * lookup returns null, the cluster name plus "-", so cluster c1 yields c1-1 through c1-800.
	 * Nothing is appended once the cluster already lists 800 or more names.
	 */
	private void fillClusterServerMap( String clusterName, XPathHelper xph, Document doc) {
		Node n = xph.getNode( "//domain/cluster[name=\"" + clusterName + "\"]/dynamic-servers", doc);
		LoggerFactory.getLogger().log( Level.FINE, clusterName + " has a dynamic-servers node? " +
				                       (null != n));
		LoggerFactory.getLogger().log( Level.FINE, null, new Exception());
		String prefix = null;
		if( null != n) {
			prefix = xph.getString( "server-name-prefix", n);
			if( null == prefix) {
				prefix = clusterName + "-";
			}

			// if the clusterName already exists in the map and has 800+ servers in it,
			//  we've already got the servers we'll ever need
			// otherwise, put the new server names in the cluster
			List<String> nameList = clusterServerMap.getList( clusterName);
			if( null == nameList || nameList.size() < 800) {
				for ( int i = 1; i < 801; i++) { // server names are numbered 1..800
					clusterServerMap.put( clusterName, prefix + i);
				}
			}
		}
	}

	/**
	 * Create an Appliance for each distinct server or cluster
	 * and save the information fetched from the node fields to it.
	 *   
	 * @param assembly
	 * @throws WlsIntrospectorException if a script resource cannot be found
	 */
	private void createAppliances( Assembly assembly)
			throws WlsIntrospectorException {
		// The administration server's appliance is created first because every other appliance is
		// created as its sibling. When the administration server's name is itself in
		// distinctServerNames, this same appliance is filled instead of creating a second one.
		Appliance adminserverAppliance = assembly.createAppliance( adminserverName);

		for ( String serverName : distinctServerNames) {
			Appliance appliance;

			if( serverName.equals( adminserverName)) {
				appliance = adminserverAppliance;
			} else {
				appliance = assembly.createSibling( serverName, adminserverAppliance);
			}

			// Every appliance receives the same metadata version, taken from the configuration.
			appliance.setVersion( wlsConfig.getMetadataVersionMajor(),
				                  wlsConfig.getMetadataVersionMinor(),
							      wlsConfig.getMetadataVersionRevision());

			addValuesToAppliance( appliance, serverName);
		}
	}

	/**
	 * Fills one appliance named after a standalone server or a cluster. The loop visits every
	 * member server, or just the one name for a standalone server, and writes per-server
	 * properties keyed by that server name onto the appliance and cluster-resource values onto the
	 * parent assembly. After the loop it adds template settings for clusters, script resources,
	 * naming properties and scaling limits.
	 */
	private void addValuesToAppliance( Appliance appliance, String serverName)
			throws WlsIntrospectorException {
		XPathHelper xpathHelper = wlsConfig.getXpathHelper();

		List<String> servers = null;
		if( !clusterServerMap.containsKey( serverName)) {
			servers = new ArrayList<String>( 1);
			servers.add( serverName);
		} else {
			servers = clusterServerMap.getList( serverName);
		}

		boolean applianceHasEmbeddedCoherence = false;
		// Comma-delimited list of members that have coherence member config, opening and closing
		// with a comma. It stays "," when none qualify, which the later length test relies on.
		String cohServers = ",";
		Assembly assembly = appliance.getParent();
		for( String sn : servers) {
			// The server's own coherence-cluster-system-resource and coherence-member-config are
			// used when both exist. Otherwise both are re-read from the server-template the server
			// names, so the template's resource name replaces the server's.
			String ccsr = xpathHelper.getString( "/domain/server[name=\"" + sn +
					                             "\"]/coherence-cluster-system-resource/text()",
					                             wlsConfig.getConfigXmlDoc());

			Node n = null;
			if( null != ccsr) {
				n = xpathHelper.getNode( "/domain/server[name=\"" + sn + "\"]/coherence-member-config",
		                                 wlsConfig.getConfigXmlDoc());
			}

			if( null == n) {
				String template = xpathHelper.getString( "/domain/server[name=\"" + sn +
								                         "\"]/server-template/text()",
				                                         wlsConfig.getConfigXmlDoc());
				ccsr = xpathHelper.getString( "/domain/server-template[name=\"" + template +
				           		              "\"]/coherence-cluster-system-resource/text()",
				           		              wlsConfig.getConfigXmlDoc());
				if( null != ccsr) {
					n = xpathHelper.getNode( "/domain/server-template[name=\"" + template +
							                 "\"]/coherence-member-config",
							                 wlsConfig.getConfigXmlDoc());
				}
			}

			if( null != n) {
				String elementVal = xpathHelper.getString( "unicast-listen-port/text()", n);
				// 8088 is used when the port text is missing or not a number, because parseInt
				// throws NumberFormatException for null as well as for non-numeric text. Example:
				// text "9001" on server s1 stores coherence.s1-unicast-listen-port = 9001.
				int val = 8088;
				try {
					val = Integer.parseInt( elementVal);
				} catch( NumberFormatException nfe) { /* the default port is used */ }
				appliance.setUserProperty( "coherence." + sn + "-unicast-listen-port", false, val);

				elementVal = xpathHelper.getString( "unicast-listen-address/text()", n);
				appliance.setUserProperty( "coherence." + sn + "-unicast-listen-address", false, elementVal);

				elementVal = xpathHelper.getString( "local-storage-enabled/text()", n);
				// True only when the trimmed text equals "true" exactly (case-sensitive); a
				// missing element gives false.
				appliance.setUserProperty( "coherence." + sn + "-local-storage-enabled",
										   (null != elementVal && "true".equals( elementVal.trim())));

				elementVal = xpathHelper.getString( "site-name/text()", n);
				appliance.setUserProperty( "coherence." + sn + "-site-name", false, elementVal);

				elementVal = xpathHelper.getString( "rack-name/text()", n);
				appliance.setUserProperty( "coherence." + sn + "-rack-name", false, elementVal);

				elementVal = xpathHelper.getString( "role-name/text()", n);
				appliance.setUserProperty( "coherence." + sn + "-role-name", false, elementVal);

				elementVal = xpathHelper.getString( "unicast-port-auto-adjust/text()", n);
				appliance.setUserProperty( "coherence." + sn + "-unicast-port-auto-adjust",
										   (null != elementVal && "true".equals( elementVal.trim())));

				appliance.setUserProperty( "coherence." + sn + "-use-as-well-known-address", true);

				appliance.setSystemProperty( "coherence." + sn + "-ccsr", true, ccsr);

				cohServers += sn + ",";

				// empty cluster-level coherence properties on the assembly
				assembly.setUserProperty( ccsr + ".multicast-listen-address", false, "");
				assembly.setUserProperty( ccsr + ".multicast-listen-port", false, "");
				assembly.setUserProperty( ccsr + ".unicast-listen-port", false, "");
				assembly.setUserProperty( ccsr + ".unicast-port-auto-adjust", false);
				assembly.setUserProperty( ccsr + ".transport", false, "");

				// add ccsr to assembly property of list of ccsr's
				TypedValue ccsrListTV = assembly.getSystemProperties().get( "ccsrList");
				// ccsrList keeps a leading and trailing comma so the contains test matches whole
				// entries only. Example: with ",c10," the check for c1 looks for ",c1," and finds
				// nothing, so c1 is appended, giving ",c10,c1,".
				String ccsrList = ",";
				if( null != ccsrListTV) {
					ccsrList = ccsrListTV.getValueAsString();
				}
				if( !ccsrList.contains( "," + ccsr + ",")) {
					ccsrList += ccsr + ",";
					assembly.setSystemProperty( "ccsrList", false, ccsrList);
				}
			}

			String startArgs = xpathHelper.getString("/domain/server[name=\"" + sn +
					                                 "\"]/server-start/arguments/text()",
					                                 wlsConfig.getConfigXmlDoc());
			// A missing start-arguments value is stored as an empty string.
			appliance.setUserProperty("server-start." + sn + "-arguments", false,
					                  startArgs == null ? "" : startArgs);

			String externalDNSName = xpathHelper.getString("/domain/server[name=\"" + sn +
					                                       "\"]/external-dns-name/text()",
					                                       wlsConfig.getConfigXmlDoc());
			// When the server has no external-dns-name, its server-template is consulted. If
			// either defines one, an empty value is stored. The key is external-dns-name when the
			// server name equals the appliance name (a standalone server), and
			// external-dns-name.<server>-external-dns-name for a cluster member.
			if(externalDNSName == null) {
				String template = xpathHelper.getString("/domain/server[name=\"" + sn +
                        							    "\"]/server-template/text()",
                        							    wlsConfig.getConfigXmlDoc());
				if(template != null) {
					String templateDNSName = xpathHelper.getString("/domain/server-template[name=\"" +
					                                               template + "\"]/external-dns-name/text()",
					                                               wlsConfig.getConfigXmlDoc());
					if(templateDNSName != null) {
						// if the node belongs to the appliance that was created, then it should be
						//  inserted in the appliance rather than being set as a sibling prop
						if(sn.equals(appliance.getName())) {
							appliance.setUserProperty("external-dns-name", false, "");
						} else {
							appliance.setUserProperty("external-dns-name." + sn +
													  "-external-dns-name", false, "");
						}
					}
				}
			} else {
				// if the node belongs to the appliance that was created, then it should be
				//  inserted in the appliance rather than being set as a sibling prop
				if(sn.equals(appliance.getName())) {
					appliance.setUserProperty("external-dns-name", false, "");
				} else {
					appliance.setUserProperty("external-dns-name." + sn +
											  "-external-dns-name", false, "");
				}
			}
		}

		// Only cluster appliances enter this block. It reads the server-template of the cluster's
		// dynamic-servers and writes template-level settings onto the assembly.
		if( clusterServerMap.containsKey( serverName)) {
			String template = xpathHelper.getString( "/domain/cluster[name=\"" + serverName +
					                                 "\"]/dynamic-servers/server-template/text()",
					                                 wlsConfig.getConfigXmlDoc());
			if( null != template) {
				String templateDNSName = xpathHelper.getString( "/domain/server-template[name=\"" +
					                                            template + "\"]/external-dns-name/text()",
					                                            wlsConfig.getConfigXmlDoc());
				if( templateDNSName != null) {
					assembly.setUserProperty( template + ".external-dns-name", false, "");
				}

				String currentArgs = xpathHelper.getString( "/domain/server-template[name=\"" +
						                                    template +
						                                    "\"]/server-start/arguments/text()",
						                                    wlsConfig.getConfigXmlDoc());
				// The template's start arguments always begin with
				// -Djava.net.preferIPv4Stack=true. Non-blank template arguments are trimmed and
				// added after one space, so "  -Xmx1g " gives "-Djava.net.preferIPv4Stack=true
				// -Xmx1g"; a missing value gives the flag alone.
				if( null == currentArgs) {
					currentArgs = "";
				} else if( currentArgs.trim().length() > 0) {
					currentArgs = " " + currentArgs.trim();
				}
				assembly.setUserProperty( template + ".server-start-arguments",
										  false,
										  "-Djava.net.preferIPv4Stack=true" + currentArgs);
			}
		}

		appliance.setSystemProperty( "coherence-servers", false, cohServers);

		// A length above 1 means at least one member appended its name to cohServers. Only then
		// are the unicast and well-known-address scripts attached, and a missing script resource
		// surfaces as WlsIntrospectorException.
		if( cohServers.length() > 1) {
			try {
				Map<String, ContentResource> map = assembly.getAllContent();

				assembly.createContentResource( "unicast.py", getContentStream( "unicast.py"));
				assembly.createContentResource( "wellknownaddress.py", getContentStream( "wellknownaddress.py"));
				map.size();
			} catch( FileNotFoundException fnfe) {
				throw new WlsIntrospectorException( fnfe);
			}
		}

		// the server_start_arguments and external_dns_name scripts are always added
		try {
			// Both scripts below are attached for every appliance. A missing resource is rethrown
			// as WlsIntrospectorException.
			appliance.getParent().createContentResource( "server_start_arguments.py", getContentStream( "server_start_arguments.py"));
		} catch( FileNotFoundException fnfe) {
			throw new WlsIntrospectorException( fnfe);
		}
		try {
			appliance.getParent().createContentResource( "external_dns_name.py", getContentStream( "external_dns_name.py"));
		} catch ( FileNotFoundException fnfe) {
			throw new WlsIntrospectorException( fnfe);
		}

		appliance.setSystemProperty("domain-name", false, domainName);
		// server-names is a comma-joined list with no outer commas, e.g. "c1-1,c1-2" for a
		// cluster, or the bare name for a standalone server.
		appliance.setSystemProperty("server-names", false, getServerNames(serverName));
		boolean isAdmin = adminserverName.equals(serverName);
		appliance.setSystemProperty("isAdminserver", isAdmin);

		// numServers is the cluster list size, or 1 for a standalone server. A count of 800 or
		// more is read as including the 800 generated dynamic names, so the static count is the
		// remainder and the maximum is that plus maximum-dynamic-server-count. Example: 2 static
		// members plus 800 generated names give 802, so static is 2, and with a maximum count of 4
		// the limit is 6.
		int numServers = getNumberOfServers( serverName);
		int maxServers = numServers;
		int numberOfStaticServers = numServers;
		if ( numServers >= 800) {
			// maximum = NumberOfStaticServers + MaximumDynamicServerCount
			numberOfStaticServers = numServers - 800;
			int mdsc = getMaximumDynamicServerCount(serverName, wlsConfig.getConfigXmlDoc());
			maxServers = numberOfStaticServers + mdsc;
		}
		appliance.setSystemProperty( "NumberOfStaticServersInCluster", false, numberOfStaticServers);
		appliance.setScalabilityInfo(isAdmin ? 1 : 1, maxServers, maxServers, numServers);
	}

	/**
	 * Returns the cluster's maximum-dynamic-server-count, or 0 when there is no dynamic-servers
	 * element or the value is blank. Non-numeric text throws NumberFormatException from parseInt.
	 */
	private int getMaximumDynamicServerCount( String sn, Document xml) {
		int retVal = 0;
		XPathHelper xpathHelper = wlsConfig.getXpathHelper();
		Node ds = xpathHelper.getNode( "//domain/cluster[name=\"" + sn + "\"]/dynamic-servers",
                xml);
		if ( null != ds) {
			String mdsc = xpathHelper.getString( "maximum-dynamic-server-count/text()", ds);
			if ( null != mdsc && !mdsc.trim().isEmpty()) {
				retVal = Integer.parseInt( mdsc.trim());
			}
		}
		return retVal;
	}

	/**
	 * Returns the name itself when it has no cluster entry. Otherwise it joins the members in list
	 * order with commas, none before the first or after the last.
	 */
	private String getServerNames( String name) {
		StringBuilder serverNames = new StringBuilder();

		if ( !clusterServerMap.containsKey( name)) {
			serverNames.append( name);
		} else {
			List<String> servers = clusterServerMap.getList( name);
			Iterator<String> iter = servers.iterator();

			while ( iter.hasNext()) {
				serverNames.append( iter.next());
				if ( iter.hasNext()) {
					serverNames.append( ",");
				}
			}
		}

		return serverNames.toString();
	}

	/**
	 * Returns 1 for a name with no cluster entry; otherwise returns the member count, including
	 * any generated dynamic names.
	 */
	private int getNumberOfServers( String name) {
		if( !clusterServerMap.containsKey( name)) {
			return 1;
		}

		return clusterServerMap.getList( name).size();
	}

	/**
	 * Maps the script name to a resource path through WlsScripts and opens it through the
	 * configuration. Declares FileNotFoundException, which callers wrap in
	 * WlsIntrospectorException.
	 */
	private InputStream getContentStream( String scriptName)
			    throws FileNotFoundException {
		String scriptPath = WlsScripts.toScriptResource( scriptName);
		return wlsConfig.getResourceAsStream( scriptPath);
	}
}
