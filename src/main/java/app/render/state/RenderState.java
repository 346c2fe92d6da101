package app.render.state;

// The state the preview is rendered in: its flips.
public class RenderState {
    /**
     * Reaches the program's blend flips through updateHorizontalFlip and updateVerticalFlip.
     */
    public boolean horizontalFlip;
    public boolean verticalFlip;

    public RenderState(boolean horizontalFlip, boolean verticalFlip) {
        this.horizontalFlip = horizontalFlip;
        this.verticalFlip = verticalFlip;
    }
}
