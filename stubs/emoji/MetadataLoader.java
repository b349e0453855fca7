/** Stand-in for the emoji metadata loader interface: loads and reports through callback. */
package emoji;

public interface MetadataLoader {
    void load(ExecutorCallback callback);
}
