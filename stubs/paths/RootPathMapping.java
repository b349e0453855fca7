/** Stand-in for FileProvider's SimplePathStrategy: the authority and its named roots (canonical files). */
package paths;

import java.util.HashMap;

public final class RootPathMapping {
    public final String authority;
    /** Root name to canonical File. */
    public final HashMap roots = new HashMap();

    public RootPathMapping(String authority) {
        this.authority = authority;
    }
}
