package app.image.filter;

/**
 * The mixes and flips BlendProgram draws with; a flip of 1 mirrors that axis.
 */
public class BlendSettings {
    public float baseMix;
    public float blendMix;
    public int flipBaseX;
    public int flipBaseY;
    public int flipBlendX;
    public int flipBlendY;
}
