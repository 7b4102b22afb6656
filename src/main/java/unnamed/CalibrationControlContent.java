/*
 * Composes the calibration panel into the overlay view as a column: an instruction line above a
 * row of two equally weighted buttons. Save builds a MultiStepTask over the same service, screen
 * and view and runs it, showing argument or state errors as a long toast. Exit removes the
 * calibration views, then stops the service.
 */
package unnamed;

import android.widget.Toast;

import com.example.wzryquickequip.service.FloatingService;

/**
 * The calibration control panel: how to calibrate, a save button (the calibration save of
 * MultiStepTask) and a button that leaves without saving.
 */
public final class CalibrationControlContent implements Function2 {
    public final FloatingService service;
    public final ScreenSize screen;
    public final OverlayContentView view;

    public CalibrationControlContent(FloatingService service, ScreenSize screen, OverlayContentView view, int kind) {
        this.service = service;
        this.screen = screen;
        this.view = view;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposeState c = (ComposeState) composer;
        // The dark semi-transparent background is set on the view at each composition.
        view.setBackgroundColor(0xE610192E);
        c.open(ColumnPolicies.column(new SpacedArrangement(6.0f, null), Alignments.alignStart, c, 0), new Modifier(8.0f, false, 0, false, null));
        SettingsUi.label("把每个圆点拖到对应按钮的中心，然后保存", null, SettingsUi.TEXT_COLOR, 13, c);
        // The button row fills the width, so the two weighted buttons split it evenly.
        c.open(RowPolicies.row(new SpacedArrangement(8.0f, null), Alignments.alignCenterVertically, c, 0), Fills.fill);
        ActionButton.filled("保存", RowItemScope.weighted(), ActionButton.calibrationStyle, new Computable() {
            @Override
            public Object invoke() {
                return save();
            }
        }, c, 0);
        // Leaves without saving: nothing is written before the views are removed and the service
        // stops.
        ActionButton.outlined("退出", RowItemScope.weighted(), new Computable() {
            @Override
            public Object invoke() {
                service.removeCalibrationViews();
                service.stopSelf();
                return Unit.INSTANCE;
            }
        }, c, 0);
        // The two endNode calls close the row first, then the column, the reverse of the order
        // they were opened.
        c.endNode(true);
        c.endNode(true);
        return Unit.INSTANCE;
    }

    private Object save() {
        try {
            new MultiStepTask(service, screen, view, 4).run();
        } catch (IllegalArgumentException | IllegalStateException error) {
            Toast.makeText(service, error.getMessage(), Toast.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }
}
