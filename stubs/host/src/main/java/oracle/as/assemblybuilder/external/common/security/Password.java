// Stand-in for the host framework: a secret value.
package oracle.as.assemblybuilder.external.common.security;

public interface Password {

    /** A fresh copy of the secret on every call; the caller may zero it. */
    char[] getAsChar();
}
