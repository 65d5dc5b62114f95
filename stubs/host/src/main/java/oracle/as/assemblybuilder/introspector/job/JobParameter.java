// Stand-in for the host framework: a value the user gave for a job.
package oracle.as.assemblybuilder.introspector.job;

public interface JobParameter {

    /** The value, or null when none was given. */
    String getValue();

    /** A fresh copy of the value as characters (the caller may zero it), or null. */
    char[] getPasswordValue();
}
