package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Host to Base64 SHA-256 hashes of the accepted server keys. The pins are not part of this
 * source tree, so no host is pinned here.
 */
public final class CertificatePins {
    public static final Map<String, Set<String>> pins = Collections.emptyMap();
}
