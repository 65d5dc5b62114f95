/*
 * Opens JMX connections to a WebLogic MBean server using the WebLogic client classes in
 * weblogic.jar under the given home. The constructor builds the service URL, a class loader over
 * that jar and the connection environment. Each getJMXConnector call creates and connects a new
 * connector. During that call it temporarily overrides several JVM system properties and the
 * thread's context class loader, restoring both in a finally block. Failures are mapped to
 * WlsIntrospectorException codes by the kind of cause found, and main offers a command-line
 * connection check.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.HashMap;
import java.util.Map;

import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

import oracle.as.assemblybuilder.external.common.exception.AbException;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsIntrospectorException;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsJmxConnector;

import org.omg.CORBA.NO_PERMISSION;

public class WlsJmxConnectorImpl implements WlsJmxConnector {

  /*
   * System properties used to set/get weblogic home, weblogic logging, ssl trust
   * stores, etc
   */
  private static final String SYSPROP_WEBLOGICJAR_STDOUT = "weblogic.log.StdoutSeverity";
  private static final String SYSPROP_SSL_TRUSTSTORE = "javax.net.ssl.trustStore";
  private static final String SYSPROP_WLS_TRUST_KEYSTORE = "weblogic.security.TrustKeyStore";
  private static final String SYSPROP_WEBLOGIC_HOME = "weblogic.home";
  private static final String SYSPROP_WEBLOGIC_IGNORE_HOSTNAME = "weblogic.security.SSL.ignoreHostnameVerification";

  /**
   * createURL appends the lower-cased server type to this prefix; for example, RUNTIME gives
   * /jndi/weblogic.management.mbeanservers.runtime.
   */
  private static final String JMX_URL_PATH_PREFIX = "/jndi/weblogic.management.mbeanservers.";

  private static final String WLS_DEMO_TRUST_PATH = "/lib/DemoTrust.jks";
  private static final String WLS_DEMO_TRUST = "DemoTrust";

  private static final String WLS_HOME_SUFFIX = "/server";
  /**
   * Appended to the home directory; for example, home /opt/wl gives
   * /opt/wl/server/lib/weblogic.jar.
   */
  private static final String WEBLOGIC_JAR_PATH_SUFFIX = "/server/lib/weblogic.jar";

  private static final String STDOUT_LOG_OFF = "off";

  private final String inputName;
  private final String protocol;
  private final String address;
  private final int port;
  private final MBeanServerType mbeanServerType;
  private final String wlsHome;
  private final String username;
  private final char[] password;
  private JMXServiceURL url = null;
  private Map<String, ?> env = null;
  /**
   * Holds the previous value of each system property swapped during createConnector; the map is
   * cleared at the start of each call and replayed in its finally block.
   */
  private Map<String, String> cachedProps = new HashMap<String, String>();

  private java.net.URL weblogicJar = null;
  ClassLoader weblogicLoader = null;

  /**
   * Construct a new WlsJmxConnectorImpl
   */
  public WlsJmxConnectorImpl(String inputName, String protocol, String address, int port, String username, char[] password, MBeanServerType mbeanServerType,
      String wlsHome) {

    this.inputName = inputName;
    this.protocol = protocol;
    this.address = address;
    this.port = port;
    this.username = username;
    this.password = password;
    this.mbeanServerType = mbeanServerType;
    this.wlsHome = wlsHome;

    // The URL is built eagerly, so malformed parts fail in the constructor with WPO-50155 before
    // any connection attempt.
    url = createURL(protocol, address, port, mbeanServerType);

    try {
      // Only the conversion to a URL can fail here; whether the jar actually exists is not checked
      // until classes are loaded from it.
      weblogicJar = new File(wlsHome + WEBLOGIC_JAR_PATH_SUFFIX).toURI().toURL();
    } catch (MalformedURLException e) {
      throw new WlsIntrospectorException("WPO-50150", e);
    }

    // The parent is this class's own loader, so standard parent-first delegation finds classes
    // there before looking in weblogic.jar.
    weblogicLoader = URLClassLoader.newInstance(new URL[] { weblogicJar }, getClass().getClassLoader());

    env = createEnvironment(username, password, weblogicLoader);
  }

  @Override
  public int getPort() {
    return port;
  }

  @Override
  public String getAddress() {
    return address;
  }

  @Override
  public String getInputName() {
    return inputName;
  }

  @Override
  public String getProtocol() {
    return protocol;
  }

  @Override
  public JMXConnector getJMXConnector() throws WlsIntrospectorException {

    // Every call builds and connects a new connector; main shows the caller closing the one it
    // receives.
    return createConnector(url, env, wlsHome, weblogicLoader);

  }

  /*****************
   * Implementation Internals *
   *****************/
  private JMXServiceURL createURL(String prot, String jmxAddr, int jmxPort, MBeanServerType mbsType) //
      throws WlsIntrospectorException {
    JMXServiceURL url = null;
    try {
      String urlPath = JMX_URL_PATH_PREFIX + mbsType.toString().toLowerCase();
      url = new JMXServiceURL(prot, jmxAddr, jmxPort, urlPath);
    } catch (MalformedURLException e) {
      throw new WlsIntrospectorException("WPO-50155", e);
    }
    return url;
  }

  private Map<String, ?> createEnvironment(String userName, char[] password, ClassLoader jmxProviderLoader) {
    Map<String, Object> env = new HashMap<String, Object>();
    env.put(javax.naming.Context.SECURITY_PRINCIPAL, userName);
    // The password enters the environment as a String built from the char array.
    env.put(javax.naming.Context.SECURITY_CREDENTIALS, new String(password));
    // JMXConnectorFactory looks up the client provider for the URL's protocol under this package,
    // loading it through the class loader given below.
    env.put(JMXConnectorFactory.PROTOCOL_PROVIDER_PACKAGES, "weblogic.management.remote");
    env.put("jmx.remote.x.request.waiting.timeout", new Long(10000));
    env.put(javax.naming.Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
    env.put(JMXConnectorFactory.PROTOCOL_PROVIDER_CLASS_LOADER, jmxProviderLoader);

    return env;
  }

  private JMXConnector createConnector(JMXServiceURL serviceURL, Map<String, ?> env, String wlHome, ClassLoader initialContextLoader)
      throws WlsIntrospectorException {
    ClassLoader oldCL = null;
    // Save off any props that need to be munged for duration of connection (i.e.
    // until restoreSysProp)
    cachedProps.clear();
    JMXConnector jmxConnector = null;
    try {
      String newWlsHome = wlHome + WLS_HOME_SUFFIX;
      // With home /opt/wl, weblogic.home becomes /opt/wl/server and the SSL trust store becomes
      // /opt/wl/server/lib/DemoTrust.jks.
      String newSslStore = newWlsHome + WLS_DEMO_TRUST_PATH;
      swapSysProp(SYSPROP_WEBLOGIC_HOME, newWlsHome, cachedProps);
      swapSysProp(SYSPROP_WLS_TRUST_KEYSTORE, WLS_DEMO_TRUST, cachedProps);
      swapSysProp(SYSPROP_SSL_TRUSTSTORE, newSslStore, cachedProps);
      swapSysProp(SYSPROP_WEBLOGICJAR_STDOUT, STDOUT_LOG_OFF, cachedProps);
      swapSysProp(SYSPROP_WEBLOGIC_IGNORE_HOSTNAME, "false", cachedProps);
      // The context loader is switched after the properties are set and before the factory call,
      // so the WebLogic initial context factory named in the environment can be loaded from
      // weblogic.jar.
      oldCL = setContextClassLoader(initialContextLoader);
      jmxConnector = JMXConnectorFactory.newJMXConnector(serviceURL, env);
      jmxConnector.connect(env);
    } catch (IOException e) {
      // The whole cause chain is searched. A NO_PERMISSION anywhere maps to the same code as a
      // SecurityException, and a ConnectException maps to WPO-50151 with the URL; any other
      // IOException maps to WPO-50153.
      if (exceptionContains(e, NO_PERMISSION.class))
        throw new WlsIntrospectorException("WPO-50152", e);
      if (exceptionContains(e, ConnectException.class))
        throw WlsIntrospectorException.Builder.newBuilder().setMessage("WPO-50151", serviceURL).setCause(e).build();
      throw new WlsIntrospectorException("WPO-50153", e);
    } catch (SecurityException e) {
      throw new WlsIntrospectorException("WPO-50152", e);
    } catch (AbException e) {
      throw new WlsIntrospectorException("WPO-50154", e);
    } catch (Exception e) {
      throw new WlsIntrospectorException("WPO-50153", e);
    } finally {
      // The finally block restores the context loader and system properties whether the connection
      // succeeded or any of the exceptions above was thrown.
      if (oldCL != null)
        setContextClassLoader(oldCL);
      restoreSysProps(cachedProps);
    }
    return jmxConnector;
  }

  // Set the thread's context class loader inside a privileged action and
  // return the previous one.
  private ClassLoader setContextClassLoader(final ClassLoader newCL) {

    // The swap runs inside a privileged action, so it uses this code's own permissions when a
    // security manager is present.
    return AccessController.doPrivileged(new PrivilegedAction<ClassLoader>() {
      @Override
      public ClassLoader run() {
        ClassLoader oldCL = Thread.currentThread().getContextClassLoader();
        Thread.currentThread().setContextClassLoader(newCL);
        return oldCL;
      }
    });
  }

  /**
   * Checks the given throwable itself and then each cause in turn. For example, an IOException
   * caused by a ConnectException matches ConnectException.
   */
  private static boolean exceptionContains(Throwable topThrowable, Class<?> superClass) {
    for (Throwable t = topThrowable; t != null; t = t.getCause())
      if (superClass.isInstance(t))
        return true;

    return false;
  }

  // Reset the props cached & munged by swapSysProp
  private void restoreSysProps(Map<String, String> cachedProps) {
    for (Map.Entry<String, String> prop : cachedProps.entrySet()) {
      String key = prop.getKey();
      String val = prop.getValue();
      // A null saved value means the property was unset before the swap, so it is cleared rather
      // than set.
      if (val == null)
        System.clearProperty(key);
      else
        System.setProperty(key, val);
    }
  }

  // Save current sysprop, and set to the specified new val
  private void swapSysProp(String propKey, String newPropVal, Map<String, String> cachedProps) {
    // Records the prior value (null if unset) before overwriting it. Each key is swapped only once
    // per createConnector call, so the map keeps the value that was present before the call.
    cachedProps.put(propKey, System.getProperty(propKey));
    System.setProperty(propKey, newPropVal);
  }

  public static void main(String[] args) throws Exception {
    if (args.length != 6) {
      System.err.println("Bad Usage: <prot> <addr> <port> <user> <pass> <wlhome>");
      System.exit(1);
    }
    // The first argument serves as both the input name and the protocol, and the server type is
    // always RUNTIME.
    WlsJmxConnector connector = new WlsJmxConnectorImpl(args[0], args[0], args[1], Integer.parseInt(args[2]), args[3], args[4].toCharArray(),
        MBeanServerType.RUNTIME, args[5]);
    try {
      JMXConnector jmxConnector = connector.getJMXConnector();
      System.out.println("Connected to " + connector.getProtocol() + "://" + connector.getAddress() + ":" + connector.getPort());
      jmxConnector.close();
    } catch (WlsIntrospectorException e) {
      System.out.println("Connection failed: " + e.getMessage());
      System.exit(1);
    }
  }

}
