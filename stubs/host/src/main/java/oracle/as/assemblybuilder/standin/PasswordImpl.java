// Stand-in for the host framework: a secret held as characters.
package oracle.as.assemblybuilder.standin;

import oracle.as.assemblybuilder.external.common.security.Password;

public class PasswordImpl implements Password {
    private final char[] chars;

    public PasswordImpl(char[] chars) {
        this.chars = chars.clone();
    }

    @Override
    public char[] getAsChar() {
        return chars.clone();
    }
}
