// Stand-in for androidx.compose.animation.core.MotionScheme token names.
package unnamed;

public enum MotionSchemeKeyTokens {
    FastEffects,
    FastSpatial
}
