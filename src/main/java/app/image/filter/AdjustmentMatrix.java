package app.image.filter;

/**
 * The mat4 of adjustment values read by the adjustments shader (column-major).
 */
public class AdjustmentMatrix {
    /**
     * The index of an adjustment that has no entry in the matrix.
     */
    public static final int UNSET = -1;
    /**
     * Column-major indexes into the 16 floats: 2 is column 0, row 2; 10 is column 2, row 2.
     */
    public static final int SATURATION = 2;
    public static final int HIGHLIGHTS = 10;

    /**
     * The neutral matrix: every adjustment leaves the image as it is.
     */
    public static float[] create() {
        float[] values = new float[16];
        values[SATURATION] = 1f;
        values[HIGHLIGHTS] = 1f;
        return values;
    }
}
