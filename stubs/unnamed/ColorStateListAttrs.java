// Stand-in for androidx.core's R.styleable.ColorStateListItem: color, android:alpha, android:lStar, alpha, lStar.
package unnamed;

import com.ajian.miaohuanzhuang.R;

public class ColorStateListAttrs {
    public static final int[] ITEM = {android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, R.attr.alpha, R.attr.lStar};
}
