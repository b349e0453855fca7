/** Stand-in for a library owner interface: something that owns a registry. */
package l0;

public interface RegistryOwner {
    Registry getRegistry();
}
