package oracle.as.assemblybuilder.introspector.plugin.wls12.processor;

/**
 * Stages of dehydration, in the order they run. PRE_ASSEMBLY creates the appliances; the POST_
 * stages run after the file sets, inputs and outputs, and JDBC maps they need exist.
 */
public enum ProcessorOrderDependency {
    PRE_ASSEMBLY,
    POST_ASSEMBLY,
    POST_FILESET,
    POST_INPUTOUTPUT,
    POST_JDBC_PROCESSOR,
    LAST
}
