// Stand-in for the host framework: starts and stops a bundle's services.
package oracle.as.assemblybuilder.spif;

public interface ServiceActivator {

    void start(ServiceContext context) throws Exception;

    void stop(ServiceContext context) throws Exception;
}
