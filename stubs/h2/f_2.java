/** Stand-in for Kotlin's match group collection: the groups of a java.util.regex.MatchResult as kotlin.text.MatchGroup. */
package h2;

import java.util.Iterator;
import java.util.regex.MatchResult;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.MatchGroup;

public final class f_2 extends N1.a_2<MatchGroup> {
    public final MatchResult match;

    public f_2(MatchResult match) {
        this.match = match;
    }

    @Override
    public int size() {
        return match.groupCount() + 1;
    }

    @Override
    public Iterator<MatchGroup> iterator() {
        return CollectionsKt.map(RangesKt.until(0, size()), this::b).iterator();
    }

    /** The group at index, or null when that group took no part in the match. */
    public MatchGroup b(Integer index) {
        int i = index;
        String value = match.group(i);
        return value == null ? null : new MatchGroup(value, RangesKt.until(match.start(i), match.end(i)));
    }
}
