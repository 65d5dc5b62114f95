// Stand-in for the host framework: refers to a registered service.
package oracle.as.assemblybuilder.spif;

public interface ServiceReference {
}
