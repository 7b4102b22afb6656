/*
 * Moves a text field's cursor handle during a drag by updating a shared TextFieldSelectionManager.
 * onStart records the handle's starting point and marks the cursor handle as the one being
 * dragged. Each onDrag adds its delta, maps the new point to a text offset and, if the selection
 * changed, sends a collapsed selection at that offset through onValueChange. onStop and onUp clear
 * the dragged handle and drag position, while onDown and onCancel do nothing.
 */
package unnamed;

public final class TextSelectionListener implements SelectionListener {
   public final TextFieldSelectionManager state;

   public TextSelectionListener(TextFieldSelectionManager state) {
      this.state = state;
   }

   @Override
   public void onCancel() {
   }

   @Override
   public void onDown() {
   }

   @Override
   public void onDrag(long delta) {
      // dragTotalDistance sums the drag deltas since onStart, so the dragged point is always
      // dragBeginPosition + dragTotalDistance.
      TextFieldSelectionManager manager = this.state;
      manager.dragTotalDistance = Timestamp.plus(manager.dragTotalDistance, delta);
      LegacyTextFieldState fieldState = manager.state;
      // With no field state or no layout, the delta is still added to dragTotalDistance, but the
      // cursor does not move.
      if (fieldState != null) {
         LayoutResultHolder layout = fieldState.layoutResultProxy();
         if (layout != null) {
            long start = manager.dragBeginPosition;
            long dragged = manager.dragTotalDistance;
            Timestamp position = new Timestamp(Timestamp.plus(start, dragged));
            manager.currentDragPosition.setValue(position);
            IndexMapping mapping = manager.offsetMapping;
            Timestamp current = manager.getCurrentDragPosition();
            // Finds the offset in the displayed text at the dragged point, then maps it back to
            // the original text through offsetMapping.
            int offset = mapping.transformedToOriginal(layout.getOffsetForPosition(current.packed, true));
            // A collapsed range: offset 7 gives start 7 and end 7, so dragging moves the cursor
            // instead of widening a selection.
            long range = Span.of(offset, offset);
            // Only a real change of selection hides the toolbar when state is null or isInTouchMode is true,
            // updates onValueChange and records the range in previousSelection.
            if (!Span.equal(range, manager.getValue().selection)) {
               fieldState = manager.state;
               if (fieldState == null || (Boolean)fieldState.isInTouchMode.getValue()) {
                  TextToolbar toolbar = manager.textToolbar;
                  if (toolbar != null) {
                     toolbar.hide();
                  }
               }

               // Sends the current text with the new range through onValueChange.
               manager.onValueChange.invoke(TextFieldSelectionManager.createTextFieldValue(manager.getValue().text, range));
               manager.previousSelection = new Span(range);
            }
         }
      }

   }

   @Override
   public void onStart(long startPosition, IntValue source) {
      TextFieldSelectionManager manager = this.state;
      // startPosition is not used; the start point comes from manager.getHandlePosition(true).
      long position = SelectionHandlesKt.getAdjustedCoordinates(manager.getHandlePosition(true));
      LegacyTextFieldState fieldState = manager.state;
      // Without a layout nothing is reset, so later onDrag calls keep adding to the previous
      // dragTotalDistance.
      if (fieldState != null) {
         LayoutResultHolder layout = fieldState.layoutResultProxy();
         if (layout != null) {
            // The start point comes from the handle's current position, and dragTotalDistance is
            // reset so dragging begins from there.
            manager.dragBeginPosition = layout.translateDecorationToInnerCoordinates(position);
            Timestamp offset = new Timestamp(manager.dragBeginPosition);
            manager.currentDragPosition.setValue(offset);
            manager.dragTotalDistance = 0L;
            Handle handle = Handle.Cursor;
            manager.draggingHandle.setValue(handle);
            manager.updateFloatingToolbar(false);
         }
      }

   }

   @Override
   public void onStop() {
      TextFieldSelectionManager manager = this.state;
      // Ends the drag state. dragBeginPosition and dragTotalDistance keep their values until the
      // next onStart.
      manager.draggingHandle.setValue(null);
      manager.currentDragPosition.setValue(null);
   }

   @Override
   public void onUp() {
      TextFieldSelectionManager manager = this.state;
      manager.draggingHandle.setValue(null);
      manager.currentDragPosition.setValue(null);
   }
}
