/*
 * Canvas layer that paints one cable for each source-to-target link between module panels and
 * starts the cable-editing drags. paintContent gets its pairs from forEachCablePair. That method
 * matches each visible panel whose object is a cable target with a source against every panel
 * holding that source, and skips pairs where exactly one end floats. Each pair is drawn from
 * centre to centre. Drawing is split across several methods: drawCable picks fade, shadow and
 * width; drawCableBody sets a solid colour or a gradient; drawArrowHead builds the curved path;
 * drawCableEnds fills the triangle at the target. A selection press on a module panel, when the
 * layer is not read-only, returns a rewire tool or a new-cable tool.
 */
package unnamed;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.GeometryMath;
import com.drarovan.graphics.Gradient;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.LineCap;
import com.drarovan.graphics.LineJoin;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.stream.Collectors;

public class CableOverlay extends CanvasLayer implements Overlay {
   /**
    * Static and public, so one value applies to every overlay. Multiplied by the context scale, it
    * sets both the extra bounds height of a backward cable and the largest downward sag in
    * drawArrowHead.
    */
   public static int curveOffset = 110;
   /**
    * Set only by createWithDocument; createInstance leaves it null, yet CableCreateTool uses it
    * when a drag is released.
    */
   CableDocument cableDocument;

   public static CableOverlay createInstance() {
      CableOverlay layer = new CableOverlay();
      // initialize must run before completeInit; the state check happens only when assertions are
      // enabled.
      layer.initialize();
      layer.completeInit();
      assert StateChecks.isValid(layer.checkState());

      return layer;
   }

   public static CableOverlay createWithDocument(CellStateBase cellDocument, CableDocument document) {
      CableOverlay layer = createInstance();
      layer.cableDocument = document;
      // The document is assigned before attachTo, so it is already in place when the layer
      // attaches.
      layer.attachTo(cellDocument);
      return layer;
   }

   protected CableOverlay() {
   }

   protected final void initialize() {
      super.initBase();
      this.createChildren();
   }

   @Override
   protected boolean isOpaque() {
      return true;
   }

   @Override
   protected void paintContent(GraphicsContext ctx) {
      super.paintContent(ctx);
      this.forEachCablePair((BiConsumer<ModulePanel, ModulePanel>) (sourceModule, targetModule) -> {
         this.drawModuleCable(ctx, sourceModule, targetModule, false);
      });
   }

   private boolean isBlockedPair(ModulePanel sourceModule, ModulePanel targetModule) {
      FloatingPanel sourceWrapper = sourceModule.findAdapter(FloatingPanel.class);
      FloatingPanel targetWrapper = targetModule.findAdapter(FloatingPanel.class);
      // A pair is blocked only when exactly one end sits in a floating FloatingPanel; a missing
      // adapter counts as not floating. So both floating or both docked are drawn.
      return (sourceWrapper != null && sourceWrapper.isFloating()) != (targetWrapper != null && targetWrapper.isFloating());
   }

   private void forEachCablePair(BiConsumer pairConsumer) {
      // Each target panel is compared against every module panel, which is quadratic in the number
      // of module panels.
      List modules = this.findChildren(ModulePanel.class, true);
      Iterator moduleIterator = modules.iterator();

      // The outer loop runs once: the inner while drains the iterator and the return follows.
      while(true) {
         while(moduleIterator.hasNext()) {
            ModulePanel clap = (ModulePanel)moduleIterator.next();
            AbstractObject moduleObject = clap.getObject();
            if (moduleObject instanceof CableTarget) {
               CableTarget target = (CableTarget)moduleObject;
               CableSource sourceTrack = target.getSource();
               // Hidden target panels are skipped, but the source panel's visibility is not
               // checked.
               if (sourceTrack != null && !clap.isHidden()) {
                  Iterator otherIterator = modules.iterator();

                  while(otherIterator.hasNext()) {
                     ModulePanel other = (ModulePanel)otherIterator.next();
                     // Identity comparison: if the same source object is shown by two panels, each
                     // of them gets its own cable to this target.
                     if (other.getObject() == sourceTrack && !this.isBlockedPair(other, clap)) {
                        pairConsumer.accept(other, clap);
                     }
                  }
               }
            }
         }

         return;
      }
   }

