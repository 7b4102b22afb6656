// Stand-in for androidx.compose.foundation.gestures.BringIntoViewSpec.
package unnamed;

public interface BringRequest {
}
