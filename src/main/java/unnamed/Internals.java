package unnamed;

/** The home screen's page host, and the lateinit check of the screens. */
public class Internals extends ObjectChecks {
    public static void tabHost(Step modifier, TabController controller, ContentLambda content, ComposeState composer, int changed) {
        composer.open(Boxes.measurePolicy(Alignments.box, false), modifier);
        composer.startReplaceGroup(String.valueOf(controller.page.getValue()).hashCode());
        content.render(composer, 0);
        composer.end(false);
        composer.endNode(true);
    }
}
