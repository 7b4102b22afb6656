package unnamed;

/** What an in-game tuner adjusts: the vision circle or Ganjiang's range guide. */
public enum TunerMode {
    VISION,
    RANGE
}
