package app.render.gl;

import app.video.player.VideoPlayer;

public class SecondOffsetListener implements VideoPlayer.OnTextureReadyListener {
    public final FilterRenderer owner;

    public SecondOffsetListener(FilterRenderer owner) {
        this.owner = owner;
    }

    @Override
    public void onTextureReady(int index) {
        if (owner.renderer != null)
            owner.renderer.previewBlendTexture = index;
    }
}
