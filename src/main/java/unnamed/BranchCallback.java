/*
 * A single ValueCallback that runs one of eight behaviours, cases 0 to 6 plus a default, chosen by
 * caseId. Each case casts its captured objects out of the five ref fields in its own way. The
 * cases are: registering a result launcher with a registry, filling an input session state,
 * persisting combo button selections, dragging a floating overlay window, observing resume events,
 * saving equipment ids, stepping a slider drag, and drawing a text cursor.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.ViewManager;
import android.view.WindowManager;

import com.example.wzryquickequip.service.FloatingService;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public final class BranchCallback implements ValueCallback {
    /**
     * Any value other than 0 to 6 falls through to the default cursor-drawing branch.
     */
    public final int caseId;

    public final Object ref0;
    public final Object ref1;
    public final Object ref4;
    public final Object ref2;
    public final Object ref3;

    /**
     * This constructor stores firstState in ref4 and secondState in ref2, so argument order
     * differs from field numbering; cases 2 and 5 read them back from those fields.
     */
    public BranchCallback(Object ref0, Object ref1, MutableValue firstState, MutableValue secondState, Object ref3,
                          int caseId) {
        this.caseId = caseId;
        this.ref0 = ref0;
        this.ref1 = ref1;
        this.ref4 = firstState;
        this.ref2 = secondState;
        this.ref3 = ref3;
    }

    public BranchCallback(Object ref0, Object ref1, Object ref2, Object ref3, Object ref4, int caseId) {
        this.caseId = caseId;
        this.ref0 = ref0;
        this.ref1 = ref1;
        this.ref2 = ref2;
        this.ref3 = ref3;
        this.ref4 = ref4;
    }

    @Override
    public Object invoke(Object p0) {
        int caseId = this.caseId;
        switch (caseId) {
            case 0: {
                final LauncherHolder holder = (LauncherHolder) this.ref0;
                ResultRegistry registry = (ResultRegistry) this.ref1;
                final String key = (String) this.ref2;
                TrialUpdateManager contract = (TrialUpdateManager) this.ref3;
                MutableValue onLifecycleEvent = (MutableValue) this.ref4;
                StateWrapper stateWrapper = new StateWrapper(onLifecycleEvent);
                MutableValue latestOnBack = stateWrapper.state;
                Bundle bundle = registry.pendingResults;
                Map codeToKey = registry.codeToKey;
                LinkedHashMap parsedPending = registry.parsedPendingResults;
                LinkedHashMap keyToCode = registry.keyToCode;
                // A key gets a request code only once; if it is already mapped, the existing code
                // is kept and only the callback and launcher below are replaced.
                if ((Integer) keyToCode.get(key) == null) {
                    // Draw request codes until one is found that is not in use yet
                    RandomCodeSource codeSource = new RandomCodeSource(0);
                    GeneratedSequence sequence = new GeneratedSequence(codeSource, new TaggedLambda(17, codeSource));
                    Iterator codes = new SingleUseSequence(sequence).iterator();
                    Number code;
                    do {
                        if (!codes.hasNext()) {
                            throw new NoSuchElementException("Sequence contains no element matching the predicate.");
                        }
                        code = (Number) codes.next();
                    } while (codeToKey.containsKey(code.intValue()));
                    int intValue = code.intValue();
                    // Both maps are written together so codeToKey and keyToCode stay exact
                    // inverses of each other.
                    codeToKey.put(intValue, key);
                    keyToCode.put(key, intValue);
                }

                // Registering again for the same key replaces the previous callback entry.
                registry.keyToCallback.put(key, new CallbackEntry(stateWrapper, contract));
                // An already parsed result waiting for this key is removed before it is delivered,
                // so it reaches the new callback exactly once.
                if (parsedPending.containsKey(key)) {
                    Object pending = parsedPending.get(key);
                    parsedPending.remove(key);
                    ((Function1) latestOnBack.getValue()).invoke(pending);
                }

                Object stored = null;
                // From API 34 the typed lookup in Api34Impl is used; below that, the raw
                // Parcelable is accepted only if it is an ActivityResultData.
                if (Build.VERSION.SDK_INT >= 34) {
                    stored = Api34Impl.getResult(key, bundle);
                } else {
                    Parcelable parcelable = bundle.getParcelable(key);
                    if (ActivityResultData.class.isInstance(parcelable)) {
                        stored = parcelable;
                    }
                }
                ActivityResultData result = (ActivityResultData) stored;
                if (result != null) {
                    // The raw result is removed from the bundle before parsing, so a later
                    // registration for the same key does not deliver it again.
                    bundle.remove(key);
                    int resultCode = result.resultCode;
                    Boolean parsed = contract.parseResult(result.data, resultCode);
                    ((Function1) latestOnBack.getValue()).invoke(parsed);
                }

                // The holder receives the new launcher, and the returned DisposeHandle wraps that
                // same holder.
                holder.launcher = new RegisteredLauncher(registry, key, contract);
                return new DisposeHandle(0, holder);
            }
            case 1: {
                final EditorValue lambdaEvent = (EditorValue) this.ref0;
                final NodeRef owner = (NodeRef) this.ref1;
                final InputOptions screeningSource = (InputOptions) this.ref2;
                final ValueCallback screeningTarget = (ValueCallback) this.ref3;
                final Function1 lambda = (Function1) this.ref4;
                // p0 is the session state to fill. Field state, selection state and view config
                // come from the owner's node and are all null when the owner has no node.
                InputSessionState owner1 = (InputSessionState) p0;
                FieldNode node = owner.node;
                owner1.value = lambdaEvent;
                owner1.options = screeningSource;
                owner1.editCallback = screeningTarget;
                owner1.actionCallback = lambda;
                owner1.fieldState = node != null ? node.fieldState : null;
                owner1.selectionState = node != null ? node.selectionState : null;
                owner1.viewConfig = node != null ? (ViewConfig) CommonUtils.currentValueOf(node, Locals.VIEW_CONFIG) : null;
                return Unit.INSTANCE;
            }
            case 2: {
                String sectionKey = ((ComboRequest) this.ref0).id;
                SharedPreferences prefs = (SharedPreferences) this.ref1;
                MutableValue buttonState = (MutableValue) this.ref4;
                MutableValue heroState = (MutableValue) this.ref2;
                Context context = (Context) this.ref3;
                // A true argument adds the section id to the selected set and false removes it;
                // the state gets the new set.
                buttonState.setValue(((Boolean) p0).booleanValue() ? SetOps.plus((Set) buttonState.getValue(), sectionKey) : SetOps.minus((Set) buttonState.getValue(), sectionKey));
                String heroKey = (String) heroState.getValue();
                Set buttons = (Set) buttonState.getValue();
                // The set is saved per hero, e.g. hero key "h1" is stored under
                // "combo_v1_buttons_h1". The floating settings are refreshed after the write.
                prefs.edit().putStringSet("combo_v1_buttons_".concat(heroKey), CollectionExtKt.toMutableSet((Iterable) buttons)).apply();
                SetOps.notifyChanged();
                FloatingUtils.refreshSettings(context);
                return Unit.INSTANCE;
            }
            case 3: {
                ComposeView viewRoot = (ComposeView) this.ref4;
                WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) this.ref1;
                final FloatRef startX = (FloatRef) this.ref0;
                final FloatRef startY = (FloatRef) this.ref2;
                FloatingService service = (FloatingService) this.ref3;
                MotionEvent motionEvent = (MotionEvent) p0;
                int actionMasked = motionEvent.getActionMasked();
                // ACTION_DOWN records the offset between the finger and the window origin; MOVE
                // and UP then place the window so that offset is kept. Example: window x=100 and
                // touch rawX=130 give startX=30, so a move to rawX=200 sets x=170.
                if (actionMasked != MotionEvent.ACTION_DOWN) {
                    if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_MOVE) {
                        layoutParams.x = MathUtils.roundToInt(motionEvent.getRawX() - startX.value);
                        layoutParams.y = MathUtils.roundToInt(motionEvent.getRawY() - startY.value);
                        final ViewManager viewManager = service.windowManager;
                        // The service's windowManager must be set before a drag moves the window,
                        // or this throws.
                        if (viewManager == null) {
                            CommonUtils.throwUninitialized("windowManager");
                            throw null;
                        }
                        viewManager.updateViewLayout(viewRoot, layoutParams);
                    }
                } else {
                    startX.value = motionEvent.getRawX() - layoutParams.x;
                    startY.value = motionEvent.getRawY() - layoutParams.y;
                }
                // The event is always reported as handled, including actions such as CANCEL that
                // change nothing.
                return Boolean.TRUE;
            }
            case 4: {
                Tracked lifecycleOwner = (Tracked) this.ref0;
                final Context context = (Context) this.ref1;
                MutableValue launcher = (MutableValue) this.ref4;
                MutableValue state2 = (MutableValue) this.ref2;
                MutableValue launchIntent = (MutableValue) this.ref3;
                ResumeObserver observer = new ResumeObserver(context, launcher, state2, launchIntent);
                // When the owner is already at least RESUMED, the launch-intent lambda is
                // dispatched at once, before the observer is attached.
                if (lifecycleOwner.getLifecycle().currentState.compareTo(LifecycleState.RESUMED) >= 0) {
                    TrialUpdateManager.compositionErrorContext.dispatch(context, new StateLambda(launchIntent, 11));
                }
                lifecycleOwner.getLifecycle().addObserver(observer);
                // The returned disposer holds the owner, the observer and the context so that it
                // can detach the observer later.
                return new ObserverDisposer(lifecycleOwner, observer, context);
            }
            case 5: {
                Set<String> selectedIds = (Set) p0;
                SharedPreferences prefs = (SharedPreferences) this.ref0;
                Context context2 = (Context) this.ref1;
                MutableValue savedState = (MutableValue) this.ref4;
                MutableValue editMode = (MutableValue) this.ref2;
                MutableValue saveMessage = (MutableValue) this.ref3;
                // Ids are joined with commas, e.g. {"a","b"} is stored as "a,b"; an empty set
                // stores an empty string.
                prefs.edit().putString("style1_equipment_ids", CollectionExtKt.joinToString(selectedIds, ",", null, null, null, 62)).apply();
                savedState.setValue(Integer.valueOf(selectedIds.size()));
                editMode.setValue(Boolean.FALSE);
                // The refresh intent is sent only while the floating service reports itself
                // running; otherwise only the preference and states change.
                if (FloatingService.running) {
                    Intent intent = new Intent(context2, FloatingService.class);
                    intent.setAction("com.example.wzryquickequip.action.REFRESH_STYLE1_EQUIPMENT");
                    context2.startForegroundService(intent);
                }
                saveMessage.setValue("已保存装备配置");
                return Unit.INSTANCE;
            }
            case 6: {
                float value = (Float) p0;
                final DragTracker drag = (DragTracker) this.ref0;
                ObjectRef snapshot = (ObjectRef) this.ref1;
                SliderMapper barDelegate = (SliderMapper) this.ref3;
                FloatRef start = (FloatRef) this.ref2;
                BooleanRef valueState = (BooleanRef) this.ref4;
                // A null delta means there was no pointer movement to consume, and the branch
                // returns false without touching any state.
                final PointerDelta delta = DragTracker.consume((PointerInput) drag.pointer);
                if (delta != null) {
                    drag.accept(delta);
                    // Deltas accumulate in snapshot. The running total maps through toFraction and
                    // toValue to the new slider value in start, and valueState records whether
                    // that value differs from the incoming value p0.
                    PointerDelta total = ((PointerDelta) snapshot.element).plus(delta);
                    snapshot.element = total;
                    start.value = barDelegate.toValue(barDelegate.toFraction(total.value));
                    valueState.element = !FloatUtils.isZero(start.value - value);
                }
                return delta == null ? Boolean.FALSE : Boolean.TRUE;
            }
            default: {
                final CursorDecoration decorationPainter = (CursorDecoration) this.ref0;
                OffsetMapper textLayout = (OffsetMapper) this.ref1;
                EditorValue textLayoutInput = (EditorValue) this.ref2;
                TextFieldLayoutState textLayoutResult = (TextFieldLayoutState) this.ref3;
                BrushSpec brush = (BrushSpec) this.ref4;
                DrawCacheScope cacheDrawScope = (DrawCacheScope) p0;
                cacheDrawScope.prepare();
                DrawContext drawContext = cacheDrawScope.drawScope;
                // An alpha of zero draws nothing, so a hidden cursor costs no layout lookup.
                float alpha = decorationPainter.alphaState.floatValue();
                if (alpha != 0.0f) {
                    long selection = textLayoutInput.selection;
                    // The cursor offset is the high 32 bits of the packed selection, mapped into
                    // transformed-text coordinates.
                    int offset = textLayout.mapToTransformed((int) (selection >> 32));
                    LayoutResultHolder layoutResult = textLayoutResult.getLayoutResult();
                    Bounds cursorRect;
                    if (layoutResult != null) {
                        cursorRect = layoutResult.layout.getCursorRect(offset);
                    } else {
                        // Without a layout result the cursor rect is all zeros, so the drawn line
                        // has zero length at the clamped left edge.
                        cursorRect = new Bounds(0.0f, 0.0f, 0.0f, 0.0f);
                    }
                    // The stroke is 2 dp converted to pixels and floored, with a minimum of 1,
                    // e.g. 2 dp at density 2.625 gives 5.25 and so 5 px.
                    float strokeWidth = (float) Math.floor(cacheDrawScope.toPx(2.0f));
                    if (strokeWidth < 1.0f) {
                        strokeWidth = 1.0f;
                    }
                    // Keep the cursor line fully inside the drawing area
                    float halfWidth = strokeWidth / 2.0f;
                    float x = cursorRect.left + halfWidth;
                    // The drawing width is unpacked from the high 32 bits of the packed size. With
                    // width 100 and stroke 5, x stays within 2.5 to 97.5.
                    float maxX = Float.intBitsToFloat((int) (drawContext.getSize() >> 32)) - halfWidth;
                    if (x > maxX) {
                        x = maxX;
                    }
                    if (!(x >= halfWidth)) {
                        if (x < halfWidth) {
                            x = halfWidth;
                        }
                    }
                    // Odd widths are centred on a half pixel to stay crisp
                    float anchor;
                    // Example: stroke 5 and x=10.3 give anchor 10.5; stroke 2 and x=10.3 give
                    // anchor 10.
                    if ((int) strokeWidth % 2 == 1) {
                        anchor = (float) Math.floor(x) + 0.5f;
                    } else {
                        anchor = (float) Math.rint(x);
                    }
                    // Each point packs the float bits of x into the high 32 bits and y into the
                    // low 32 bits, so both ends share the anchor x and span the rect from top to
                    // bottom.
                    long start2 = (long) Float.floatToRawIntBits(anchor) << 32 | Float.floatToRawIntBits(cursorRect.top) & 0xffffffffL;
                    long end = (long) Float.floatToRawIntBits(anchor) << 32 | Float.floatToRawIntBits(cursorRect.bottom) & 0xffffffffL;
                    CanvasWrapper canvas = drawContext.state.canvas;
                    PaintWrapper paint = drawContext.strokePaint;
                    // The stroke paint is created once with style 1 and cached on the draw context
                    // for later frames.
                    if (paint == null) {
                        paint = PaintFactory.create();
                        paint.setStyle(1);
                        drawContext.strokePaint = paint;
                    }
                    Paint nativePaint = paint.nativePaint;
                    brush.applyTo(alpha, drawContext.getSize(), paint);
                    // Each paint property is written only when it differs from what is required:
                    // no color filter, blend mode 3, the computed width, miter 4, cap and join 0,
                    // and filter quality 1 when bitmap filtering is off.
                    if (!CommonUtils.areEqual(paint.colorFilter, null)) {
                        paint.setColorFilter(null);
                    }
                    if (paint.blendMode != 3) {
                        paint.setBlendMode(3);
                    }
                    if (nativePaint.getStrokeWidth() != strokeWidth) {
                        paint.setStrokeWidth(strokeWidth);
                    }
                    if (nativePaint.getStrokeMiter() != 4.0f) {
                        nativePaint.setStrokeMiter(4.0f);
                    }
                    if (paint.getStrokeCap() != 0) {
                        paint.setStrokeCap(0);
                    }
                    if (paint.getStrokeJoin() != 0) {
                        paint.setStrokeJoin(0);
                    }
                    if (!nativePaint.isFilterBitmap()) {
                        paint.setFilterQuality(1);
                    }
                    canvas.drawLine(start2, end, paint);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
