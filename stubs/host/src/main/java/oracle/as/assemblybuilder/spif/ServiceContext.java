// Stand-in for the host framework: the service registry. Many services may share a name.
package oracle.as.assemblybuilder.spif;

public interface ServiceContext {

    /** A reference to the first service registered under the name, or null. */
    ServiceReference getServiceReference(String name);

    Object getService(ServiceReference reference);

    ServiceRegistration registerService(String name, Object service);

    /** Tracks the services registered under type.getName(). */
    <T> Registrar<T> createRegistrar(Class<T> type);
}
