package unnamed;

public final class TextSelectionListener implements SelectionListener {
   public final qc1 state;

   public TextSelectionListener(qc1 state) {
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
      // p sums the drag deltas since onStart, so the dragged point is always n + p.
      qc1 manager = this.state;
      manager.p = in0.e(manager.p, delta);
      LegacyTextFieldState fieldState = manager.d;
      if (fieldState != null) {
         pd1 layout = fieldState.layoutResultProxy();
         if (layout != null) {
            long start = manager.n;
            long dragged = manager.p;
            in0 position = new in0(in0.e(start, dragged));
            manager.r.setValue(position);
            ln0 mapping = manager.b;
            in0 current = manager.i();
            current.getClass();
            int offset = mapping.a(layout.b(current.a, true));
            // The range is collapsed, with start and end both at the offset; offset 5 gives 5..5.
            long range = t90.b(offset, offset);
            // Only a real change of selection hides the toolbar when d is null or q is true,
            // updates c and records the range in v.
            if (!vd1.b(range, manager.n().b)) {
               fieldState = manager.d;
               if (fieldState == null || (Boolean)fieldState.isInTouchMode.getValue()) {
                  k40 toolbar = manager.j;
                  if (toolbar != null) {
                     toolbar.a();
                  }
               }

               manager.c.invoke(qc1.e(manager.n().a, range));
               manager.v = new vd1(range);
            }
         }
      }

   }

   @Override
   public void onStart(long startPosition, IntValue source) {
      qc1 manager = this.state;
      long position = p21.a(manager.l(true));
      LegacyTextFieldState fieldState = manager.d;
      if (fieldState != null) {
         pd1 layout = fieldState.layoutResultProxy();
         if (layout != null) {
            // The start point comes from the handle's current position, and p is reset so dragging
            // begins from there.
            manager.n = layout.e(position);
            in0 offset = new in0(manager.n);
            manager.r.setValue(offset);
            manager.p = 0L;
            Handle handle = Handle.Cursor;
            manager.q.setValue(handle);
            manager.t(false);
         }
      }

   }

   @Override
   public void onStop() {
      qc1 manager = this.state;
      // onStop and onUp clear the same two values, while onCancel and onDown do nothing.
      manager.q.setValue(null);
      manager.r.setValue(null);
   }

   @Override
   public void onUp() {
      qc1 manager = this.state;
      manager.q.setValue(null);
      manager.r.setValue(null);
   }
}
