/*
 * Holds GLSL function source as static strings that are joined into larger shader programs. Small
 * building blocks (blend modes, a tiled lookup table, colour adjustments, chroma separation) come
 * first. Later fields concatenate them so that every function is declared before any caller in the
 * same source. The two composite functions at the end run a base texture through colour
 * separation, lookup tables, adjustments, blends, overlays and an optional watermark. Java runs
 * static initializers in textual order, so each concatenating field must stay below the fields it
 * uses.
 */
package app.render.gl;

public class ShaderSources {
    /**
     * Mixes blend.bgr over base by intensity times blend alpha. Callers pass overlay.bgra, and
     * taking .bgr of that vector yields the overlay's r, g, b in order, so the two swizzles
     * cancel.
     */
    public static String alphaShader =
            "vec3 alpha(vec3 base, vec4 blend, float intensity) {\n" +
            "    return mix(base, blend.bgr, intensity * blend.a);\n" +
            "}";

    /**
     * src1 + src2 - src1*src2 is the screen blend; for example, 0.5 and 0.5 give 0.75, and alpha
     * then mixes from src1 toward that result.
     */
    public static String screenShader =
            "vec3 screen(vec3 src1, vec3 src2, float alpha) {\n" +
            "   return mix(src1, src1 + src2 - src1 * src2, alpha);\n" +
            "}\n";

    /**
     * Blue picks tile indices floor and ceil of b*63 in an 8-wide grid, and red and green place
     * the sample inside the tile. For b = 0.5, blueColor is 31.5, so the first tile is (x 7, y 3),
     * the second is (x 0, y 4), and the two reads are mixed by fract 0.5. The halfPixel offset and
     * the (stepDis - perPixel) scale keep samples inset from tile edges.
     */
    public static String lutShader =
            "const float stepDis = 1.0 / 8.0;\n" +
            "const float perPixel = 1.0 / 512.0;\n" +
            "const float halfPixel = 0.5 / 512.0;\n" +
            "vec2 firstLookupPosition(vec3 base) {\n" +
            "   float blueColor = base.b * 63.0;\n" +
            "   vec2 firstQuad = vec2(0.0);\n" +
            "   firstQuad.y = floor(floor(blueColor) / 8.0);\n" +
            "   firstQuad.x = floor(blueColor) - (firstQuad.y * 8.0);\n" +
            "   return firstQuad * stepDis + halfPixel + (stepDis - perPixel) * base.xy;\n" +
            "}\n" +
            "vec2 secondLookupPosition(vec3 base) {\n" +
            "   float blueColor = base.b * 63.0;\n" +
            "   vec2 secondQuad = vec2(0.0);\n" +
            "   secondQuad.y = floor(ceil(blueColor) / 8.0);\n" +
            "   secondQuad.x = ceil(blueColor) - (secondQuad.y * 8.0);\n" +
            "   return secondQuad * stepDis + halfPixel + (stepDis - perPixel) * base.xy;\n" +
            "}\n" +
            "vec3 newLut(vec3 base, sampler2D lutTexUnit) {\n" +
            "   float blueColor = base.b * 63.0;\n" +
            "   vec3 firstLookup = texture2D(lutTexUnit, firstLookupPosition(base)).rgb;\n" +
            "   vec3 secondLookup = texture2D(lutTexUnit, secondLookupPosition(base)).rgb;\n" +
            "   return mix(firstLookup, secondLookup, fract(blueColor));\n" +
            "}\n";

    /**
     * A value of 0 returns before both texture reads. Otherwise it mixes toward newLut, so
     * lutShader must appear earlier in the same source.
     */
    public static String interpolatedLookupShader =
            "vec3 interpolatedLookup(vec3 base, float value, sampler2D lutTexture) {\n" +
            "   if (value == 0.0) {\n" +
            "       return base;\n" +
            "   }\n" +
            "   return mix(base, newLut(base, lutTexture), value);\n" +
            "}\n";

    /**
     * Scales the distance from mid-grey 0.5: a value of 1 leaves colours unchanged, and 2 maps
     * 0.75 to 1.0. A value of 0 is treated as off and returns base, rather than flattening
     * everything to grey.
     */
    public static String contrastShader =
            "vec3 contrast(vec3 base, float value) {\n" +
            "   if (value == 0.0) {\n" +
            "       return base;\n" +
            "   }\n" +
            "   return (base - vec3(0.5)) * value + vec3(0.5);\n" +
            "}\n";

