package unnamed;

import android.view.View;

/**
 * Verification of server-signed leases.
 */
public final class CommonKt {

    /**
     * Returns the lease's claims when the server signature verifies and the lease is bound to
     * this identity, device and package (and, when given, to the request token). The server's
     * verifying key is not part of this source tree, so no lease verifies and null is returned.
     */
    public static SignedLease verifySignedLease(String token, String identityHash, String deviceId, String packageName, String requestToken) {
        return null;
    }

    public static FocusedNode findFocusedTarget(FocusableNode root) {
        return root instanceof FocusedNode ? (FocusedNode) root : null;
    }

    public static BoundsRect boundsOf(FocusedNode node) {
        View owner = NodeUtils.requireOwner(node);
        return new BoundsRect(0f, 0f, owner.getWidth(), owner.getHeight());
    }
}
