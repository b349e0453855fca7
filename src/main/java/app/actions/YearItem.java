/*
 * Holds a listed item as an immutable value: a description, an extra string and a belowLimit flag,
 * with equality and hash taken over all three.
 */
package app.actions;

public final class YearItem {
    public final boolean belowLimit;
    public final String description;
    public final String extra;

    /**
     * ItemClickHandler joins extra into a file name and reads characters 2 and 3 of it, so extra
     * must have at least four characters. Null strings make equals and hashCode throw.
     */
    public YearItem(String description, String extra, boolean belowLimit) {
        this.description = description;
        this.extra = extra;
        this.belowLimit = belowLimit;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof YearItem)) {
                return false;
            }
            YearItem yearItem = (YearItem) obj;
            if (!this.description.equals(yearItem.description) || !this.extra.equals(yearItem.extra) || this.belowLimit != yearItem.belowLimit) {
                return false;
            }
            return true;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.belowLimit) + ((this.extra.hashCode() + (this.description.hashCode() * 31)) * 31);
    }

    public final String toString() {
        // The labels descLan and belowL differ from the field names they print.
        return "YearItem(descLan=" + this.description + ", extra=" + this.extra + ", belowL=" + this.belowLimit + ")";
    }
}
