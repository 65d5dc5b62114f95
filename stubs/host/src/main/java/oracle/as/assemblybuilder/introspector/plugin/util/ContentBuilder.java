// Stand-in for the host framework: renders a template resource with variables.
package oracle.as.assemblybuilder.introspector.plugin.util;

public interface ContentBuilder {

    void setTemplate(String resourceName);

    void putVariable(String name, Object value);

    byte[] build() throws IntrospectorException;

    /** Forgets the template and the variables. */
    void reset();
}
