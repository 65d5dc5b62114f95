package oracle.as.assemblybuilder.introspector.plugin.wls12;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathFactory;

import oracle.as.assemblybuilder.external.common.security.Password;
import oracle.as.assemblybuilder.introspector.metadata.appliance.Appliance;
import oracle.as.assemblybuilder.introspector.plugin.rehydrate.Rehydrator;
import oracle.as.assemblybuilder.standin.ApplianceInputImpl;
import oracle.as.assemblybuilder.standin.ApplianceOutputImpl;
import oracle.as.assemblybuilder.standin.AssemblyImpl;
import oracle.as.assemblybuilder.standin.AssemblyNavigatorImpl;
import oracle.as.assemblybuilder.standin.PasswordImpl;
import oracle.as.assemblybuilder.standin.ProgressListenerImpl;
import oracle.as.assemblybuilder.standin.ProgressManagerFactoryImpl;
import oracle.as.assemblybuilder.standin.RehydrateContextImpl;
import oracle.as.assemblybuilder.standin.TypedValueImpl;

/**
 * Test helper: the deployer's and the host's side of a rehydration of the sample domain.
 * {@link #dehydrate} dehydrates a copy of the sample domain (its admin server runs for the while)
 * and moves the source domain aside, so that the assembly's domain-root is free and the
 * rehydration writes a new domain there. The deployer's values go on the model as a host puts
 * them: assembly and appliance user properties, input ports, the values of the outside resources
 * wired to external outputs. {@link #context} builds the RehydrateContext a host hands the
 * rehydrator for one appliance instance: host localhost and a new content directory holding the
 * appliance's and the assembly's content as files.
 */
public final class Rehydration {
    public final SampleDomain domain;
    public final AssemblyImpl assembly;
    public final AssemblyNavigatorImpl navigator;

    public Rehydration(SampleDomain domain, AssemblyImpl assembly) {
        this.domain = domain;
        this.assembly = assembly;
        this.navigator = new AssemblyNavigatorImpl(assembly);
    }

    /** Dehydrates the domain, then moves it to &lt;root&gt;.source; its admin server is stopped. */
    public static Rehydration dehydrate(PluginHost host, SampleDomain domain) throws Exception {
        domain.start(SampleDomain.ADMIN_SERVER);
        AssemblyImpl assembly;
        try {
            assembly = host.dehydrate(host.parameters(domain, SampleDomain.ADMIN_PASSWORD));
        } finally {
            domain.stop(SampleDomain.ADMIN_SERVER);
        }
        Files.move(domain.getRoot().toPath(), new File(domain.getRoot().getPath() + ".source").toPath());
        return new Rehydration(domain, assembly);
    }

    public Appliance appliance(String name) {
        Appliance appliance = assembly.getAppliances().get(name);
        if (appliance == null) {
            throw new IllegalArgumentException("No appliance " + name + " in " + assembly.getAppliances().keySet());
        }
        return appliance;
    }

    /** An assembly user property (a string). */
    public Rehydration set(String key, String value) {
        assembly.getUserProperties().put(key, new TypedValueImpl(String.class, value, true));
        return this;
    }

    /** An assembly user property (a boolean). */
    public Rehydration set(String key, boolean value) {
        assembly.getUserProperties().put(key, new TypedValueImpl(Boolean.class, value, true));
        return this;
    }

    /** An assembly user password property. */
    public Rehydration setPassword(String key, String value) {
        assembly.getUserProperties().put(key, new TypedValueImpl(Password.class, new PasswordImpl(value.toCharArray()), true));
        return this;
    }

    /** An appliance user property (a string). */
    public Rehydration set(String appliance, String key, String value) {
        appliance(appliance).getUserProperties().put(key, new TypedValueImpl(String.class, value, true));
        return this;
    }

    /** The port of an appliance input. */
    public Rehydration port(String appliance, String input, int port) {
        appliance(appliance).getInputs().get(input).setPort(port);
        return this;
    }

    /** An appliance output (its user properties hold e.g. a data source's user and password). */
    public ApplianceOutputImpl output(String appliance, String output) {
        ApplianceOutputImpl out = (ApplianceOutputImpl) appliance(appliance).getOutputs().get(output);
        if (out == null) {
            throw new IllegalArgumentException("No output " + output + " in " + appliance(appliance).getOutputs().keySet());
        }
        return out;
    }

    /** The input of the outside resource wired to an external output, which the deployer fills. */
    public ApplianceInputImpl external(String appliance, String output) {
        return navigator.getExternalInput(output(appliance, output));
    }

    /** The context of one appliance instance, with a new content directory. */
    public RehydrateContextImpl context(String appliance, int index) throws IOException {
        Appliance target = appliance(appliance);
        File contentDir = Files.createTempDirectory(domain.getRoot().getParentFile().toPath(),
                                                    "content-" + appliance + "-" + index).toFile();
        RehydrateContextImpl context = new RehydrateContextImpl();
        context.setTargetAppliance(target);
        context.setTargetApplianceIndex(index);
        context.setAssemblyNavigator(navigator);
        context.setHost("localhost");
        context.setJobListener(new ProgressListenerImpl());
        context.setContentDir(contentDir);
        return context;
    }

    /** Runs the rehydrate job of one appliance instance as a host does; returns its context. */
    public RehydrateContextImpl rehydrate(PluginHost host, String appliance, int index) throws Exception {
        RehydrateContextImpl context = context(appliance, index);
        rehydrator(host).rehydrate(context);
        return context;
    }

    /** A rehydrator of the plug-in, initialized as a host does. */
    public static Rehydrator rehydrator(PluginHost host) {
        Rehydrator rehydrator = host.plugin().createRehydrator();
        rehydrator.initialize(new ProgressManagerFactoryImpl());
        return rehydrator;
    }

    /** A port no one listens on now. */
    public static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /** The text an XPath expression gives on an XML file (a config.xml: prefixes are ignored). */
    public static String xpath(File file, String expression) throws Exception {
        return XPathFactory.newInstance().newXPath().evaluate(expression,
            DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file));
    }
}
