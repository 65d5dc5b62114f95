/*
 * Builds WlsJmxConnectorImpl instances. setJmxInputParams picks a protocol, port and input name
 * from an appliance's inputs, and the remaining setters supply address, server type, home,
 * username and password. build checks that every value is present, constructs the connector and
 * clears the builder for reuse. Callers must therefore set all parameters, including a successful
 * setJmxInputParams, between calls to build.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor;

import java.util.Collection;
import java.util.Map;

import oracle.as.assemblybuilder.introspector.metadata.appliance.ApplianceInput;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsJmxConnector;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsJmxConnectorBuilder;

public class WlsJmxConnectorBuilderImpl implements WlsJmxConnectorBuilder {

  private static final String PROTOCOL_HTTP = "http";
  private static final String PROTOCOL_HTTPS = "https";
  private static final String PROTOCOL_ADMIN = "admin";
  private static final String PROTOCOL_IIOPS = "iiops";
  private static final String PROTOCOL_IIOP = "iiop";
  private static final String PROTOCOL_T3S = "t3s";

  /**
   * The outer loop in setJmxInputParams walks this list, so protocol preference outranks input
   * order. For example, if one input offers only http and another only iiop, the iiop input wins
   * because iiop comes earlier here.
   */
  private static final String[] JMX_PROTOCOLS_PREFERRED_ORDER = { //
  PROTOCOL_ADMIN, //
      PROTOCOL_IIOP, //
      PROTOCOL_HTTP, //
      PROTOCOL_IIOPS, //
      PROTOCOL_HTTPS//
  };

  private String protocol;
  private String address;
  /**
   * Minus one marks the port as unset; build rejects it.
   */
  private int port;

  private WlsJmxConnector.MBeanServerType mbeanServerType;
  private String wlsHome;
  private String username;
  private char[] password;

  private String inputName;

  public WlsJmxConnectorBuilderImpl() {
    reset();
  }

  @Override
  public WlsJmxConnectorBuilder newBuilder() {
    // Returns a separate, freshly reset builder; this builder's current values are not carried
    // over.
    return new WlsJmxConnectorBuilderImpl();
  }

  private void reset() {
    protocol = null;

    address = null;
    port = -1;

    mbeanServerType = null;
    wlsHome = null;
    username = null;
    password = null;
  }

  @Override
  public ApplianceInput setJmxInputParams(Map<String, ApplianceInput> inputMap) {

    Collection<ApplianceInput> inputs = inputMap.values();

    for (String protocolWanted : JMX_PROTOCOLS_PREFERRED_ORDER) {
      for (ApplianceInput input : inputs) {
        // Among inputs that support the same protocol, the first one in the map's value iteration
        // order is chosen.
        if (input.getProtocols().contains(protocolWanted)) {
          // The admin protocol is not used directly: a match on admin sets the connector protocol
          // to t3s.
          if (protocolWanted.equals(PROTOCOL_ADMIN))
            protocol = PROTOCOL_T3S;
          else
            protocol = protocolWanted;
          port = input.getPort();
          inputName = input.getName();
          return input;
        }
      } // end inputs loop
    } // end protocols loop

    // Reached when no input lists any of the five protocols, which includes an empty map.
    throw new IllegalStateException("No channel supporting a JMX protocol found in appliance");
  }

  @Override
  public void setAddress(String address) {
    this.address = address;
  }

  @Override
  public void setMbeanServerType(WlsJmxConnector.MBeanServerType mbeanServerType) {
    this.mbeanServerType = mbeanServerType;
  }

  @Override
  public void setWlsHome(String wlsHome) {
    this.wlsHome = wlsHome;

  }

  @Override
  public void setUsername(String username) {
    this.username = username;

  }

  @Override
  public void setPassword(char[] password) {
    // The array reference is stored as given and later passed to the connector, which keeps the
    // same reference.
    this.password = password;
  }

  /**
   * Build the WlsJmxConnector from the parameters set, then reset the builder.
   *
   * @see oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsJmxConnectorBuilder#build()
   */
  @Override
  public WlsJmxConnector build() {

    // Checks run in a fixed order and the first missing value is reported. Nothing is reset on
    // failure, so the caller can supply that value and call build again.
    if (inputName == null)
      throw new IllegalStateException("Missing inputName parameter");
    if (protocol == null)
      throw new IllegalStateException("Missing protocol parameter");
    if (address == null)
      throw new IllegalStateException("Missing address parameter");
    if (port == -1)
      throw new IllegalStateException("Missing port parameter");

    if (username == null)
      throw new IllegalStateException("Missing username parameter");
    if (password == null)
      throw new IllegalStateException("Missing password parameter");
    if (mbeanServerType == null)
      throw new IllegalStateException("Missing mbeanServerType parameter");
    if (wlsHome == null)
      throw new IllegalStateException("Missing wlsHome parameter");

    WlsJmxConnector connector = new WlsJmxConnectorImpl(inputName, protocol, address, port, username, password, mbeanServerType, wlsHome);

    // Clears every field except inputName, which keeps the value from the last setJmxInputParams
    // call.
    reset();

    return connector;
  }
}
