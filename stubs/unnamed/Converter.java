// Stand-in for the two-way value converter SwitchFunction kinds 0 and 1 call (unidentified).
package unnamed;

public interface Converter {
    Object toWire(Integer value);

    Object fromWire(Integer value);
}