   @Override
   protected DragAction onPointerPressed(ButtonRole snapPart, double eventX, double eventY, Modifiers buttons, int clickCount) {
      // Other buttons, read-only mode, empty space, or a panel with no cable role all fall through
      // to the superclass.
      if (!this.isReadOnly() && snapPart.equals(ButtonRole.SELECTION)) {
         ModulePanel modulePanel = ComponentUtil.findAt(this, eventX, eventY, ModulePanel.class);
         if (modulePanel != null) {
            DragAction tool = this.createCableTool(modulePanel, clickCount);
            if (tool != null) {
               return tool;
            }
         }
      }

      return super.onPointerPressed(snapPart, eventX, eventY, buttons, clickCount);
   }

   public DragAction createCableTool(ModulePanel panel, int clickCount) {
      if (this.isReadOnly()) {
         return null;
      } else {
         AbstractObject panelObject = panel.getObject();
         if (panelObject instanceof CableSource) {
            CableSource track = (CableSource)panelObject;
            List cableTargets = this.findCableTargets(track);
            // A source that already feeds targets gets the multi-rewire tool, but only when
            // clickCount is non-zero; clickCount 0, or a source with no targets, starts a new
            // cable from it.
            return !cableTargets.isEmpty() && clickCount != 0 ? new MultiCableRewireTool(this, panel, cableTargets) : new CableFromModuleTool(this, panel);
         } else if (panelObject instanceof CableTarget) {
            CableTarget target = (CableTarget)panelObject;
            CableSource sourceTrack = target.getSource();
            // A target with a source and a non-zero click count is rewired from the panel showing
            // that source, which findModuleFor may return as null; otherwise a new cable is drawn
            // into this target.
            return sourceTrack != null && clickCount != 0 ? new CableRewireTool(this, this.findModuleFor((ModuleObject)sourceTrack), panel) : new CableToModuleTool(this, panel);
         } else {
            return null;
         }
      }
   }

   private List findCableTargets(CableSource track) {
      // Collects every target whose source is this exact object; a null track gives an empty list.
      return track == null ? Collections.emptyList() : (List)this.streamChildren(ModulePanel.class, true).map(ObjectPanel::getObject).filter(CableTarget.class::isInstance).map(CableTarget.class::cast).filter((target) -> {
         return target.getSource() == track;
      }).collect(Collectors.toList());
   }

   /**
    * Returns the first panel whose object is the identical host, or null when no panel shows it.
    */
   private ModulePanel findModuleFor(ModuleObject moduleHost) {
      Iterator iterator = this.findChildren(ModulePanel.class, true).iterator();

      while(iterator.hasNext()) {
         ModulePanel clap = (ModulePanel)iterator.next();
         if (clap.getObject() == moduleHost) {
            return clap;
         }
      }

      return null;
   }

   public boolean isCableSelected(ModulePanel panel) {
      SelectablePanel cableSelectable = panel.findAdapter(SelectablePanel.class);
      // Panels without a SelectablePanel adapter are never treated as selected.
      return cableSelectable != null && cableSelectable.isSelected();
   }

