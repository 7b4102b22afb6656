/*
 * Singleton category keyed quick_chat; ItemContent matches it by identity.
 */
package unnamed;

public final class QuickChatKind extends NamedCategory {
    public static final QuickChatKind QUICK_CHAT = new QuickChatKind("quick_chat");

    public QuickChatKind(String name) {
        super(name);
    }
}
