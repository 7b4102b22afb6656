// Stand-in for the composable lambda that shows a text-field label.
package unnamed;

public class LabelContent {
    public final int kind;
    public final Function2 content;

    public LabelContent(int kind, Function2 content) {
        this.kind = kind;
        this.content = content;
    }
}
