/*
 * Parses the card's interval texts into longs and hands the list to ComboConfig.saveGaps. On
 * success it clears the error, calls onSaved and shows a short toast with the combo title.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * Saves a card's intervals through ComboConfig.saveGaps; a rejected list (a text that is no number
 * counts as out of range) shows the rule's message on the card and writes nothing.
 */
public final class GapSaveAction implements Computable {
    public final HeroInfo heroInfo;
    public final SharedPreferences prefs;
    public final Computable onSaved;
    public final Context context;
    public final MutableState gapsState;
    public final MutableState errorState;

    public GapSaveAction(HeroInfo heroInfo, SharedPreferences prefs, Computable onSaved, Context context, MutableState gapsState, MutableState errorState, int kind) {
        this.heroInfo = heroInfo;
        this.prefs = prefs;
        this.onSaved = onSaved;
        this.context = context;
        this.gapsState = gapsState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        ArrayList gaps = new ArrayList();
        // There is one text per gap field, in field order, so index i of gaps matches gap i of the
        // card.
        for (Object text : (List) this.gapsState.getValue()) {
            try {
                // Whitespace is trimmed first, so " 150 " parses as 150.
                gaps.add(Long.parseLong(((String) text).trim()));
            } catch (NumberFormatException e) {
                // The list length stays equal to the field count even when a text fails to parse;
                // for example, "1a" adds -1.
                gaps.add(-1L);
            }
        }
        try {
            // saveGaps signals a rejected list with IllegalArgumentException; its message is shown
            // and the early return skips onSaved and the toast.
            ComboConfig.saveGaps(this.prefs, this.heroInfo, gaps);
        } catch (IllegalArgumentException e) {
            this.errorState.setValue(e.getMessage());
            return Unit.INSTANCE;
        }
        // Only reached when saveGaps returned normally.
        this.errorState.setValue(null);
        this.onSaved.invoke();
        Toast.makeText(this.context, "已保存：" + this.heroInfo.title, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
