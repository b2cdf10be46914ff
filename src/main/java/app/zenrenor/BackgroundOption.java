/*
 * Immutable pair of a resource id and a display name, with value equality over both fields;
 * equals, hashCode and toString each read the two fields and nothing else.
 */
package app.zenrenor;

public final class BackgroundOption {
    public final int resId;
    public final String name;

    public BackgroundOption(int resId, String name) {
        this.resId = resId;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackgroundOption)) {
            return false;
        }
        int targetId = this.resId;
        BackgroundOption option = (BackgroundOption) other;
        if (targetId != option.resId) {
            return false;
        }
        String targetName = this.name;
        String otherName = option.name;
        // A null name makes equals and hashCode throw NullPointerException, so name must be
        // non-null.
        if (!targetName.equals(otherName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For resId 5 the hash is 5 * 31 = 155 plus name.hashCode().
        int result = Integer.hashCode(this.resId) * 31;
        result = result + this.name.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BackgroundOption(resId=");
        sb.append(this.resId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(")");
        return sb.toString();
    }
}
