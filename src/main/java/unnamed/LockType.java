package unnamed;

/**
 * The kind of lock, from the first byte of its manufacturer data. requiredCount is how many "CR"
 * notifications the lock sends before the opening counts as done.
 */
public enum LockType {
    UNKNOWN(0, Integer.MAX_VALUE),
    DOOR(1, 1),
    PROGRAMMATOR(2, 1);

    public final int code;
    public final int requiredCount;

    LockType(int code, int requiredCount) {
        this.code = code;
        this.requiredCount = requiredCount;
    }

    public static boolean isSupported(int code) {
        return fromCode(code) != UNKNOWN;
    }

    public static LockType fromCode(int code) {
        for (LockType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
