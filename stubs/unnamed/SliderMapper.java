// Stand-in for the slider's scale between a track position in px, its fraction and the value range.
package unnamed;

public class SliderMapper {
    final float minPx, maxPx;
    final FloatRange range;

    public SliderMapper(float minPx, float maxPx, FloatRange range) {
        this.minPx = minPx;
        this.maxPx = maxPx;
        this.range = range;
    }

    public float toFraction(float px) {
        return maxPx == minPx ? 0f : Math.max(0f, Math.min(1f, (px - minPx) / (maxPx - minPx)));
    }

    public float toValue(float fraction) {
        return range.start + fraction * (range.end - range.start);
    }
}
