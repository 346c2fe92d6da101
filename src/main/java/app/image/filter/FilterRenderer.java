/*
 * Composites a source image with adjustment, lookup, auxiliary, blend, watermark and overlay
 * textures in one fragment pass, choosing the with-preview or without-preview shader function by
 * previewUsing. The constructor fixes the size and makes overlayBitmap. Apply copies a request's
 * mixes and bitmaps, and the upload helpers and setters keep each GL texture name in step with its
 * bitmap, using -1 for none. BindUniforms pushes every uniform, binds units 3 to 11, then redraws
 * the watermark and re-renders both overlay textures at the current time. Release deletes the
 * owned textures and recycles the held bitmaps.
 */
package app.image.filter;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.util.List;

import app.log.Logger;
import app.render.gl.ShaderSources;
import app.render.gl.program.GlProgram;
import app.render.lut.LutSlot;
import app.render.texture.BitmapUploader;
import app.watermark.WatermarkHelper;
import app.watermark.WatermarkModel;
import app.util.StringConcat;

/**
 * Multi layer image filter processor
 */
public class FilterRenderer extends GlProgram {


    /**
     * Main builds coordinate sets from baseTextureCoordinates. The base coordinates stay as given.
     * The preview flags move the preview-blend and preview-overlay coordinates together, the blend
     * flags move the blend coordinates and the png flags move the overlay coordinates. Overlay,
     * preview-overlay and watermark coordinates start with y turned over. For example, with
     * u_flipPreviewY 1 and y 0.25, the preview-blend y becomes 0.75 while the preview-overlay y
     * goes from 0.75 back to 0.25.
     */
    public static final String FRAGMENT_SHADER =
            StringConcat.appendAll(StringConcat.builder( //
                    "precision mediump float;\n" +
                            "varying mediump vec2 baseTextureCoordinates;\n" +
                            "varying mediump vec2 lookupTextureCoordinates;\n" +
                            "varying mediump vec2 baseBlendTextureCoordinates;\n" +
                            "varying mediump vec2 previewBlendTextureCoordinates;\n" +
                            "uniform mediump sampler2D sTexture;\n" +
                            "uniform mediump sampler2D u_adjTexture;\n" +
                            "uniform mediump sampler2D u_lookupTexture;\n" +
                            "uniform mediump sampler2D u_auxTexture;\n" +
                            "uniform mediump sampler2D u_blendTexture;\n" +
                            "uniform mediump sampler2D u_previewLookupTexture;\n" +
                            "uniform mediump sampler2D u_previewBlendTexture;\n" +
                            "uniform mediump sampler2D u_watermarkTexture;\n" +
                            "uniform mediump sampler2D u_overlayTexture;\n" +
                            "uniform mediump sampler2D u_previewOverlayTexture;\n" +
                            "uniform mediump mat4 u_adjustments;\n" +
                            "uniform mediump float u_chromaLeft;\n" +
                            "uniform mediump float u_chromaTop;\n" +
                            "uniform mediump float u_chromaRight;\n" +
                            "uniform mediump float u_chromaBottom;\n" +
                            "uniform mediump float u_baseMix;\n" +
                            "uniform mediump float u_chromaMix;\n" +
                            "uniform mediump float u_blendMix;\n" +
                            "uniform mediump float u_pngBlendMix;\n" +
                            "uniform mediump float u_previewMix;\n" +
                            "uniform mediump int u_flipPreviewX;\n" +
                            "uniform mediump int u_flipPreviewY;\n" +
                            "uniform mediump int u_flipBlendX;\n" +
                            "uniform mediump int u_flipBlendY;\n" +
                            "uniform mediump int u_flipBlendPngX;\n" +
                            "uniform mediump int u_flipBlendPngY;\n" +
                            "uniform mediump int u_previewUsing;\n" +
                            "uniform mediump int u_defaultWatermarkVisible;\n"
                    )
                    .append(ShaderSources.compositeWithPreviewShader),
                    ShaderSources.compositeWithoutPreviewShader, //
                    "\n" +
                            "void main() {\n" +
                            "float xCoord = baseTextureCoordinates.x;\n" +
                            "float yCoord = baseTextureCoordinates.y;\n" +
                            "float xOverlayCoord = baseTextureCoordinates.x;\n" +
                            "float yOverlayCoord = 1.0 - baseTextureCoordinates.y;\n" +
                            "float xPreviewOverlayCoord = baseTextureCoordinates.x;\n" +
                            "float yPreviewOverlayCoord = 1.0 - baseTextureCoordinates.y;\n" +
                            "if (u_flipPreviewY == 1) {\n" +
                            "    yCoord = 1.0 - baseTextureCoordinates.y;\n" +
                            "    yPreviewOverlayCoord = baseTextureCoordinates.y;\n" +
                            "}\n" +
                            "if (u_flipPreviewX == 1) {\n" +
                            "    xCoord = 1.0 - baseTextureCoordinates.x;\n" +
                            "    xPreviewOverlayCoord = 1.0 - baseTextureCoordinates.x;\n" +
                            "}\n" +
                            "vec2 previewBlendTextureCoordinates = vec2(xCoord, yCoord);\n" +
                            "float xBlendCoord = baseTextureCoordinates.x;\n" +
                            "float yBlendCoord = baseTextureCoordinates.y;\n" +
                            "float xBlendPngCoord = baseTextureCoordinates.x;\n" +
                            "float yBlendPngCoord = baseTextureCoordinates.y;\n" +
                            "if (u_flipBlendY == 1) {\n" +
                            "    yBlendCoord = 1.0 - baseTextureCoordinates.y;\n" +
                            "}\n" +
                            "if (u_flipBlendX == 1) {\n" +
                            "    xBlendCoord = 1.0 - baseTextureCoordinates.x;\n" +
                            "}\n" +
                            "if (u_flipBlendPngY == 1) {\n" +
                            "    yOverlayCoord = baseTextureCoordinates.y;\n" +
                            "}\n" +
                            "if (u_flipBlendPngX == 1) {\n" +
                            "    xOverlayCoord = 1.0 - baseTextureCoordinates.x;\n" +
                            "}\n" +
                            "vec2 blendTextureCoordinates = vec2(xBlendCoord, yBlendCoord);\n" +
                            "vec2 overlayTextureCoordinates = vec2(xOverlayCoord, yOverlayCoord);\n" +
                            "vec2 previewOverlayTextureCoordinates = vec2(xPreviewOverlayCoord, yPreviewOverlayCoord);\n" +
                            "float xWaterMarkCoord = baseTextureCoordinates.x;\n" +
                            "float yWaterMarkCoord = 1.0 - baseTextureCoordinates.y;\n" +
                            "vec2 watermarkTextureCoordinates = vec2(xWaterMarkCoord, yWaterMarkCoord);\n" +
                            "mediump vec4 filter;\n" +
                            "if (u_previewUsing == 1) {\n" +
                            "    filter = compositeFilterWithPreview(sTexture, u_adjTexture, u_auxTexture, u_lookupTexture,\n" +
                            "            u_blendTexture, u_previewLookupTexture, u_previewBlendTexture,\n" +
                            "            u_watermarkTexture, u_overlayTexture, u_previewOverlayTexture,\n" +
                            "            baseTextureCoordinates, blendTextureCoordinates, previewBlendTextureCoordinates, \n" +
                            "            watermarkTextureCoordinates,\n" +
                            "            overlayTextureCoordinates,             previewOverlayTextureCoordinates,             u_defaultWatermarkVisible,             u_adjustments, u_chromaLeft, u_chromaTop, u_chromaRight, u_chromaBottom,\n" +
                            "            u_baseMix, u_blendMix, u_pngBlendMix, u_chromaMix, u_previewMix);\n" +
                            "} else {\n" +
                            "    filter = compositeFilterWithoutPreview(sTexture, u_adjTexture, u_auxTexture, u_lookupTexture,\n" +
                            "            u_blendTexture, \n" +
                            "            u_watermarkTexture, \n" +
                            "            u_overlayTexture, \n" +
                            "            baseTextureCoordinates, blendTextureCoordinates,\n" +
                            "            watermarkTextureCoordinates, \n" +
                            "            overlayTextureCoordinates,             u_defaultWatermarkVisible,             u_adjustments, u_chromaLeft, u_chromaTop, u_chromaRight, u_chromaBottom,\n" +
                            "            u_baseMix, u_blendMix, u_pngBlendMix, u_chromaMix);}\n" +
                            "gl_FragColor = filter;\n" +
                            "}\n"
            ); //

