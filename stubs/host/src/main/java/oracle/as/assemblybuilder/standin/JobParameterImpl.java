// Stand-in for the host framework: a job parameter a host fills from the user's input.
package oracle.as.assemblybuilder.standin;

import oracle.as.assemblybuilder.introspector.job.JobParameter;

public class JobParameterImpl implements JobParameter {
    private final String value;

    /** value may be null (not given). */
    public JobParameterImpl(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public char[] getPasswordValue() {
        return value == null ? null : value.toCharArray();
    }
}
