// Stand-in for androidx.compose.material3.tokens.ColorSchemeKeyTokens: the colour token ids.
package unnamed;

public class ColorSchemeKeyTokens {
    public static final int A = 0, B = 1, C = 2, D = 3, E = 4, F = 5, G = 6, H = 7, I = 8, J = 9, K = 10, L = 11, M = 12, N = 13, O = 14, P = 15, Q = 16, n = 17, p = 18, q = 19, r = 20, s = 21, t = 22, u = 23, v = 24, w = 25, x = 26, y = 27, z = 28;
}