    /**
     * This is set only by apply. Release frees the GL resources and bitmaps whether or not it is
     * true, since the constructor and the lookup and preview setters make some before any apply.
     */
    public boolean ready = false;

    /**
     * Each holds a GL texture name, or -1 while none is held. Upload calls take the current value
     * and store the name they return, and release sets all of them back to -1.
     */
    public int lutTexture = -1;
    public int adjTexture = -1;
    public int lookupTexture = -1;
    public int auxTexture = -1;
    /**
     * Given by apply's caller rather than created here, so release resets it without deleting it;
     * previewBlendTexture is likewise only reset.
     */
    public int blendTexture = -1;
    public int previewBlendTexture = -1;
    public int previewLookupTexture = -1;

    public int watermarkTexture = -1;
    public int overlayTexture = -1;
    public int previewOverlayTexture = -1;

    /**
     * Sent as the single mat4 u_adjustments with transpose false, so its first 16 floats are read
     * in column order; setAdjustment writes entries by index.
     */
    public float[] adjustments = AdjustmentMatrix.create();
    /**
     * Starts from -0.5f, -0.5f, 0.5f, 0.5f and is replaced by apply with the request's range;
     * bindUniforms sends its four bounds as separate uniforms.
     */
    public ChromaRange chromaRange = new ChromaRange(-0.5f, -0.5f, 0.5f, 0.5f);

