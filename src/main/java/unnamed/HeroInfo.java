package unnamed;

import java.util.List;

/**
 * One combo of the table in ComboDatabase: its id, hero, title, key sequence and default gaps.
 */
public final class HeroInfo {
    public final String id;
    public final String heroId;
    public final String title;
    public final String keys;
    public final List intervals;
    public final String description;
    /** Marks a combo whose timings have not been checked in the game yet. */
    public final boolean unverified;

    public HeroInfo(String id, String heroId, String title, String keys, List intervals, String description, boolean unverified) {
        this.id = id;
        this.heroId = heroId;
        this.title = title;
        this.keys = keys;
        this.intervals = intervals;
        this.description = description;
        this.unverified = unverified;
    }

    /** Bit 5 of mask leaves the description empty and bit 6 leaves unverified false. */
    public HeroInfo(String id, String heroId, String title, String keys, List intervals, String description, int mask) {
        this(id, heroId, title, keys, intervals, (mask & 32) != 0 ? "" : description, false);
    }
}
