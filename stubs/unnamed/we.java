// Stand-in for the unspecified-size provider of Compose (the packed size accessor).
package unnamed;

public interface we {
    long c();
}
