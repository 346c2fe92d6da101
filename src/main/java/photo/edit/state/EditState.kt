/*
 * Holds one set of photo edit settings tagged with a StateType, and gives it value semantics:
 * equality and hashing both use the same fields. All fields are mutable, so a state held in a hash
 * set or used as a map key must not be changed while stored.
 */
package photo.edit.state

/**
 * Stages and trim bounds default to -1, the two LUT paths default to fixed file names, and each
 * instance gets its own empty effectPngs list.
 */
class EditState(
    var type: StateType,
    var adjLutPath: String? = "ADJUSTMENTS_LUT.png",
    var filterLutPath: String? = "LUT.png",
    var effectPath: String? = null,
    var trimStart: Int = -1,
    var trimEnd: Int = -1,
    var adjLutStage: Int = -1,
    var filterLutStage: Int = -1,
    var effectStage: Int = -1,
    var chromaIntensity: Float = 0f,
    var brightness: Float = 1.0f,
    var contrast: Float = 1.0f,
    var flipBlendX: Int = 0,
    var flipBlendY: Int = 0,
    var effectPngs: ArrayList<String> = ArrayList()
) {
    enum class StateType {
        ALL, ADJUSTMENT, ADJUSTMENT_CHROMA, FILTER, EFFECT, TRIM }

    override fun toString(): String {
        return "State: [type: $type, adjLutPath: $adjLutPath, filterLutPath: $filterLutPath," +
                " effectPath: $effectPath, trimInterval: [$trimStart, $trimEnd], adjLutStage: $adjLutStage, " +
                "filterLutStage: $filterLutStage, effectStage: $effectStage, chromaIntensity: $chromaIntensity, " +
                "effectPngs: ${effectPngs.size}, flipBlendX: $flipBlendX, flipBlendY: $flipBlendY]"
    }

    /**
     * Floats are compared with compareTo rather than ==, so NaN matches NaN and 0.0 differs from
     * -0.0, consistent with Float.hashCode. effectPngs must match element by element, in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditState) return false
        return type == other.type && adjLutPath == other.adjLutPath && filterLutPath == other.filterLutPath &&
                effectPath == other.effectPath && trimStart == other.trimStart && trimEnd == other.trimEnd &&
                adjLutStage == other.adjLutStage && filterLutStage == other.filterLutStage &&
                effectStage == other.effectStage && chromaIntensity.compareTo(
            other.chromaIntensity
        ) == 0 && brightness.compareTo(
            other.brightness
        ) == 0 && contrast.compareTo(other.contrast) == 0 &&
                flipBlendX == other.flipBlendX && flipBlendY == other.flipBlendY &&
                effectPngs == other.effectPngs
    }

    override fun hashCode(): Int {
        // Each step multiplies the result by 31 and adds the next field's hash, in the same field
        // order that equals uses. For example, a type hash of 5 followed by an adjLutPath hash of
        // 2 gives 31*5+2 = 157. A null path adds 0.
        var result = type.hashCode()
        result = 31 * result + (adjLutPath?.hashCode() ?: 0)
        result = 31 * result + (filterLutPath?.hashCode() ?: 0)
        result = 31 * result + (effectPath?.hashCode() ?: 0)
        result = 31 * result + trimStart
        result = 31 * result + trimEnd
        result = 31 * result + adjLutStage
        result = 31 * result + filterLutStage
        result = 31 * result + effectStage
        result = 31 * result + chromaIntensity.hashCode()
        result = 31 * result + brightness.hashCode()
        result = 31 * result + contrast.hashCode()
        result = 31 * result + flipBlendX
        result = 31 * result + flipBlendY
        result = 31 * result + effectPngs.hashCode()
        return result
    }
}
