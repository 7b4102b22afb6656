package unnamed;

import android.graphics.Path;

public final class PainterNode extends ij0 implements uu, ObserverModifierNode, x21 {
   public float alpha;
   public Outline cachedPainter;
   public long color;
   public ne image;
   public long lastSize;
   public ya0 lastLayoutDirection;
   public k41 lastState;
   public Outline pendingPainter;
   public k41 state;

   @Override
   public final void onObservedReadsChanged() {
      // Clearing the cached size, direction, painter and state makes the next draw rebuild the
      // painter.
      this.lastSize = 9205357640488583168L;
      this.lastLayoutDirection = null;
      this.cachedPainter = null;
      this.lastState = null;
      yf1.H(this);
   }

   @Override
   public final void M(pb0 scope) {
      vu drawContext = scope.d;
      // In state ga0.i, color and image are drawn over the whole area without any painter or clip.
      if (this.state == RectangleShapeKt.RectangleShape) {
         if (!Colors.same(this.color, Colors.Unspecified)) {
            vu.F(scope, this.color, 0L, 126);
         }

         ne image = this.image;
         if (image != null) {
            vu.T(scope, image, 0L, 0L, this.alpha, null, 118);
         }
      } else {
         Outline painter;
         // The cached painter is reused only when size, layout direction and state all match the
         // last draw.
         if (z41.a(drawContext.c(), this.lastSize) && scope.getLayoutDirection() == this.lastLayoutDirection && r80.j(this.lastState, this.state)) {
            painter = this.cachedPainter;
            painter.getClass();
         } else {
            // The OutlineBlock is expected to set pendingPainter. It is cleared after being read, and
            // getClass throws if it stayed null.
            t90.v(this, new OutlineBlock(2, this, scope));
            painter = this.pendingPainter;
            this.pendingPainter = null;
         }

         this.cachedPainter = painter;
         this.lastSize = drawContext.c();
         this.lastLayoutDirection = scope.getLayoutDirection();
         this.lastState = this.state;
         painter.getClass();
         if (!Colors.same(this.color, Colors.Unspecified)) {
            OutlineKt.drawOutline(scope, painter, this.color);
         }

         ne image = this.image;
         if (image != null) {
            float alpha = this.alpha;
            Fill style = Fill.INSTANCE;
            if (painter instanceof op0) {
               qw0 rect = ((op0)painter).a;
               float left = rect.a;
               float top = rect.b;
               // Packs two floats into one long, with left in the high 32 bits and top in the low
               // 32 bits. For example, 0f and 0f give 0L.
               long leftBits = Float.floatToRawIntBits(left);
               scope.e(image, 0xffffffffL & Float.floatToRawIntBits(top) | leftBits << 32, OutlineKt.rectSize(rect), alpha, style);
            } else if (painter instanceof pp0) {
               pp0 rounded = (pp0)painter;
               Path path = rounded.b;
               if (path == null) {
                  wy0 bounds = rounded.a;
                  float top = bounds.b;
                  float left = bounds.a;
                  // The radius comes from the high 32 bits of bounds.h and is used for both the x
                  // and y radius.
                  float radius = Float.intBitsToFloat((int)(bounds.h >> 32));
                  long topLeft = (long)Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                  float width = bounds.c - left;
                  float height = bounds.d - top;
                  scope.f(image, topLeft,
                        (long)Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                        (long)Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, alpha, style);
               } else {
                  scope.g(path, image, alpha, style, 3);
               }
            } else {
               // Any painter other than op0, pp0 or np0 goes to Errors.failUnexpected() and returns without
               // reaching scope.a().
               if (!(painter instanceof np0)) {
                  Errors.failUnexpected();
                  return;
               }

               Path path = ((np0)painter).a;
               scope.g(path, image, alpha, style, 3);
            }
         }
      }

      scope.a();
   }

   @Override
   public final void g0(SemanticsPropertyReceiver semantics) {
      SemanticsPropertiesKt.setShape(semantics, this.state);
   }

   @Override
   public final boolean h() {
      return false;
   }
}
