/*
 * Contract for choosing a filter stage, setting intensity, and adding or removing filter configs.
 */
package app.image.filter;

public interface FilterController {
    enum FilterStage {
        ADJUST, LUT, EFFECT, RENDER
    }



    void setStage(FilterStage stage);

    void setIntensity(float value);

    void addFilter(FilterConfig filterConfig);

    void removeFilter(FilterConfig filterConfig);
}
