/*
 * Hands each texture index the video player reports to the filter renderer as its blend texture;
 * indices that arrive while no filter is set are dropped.
 */
package app.render.gl;

import app.video.player.VideoPlayer;

public class BlendTextureListener implements VideoPlayer.OnTextureReadyListener {
    public final FilterRenderer owner;

    public BlendTextureListener(FilterRenderer owner) {
        this.owner = owner;
    }

    @Override
    public void onTextureReady(int index) {
        if (owner.renderer != null)
            owner.renderer.blendTexture = index;
    }
}
