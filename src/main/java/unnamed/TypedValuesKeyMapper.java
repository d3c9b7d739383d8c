/*
 * Maps two motion-scene names to int keys and two keys to other ints, returning -1 for anything
 * else; the static block only reads a TypedValues constant.
 */
package unnamed;

import androidx.constraintlayout.core.motion.utils.TypedValues;

public abstract class TypedValuesKeyMapper {
    static {
        String str = TypedValues.MotionScene.NAME;
    }

    /**
     * A null name throws NullPointerException; "layoutDuringTransition" gives 601, and
     * nameFromKey(601) then gives 1.
     */
    public static int keyFromName(String str) {
        switch (str) {
            case "defaultDuration":
                return 600;
            case "layoutDuringTransition":
                return 601;
            default:
                return -1;
        }
    }

    public static int nameFromKey(int i) {
        switch (i) {
            case 600:
                return 2;
            case 601:
                return 1;
            default:
                return -1;
        }
    }
}
