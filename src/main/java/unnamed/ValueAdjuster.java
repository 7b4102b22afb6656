package unnamed;

/** A tuner button handler: invoked with the side flag and the signed step. */
public interface ValueAdjuster extends Function2 {
}
