// Stand-in for the enum EnumSwitchMap maps (unidentified; the map indexes its fifth entry).
package unnamed;

public enum BuildProfileState {
    S0, S1, S2, S3, S4
}
