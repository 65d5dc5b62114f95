// Stand-in for the host framework: one registration of a service.
package oracle.as.assemblybuilder.spif;

public interface ServiceRegistration {

    /** Withdraws this registration. */
    void unregister();
}
