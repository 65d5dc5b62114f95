// Stand-in for the host framework: a node of the metadata model that holds properties and can be
// reached by a relative path ("..", or a child's name).
package oracle.as.assemblybuilder.standin;

interface ModelNode {

    /** The parent node, or null at the top. */
    ModelNode up();

    /** The child of that name, or null. */
    ModelNode child(String name);

    Props props();
}
