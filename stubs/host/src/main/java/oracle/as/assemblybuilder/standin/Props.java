// Stand-in for the host framework: the system and user properties of a model node (live,
// mutable maps in insertion order), its property groups, and symlink properties.
package oracle.as.assemblybuilder.standin;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.as.assemblybuilder.external.common.security.Password;
import oracle.as.assemblybuilder.introspector.metadata.TypedValue;

public class Props {
    private final ModelNode owner;
    final Map<String, TypedValue> system = new LinkedHashMap<String, TypedValue>();
    final Map<String, TypedValue> user = new LinkedHashMap<String, TypedValue>();
    private final Map<String, String[]> groups = new LinkedHashMap<String, String[]>();

    Props(ModelNode owner) {
        this.owner = owner;
    }

    static void set(Map<String, TypedValue> map, String name, Class<?> type, Object value, boolean flag) {
        map.put(name, new TypedValueImpl(type, value, flag));
    }

    static void setPassword(Map<String, TypedValue> map, String name, char[] value, boolean flag) {
        set(map, name, Password.class, value == null ? null : new PasswordImpl(value), flag);
    }

    void defineGroup(String name, String type, String prefix) {
        groups.put(name, new String[] {type, prefix});
    }

    /** The groups by name: {type, prefix} each, in definition order (AssemblyStore). */
    Map<String, String[]> groups() {
        return groups;
    }

    /** The path of a symlink property, or null when the value is not one (AssemblyStore). */
    static String symlinkPath(TypedValue value) {
        return value instanceof Symlink ? ((Symlink) value).path : null;
    }

    /** The type given to the group, or null for no such group. */
    public String getGroupType(String group) {
        String[] g = groups.get(group);
        return g == null ? null : g[0];
    }

    /** The properties (system, then user) whose key starts with the group's prefix and ".". */
    public Map<String, TypedValue> getGroup(String group) {
        Map<String, TypedValue> result = new LinkedHashMap<String, TypedValue>();
        String[] g = groups.get(group);
        if (g != null) {
            for (Map<String, TypedValue> map : java.util.List.of(system, user)) {
                for (Map.Entry<String, TypedValue> e : map.entrySet()) {
                    if (e.getKey().startsWith(g[1] + ".")) {
                        result.put(e.getKey(), e.getValue());
                    }
                }
            }
        }
        return result;
    }

    /** Stores a property whose value is the same-named property of the node at the path. */
    void setSymlink(boolean inSystem, String name, String path) {
        (inSystem ? system : user).put(name, new Symlink(inSystem, name, path));
    }

    private final class Symlink implements TypedValue {
        private final boolean inSystem;
        private final String name;
        private final String path;

        Symlink(boolean inSystem, String name, String path) {
            this.inSystem = inSystem;
            this.name = name;
            this.path = path;
        }

        /** The target value now, or null when the node or property does not exist. */
        private TypedValue target() {
            ModelNode node = owner;
            for (String step : path.split("/")) {
                if (node == null) {
                    return null;
                }
                if ("..".equals(step)) {
                    node = node.up();
                } else if (!step.isEmpty() && !".".equals(step)) {
                    node = node.child(step);
                }
            }
            if (node == null) {
                return null;
            }
            return (inSystem ? node.props().system : node.props().user).get(name);
        }

        @Override
        public Boolean getBooleanValue() {
            TypedValue t = target();
            return t == null ? null : t.getBooleanValue();
        }

        @Override
        public Integer getIntegerValue() {
            TypedValue t = target();
            return t == null ? null : t.getIntegerValue();
        }

        @Override
        public Password getPasswordValue() {
            TypedValue t = target();
            return t == null ? null : t.getPasswordValue();
        }

        @Override
        public String getStringValue() {
            TypedValue t = target();
            return t == null ? null : t.getStringValue();
        }

        @Override
        public String getValueAsString() {
            TypedValue t = target();
            return t == null ? null : t.getValueAsString();
        }

        @Override
        public boolean isNull() {
            TypedValue t = target();
            return t == null || t.isNull();
        }

        @Override
        public String toString() {
            return "-> " + path + "/" + name;
        }
    }
}
