/*
 * Stateless, serializable RandomProvider built through the int constructor.
 */
package app.util.random;

import java.io.Serializable;

public final class SerializableRandomProvider extends RandomProvider implements Serializable {
    public SerializableRandomProvider() {
        super(0);
    }
}
