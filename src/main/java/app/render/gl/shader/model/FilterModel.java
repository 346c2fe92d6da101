package app.render.gl.shader.model;

// A filter the preview renderer can draw with.
public class FilterModel {
}
