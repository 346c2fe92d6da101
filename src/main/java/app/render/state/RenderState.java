package app.render.state;

// The state the preview is rendered in.
public class RenderState {
}