   private void drawModuleCable(GraphicsContext ctx, ModulePanel sourceModule, ModulePanel targetModule, boolean debug) {
      Bounds sourceBounds = ComponentUtil.boundsIn(sourceModule, this);
      Bounds targetBounds = ComponentUtil.boundsIn(targetModule, this);
      // Cables run from centre to centre of each panel's bounds, converted into this layer's
      // coordinates.
      double sourceX = sourceBounds.getX() + sourceBounds.getWidth() * (double)0.5F;
      double targetX = targetBounds.getX() + targetBounds.getWidth() * (double)0.5F;
      double sourceY = sourceBounds.getY() + sourceBounds.getHeight() * (double)0.5F;
      double targetY = targetBounds.getY() + targetBounds.getHeight() * (double)0.5F;
      DoubleRectangle cableBounds = this.cableBounds(sourceX, targetX, sourceY, targetY, ctx.getScale());
      // Cables whose padded bounds miss the clip are not drawn at all.
      if (cableBounds.intersects(ctx.getClipBounds())) {
         Color color = sourceModule.getColor();
         boolean selected = this.isCableSelected(sourceModule) || this.isCableSelected(targetModule);
         // The warning colour overrides the source colour when either end is a feedback module;
         // the cable counts as selected when either end is selected.
         if (this.isFeedbackCable(sourceModule) || this.isFeedbackCable(targetModule)) {
            color = Color.WARNING;
         }

         this.drawCable(ctx, sourceX, targetX, sourceY, targetY, color, debug, selected, true);
      }
   }

   private boolean isFeedbackCable(ModulePanel panel) {
      ActivationState feedback = panel.getObject().getAdapter(ActivationState.class);
      // A module counts as feedback when its ActivationState adapter reports inactive; without the
      // adapter it does not.
      return feedback != null ? !feedback.isActive() : false;
   }

   private DoubleRectangle cableBounds(double sourceX, double targetX, double sourceY, double targetY, double scaleFactor) {
      // Pads by 14 scaled pixels on every side. For source (100,50), target (300,80) at scale 1,
      // this gives x 86, y 36, width 228, height 58.
      double scaledOffset = (double)14.0F * scaleFactor;
      DoubleRectangle bounds = new DoubleRectangle(Math.min(sourceX, targetX) - scaledOffset, Math.min(sourceY, targetY) - scaledOffset, Math.abs(targetX - sourceX) + (double)2.0F * scaledOffset, Math.abs(targetY - sourceY) + (double)2.0F * scaledOffset);
      // A backward cable bends below and beside its ends
      if (targetX < sourceX) {
         // For a source at x 300 and a target at x 100 at scale 1, the height grows by 110 so the
         // downward sag from drawArrowHead stays inside the bounds.
         bounds.setHeight(bounds.getHeight() + scaleFactor * (double)curveOffset);
         bounds.growHorizontally((double)40.0F * scaleFactor);
      }

      return bounds;
   }

   private void drawCableFromSource(GraphicsContext ctx, ModulePanel panel, double targetX, double targetY, boolean debug, boolean selected) {
      Bounds bounds = ComponentUtil.boundsIn(panel, this);
      double sourceX = bounds.getX() + bounds.getWidth() * (double)0.5F;
      double sourceY = bounds.getY() + bounds.getHeight() * (double)0.5F;
      Color color = panel.getColor();
      // The free end at targetX is moved 4 scaled pixels to the right; drawCableToTarget moves its
      // free source end 4 to the left instead.
      this.drawCable(ctx, sourceX, targetX + ctx.getScale() * (double)4.0F, sourceY, targetY, color, debug, selected, false);
   }

   private void drawCableToTarget(GraphicsContext ctx, double sourceX, double sourceY, ModulePanel panel, boolean debug, boolean selected) {
      Bounds bounds = ComponentUtil.boundsIn(panel, this);
      double targetX = bounds.getX() + bounds.getWidth() * (double)0.5F;
      double targetY = bounds.getY() + bounds.getHeight() * (double)0.5F;
      Color color = panel.getColor();
      this.drawCable(ctx, sourceX - ctx.getScale() * (double)4.0F, targetX, sourceY, targetY, color, debug, selected, false);
   }

