/*
 * Holds the settings that describe one filter: its stage, names, value range, ordering, group,
 * lookup names and size. The constructor sets all of them once, and they are kept in public
 * fields.
 */
package app.image.filter;

import java.util.ArrayList;
import java.util.List;

public class FilterConfig {
    public FilterController.FilterStage stage;
    public String name;
    public int index;
    public float minValue;
    public float maxValue;

    public String shaderName;
    public int order;

    public String label;

    public String path;

    public int group;

    public ArrayList<String> lookupNames = new ArrayList<>();
    public int width;
    public int height;

    public FilterConfig(FilterController.FilterStage stage, String name, String path, int index, float minValue, float maxValue, String shaderName, int order, String label, int group, List<String> lookupNames, int width, int height) {
        this.stage = stage;
        this.name = name;
        this.path = path;
        this.index = index;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.shaderName = shaderName;
        this.order = order;
        this.label = label;
        this.group = group;
        // Copies the given names into this object's own list, so later changes to the caller's
        // list do not reach it; a null list throws.
        this.lookupNames.clear();
        this.lookupNames.addAll(lookupNames);

        this.width = width;
        this.height = height;
    }
}