    /**
     * GLSL overloads by parameter type, so this vec3 saturate and the vec2 and float versions
     * below can share one program; applyAdjustments and saturation use this one.
     */
    public static String saturateVec3Shader =
            " vec3 saturate(vec3 src) {\n" +
            "   return clamp(src, 0.0, 1.0);\n" +
            " }\n";

    /**
     * Used by colorSeparation to keep displaced texture coordinates inside 0 to 1.
     */
    public static String saturateVec2Shader =
            " vec2 saturate(vec2 src) {\n" +
            "   return clamp(src, 0.0, 1.0);\n" +
            " }\n";

    /**
     * Used by colorSeparation to clamp its final mix factor.
     */
    public static String saturateFloatShader =
            " float saturate(float src) {\n" +
            "   return clamp(src, 0.0, 1.0);\n" +
            " }\n";

    /**
     * A value of 1 returns the input and 0 returns its weighted grey; there is no early return,
     * and it calls saturate, so saturateVec3Shader must come first.
     */
    public static String saturationShader =
            "vec3 saturation(vec3 base, float value) {\n" +
            "   mediump vec3 luminanceWeighting = vec3(0.2125, 0.7154, 0.0721);\n" +
            "   lowp vec3 greyScaleColor = vec3(dot(base, luminanceWeighting));\n" +
            "   return saturate(mix(greyScaleColor, base, value));\n" +
            "}\n";

    /**
     * Multiplies by 2 to the power of value, so 1 doubles and -1 halves; the result is not clamped
     * here, and applyAdjustments clamps it at the end.
     */
    public static String exposureShader =
            "vec3 exposure(vec3 base, float value) {\n" +
            "   if (value == 0.0) {\n" +
            "       return base;\n" +
            "   }\n" +
            "   return base * pow(2.0, value);\n" +
            "}\n";

    /**
     * mask measures how far each channel rises above grey, so dull pixels get a larger
     * maskLuminance and a stronger push away from grey. The max keeps every channel at or above
     * its input.
     */
    public static String vibranceShader =
            "vec3 vibrance(vec3 base, float value) {\n" +
            "   if (value == 0.0) {\n" +
            "       return base;\n" +
            "   }\n" +
            "   mediump vec3 W = vec3(0.2125, 0.7154, 0.0721);\n" +
            "   lowp vec3 greyScaleColor = vec3(dot(base, W));\n" +
            "   mediump vec3 mask = saturate(base - greyScaleColor);\n" +
            "   float maskLuminance = 1.0 - dot(mask, W);\n" +
            "   return max(base, mix(greyScaleColor, base, 1.0 + value * maskLuminance));\n" +
            "}\n";

    /**
     * Rotates the I/Q angle by value radians while keeping Y and chroma. Adding 1e-7 to Q keeps
     * atan from receiving two zero arguments for grey pixels.
     */
    public static String hueShader =
            "const highp vec3 kRGBToYPrime = vec3(0.299, 0.587, 0.114);\n" +
            "const highp vec3 kRGBToI = vec3(0.595716, -0.274453, -0.321263);\n" +
            "const highp vec3 kRGBToQ = vec3(0.211456, -0.522591, 0.31135);\n" +
            "const highp vec3 kYIQToR = vec3(1.0, 0.9563, 0.6210);\n" +
            "const highp vec3 kYIQToG = vec3(1.0, -0.2721, -0.6474);\n" +
            "const highp vec3 kYIQToB = vec3(1.0, -1.1070, 1.7046);\n" +
            "vec3 hue(vec3 base, float value) {\n" +
            "   if (value == 0.0) {\n" +
            "       return base;\n" +
            "   }\n" +
            "    // Convert to YIQ\n" +
            "    highp float YPrime = dot(base, kRGBToYPrime);\n" +
            "    highp float I = dot(base, kRGBToI);\n" +
            "    highp float Q = dot(base, kRGBToQ);\n" +
            "    // Calculate the hue and chroma\n" +
            "    highp float hue = atan(Q + 0.0000001, I) - value;\n" +
            "    highp float chroma = sqrt((I * I) + (Q * Q));\n" +
            "    // Convert back to YIQ\n" +
            "    Q = chroma * sin(hue);\n" +
            "    I = chroma * cos(hue);\n" +
            "    // Convert back to RGB\n" +
            "    highp vec3 yIQ = vec3(YPrime, I, Q);\n" +
            "    base.r = dot(yIQ, kYIQToR);\n" +
            "    base.g = dot(yIQ, kYIQToG);\n" +
            "    base.b = dot(yIQ, kYIQToB);\n" +
            "    return base;\n" +
            "}\n";

