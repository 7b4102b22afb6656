/*
 * Composable callback whose kind selects the target. Kinds 0 to 4 forward their stored context and
 * content to a canvas, a content lambda, one or many value providers, or the profile card, passing
 * mode as flags. Any other kind, as set by the three-argument constructor, builds a coordinate
 * hint line for the screen. That line joins three parts. The first is the screen's long and short
 * sides in pixels. The second is a screen type label taken from mode, or from the aspect ratio
 * when mode is 0. The third is a count of saved button positions by source.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import java.util.Collection;
import java.util.LinkedHashMap;

public final class ScreenInfoContent implements Function2 {
    public final int kind;
    public final Object context;
    public final Object content;
    public final int mode;

    /**
     * Any kind above 4 falls to the screen hint branch, which casts context to Context and content
     * to Function1.
     */
    public ScreenInfoContent(int mode, int kind, Object context, Object content) {
        this.kind = kind;
        this.context = context;
        this.content = content;
        this.mode = mode;
    }

    public ScreenInfoContent(int mode, Context context, Function1 content) {
        this.kind = 5;
        this.mode = mode;
        this.context = context;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Step step = (Step) this.context;
                Function1 function1 = (Function1) this.content;
                ComposeState composeState = (ComposeState) obj;
                CanvasKt.Canvas(step, function1, composeState, IoUtils.updateFlags(this.mode | 1));
                return unit;
            case 1:
                ContentLambda contentLambda = (ContentLambda) this.context;
                ComposeState composeState2 = (ComposeState) obj;
                contentLambda.call(this.content, composeState2, IoUtils.updateFlags(this.mode) | 1);
                return unit;
            case 2:
                ProvidedValue providedValue = (ProvidedValue) this.context;
                Function2 function2 = (Function2) this.content;
                ComposeState composeState3 = (ComposeState) obj;
                ValueProviders.provide(providedValue, function2, composeState3, IoUtils.updateFlags(this.mode | 1));
                return unit;
            case 3:
                ProvidedValue[] providedValueArr = (ProvidedValue[]) this.context;
                Function2 function22 = (Function2) this.content;
                ComposeState composeState4 = (ComposeState) obj;
                ValueProviders.provideAll(providedValueArr, function22, composeState4, IoUtils.updateFlags(this.mode | 1));
                return unit;
            case 4:
                Computable computable = (Computable) this.context;
                Computable computable2 = (Computable) this.content;
                ComposeState composeState5 = (ComposeState) obj;
                SettingsUi.ProfileCard(computable, computable2, composeState5, IoUtils.updateFlags(this.mode | 1));
                return unit;
            default:
                Context context = (Context) this.context;
                Function1 function12 = (Function1) this.content;
                ComposeState composeState6 = (ComposeState) obj;
                int flags = (Integer) obj2;
                // When shouldRun is false the hint is not built and the group is skipped.
                if (composeState6.shouldRun(flags & 1, (flags & 3) != 2)) {
                    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                    int width = displayMetrics.widthPixels;
                    // Width and height are clamped to at least 1, so the ratio below never divides
                    // by zero.
                    if (width < 1) {
                        width = 1;
                    }
                    int height = displayMetrics.heightPixels;
                    if (height < 1) {
                        height = 1;
                    }
                    // Orientation drops out by taking the longer side as max and the shorter as
                    // min, so portrait 1080x2400 and landscape 2400x1080 give the same ratio and
                    // text.
                    int max = Math.max(width, height);
                    int min = Math.min(width, height);
                    int resolvedMode = this.mode;
                    // Mode 0 means auto, and the long-to-short ratio picks a mode. For example,
                    // 1920x1200 gives 1.6, below 1.85, so mode 3. 2340x1080 gives about 2.17,
                    // below 2.195, so mode 2. 2400x1080 gives about 2.22, so mode 1.
                    if (resolvedMode == 0) {
                        float f = max;
                        float ratio = f / (min < 1 ? 1 : min);
                        if (ratio < 1.85f) {
                            resolvedMode = 3;
                        } else {
                            resolvedMode = ratio < 2.195f ? 2 : 1;
                        }
                    }
                    // Saved button positions are loaded for the current screen size; only their
                    // source field is used here.
                    LinkedHashMap<?, ButtonPosition> loadAllPositions = ShopSlotLayout.loadAllPositions(context, ShopSlotLayout.getScreenSize(context));
                    Collection<ButtonPosition> values = loadAllPositions.values();
                    int localCount = 0;
                    if (!(values instanceof Collection) || !values.isEmpty()) {
                        int count = 0;
                        // Counts positions whose source is exactly local; the counter throws
                        // ArithmeticException if it ever wraps negative.
                        for (ButtonPosition buttonPosition : values) {
                            if (ObjectChecks.areEqual(buttonPosition.source, "local")) {
                                count++;
                                if (count < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        }
                        localCount = count;
                    }
                    Collection<ButtonPosition> values2 = loadAllPositions.values();
                    int remoteCount = 0;
                    if (!(values2 instanceof Collection) || !values2.isEmpty()) {
                        int count = 0;
                        // Same count for positions whose source is remote; positions with any
                        // other source are counted by neither loop.
                        for (ButtonPosition buttonPosition2 : values2) {
                            if (ObjectChecks.areEqual(buttonPosition2.source, "remote")) {
                                count++;
                                if (count < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        }
                        remoteCount = count;
                    }
                    // Only the text uses resolvedMode; CoordinateHint still gets
                    // this.mode. Modes 1 and 4 share a label, and any other value gets the
                    // fallback label. A local count wins over a remote one, and with neither the
                    // default text is shown.
                    SettingsUi.CoordinateHint(this.mode, 0, composeState6, function12, max + "x" + min + " / " + (resolvedMode != 1 ? resolvedMode != 2 ? resolvedMode != 3 ? resolvedMode != 4 ? "自动" : "超宽屏20:9" : "平板16:10" : "窄超宽屏" : "超宽屏20:9") + " / " + (localCount > 0 ? Formatter.concat("本机", localCount) : remoteCount > 0 ? Formatter.concat("远程", remoteCount) : "默认"));
                } else {
                    composeState6.skipRest();
                }
                return unit;
        }
    }
}
