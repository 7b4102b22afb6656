/*
 * Declares a FeedbackStore subtype that adds no fields or behaviour.
 */
package unnamed;

public final class WaveCalibration extends FeedbackStore {
}