   private void drawCable(GraphicsContext ctx, double sourceX, double targetX, double sourceY, double targetY, Color color, boolean debug, boolean selected, boolean backward) {
      double dx = targetX - sourceX;
      double dy = targetY - sourceY;
      double dist = Math.sqrt(dx * dx + dy * dy);
      Color edge = color;
      double minLength = (double)20.0F * ctx.getScale();
      // Short cables fade out
      if (dist < minLength) {
         // Alpha is the length ratio. At scale 1, minLength is 20, so a 5-pixel cable is drawn at
         // alpha 0.25. Only the body uses this faded colour; the end triangle keeps the full
         // colour.
         edge = color.withAlpha((float)(dist / minLength));
      }

      ctx.setLineWidth((double)2.5F * ctx.getScale());
      ctx.setLineCap(LineCap.BUTT);
      int flatness = (int)((double)10.0F * ctx.getScale());
      if (Math.abs(targetX - sourceX) < (double)flatness) {
         ;
      }

      // A shadow is drawn when the cable is selected or in debug mode, or when its horizontal span
      // is under 80 scaled pixels.
      boolean drawShadow = selected || debug || Math.abs(dx) < (double)this.scaledPixels(80L);
      if (drawShadow) {
         ctx.setLineWidth((double)4.0F * ctx.getScale());
         // The shadow is 4 scaled pixels wide, shifted 1 pixel toward the target horizontally and
         // 2 pixels down, in black at 30% alpha. It is passed true, so it is drawn solid and not
         // as a gradient.
         double shadowOffsetX = targetX > sourceX ? sourceX + (double)1.0F : sourceX - (double)1.0F;
         this.drawCableBody(ctx, shadowOffsetX, targetX, sourceY + (double)2.0F, targetY + (double)2.0F, Color.BLACK.withAlpha(0.3F), true);
      }

      ctx.setLineWidth((double)2.5F * ctx.getScale());
      // drawShadow goes in as the selected flag, so a cable with a shadow has a solid body and one
      // without it gets the faded gradient.
      this.drawCableBody(ctx, sourceX, targetX, sourceY, targetY, edge, drawShadow);
      this.drawCableEnds(ctx, sourceX, targetX, sourceY, targetY, color, backward);
   }

   private void drawCableEnds(GraphicsContext ctx, double sourceX, double targetX, double sourceY, double targetY, Color color, boolean backward) {
      double deltaX = targetX - sourceX;
      double deltaY = targetY - sourceY;
      double absDeltaX = deltaX;
      double ang = (Math.PI / 2D) * Math.cos((Math.PI * 2D)) * deltaY;
      double scaleFactor = ctx.getScale();
      double margin = (double)4.0F * scaleFactor;
      double arrowLength = (double)7.0F * scaleFactor;
      double trianglePad = (double)4.0F * scaleFactor;
      ctx.setColor(color);
      // The triangle's tip sits 4 scaled pixels left of the target and its base 7 further left, 8
      // tall. It always points right, whatever the cable's direction.
      ctx.moveTo(targetX - margin, targetY);
      ctx.lineTo(targetX - margin - arrowLength, targetY - trianglePad);
      ctx.lineTo(targetX - margin - arrowLength, targetY + trianglePad);
      ctx.lineTo(targetX - margin, targetY);
      ctx.fill();
   }

   private void drawCableBody(GraphicsContext ctx, double sourceX, double targetX, double sourceY, double targetY, Color color, boolean selected) {
      double curveSize = (double)3.0F * ctx.getScale();
      // At least 1, so the stop ratio below never divides by zero.
      double width = Math.max((double)1.0F, Math.abs(targetX - sourceX));
      Gradient g;
      if (selected) {
         g = null;
         ctx.setColor(color);
      } else {
         // Fade the middle of the cable
         g = ctx.createLinearGradient(sourceX, sourceY, targetX, sourceY);
         // For example, with a width of 200 and scaledPixels(40) equal to 40, the stop is 0.2: the
         // ends stay solid and the middle from 20% to 80% is at 20% alpha. Widths up to 80 put
         // both stops at 0.5. The gradient is horizontal, since both of its y values are sourceY.
         double transparentStop = Math.min(0.5, (double)this.scaledPixels(40L) / width);
         g.addColorStop((double)0.0F, color);
         g.addColorStop(transparentStop, color.withAlpha(0.2F));
         g.addColorStop((double)1.0F - transparentStop, color.withAlpha(0.2F));
         g.addColorStop((double)1.0F, color);
         ctx.setGradient(g);
      }

      // Only builds the path; stroking it here applies the colour or gradient set above.
      this.drawArrowHead(ctx, curveSize, sourceX, targetX, sourceY, targetY);
      ctx.stroke();
      if (g != null) {
         g.dispose();
      }

   }