    /**
     * Apply sets all of these except previewMix, which no method here assigns, so it stays 0
     * unless a caller writes the field.
     */
    public float baseMix;
    public float chromaMix;
    public float blendMix;
    public float pngBlendMix;
    public float previewMix;

    /**
     * Sent as ints; the shader treats only the value 1 as a flip, so 0 or any other value leaves
     * the default coordinate.
     */
    public int flipPreviewX = 0;
    public int flipPreviewY = 0;
    public int flipBlendX = 0;
    public int flipBlendY = 0;
    public int flipBlendPngX = 0;
    public int flipBlendPngY = 0;
    /**
     * A value of 1 selects compositeFilterWithPreview and any other value selects
     * compositeFilterWithoutPreview. Change it through setPreviewUsing so that both overlay
     * textures are rebuilt.
     */
    public int previewUsing = 0;

    public String adjustmentLutFile = "ADJUSTMENTS_LUT.png";
    public String lutFile = "LUT.png";
    public String overlayFile = null;
    /**
     * Uploaded as the aux texture whenever uploadAuxBitmap gets no usable bitmap; release does not
     * recycle it.
     */
    public Bitmap sourceBitmap = null;

    /**
     * Name lists whose render(time) bitmaps become the overlay and preview-overlay textures; a
     * slot with no names falls back to overlayBitmap.
     */
    public LutSlot lutSlot = new LutSlot();
    public LutSlot previewLutSlot = new LutSlot();

    /**
     * Made at width by height in the constructor and used as the overlay image while a lookup slot
     * has no names.
     */
    public Bitmap overlayBitmap;

    public Bitmap blendBitmap;
    public Bitmap adjBitmap;
    public Bitmap lookupBitmap;
    public Bitmap auxBitmap;
    public Bitmap watermarkBitmap;

    public int viewWidth;
    public int viewHeight;

    /**
     * Time drives the slot renders and, together with duration, the watermark redraw in
     * bindUniforms.
     */
    public long duration;
    public long time;

    public int width;
    public int height;

    public WatermarkModel watermarkModel;
    public WatermarkHelper watermarkHelper;
    /**
     * Sent unchanged as u_defaultWatermarkVisible on every bind.
     */
    public int watermarkVisible = 1;

