/*
 * Three condition kinds, each reporting a fixed integer code (0, 1 or 2) through vo2's a().
 */
package unnamed;

public enum ConditionType implements vo2 {

    CONCLUSION_CONDITION(0),
    RETURNS_CONDITION(1),
    HOLDSIN_CONDITION(2);

    public final int code;

    ConditionType(int code) {
        this.code = code;
    }

    @Override
    public final int a() {
        return this.code;
    }
}
