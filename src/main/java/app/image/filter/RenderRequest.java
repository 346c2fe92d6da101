package app.image.filter;

import android.graphics.Bitmap;

/**
 * What the composite filter program applies: its mixes, chroma range, adjustment and lookup
 * images and the view size.
 */
public class RenderRequest {
    public float baseMix;
    public float chromaMix;
    public float blendMix;
    public float pngBlendMix;
    /**
     * Defaults to a unit box centered on 0: -0.5 to 0.5 on both axes.
     */
    public ChromaRange chromaRange = new ChromaRange(-0.5f, -0.5f, 0.5f, 0.5f);
    public Bitmap adjustmentBitmap;
    public Bitmap lookupBitmap;
    public int viewWidth;
    public int viewHeight;
}