    public FilterRenderer(int width, int height, Bitmap sourceBitmap) {
        // The vertex stage copies aTextureCoord.xy into all four varyings, so every coordinate set
        // the fragment shader derives starts from the same value.
        super(
                "attribute vec4 aPosition;\n" +
                        "attribute vec4 aTextureCoord;\n" +
                        "varying mediump vec2 baseTextureCoordinates;\n" +
                        "varying mediump vec2 lookupTextureCoordinates;\n" +
                        "varying mediump vec2 baseBlendTextureCoordinates;\n" +
                        "varying mediump vec2 previewBlendTextureCoordinates;\n" +
                        "void main() {\n" +
                        "gl_Position = aPosition;\n" +
                        "baseTextureCoordinates = aTextureCoord.xy;\n" +
                        "lookupTextureCoordinates = aTextureCoord.xy;\n" +
                        "baseBlendTextureCoordinates = aTextureCoord.xy;\n" +
                        "previewBlendTextureCoordinates = aTextureCoord.xy;\n" +
                        "\n" +
                        "\n" +
                        "}",
                FRAGMENT_SHADER);

        // Width and height are stored before the overlay bitmap is made from them, and
        // createWatermarkBitmap reads them later; a zero in either skips the watermark bitmap.
        this.width = width;
        this.height = height;
        this.sourceBitmap = sourceBitmap;
        overlayBitmap = BitmapUploader.createBitmap(this.width, this.height);
    }


    /**
     * Takes the mixes, chroma range, view size and bitmaps from the request, and stores the blend
     * texture name as given. It then uploads the adjustment and lookup bitmaps and makes sure a
     * watermark bitmap exists. The adjustment and lookup helpers keep the existing texture when
     * the new bitmap has the same content.
     */
    public void apply(RenderRequest request, int blendTexture) {
        ready = true;
        this.baseMix = request.baseMix;
        this.chromaMix = request.chromaMix;
        this.blendMix = request.blendMix;
        this.pngBlendMix = request.pngBlendMix;
        this.chromaRange = request.chromaRange;

        this.blendTexture = blendTexture;
        this.viewWidth = request.viewWidth;
        this.viewHeight = request.viewHeight;

        setAdjustmentBitmap(request.adjustmentBitmap);
        uploadLookupBitmap(request.lookupBitmap);

        createWatermarkBitmap();
    }


    /**
     * A live bitmap whose content differs (sameAs) from the stored one replaces it: the old
     * texture is deleted and a new name is uploaded. A null or recycled argument instead recycles
     * the stored aux bitmap and uploads sourceBitmap into the current name. The recycled stored
     * bitmap is then replaced by the next live argument.
     */
    public final void uploadAuxBitmap(Bitmap bitmap) {
        // when there is a custom bitmap
        if (bitmap != null && !bitmap.isRecycled()) {
            if (auxBitmap == null ||
                    auxBitmap.isRecycled() ||
                    !bitmap.sameAs(auxBitmap)) {
                auxBitmap = bitmap;
                if (!auxBitmap.isRecycled()) {
                    BitmapUploader.delete(new int[]{auxTexture});
                    auxTexture = -1;
                    auxTexture = BitmapUploader.upload(auxBitmap, auxTexture,
                            false);
                }
            }
        }
        // otherwise, use the source bitmap
        else {
            if (auxBitmap != null && !auxBitmap.isRecycled()) {
                auxBitmap.recycle();
            }
            auxTexture = BitmapUploader.upload(sourceBitmap, auxTexture,
                    false);
        }
    }