    /**
     * shadow 0 with highlight 1 is the neutral pair and returns early. The shadow term is clamped
     * to 0 to 1 and can only raise luminance; the highlight term is clamped to -1 to 0 and can
     * only lower it. The final line rescales base by the new luminance over the old one.
     */
    public static String highlightsAndShadowsShader =
            "vec3 highlightsAndShadows(vec3 base, float shadow, float highlight) {\n" +
            "   if (shadow == 0.0 && highlight == 1.0) {\n" +
            "       return base;\n" +
            "   }\n" +
            "    mediump float luminance = dot(base, vec3(0.3, 0.3, 0.3));\n" +
            "    mediump float shadowColor = clamp((pow(luminance, 1.0 / (shadow + 1.0) ) - 0.76 * pow(luminance, 2.0 / (shadow + 1.0))) - luminance, 0.0, 1.0);\n" +
            "    mediump float highlightColor = clamp((1.0 - (pow(1.0 - luminance, 1.0 / (2.0 - highlight)) - 0.8 * pow(1.0 - luminance, 2.0 / (2.0 - highlight)))) - luminance, -1.0, 0.0);\n" +
            "    return (luminance + shadowColor + highlightColor) * (base / luminance);\n" +
            "}\n";

    static {
        // highlight-only and shadow-only variants are built here but not kept
        String highlightsShader = highlightsAndShadowsShader +
                "vec3 highlights(vec3 base, float value) {\n" +
                "   return highlightsAndShadows(base, 0.0, value);\n" +
                "}\n";
        String shadowsShader = highlightsAndShadowsShader +
                "vec3 shadows(vec3 base, float value) {\n" +
                "   return highlightsAndShadows(base, value, 1.0);\n" +
                "}\n";
    }

    /**
     * Each channel value is used as x on the row at y 0.5, and only the matching channel of that
     * sample is kept. In applyAdjustments the same auxiliaryTexture is passed both as the curve
     * and as every lookup table.
     */
    public static String curveShader =
            "vec3 curve(vec3 base, float value, sampler2D curvesTexture) {\n" +
            "   if (value == 0.0) {\n" +
            "      return base;\n" +
            "   }\n" +
            "    lowp float redCurveValue = texture2D(curvesTexture, vec2(base.r, 0.5)).r;\n" +
            "    lowp float greenCurveValue = texture2D(curvesTexture, vec2(base.g, 0.5)).g;\n" +
            "    lowp float blueCurveValue = texture2D(curvesTexture, vec2(base.b, 0.5)).b;\n" +
            "    return mix(base, vec3(redCurveValue, greenCurveValue, blueCurveValue), value);\n" +
            "}\n";

    /**
     * Mean of the largest and smallest channel, so (1.0, 0.5, 0.0) gives 0.5.
     */
    public static String luminanceShader =
            "float luminance(vec3 color) {\n" +
            "   float fmin = min(min(color.r, color.g), color.b);\n" +
            "   float fmax = max(max(color.r, color.g), color.b);\n" +
            "   return (fmax + fmin) / 2.0;\n" +
            "}\n";

    /**
     * The order of steps is fixed, and the mat4 is read by columns: values[0] is (lookup x,
     * contrast y, saturation z, vibrance w), values[1].x is a lookup, .y exposure and .w hue, and
     * values[2] is (lookup x, shadow y, highlight z, curve w). Lookup strengths pass through abs,
     * so their sign has no effect, and the final saturate clamps the result.
     */
    public static String adjustmentsShader =
            saturateVec3Shader + lutShader
                    + interpolatedLookupShader + contrastShader + saturationShader + exposureShader
                    + vibranceShader + hueShader + highlightsAndShadowsShader
                    + curveShader +
            "vec3 applyAdjustments(vec3 base, vec2 position, mat4 values, sampler2D auxiliaryTexture) {\n" +
            "    vec3 output1 = base;\n" +
            "    output1 = contrast(output1, values[0].y);\n" +
            "    output1 = interpolatedLookup(output1, abs(values[0].x), auxiliaryTexture);\n" +
            "    output1 = saturation(output1, values[0].z);\n" +
            "    output1 = interpolatedLookup(output1, abs(values[1].x), auxiliaryTexture);\n" +
            "    output1 = exposure(output1, values[1].y);\n" +
            "    output1 = vibrance(output1, values[0].w);\n" +
            "    output1 = interpolatedLookup(output1, abs(values[2].x), auxiliaryTexture);\n" +
            "    output1 = hue(output1, values[1].w);\n" +
            "    output1 = highlightsAndShadows(output1, values[2].y, values[2].z);\n" +
            "    output1 = curve(output1, values[2].w, auxiliaryTexture);\n" +
            "    return saturate(output1);}\n";

