/*
 * Composition-local theming in the Compose runtime style. ThemedContent builds dirty bits by
 * comparing each argument with the composer and skips when nothing changed. Otherwise it provides
 * text style, theme, a ripple indication, shapes, remembered selection colours and layout as
 * locals around content. ThemedContentWithDefaults fills defaulted arguments from the current
 * locals, reads the theme from themeLocal and delegates. Both store a restart lambda so
 * recomposition reruns them with the same arguments.
 */
package unnamed;

public abstract class ThemedContentKt {
    /**
     * Local holding the ThemeSpec that ThemedContent provides and ThemedContentWithDefaults reads
     * back; its default comes from DefaultValueLambda(24).
     */
    public static final StaticLocal themeLocal;

    static {
        LocalFactory.create(new DefaultValueLambda(23));
        DefaultValueLambda defaultValue = new DefaultValueLambda(24);
        themeLocal = new StaticLocal(defaultValue);
    }

    public static final void ThemedContent(TextStyle textStyle, final ThemeSpec themeSpec, final ShapeSet shapes, final LayoutSpec layout, final ContentLambda content, ComposeState composeState, final int changed) {
        int dirty;
        composeState.startRestartGroup(904511636);
        // Each parameter has a 3-bit slot in changed/dirty: textStyle at bits 1–3 (mask 6),
        // themeSpec at mask 48, and so on. A zero slot means unknown, so it is compared here: 4
        // means changed, 2 means same.
        if ((changed & 6) == 0) {
            dirty = (composeState.changed(textStyle) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composeState.changed(themeSpec) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composeState.changed(shapes) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composeState.changed(layout) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composeState.changedInstance(content) ? 16384 : 8192;
        }
        // 9363 is bit 0 plus the low bit of every slot, and 9362 is every slot reading "same". For
        // example, all five arguments unchanged gives 9362, so the body may be skipped.
        if (!composeState.shouldExecute(1 & (dirty & 1), (dirty & 9363) != 9362)) {
            composeState.skipToGroupEnd();
        } else {
            composeState.startDefaults();
            // Bit 0 of changed together with valid defaults lets the defaults group be skipped.
            if ((changed & 1) != 0 && !composeState.getDefaultsInvalid()) {
                composeState.skipToGroupEnd();
            }
            composeState.endDefaults();
            RippleIndication indication = RippleFactory.create(0.0f, 7);
            long color = textStyle.color;
            // Selection colours are rebuilt only on first composition or when the text colour
            // changes; the background is that colour at 0.4 alpha.
            boolean colorChanged = composeState.changedLong(color);
            Object remembered = composeState.rememberedValue();
            if (colorChanged || remembered == ComposerConstants.EMPTY) {
                remembered = new SelectionColors(color, ColorOps.copyWithAlpha(0.4f, color));
                composeState.updateRememberedValue(remembered);
            }
            // All six locals are provided together around content, which is wrapped in a
            // remembered lambda keyed by -1750539308.
            RuntimeHelpers.provideLocals(new ProvidedValue[]{TextStyleFactory.local.provides(textStyle), themeLocal.provides(themeSpec), IndicationLocals.local.provides(indication), ShapeLocals.local.provides(shapes), SelectionColorLocals.local.provides((SelectionColors) remembered), LayoutLocals.local.provides(layout)}, ComposableLambdas.remember(-1750539308, new ProvidedContentLambda(1, content, layout), composeState), composeState, 56);
        }
        // A scope is returned only when the group needs to restart; its block reruns ThemedContent
        // with the same arguments and flags.
        RecomposeScope scope = composeState.endRestartGroup();
        if (scope != null) {
            scope.block = new ThemedContentRestartLambda(textStyle, themeSpec, shapes, layout, content, changed, 0);
        }
    }

    public static final void ThemedContentWithDefaults(TextStyle textStyle, ShapeSet shapes, LayoutSpec layout, ContentLambda content, ComposeState composeState, final int changed, final int defaultMask) {
        int dirty;
        composeState.startRestartGroup(-449719819);
        if ((changed & 6) == 0) {
            // Bit 0 of defaultMask marks textStyle as defaulted, and a defaulted argument counts
            // as unchanged (2).
            dirty = (((defaultMask & 1) != 0 || !composeState.changed(textStyle)) ? 2 : 4) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // The shapes slot is always marked unchanged because shapes is replaced from
            // ShapeLocals below.
            dirty |= 16;
        }
        if ((changed & 384) == 0) {
            dirty |= ((defaultMask & 4) != 0 || !composeState.changed(layout)) ? 128 : 256;
        }
        if ((changed & 3072) == 0) {
            dirty |= composeState.changedInstance(content) ? 2048 : 1024;
        }
        if (!composeState.shouldExecute(1 & (dirty & 1), (dirty & 1171) != 1170)) {
            composeState.skipToGroupEnd();
        } else {
            composeState.startDefaults();
            // On first run or invalid defaults, defaulted arguments are read from their locals,
            // and shapes is always read from ShapeLocals; masks -15, -113 and -897 clear those
            // slots' flags.
            if ((changed & 1) == 0 || composeState.getDefaultsInvalid()) {
                if ((defaultMask & 1) != 0) {
                    textStyle = (TextStyle) composeState.consume(TextStyleFactory.local);
                    dirty &= -15;
                }
                shapes = (ShapeSet) composeState.consume(ShapeLocals.local);
                dirty &= -113;
                if ((defaultMask & 4) != 0) {
                    layout = (LayoutSpec) composeState.consume(LayoutLocals.local);
                    dirty &= -897;
                }
            } else {
                composeState.skipToGroupEnd();
                if ((defaultMask & 1) != 0) {
                    dirty &= -15;
                }
                dirty &= -113;
                if ((defaultMask & 4) != 0) {
                    dirty &= -897;
                }
            }
            TextStyle resolvedTextStyle = textStyle;
            ShapeSet resolvedShapes = shapes;
            LayoutSpec resolvedLayout = layout;
            composeState.endDefaults();
            // Remaps the slots: textStyle stays in bits 1–3, while layout (384) and content (3072)
            // shift left by 3 into ThemedContent's slots (3072 and 24576). Theme and shapes get
            // zero, so ThemedContent compares them itself.
            ThemedContent(resolvedTextStyle, (ThemeSpec) composeState.consume(themeLocal), resolvedShapes, resolvedLayout, content, composeState, (dirty & 14) | ((dirty << 3) & 7168) | ((dirty << 3) & 57344));
            layout = resolvedLayout;
            shapes = resolvedShapes;
            textStyle = resolvedTextStyle;
        }
        RecomposeScope scope = composeState.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the original changed and defaultMask so defaults are
            // resolved again on rerun.
            scope.block = new ThemedContentDefaultsRestartLambda(textStyle, shapes, layout, content, changed, defaultMask);
        }
    }

}
