package app.image.filter;

/**
 * One adjustment level, written into the adjustment matrix.
 */
public class Adjustment {
    /**
     * CompositeFilterController clamps it to the config's min and max before building one.
     */
    public final float value;

    public Adjustment(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
