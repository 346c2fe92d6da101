package app.render.gl.intensity;

// The strength a filter is applied with.
public class IntensityValue {
    /**
     * Handed unchanged to the filter controller's setIntensity.
     */
    public float value;

    public IntensityValue(float value) {
        this.value = value;
    }
}
