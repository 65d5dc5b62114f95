/*
 * Registers services with a ServiceContext on request and keeps each returned registration, so
 * that shutdown can unregister all of them later in one pass.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.spif;

import java.util.ArrayList;

import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsServicePublisher;
import oracle.as.assemblybuilder.spif.ServiceContext;
import oracle.as.assemblybuilder.spif.ServiceRegistration;

public class WlsServicePublisherImpl implements WlsServicePublisher
{
    private ServiceContext context;
    /**
     * Holds the registrations in publish order, and shutdown walks them in that order.
     */
    private ArrayList<ServiceRegistration> services;

    public WlsServicePublisherImpl(ServiceContext context)
    {
        this.context = context;
        this.services = new ArrayList<>();
    }

    @Override
    public void publishService(String name, Object service)
    {
        services.add(context.registerService(name, service));
    }

    /**
     * Package-private, and unregisters every registration published so far through this instance.
     */
    void shutdown()
    {
        for(ServiceRegistration registration : services)
        {
            registration.unregister();
        }
    }
}
