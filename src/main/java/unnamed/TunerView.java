package unnamed;

import android.content.Context;
import android.view.View;

/** A tuner window as its resize callback sees it: a view with a panel size. */
public abstract class TunerView extends View {
    public TunerView(Context context) {
        super(context);
    }

    public abstract int measureWidth();

    public abstract int measureHeight();

    public final int panelWidth() { return measureWidth(); }

    public final int panelHeight() { return measureHeight(); }
}