    /**
     * The vector from the position shifted by (left, top) sets the direction. Red is sampled
     * pushed out along it and blue pulled in, so the split grows with distance. The mix factor
     * clamps 4*intensity, so an intensity of 0.25 or more gives the full split and 0 returns base.
     */
    public static String colorSeparationShader =
        saturateVec2Shader + saturateFloatShader +
            "vec3 colorSeparation(sampler2D texture, vec2 position, float intensity, float left, float top, float right, float bottom) {\n" +
            "   lowp vec2 vector = position + vec2(left, top);\n" +
            "   lowp float distance = length(vector);\n" +
            "   lowp vec2 baseDisplacement = -0.01 * vector * intensity;\n" +
            "   lowp float coefficient = 0.06 * distance * intensity * min(right, bottom);\n" +
            "   lowp vec2 offset = coefficient * vector;\n" +
            "\n" +
            "   lowp vec3 base = texture2D(texture, position).xyz;\n" +
            "   lowp float red = texture2D(texture, saturate(position + offset + baseDisplacement)).x;\n" +
            "   lowp float green = texture2D(texture, saturate(position + baseDisplacement)).y;\n" +
            "   lowp float blue = texture2D(texture, saturate(position - offset + baseDisplacement)).z;\n" +
            "   return mix(base, vec3(red, green, blue), saturate(4.0 * intensity));\n" +
            "}\n";

    /**
     * The blend texture goes through the same LUT, adjustment and preview-lookup chain as the
     * base. It is then scaled by blendMix times its own luminance from before those steps,
     * screened with previewBlend, and screened fully onto the adjusted base. With previewMix 0,
     * the preview lookup, preview blend and preview overlay all leave their input unchanged. The
     * watermark adds its rgb unscaled and keeps result times 1 - alpha, so an alpha of 0.25 keeps
     * 75% of the result.
     */
    public static String compositeWithPreviewShader = alphaShader
            + screenShader + adjustmentsShader + colorSeparationShader + luminanceShader +
            "vec4 compositeFilterWithPreview(sampler2D baseTexture, sampler2D adjustmentsTexture, sampler2D auxiliaryTexture, sampler2D lookupTexture, sampler2D blendTexture, sampler2D previewLookupTexture, sampler2D previewBlendTexture, sampler2D watermarkTexture, sampler2D overlayTexture, sampler2D previewOverlayTexture, vec2 baseTextureCoordinates, vec2 baseBlendTextureCoordinates, vec2 previewBlendTextureCoordinates, vec2 watermarkTextureCoordinates, vec2 overlayCoordinates, vec2 previewOverlayCoordinates, int defaultWatermarkVisible, mat4 adjustments, float chromaLeft, float chromaTop, float chromaRight, float chromaBottom, float baseMix, float blendMix, float pngBlendMix, float chromaMix, float previewMix) {\n" +
            "       mediump vec3 base = colorSeparation(baseTexture, baseTextureCoordinates, chromaMix, chromaLeft, chromaTop, chromaRight, chromaBottom);\n" +
            "\n" +
            "       mediump vec3 lookup = mix(base, newLut(base, lookupTexture), baseMix);\n" +
            "       mediump vec3 adjusted = newLut(lookup, adjustmentsTexture);\n" +
            "\n" +
            "       adjusted = applyAdjustments(adjusted, baseTextureCoordinates, adjustments, auxiliaryTexture);\n" +
            "       adjusted = mix(adjusted, newLut(adjusted, previewLookupTexture), previewMix);\n" +
            "\n" +
            "       mediump vec3 blend = texture2D(blendTexture, baseBlendTextureCoordinates).xyz;\n" +
            "       mediump float blendLuminance = luminance(blend);\n" +
            "       blend = newLut(blend, adjustmentsTexture);\n" +
            "       blend = applyAdjustments(blend, baseTextureCoordinates, adjustments, auxiliaryTexture);\n" +
            "       blend = mix(blend, newLut(blend, previewLookupTexture), previewMix);\n" +
            "       blend = mix(vec3(0.0), blend, blendMix * blendLuminance);\n" +
            "\n" +
            "       mediump vec3 previewBlend = texture2D(previewBlendTexture, previewBlendTextureCoordinates).xyz;\n" +
            "       mediump vec3 previewBlended = screen(blend, previewBlend, previewMix);\n" +
            "       previewBlended = screen(adjusted, previewBlended, 1.0);\n" +
            "       mediump vec4 overlay = texture2D(overlayTexture, overlayCoordinates);\n" +
            "       previewBlended = alpha(previewBlended, overlay.bgra, pngBlendMix);\n" +
            "       mediump vec4 previewOverlay = texture2D(previewOverlayTexture, previewOverlayCoordinates);\n" +
            "       mediump vec4 result = vec4(alpha(previewBlended, previewOverlay.bgra, previewMix), 1.0);\n" +
            "       mediump vec4 outputTexture;\n" +
            "       if (defaultWatermarkVisible == 1) {\n" +
            "           mediump vec4 watermark = texture2D(watermarkTexture, watermarkTextureCoordinates);\n" +
            "           outputTexture = vec4(watermark.rgb + (result.rgb * (1.0 - watermark.a)), 1.0);\n" +
            "        } else {\n" +
            "           outputTexture = result;\n" +
            "        }\n" +
            "\n" +
            "       return outputTexture;\n" +
            "}\n";

