package oracle.as.assemblybuilder.introspector.plugin.wls12;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.as.assemblybuilder.external.common.log.Level;
import oracle.as.assemblybuilder.external.common.log.LoggerFactory;
import oracle.as.assemblybuilder.introspector.plugin.IntrospectorPlugin;
import oracle.as.assemblybuilder.introspector.plugin.dehydrate.Dehydrator;
import oracle.as.assemblybuilder.introspector.plugin.rehydrate.Rehydrator;
import oracle.as.assemblybuilder.introspector.plugin.util.ContentBuilder;
import oracle.as.assemblybuilder.introspector.plugin.util.UtilFactory;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.WlsDehydrator;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator.EmbeddedWlstHelperFactoryImpl;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator.ServerRestartRequestListenerImpl;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator.WlsPingHelperImpl;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator.WlsRehydrateContextFactoryImpl;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator.WlsRehydrator;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsJmxConnectorBuilder;

/**
 * The WLS 12 introspector plugin as the host sees it. It names the appliance type and the job
 * parameters of a dehydration, and hands out a new dehydrator or rehydrator for each request. The
 * collaborators are built once by WlsIntrospectorServiceActivator and shared by every request.
 */
public class WlsIntrospector implements IntrospectorPlugin {
    /** Type of every appliance this plugin makes. */
    public static final String APPLIANCE_TYPE = "WLS12";

    /**
     * Job parameters, in the order a user gives them: name, short and long description keys, and
     * whether the value is a password. The dehydrator reads the first seven without a null check,
     * so the host passes them even when no value was given.
     */
    private static final String[][] JOB_PARAMETERS = {
        { "wlsHome", "WPO-50211", "WPO-50212", "text" },
        { "domainRoot", "WPO-50213", "WPO-50214", "text" },
        { "adminUser", "WPO-50215", "WPO-50216", "text" },
        { "adminPassword", "WPO-50217", "WPO-50218", "password" },
        { "nodeManagerDir", "WPO-50221", "WPO-50222", "text" },
        { "nodeManagerUser", "WPO-50219", "WPO-50220", "text" },
        { "nodeManagerPassword", "WPO-50223", "WPO-50224", "password" },
        { "privateKeyPassPhrase", "WPO-50225", "WPO-50226", "password" },
        { "identityKeystorePassPhrase", "WPO-50227", "WPO-50228", "password" }
    };

    private final WlsAssemblyBuilder wlsAssemblyBuilder;
    private final WlsConfigFactory wlsConfigFactory;
    private final DomainTemplateCreator domainTemplateCreator;
    private final ContentBuilder contentBuilder;
    private final WlsServiceCollector serviceCollector;
    private final WlsServicePublisher servicePublisher;
    private final UtilFactory utilFactory;
    private final WlsJmxConnectorBuilder wlsJmxConnectorBuilder;

    public WlsIntrospector(WlsAssemblyBuilder wlsAssemblyBuilder, WlsConfigFactory wlsConfigFactory,
                           DomainTemplateCreator domainTemplateCreator, ContentBuilder contentBuilder,
                           WlsServiceCollector serviceCollector, WlsServicePublisher servicePublisher,
                           UtilFactory utilFactory, WlsJmxConnectorBuilder wlsJmxConnectorBuilder) {
        this.wlsAssemblyBuilder = wlsAssemblyBuilder;
        this.wlsConfigFactory = wlsConfigFactory;
        this.domainTemplateCreator = domainTemplateCreator;
        this.contentBuilder = contentBuilder;
        this.serviceCollector = serviceCollector;
        this.servicePublisher = servicePublisher;
        this.utilFactory = utilFactory;
        this.wlsJmxConnectorBuilder = wlsJmxConnectorBuilder;
        LoggerFactory.getLogger().log(Level.FINE, "WPO-50010");
    }

    @Override
    public String getApplianceType() {
        return APPLIANCE_TYPE;
    }

    @Override
    public String getDescription() {
        return "WPO-50011";
    }

    @Override
    public List<String> getJobParameterNames() {
        List<String> names = new ArrayList<String>();
        for (String[] parameter : JOB_PARAMETERS) {
            names.add(parameter[0]);
        }
        return names;
    }

    @Override
    public String[] getJobParameterDescription(String name) {
        return Arrays.copyOfRange(getJobParameter(name), 1, 3);
    }

    @Override
    public boolean isPasswordParameter(String name) {
        return "password".equals(getJobParameter(name)[3]);
    }

    private static String[] getJobParameter(String name) {
        for (String[] parameter : JOB_PARAMETERS) {
            if (parameter[0].equals(name)) {
                return parameter;
            }
        }
        throw new IllegalArgumentException("Unknown job parameter: " + name);
    }

    @Override
    public Dehydrator createDehydrator() {
        return new WlsDehydrator(wlsAssemblyBuilder, wlsConfigFactory, domainTemplateCreator,
                                 contentBuilder, wlsJmxConnectorBuilder, servicePublisher);
    }

    /**
     * The rehydrator keeps the state of one call in its fields, so each call gets a new one with
     * its own context factory, WLST helper factory, restart listener and ping helper.
     */
    @Override
    public Rehydrator createRehydrator() {
        return new WlsRehydrator(serviceCollector, utilFactory, new WlsRehydrateContextFactoryImpl(),
                                 new EmbeddedWlstHelperFactoryImpl(utilFactory),
                                 new ServerRestartRequestListenerImpl(), wlsJmxConnectorBuilder,
                                 new WlsPingHelperImpl(), servicePublisher);
    }
}
