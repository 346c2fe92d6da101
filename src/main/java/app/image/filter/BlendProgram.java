/*
 * Draws a full-frame quad that mixes two textures, each rendered from its own LutSlot, with the
 * base weighted by baseMix and the blend laid over it by its alpha times blendMix. The constructor
 * compiles the shaders and creates both slots. A caller assigns settings before calling draw. Draw
 * renders and uploads both slot bitmaps, binds them to units 3 and 4 and pushes the settings as
 * uniforms. The two texture names are shared by draw and release, with -1 meaning nothing has been
 * uploaded yet.
 */
package app.image.filter;

import android.opengl.GLES20;
import android.util.Log;

import app.render.gl.program.GlProgram;
import app.render.lut.LutSlot;
import app.render.texture.BitmapUploader;
import app.util.StringConcat;

public class BlendProgram extends GlProgram {
    /**
     * Both samplers read with y turned over (1.0 - y) unless their flip-Y flag is 1, and a flip-X
     * flag of 1 mirrors x. The output is mix(base with alpha base.a * u_baseMix, blend with alpha
     * 1.0, preview.a * u_blendMix). For example, preview.a 0.5 and u_blendMix 0.8 give a weight of
     * 0.4, so the colour is 60% base and 40% blend.
     */
    public static final String FRAGMENT_SHADER =
            StringConcat.concat("precision mediump float;\n" +
                    "varying highp vec2 vTextureCoord;\n" +
                    "uniform mediump sampler2D u_baseTexUnit;\n" +
                    "uniform mediump sampler2D u_blendTexUnit;\n" +
                    "uniform float u_baseMix;\n" +
                    "uniform float u_blendMix;\n" +
                    "uniform mediump int u_flipBaseX;\n" +
                    "uniform mediump int u_flipBaseY;\n" +
                    "uniform mediump int u_flipBlendX;\n" +
                    "uniform mediump int u_flipBlendY;\n",
                    "vec4 alpha(vec4 base, vec4 blend, float intensity) {\n" +
                    "    return mix(base, blend, intensity * blend.a);\n" +
                    "}",
                    "void main() {\n" +
                    "   float xBaseCoord = vTextureCoord.x;\n" +
                    "   float yBaseCoord = 1.0 - vTextureCoord.y;\n" +
                    "   float xBlendCoord = vTextureCoord.x;\n" +
                    "   float yBlendCoord = 1.0 - vTextureCoord.y;\n" +
                    "   if (u_flipBaseY == 1) {\n" +
                    "       yBaseCoord = vTextureCoord.y;\n" +
                    "   }\n" +
                    "   if (u_flipBaseX == 1) {\n" +
                    "       xBaseCoord = 1.0 - vTextureCoord.x;\n" +
                    "   }\n" +
                    "   if (u_flipBlendY == 1) {\n" +
                    "       yBlendCoord = vTextureCoord.y;\n" +
                    "   }\n" +
                    "   if (u_flipBlendX == 1) {\n" +
                    "       xBlendCoord = 1.0 - vTextureCoord.x;\n" +
                    "   }\n" +
                    "   vec2 baseTextureCoordinates = vec2(xBaseCoord, yBaseCoord);\n" +
                    "   vec2 blendTextureCoordinates = vec2(xBlendCoord, yBlendCoord);\n" +
                    "   vec4 base = " +
                    "texture2D(u_baseTexUnit, baseTextureCoordinates);\n" +
                    "   vec4 preview = texture2D(u_blendTexUnit, blendTextureCoordinates);\n" +
                    "   gl_FragColor = " +
                    "alpha(vec4(base.rgb, base.a * u_baseMix), vec4(preview.rgb, 1.0)," +
                    " preview.a * u_blendMix);\n" +
                    "}");
    /**
     * Texture names for the two slot bitmaps, -1 until draw first uploads. Each upload receives
     * the current name and its result replaces it, and release sets both back to -1.
     */
    public int baseTexture;
    public int blendTexture;
    public LutSlot baseSlot;
    public LutSlot blendSlot;
    /**
     * Must be assigned before draw, which reads its mixes and flip flags without a null check.
     */
    public BlendSettings settings;

    public BlendProgram() {
        super("attribute vec4 aPosition;\n" +
                        "attribute vec4 aTextureCoord;\n" +
                        "varying highp vec2 vTextureCoord;\n" +
                        "void main() {\n" +
                        "gl_Position = aPosition;\n" +
                        "vTextureCoord = aTextureCoord.xy;\n" +
                        "}\n",
                FRAGMENT_SHADER);
        baseTexture = -1;
        blendTexture = -1;
        baseSlot = new LutSlot();
        blendSlot = new LutSlot();

    }

    @Override
    public void draw(int flags) {
        GLES20.glUseProgram(programId);

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertexBuffer);
        GLES20.glEnableVertexAttribArray(location("aPosition"));
        // The bound buffer is read as interleaved vertices of five floats (20 bytes): three
        // position floats at offset 0 and two texture-coordinate floats at byte offset 12.
        GLES20.glVertexAttribPointer(
                location("aPosition"), 3, GLES20.GL_FLOAT, false, 5 * 4, 0);

        GLES20.glEnableVertexAttribArray(location("aTextureCoord"));
        GLES20.glVertexAttribPointer(
                location("aTextureCoord"), 2, GLES20.GL_FLOAT, false, 5 * 4, 3 * 4);

        // Uploaded before the binds below, so the first draw samples the names the uploads made.
        baseTexture = BitmapUploader.upload(baseSlot.render(flags), baseTexture,
                false);
        blendTexture = BitmapUploader.upload(blendSlot.render(flags), blendTexture,
                false);

        // Base goes to unit 3 and blend to unit 4; each sampler uniform must carry the same unit
        // number as its glActiveTexture call, or the shader samples the wrong texture.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, baseTexture);
        GLES20.glUniform1i(location("u_baseTexUnit"), 3);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE4);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, blendTexture);
        GLES20.glUniform1i(location("u_blendTexUnit"), 4);

        GLES20.glUniform1f(location("u_baseMix"), settings.baseMix);
        GLES20.glUniform1f(location("u_blendMix"), settings.blendMix);
        GLES20.glUniform1i(location("u_flipBaseX"), settings.flipBaseX);
        GLES20.glUniform1i(location("u_flipBaseY"), settings.flipBaseY);
        GLES20.glUniform1i(location("u_flipBlendX"), settings.flipBlendX);
        GLES20.glUniform1i(location("u_flipBlendY"), settings.flipBlendY);

        // Four vertices drawn as a triangle strip make the quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        GLES20.glDisableVertexAttribArray(location("aPosition"));
        GLES20.glDisableVertexAttribArray(location("aTextureCoord"));
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
    }


    @Override
    public void release() {
        Log.d(TAG, "release::");
        BitmapUploader.delete(
                new int[]{
                        baseTexture,
                        blendTexture
                });
        // Resetting to -1 makes a later draw upload into fresh names instead of passing the
        // deleted ones back to the uploader.
        baseTexture = -1;
        blendTexture = -1;

        baseSlot.release();
        blendSlot.release();
        super.release();
    }
}
