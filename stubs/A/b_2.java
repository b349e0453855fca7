package A;

/** Stand-in for the PDF view's document source: holds a File or an InputStream in g. */
public final class b_2 {
    public Object g;

    // flags and owned are the real source's bookkeeping; nothing here reads them.
    public b_2(int flags, boolean owned) {
    }
}
