/*
 * A singleton source that reports no value: a NaN float, the shared unset long default and a null
 * paint source.
 */
package unnamed;

public final class UnsetSource implements StyleSource {

  public static final UnsetSource INSTANCE = new UnsetSource();

  @Override
  public final float getFloatValue() {
    return Float.NaN;
  }

  @Override
  public final long getLongValue() {
    return DefaultValues.unset;
  }

  @Override
  public final PaintSource getSource() {
    return null;
  }
}
