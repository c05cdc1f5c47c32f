package ok;

/** A part of a resource that ResourceOrBuilder names. */
public final class Encoding {
}
