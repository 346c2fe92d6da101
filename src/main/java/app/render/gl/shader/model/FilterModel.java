package app.render.gl.shader.model;

import app.image.filter.FilterConfig;

// A filter the preview renderer can draw with.
public class FilterModel {
    /**
     * Passed to the filter controller's addFilter on the GL thread.
     */
    public FilterConfig config;

    public FilterModel(FilterConfig config) {
        this.config = config;
    }
}
