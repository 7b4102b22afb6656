/*
 * Receives the stages of a drag gesture, with long-packed start positions and deltas.
 */
package unnamed;

public interface SelectionListener {
   void onCancel();

   void onDown();

   void onDrag(long delta);

   void onStart(long startPosition, IntValue source);

   void onStop();

   void onUp();
}