    /**
     * Here the blend is screened onto the looked-up base before any adjustment, with no luminance
     * weighting. This string declares none of its helpers, so colorSeparation, newLut, screen,
     * applyAdjustments and alpha must come earlier in the same program.
     */
    public static String compositeWithoutPreviewShader =
            "vec4 compositeFilterWithoutPreview(sampler2D baseTexture, sampler2D adjustmentsTexture, sampler2D auxiliaryTexture, sampler2D lookupTexture, sampler2D blendTexture, sampler2D watermarkTexture, sampler2D overlayTexture, vec2 baseTextureCoordinates, vec2 baseBlendTextureCoordinates, vec2 watermarkTextureCoordinates, vec2 overlayCoordinates, int defaultWatermarkVisible, mat4 adjustments, float chromaLeft, float chromaTop, float chromaRight, float chromaBottom, float baseMix, float blendMix, float pngBlendMix, float chromaMix) {\n" +
            "       mediump vec3 base = colorSeparation(baseTexture, baseTextureCoordinates, chromaMix, chromaLeft, chromaTop, chromaRight, chromaBottom);\n" +
            "\n" +
            "       mediump vec3 blend = texture2D(blendTexture, baseBlendTextureCoordinates).xyz;\n" +
            "       mediump vec3 lookup = mix(base, newLut(base, lookupTexture), baseMix);\n" +
            "       mediump vec3 blended = screen(lookup, blend, blendMix);\n" +
            "       mediump vec3 adjusted = newLut(blended, adjustmentsTexture);\n" +
            "\n" +
            "       adjusted = applyAdjustments(adjusted, baseTextureCoordinates, adjustments, auxiliaryTexture);\n" +
            "       mediump vec4 overlay = texture2D(overlayTexture, overlayCoordinates);\n" +
            "       mediump vec4 result = vec4(alpha(adjusted, overlay.bgra, pngBlendMix), 1.0);\n" +
            "       mediump vec4 outputTexture;\n" +
            "       if (defaultWatermarkVisible == 1) {\n" +
            "           mediump vec4 watermark = texture2D(watermarkTexture, watermarkTextureCoordinates);\n" +
            "           outputTexture = vec4(watermark.rgb + (result.rgb * (1.0 - watermark.a)), 1.0);\n" +
            "        } else {\n" +
            "           outputTexture = result;\n" +
            "        }\n" +
            "\n" +
            "       return outputTexture;\n" +
            "}\n";
}
