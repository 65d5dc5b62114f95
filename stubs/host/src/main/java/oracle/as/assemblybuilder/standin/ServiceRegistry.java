// Stand-in for the host framework: an in-memory service registry. Many services may share a name;
// registrars see registrations and withdrawals at once, in registration order.
package oracle.as.assemblybuilder.standin;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.as.assemblybuilder.spif.Registrar;
import oracle.as.assemblybuilder.spif.ServiceContext;
import oracle.as.assemblybuilder.spif.ServiceReference;
import oracle.as.assemblybuilder.spif.ServiceRegistration;

public class ServiceRegistry implements ServiceContext {
    private final List<Entry> entries = new CopyOnWriteArrayList<Entry>();

    @Override
    public ServiceReference getServiceReference(String name) {
        for (Entry entry : entries) {
            if (entry.name.equals(name)) {
                return entry;
            }
        }
        return null;
    }

    @Override
    public Object getService(ServiceReference reference) {
        return reference instanceof Entry && entries.contains(reference) ? ((Entry) reference).service : null;
    }

    @Override
    public ServiceRegistration registerService(String name, Object service) {
        Entry entry = new Entry(name, service);
        entries.add(entry);
        return entry;
    }

    /** The services registered under the name now, in registration order. */
    public List<Object> getServices(String name) {
        List<Object> services = new ArrayList<Object>();
        for (Entry entry : entries) {
            if (entry.name.equals(name)) {
                services.add(entry.service);
            }
        }
        return services;
    }

    @Override
    public <T> Registrar<T> createRegistrar(final Class<T> type) {
        return new Registrar<T>() {
            private volatile boolean open = true;

            @Override
            public List<T> getInstances() {
                List<T> instances = new ArrayList<T>();
                if (open) {
                    for (Object service : getServices(type.getName())) {
                        instances.add(type.cast(service));
                    }
                }
                return instances;
            }

            @Override
            public void shutdown() {
                open = false;
            }
        };
    }

    private final class Entry implements ServiceReference, ServiceRegistration {
        private final String name;
        private final Object service;

        Entry(String name, Object service) {
            this.name = name;
            this.service = service;
        }

        @Override
        public void unregister() {
            entries.remove(this);
        }
    }
}
