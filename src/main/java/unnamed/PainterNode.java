/*
 * Draws a solid color and an optional brush behind a node's content, shaped by the shape in state.
 * The rectangle shape gets full-size rects directly. Any other shape gets an Outline built inside
 * an observed OutlineBlock and cached by size, layout direction and shape. The cached Outline is
 * reused until one of those changes or observed reads change. Content is then drawn on top, except
 * when the outline is of an unhandled kind. The shape is also published to semantics.
 */
package unnamed;

import android.graphics.Path;

public final class PainterNode extends VectorData implements DrawableNode, ObserverModifierNode, SemanticNode {
   public float alpha;
   public Outline cachedPainter;
   public long color;
   public BrushSpec image;
   /**
    * Size the cached outline was built for. The cache is used only while this, lastLayoutDirection
    * and lastState all match the current draw.
    */
   public long lastSize;
   public LayoutDirection lastLayoutDirection;
   public Shape lastState;
   /**
    * Handoff slot written during observeReads in draw, read right after, and then cleared.
    */
   public Outline pendingPainter;
   public Shape state;

   @Override
   public final void onObservedReadsChanged() {
      // Sets lastSize to a fixed packed value and clears the other cache keys, so the next draw
      // rebuilds the outline under fresh read tracking.
      this.lastSize = 9205357640488583168L;
      this.lastLayoutDirection = null;
      this.cachedPainter = null;
      this.lastState = null;
      NodeUtils.invalidateDraw(this);
   }

   @Override
   public final void draw(LayoutNodeDrawScope scope) {
      CanvasDrawScope drawContext = scope.canvasDrawScope;
      // In state RectangleShapeKt.RectangleShape, color and image are drawn over the whole area without any painter or clip.
      if (this.state == RectangleShapeKt.RectangleShape) {
         if (!Colors.same(this.color, Colors.Unspecified)) {
            CanvasDrawScope.drawRect(scope, this.color, 0L, 126);
         }

         BrushSpec image = this.image;
         if (image != null) {
            CanvasDrawScope.drawRect(scope, image, 0L, 0L, this.alpha, null, 118);
         }
      } else {
         Outline painter;
         // A cache hit needs an equal size, the same layout direction and an equal shape. Any
         // mismatch rebuilds the outline.
         if (FloatMath.equal(drawContext.getSize(), this.lastSize) && scope.getLayoutDirection() == this.lastLayoutDirection && ObjectChecks.areEqual(this.lastState, this.state)) {
            painter = this.cachedPainter;
            painter.getClass();
         } else {
            // The OutlineBlock is expected to set pendingPainter. It is cleared after being read, and
            // getClass throws if it stayed null.
            ObserverModifierNodeKt.observeReads(this, new OutlineBlock(2, this, scope));
            painter = this.pendingPainter;
            this.pendingPainter = null;
         }

         // Stores the outline and its keys on both paths, so a rebuilt outline becomes the new
         // cache entry.
         this.cachedPainter = painter;
         this.lastSize = drawContext.getSize();
         this.lastLayoutDirection = scope.getLayoutDirection();
         this.lastState = this.state;
         painter.getClass();
         // Colors.Unspecified means no solid fill, so only the brush, if any, is drawn.
         if (!Colors.same(this.color, Colors.Unspecified)) {
            OutlineKt.drawOutline(scope, painter, this.color);
         }

         BrushSpec image = this.image;
         if (image != null) {
            float alpha = this.alpha;
            Fill style = Fill.INSTANCE;
            if (painter instanceof RectangleOutline) {
               LayoutCoords rect = ((RectangleOutline)painter).rect;
               float left = rect.left;
               float top = rect.top;
               // Packs the top-left corner into one long, with left in the high 32 bits and top in
               // the low 32 bits. For example, left 2f and top 3f give floatToRawIntBits(2f) << 32
               // | floatToRawIntBits(3f).
               long leftBits = Float.floatToRawIntBits(left);
               scope.drawRect(image, 0xffffffffL & Float.floatToRawIntBits(top) | leftBits << 32, OutlineKt.rectSize(rect), alpha, style);
            } else if (painter instanceof RoundedOutline) {
               RoundedOutline rounded = (RoundedOutline)painter;
               Path path = rounded.roundRectPath;
               // With no precomputed path, the rounded rect is drawn from its bounds. A single
               // radius is applied to all four corners.
               if (path == null) {
                  RoundRect bounds = rounded.roundRect;
                  float top = bounds.top;
                  float left = bounds.left;
                  // The radius comes from the high 32 bits of bounds.radius and is used for both the x
                  // and y radius.
                  float radius = Float.intBitsToFloat((int)(bounds.radius >> 32));
                  long topLeft = (long)Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                  // Width and height are packed the same way as the corner. For example, left 10
                  // and right 50 give width 40.
                  float width = bounds.right - left;
                  float height = bounds.bottom - top;
                  scope.drawRoundRect(image, topLeft,
                        (long)Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                        (long)Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, alpha, style);
               } else {
                  // A precomputed path takes priority over the bounds.
                  scope.drawPath(path, image, alpha, style, 3);
               }
            } else {
               // Any painter other than RectangleOutline, RoundedOutline or GenericOutline goes to Errors.failUnexpected()
               // and returns without reaching scope.drawContent().
               if (!(painter instanceof GenericOutline)) {
                  Errors.failUnexpected();
                  return;
               }

               Path path = ((GenericOutline)painter).path;
               scope.drawPath(path, image, alpha, style, 3);
            }
         }
      }

      scope.drawContent();
   }

   @Override
   public final void applySemantics(SemanticsPropertyReceiver semantics) {
      // Publishes the current shape, not the cached outline.
      SemanticsPropertiesKt.setShape(semantics, this.state);
   }

   @Override
   public final boolean shouldAutoInvalidate() {
      // Returning false leaves redraws to explicit invalidation, as in onObservedReadsChanged.
      return false;
   }
}
