package app.image.filter;

// A request to render the image with a filter setup; the workspace restores a filter from it.
public class RenderRequest {
}