   private void drawArrowHead(GraphicsContext ctx, double curveSize, double sourceX, double targetX, double sourceY, double targetY) {
      double scaleFactor = ctx.getScale();
      double dontMessUpPortEnds = (double)3.0F * scaleFactor;
      // The path starts curveSize to the right of the source and ends curveSize plus 3 scaled
      // pixels to the left of the target, clear of the arrow triangle.
      double srcCurveX = sourceX + curveSize;
      double dstCurveX = targetX - curveSize - dontMessUpPortEnds;
      double srcCurveY = sourceY;
      double dstCurveY = targetY;
      double curveDist = GeometryMath.distance(srcCurveX, srcCurveY, dstCurveX, dstCurveY);
      double alpha = Math.atan2(targetY - srcCurveY, dstCurveX - srcCurveX);
      // A quarter of the path length, clamped to 8 to 20 scaled pixels. For example, a length of
      // 200 at scale 1 gives 50, which is clamped to 20.
      double antiAliasingFade = MathUtil.clamp((double)0.25F * curveDist, (double)8.0F * scaleFactor, (double)20.0F * scaleFactor);
      double xOffFactor = Math.abs(Math.cos(alpha));
      // The horizontal handles reach further from the ends the flatter the line is:
      // abs(cos(alpha)) is 1 for a horizontal line and 0 for a vertical one.
      double p1x = srcCurveX + antiAliasingFade + xOffFactor * antiAliasingFade * (double)0.25F;
      double p2x = dstCurveX - antiAliasingFade - xOffFactor * antiAliasingFade * (double)0.75F;
      // Backward cables sag downwards
      double verticalOff = MathUtil.clamp(-(targetX - sourceX), (double)0.0F, (double)curveOffset * scaleFactor);
      // For source x 300 and target x 100 at scale 1, verticalOff is min(200, 110) = 110; cables
      // that run left to right get 0. The handle length quad is at most 40 scaled pixels or a
      // third of the span between the handles.
      double quad = Math.min((double)40.0F * scaleFactor, GeometryMath.distance(p1x, srcCurveY, p2x, dstCurveY) * 0.3333);
      double c1alpha = Math.atan2(dstCurveY - srcCurveY, p2x - p1x);
      double c1p1x = p1x + Math.cos(c1alpha) * quad;
      double c1p1y = srcCurveY + Math.sin(c1alpha) * quad + verticalOff;
      double c2p1x = p2x - Math.cos(c1alpha) * quad;
      double c2p1y = dstCurveY - Math.sin(c1alpha) * quad + verticalOff;
      double offMidX = (p2x + p1x) * (double)0.5F;
      double offMidY = (dstCurveY + srcCurveY) * (double)0.5F + verticalOff;
      double middleC1x = Math.max(c1p1x, p1x);
      double midleC2x = Math.min(c2p1x, p2x);
      int step = 0;
      // Flatness, round joins and butt caps are set here for the stroke that drawCableBody issues
      // afterwards.
      ctx.setFlatness(0.25);
      ctx.setLineJoin(LineJoin.ROUND);
      ctx.setLineCap(LineCap.BUTT);
      // Two cubic segments meet at the midpoint, which is lowered by verticalOff, so backward
      // cables sag down between their ends.
      ctx.moveTo(srcCurveX, srcCurveY);
      ctx.curveTo(p1x, srcCurveY, middleC1x, c1p1y, offMidX, offMidY);
      ctx.curveTo(midleC2x, c2p1y, p2x, dstCurveY, dstCurveX, dstCurveY);
   }

   @Override
   protected void onSetActive(boolean newActive) {
      super.onSetActive(newActive);
      // The repaint makes cables redraw when the layer's active state changes.
      this.repaint();
   }
}
