// Stand-in for the host framework: renders a template resource of the given class loader with
// Apache Velocity.
package oracle.as.assemblybuilder.standin;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import oracle.as.assemblybuilder.introspector.plugin.util.ContentBuilder;
import oracle.as.assemblybuilder.introspector.plugin.util.IntrospectorException;

public class ContentBuilderImpl implements ContentBuilder {
    private final ClassLoader loader;
    private final Map<String, Object> variables = new HashMap<String, Object>();
    private String template;

    public ContentBuilderImpl(ClassLoader loader) {
        this.loader = loader;
    }

    @Override
    public void setTemplate(String resourceName) {
        this.template = resourceName;
    }

    @Override
    public void putVariable(String name, Object value) {
        variables.put(name, value);
    }

    @Override
    public byte[] build() throws IntrospectorException {
        if (template == null) {
            throw new IntrospectorException("No template set");
        }
        String text;
        try (InputStream in = loader.getResourceAsStream(template)) {
            if (in == null) {
                throw new IntrospectorException("Template not found: " + template);
            }
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IntrospectorException("Cannot read template " + template, e);
        }
        try {
            return Templates.render(template, text, variables).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            throw new IntrospectorException("Cannot render template " + template + ": " + e.getMessage(), e);
        }
    }

    @Override
    public void reset() {
        template = null;
        variables.clear();
    }
}
