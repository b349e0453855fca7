/*
 * Holds a language entry as an immutable value: a name, a code and a display name, with equality,
 * hash and text covering all three.
 */
package app.actions;

import kotlin.jvm.internal.Intrinsics;

public final class Language {
    public final String code;
    public final String displayName;
    public final String name;

    /**
     * The parameter order is name, code, displayName, which differs from the order the fields are
     * declared in. There is no null check, so hashCode throws NullPointerException if any field is
     * null.
     */
    public Language(String name, String code, String displayName) {
        this.name = name;
        this.code = code;
        this.displayName = displayName;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Language)) {
                return false;
            }
            Language language = (Language) obj;
            if (!Intrinsics.areEqual(this.name, language.name) || !Intrinsics.areEqual(this.code, language.code) || !Intrinsics.areEqual(this.displayName, language.displayName)) {
                return false;
            }
            return true;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the hashes with a multiplier of 31: name times 961 plus code times 31 plus
        // displayName, e.g. hashes 1, 2 and 3 give 961 + 62 + 3 = 1026.
        return this.displayName.hashCode() + ((this.code.hashCode() + (this.name.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Language(name=");
        sb.append(this.name);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", displayName=");
        return A0.StringTemplates.concat(sb, this.displayName, ")");
    }
}