    /**
     * A live bitmap that differs from the stored one is uploaded into the current texture name. A
     * null or recycled argument leaves the stored bitmap and texture alone while the stored bitmap
     * is still live.
     */
    public final void uploadLookupBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            if (lookupBitmap == null ||
                    lookupBitmap.isRecycled() ||
                    !bitmap.sameAs(lookupBitmap)) {
                lookupBitmap = bitmap;
                if (!lookupBitmap.isRecycled()) {
                    lookupTexture = BitmapUploader.upload(lookupBitmap,
                            lookupTexture,
                            false);
                }
            }
        }
        // With no live stored bitmap, the texture is dropped to -1. For example, a first call with
        // null deletes -1 and leaves lookupTexture at -1.
        if (lookupBitmap == null ||
                lookupBitmap.isRecycled()) {
            BitmapUploader.delete(new int[]{lookupTexture});
            lookupTexture = -1;
        }
        if (bitmap == null || !bitmap.isRecycled()) {
            if (lookupBitmap == null || lookupBitmap.isRecycled()) {
                BitmapUploader.delete(new int[]{lookupTexture});
                lookupTexture = -1;
            }
        }
    }

    public void setAuxBitmap(Bitmap auxBitmap) {
        uploadAuxBitmap(auxBitmap);
    }

    /**
     * Moves the preview flips onto the blend flips and clears the preview ones: flipPreviewX 1
     * gives flipBlendX 1 and flipPreviewX 0. The png flips are untouched.
     */
    public void resetFlips() {
        flipBlendX = flipPreviewX;
        flipBlendY = flipPreviewY;

        flipPreviewX = 0;
        flipPreviewY = 0;
    }

    public int getFlipBlendPngX() {
        return flipBlendPngX;
    }

    public int getFlipBlendPngY() {
        return flipBlendPngY;
    }


    public int getFlipPreviewX() {
        return flipPreviewX;
    }

    public int getFlipPreviewY() {
        return flipPreviewY;
    }

    /**
     * Returns the slot's names field itself, not a copy, so a caller changing it changes the
     * slot's list.
     */
    public List<String> getLookupNames() {
        return lutSlot.names;
    }

    /**
     * Creates an ARGB_8888 bitmap of the renderer's size only when none is live and both sides are
     * non-zero, then uploads it. If there is still none, as with width 0, the texture is deleted
     * and set to -1.
     */
    public final void createWatermarkBitmap() {
        if (watermarkBitmap == null || watermarkBitmap.isRecycled()) {
            if (width != 0 && height != 0) {
                watermarkBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                watermarkTexture = BitmapUploader.upload(watermarkBitmap, watermarkTexture,
                        false);
            }
        }

        if (watermarkBitmap == null || watermarkBitmap.isRecycled()) {
            BitmapUploader.delete(new int[]{watermarkTexture});
            watermarkTexture = -1;
        }

    }

    /**
     * Renders lutSlot at the current time, or uses overlayBitmap when the slot has no names. The
     * result is uploaded into overlayTexture's current name, or into a new one if the name was set
     * to -1.
     */
    public final void uploadLookupTexture() {
        Bitmap texMap;
        if (lutSlot == null || lutSlot.names.isEmpty()) {
            texMap = overlayBitmap;
        } else {
            texMap = lutSlot.render(time);
        }
        overlayTexture = BitmapUploader.upload(texMap, overlayTexture, false);
    }

    /**
     * Same as uploadLookupTexture, but for previewLutSlot and previewOverlayTexture.
     */
    public final void uploadPreviewLookupTexture() {
        Bitmap texMap;
        if (previewLutSlot == null || previewLutSlot.names.isEmpty()) {
            texMap = overlayBitmap;
        } else {
            texMap = previewLutSlot.render(time);
        }

        previewOverlayTexture = BitmapUploader.upload(texMap, previewOverlayTexture, false);
    }

    /**
     * Only a change of value deletes both overlay textures and re-uploads them under new names;
     * passing the current value just stores it again.
     */
    public void setPreviewUsing(int using) {
        if (previewUsing != using) {
            BitmapUploader.delete(new int[]{overlayTexture});
            overlayTexture = -1;
            BitmapUploader.delete(new int[]{previewOverlayTexture});
            previewOverlayTexture = -1;
            uploadPreviewLookupTexture();
            uploadLookupTexture();
        }
        previewUsing = using;
    }

    /**
     * Deletes the textures this object uploads and resets every name, including the blend ones it
     * does not own. It then recycles each held bitmap except sourceBitmap, including ones handed
     * in by callers, before releasing both slots and the program.
     */
    @Override
    public void release() {
        Logger.debug("release::");
        BitmapUploader.delete(
                new int[]{
                        lutTexture,
                        adjTexture,
                        lookupTexture,
                        auxTexture,
                        previewLookupTexture,
                        watermarkTexture,
                        previewOverlayTexture,
                        overlayTexture
                });
        lutTexture = -1;
        adjTexture = -1;
        lookupTexture = -1;
        auxTexture = -1;
        blendTexture = -1;
        previewLookupTexture = -1;
        previewBlendTexture = -1;
        watermarkTexture = -1;
        previewOverlayTexture = -1;
        overlayTexture = -1;
        if (blendBitmap != null && !blendBitmap.isRecycled()) {
            blendBitmap.recycle();
        }
        if (adjBitmap != null && !adjBitmap.isRecycled()) {
            adjBitmap.recycle();
        }
        if (lookupBitmap != null && !lookupBitmap.isRecycled()) {
            lookupBitmap.recycle();
        }
        if (auxBitmap != null && !auxBitmap.isRecycled()) {
            auxBitmap.recycle();
        }
        if (watermarkBitmap != null && !watermarkBitmap.isRecycled()) {
            watermarkBitmap.recycle();
        }
        if (overlayBitmap != null && !overlayBitmap.isRecycled()) {
            overlayBitmap.recycle();
        }
        lutSlot.release();
        previewLutSlot.release();
        super.release();
    }


    public void setFlipBlendY(int flip) {
        this.flipBlendY = flip;
    }

    public void setFlipBlendX(int flip) {
        this.flipBlendX = flip;

    }

    /**
     * Binds the uniforms and textures of the composite pass and refreshes
     * the watermark and lookup textures.
     */
    @Override
    public void bindUniforms() {
        GLES20.glUniformMatrix4fv(location("u_adjustments"), 1, false,
                adjustments, 0);

        GLES20.glUniform1f(location("u_chromaLeft"), chromaRange.bounds.left);
        GLES20.glUniform1f(location("u_chromaTop"), chromaRange.bounds.top);
        GLES20.glUniform1f(location("u_chromaRight"), chromaRange.bounds.right);
        GLES20.glUniform1f(location("u_chromaBottom"), chromaRange.bounds.bottom);

        // Mixes, flips, previewUsing and watermarkVisible are read from the fields at each call,
        // so setters take effect on the next bind.
        GLES20.glUniform1f(location("u_baseMix"), baseMix);
        GLES20.glUniform1f(location("u_chromaMix"), chromaMix);
        GLES20.glUniform1f(location("u_blendMix"), blendMix);
        GLES20.glUniform1f(location("u_pngBlendMix"), pngBlendMix);
        GLES20.glUniform1f(location("u_previewMix"), previewMix);
        GLES20.glUniform1i(location("u_flipPreviewX"), flipPreviewX);
        GLES20.glUniform1i(location("u_flipPreviewY"), flipPreviewY);
        GLES20.glUniform1i(location("u_flipBlendX"), flipBlendX);
        GLES20.glUniform1i(location("u_flipBlendY"), flipBlendY);
        GLES20.glUniform1i(location("u_flipBlendPngX"), flipBlendPngX);
        GLES20.glUniform1i(location("u_flipBlendPngY"), flipBlendPngY);
        GLES20.glUniform1i(location("u_previewUsing"), previewUsing);
        GLES20.glUniform1i(location("u_defaultWatermarkVisible"), watermarkVisible);

        // Units 3 to 11 each carry one sampler, and each sampler uniform is given the same number
        // as its glActiveTexture unit.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, adjTexture);
        GLES20.glUniform1i(location("u_adjTexture"), 3);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE4);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, lookupTexture);
        GLES20.glUniform1i(location("u_lookupTexture"), 4);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE5);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, auxTexture);
        GLES20.glUniform1i(location("u_auxTexture"), 5);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE6);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, blendTexture);
        GLES20.glUniform1i(location("u_blendTexture"), 6);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE7);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, previewBlendTexture);
        GLES20.glUniform1i(location("u_previewBlendTexture"), 7);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE8);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, previewLookupTexture);
        GLES20.glUniform1i(location("u_previewLookupTexture"), 8);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE9);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, watermarkTexture);
        GLES20.glUniform1i(location("u_watermarkTexture"), 9);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE10);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, overlayTexture);
        GLES20.glUniform1i(location("u_overlayTexture"), 10);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE11);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, previewOverlayTexture);
        GLES20.glUniform1i(location("u_previewOverlayTexture"), 11);
        // When a helper is set and the watermark bitmap is live, the helper redraws it for the
        // current time and duration, and the bitmap is uploaded again into the same name.
        if (watermarkHelper != null && watermarkBitmap != null && !watermarkBitmap.isRecycled()) {
            watermarkHelper.apply(watermarkModel, watermarkBitmap, time, duration);
            watermarkTexture = BitmapUploader.upload(watermarkBitmap, watermarkTexture,
            false);
        }
        // Both overlay textures are re-rendered from their slots at the current time on every
        // call.
        uploadLookupTexture();
        uploadPreviewLookupTexture();
    }

    public void setPngBlendMix(float pngBlendMix) {
        this.pngBlendMix = pngBlendMix;
    }

    /**
     * Follows the same pattern as uploadLookupBitmap. A live bitmap with different content is
     * uploaded into adjTexture's current name, and a null or recycled argument keeps a live stored
     * bitmap. With no live stored bitmap, adjTexture becomes -1.
     */
    public final void setAdjustmentBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            //  when there is a custom bitmap
            if (adjBitmap == null || adjBitmap.isRecycled() || !bitmap.sameAs(adjBitmap)) {
                adjBitmap = bitmap;
                if (!adjBitmap.isRecycled()) {
                    adjTexture = BitmapUploader.upload(adjBitmap, adjTexture, false);
                }
            }
        }

        if (adjBitmap == null || adjBitmap.isRecycled()) {
            BitmapUploader.delete(new int[]{adjTexture});
            adjTexture = -1;
        }
        if (bitmap == null || !bitmap.isRecycled()) {
            if (adjBitmap == null || adjBitmap.isRecycled()) {
                BitmapUploader.delete(new int[]{adjTexture});
                adjTexture = -1;
            }
        }
    }

    /**
     * Accepts an adjustment and an adjustment value control,
     * and applies the new level to the internal state of the
     * filter's current adjustment chain, which will be applied
     * at draw time.
     *
     * @param adjustment   An adjustment with a new value
     * @param index        Index of the adjustment matrix entry to set
     */
    public void setAdjustment(Adjustment adjustment, int index) {
        // UNSET skips the write; any other index must lie inside adjustments, or the assignment
        // throws ArrayIndexOutOfBoundsException. For example, index 5 stores the value in
        // adjustments[5], which is sent on the next bind.
        if (index != AdjustmentMatrix.UNSET) {
            adjustments[index] = adjustment.getValue();
        }
    }


    public void setChromaMix(float value) {
        chromaMix = value;
    }

    public void setLookupNames(List<String> names, boolean clean) {

        // Acts only when clean is true or names is non-empty, so a null or empty list with clean
        // false keeps the current overlay. The texture is deleted first so that
        // uploadLookupTexture creates a fresh name from the new names.
        if (clean || (names != null && !names.isEmpty())) {
            BitmapUploader.delete(new int[]{overlayTexture});
            overlayTexture = -1;
            lutSlot.setNames(names);
            uploadLookupTexture();
        }
    }

    /**
     * Unlike setLookupNames there is no clean flag: every call drops the preview overlay texture
     * and rebuilds it from the given names.
     */
    public void setPreviewLookupNames(List<String> previewNames) {
        BitmapUploader.delete(new int[]{previewOverlayTexture});
        previewOverlayTexture = -1;
        previewLutSlot.setNames(previewNames);
        uploadPreviewLookupTexture();
    }
}
