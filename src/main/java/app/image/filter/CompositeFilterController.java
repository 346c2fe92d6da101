package app.image.filter;

import android.graphics.BitmapFactory;

import java.util.function.Consumer;

/**
 * The FilterController over the composite filter program. The intensity (0 to 1) is the mix of
 * the current stage: LUT the lookup image, EFFECT the lookup names' overlay, RENDER the blend
 * texture, and ADJUST the level of the last added adjustment between its min and max. Adding a
 * filter makes its stage the current one.
 */
public class CompositeFilterController implements FilterController {
    public final FilterRenderer renderer;
    public FilterStage stage = FilterStage.LUT;
    /**
     * Starts at full, so an adjustment added before any setIntensity call lands at its maxValue.
     */
    public float intensity = 1f;
    public FilterConfig adjustConfig;
    /**
     * Plays a RENDER filter's video, given by its path, into the program's blend texture.
     */
    public Consumer<String> blendVideo;

    public CompositeFilterController(FilterRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void setStage(FilterStage stage) {
        this.stage = stage;
    }

    @Override
    public void setIntensity(float value) {
        intensity = value;
        // Only the current stage takes the value; the others keep their last mix.
        switch (stage) {
            case ADJUST:
                if (adjustConfig != null) {
                    // Maps 0..1 onto the config's range: with min -1 and max 1, an intensity of
                    // 0.25 gives -1 + 2 × 0.25 = -0.5.
                    adjust(adjustConfig, adjustConfig.minValue + (adjustConfig.maxValue - adjustConfig.minValue) * value);
                }
                break;
            case LUT:
                renderer.baseMix = value;
                break;
            case EFFECT:
                renderer.setPngBlendMix(value);
                break;
            case RENDER:
                renderer.blendMix = value;
                break;
        }
    }

    @Override
    public void addFilter(FilterConfig filterConfig) {
        // Set before the switch, so later setIntensity calls drive this filter's stage.
        stage = filterConfig.stage;
        switch (filterConfig.stage) {
            case LUT:
                renderer.uploadLookupBitmap(BitmapFactory.decodeFile(filterConfig.path));
                break;
            case EFFECT:
                renderer.setLookupNames(filterConfig.lookupNames, true);
                break;
            case ADJUST:
                adjustConfig = filterConfig;
                // Starts at the current intensity rather than at a fixed level.
                adjust(filterConfig, filterConfig.minValue + (filterConfig.maxValue - filterConfig.minValue) * intensity);
                break;
            case RENDER:
                // Without a blendVideo consumer, a RENDER filter changes nothing.
                if (blendVideo != null) {
                    blendVideo.accept(filterConfig.path);
                }
                break;
        }
    }

    /**
     * Takes the filter's part out of the program: the lookup image, the lookup names or the
     * adjustment's neutral level.
     */
    @Override
    public void removeFilter(FilterConfig filterConfig) {
        switch (filterConfig.stage) {
            case LUT:
                // Recycled before null is uploaded, so the renderer must not draw the old bitmap
                // after this.
                if (renderer.lookupBitmap != null) {
                    renderer.lookupBitmap.recycle();
                }
                renderer.uploadLookupBitmap(null);
                break;
            case EFFECT:
                renderer.setLookupNames(null, true);
                break;
            case ADJUST:
                // Resets the entry to its value from create(): 1 for SATURATION and HIGHLIGHTS, 0
                // otherwise. UNSET (-1) is skipped, since it would index out of bounds.
                if (filterConfig.index != AdjustmentMatrix.UNSET) {
                    adjust(filterConfig, AdjustmentMatrix.create()[filterConfig.index]);
                }
                // Only the current adjustment is forgotten; removing another one leaves
                // setIntensity driving the current one.
                if (filterConfig == adjustConfig) {
                    adjustConfig = null;
                }
                break;
        }
    }

    private void adjust(FilterConfig config, float value) {
        // Clamps into [min, max] before writing at config.index; if min is greater than max, min
        // wins.
        renderer.setAdjustment(new Adjustment(Math.max(config.minValue, Math.min(config.maxValue, value))), config.index);
    }
}
