/*
 * Serializable mutable box around one boolean, printed as its value.
 */
package unnamed;

import java.io.Serializable;

public final class FlagHolder implements Serializable
{
    public boolean value;

    @Override
    public final String toString()
    {
        return String.valueOf(value);
    }
}
