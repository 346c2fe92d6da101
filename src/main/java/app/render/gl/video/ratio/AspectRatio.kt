package app.render.gl.video.ratio

/**
 * The frame shapes a video or photo can be shown and exported in; ratioValue is width / height.
 */
enum class AspectRatio(val ratioValue: Float) {
    /**
     * Media of 1080x1920 gives 0.5625, which is nearest to RATIO_9_16.
     */
    RATIO_16_9(16f / 9f),
    RATIO_3_2(3f / 2f),
    RATIO_1_1(1f),
    RATIO_4_5(4f / 5f),
    RATIO_9_16(9f / 16f)
}
